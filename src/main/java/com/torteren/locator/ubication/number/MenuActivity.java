/*
 * Menu with three destinations: MiLocalizacion, PhoneLocalizacion and CountryCodes. The two
 * location entries go through MenuActivityPermissionsDispatcher, which calls doMiLocalizacion or
 * doPhoneLocalizacion once fine location is granted, either at once or from
 * onRequestPermissionsResult. Each destination finishes the menu, and CountryCodes and
 * PhoneLocalizacion name this class as their back target. When
 * GlobalSettings.ENABLE_EXTERNAL_SETTINGS is set, the menu builds no views, takes a transparent
 * theme and closes on its first pause, which also clears the flag.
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

import com.revsdk.pub.ActivityRevSDK;
import com.revsdk.pub.RevSDK;
import com.revsdk.pub.settings.GlobalSettings;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MenuActivity extends ActivityRevSDK {

    private ImageView bt_countryCodes;
    private ImageView bt_myPhoneLocation;
    private ImageView bt_numberLocacion;
    private ImageView back;


    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // With the flag set, none of the button fields are assigned, so other code here must not
        // assume they exist.
        if(!GlobalSettings.ENABLE_EXTERNAL_SETTINGS){
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(R.layout.activity_menu);
            bt_myPhoneLocation=this.findViewById(R.id.iv_milocalizacion);
            bt_myPhoneLocation.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // Tapping does not open MiLocalizacion directly; the dispatcher first makes
                    // sure fine location is granted.
                    MenuActivityPermissionsDispatcher.doMiLocalizacionWithPermissionCheck(MenuActivity.this);

                }
            });

            bt_numberLocacion=this.findViewById(R.id.iv_numberLocation);
            bt_numberLocacion.setOnClickListener(new View.OnClickListener(){



                @Override
                public void onClick(View v) {
                    MenuActivityPermissionsDispatcher.doPhoneLocalizacionWithPermissionCheck(MenuActivity.this);

                }
            });

            bt_countryCodes=this.findViewById(R.id.iv_countrycodes);
            bt_countryCodes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(MenuActivity.this,CountryCodes.class));
                    // finish drops the menu from the stack; CountryCodes' back handler brings it
                    // back through RevSDK.
                    finish();
                }
            });

            back=this.findViewById(R.id.iv_back);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });


            setBanner(R.id.hueco_banner);
        }else{
            setTheme(R.style.AppTheme_Transparent);
        }

    }


    public void onBackPressed() {

        if(!GlobalSettings.ENABLE_EXTERNAL_SETTINGS){
            // super is not called, so normal back goes to CheckPermission through RevSDK, while
            // the flagged case just closes.
            RevSDK.onBackActivity(this,CheckPermission.class,null);
        }else{
            finish();
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        if(GlobalSettings.ENABLE_EXTERNAL_SETTINGS){
            // Clearing the flag before finishing means the next normal opening of the menu builds
            // its layout.
            GlobalSettings.ENABLE_EXTERNAL_SETTINGS=false;
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Needed for the dispatcher to continue after the prompt; the request code tells it which
        // of the two actions to resume.
        MenuActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    /**
     * Both actions need the same fine location permission, so granting it for one lets the other
     * run without a prompt.
     */
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    public void doMiLocalizacion() {
        startActivity(new Intent(this,MiLocalizacion.class));
        finish();
    }

    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    public void doPhoneLocalizacion() {
        startActivity(new Intent(this,PhoneLocalizacion.class));
        finish();
    }


}
