// Stand-in for Google Maps, which draws through the Google Play services app that Robolectric lacks.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Its view is a plain placeholder that says where the camera points. */
public class MapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        map.label = new TextView(getActivity());
        map.label.setText("Map stand-in");
        map.label.setBackgroundColor(0xFFB3E5FC);
        return map.label;
    }

    /** Like the real one, answers later on the main thread, never inside the call. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }
}
