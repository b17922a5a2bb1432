/*
 * Shows whether the GPS location provider is on and lets the user move on only when it is.
 * checkGPS swaps the status icon and shows exactly one of two buttons. The check button opens the
 * system location settings. The next button opens MenuActivity and closes this screen. checkGPS
 * runs when the screen is created and again whenever the settings screen returns, so the buttons
 * follow any change made there. Back goes to MainActivity through RevSDK.
 */
package com.torteren.locator.ubication.number;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.revsdk.pub.ActivityRevSDK;
import com.revsdk.pub.RevSDK;

public class CheckPermission extends ActivityRevSDK {

    private ImageView gps_enabled;
    private ImageView bt_check;
    private ImageView bt_next;
    private ImageView bt_back;



    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // requestWindowFeature has to run before setContentView adds content, otherwise the
        // platform throws, so the window setup comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_gps);
        gps_enabled=this.findViewById(R.id.gpsenabled);
        bt_back=this.findViewById(R.id.iv_back);
        bt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        bt_check = this.findViewById(R.id.iv_checkit);
        bt_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activaGPS();
            }
        });
        bt_next= this.findViewById(R.id.iv_next);
        bt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(CheckPermission.this,MenuActivity.class));
                // finish keeps this screen off the back stack. MenuActivity names this class as
                // its back target through RevSDK instead.
                finish();


            }
        });
        // Sets the first state before any click, so bt_check and bt_next must already be bound
        // here because checkGPS changes their visibility.
        checkGPS();

        setBanner(R.id.hueco_banner);

    }

    public void onBackPressed() {

        // super is not called, so the default back handling is replaced by RevSDK's navigation to
        // MainActivity.
        RevSDK.onBackActivity(this,MainActivity.class,null);

    }


    /**
     * Only the GPS provider is checked, so other location providers being on does not reveal the
     * next button.
     */
    void checkGPS(){
        LocationManager manager = (LocationManager) getSystemService( Context.LOCATION_SERVICE );
        if ( manager.isProviderEnabled( LocationManager.GPS_PROVIDER ) ) {
            gps_enabled.setImageResource(R.mipmap.gps_on);
            bt_check.setVisibility(View.GONE);
            bt_next.setVisibility(View.VISIBLE);
        }else{
            gps_enabled.setImageResource(R.mipmap.gps_off);
            bt_check.setVisibility(View.VISIBLE);
            bt_next.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result, whatever its request code, triggers a fresh read of the provider, since the
        // user may have switched GPS in settings.
        checkGPS();
    }

    void activaGPS(){
        try{
            // Request code 45 is not read anywhere; the returned result only serves as the cue to
            // rerun checkGPS. An exception, such as no activity for the settings action, is
            // printed and the screen stays as it was.
            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),45);
        }catch (Exception e){
            e.printStackTrace();
        }
    }




}
