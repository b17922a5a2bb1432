/*
 * Lists every country with its dialing prefix. On creation a GetData task builds Pais entries from
 * data's parallel arrays on a background thread. Its onPostExecute then attaches an
 * RVAdapterPaises to the RecyclerView on the main thread. When
 * GlobalSettings.ENABLE_EXTERNAL_SETTINGS is set, the screen only takes a transparent theme and
 * builds no views. Its next onPause clears the flag and finishes it.
 */
package com.torteren.locator.ubication.number;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.torteren.locator.ubication.number.Pojos.Pais;
import com.torteren.locator.ubication.number.Utils.RVAdapterPaises;
import com.torteren.locator.ubication.number.Utils.data;
import com.revsdk.pub.ActivityRevSDK;
import com.revsdk.pub.RevSDK;
import com.revsdk.pub.settings.GlobalSettings;

import java.util.ArrayList;

public class CountryCodes extends ActivityRevSDK {


    ProgressDialog pDialog;
    RecyclerView rv;
    private ImageView bt_back;
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // With the flag set, rv and bt_back stay null and no task starts, so nothing else here may
        // assume they exist.
        if(!GlobalSettings.ENABLE_EXTERNAL_SETTINGS){
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(R.layout.activity_country_codes);
            bt_back=this.findViewById(R.id.back);
            bt_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            rv=this.findViewById(R.id.view5);
            // The list stays empty until the task finishes, because the adapter is attached only
            // in onPostExecute.
            new GetData().execute();



            setBanner(R.id.hueco_banner);
        }else{
            setTheme(R.style.AppTheme_Transparent);
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        if(GlobalSettings.ENABLE_EXTERNAL_SETTINGS){
            // Resetting the flag means only this first pause closes the screen; a later normal
            // launch builds the full layout.
            GlobalSettings.ENABLE_EXTERNAL_SETTINGS=false;
            finish();
        }
    }

    public void onBackPressed() {

        if(!GlobalSettings.ENABLE_EXTERNAL_SETTINGS){
            // Normal back leads to MenuActivity through RevSDK; with the flag set, the screen
            // simply closes.
            RevSDK.onBackActivity(this,MenuActivity.class,null);
        }else{
            finish();
        }
    }


    /**
     * A non-static inner class, so onPostExecute can reach rv and use the activity as the
     * adapter's context.
     */
    public class GetData extends AsyncTask<Void,Void,Void> {
        private ArrayList<Pais> pa;


        @Override
        protected Void doInBackground(Void... voids) {

            pa=new ArrayList<>();


            // countryNames sets the list size, and countryAreaCodes is read at the same index, so
            // it needs at least as many entries. For example, an area code of 44 at index i
            // becomes the label "+44" next to countryNames[i].
            int tama=data.countryNames.length;
            for (int i=0;i<tama;i++){
                pa.add(new Pais("+"+data.countryAreaCodes[i],data.countryNames[i]));
            }


            return null;
        }


        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onPostExecute(Void resultado) {


            // pa is written in doInBackground and read here; AsyncTask runs the two in that order,
            // so no locking is needed.
            rv.setAdapter(new RVAdapterPaises(pa,CountryCodes.this));

            rv.setLayoutManager(new LinearLayoutManager(CountryCodes.this));

            super.onPostExecute(resultado);

        }

    }
}
