/*
 * Tests the settings home as reached from the dashboard and from the profile's back link.
 * openSettings is public and static so it can be reused: it opens the dashboard through
 * DashboardActivityTest, waits for its database card, taps the settings icon, checks that the
 * manifest maps the started intent to SettingActivity, and builds the activity. The tests read the
 * database state and the menu texts, walk log out through its two prompts with a device token
 * registered on the StandInServer, and open settings from the link that carries no database card.
 */
package com.velsalia.mobile.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.app.Application;
import android.content.Intent;

import com.velsalia.mobile.core.appmodule.NucleusModule;
import com.velsalia.mobile.core.databinding.DialogConfirmDeleteBinding;
import com.velsalia.mobile.core.repository.messagingtoken.MessagingRepository;
import com.velsalia.mobile.core.repository.messagingtoken.MessagingTokenPreference;
import com.velsalia.mobile.dashboard.DashboardActivity;
import com.velsalia.mobile.dashboard.DashboardActivityTest;
import com.velsalia.mobile.useraccess.list.UserAccessActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.dialog2.ConfirmDeleteDialog;

import testing.StandInServer;

/** The settings home, opened by the dashboard's settings icon. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the dashboard, taps its settings icon and starts the screen the intent resolves to. */
    public static SettingActivity openSettings(Application app) {
        DashboardActivity dashboard = DashboardActivityTest.openDashboard(app);
        // The icon is tapped only once the dashboard's domain value is present.
        await(() -> dashboard.getDashboardDomain().getValue() != null, "the dashboard's database card");
        tap(DashboardActivityTest.binding(dashboard).secondIcon);
        // Consumes the intent the icon started, which is then resolved and built.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), app.getPackageManager().resolveActivity(started, 0).activityInfo.name);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, started).setup().get();
        // Lets the screen's pending work run before callers read it.
        testing.SignedIn.pass();
        return settings;
    }

    @Test
    public void theSettingsShowTheDatabaseStateAndOpenTheUserList() {
        SettingActivity settings = openSettings(app);
        // The stand-in's new database is unpaid: its licence ended on the day it was made.
        assertEquals("Nonaktif sejak " + LocalDate.now().format(DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.ENGLISH)),
                settings.binding.valueText.getText().toString());
        assertTrue(DashboardActivityTest.texts(settings.binding.getRoot()).contains("Toko Ana\n"));
        String shown = DashboardActivityTest.texts(settings.binding.firstList) + DashboardActivityTest.texts(settings.binding.secondList);
        assertTrue(shown, shown.contains("Bagikan Database") && shown.contains("Kelola Pengguna") && shown.contains("Aktivitas Pengguna") && shown.contains("Tanda Tangan"));
        // Adapter position 1 in the first list is the row that starts the user-access screen.
        tap(settings.binding.firstList.findViewHolderForAdapterPosition(1).itemView);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(UserAccessActivity.class.getName(), app.getPackageManager().resolveActivity(started, 0).activityInfo.name);
    }

    /** Log out asks first; cancelling keeps the session, confirming unregisters the device and signs out. */
    @Test
    public void logOutUnregistersTheDeviceAndSignsOut() throws Exception {
        SettingActivity settings = openSettings(app);
        // The token the messaging library handed the splash, registered as the splash does.
        testing.SignedIn.result(MessagingRepository.INSTANCE.registerDevice("fcm-token-ana", "Robolectric"));
        assertEquals("fcm-token-ana", new MessagingTokenPreference(app).getSavedToken());
        String devices = "/admin/devices?account=" + StandInServer.encode(StandInServer.EMAIL);
        assertTrue(server.admin("GET", devices, null).contains("fcm-token-ana"));

        tap(settings.binding.buttonLogout);
        ConfirmDeleteDialog prompt = (ConfirmDeleteDialog) ShadowDialog.getLatestDialog();
        assertTrue(testing.SignedIn.texts(prompt), testing.SignedIn.texts(prompt).contains(app.getString(com.velsalia.mobile.core.R.string.title_logout)));
        // In this prompt positiveButton cancels: the dialog closes, the screen stays open and the
        // access token remains.
        tap(prompt.binding.positiveButton);
        await(() -> !prompt.isShowing(), "the prompt closes");
        assertFalse(settings.isFinishing());
        assertFalse(NucleusModule.INSTANCE.getAccessToken().isEmpty());

        tap(settings.binding.buttonLogout);
        DialogConfirmDeleteBinding again = ((ConfirmDeleteDialog) ShadowDialog.getLatestDialog()).binding;
        // negativeButton confirms the log out, after which the screen finishes.
        tap(again.negativeButton);
        await(settings::isFinishing, "the app closes after logging out");
        assertTrue(NucleusModule.INSTANCE.getAccessToken().isEmpty());
        // An empty saved token, together with a server device list that no longer has the token,
        // shows that the device was unregistered.
        assertEquals("", new MessagingTokenPreference(app).getSavedToken());
        assertFalse(server.admin("GET", devices, null).contains("fcm-token-ana"));
    }
    /** The profile's back after a cancelled verification opens Settings by its link, which carries no database card. */
    @Test
    public void theSettingsLinkWithoutTheDatabaseCardOpens() {
        testing.SignedIn.open();
        // The link carries cancel_verification and update-email query parameters; pressing back on
        // this profile screen starts the settings link.
        Intent profile = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("accurate-lite://edit-profile?cancel_verification=true&update-email=ana@example.com")).setPackage(app.getPackageName());
        com.velsalia.mobile.profileaccount.ProfileAccountActivity screen = Robolectric.buildActivity(com.velsalia.mobile.profileaccount.ProfileAccountActivity.class, profile).setup().get();
        screen.onBackPressed();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("accurate-lite://settings", started.getDataString());
        assertEquals(SettingActivity.class.getName(), app.getPackageManager().resolveActivity(started, 0).activityInfo.name);
        // Built from the link alone, without the dashboard's card; the first list must still show
        // the user-management row.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, started).setup().get();
        testing.SignedIn.pass();
        String shown = DashboardActivityTest.texts(settings.binding.firstList);
        assertTrue(shown, shown.contains("Kelola Pengguna"));
    }
}
