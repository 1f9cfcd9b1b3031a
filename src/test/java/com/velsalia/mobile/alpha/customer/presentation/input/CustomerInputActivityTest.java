/*
 * Drives the customer form from the customer list in a Robolectric run against the StandInServer
 * rule. Each test signs in and loads the alpha init data before building the list. It then taps
 * the list's add button and builds CustomerInputActivity from the intent that tap started. The
 * first test saves two customers in turn, then asks the server's customer list for both names. The
 * second fills a billing province and zip code, unticks and reticks the shipping "same as billing"
 * box, and checks that the saved shipping fields carry those values.
 */
package com.velsalia.mobile.alpha.customer.presentation.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;

import android.content.Intent;
import com.velsalia.mobile.alpha.customer.presentation.list.CustomerListActivity;
import com.velsalia.mobile.component.databinding.InputfieldAddressNewUiBinding;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.StaticData;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testing.SignedIn;
import testing.StandInServer;

/** The customer list's add button opens the form; a typed name enables the save, which keeps each customer. */
@RunWith(RobolectricTestRunner.class)
public class CustomerInputActivityTest {
    /**
     * A field rule, so JUnit gives each test its own StandInServer; the list.do reads below see
     * only that test's saves.
     */
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void aNewCustomerTypedInTheFormIsSavedAndListed() throws Exception {
        SignedIn.open();
        SignedIn.result(StaticData.INSTANCE.getAlphaInit());
        CustomerListActivity list = Robolectric.buildActivity(CustomerListActivity.class).setup().get();
        // Both names go through the same list activity, so the second pass also shows the add
        // button still starts the form after a first save.
        for (String name : new String[]{"Toko Budi", "Warung Sari"}) {
            SignedIn.tap(list.binding.addButton);
            // getNextStartedActivity takes the intent the tap started; the next line fails unless
            // the manifest resolves it, so the form is built from the list's own intent.
            Intent intent = shadowOf(list).getNextStartedActivity();
            assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
            CustomerInputActivity input = Robolectric.buildActivity(CustomerInputActivity.class, intent).setup().get();
            // With the name still empty, the save must start disabled.
            assertFalse("no name, no save", input.binding.submitButton.isEnabled());
            SignedIn.type(input.binding.nameInput, name);
            SignedIn.pass();
            // The button's state is polled through await rather than asserted at once, and the
            // message names what it waits for.
            await(input.binding.submitButton::isEnabled, "the save enabled by the name");
            SignedIn.tap(input.binding.submitButton);
            // The loop goes on only once the form is finishing, so the next add starts from the
            // list again.
            await(input::isFinishing, "the saved form closes");
        }
        // The session of the signed-in account goes in the body; the text that comes back is also
        // the failure message below.
        String saved = server.admin("POST", "/accurate/api/customer/list.do", "session=" + AccurateModule.INSTANCE.getSession());
        // The quotes make each name count only as a whole quoted string in the returned list.
        assertTrue(saved, saved.contains("\"Toko Budi\"") && saved.contains("\"Warung Sari\""));
    }

    @Test
    public void theShippingAddressSameAsBillingKeepsItsZipCodeAndProvince() throws Exception {
        SignedIn.open();
        SignedIn.result(StaticData.INSTANCE.getAlphaInit());
        CustomerListActivity list = Robolectric.buildActivity(CustomerListActivity.class).setup().get();
        SignedIn.tap(list.binding.addButton);
        // The same add flow as the first test, with the form built straight from the list's
        // started intent.
        CustomerInputActivity input = Robolectric.buildActivity(CustomerInputActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        SignedIn.type(input.binding.nameInput, "Toko Budi");
        // The billing section's title is tapped before its address binding is read and filled.
        SignedIn.tap(input.binding.billAddressSection.title);
        InputfieldAddressNewUiBinding bill = input.binding.billAddressSection.addressInput.getBinding();
        bill.inputfieldAddressNewUiInputProvince.setText("Jawa Barat");
        bill.inputfieldAddressNewUiInputZipcode.setText("40111");
        SignedIn.pass();
        // Shipping same as billing, unticked and ticked again after the billing address is typed.
        SignedIn.tap(input.binding.shipAddressSection.agreeCheckBox);
        SignedIn.tap(input.binding.shipAddressSection.agreeCheckBox);
        SignedIn.pass();
        await(input.binding.submitButton::isEnabled, "the save enabled by the name");
        SignedIn.tap(input.binding.submitButton);
        await(input::isFinishing, "the saved form closes");
        String saved = server.admin("POST", "/accurate/api/customer/list.do", "session=" + AccurateModule.INSTANCE.getSession());
        // Exact JSON pairs, such as "shipProvince":"Jawa Barat", so the typed billing values must
        // show up under the shipping keys.
        assertTrue(saved, saved.contains("\"shipProvince\":\"Jawa Barat\"") && saved.contains("\"shipZipCode\":\"40111\""));
    }
}
