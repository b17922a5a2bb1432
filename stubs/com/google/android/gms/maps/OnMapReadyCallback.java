// Stand-in for Google Maps, which draws through the Google Play services app that Robolectric lacks.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
