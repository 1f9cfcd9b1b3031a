/*
 * Follows a vendor payment from the vendor's detail to its own screen under Robolectric. Two
 * payments are saved against one seeded invoice, and the vendor's payments page is opened and laid
 * out by hand. A tapped row's started intent then builds PurchasePaymentDetailActivity, whose
 * texts must show only the tapped payment. Its options sheet's delete is tried twice: the first
 * confirmation is kept and the second is accepted. The server's payment list and the invoice's
 * owing amount then prove which payment went.
 */
package com.velsalia.mobile.alpha.purchase.detail.payment;

import static com.velsalia.mobile.dashboard.DashboardActivityTest.call;
import static com.velsalia.mobile.dashboard.DashboardActivityTest.day;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.texts;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.velsalia.mobile.alpha.cashbank.main.CashBankActivityTest;
import com.velsalia.mobile.alpha.purchase.databinding.BottomSheetPurchasePaymentDetailOtherBinding;
import com.velsalia.mobile.alpha.vendor.presentation.detail.VendorDetailActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.vendor.payment.PaymentFragment;
import testing.ViewTree;
import com.velsalia.mobile.alpha.purchase.list.PurchaseActivityTest;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.dashboard.DashboardActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.dialog2.ConfirmDeleteDialog;
import app.purchase.paymentdetail.PurchasePaymentDetailOtherSheet;
import testing.SignedIn;
import testing.StandInServer;

/** A vendor payment, opened from its vendor's payments (the purchase detail's history is not wired: PurchaseDetailActivity.setupObserver): what it paid, and its delete. */
@RunWith(testing.AppRunner.class)
public class PurchasePaymentDetailActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void aVendorsPaymentShowsWhatItPaidAndItsDeleteLeavesTheInvoiceOwing() throws Exception {
        // Seeds the invoice whose number the payments below name.
        long invoice = PurchaseActivityTest.twoInvoices(server);
        long kas = CashBankActivityTest.account(server, "Kas Toko", 500000);
        // StaticData's init runs before any screen is built.
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));
        String saved = call(server, "purchase-invoice/detail.do", "{\"id\":" + invoice + "}");
        // The first "number" in the detail answer is the invoice's number. Each payment uses it,
        // and the payment screen is later searched for it.
        Matcher number = Pattern.compile("\"number\":\"([^\"]+)\"").matcher(saved);
        assertTrue(saved, number.find());
        // Two payments of the invoice's 10.000, as the payment form sends them.
        for (int paid : new int[] {4000, 6000}) {
            // The first payment is 4000 and the second 6000.
            DashboardActivityTest.save(server, "purchase-payment/save.do", "{\"vendorNo\":\"VEN.00001\",\"bankId\":" + kas + ",\"transDate\":\"" + day(0) + "\",\"chequeDate\":\"" + day(0)
                    + "\",\"chequeAmount\":" + paid + ",\"paymentMethod\":\"CASH_OTHER\",\"detailInvoice\":[{\"invoiceNo\":\"" + number.group(1) + "\",\"paymentAmount\":" + paid + "}]}");
        }

        // The vendor's detail, as its list row opens it: its payments tab lists both payments; a row opens that payment.
        Matcher vendor = Pattern.compile("\"vendor\":\\{\"id\":(\\d+)").matcher(saved);
        // The vendor's id comes from the invoice's nested vendor object; if the match fails, the
        // answer is shown.
        assertTrue(saved, vendor.find());
        VendorDetailActivity detail = Robolectric.buildActivity(VendorDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VendorDetailActivity.class).putExtra("EXTRA_VENDOR_ID", Long.parseLong(vendor.group(1)))).setup().get();
        // Page 2 is the payments page; false skips the smooth scroll, so the switch happens at
        // once.
        ViewTree.first(detail.getWindow().getDecorView(), androidx.viewpager2.widget.ViewPager2.class).setCurrentItem(2, false);
        // orElse(null) lets await treat a missing fragment, or one without a view, as not ready
        // yet.
        PaymentFragment payments = SignedIn.await(() -> (PaymentFragment) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PaymentFragment && f.getView() != null).findFirst().orElse(null));
        RecyclerView rows = ViewTree.first(payments.requireView(), RecyclerView.class);
        // The adapter must hold both payments before the list is laid out below.
        await(() -> payments.vendorPurchaseReceiptAdapter.getItemCount() == 2, "the vendor's two payments");
        // The pager's page is laid out off screen here: lay its list out at a phone's size.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Laid out at 1080 by 1920, the list binds its rows, so their texts and taps can be
        // reached.
        rows.layout(0, 0, 1080, 1920);
        // Either order is accepted, as the test does not fix how the page sorts the two payments.
        assertTrue(texts(rows), texts(rows).matches("(?s).*4\\.000.*6\\.000.*|(?s).*6\\.000.*4\\.000.*"));
        tap(ViewTree.tappable(rows, "Rp 6.000"));
        // peek leaves the intent in the queue, so the next line can take it.
        await(() -> shadowOf(detail).peekNextStartedActivity() != null, "the payment");
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(PurchasePaymentDetailActivity.class.getName(), open.getComponent().getClassName());
        // Robolectric does not start the activity itself, so it is built from the captured intent.
        PurchasePaymentDetailActivity shown = Robolectric.buildActivity(PurchasePaymentDetailActivity.class, open).setup().get();
        View screen = shown.getWindow().getDecorView();
        await(() -> texts(screen).contains(number.group(1)), "the invoice it paid");
        String paid = texts(screen);
        // The screen must show the vendor, the cash account, the amount and one paid invoice, and
        // must not show the other payment's 4.000.
        assertTrue(paid, paid.contains("CV Maju") && paid.contains("Kas Toko") && paid.contains("6.000") && paid.contains("1 faktur") && !paid.contains("4.000"));

        // The bar's options: delete asks first; kept once, then deleted: the invoice owes again what it paid.
        tap(shown.binding.appBar.getBinding().appbarWithOneButtonButtonOne);
        SignedIn.pass();
        // findFirst is enough the first time, as only one options sheet has been opened.
        PurchasePaymentDetailOtherSheet options = (PurchasePaymentDetailOtherSheet) shown.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PurchasePaymentDetailOtherSheet).findFirst().get();
        // The sheet's binding is fetched from its view through DataBindingUtil.
        BottomSheetPurchasePaymentDetailOtherBinding sheet = DataBindingUtil.getBinding(options.getView());
        // The sheet's text entry is the delete option.
        assertEquals("Hapus Pembayaran", sheet.valueText.getText().toString());
        tap(sheet.valueText);
        SignedIn.pass();
        ConfirmDeleteDialog keep = (ConfirmDeleteDialog) ShadowDialog.getLatestDialog();
        // The positive button keeps the payment.
        tap(keep.binding.positiveButton);
        SignedIn.pass();
        // The screen is still open and the 6000 payment is still listed on the server.
        assertTrue(!shown.isFinishing() && call(server, "purchase-payment/list.do", "{}").contains("6000"));

        tap(shown.binding.appBar.getBinding().appbarWithOneButtonButtonOne);
        SignedIn.pass();
        PurchasePaymentDetailOtherSheet again = (PurchasePaymentDetailOtherSheet) shown.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PurchasePaymentDetailOtherSheet && f != options).findFirst().get();
        tap(((BottomSheetPurchasePaymentDetailOtherBinding) DataBindingUtil.getBinding(again.getView())).valueText);
        SignedIn.pass();
        ConfirmDeleteDialog confirm = (ConfirmDeleteDialog) ShadowDialog.getLatestDialog();
        // The confirmation's texts are the failure message; a new dialog must have been shown.
        assertTrue(SignedIn.texts(confirm), confirm != keep);
        // The negative button deletes, after which the screen finishes.
        tap(confirm.binding.negativeButton);
        await(shown::isFinishing, "the deleted payment");
        String left = call(server, "purchase-payment/list.do", "{}");
        // Only the 4000 payment is left.
        assertTrue(left, left.contains("\"chequeAmount\":4000") && !left.contains("\"chequeAmount\":6000"));
        String owing = call(server, "purchase-invoice/detail.do", "{\"id\":" + invoice + "}");
        // primeOwing 6000 is the 10000 invoice less the remaining 4000 payment, so the deleted
        // payment's amount is owed again.
        assertTrue(owing, owing.contains("\"primeOwing\":6000"));
    }
}
