/*
 * Looks up which country a typed phone number belongs to and centres a Google map on it. onCreate
 * builds a Locale from the SIM country and asks the MapFragment for the map. onMapReady centres it
 * on that home country or, failing that, the device locale's country, and stores the map in
 * mapeado. Tapping lay_buscar checks the number, takes the country name from data.nombrepais, and
 * fills latitude and longitude through coordenadas. doMapea then moves the camera and adds a
 * marker half a second later. All coordinates come from data's parallel arrays, matched by English
 * country name.
 */
package com.torteren.locator.ubication.number;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.torteren.locator.ubication.number.Utils.data;
import com.revsdk.pub.ActivityRevSDK;
import com.revsdk.pub.RevSDK;

import java.util.Locale;

public class PhoneLocalizacion extends ActivityRevSDK implements  OnMapReadyCallback {
    /**
     * Filled by ButterKnife.bind in onCreate, so the typeface and editor listener must be set up
     * after that call.
     */
    @BindView(R.id.etphonen)
    EditText phone;
    MapFragment mapFragment;
    ImageView locator;
    ImageView back;
    LinearLayout capa_datos;
    /**
     * Null until onMapReady finishes; doMapea skips the map work while it is still null.
     */
    GoogleMap mapeado;
    MarkerOptions marker;
    TextView pais;
    Locale l;
    Typeface fuente;
    /**
     * Both are zero until coordenadas runs, which is why the marker built in onCreate starts at
     * 0,0.
     */
    double latitude;
    double longitude;



    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_localizarphone);
        // Must follow setContentView, because the bound views live in that layout.
        ButterKnife.bind(this);

        back=this.findViewById(R.id.back);
        // This listener is set after ButterKnife.bind, so it replaces the one bound to back(View);
        // both end in onBackPressed.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doBack();
            }
        });

        mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.mapa);
        // onMapReady is called once the map is available, and it does the first camera move.
        mapFragment.getMapAsync(this);
        pais= this.findViewById(R.id.tv_pais);

        Typeface typeFace = Typeface.createFromAsset(getAssets(), "Abel-Regular.ttf");
        // Text size is one eighteenth of the screen width in pixels, using integer division; a
        // 1080-pixel-wide screen gives 60 px.
        pais.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDisplayMetrics().widthPixels / 18);
        pais.setTypeface(typeFace, Typeface.BOLD);

        locator=this.findViewById(R.id.iv_locator);

        capa_datos = this.findViewById(R.id.capa_datos);
        capa_datos.setVisibility(View.INVISIBLE);
        TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        // If there is no SIM country, the region is left empty, so buscar and onMapReady fall back
        // to the device locale's country.
        String pais = tm.getSimCountryIso();
        if (pais == null) {
            pais = "";
        }
        l = new Locale("", pais);
        // latitude and longitude are still zero here; onMapReady repositions this marker before
        // adding it, and doMapea replaces it.
        marker = new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .title("Maps");

        fuente = Typeface.createFromAsset(getAssets(), "Abel-Regular.ttf");
        phone.setTypeface(fuente);
        phone.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDisplayMetrics().widthPixels / 18);
        phone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                in.hideSoftInputFromWindow(phone.getWindowToken(), 0);
                phone.clearFocus();
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs after the keyboard is hidden.
                return false;
            }
        });
        InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        in.isFullscreenMode();

        setBanner(R.id.hueco_banner);

    }

    private void doBack(){
        onBackPressed();
    }

    public void onBackPressed() {
        RevSDK.onBackActivity(this,MenuActivity.class,null);

    }

    /**
     * Looks up nombre by exact, case-sensitive match in data.countryNames and stores the latitud
     * and longitud at that index; the loop stops at the first match. While scanning, it also
     * remembers the coordinates of the device locale's English country name as a fallback. If
     * nombre is not found, the fallback is used; if neither is found, both fields become 0.
     * Example: nombre "France" at index 5 sets latitude to data.latitud[5].
     */
    private void coordenadas(String nombre){

        // This local pais shadows the TextView field of the same name.
        String pais= getResources().getConfiguration().locale.getDisplayCountry(Locale.ENGLISH);
        double latitudPorDefecto=0;
        double longitudPorDefecto=0;
        boolean encontrado=false;
        for (int i=0;i<data.countryNames.length;i++) {
            if(nombre.equals(data.countryNames[i])){

                latitude=data.latitud[i];
                longitude=data.longitud[i];
                encontrado=true;
                break;
            }else if(pais.equals(data.countryNames[i])){
                latitudPorDefecto=data.latitud[i];
                longitudPorDefecto=data.longitud[i];

            }
        }

        if(encontrado==false){
            latitude=latitudPorDefecto;
            longitude=longitudPorDefecto;

        }

    }

    private void goMenu(){
        startActivity(new Intent(this,MenuActivity.class));
        finish();
    }

    @OnClick(R.id.lay_buscar)
    public void buscar(View bt){
        String pais;
        // Prefers the SIM country; when its English name is empty, the device locale's country is
        // shown instead.
        if(l.getDisplayCountry(Locale.ENGLISH).equals("")) {
            pais = getResources().getConfiguration().locale.getDisplayCountry(Locale.ENGLISH);
        }else{
            pais=l.getDisplayCountry(Locale.ENGLISH);
        }
        if(phone.getText().toString().equals("")){
            Toast.makeText(getApplicationContext(),"Write the number",Toast.LENGTH_SHORT).show();
            this.pais.setText(pais);
        }else if (phone.getText().toString().length()<9){
            Toast.makeText(getApplicationContext(),"Invalid number",Toast.LENGTH_SHORT).show();
            this.pais.setText(pais);
        }else{

            // The returned string is used both as the label and as the key that coordenadas
            // matches against data.countryNames.
            String posiopais=data.nombrepais(phone.getText().toString(),"Spain");
            this.pais.setText(posiopais);
            // coordenadas must run before doMapea, because the delayed task reads latitude and
            // longitude when it fires.
            coordenadas(posiopais);
            doMapea();
        }
    }

    public void doMapea(){
        capa_datos.setVisibility(View.VISIBLE);

        // The Handler is created on the main thread, so the Runnable runs there 500 ms later,
        // where GoogleMap calls belong.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try{
                    marker = new MarkerOptions()
                            .position(new LatLng(latitude, longitude))
                            .title("Maps");
                }catch (Exception e){
                    Toast.makeText(PhoneLocalizacion.this,"Please don´t disable de location permission",Toast.LENGTH_SHORT).show();
                    goMenu();
                }


                if (mapeado != null) {


                    try{
                        // If neither fine nor coarse location is granted, the task returns before
                        // moving the camera, so no marker appears.
                        if (ActivityCompat.checkSelfPermission(PhoneLocalizacion.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(PhoneLocalizacion.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        mapeado.setMyLocationEnabled(true);

                        // Zoom level 13 around the coordinates that coordenadas stored.
                        mapeado.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 13));
                        mapeado.addMarker(marker);

                    }catch (Exception e){
                        Toast.makeText(PhoneLocalizacion.this,"Please don´t disable de location permission",Toast.LENGTH_SHORT).show();
                        // Any exception from the map calls shows the message and sends the user
                        // back to the menu.
                        goMenu();
                    }


                }

            }
        }, 500);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // If a map was stored earlier, that instance is used in place of the one just delivered.
        if (mapeado != null) {
            map = mapeado;
        }

        String pais;
        if(l.getDisplayCountry(Locale.ENGLISH).equals("")) {
            pais = getResources().getConfiguration().locale.getDisplayCountry(Locale.ENGLISH);
        }else{
            pais=l.getDisplayCountry(Locale.ENGLISH);
        }

        // Fills latitude and longitude with the home country's coordinates before the camera
        // moves.
        coordenadas(pais);
        try{
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // An early return here leaves the camera unmoved and mapeado null, so doMapea
                // later skips all map work.
                return;
            }
            map.setMyLocationEnabled(true);
        }catch (Exception e){
            // After this message execution continues, so the camera still moves and the marker is
            // still added.
            Toast.makeText(PhoneLocalizacion.this,"Please don´t disable de location permission",Toast.LENGTH_SHORT).show();
        }
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 13));
        // The marker built in onCreate at 0,0 is moved to the current coordinates before it is
        // added.
        map.addMarker(marker.position(new LatLng(latitude, longitude)));

       // Stored last, so doMapea only uses a map whose first camera move and marker have already
       // succeeded.
       this.mapeado = map;


    }

    /**
     * Bound by ButterKnife to the same view that onCreate later gives its own listener; both paths
     * end in onBackPressed.
     */
    @OnClick(R.id.back)
    public void back(View v){
        onBackPressed();

    }
}
