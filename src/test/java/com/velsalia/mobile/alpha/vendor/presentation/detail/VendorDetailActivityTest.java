/*
 * Drives the vendor list and detail screens against the server rule. Each test signs in, saves
 * vendors through the server's admin call rather than the app, opens the list, taps a row and
 * builds the detail activity from the intent the list started. The first test checks the fields
 * the detail shows. The second opens the options sheet and the delete confirmation, then reads the
 * server's vendor list back. The third switches to the detail's second tab for a vendor that owes
 * nothing.
 */
package com.velsalia.mobile.alpha.vendor.presentation.detail;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.velsalia.mobile.alpha.vendor.presentation.list.VendorActivity;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.StaticData;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import app.dialog2.ConfirmDeleteDialog;
import app.vendor.payment.VendorDetailBottomSheet;
import com.velsalia.mobile.alpha.vendor.databinding.FragmentVendorDetailOtherBinding;
import androidx.databinding.DataBindingUtil;
import static org.junit.Assert.assertEquals;
import testing.AppRunner;
import testing.SignedIn;
import testing.StandInServer;
import testing.ViewTree;

/** A tap on a vendor in the list opens its detail, which shows what was saved for it; its options delete it. */
@RunWith(AppRunner.class)
public class VendorDetailActivityTest {
    /**
     * Every vendor save and list call in these tests goes to this rule's server, so each test
     * starts from the vendors it saves itself.
     */
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void aTappedVendorOpensItsDetail() throws Exception {
        SignedIn.open();
        // The init result has to be in place before the list activity is built, since the list
        // loads vendors as soon as it is set up.
        SignedIn.result(StaticData.INSTANCE.getAlphaInit());
        for (String name : new String[]{"CV Maju", "PT Sentosa"}) {
            // The phone is "0812" plus the name's length, so each vendor gets its own number: "CV
            // Maju" has 7 characters and gets 08127, "PT Sentosa" has 10 and gets 081210, which
            // the detail assertion looks for.
            server.admin("POST", "/accurate/api/vendor/save.do", "session=" + AccurateModule.INSTANCE.getSession() + "&name=" + StandInServer.encode(name) + "&mobilePhone=0812" + name.length());
        }
        VendorActivity list = Robolectric.buildActivity(VendorActivity.class).setup().get();
        // The adapter can report two items before the RecyclerView has laid out its rows, so the
        // test also waits for the child count before searching the rows for one to tap.
        await(() -> list.vendorAdapter.getItemCount() == 2, "two vendors");
        RecyclerView rows = ViewTree.first(list.getWindow().getDecorView(), RecyclerView.class);
        await(() -> rows.getChildCount() == 2, "two rows");
        SignedIn.tap(ViewTree.tappable(rows, "PT Sentosa"));
        // The list starts the detail for a result, so the intent is read from the
        // started-for-result queue and not the plain one.
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        // A non-null resolution shows the intent names an activity the manifest declares, not just
        // a class the test could build by hand.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));

        VendorDetailActivity detail = Robolectric.buildActivity(VendorDetailActivity.class, intent).setup().get();
        // The name is loaded after setup, so the test waits for it before reading every text on
        // the screen at once.
        await(() -> ViewTree.texts(detail.getWindow().getDecorView()).contains("PT Sentosa"), "the vendor's name");
        String shown = ViewTree.texts(detail.getWindow().getDecorView());
        // PT Sentosa was saved second, so the assertion expects code VEN.00002, its phone 081210
        // and the active label, and no text from the other vendor.
        assertTrue(shown, shown.contains("VEN.00002") && shown.contains("081210") && shown.contains("Aktif") && !shown.contains("CV Maju"));
    }

    @Test
    public void theDetailsOptionsDeleteTheVendor() throws Exception {
        SignedIn.open();
        SignedIn.result(StaticData.INSTANCE.getAlphaInit());
        for (String name : new String[]{"CV Maju", "PT Sentosa"}) {
            server.admin("POST", "/accurate/api/vendor/save.do", "session=" + AccurateModule.INSTANCE.getSession() + "&name=" + StandInServer.encode(name));
        }
        VendorActivity list = Robolectric.buildActivity(VendorActivity.class).setup().get();
        await(() -> list.vendorAdapter.getItemCount() == 2, "two vendors");
        RecyclerView rows = ViewTree.first(list.getWindow().getDecorView(), RecyclerView.class);
        await(() -> rows.getChildCount() == 2, "two rows");
        SignedIn.tap(ViewTree.tappable(rows, "PT Sentosa"));
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        VendorDetailActivity detail = Robolectric.buildActivity(VendorDetailActivity.class, intent).setup().get();
        // The options button is only tapped once the view model holds the vendor's detail, so the
        // sheet and the dialog work on a loaded vendor.
        await(() -> detail.getViewModel().vendorDetail.getValue() != null, "the vendor's detail");

        // The detail's app bar holds a single button, and that button opens the options sheet.
        SignedIn.tap(ViewTree.first(detail.getWindow().getDecorView(), com.velsalia.mobile.component.AppBarWithOneButton.class).getBinding().appbarWithOneButtonButtonOne);
        // The sheet counts only once its view exists, because the next line reads the data binding
        // from that view.
        VendorDetailBottomSheet sheet = SignedIn.await(() -> (VendorDetailBottomSheet) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VendorDetailBottomSheet && f.getView() != null).findFirst().orElse(null));
        FragmentVendorDetailOtherBinding options = DataBindingUtil.getBinding(sheet.requireView());
        assertEquals("Hapus Pemasok", options.titleText.getText().toString());
        SignedIn.tap(options.titleText);
        await(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDeleteDialog, "the delete's confirmation");
        // The confirmation text names the vendor being deleted, which shows the dialog got the
        // vendor loaded on the detail.
        assertTrue(SignedIn.texts(ShadowDialog.getLatestDialog()).contains("Hapus pemasok PT Sentosa?"));
        // In this dialog the negative button is the one that carries out the delete: after it the
        // detail is expected to finish.
        SignedIn.tap(((ConfirmDeleteDialog) ShadowDialog.getLatestDialog()).binding.negativeButton);
        await(detail::isFinishing, "the deleted vendor's detail closing");
        // The detail hands the deleted vendor's name back in its result intent under
        // EXTRA_DELETED_VENDOR_NAME.
        assertEquals("PT Sentosa", shadowOf(detail).getResultIntent().getStringExtra("EXTRA_DELETED_VENDOR_NAME"));
        // The server's own vendor list is read, so the check doesn't rely on the app's cached
        // list.
        String left = server.admin("POST", "/accurate/api/vendor/list.do", "session=" + AccurateModule.INSTANCE.getSession());
        assertTrue(left, left.contains("CV Maju") && !left.contains("PT Sentosa"));
    }

    /** A vendor owing nothing: its outstanding page's button says there is no debt. */
    @Test
    public void aVendorWithoutDebtShowsNoDebtOnItsOutstandingPage() throws Exception {
        SignedIn.open();
        SignedIn.result(StaticData.INSTANCE.getAlphaInit());
        server.admin("POST", "/accurate/api/vendor/save.do", "session=" + AccurateModule.INSTANCE.getSession() + "&name=" + StandInServer.encode("CV Maju"));
        VendorActivity list = Robolectric.buildActivity(VendorActivity.class).setup().get();
        await(() -> list.vendorAdapter.getItemCount() == 1, "the vendor");
        RecyclerView rows = ViewTree.first(list.getWindow().getDecorView(), RecyclerView.class);
        await(() -> rows.getChildCount() == 1, "the row");
        SignedIn.tap(ViewTree.tappable(rows, "CV Maju"));
        VendorDetailActivity detail = Robolectric.buildActivity(VendorDetailActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        await(() -> detail.getViewModel().vendorDetail.getValue() != null, "the vendor's detail");
        // Tab index 1 is the vendor's outstanding page.
        SignedIn.tap(ViewTree.first(detail.getWindow().getDecorView(), com.google.android.material.tabs.TabLayout.class).getTabAt(1).view);
        // "Total (0)" appears once the outstanding page has loaded with no outstanding entries.
        await(() -> ViewTree.texts(detail.getWindow().getDecorView()).contains("Total (0)"), "the outstanding page");
        String shown = ViewTree.texts(detail.getWindow().getDecorView());
        // With no debt the page's button reads "Tidak Ada Hutang", and the pay-debt label must not
        // appear anywhere on it.
        assertTrue(shown, shown.contains("Tidak Ada Hutang") && !shown.contains("Bayar Hutang"));
    }
}
