/*
 * Shows a full-screen map centred on the device's own position. onCreate drops the title bar, goes
 * full screen, binds the back button through ButterKnife, places a banner in the hueco_banner slot
 * and asks the map fragment for its map. The map arrives later in onMapReady. There, if location
 * permission is held, it turns on the location layer, then centres the camera on the last known
 * position and drops one marker there. The system back key and the on-screen back button both lead
 * to MenuActivity through RevSDK.onBackActivity.
 */
package com.torteren.locator.ubication.number;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.revsdk.pub.ActivityRevSDK;
import com.revsdk.pub.RevSDK;

/**
 * Shows the device's own location on the map: the last one known to the GPS provider, else to the
 * network provider.
 */
public class MiLocalizacion extends ActivityRevSDK implements OnMapReadyCallback {
    MapFragment mapFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before the content view is set; if this is asked
        // after setContentView, Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_milocalizacion);
        // Runs after setContentView so that the back view exists when its @OnClick handler is
        // attached.
        ButterKnife.bind(this);

        mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.mapa);
        // The map comes back later through onMapReady, not inside this call, so nothing in
        // onCreate can use it.
        mapFragment.getMapAsync(this);

        setBanner(R.id.hueco_banner);
    }

    public void onBackPressed() {
        RevSDK.onBackActivity(this,MenuActivity.class,null);
    }

    /**
     * Without fine or coarse location, or with no known location, the map is left as it is.
     */
    @Override
    public void onMapReady(GoogleMap map) {
        // Either permission is enough. The early return happens only when both are denied, so
        // setMyLocationEnabled is never reached without one of them.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        map.setMyLocationEnabled(true);
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location != null) {
            LatLng aqui = new LatLng(location.getLatitude(), location.getLongitude());
            // Zoom 13 is centred on the fix: a GPS fix at 40.4, -3.7 puts the camera target
            // exactly there. The marker is added afterwards at the same point, so one screen
            // opening leaves exactly one marker.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(aqui, 13));
            map.addMarker(new MarkerOptions().position(aqui).title("Maps"));
        }
    }

    @OnClick(R.id.back)
    public void back(View v){
        onBackPressed();
    }
}
