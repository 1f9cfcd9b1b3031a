package app.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velsalia.mobile.informationservice.InformationServiceActivity;
import com.velsalia.mobile.informationservice.detailpayment.detailpayment.DetailPaymentActivity;
import com.velsalia.mobile.informationservice.detailpayment.waitingforpayment.WaitingForPaymentActivity;

import billing.TopUpResultListener;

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
 * Topping up the prepaid deposit, on the billing info screen (the sheet is built there as this
 * version's other handler of that screen, billing/InformationServiceAction, builds it; nothing built
 * opens it): an amount under the minimum can't be sent, each deposit sent leaves an invoice to pay
 * that the payment detail shows and the billing info then lists.
 */
@RunWith(RobolectricTestRunner.class)
public class TopUpDepositDialogTest {
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    private InformationServiceActivity billing() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("accurate-lite://billinginfoservice")).setPackage(app.getPackageName());
        InformationServiceActivity screen = Robolectric.buildActivity(InformationServiceActivity.class, link).setup().get();
        await(() -> screen.binding.nameText.getText().length() > 0, "the billing info");
        return screen;
    }

    private TopUpDepositDialog sheet(InformationServiceActivity screen) {
        TopUpDepositDialog sheet = new TopUpDepositDialog(new TopUpResultListener(screen, 0), new TopUpResultListener(screen, 1), screen.databaseBilling);
        sheet.setCancelable(false);
        sheet.show(screen.getSupportFragmentManager(), sheet.getTag());
        SignedIn.pass();
        return sheet;
    }

    /** Sends a deposit of amount; the payment detail opened shows the amount to transfer. */
    private void deposit(InformationServiceActivity screen, String amount, String unique) {
        TopUpDepositDialog sheet = sheet(screen);
        sheet.binding.inputPrice.getBinding().currencyInput.setText(amount);
        SignedIn.pass();
        tap(sheet.binding.submitButton);
        Intent next = await(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(DetailPaymentActivity.class.getName(), app.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        DetailPaymentActivity detail = Robolectric.buildActivity(DetailPaymentActivity.class, next).setup().get();
        String shown = ViewTree.texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains(unique));
    }

    @Test
    public void eachDepositLeavesAnInvoiceToPay() throws Exception {
        SignedIn.open();
        InformationServiceActivity screen = billing();

        // Under the service's minimum of 10.000 the sheet won't send.
        TopUpDepositDialog small = sheet(screen);
        small.binding.inputPrice.getBinding().currencyInput.setText("5000");
        SignedIn.pass();
        assertFalse(small.binding.submitButton.isEnabled());
        // The promo field says what it takes, with no placeholder label.
        String sheetTexts = ViewTree.texts(small.binding.getRoot());
        assertTrue(sheetTexts, sheetTexts.contains("Kode Promo") && !sheetTexts.toLowerCase().contains("label"));
        small.dismiss();

        deposit(screen, "50000", "50.001");
        deposit(screen, "75000", "75.002");

        InformationServiceActivity again = billing();
        await(() -> again.binding.payButton.getVisibility() == View.VISIBLE, "the pay button");
        tap(again.binding.payButton);
        WaitingForPaymentActivity waiting = Robolectric.buildActivity(WaitingForPaymentActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        SignedIn.pass();
        String listed = ViewTree.texts(waiting.getWindow().getDecorView());
        assertTrue(listed, listed.contains("50.001") && listed.contains("75.002"));
    }
}
