package com.velsalia.mobile.alpha.purchasereturn.presentation.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.texts;

import android.content.Intent;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingUtil;

import com.velsalia.mobile.alpha.purchasereturn.databinding.BottomSheetSelectProductBinding;
import com.velsalia.mobile.alpha.purchasereturn.presentation.input.selectinvoice.PurchaseReturnInvoiceListActivity;
import com.velsalia.mobile.alpha.purchasereturn.presentation.list.PurchaseReturnListActivity;
import com.velsalia.mobile.alpha.purchasereturn.presentation.input.saved.PurchaseReturnSuccessActivity;
import com.velsalia.mobile.alpha.purchasereturn.presentation.list.PurchaseReturnListActivityTest;
import com.velsalia.mobile.alpha.salesreturn.SalesReturnHomeActivityTest;
import com.velsalia.mobile.alpha.vendor.presentation.list.VendorActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.dashboard.DashboardActivityTest;

import java.time.LocalDate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import dashboard.MenuCategoryS;
import productselect.PurchaseReturnSelectSheet;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;
import testing.ViewTree;

/**
 * A purchase return entered from the list's add button: the vendor picked from the vendor
 * list, then one of that vendor's invoices, whose lines picked in its sheet become the return's
 * lines; its save button sends the return, and the success screen opens.
 */
@RunWith(testing.AppRunner.class)
public class PurchaseReturnInputActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void thePickedInvoicesLinesBecomeTheReturnsLines() throws Exception {
        PurchaseReturnListActivityTest.purchases(server, SalesReturnHomeActivityTest.day(LocalDate.now()));
        SalesDocuments.save(server, "warehouse", "{\"name\":\"Gudang Utama\"}");
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + server.databaseId + "\",\"store\":\"branch\",\"name\":\"Pusat\"}");
        // This runs only after the warehouse and branch exist, so what it loads includes them; the
        // form text checked later expects Gudang Utama.
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));
        PurchaseReturnListActivity list = Robolectric.buildActivity(PurchaseReturnListActivity.class, SalesDocuments.menu(MenuCategoryS.INSTANCE, 0)).setup().get();
        tap(list.binding.addButton);
        SignedIn.pass();
        // The list starts the form for a result, so the form's intent is read from the for-result
        // record, not from plain starts.
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(PurchaseReturnInputActivity.class.getName(), add.getComponent().getClassName());
        PurchaseReturnInputActivity input = Robolectric.buildActivity(PurchaseReturnInputActivity.class, add).setup().get();
        SignedIn.pass();
        assertEquals("Simpan", input.binding.multiSaveButton.getBinding().buttonSave.getText().toString());

        // The vendor: its drop opens the vendor list, the tapped vendor comes back.
        tap(input.binding.typeDropSelect.getBinding().e);
        SignedIn.pass();
        // The request intent is kept because receiveResult must be handed the same intent for the
        // form to match the answer to its request.
        Intent pickVendor = shadowOf(input).getNextStartedActivityForResult().intent;
        VendorActivity vendors = Robolectric.buildActivity(VendorActivity.class, pickVendor).setup().get();
        await(() -> texts(vendors.getWindow().getDecorView()).contains("CV Maju"), "the vendors");
        tap(ViewTree.tappable(vendors.getWindow().getDecorView(), "CV Maju"));
        await(vendors::isFinishing, "the picked vendor");
        // This feeds the vendor list's result code and data back to the form as the finished
        // screen would; without it the form never learns the vendor.
        shadowOf(input).receiveResult(pickVendor, shadowOf(vendors).getResultCode(), shadowOf(vendors).getResultIntent());
        SignedIn.pass();

        // The invoice: its drop lists that vendor's invoices alone; the invoice's sheet offers its lines.
        tap(input.binding.supplierDropSelect.getBinding().e);
        SignedIn.pass();
        Intent pickInvoice = shadowOf(input).getNextStartedActivityForResult().intent;
        PurchaseReturnInvoiceListActivity invoices = Robolectric.buildActivity(PurchaseReturnInvoiceListActivity.class, pickInvoice).setup().get();
        // The lambda returns null until B-1 shows, which keeps the wait going until the given
        // timeout.
        SignedIn.await(() -> texts(invoices.binding.recyclerView).contains("B-1") ? true : null, 40000, () -> "the vendor's invoices");
        // Bill numbers come from purchases(): "VEN.00001".substring(8) is "1", so B-1 belongs to
        // CV Maju and B-2 to PT Sentosa, which must be missing from this vendor's list.
        assertFalse(texts(invoices.binding.recyclerView), texts(invoices.binding.recyclerView).contains("B-2"));
        tap(ViewTree.tappable(invoices.binding.recyclerView, "B-1"));
        SignedIn.pass();
        PurchaseReturnSelectSheet sheet = (PurchaseReturnSelectSheet) invoices.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PurchaseReturnSelectSheet).findFirst().get();
        // The sheet's binding is read from its root view, so the rows and the confirm button can
        // be reached.
        BottomSheetSelectProductBinding lines = DataBindingUtil.getBinding(sheet.getView());
        await(() -> lines.recyclerView.getChildCount() == 2, "the invoice's two lines");
        tap(lines.recyclerView.getChildAt(0));
        tap(lines.recyclerView.getChildAt(1));
        tap(lines.confirmButton);
        SignedIn.pass();
        // Checked at once, with no wait: after the confirm tap and pass, the invoice list has
        // already finished with its result.
        assertTrue(invoices.isFinishing());
        shadowOf(input).receiveResult(pickInvoice, shadowOf(invoices).getResultCode(), shadowOf(invoices).getResultIntent());
        SignedIn.pass();

        String shown = texts(input.getWindow().getDecorView());
        // `\n+` tolerates empty text entries between views. Each line's amount precedes its name
        // in view order: Rp 10.000 is Kopi Susu's 2 × 5.000, and Rp 12.000 is Teh Manis's 3 ×
        // 4.000. The full invoice quantities carry over.
        assertTrue(shown, shown.matches("(?s).*CV Maju.*Gudang Utama\n+Cabang\n+Gudang\n+Keterangan.*2 barang.*Rp 10\\.000\n+Kopi Susu\n+\\[A1]\n+2  @Rp 5\\.000\n+Rp 12\\.000\n+Teh Manis\n+\\[A2]\n+3  @Rp 4\\.000.*"));

        // Saved: the success screen opens, and the stand-in keeps the return with the invoice's two lines.
        tap(input.binding.multiSaveButton.getBinding().buttonSave);
        // Each poll takes one recorded for-result start and drops it if it is not the success
        // screen. The first matching intent becomes the wait's value.
        Intent success = SignedIn.await(() -> {
            ShadowActivity.IntentForResult next = shadowOf(input).getNextStartedActivityForResult();
            return next != null && next.intent.getComponent().getClassName().equals(PurchaseReturnSuccessActivity.class.getName()) ? next.intent : null;
        }, 20000, () -> " the success screen");
        // While it was sent, the form showed its loading dialog, which the answer closed.
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> ((android.content.ContextWrapper) d.getContext()).getBaseContext() == input
                && ViewTree.first(d.getWindow().getDecorView(), LottieAnimationView.class) != null && !d.isShowing()), "the loading dialog shown, then closed");
        String saved = DashboardActivityTest.call(server, "purchase-return/list.do", "{}");
        // The list is read from the server, so the check covers what was stored, not what the form
        // displays.
        assertTrue(saved, saved.contains("\"detailName\":\"Kopi Susu\"") && saved.contains("\"detailName\":\"Teh Manis\"") && success.hasExtra("EXTRA_PURCHASE_RETURN_SUCCESS_DOMAIN"));
    }
}
