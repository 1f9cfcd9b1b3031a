package com.velsalia.mobile.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.app.Application;
import android.content.Intent;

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

import testing.StandInServer;

/** J118 the settings home, opened by the dashboard's settings icon. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the dashboard, taps its settings icon and starts the screen the intent resolves to. */
    public static SettingActivity openSettings(Application app) {
        DashboardActivity dashboard = DashboardActivityTest.openDashboard(app);
        await(() -> dashboard.getDashboardDomain().getValue() != null, "the dashboard's database card");
        tap(DashboardActivityTest.binding(dashboard).secondIcon);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), app.getPackageManager().resolveActivity(started, 0).activityInfo.name);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, started).setup().get();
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
        tap(settings.binding.firstList.findViewHolderForAdapterPosition(1).itemView);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(UserAccessActivity.class.getName(), app.getPackageManager().resolveActivity(started, 0).activityInfo.name);
    }
}
