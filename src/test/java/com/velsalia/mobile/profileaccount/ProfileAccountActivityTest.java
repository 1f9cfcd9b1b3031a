package com.velsalia.mobile.profileaccount;

import static org.junit.Assert.assertEquals;
import static testing.SignedIn.await;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import profileaccount.ProfileAccountViewModel;
import testing.SignedIn;
import testing.StandInServer;

/** J15 my profile: the edit-profile link shows the account's profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAccountActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theEditProfileLinkShowsTheAccountsProfile() {
        SignedIn.signIn();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("accurate-lite://edit-profile")).setPackage(app.getPackageName());
        assertEquals(ProfileAccountActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        ProfileAccountActivity screen = Robolectric.buildActivity(ProfileAccountActivity.class, link).setup().get();
        ProfileAccountViewModel viewModel = screen.getViewModel();
        await(() -> Boolean.TRUE.equals(viewModel.isProfileLoaded.getValue()), "the profile");
        assertEquals(StandInServer.EMAIL, screen.binding.email.getTextInput());
        assertEquals("Ana", screen.binding.phoneInput.getTextInput2());
    }
}
