package com.velsalia.mobile.informationservice.profilebilling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.velsalia.mobile.component.InputFieldAddress;
import com.velsalia.mobile.dashboard.DashboardActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.SignedIn;
import testing.StandInServer;

/**
 * J124 the billing profile (nothing in this version opens it: it runs from its own intent): it
 * shows the account's billing profile from the stand-in, and choosing "has an NPWP" without the
 * number stops the save at that field.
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

        // "Has an NPWP" without its number: the field says it is required and nothing is saved.
        tap(screen.binding.firstRadio);
        tap(screen.binding.buttonSaveBilling);
        assertEquals(View.VISIBLE, screen.binding.extraField.getBinding().inputfieldBasicTextMandatoryCaption.getVisibility());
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
        SignedIn.pass();
        tap(screen.binding.buttonSaveBilling);
        await(() -> Boolean.TRUE.equals(screen.getViewModel().updateSuccess.getValue()), "the saved profile");

        ProfileBillingActivity again = open();
        String shown = DashboardActivityTest.texts(again.binding.getRoot());
        assertTrue(shown, shown.contains("\nAna\n") && shown.contains("Jl. Merdeka 10") && shown.contains("Bandung") && shown.contains("081234567890"));
    }
}
