/*
 * Exercises the sales invoice input flow against the test server, building each screen from the
 * intent the previous one recorded. The tests seed master data and load the app's static data,
 * then open the input form from the dashboard menu. They pick a customer and products, handing
 * those results back by hand, and save through the approval sheet. The first test goes on through
 * the saved screen, the payment form and the receipt, checking what the server stored at each
 * step. The others cover a recreate while the approval sheet is up, sharing a receipt as a PDF,
 * and the project select; two pick helpers wait for a new bottom sheet, tap its row and wait for
 * it to close.
 */
package com.velsalia.mobile.alpha.sales.input;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.cashbank.main.CashBankActivityTest;
import com.velsalia.mobile.alpha.customer.presentation.list.CustomerListActivity;
import com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner.MultipleScannerActivity;
import com.velsalia.mobile.alpha.sales.input.paymentinput.SalesPaymentInputActivity;
import com.velsalia.mobile.alpha.sales.paymentreceipt.PaymentReceiptActivity;
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel;
import com.velsalia.mobile.alpha.sales.input.savedsuccess.SalesSavedSuccessActivity;
import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.appmodule.StaticDataStore;
import com.velsalia.mobile.core.repository.preferences.model.VeltaRexDesignModelJsonAdapter;
import com.squareup.moshi.Moshi;
import com.velsalia.mobile.core.repository.sales.model.PaymentModel;
import com.velsalia.mobile.component.share_whatsapp.VeltaRexView;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.approval.ApprovalBottomSheet;
import app.ui.callbacks.OneLineBottomSheet;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import dashboard.MenuCategoryW;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;
import testing.ViewTree;

import static com.velsalia.mobile.alpha.sales.SalesData.clickable;
import static com.velsalia.mobile.alpha.sales.SalesData.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.texts;

/** A new sales invoice from the dashboard's add menu: customer, two products, save; its payment right after. */
@RunWith(testing.AppRunner.class)
public class SalesInputActivityTest {
    /**
     * A new rule instance per test gives each test its own server; SalesDocuments seeds it and the
     * admin calls read back what the app saved.
     */
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void anInvoiceOfTwoPickedProductsIsSaved() throws Exception {
        SalesDocuments.open(server);
        SalesDocuments.save(server, "branch", "{\"name\":\"Pusat\"}");
        SalesDocuments.save(server, "warehouse", "{\"name\":\"Gudang Utama\"}");
        SalesDocuments.save(server, "item-category", "{\"name\":\"Umum\"}");
        SalesDocuments.save(server, "customer", "{\"name\":\"Toko Budi\",\"priceCategory\":{\"id\":1,\"name\":\"Umum\"}}");
        SalesDocuments.save(server, "item", "{\"name\":\"Kopi Susu\",\"no\":\"A1\",\"unitPrice\":5000}");
        SalesDocuments.save(server, "item", "{\"name\":\"Teh Manis\",\"no\":\"A2\",\"unitPrice\":4000}");
        // Two cash/bank accounts with zero balance give the payment's account sheet a real choice;
        // the second one is picked later by name.
        CashBankActivityTest.account(server, "Kas Toko", 0);
        CashBankActivityTest.account(server, "Bank BCA", 0);
        // Static data is loaded only after all seeding and is awaited through SignedIn.result, so
        // it comes from a server that already holds the seeded records.
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));
        // The dashboard menu yields the form's intent; the assertion pins that it targets the
        // sales input screen.
        Intent intent = SalesDocuments.menu(MenuCategoryW.INSTANCE, 1);
        assertEquals(SalesInputActivity.class.getName(), intent.getComponent().getClassName());
        SalesInputActivity input = Robolectric.buildActivity(SalesInputActivity.class, intent).setup().get();

        // Nothing filled yet: the form's own check (a customer and a line) keeps the save off.
        assertFalse(input.binding.syncButton.getBinding().buttonSave.isEnabled());

        // The customer field opens the customer list; the tapped customer comes back.
        tap(input.binding.customerSelect.getBinding().e);
        // The same recorded intent is passed to receiveResult later, so the result is matched to
        // this request.
        Intent pick = shadowOf(input).getNextStartedActivity();
        CustomerListActivity customers = Robolectric.buildActivity(CustomerListActivity.class, pick).setup().get();
        // The list wraps its RecyclerView; the rows are read from the inner view.
        RecyclerView rows = customers.binding.recyclerView.getRecyclerview();
        // Rows load asynchronously; one customer was seeded, so one row is expected.
        await(() -> rows.getChildCount() == 1, "the customer");
        tap(rows.getChildAt(0));
        // Robolectric does not pass a result between separately built activities, so the list's
        // result code and intent are handed to the form by hand.
        shadowOf(input).receiveResult(pick, shadowOf(customers).getResultCode(), shadowOf(customers).getResultIntent());
        SignedIn.pass();
        assertTrue(texts(input.binding.customerSelect).contains("Toko Budi"));

        // Add opens the product search: Kopi Susu once, Teh Manis twice, then back.
        tap(input.binding.labelCustomer);
        // The tap on labelCustomer started the product search, which is built from that intent.
        Intent search = shadowOf(input).getNextStartedActivity();
        SalesProductSearchActivity products = Robolectric.buildActivity(SalesProductSearchActivity.class, search).setup().get();
        RecyclerView found = products.binding.productRecyclerView.getRecyclerview();
        await(() -> found.getChildCount() == 2, "the two products");
        // One tap per unit: Kopi Susu once and Teh Manis twice give two lines with quantities 1
        // and 2, not three lines.
        tap(clickable(row(found, "Kopi Susu")));
        tap(clickable(row(found, "Teh Manis")));
        tap(clickable(row(found, "Teh Manis")));
        SignedIn.pass();
        // Back finishes the search and sets its result, which carries the picks to the form.
        tap(products.binding.appBar.backButton);
        assertTrue(products.isFinishing());
        // Handed over by hand, as with the customer.
        shadowOf(input).receiveResult(search, shadowOf(products).getResultCode(), shadowOf(products).getResultIntent());
        await(() -> input.binding.itemsList.getChildCount() == 2, "the two lines");
        String shown = texts(input.binding.itemsList);
        // The exact text fixes each line's layout: line total, name, a blank, the code in
        // brackets, then quantity @ unit price; Teh Manis shows 2 × 4.000 = 8.000.
        assertTrue(shown, shown.matches("(?s)Rp 5\\.000\nKopi Susu\n\n\\[A1\\]\n1 @Rp 5\\.000\nRp 8\\.000\nTeh Manis\n\n\\[A2\\]\n2 @Rp 4\\.000\n"));
        // The total follows the lines.
        assertEquals("Rp 13.000", texts(input.binding.labelTotalPrice).trim());
        // The whole form is checked for unfilled headers: the invoice-number header shows, and no
        // "Label" or "null" placeholder does.
        String form = texts(input.getWindow().getDecorView());
        assertTrue(form, form.contains("No. Faktur") && !form.contains("Label") && !form.contains("null"));
        // The scan button opens the multiple scanner with the invoice's selection.
        tap(input.binding.backIcon);
        Intent scan = shadowOf(input).getNextStartedActivity();
        // The target is resolved through the package manager rather than read from the intent's
        // component, so the check holds however the intent names it.
        assertEquals(MultipleScannerActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(scan, 0).activityInfo.name);
        // The selection handed to the scanner holds the two products, Teh Manis once despite two
        // taps.
        assertEquals(2, ((SalesProductSelectModel) scan.getSerializableExtra("INTENT_KEY_SALES_SELECT_PRODUCT")).getSelectedProductList().size());

        // Save: the approval sheet's confirm saves the invoice and opens the saved screen.
        tap(input.binding.syncButton.getBinding().buttonSave);
        // Lets the save's pending work run so the approval sheet is added.
        SignedIn.pass();
        // get() fails the test if no approval sheet was added.
        ApprovalBottomSheet sheet = (ApprovalBottomSheet) input.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ApprovalBottomSheet).findFirst().get();
        String asked = SignedIn.texts(sheet.getDialog());
        // The sheet must show its note and urgency labels, with no "null" among them.
        assertTrue(asked, asked.contains("Catatan Persetujuan") && asked.contains("Mendesak") && !asked.contains("null"));
        // Only the sheet's confirm saves; the saved screen starts asynchronously after the server
        // replies.
        tap(sheet.binding.confirmButton);
        await(() -> shadowOf(input).peekNextStartedActivity() != null, "the saved screen");
        Intent savedScreen = shadowOf(input).getNextStartedActivity();
        assertEquals(SalesSavedSuccessActivity.class.getName(), savedScreen.getComponent().getClassName());
        String saved = server.admin("POST", "/accurate/api/sales-invoice/list.do?session=" + AccurateModule.INSTANCE.getSession(), "");
        // The stored invoice must carry both lines with their quantities as strings, a total of
        // 5000 + 2 × 4000 = 13000, and the picked customer.
        assertTrue(saved, saved.matches("(?s).*\"detailName\":\"Kopi Susu\".*\"quantity\":\"1\".*\"detailName\":\"Teh Manis\".*\"quantity\":\"2\".*\"totalAmount\":13000.*\"customer\":\\{\"id\":\\d+,\"name\":\"Toko Budi\".*"));
        // The list must not report two invoices, so the confirm saved only once.
        assertFalse(saved, saved.contains("\"rowCount\":2"));

        // The saved screen shows the invoice; its receive-payment button opens the payment screen.
        SalesSavedSuccessActivity success = Robolectric.buildActivity(SalesSavedSuccessActivity.class, savedScreen).setup().get();
        // The saved screen's buttons are checked by their text; the one bound as shareButton reads
        // "Terima Pembayaran" and opens the payment form.
        assertEquals("Tutup", success.binding.closeButton.getText().toString());
        assertEquals("Terima Pembayaran", success.binding.shareButton.getText().toString());
        tap(success.binding.shareButton);
        Intent paymentScreen = shadowOf(success).getNextStartedActivity();
        // Resolved through the package manager, as with the scanner intent.
        assertEquals(SalesPaymentInputActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(paymentScreen, 0).activityInfo.name);
        SalesPaymentInputActivity payment = Robolectric.buildActivity(SalesPaymentInputActivity.class, paymentScreen).setup().get();
        // Lets the payment form load its data before its text is read.
        SignedIn.pass();
        String paying = texts(payment.getWindow().getDecorView());
        // The form shows the customer and both select headers, with no "null" or "Label"
        // placeholder.
        assertTrue(paying, paying.contains("Toko Budi") && paying.contains("Metode Pembayaran") && paying.contains("Akun Kas/Bank") && !paying.contains("null") && !paying.contains("Label"));
        // The amount alone leaves Save off: the payment needs its cash/bank account.
        payment.binding.coreAmount.getBinding().currencyInput.setText("13000");
        SignedIn.pass();
        // An amount alone keeps Save off until a cash/bank account is picked.
        assertFalse(payment.binding.saveButton.isEnabled());
        // The left half picks the method (Tunai), the right half the account (Bank BCA of the two).
        pick(payment, payment.binding.dateRangeSelect.getBinding().dropSelectDoubleNewUiTextLeft, "Tunai");
        pick(payment, payment.binding.dateRangeSelect.getBinding().dropSelectDoubleNewUiTextRight, "Bank BCA");
        // The right half now shows the second of the two seeded accounts.
        assertTrue(texts(payment.binding.dateRangeSelect).contains("Bank BCA"));
        tap(payment.binding.saveButton);
        // Saved once and approved, the receipt opens; its back closes it, the payment screen and the saved screen.
        await(() -> shadowOf(payment).peekNextStartedActivity() != null, "the receipt screen");
        Intent receiptScreen = shadowOf(payment).getNextStartedActivity();
        assertEquals(PaymentReceiptActivity.class.getName(), receiptScreen.getComponent().getClassName());
        String receipts = server.admin("POST", "/accurate/api/sales-receipt/list.do?session=" + AccurateModule.INSTANCE.getSession(), "");
        // One receipt, for the 13000 entered; the optional quote accepts the amount as either a
        // string or a number.
        assertTrue(receipts, receipts.contains("\"rowCount\":1") && receipts.matches("(?s).*\"paymentAmount\":\"?13000.*"));
        String invoices = server.admin("POST", "/accurate/api/sales-invoice/list.do?session=" + AccurateModule.INSTANCE.getSession(), "");
        // The invoice owes nothing once the payment is saved.
        assertTrue(invoices, invoices.contains("\"primeOwing\":0"));
        PaymentReceiptActivity receipt = Robolectric.buildActivity(PaymentReceiptActivity.class, receiptScreen).setup().get();
        // Back on the receipt sets its result, which is handed on by hand at each step.
        receipt.onBackPressed();
        shadowOf(payment).receiveResult(receiptScreen, shadowOf(receipt).getResultCode(), shadowOf(receipt).getResultIntent());
        // The receipt's result finishes the payment form.
        assertTrue(payment.isFinishing());
        shadowOf(success).receiveResult(paymentScreen, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        // The payment form's result in turn finishes the saved screen, so a single back closes all
        // three.
        assertTrue(success.isFinishing());
    }

    /** Turned while the approval sheet asks, the form comes back with its line and without the sheet; saved again, the invoice is kept. */
    @Test
    public void anInvoiceTurnedWhileTheApprovalSheetAsksIsSavedAfter() throws Exception {
        // Seeded like the first test but with no category and a single product, so the search
        // shows one row.
        SalesDocuments.open(server);
        SalesDocuments.save(server, "branch", "{\"name\":\"Pusat\"}");
        SalesDocuments.save(server, "warehouse", "{\"name\":\"Gudang Utama\"}");
        SalesDocuments.save(server, "customer", "{\"name\":\"Toko Budi\",\"priceCategory\":{\"id\":1,\"name\":\"Umum\"}}");
        SalesDocuments.save(server, "item", "{\"name\":\"Kopi Susu\",\"no\":\"A1\",\"unitPrice\":5000}");
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));
        // The controller is kept so the activity can be recreated; screen.get() returns the new
        // instance afterwards.
        ActivityController<SalesInputActivity> screen = Robolectric.buildActivity(SalesInputActivity.class, SalesDocuments.menu(MenuCategoryW.INSTANCE, 1)).setup();
        SalesInputActivity input = screen.get();
        tap(input.binding.customerSelect.getBinding().e);
        Intent pick = shadowOf(input).getNextStartedActivity();
        CustomerListActivity customers = Robolectric.buildActivity(CustomerListActivity.class, pick).setup().get();
        await(() -> customers.binding.recyclerView.getRecyclerview().getChildCount() == 1, "the customer");
        tap(customers.binding.recyclerView.getRecyclerview().getChildAt(0));
        // The customer's result is handed to the form by hand, as in the first test.
        shadowOf(input).receiveResult(pick, shadowOf(customers).getResultCode(), shadowOf(customers).getResultIntent());
        tap(input.binding.labelCustomer);
        Intent search = shadowOf(input).getNextStartedActivity();
        SalesProductSearchActivity products = Robolectric.buildActivity(SalesProductSearchActivity.class, search).setup().get();
        RecyclerView found = products.binding.productRecyclerView.getRecyclerview();
        await(() -> found.getChildCount() == 1, "the product");
        tap(clickable(row(found, "Kopi Susu")));
        tap(products.binding.appBar.backButton);
        // The picked product reaches the form the same way.
        shadowOf(input).receiveResult(search, shadowOf(products).getResultCode(), shadowOf(products).getResultIntent());
        await(() -> input.binding.itemsList.getChildCount() == 1, "the line");
        tap(input.binding.syncButton.getBinding().buttonSave);
        SignedIn.pass();
        // The approval sheet must be up before the turn.
        assertTrue(input.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ApprovalBottomSheet));

        // recreate destroys and rebuilds the activity as a configuration change would.
        screen.recreate();
        SignedIn.pass();
        SalesInputActivity turned = screen.get();
        // The rebuilt form has no approval sheet, but it keeps its picked line.
        assertFalse(turned.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ApprovalBottomSheet));
        await(() -> turned.binding.itemsList.getChildCount() == 1, "the line after turning");
        // Saving again opens a fresh sheet on the new instance.
        tap(turned.binding.syncButton.getBinding().buttonSave);
        SignedIn.pass();
        ApprovalBottomSheet sheet = (ApprovalBottomSheet) turned.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ApprovalBottomSheet).findFirst().get();
        // Confirming this sheet saves; the server must then hold the invoice with its product and
        // customer.
        tap(sheet.binding.confirmButton);
        await(() -> shadowOf(turned).peekNextStartedActivity() != null, "the saved screen");
        assertEquals(SalesSavedSuccessActivity.class.getName(), shadowOf(turned).getNextStartedActivity().getComponent().getClassName());
        String saved = server.admin("POST", "/accurate/api/sales-invoice/list.do?session=" + AccurateModule.INSTANCE.getSession(), "");
        assertTrue(saved, saved.contains("\"detailName\":\"Kopi Susu\"") && saved.contains("\"name\":\"Toko Budi\""));
    }

    /** Taps a half of the payment's double select, then the row of its sheet that shows the text. */
    private static void pick(SalesPaymentInputActivity payment, android.view.View half, String text) {
        // Fragment count before the tap: the sheet the tap adds is taken at this index, the first
        // new position.
        int before = payment.getSupportFragmentManager().getFragments().size();
        tap(half);
        // The sheet is added asynchronously after the tap.
        await(() -> payment.getSupportFragmentManager().getFragments().size() > before, "the sheet");
        Fragment sheet = payment.getSupportFragmentManager().getFragments().get(before);
        // Each half is expected to open a OneLineBottomSheet; any other type fails the cast.
        RecyclerView rows = ((OneLineBottomSheet<?>) sheet).binding.recyclerView;
        // The sheet's rows load asynchronously; the wanted text must be among them before it is
        // tapped.
        await(() -> texts(rows).contains(text), "the sheet's row " + text);
        tap(clickable(row(rows, text)));
        // The pick closes the sheet; waiting for that means the choice has been applied before the
        // caller checks the form.
        await(() -> !sheet.isAdded(), "the sheet closed");
    }

    /** The payment's receipt, as the payment input opens it: share loads the paid invoice, and the server's rendering of it goes to the chooser. */
    @Test
    public void theReceiptSharesThePaidInvoice() throws Exception {
        SalesDocuments.open(server);
        SalesDocuments.save(server, "customer", "{\"name\":\"Toko Budi\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Kopi Susu\",\"no\":\"A1\"}");
        // The invoice is saved straight on the server: quantity 2 at 5000, for the customer and
        // item seeded above.
        String saved = SalesDocuments.save(server, "sales-invoice", "{\"customerNo\":\"CUS.00001\",\"detailItem\":[{\"itemNo\":\"A1\",\"detailName\":\"Kopi Susu\",\"quantity\":2,\"unitPrice\":5000}]}");
        // Opened as the payment input opens it: the flag, plus the invoice id taken from the save
        // reply, where the regex keeps the digits after its first "id" key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentReceiptActivity.class).putExtra("EXTRA_FROM_INPUT_SALES_PAYMENT", true)
                .putExtra("EXTRA_ID_INVOICE", Long.parseLong(saved.replaceAll("(?s).*?\"id\":(\\d+).*", "$1")))
                .putExtra("INTENT_KEY", new PaymentModel(new BigDecimal(10000), new BigDecimal(10000), "Tunai", null, null, null, null, null, null));
        // A stored invoice design with an attachment is set before the screen is built, parsed
        // through the Moshi adapter.
        StaticDataStore.INSTANCE.setVeltaRexDesign(new VeltaRexDesignModelJsonAdapter(new Moshi.Builder().build()).fromJson("{\"salesInvoiceDesignAttach\":{\"id\":7,\"name\":\"Faktur A4\"}}"));
        PaymentReceiptActivity receipt = Robolectric.buildActivity(PaymentReceiptActivity.class, intent).setup().get();
        // Share is the button of the first VeltaRexView found in the screen's tree.
        tap(ViewTree.first(receipt.getWindow().getDecorView(), VeltaRexView.class).getBinding().buttonShare);
        // This await returns the intent and allows a longer limit of 20000; the chooser is read
        // off the application's shadow, which records what was started through the application.
        Intent chooser = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), 20000, () -> "the share chooser");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent, whose EXTRA_STREAM is the file's Uri.
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The file is read from the cache dir under the Uri's last segment; ISO-8859-1 maps each
        // byte to one character, so the PDF's binary parts decode without loss.
        String pdf = new String(Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getCacheDir(), uri.getLastPathSegment()).toPath()), StandardCharsets.ISO_8859_1);
        // A PDF header and the total of 10000 from the payment handed in.
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("Total: 10000"));
    }

    /** The project select opens the projects (SalesInputDialogAction's default case); the picked one shows on the form. */
    @Test
    public void theProjectSelectPicksFromTheProjects() throws Exception {
        SalesDocuments.open(server);
        SalesDocuments.save(server, "branch", "{\"name\":\"Pusat\"}");
        SalesDocuments.save(server, "warehouse", "{\"name\":\"Gudang Utama\"}");
        SalesDocuments.save(server, "project", "{\"name\":\"Proyek Gedung\"}");
        // Two projects, so the pick is a real choice.
        SalesDocuments.save(server, "project", "{\"name\":\"Proyek Jalan\"}");
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));
        SalesInputActivity input = Robolectric.buildActivity(SalesInputActivity.class, SalesDocuments.menu(MenuCategoryW.INSTANCE, 1)).setup().get();

        // The select bound as taxSelect is the one that lists the projects here.
        pick(input, input.binding.taxSelect, "Proyek Jalan");
        // The view model takes the picked project before the form's text does.
        assertEquals("Proyek Jalan", input.getViewModel().project.getValue().getName());
        // The form shows the pick asynchronously.
        await(() -> texts(input.binding.taxSelect).contains("Proyek Jalan"), "the picked project shown");
    }

    /** Taps a select, then the row of its sheet that shows the text. */
    private static void pick(SalesInputActivity input, DropSelectBasicNewUi select, String text) {
        // Same steps as the payment's pick, but the sheet is opened through the select's e view.
        int before = input.getSupportFragmentManager().getFragments().size();
        tap(select.getBinding().e);
        await(() -> input.getSupportFragmentManager().getFragments().size() > before, "the sheet");
        Fragment sheet = input.getSupportFragmentManager().getFragments().get(before);
        RecyclerView rows = ((OneLineBottomSheet<?>) sheet).binding.recyclerView;
        await(() -> texts(rows).contains(text), "the sheet's row " + text);
        tap(clickable(row(rows, text)));
        // Waiting for the sheet to close means the pick has been applied before the caller checks.
        await(() -> !sheet.isAdded(), "the sheet closed");
    }
}
