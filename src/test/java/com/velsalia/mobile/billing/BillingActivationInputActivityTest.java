package com.velsalia.mobile.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.velsalia.mobile.informationservice.InformationServiceActivity;
import com.velsalia.mobile.informationservice.detailpayment.detailpayment.DetailPaymentActivity;
import com.velsalia.mobile.informationservice.detailpayment.waitingforpayment.WaitingForPaymentActivity;
import com.velsalia.mobile.settings.databinding.ActivityBillingActivationBillingInfoBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.SignedIn;
import testing.StandInServer;
import testing.ViewTree;

/**
 * Activating a subscription (nothing in this version opens the form but the payment detail's
 * repeat activation, so the first one runs from its own intent): the form prices the pack the
 * service offers, a form without a billing e-mail is refused, and each activation leaves an invoice
 * waiting for payment that the billing info lists, while the database stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingActivationInputActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        assertEquals(type.getName(), app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private Intent next() {
        return await(() -> shadowOf(app).getNextStartedActivity());
    }

    /** Fills the billing data as the user types it, then taps activate; the service prices the first pack. */
    private BillingActivationInputActivity fill(BillingActivationInputActivity form, String email) {
        await(() -> form.binding.totalAmountText.getText().toString().contains("150.000"), "the pack's price");
        ActivityBillingActivationBillingInfoBinding info = form.binding.billingInfoBinding;
        info.companyNameInput.getBinding().inputfieldBasicInputBasic.setText("Toko Ana");
        info.addressInput.getBinding().inputfieldAddressInputCity.setText("Bandung");
        info.vatNumberInput.getBinding().inputfieldBasicInputBasic.setText("081234567890");
        info.emailInput.getBinding().inputfieldBasicInputBasic.setText(email);
        tap(form.binding.buttonActivateBilling);
        return form;
    }

    /** The activation answered with its invoice: the payment detail shows the amount to transfer. */
    private DetailPaymentActivity invoice(String uniqueAmount) {
        DetailPaymentActivity detail = start(DetailPaymentActivity.class, next());
        String shown = ViewTree.texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains(uniqueAmount));
        return detail;
    }

    @Test
    public void eachActivationLeavesAnUnpaidInvoiceThatTheBillingInfoLists() throws Exception {
        server.admin("POST", "/admin/pack", "packName=BULANAN&packPrice=150000&packPeriod=1&packDescription=" + StandInServer.encode("Paket 1 Bulan"));
        SignedIn.open();
        BillingActivationInputActivity form = fill(start(BillingActivationInputActivity.class, new Intent(app, BillingActivationInputActivity.class)), "tagihan@tokoana");

        // An e-mail without its domain: the service refuses and the form's own sheet says so.
        DialogFragment sheet = await(() -> (DialogFragment) form.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DialogFragment).findFirst().orElse(null));
        SignedIn.pass();
        String said = ViewTree.texts(sheet.getDialog().getWindow().getDecorView());
        assertTrue(said, said.contains("Aktivasi tidak dapat diproses"));
        sheet.dismiss();

        fill(form, "tagihan@tokoana.test");
        DetailPaymentActivity first = invoice("150.001");

        // Its repeat activation opens the form again, and the second invoice has its own amount.
        tap(ViewTree.withText(first.getWindow().getDecorView(), "Aktivasi ulang"));
        fill(start(BillingActivationInputActivity.class, next()), "tagihan@tokoana.test");
        invoice("150.002");

        // The billing info still shows the database unpaid, with the two invoices to pay.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("accurate-lite://billinginfoservice")).setPackage(app.getPackageName());
        InformationServiceActivity billing = start(InformationServiceActivity.class, link);
        await(() -> billing.binding.payButton.getVisibility() == View.VISIBLE, "the pay button");
        tap(billing.binding.payButton);
        WaitingForPaymentActivity waiting = start(WaitingForPaymentActivity.class, next());
        SignedIn.pass();
        String listed = ViewTree.texts(waiting.getWindow().getDecorView());
        assertTrue(listed, listed.contains("150.001") && listed.contains("150.002"));
        assertEquals("EXPIRED", billing.getViewModel().billingInfo.getValue().getStatus());
    }
    /** The form's voucher row opens the voucher screen (BillingActivationInputCallback 0). */
    @Test
    public void theVoucherRowOpensTheVoucherScreen() throws Exception {
        server.admin("POST", "/admin/pack", "packName=BULANAN&packPrice=150000&packPeriod=1&packDescription=" + StandInServer.encode("Paket 1 Bulan"));
        SignedIn.open();
        BillingActivationInputActivity form = start(BillingActivationInputActivity.class, new Intent(app, BillingActivationInputActivity.class));
        await(() -> form.binding.totalAmountText.getText().toString().contains("150.000"), "the pack's price");
        tap(form.binding.couponVoucherCode);
        start(com.velsalia.mobile.billing.vouchercode.VoucherCodeAddActivity.class, next());
    }
}
