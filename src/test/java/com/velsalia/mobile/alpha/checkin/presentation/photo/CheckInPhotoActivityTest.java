/*
 * Grants fine location and enables GPS on the shadow location manager, then opens the check-in
 * home. It first checks that the photo screen refuses to save with no photo. Then, for two places,
 * it writes a small JPEG, runs the home's launch step the way the camera's result would, builds
 * the photo screen, gives it a location fix, and taps save. Finally it reloads the home and checks
 * that both check-ins are listed and that the server kept the second place and file.
 */
package com.velsalia.mobile.alpha.checkin.presentation.photo;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.location.LocationResult;
import com.velsalia.mobile.alpha.checkin.presentation.CheckInHomeActivity;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.StaticData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.checkin.CheckInPhotoLaunchSuspend;
import checkin.photo.CheckInPhotoHolder;
import kotlin.Unit;
import testing.SignedIn;
import testing.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

/**
 * A photo taken from the check-in home opens the photo screen; with the location shadow's
 * fix, its save button keeps the check-in (sales-checkin/save.do) and the home lists both.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInPhotoActivityTest {
    /**
     * Each test instance gets its own server through this rule.
     */
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void twoPhotosTakenAtTwoPlacesAreSavedAsCheckIns() throws Exception {
        SignedIn.open();
        SignedIn.result(StaticData.INSTANCE.getAlphaInit());
        Application app = RuntimeEnvironment.getApplication();
        // Without the granted permission and an enabled GPS provider, the screens would get no
        // location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        CheckInHomeActivity home = Robolectric.buildActivity(CheckInHomeActivity.class).setup().get();

        // The add button opens the photo screen with no photo: its save asks for one.
        await(() -> Boolean.TRUE.equals(home.binding.getViewModel().submitEnabled.getValue()), "the add button enabled");
        tap(home.binding.addButton);
        CheckInPhotoActivity empty = Robolectric.buildActivity(CheckInPhotoActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // CheckInPhotoHolder wraps the screen and gets the result directly, so no real location
        // client is needed.
        new CheckInPhotoHolder(empty).onLocationResult(LocationResult.create(List.of(fix(-6.2, 106.8))));
        // On this screen retakeButton is the save control; with no photo it gives the toast below.
        tap(empty.binding.retakeButton);
        assertEquals("Ambil foto toko terlebih dahulu", ShadowToast.getTextOfLatestToast());

        // Each row is a latitude and longitude pair; the second place's longitude, 112.75, is
        // looked for on the server at the end.
        double[][] places = {{-6.2, 106.8}, {-7.25, 112.75}};
        for (int i = 0; i < places.length; i++) {
            // The files are named checkin0.jpg and checkin1.jpg; the second name is looked for in
            // the server's list.
            File photo = new File(app.getCacheDir(), "checkin" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                // An 8×8 bitmap compressed to JPEG at quality 90 gives a small, valid image file.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // The camera's answer: the home opens the photo screen with the file taken.
            new CheckInPhotoLaunchSuspend(photo, photo.getPath(), i, home, null).invokeSuspend(Unit.INSTANCE);
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertNotNull(app.getPackageManager().resolveActivity(intent, 0));
            CheckInPhotoActivity screen = Robolectric.buildActivity(CheckInPhotoActivity.class, intent).setup().get();

            new CheckInPhotoHolder(screen).onLocationResult(LocationResult.create(List.of(fix(places[i][0], places[i][1]))));
            tap(screen.binding.retakeButton);
            // The screen finishing after save is the sign that the check-in was kept.
            await(screen::isFinishing, "the check-in saved");
        }
        // resetList makes the home load its list again, so the two new check-ins appear.
        home.resetList();
        await(() -> home.checkInListAdapter.getItemCount() == 2, "both check-ins listed");
        String kept = server.admin("POST", "/accurate/api/sales-checkin/list.do", "session=" + AccurateModule.INSTANCE.getSession());
        // The server's list must include the second place's longitude and the second file's name.
        assertTrue(kept, kept.contains("112.75") && kept.contains("checkin1.jpg"));
    }

    /** A fix as the location shadow gives it; the fused client hands it to the screen's callback. */
    private static Location fix(double latitude, double longitude) {
        // Accuracy is set to 5 metres, and the same fix is also simulated on the shadow location
        // manager before it is returned.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(5f);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
        return fix;
    }
}
