/*
 * Opens OnboardingActivity through the onboarding deep link, after asserting that the manifest
 * resolves it to this activity. One test checks three pages and three dots, jumps the pager to the
 * last page and advances the main looper's clock before tapping next, which starts login. The
 * other test sets PREF_PASS_COACHMARK before opening, then expects HAS_ONBOARDING to be recorded,
 * the screen to be finishing and login to be started at once.
 */
package com.velsalia.mobile.onboarding;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.core.utlis.PreferenceUtil;
import com.velsalia.mobile.login.LoginActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testing.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import testing.SignedIn;

/** The first-run onboarding that the splash's deep link opens. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {
    @Rule
    public StandInServer server = new StandInServer();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Fields are initialized in text order, so app must be declared above link, which reads its
     * package name.
     */
    private final Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("accurate-lite://onboarding")).setPackage(app.getPackageName());

    private OnboardingActivity open() {
        String name = app.getPackageManager().resolveActivity(link, 0).activityInfo.name;
        assertEquals(OnboardingActivity.class.getName(), name);
        return Robolectric.buildActivity(OnboardingActivity.class, link).setup().get();
    }

    @Test
    public void theDeepLinkShowsThreePagesAndTheLastOneLeadsToLogin() {
        OnboardingActivity onboarding = open();
        RecyclerView.Adapter<?> pages = onboarding.binding.onboardingPager.getAdapter();
        assertEquals(3, pages.getItemCount());
        assertEquals(3, onboarding.binding.dotsLayout.getChildCount());

        // Index 2 is the last of the three pages, and false skips the smooth scroll, so no
        // animation has to run first.
        onboarding.binding.onboardingPager.setCurrentItem(2, false);
        // The button drops clicks within 750 ms of the clock's start.
        shadowOf(onboarding.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // isShown is true only if the button and all its ancestors are visible.
        assertTrue(onboarding.binding.nextButton.isShown());
        SignedIn.tap(onboarding.binding.nextButton);
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPassedCoachmarkRecordsTheOnboardingAndGoesStraightToLogin() {
        // The preference is set before the screen is built, so it is already there when the
        // activity is created.
        PreferenceUtil.INSTANCE.setPreferencesBoolean("PREF_PASS_COACHMARK", true);
        OnboardingActivity onboarding = open();
        assertTrue(PreferenceUtil.INSTANCE.getPreferencesBoolean("HAS_ONBOARDING", false));
        // The screen finishes straight away instead of showing its pages.
        assertTrue(onboarding.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
