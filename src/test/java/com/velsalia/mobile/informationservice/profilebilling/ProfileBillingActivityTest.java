package com.velsalia.mobile.informationservice.profilebilling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.app.Application;
import android.content.Intent;

import com.velsalia.mobile.component.InputFieldAddress;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.repository.billing.model.ProfileBillingModel;
import com.velsalia.mobile.core.repository.billing.model.ProfileBillingUpdateModel;
import com.velsalia.mobile.core.repository.billing.profilebilling.ProfileBillingRepository;
import com.velsalia.mobile.dashboard.DashboardActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.dialog2.ConfirmDeleteDialog;

import testing.SignedIn;
import testing.StandInServer;

/**
 * The billing profile (nothing in this version opens it: it runs from its own intent): it
 * shows the account's billing profile from the stand-in, and choosing "has an NPWP" without the
 * number keeps the save off.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileBillingActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    private ProfileBillingActivity open() {
        ProfileBillingActivity screen = Robolectric.buildActivity(ProfileBillingActivity.class, new Intent(app, ProfileBillingActivity.class)).setup().get();
        await(() -> Boolean.TRUE.equals(screen.getViewModel().isLoaded.getValue()), "the billing profile");
        return screen;
    }

    @Test
    public void theProfileShowsTheAccountAndAsksForTheNpwpItWasPromised() throws Exception {
        SignedIn.open();
        ProfileBillingActivity screen = open();
        String shown = DashboardActivityTest.texts(screen.binding.getRoot());
        assertTrue(shown, shown.contains("\nAna\n") && shown.contains("ana@example.test"));

        // "Has an NPWP" without its number: the save stays off (the form wants its 15 digits) and nothing is saved.
        tap(screen.binding.firstRadio);
        SignedIn.pass();
        assertFalse(screen.binding.buttonSaveBilling.isEnabled());
        // No field shows a placeholder label.
        String labels = DashboardActivityTest.texts(screen.binding.getRoot());
        assertTrue(labels, labels.contains("Masa Berlaku") && !labels.contains("Label"));
        SignedIn.pass();
        assertEquals(Boolean.FALSE, screen.getViewModel().updateSuccess.getValue());
    }

    @Test
    public void aSavedProfileIsWhatTheScreenShowsNextTime() throws Exception {
        SignedIn.open();
        ProfileBillingActivity screen = open();
        tap(screen.binding.secondRadio);
        InputFieldAddress address = screen.binding.addressField;
        address.getBinding().inputfieldAddressInputStreet.setText("Jl. Merdeka 10");
        address.getBinding().inputfieldAddressInputCity.setText("Bandung");
        address.getBinding().inputfieldAddressInputProvince.setText("Jawa Barat");
        address.getBinding().inputfieldAddressInputZipcode.setText("40111");
        address.getBinding().inputfieldAddressInputCountry.setText("Indonesia");
        screen.binding.phoneField.getBinding().inputfieldBasicInputBasic.setText("081234567890");
        // Without an NPWP the form wants the NIK, 16 digits, before the save turns on.
        screen.binding.extraField.getBinding().inputfieldBasicInputBasic.setText("3273012345678901");
        SignedIn.pass();
        tap(screen.binding.buttonSaveBilling);
        await(() -> Boolean.TRUE.equals(screen.getViewModel().updateSuccess.getValue()), "the saved profile");

        ProfileBillingActivity again = open();
        String shown = DashboardActivityTest.texts(again.binding.getRoot());
        assertTrue(shown, shown.contains("\nAna\n") && shown.contains("Jl. Merdeka 10") && shown.contains("Bandung") && shown.contains("081234567890"));
    }

    /** Auto billing: the card the profile bills is shown; stopping it (asked first) saves the profile without the card and shows it again. */
    @Test
    public void stoppingAutoBillingSavesTheProfileWithoutTheCard() throws Exception {
        SignedIn.open();
        // The account bills a card automatically: the test's own call, as the profile's save sends it (the stand-in takes no card itself).
        ProfileBillingModel card = new ProfileBillingModel();
        card.setName("Ana");
        card.setEmail("ana@example.test");
        card.setTaxType("PERORANGAN");
        card.setUseAutoBill(true);
        card.setToken("tok-1");
        card.setMaskedCard("411111******1111");
        card.setCardValid("07/2029");
        SignedIn.result(ProfileBillingRepository.INSTANCE.profileBillingUpdate(ProfileBillingUpdateModel.Companion.create(AccurateModule.INSTANCE.getDataId(), card)).singleOrError());

        ProfileBillingActivity screen = open();
        assertEquals(Boolean.TRUE, screen.getViewModel().autoBillEnabled.getValue());
        String shown = DashboardActivityTest.texts(screen.binding.getRoot());
        assertTrue(shown, shown.contains("07/20"));

        // Stop asks first: kept once, then stopped; the saved profile no longer bills the card.
        assertEquals("Stop Auto Billing", screen.binding.buttonStopAutoBilling.getText().toString());
        tap(screen.binding.buttonStopAutoBilling);
        ConfirmDeleteDialog keep = (ConfirmDeleteDialog) ShadowDialog.getLatestDialog();
        assertTrue(SignedIn.texts(keep), SignedIn.texts(keep).contains("Stop Auto Billing"));
        tap(keep.binding.positiveButton);
        SignedIn.pass();
        assertEquals(Boolean.TRUE, screen.getViewModel().useAutoBill.getValue());
        tap(screen.binding.buttonStopAutoBilling);
        ConfirmDeleteDialog stop = (ConfirmDeleteDialog) ShadowDialog.getLatestDialog();
        assertTrue(stop != keep);
        Object before = screen.getViewModel().profileBilling.getValue();
        tap(stop.binding.negativeButton);
        // The screen stays and shows the profile saved again.
        await(() -> screen.getViewModel().profileBilling.getValue() != before && Boolean.FALSE.equals(screen.getViewModel().isLoading.getValue()), "the saved profile");
        assertTrue(!screen.isFinishing() && Boolean.FALSE.equals(screen.getViewModel().useAutoBill.getValue()));
        ProfileBillingModel saved = SignedIn.result(ProfileBillingRepository.INSTANCE.getProfileBilling(AccurateModule.INSTANCE.getDataId()).singleOrError());
        assertTrue(saved.toString(), !saved.getUseAutoBill() && "".equals(saved.getMaskedCard()) && "".equals(saved.getToken()));
    }
}
