/*
 * Opens InformationServiceActivity through the billinginfoservice deep link against a
 * StandInServer rule and checks what its binding and view model show. open() asserts that the
 * manifest maps the link to this activity, builds a fresh screen and waits until a name is shown,
 * so each call reflects the server's current billing state. Each test calls SignedIn.open() before
 * building any screen. The second test first registers a pack through the admin endpoint and
 * activates billing with the repository, then taps the auto-charge button and watches the view
 * model.
 */
package com.velsalia.mobile.informationservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.SignedIn.await;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.repository.billing.BillingActivationRepository;
import com.velsalia.mobile.core.repository.billing.model.BillingActivateModel;
import com.velsalia.mobile.core.utlis.DateUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import testing.SignedIn;
import testing.StandInServer;

/**
 * The subscription status, opened by the billing-info link that the waiting-for-payment screen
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
        // resolveActivity returns null when no intent filter matches, so a missing manifest entry
        // fails here with a NullPointerException.
        assertEquals(InformationServiceActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        InformationServiceActivity screen = Robolectric.buildActivity(InformationServiceActivity.class, link).setup().get();
        // A non-empty name is taken as the sign that the billing info arrived and was bound.
        await(() -> screen.binding.nameText.getText().length() > 0, "the billing info");
        return screen;
    }

    private static String day(LocalDate date) {
        // The expected text is built as a dd/MM/yyyy string and passed through the same
        // DateUtils.formatDate, so the assertions compare like with like.
        return DateUtils.INSTANCE.formatDate(date.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
    }

    @Test
    public void theStatusIsWhatTheServiceGaveAndNothingIsToPay() throws Exception {
        SignedIn.open();
        InformationServiceActivity unpaid = open();
        assertEquals("Toko Ana", unpaid.binding.nameText.getText().toString());
        // Before the test's billing call, the date shown is today.
        assertEquals(day(LocalDate.now()), unpaid.binding.dateText.getText().toString());
        assertEquals(View.GONE, unpaid.binding.payButton.getVisibility());

        // A new screen is opened after server.billing, so the first screen's values don't carry
        // over.
        server.billing("TRIAL", LocalDate.now().plusDays(30));
        InformationServiceActivity trial = open();
        assertEquals(day(LocalDate.now().plusDays(30)), trial.binding.dateText.getText().toString());
        assertEquals(View.GONE, trial.binding.payButton.getVisibility());
    }

    /**
     * The screen's auto-charge button asks the service to charge a card for the activation
     * invoice; the stand-in keeps no card and refuses, so auto charge stays off and the button can
     * be tapped again.
     */
    @Test
    public void autoChargeOfTheActivationInvoiceIsRefusedAndStaysOff() throws Exception {
        // This registers the pack named BULANAN at 150000, the name that the activation model
        // below refers to.
        server.admin("POST", "/admin/pack", "packName=BULANAN&packPrice=150000");
        SignedIn.open();
        SignedIn.result(BillingActivationRepository.INSTANCE.billingActivate(new BillingActivateModel(null, "Toko Ana", "Bandung", null, "",
                "Ana", "081234567890", "tagihan@tokoana.test", null, "BULANAN", null, "", false, null, null, null, null), AccurateModule.INSTANCE.getDataId(), 0, false));
        InformationServiceActivity screen = open();
        // The invoice number is built from the database id: a databaseId of 7 gives "INV/7/001".
        assertEquals("INV/" + server.databaseId + "/001", screen.getViewModel().billingInfo.getValue().getActivationInvoice().getNumber());
        List<Boolean> autoCharge = new ArrayList<>();
        // Every emitted value is recorded. The wait below expects two values, so the answer to the
        // tap is the second, at index 1.
        screen.getViewModel().autoChargeEnabled.observe(screen, autoCharge::add);

        SignedIn.tap(screen.binding.cancelButton);
        await(() -> autoCharge.size() == 2, "the auto-charge answer");
        assertEquals(Boolean.FALSE, autoCharge.get(1));
        assertTrue(screen.binding.cancelButton.isEnabled());
        // The card line stays hidden because no card was accepted.
        assertEquals(View.GONE, screen.binding.cardInfoText.getVisibility());
    }
}
