// Stand-in for the RevSDK ad SDK, which no registry serves: no ads, no network.
package com.revsdk.pub;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.revsdk.pub.settings.models.IAdMob;

public class ActivityRevSDK extends Activity {

    /** Puts a plain banner placeholder, labelled with the app's banner key, into the container. */
    public void setBanner(int containerId) {
        TextView banner = new TextView(this);
        banner.setText("Ad banner: " + bannerKey());
        banner.setGravity(Gravity.CENTER);
        banner.setPadding(0, 16, 0, 16);
        banner.setBackgroundColor(0xFFFFE082);
        ((ViewGroup) findViewById(containerId)).addView(banner);
    }

    /** The SDK reads the keys by name: the app's Claves, in the app's own package. */
    private String bannerKey() {
        try {
            Class<?> claves = Class.forName(getPackageName() + ".Claves");
            return ((IAdMob) claves.getDeclaredConstructor().newInstance()).bannerKey();
        } catch (ReflectiveOperationException e) {
            return "none";
        }
    }
}
