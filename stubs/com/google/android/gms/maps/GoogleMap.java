// Stand-in for Google Maps, which draws through the Google Play services app that Robolectric lacks.
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/** Keeps what it is told, so that a reader can see where it points and what it marks. */
public class GoogleMap {
    TextView label;
    private CameraPosition camera;
    private final List<MarkerOptions> markers = new ArrayList<>();

    /** There is no device location layer to draw here. */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.position;
        label.setText("Map stand-in: camera at " + camera.target.latitude + ", "
                + camera.target.longitude + ", zoom " + camera.zoom);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /**
     * Returns nothing here, unlike Google Maps, which returns the Marker it added.
     */
    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    public List<MarkerOptions> getMarkers() {
        return markers;
    }
}
