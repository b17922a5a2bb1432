/*
 * Entry screen. Its start button asks MainActivityPermissionsDispatcher to run doNext, which needs
 * coarse location. Once that permission is held, doNext opens CheckPermission and closes this
 * screen. The result of the system prompt comes back through onRequestPermissionsResult, which
 * forwards it to the dispatcher.
 */
package com.torteren.locator.ubication.number;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.revsdk.pub.MainRevSDK;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MainActivity extends MainRevSDK {
    ImageView bt_start;
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        bt_start=this.findViewById(R.id.iv_start);
        bt_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Runs doNext at once when the permission is already held. Otherwise it shows the
                // system prompt, and doNext waits for onRequestPermissionsResult.
                MainActivityPermissionsDispatcher.doNextWithPermissionCheck(MainActivity.this);

            }
        });

        setBanner(R.id.hueco_banner);
    }


    @NeedsPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
    public void doNext() {

        // Reached either straight from the permission check or after the user grants the prompt;
        // finish keeps this screen off the back stack.
        startActivity(new Intent(this,CheckPermission.class));
        finish();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding is needed, otherwise a grant from the prompt never reaches doNext. A denial
        // does nothing and leaves the user here.
        MainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }



}
