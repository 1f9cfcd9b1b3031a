package com.velsalia.mobile.alpha.customer.presentation.detail;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.customer.detail2.CustomerDetailOtherSheet;
import app.customercredit.CustomerCreditsFragment;
import app.payment.ui.CustomerPaymentsFragment;
import app.dialog2.ConfirmDeleteDialog;
import com.velsalia.mobile.alpha.customer.databinding.FragmentCustomerDetailOtherBinding;

import com.velsalia.mobile.alpha.customer.presentation.list.CustomerListActivity;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.StaticData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;

/** A customer's detail from the list, its credit and payments from the saved invoices and receipts, and its delete. */
@RunWith(RobolectricTestRunner.class)
public class CustomerDetailActivityTest {
    /**
     * Each test instance gets its own server through this rule.
     */
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theDetailShowsTheCustomersCreditAndPaymentsAndDeletes() throws Exception {
        // The id that open returns is the database the privilege requests below apply to.
        long databaseId = SignedIn.open().id;
        // The user may view, edit and create customers, not delete them (yet).
        server.admin("POST", "/admin/privilege", "email=" + StandInServer.encode(StandInServer.EMAIL) + "&databaseId=" + databaseId + "&module=customer&rights=view,edit,create");
        SignedIn.result(StaticData.INSTANCE.getAlphaInit());
        String session = "session=" + AccurateModule.INSTANCE.getSession();
        // idOf takes the customer's id from the save response, and the invoices and receipt below
        // refer to it.
        String id = idOf(server.admin("POST", "/accurate/api/customer/save.do", session + "&name=" + StandInServer.encode("Toko Budi")));
        // The first invoice is 2 × 50.000 = 100.000; its id is kept so the receipt can pay against
        // it. The second is 1 × 30.000.
        String first = idOf(server.admin("POST", "/accurate/api/sales-invoice/save.do", session + "&customerId=" + id + "&detailItem[0].itemId=1&detailItem[0].quantity=2&detailItem[0].unitPrice=50000"));
        server.admin("POST", "/accurate/api/sales-invoice/save.do", session + "&customerId=" + id + "&detailItem[0].itemId=1&detailItem[0].quantity=1&detailItem[0].unitPrice=30000");
        // The receipt pays 40.000 against the first invoice from a new Kas Toko account with a
        // zero opening balance, whose id is sent as bankId.
        server.admin("POST", "/accurate/api/sales-receipt/save.do", session + "&customerId=" + id + "&bankId=" + com.velsalia.mobile.alpha.cashbank.main.CashBankActivityTest.account(server, "Kas Toko", 0) + "&detailInvoice[0].invoiceId=" + first + "&chequeAmount=40000&detailInvoice[0].paymentAmount=40000");
        // A money return is made in a branch: the company's branch joins the data the app loads.
        SalesDocuments.save(server, "branch", "{\"name\":\"Pusat\"}");
        // The init runs again, now with the application, after the branch is saved.
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));

        CustomerListActivity list = Robolectric.buildActivity(CustomerListActivity.class).setup().get();
        RecyclerView rows = list.binding.recyclerView.getRecyclerview();
        // The list must show exactly one row, the saved customer, before it is tapped.
        await(() -> rows.getChildCount() == 1, "the customer");
        SignedIn.tap(rows.getChildAt(0));
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        CustomerDetailActivity detail = Robolectric.buildActivity(CustomerDetailActivity.class, intent).setup().get();
        // The detail loads asynchronously, so the test waits for the customerDetail value before
        // reading the screen.
        await(() -> detail.getViewModel().customerDetail.getValue() != null, "the detail");
        SignedIn.pass();
        // All text in the window, joined with "|" by texts, so a failed assertion shows everything
        // on the screen.
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Toko Budi"));
        // Owed: 100.000 - 40.000 paid + 30.000.
        assertTrue(shown, shown.contains("Rp 90.000"));
        // Both invoices still owe money: 60.000 on the first and 30.000 on the second.
        CustomerCreditsFragment credits = page(detail, CustomerCreditsFragment.class);
        await(() -> credits.creditsAdapter.getItemCount() == 2, "the two invoices owing");
        CustomerPaymentsFragment payments = page(detail, CustomerPaymentsFragment.class);
        await(() -> payments.paymentAdapter.getItemCount() == 1, "the receipt");
        // The credits page's button opens the money return for this customer, through the link the code names.
        SignedIn.tap(credits.getBinding().button);
        // The target is checked by its class name as a string.
        Intent refund = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.velsalia.mobile.alpha.salesreturn.syreria.SyreRiaActivity",
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(refund, 0).activityInfo.name);

        // Delete without the right: the code's own message.
        SignedIn.tap(detail.binding.appBar.getBinding().appbarWithOneButtonButtonOne);
        // Waits until a CustomerDetailOtherSheet has a view and returns it; the lambda gives null
        // until then.
        CustomerDetailOtherSheet sheet = SignedIn.await(() -> (CustomerDetailOtherSheet) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CustomerDetailOtherSheet && f.getView() != null).findFirst().orElse(null));
        FragmentCustomerDetailOtherBinding actions = DataBindingUtil.getBinding(sheet.requireView());
        // The sheet's second action is labelled Hapus.
        assertEquals("Hapus", actions.secondText.getText().toString());
        SignedIn.tap(actions.secondText);
        await(() -> SignedIn.texts(ShadowDialog.getLatestDialog()).contains("Anda tidak punya akses untuk ini"), "the code's no-access message");
        // The no-access dialog's text must also include a Batal line.
        assertTrue(SignedIn.texts(ShadowDialog.getLatestDialog()), SignedIn.texts(ShadowDialog.getLatestDialog()).contains("Batal\n"));
        // The dialog is dismissed so that the next check of the latest dialog finds the new one.
        ShadowDialog.getLatestDialog().dismiss();

        // Adds delete to the customer rights, and the init runs again before the next tap.
        server.admin("POST", "/admin/privilege", "email=" + StandInServer.encode(StandInServer.EMAIL) + "&databaseId=" + databaseId + "&module=customer&rights=view,edit,create,delete");
        SignedIn.result(StaticData.INSTANCE.getAlphaInit());
        SignedIn.tap(actions.secondText);
        await(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDeleteDialog, "the delete's confirmation");
        assertTrue(SignedIn.texts(ShadowDialog.getLatestDialog()).contains("Hapus Toko Budi?"));
        // On this dialog, tapping the binding's negativeButton is what leads to the detail
        // closing, as the next wait checks.
        SignedIn.tap(((ConfirmDeleteDialog) ShadowDialog.getLatestDialog()).binding.negativeButton);
        await(detail::isFinishing, "the deleted customer's detail closing");
        // The result intent carries the deleted customer's name under extra_deleted_customer_name.
        assertEquals("Toko Budi", shadowOf(detail).getResultIntent().getStringExtra("extra_deleted_customer_name"));
        // The list gets the detail's result code and intent, just as the framework would hand them
        // back.
        shadowOf(list).receiveResult(intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        // The empty state must show once the row is gone.
        await(() -> rows.getChildCount() == 0 && list.binding.emptyState.getVisibility() == View.VISIBLE, "the emptied list");
    }

    /**
     * Returns the first fragment of the given type in the detail's fragment manager; orElseThrow
     * fails the test when there is none.
     */
    static <T> T page(CustomerDetailActivity detail, Class<T> type) {
        return type.cast(detail.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().orElseThrow());
    }

    static String idOf(String saved) {
        // (?s) lets the dot match newlines, and the lazy .*? stops at the first "id": key with
        // digits, so {"r":{"id":42,"x":1}} gives "42". Keys such as customerId don't match,
        // because a quote must come right before id. If nothing matches, the whole input comes
        // back unchanged.
        return saved.replaceFirst("(?s).*?\"id\":(\\d+).*", "$1");
    }

    static String texts(View view) {
        // A TextView, including a button, gives its text followed by "|". A group gives its
        // children's texts depth-first, and any other view gives an empty string.
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        return all.toString();
    }
}
