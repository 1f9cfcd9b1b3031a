/*
 * Drives the payment receipt detail screen end to end against the test server. receipt() signs in
 * and can switch on receipt approval. It then seeds one customer with two invoices and a single
 * receipt that pays both, and walks from the sales home list through the day's invoices and an
 * invoice's payment row to the receipt screen. Each test opens the receipt's app-bar options sheet
 * and takes one path from it: delete after a confirmation, print to a local LAN listener, or the
 * approval history. The approval flag and the customer id are fields because receipt() reads the
 * first and sets the second for the test that called it.
 */
package com.velsalia.mobile.alpha.sales.detail.invoice.paymentreceipt;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.velsalia.mobile.alpha.sales.databinding.BottomSheetOptionPaymentReceiptDetailBinding;
import com.velsalia.mobile.alpha.sales.detail.invoice.SalesInvoiceDetailActivity;
import com.velsalia.mobile.alpha.sales.list.SalesHomeListActivity;
import com.velsalia.mobile.alpha.sales.list.SalesHomeListActivityTest;
import com.velsalia.mobile.alpha.sales.list.invoicebydate.InvoiceListByDateActivity;
import com.velsalia.mobile.core.appmodule.AccurateModule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.LocalDate;

import adapters.BindingAdapters;
import app.dialog2.ConfirmDeleteDialog;
import com.velsalia.mobile.veltarex.attributes.PrinterDriver;
import com.velsalia.mobile.veltarex.attributes.PrinterEntry;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;
import com.velsalia.mobile.veltarex.attributes.PrinterSystem;
import printer.LanPrinter;
import app.sales.dispatch.ReceiptDetailBottomSheet;
import org.robolectric.shadows.ShadowDialog;
import testing.SignedIn;
import testing.StandInServer;

import static com.velsalia.mobile.alpha.sales.SalesData.clickable;
import static com.velsalia.mobile.alpha.sales.SalesData.invoice;
import static com.velsalia.mobile.alpha.sales.SalesData.row;
import static com.velsalia.mobile.alpha.sales.SalesData.seed;
import static com.velsalia.mobile.alpha.sales.SalesData.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A payment receipt, opened from the payment history of an invoice it paid: what it paid, and its delete. */
@RunWith(testing.AppRunner.class)
public class PaymentReceiptDetailActivityTest {
    /**
     * A new rule instance per test gives each test its own server, which the admin calls both seed
     * and read back.
     */
    @Rule
    public StandInServer server = new StandInServer();
    /**
     * Customer id set by the last receipt() call; the delete test uses it to query this customer's
     * existing credit.
     */
    private long budi;
    /** Set before receipt(): sales receipts need approval (the test's own setting). */
    private boolean approval;
    /** The documents are saved today: their numbers carry this year and month. */
    private static final String MONTH = LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy.MM"));
    /**
     * Regex form of MONTH: each dot is escaped, so a "yyyy.MM" value matches only itself inside
     * the patterns below instead of matching any character.
     */
    private static final String MONTH_PATTERN = MONTH.replace(".", "\\.");

    /** Two invoices of Toko Budi paid by one receipt; the receipt opened from the second invoice's payment history. */
    private PaymentReceiptDetailActivity receipt() throws Exception {
        SignedIn.open();
        // The setting is posted before any document is saved, so the receipt saved below is
        // created under approval; the history test relies on that to find its submit row.
        if (approval) server.admin("POST", "/admin/data", "{\"databaseId\":\"" + server.databaseId + "\",\"store\":\"setting\",\"featureApproval\":true,\"approvalSalesReceipt\":true}");
        LocalDate today = LocalDate.now();
        budi = seed(server, "customer", "name=Toko+Budi&customerNo=C1");
        // First invoice, quantity 2 at 50000, owes 100000; the receipt below names it
        // SI.<MONTH>.00001, so the test relies on it being the first invoice numbered this month.
        invoice(server, budi, today, today.plusDays(30), 2, 50000);
        // Second invoice, one at 30000, owes 30000 and is named .00002 by the receipt.
        invoice(server, budi, today, today.plusDays(30), 1, 30000);
        String session = "session=" + AccurateModule.INSTANCE.getSession();
        // One receipt pays each invoice in full: 100000 to the first and 30000 to the second, and
        // 100000 + 30000 is its cheque amount of 130000. The cash/bank account it draws on is
        // created inline with a zero balance.
        server.admin("POST", "/accurate/api/sales-receipt/save.do", session + "&customerId=" + budi + "&transDate=" + com.velsalia.mobile.alpha.sales.SalesData.DATE.format(today)
                + "&bankId=" + com.velsalia.mobile.alpha.cashbank.main.CashBankActivityTest.account(server, "Kas Toko", 0) + "&chequeAmount=130000&paymentMethod=CASH_OTHER&detailInvoice[0].invoiceNo=SI." + MONTH + ".00001&detailInvoice[0].paymentAmount=100000"
                + "&detailInvoice[1].invoiceNo=SI." + MONTH + ".00002&detailInvoice[1].paymentAmount=30000");

        SalesHomeListActivity home = SalesHomeListActivityTest.open();
        // The home list fills asynchronously, so its today row must appear before it can be
        // tapped.
        SignedIn.await(() -> texts(home.binding.recyclerList).contains("Hari ini"), "the day rows");
        SignedIn.tap(clickable(row(home.binding.recyclerList, "Hari ini")));
        // Robolectric only records the started intent; building the next activity from it carries
        // the navigation on, and the later screens are opened the same way.
        InvoiceListByDateActivity day = Robolectric.buildActivity(InvoiceListByDateActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        SignedIn.await(() -> texts(day.binding.recyclerView).contains("100.000"), "the day's invoices");
        SignedIn.tap(clickable(row(day.binding.recyclerView, "100.000")));
        SalesInvoiceDetailActivity detail = Robolectric.buildActivity(SalesInvoiceDetailActivity.class, shadowOf(day).getNextStartedActivity()).setup().get();
        // The invoice detail's taxList holds the invoice's payment rows; exactly one is expected,
        // the seeded receipt.
        SignedIn.await(() -> detail.binding.taxList.getChildCount() == 1, "the invoice's payment");
        SignedIn.tap(clickable(detail.binding.taxList.getChildAt(0)));
        // The tap starts the receipt screen asynchronously; peek waits without consuming the
        // intent, which getNextStartedActivity then takes.
        SignedIn.await(() -> shadowOf(detail).peekNextStartedActivity() != null, "the receipt");
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(PaymentReceiptDetailActivity.class.getName(), open.getComponent().getClassName());
        PaymentReceiptDetailActivity shown = Robolectric.buildActivity(PaymentReceiptDetailActivity.class, open).setup().get();
        // The second invoice number shows only once the receipt's invoice list has loaded, so
        // every test starts on a filled screen.
        SignedIn.await(() -> texts(shown.getWindow().getDecorView()).contains("SI." + MONTH + ".00002"), "the receipt's invoices");
        return shown;
    }

    @Test
    public void theReceiptShowsBothInvoicesItPaidAndItsDeleteLeavesThemOwing() throws Exception {
        PaymentReceiptDetailActivity shown = receipt();
        String session = "session=" + AccurateModule.INSTANCE.getSession();
        String paid = texts(shown.getWindow().getDecorView());
        // Under (?s) the dots span lines; the pattern fixes the order: customer, then the receipt
        // number followed directly by its Rp 130.000 total, then each invoice's paid amount before
        // its number.
        assertTrue(paid, paid.matches("(?s).*Toko Budi.*SR\\." + MONTH_PATTERN + "\\.00001\nRp 130\\.000.*Rp 100\\.000.*SI\\." + MONTH_PATTERN + "\\.00001.*Rp 30\\.000.*SI\\." + MONTH_PATTERN + "\\.00002.*"));

        // The bar's options: delete asks first, then the receipt goes and both invoices owe again.
        SignedIn.tap(shown.binding.app.getBinding().appbarWithOneButtonButtonOne);
        // Runs the pending main-looper work so the options sheet is added before it is looked up.
        SignedIn.pass();
        // The options sheet is found by type among the activity's fragments; get() throws if it
        // was never added, which fails the test.
        ReceiptDetailBottomSheet options = (ReceiptDetailBottomSheet) shown.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ReceiptDetailBottomSheet).findFirst().get();
        // The sheet's root view carries its data binding, through which the delete button is
        // reached.
        SignedIn.tap(((BottomSheetOptionPaymentReceiptDetailBinding) DataBindingUtil.getBinding(options.getView())).buttonPaymentReceiptDetailDelete);
        SignedIn.pass();
        // The delete asks first through a dialog; the latest shown dialog is taken as that
        // confirmation.
        ConfirmDeleteDialog confirm = (ConfirmDeleteDialog) ShadowDialog.getLatestDialog();
        assertTrue(SignedIn.texts(confirm), SignedIn.texts(confirm).contains("Hapus Pembayaran"));
        // In this dialog the negative button is the one that deletes, as the server checks after
        // it show.
        SignedIn.tap(confirm.binding.negativeButton);
        // The screen finishes only once the delete has gone through.
        SignedIn.await(shown::isFinishing, "the deleted receipt");
        String left = server.admin("POST", "/accurate/api/sales-receipt/list.do?" + session, "");
        assertTrue(left, left.contains("\"rowCount\":0"));
        String owed = server.admin("POST", "/accurate/api/customer/get-existing-credit.do?" + session + "&id=" + budi, "");
        // With the receipt gone, both invoices owe again: 100000 + 30000 = 130000.
        assertTrue(owed, owed.contains("\"existingCredit\":130000"));
    }

    /** Print from another detail screen: the receipt's options print it on the saved LAN printer, as the code lays it out. */
    @Test
    public void theOptionsPrintTheReceiptOnTheSavedLanPrinter() throws Exception {
        // The listener takes the print job on a local port; try-with-resources closes it even when
        // an assertion fails.
        try (LanPrinter printer = new LanPrinter()) {
            PaymentReceiptDetailActivity shown = receipt();
            // The printer is saved after the screen is open and before print is tapped; it carries
            // the listener's port, so the job reaches the listener.
            BindingAdapters.savePrinter(new PrinterEntry(PrinterSystem.ETHERNET, "lan", "127.0.0.1", "127.0.0.1", "127.0.0.1", PrinterPaperType.SIZE_58, null, printer.port(), PrinterDriver.Universal, false));
            SignedIn.tap(shown.binding.app.getBinding().appbarWithOneButtonButtonOne);
            SignedIn.pass();
            ReceiptDetailBottomSheet options = (ReceiptDetailBottomSheet) shown.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ReceiptDetailBottomSheet).findFirst().get();
            SignedIn.tap(((BottomSheetOptionPaymentReceiptDetailBinding) DataBindingUtil.getBinding(options.getView())).buttonPrint);
            // The printout arrives in pieces: wait for its last line, the cash.
            SignedIn.await(() -> printer.text().matches("(?s).*Tunai +130\\.000.*"), "the receipt on the printer");
            // The receipt as the code lays it out: who paid, each invoice with what it got, the total and the cash.
            String printed = printer.text();
            // Checked only after the last line has arrived: heading, receipt number, payer, each
            // invoice with its amount, then total and cash, in that order.
            assertTrue(printed, printed.matches("(?s).*BUKTI PEMBAYARAN.*SR\\." + MONTH_PATTERN + "\\.00001.*Diterima dari: Toko Budi.*SI\\." + MONTH_PATTERN + "\\.00001 +100\\.000.*SI\\." + MONTH_PATTERN + "\\.00002 +30\\.000"
                    + ".*Total Pembayaran +130\\.000.*Tunai +130\\.000.*"));
        }
    }

    /** A receipt's approval history: its options open the sheet, which shows the submit its save made. */
    @Test
    public void theOptionsShowTheReceiptsApprovalHistory() throws Exception {
        // Must be set before receipt(), which reads it when it seeds the settings.
        approval = true;
        PaymentReceiptDetailActivity shown = receipt();
        SignedIn.tap(shown.binding.app.getBinding().appbarWithOneButtonButtonOne);
        SignedIn.pass();
        ReceiptDetailBottomSheet options = (ReceiptDetailBottomSheet) shown.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ReceiptDetailBottomSheet).findFirst().get();
        SignedIn.tap(((BottomSheetOptionPaymentReceiptDetailBinding) DataBindingUtil.getBinding(options.getView())).buttonApprovalHistory);
        SignedIn.pass();
        welvirio.history.ReceiptApprovalHistorySheet history = (welvirio.history.ReceiptApprovalHistorySheet) shown.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof welvirio.history.ReceiptApprovalHistorySheet).findFirst().get();
        // One row is expected: the submit recorded when the receipt was saved under approval.
        SignedIn.await(() -> history.binding.recyclerView.getChildCount() == 1, "the submit row");
        assertTrue(texts(history.getView()), texts(history.getView()).contains("Diajukan oleh Ana"));
    }
}
