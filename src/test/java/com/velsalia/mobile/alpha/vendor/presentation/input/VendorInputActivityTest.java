/*
 * Exercises the vendor form, both as a new entry from the list's add button and as an edit opened
 * from the detail's options sheet. The first test checks the form's e-mail check on the banner
 * line, saves a vendor and hands the form's result back to the list, which then shows the new
 * vendor. The second saves a vendor with an e-mail through the server, opens it from the list and
 * the detail, and checks that the edit form holds the e-mail exactly as saved.
 */
package com.velsalia.mobile.alpha.vendor.presentation.input;

import android.content.Intent;
import android.view.View;


import androidx.recyclerview.widget.RecyclerView;

import app.vendor.payment.VendorDetailBottomSheet;
import com.velsalia.mobile.alpha.vendor.presentation.detail.VendorDetailActivity;
import com.velsalia.mobile.alpha.vendor.presentation.list.VendorActivity;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.StaticData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testing.AppRunner;
import testing.SignedIn;
import testing.StandInServer;
import testing.ViewTree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;

/**
 * A new vendor from the vendor list's add button; its view model and listeners are the first
 * commit's kotlin.jvm.lambda classes, so the test runs on {@link AppRunner}.
 */
@RunWith(AppRunner.class)
public class VendorInputActivityTest {
    /**
     * Vendors saved by the form and by the admin call both land on this rule's server, which the
     * list then reads.
     */
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void aVendorTypedInTheFormIsSavedAndListed() throws Exception {
        SignedIn.open();
        // A branch named Pusat is stored on the server for the signed-in database before the init
        // result is set. Both tests do this before opening the form.
        server.admin("POST", "/admin/data", "databaseId=" + AccurateModule.INSTANCE.getDatabaseId() + "&store=branch&name=Pusat");
        SignedIn.result(StaticData.INSTANCE.getAlphaInit());
        VendorActivity list = Robolectric.buildActivity(VendorActivity.class).setup().get();
        SignedIn.tap(list.getBinding().fab);
        // The add button starts the form with a plain start, not for a result, so the plain
        // started-activity queue is read.
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));

        VendorInputActivity input = Robolectric.buildActivity(VendorInputActivity.class, intent).setup().get();
        SignedIn.type(input.binding.inputFieldBasicSecond, "CV Maju");
        // "maju@" has no domain, so the form's e-mail check is expected to fail on it.
        SignedIn.type(input.binding.inputFieldBasic, "maju@");
        // The banner is read only after pass, so the form's reaction to the typed text has taken
        // place before the assertions.
        SignedIn.pass();
        // The code's own check: an address that is no e-mail shows its line.
        assertEquals(View.VISIBLE, input.binding.bannerText.getVisibility());
        assertEquals("Format email tidak valid", input.binding.bannerText.getText().toString());
        SignedIn.type(input.binding.inputFieldBasic, "maju@example.test");
        SignedIn.pass();
        // A full address hides the banner again, so the submit that follows is not blocked by the
        // check.
        assertEquals(View.GONE, input.binding.bannerText.getVisibility());
        SignedIn.tap(input.binding.submitButton);
        await(input::isFinishing, "the saved vendor's form closing");

        // Robolectric doesn't deliver results between separately built activities, so the form's
        // result code and intent are handed to the list by hand, using the intent the list
        // started.
        shadowOf(list).receiveResult(intent, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        // The list reloads on that result; the first item of the adapter's snapshot must be the
        // vendor typed in the form.
        await(() -> list.vendorAdapter.getItemCount() == 1 && "CV Maju".equals(list.vendorAdapter.snapshot().get(0).name), "the new vendor in the list");
    }

    /** The detail's edit fills the form with the vendor's e-mail as saved, hyphens and all. */
    @Test
    public void theDetailsEditKeepsTheVendorsEmail() throws Exception {
        SignedIn.open();
        server.admin("POST", "/admin/data", "databaseId=" + AccurateModule.INSTANCE.getDatabaseId() + "&store=branch&name=Pusat");
        SignedIn.result(StaticData.INSTANCE.getAlphaInit());
        // The e-mail holds hyphens in both its local part and its domain, so the assertion shows
        // these reach the form unchanged.
        server.admin("POST", "/accurate/api/vendor/save.do", "session=" + AccurateModule.INSTANCE.getSession() + "&name=" + StandInServer.encode("CV Maju") + "&email=" + StandInServer.encode("budi-s@maju-jaya.test"));
        VendorActivity list = Robolectric.buildActivity(VendorActivity.class).setup().get();
        await(() -> list.vendorAdapter.getItemCount() == 1, "the vendor");
        RecyclerView rows = ViewTree.first(list.getWindow().getDecorView(), RecyclerView.class);
        await(() -> rows.getChildCount() == 1, "the row");
        SignedIn.tap(ViewTree.tappable(rows, "CV Maju"));
        VendorDetailActivity detail = Robolectric.buildActivity(VendorDetailActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        await(() -> detail.getViewModel().vendorDetail.getValue() != null, "the vendor's detail");
        SignedIn.tap(ViewTree.first(detail.getWindow().getDecorView(), AppBarWithOneButton.class).getBinding().appbarWithOneButtonButtonOne);
        VendorDetailBottomSheet sheet = await(() -> (VendorDetailBottomSheet) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VendorDetailBottomSheet && f.getView() != null).findFirst().orElse(null));
        // In the options sheet, the note row is the one that starts the edit form.
        SignedIn.tap(sheet.binding.noteText);
        SignedIn.pass();
        // The detail starts the edit for a result, so its intent is read from the
        // started-for-result queue.
        Intent edit = shadowOf(detail).getNextStartedActivityForResult().intent;
        VendorInputActivity input = Robolectric.buildActivity(VendorInputActivity.class, edit).setup().get();
        // The form fills its fields after setup, so pass runs before the e-mail field is read.
        SignedIn.pass();
        assertEquals("budi-s@maju-jaya.test", input.binding.inputFieldBasic.getTextInput());
    }
}
