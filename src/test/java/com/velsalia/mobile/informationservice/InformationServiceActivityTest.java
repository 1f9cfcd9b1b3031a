package com.velsalia.mobile.informationservice;

import static org.junit.Assert.assertEquals;
import static testing.SignedIn.await;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velsalia.mobile.core.utlis.DateUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import testing.SignedIn;
import testing.StandInServer;

/**
 * J121 the subscription status, opened by the billing-info link that the waiting-for-payment screen
 * builds: it shows what the stand-in's billing-info answered for the open database, unpaid until the
 * test's own billing call, and offers no payment without a pending invoice.
 */
@RunWith(RobolectricTestRunner.class)
public class InformationServiceActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    private InformationServiceActivity open() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("accurate-lite://billinginfoservice")).setPackage(app.getPackageName());
        assertEquals(InformationServiceActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        InformationServiceActivity screen = Robolectric.buildActivity(InformationServiceActivity.class, link).setup().get();
        await(() -> screen.binding.nameText.getText().length() > 0, "the billing info");
        return screen;
    }

    private static String day(LocalDate date) {
        return DateUtils.INSTANCE.formatDate(date.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
    }

    @Test
    public void theStatusIsWhatTheServiceGaveAndNothingIsToPay() throws Exception {
        SignedIn.open();
        InformationServiceActivity unpaid = open();
        assertEquals("Toko Ana", unpaid.binding.nameText.getText().toString());
        assertEquals(day(LocalDate.now()), unpaid.binding.dateText.getText().toString());
        assertEquals(View.GONE, unpaid.binding.payButton.getVisibility());

        server.billing("TRIAL", LocalDate.now().plusDays(30));
        InformationServiceActivity trial = open();
        assertEquals(day(LocalDate.now().plusDays(30)), trial.binding.dateText.getText().toString());
        assertEquals(View.GONE, trial.binding.payButton.getVisibility());
    }
}
