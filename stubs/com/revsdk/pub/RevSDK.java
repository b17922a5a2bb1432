// Stand-in for the RevSDK ad SDK's navigation helper: no ads, no network.
package com.revsdk.pub;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class RevSDK {

    /** Starts {@code to}, with the extras when there are any, and finishes {@code from}. */
    public static void onBackActivity(Activity from, Class<?> to, Bundle extras) {
        Intent intent = new Intent(from, to);
        if (extras != null) {
            intent.putExtras(extras);
        }
        from.startActivity(intent);
        from.finish();
    }
}
