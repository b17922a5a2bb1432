/*
 * Robolectric tests for the own-location screen, the number-location screen, the country-code list
 * and the data tables. Screens are opened and driven through ScreensTest's helpers: grant sets
 * permissions before a screen is built, click performs a click and drains the main looper, and
 * next checks and opens the activity that was started. The map is handed over only through a
 * callback posted to the main looper, so every map assertion follows a looper idle. The GoogleMap
 * used in these tests records its camera and marker list, and the assertions read those directly.
 */
package com.torteren.locator.ubication.number;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static com.torteren.locator.ubication.number.ScreensTest.click;
import static com.torteren.locator.ubication.number.ScreensTest.grant;
import static com.torteren.locator.ubication.number.ScreensTest.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.torteren.locator.ubication.number.Utils.RVAdapterPaises;
import com.torteren.locator.ubication.number.Utils.data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LocatorTest {

    /**
     * Services come from the Robolectric application, whose shadows these tests configure before
     * any screen reads them.
     */
    private static Object system(String name) {
        return RuntimeEnvironment.getApplication().getSystemService(name);
    }

    /**
     * Compares exactly (delta 0) against the table row for the country. For "France", at index 92,
     * that is 48.85 and 2.35 at zoom 13. The last marker must also sit there, so after a search
     * the newest marker belongs to the searched country. A name missing from the table gives index
     * -1 and throws.
     */
    private static void assertCamera(String country, GoogleMap map, int markers) {
        int i = Arrays.asList(data.countryNames).indexOf(country);
        CameraPosition camera = map.getCameraPosition();
        assertEquals(data.latitud[i], camera.target.latitude, 0);
        assertEquals(data.longitud[i], camera.target.longitude, 0);
        assertEquals(13, camera.zoom, 0);
        assertEquals(markers, map.getMarkers().size());
        assertEquals(data.latitud[i], map.getMarkers().get(markers - 1).getPosition().latitude, 0);
    }

    /** With fine location held, as the menu asks, and the SIM's country set. */
    private static PhoneLocalizacion openNumberLocationWithSim(String country) {
        grant(ACCESS_FINE_LOCATION);
        // The SIM country decides which country the screen shows before any number is typed.
        shadowOf((TelephonyManager) system(Context.TELEPHONY_SERVICE)).setSimCountryIso(country);
        PhoneLocalizacion screen = Robolectric.buildActivity(PhoneLocalizacion.class).setup().get();
        // Lets the posted map callback run, so the screen has drawn its first camera and marker
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void countryCodesShowsEveryCountryWithItsCodeAndGoesBackToTheMenu() throws Exception {
        CountryCodes codes = Robolectric.buildActivity(CountryCodes.class).setup().get();
        RecyclerView list = codes.findViewById(R.id.view5);
        // Waits until the list gets its adapter, checking every 10 ms for up to about 5 s. The
        // main looper is idled each round so that work posted to it can run.
        for (int waited = 0; list.getAdapter() == null && waited < 5000; waited += 10) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        int spain = Arrays.asList(data.countryNames).indexOf("Spain");
        // A RecyclerView binds holders only for laid-out rows, so the list has to scroll to Spain
        // first. Without that, findViewHolderForAdapterPosition would return null.
        list.scrollToPosition(spain);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(spain).itemView;
        assertEquals("+34", text(row, R.id.tvprefijo));
        assertEquals("Spain", text(row, R.id.tvnombrepa));
        assertEquals(data.countryNames.length, list.getAdapter().getItemCount());
        // An empty list and a null list must both count as zero rows.
        assertEquals(0, new RVAdapterPaises(Arrays.asList(), codes).getItemCount());
        assertEquals(0, new RVAdapterPaises(null, codes).getItemCount());

        click(codes, R.id.back);
        next(codes, MenuActivity.class);
    }

    @Test
    public void numberLocationOpensOnTheSimCountryAndMovesToTheNumbersCountry() {
        PhoneLocalizacion screen = openNumberLocationWithSim("fr");
        // Opening with SIM "fr" leaves one marker, France's.
        assertCamera("France", screen.mapeado, 1);

        screen.phone.setText("+34612345678");
        click(screen, R.id.lay_buscar);
        // The country label changes as soon as the click is handled, but the camera is checked
        // only after 500 ms of looper time. By then there are two markers, because France's stays
        // and Spain's is added.
        assertEquals("Spain", text(screen.getWindow().getDecorView(), R.id.tv_pais));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertCamera("Spain", screen.mapeado, 2);

        click(screen, R.id.back);
        next(screen, MenuActivity.class);
    }

    @Test
    public void numberLocationRefusesEmptyAndShortNumbersWithoutMovingTheMap() {
        PhoneLocalizacion screen = openNumberLocationWithSim("fr");
        // Each case pairs a typed number with the toast it must raise. Neither may touch the
        // label, the camera or the marker count.
        for (String[] typed : new String[][]{{"", "Write the number"}, {"+34612", "Invalid number"}}) {
            screen.phone.setText(typed[0]);
            click(screen, R.id.lay_buscar);
            assertEquals(typed[1], ShadowToast.getTextOfLatestToast());
            assertEquals("France", text(screen.getWindow().getDecorView(), R.id.tv_pais));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertCamera("France", screen.mapeado, 1);
        }
    }

    @Test
    public void myLocationCentresOnTheLastKnownLocationAndGoesBackToTheMenu() {
        grant(ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.4);
        here.setLongitude(-3.7);
        shadowOf((LocationManager) system(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        click(menu, R.id.iv_milocalizacion);
        MiLocalizacion screen = (MiLocalizacion) next(menu, MiLocalizacion.class);
        // A one-slot array lets the anonymous callback hand the map back to the test. Asking the
        // same fragment again gives the map that MiLocalizacion already drew on.
        final GoogleMap[] map = new GoogleMap[1];
        screen.mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap ready) {
                map[0] = ready;
            }
        });
        // Runs the posted callbacks in order: the screen's own first, then this test's. The map is
        // therefore already centred when it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(40.4, map[0].getCameraPosition().target.latitude, 0);
        assertEquals(-3.7, map[0].getCameraPosition().target.longitude, 0);
        assertEquals(13, map[0].getCameraPosition().zoom, 0);
        assertEquals(1, map[0].getMarkers().size());

        click(screen, R.id.back);
        next(screen, MenuActivity.class);
    }

    @Test
    public void nombrepaisDropsPlusOr00AndTakesTheLongestCodeElseTheFallback() {
        // These length checks guard the parallel-array rule that nombrepais and the map screens
        // rely on.
        assertEquals(data.countryNames.length, data.countryAreaCodes.length);
        assertEquals(data.countryNames.length, data.latitud.length);
        assertEquals(data.countryNames.length, data.longitud.length);
        assertEquals("Spain", data.nombrepais("+34612345678", "none"));
        assertEquals("Spain", data.nombrepais("0034612345678", "none"));
        assertEquals("Portugal", data.nombrepais("+351912345678", "none"));
        assertEquals("Jamaica", data.nombrepais("+18761234567", "none"));
        assertEquals("United States", data.nombrepais("+12125551234", "none"));
        assertEquals("none", data.nombrepais("+99912345678", "none"));
    }
}
