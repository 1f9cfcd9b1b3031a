package com.velsalia.mobile.alpha;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import com.velsalia.mobile.core.repository.appupdate.AppVersionsRepository;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.SignedIn;
import testing.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The program's start: the manifest's App, the launcher splash, and the route a new user takes. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void aNewUserIsShownTheSplashAndRoutedToTheOnboarding() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        assertEquals(SplashActivity.class.getName(), launcher.activityInfo.name);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, main).setup().get();
        assertEquals("v1.0.120", ((TextView) splash.findViewById(R.id.message_text3)).getText().toString());

        // The splash checks the account state off the main thread, then routes on it.
        Intent next = SignedIn.await(() -> shadowOf(app).getNextStartedActivity());
        assertEquals("accurate-lite://onboarding", next.getDataString());
        ResolveInfo target = app.getPackageManager().resolveActivity(next, 0);
        assertEquals("com.velsalia.mobile.onboarding.OnboardingActivity", target.activityInfo.name);
    }

    /** The splash's version check keeps the remote config's required version: above the installed 120, an update is forced. */
    @Test
    public void aRequiredVersionAboveTheInstalledOneInTheRemoteConfigForcesTheUpdate() {
        System.setProperty("remoteconfig.version_code", "130");
        System.setProperty("remoteconfig.min_version_code", "125");
        try {
            Application app = RuntimeEnvironment.getApplication();
            assertFalse(new AppVersionsRepository(app, 120L, false).shouldShowForceUpdate());
            shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
            assertTrue(new AppVersionsRepository(app, 120L, false).shouldShowForceUpdate());
            // The forced update goes to Play's in-app update (the served library), which has no Play Store here:
            // it reports no update to install, and the splash goes on with its views and its route.
            assertTrue(splash.notificationViewModel.getValue().resultCallback != null);
            Intent next = SignedIn.await(() -> shadowOf(app).getNextStartedActivity());
            assertEquals("accurate-lite://onboarding", next.getDataString());
        } finally {
            System.clearProperty("remoteconfig.version_code");
            System.clearProperty("remoteconfig.min_version_code");
        }
    }
    /** A returning user with a database open starts from the launcher and reaches the dashboard. */
    @Test
    public void aReturningUserWithADatabaseOpenReachesTheDashboard() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        SignedIn.open();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, main).setup();
        Intent next = SignedIn.await(() -> shadowOf(app).getNextStartedActivity(), 30_000, () -> " for the splash's next screen");
        assertEquals("accurate-lite://dashboard", next.getDataString());
        assertEquals("com.velsalia.mobile.dashboard.DashboardActivity", app.getPackageManager().resolveActivity(next, 0).activityInfo.name);
    }
}
