/*
 * Robolectric tests for the start screen, the GPS check and the menu: their permission requests
 * and the screen each button opens, plus the banner and an external-settings mode. The static
 * helpers next, click and grant are shared with LocatorTest. click drains the main looper after
 * the click, so anything the click posted has run before next reads the last started intent.
 * Robolectric resets the application and its shadows between tests, so each test begins with no
 * permissions granted and builds its activities fresh.
 */
package com.torteren.locator.ubication.number;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.revsdk.pub.settings.GlobalSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Opens the activity that {@code from} started last, with its intent, as Android would. */
    static Activity next(Activity from, Class<? extends Activity> expected) {
        // Taking the next started intent removes it from the shadow's list, so successive calls
        // walk through the intents in order. The call returns null once the list is empty.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The new screen is built with the received intent, so any extras reach it as they would
        // on a device.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(screen.getMainLooper()).idle();
    }

    static void grant(String permission) {
        // Granting on the application makes the permission visible to every activity's permission
        // checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
    }

    private static void setGps(boolean on) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        // Sets the provider state that the GPS check reads when it is built, and again when a
        // result comes back.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    private static int shown(Activity screen, int id) {
        // The drawable's source resource id is what lets the test tell the gps_on and gps_off
        // mipmaps apart.
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startWithCoarseLocationOpensTheGpsCheck() {
        grant(ACCESS_COARSE_LOCATION);
        Activity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(start, R.id.iv_start);
        next(start, CheckPermission.class);
        // The start screen closes itself once it has moved on.
        assertTrue(start.isFinishing());
    }

    @Test
    public void startAsksForCoarseLocationAndOnlyAGrantGoesOn() {
        MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(start, R.id.iv_start);
        ShadowActivity.PermissionsRequest asked = shadowOf(start).getLastRequestedPermission();
        assertArrayEquals(new String[]{ACCESS_COARSE_LOCATION}, asked.requestedPermissions);
        shadowOf(start).getNextStartedActivity(); // the system's permission dialog

        // A denial must neither open a screen nor close the start screen.
        start.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PERMISSION_DENIED});
        assertNull(shadowOf(start).getNextStartedActivity());
        assertFalse(start.isFinishing());

        start.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PERMISSION_GRANTED});
        next(start, CheckPermission.class);
    }

    @Test
    public void gpsCheckShowsTheProviderAndReadsItAgainAfterTheSettings() {
        setGps(false);
        Activity gps = Robolectric.buildActivity(CheckPermission.class).setup().get();
        assertEquals(R.mipmap.gps_off, shown(gps, R.id.gpsenabled));
        assertEquals(View.VISIBLE, gps.findViewById(R.id.iv_checkit).getVisibility());
        assertEquals(View.GONE, gps.findViewById(R.id.iv_next).getVisibility());

        click(gps, R.id.iv_checkit);
        Intent settings = shadowOf(gps).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        // GPS is turned on before the result is delivered, so the screen's re-read after returning
        // from Settings sees the new state.
        setGps(true);
        // receiveResult drives onActivityResult, which is the only thing that makes the screen
        // read the provider again here.
        shadowOf(gps).receiveResult(settings, Activity.RESULT_OK, null);
        assertEquals(R.mipmap.gps_on, shown(gps, R.id.gpsenabled));
        assertEquals(View.GONE, gps.findViewById(R.id.iv_checkit).getVisibility());
        assertEquals(View.VISIBLE, gps.findViewById(R.id.iv_next).getVisibility());

        click(gps, R.id.iv_next);
        next(gps, MenuActivity.class);
        click(gps, R.id.iv_back);
        next(gps, MainActivity.class);
    }

    @Test
    public void menuWithFineLocationOpensEachScreenAndGoesBack() {
        grant(ACCESS_FINE_LOCATION);
        Activity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        click(menu, R.id.iv_milocalizacion);
        next(menu, MiLocalizacion.class);
        click(menu, R.id.iv_numberLocation);
        next(menu, PhoneLocalizacion.class);
        click(menu, R.id.iv_countrycodes);
        next(menu, CountryCodes.class);
        click(menu, R.id.iv_back);
        next(menu, CheckPermission.class);
    }

    @Test
    public void menuAsksForFineLocationAndAGrantResumesTheButtonThatAsked() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        String[] fine = {ACCESS_FINE_LOCATION};
        int[] granted = {PERMISSION_GRANTED};
        click(menu, R.id.iv_milocalizacion);
        // Each button asks with its own request code, 1 or 2. That code is how the answer is
        // routed back to the button that asked.
        assertEquals(1, shadowOf(menu).getLastRequestedPermission().requestCode);
        click(menu, R.id.iv_numberLocation);
        assertEquals(2, shadowOf(menu).getLastRequestedPermission().requestCode);

        // The grants are answered in the reverse order of the requests, showing that each code
        // resumes its own button rather than the last one clicked.
        menu.onRequestPermissionsResult(2, fine, granted);
        next(menu, PhoneLocalizacion.class);
        menu.onRequestPermissionsResult(1, fine, granted);
        next(menu, MiLocalizacion.class);
    }

    @Test
    public void externalSettingsModeBuildsNoLayoutAndFinishesOnItsFirstPause() {
        for (Class<? extends Activity> screen : new Class[]{MenuActivity.class, CountryCodes.class}) {
            // The flag is set again on every round because pausing a screen in this mode clears
            // it, as asserted below.
            GlobalSettings.ENABLE_EXTERNAL_SETTINGS = true;
            Activity backed = Robolectric.buildActivity(screen).setup().get();
            backed.onBackPressed();
            assertTrue(backed.isFinishing());

            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            // In this mode no layout is inflated, so even the banner slot does not exist.
            assertNull(controller.get().findViewById(R.id.hueco_banner));
            controller.pause();
            assertFalse(GlobalSettings.ENABLE_EXTERNAL_SETTINGS);
            assertTrue(controller.get().isFinishing());
            // The screen finishes without starting anything else.
            assertNull(shadowOf(controller.get()).getNextStartedActivity());
        }
    }

    @Test
    public void everyScreenShowsABannerWithTheKeyFromClaves() {
        for (Class<? extends Activity> screen : new Class[]{MainActivity.class, CheckPermission.class,
                MenuActivity.class, CountryCodes.class, PhoneLocalizacion.class, MiLocalizacion.class}) {
            ViewGroup slot = Robolectric.buildActivity(screen).setup().get().findViewById(R.id.hueco_banner);
            String banner = ((TextView) slot.getChildAt(0)).getText().toString();
            // The banner text must contain the key that Claves supplies, on every screen listed.
            assertTrue(banner, banner.contains(new Claves().bannerKey()));
        }
    }
}
