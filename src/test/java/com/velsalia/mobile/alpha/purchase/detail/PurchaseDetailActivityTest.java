package com.velsalia.mobile.alpha.purchase.detail;

import static com.velsalia.mobile.dashboard.DashboardActivityTest.call;
import static com.velsalia.mobile.dashboard.DashboardActivityTest.day;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.content.Intent;

import com.velsalia.mobile.alpha.purchase.list.PurchaseActivityTest;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.repository.attachment.AttachmentRepository;
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam;
import com.velsalia.mobile.veltarex.attributes.PrinterDriver;
import com.velsalia.mobile.veltarex.attributes.PrinterEntry;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;
import com.velsalia.mobile.veltarex.attributes.PrinterSystem;

import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModel;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import adapters.BindingAdapters;
import app.attachment3.AttachmentBottomSheet;
import app.dialog2.ConfirmDeleteDialog;
import app.purchase.detail.PurchaseDetailOtherSheet;
import app.purchase3.PurchaseOrderApprovalHistorySheet;
import printer.LanPrinter;
import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;
import testing.ViewTree;

/**
 * A purchase invoice's detail (opened from the lists: PurchaseActivityTest follows the row's
 * intent here): its bar's options print it on the saved LAN printer and mark it printed, and delete
 * it after the confirmation, closing with the vendor's name for the list's message; its
 * attachments show and a file's options delete one; its approval history shows the submit.
 */
@RunWith(testing.AppRunner.class)
public class PurchaseDetailActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    /**
     * Taps the bar's single button and lets SignedIn.pass() run before the lookup, since a
     * fragment added by the tap need not be attached at once. It then returns the last added
     * PurchaseDetailOtherSheet that has a view. Because reduce keeps the later item of each pair,
     * the newest sheet wins when an earlier one is still in the manager, and get() throws if none
     * was shown.
     */
    private static PurchaseDetailOtherSheet options(PurchaseDetailActivity detail) {
        tap(detail.binding.appBar.getBinding().appbarWithOneButtonButtonOne);
        SignedIn.pass();
        return (PurchaseDetailOtherSheet) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PurchaseDetailOtherSheet && f.isAdded() && f.getView() != null).reduce((a, b) -> b).get();
    }

    /**
     * Reads the invoice straight from the server's detail endpoint as raw JSON. The IOException
     * becomes an AssertionError so the await conditions below can call this inside a lambda
     * without a checked exception.
     */
    private String detail(long invoice) {
        try {
            return call(server, "purchase-invoice/detail.do", "{\"id\":" + invoice + "}");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theOptionsPrintTheInvoiceAndDeleteItAfterTheConfirmation() throws Exception {
        // twoInvoices seeds two invoices and returns this one's id; the other is the one the
        // delete check expects to remain.
        long invoice = PurchaseActivityTest.twoInvoices(server);
        PurchaseDetailActivity detail = Robolectric.buildActivity(PurchaseDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PurchaseDetailActivity.class).putExtra("EXTRA_ID_PURCHASE", invoice)).setup().get();
        // Waits for the view model to hold the loaded invoice before the screen's texts are
        // checked.
        await(() -> detail.getViewModel().invoiceData.getValue() != null, "the invoice");
        // The loaded invoice shows: its vendor and its total.
        await(() -> ViewTree.texts(detail.getWindow().getDecorView()).contains("CV Maju"), "the invoice's vendor");
        // The total is shown with a dot as the thousands separator.
        assertTrue(ViewTree.texts(detail.getWindow().getDecorView()).contains("10.000"));

        // The try-with-resources block closes the fake printer once the printout is seen, and also
        // if the wait fails.
        try (LanPrinter printer = new LanPrinter()) {
            // Stores an ETHERNET printer entry whose port is the fake printer's port, so the print
            // option sends its output there.
            BindingAdapters.savePrinter(new PrinterEntry(PrinterSystem.ETHERNET, "lan", "127.0.0.1", "127.0.0.1", "127.0.0.1", PrinterPaperType.SIZE_58, null, printer.port(), PrinterDriver.Universal, false));
            PurchaseDetailOtherSheet sheet = options(detail);
            // The label is checked first, so the tap below is known to hit the print option.
            assertEquals("Cetak Faktur", sheet.binding.extraView.getText().toString());
            tap(sheet.binding.extraView);
            // The printout arrives in pieces: wait for its vendor and its total.
            await(() -> printer.text().contains("CV Maju") && printer.text().contains("10.000"), "the invoice on the printer");
        }
        // The printed flag is awaited on the server's copy, since a received printout alone does
        // not show the update has landed.
        await(() -> detail(invoice).contains("\"printed\":true"), "the invoice marked printed");

        // Delete asks first: kept once, then deleted; the screen closes with the vendor's name.
        PurchaseDetailOtherSheet sheet = options(detail);
        assertEquals("Hapus Faktur", sheet.binding.buttonDeletePurchase.getText().toString());
        tap(sheet.binding.buttonDeletePurchase);
        SignedIn.pass();
        // getLatestDialog returns the most recently shown dialog, here the delete confirmation.
        ConfirmDeleteDialog keep = (ConfirmDeleteDialog) ShadowDialog.getLatestDialog();
        // On this dialog the positive button keeps the invoice: the screen stays open and the
        // server still lists it.
        tap(keep.binding.positiveButton);
        SignedIn.pass();
        assertFalse(detail.isFinishing());
        // The trailing comma anchors the id, so an invoice id of 1 does not match a listed
        // "id":12.
        assertTrue(call(server, "purchase-invoice/list.do", "{}").contains("\"id\":" + invoice + ","));

        tap(options(detail).binding.buttonDeletePurchase);
        SignedIn.pass();
        ConfirmDeleteDialog confirm = (ConfirmDeleteDialog) ShadowDialog.getLatestDialog();
        // The second delete must show its own dialog; comparing identities proves it is not the
        // kept one shown again.
        assertTrue(confirm != keep);
        // The negative button is the one that deletes.
        tap(confirm.binding.negativeButton);
        await(detail::isFinishing, "the deleted invoice");
        // Result code 12 and the INTENT_DATA extra are what the finished screen hands back.
        assertEquals(12, shadowOf(detail).getResultCode());
        assertEquals("CV Maju", shadowOf(detail).getResultIntent().getStringExtra("INTENT_DATA"));
        String left = call(server, "purchase-invoice/list.do", "{}");
        // The list text serves as the failure message; the invoice's id must be gone while the
        // other seeded invoice remains.
        assertTrue(left, !left.contains("\"id\":" + invoice + ",") && left.contains("UD Sinar"));
    }

    @Test
    public void theInvoicesAttachmentsShowAndADeleteRemovesOne() throws Exception {
        // Same two-invoice seed; only this invoice gets the files.
        long invoice = PurchaseActivityTest.twoInvoices(server);
        // Two files attached to the invoice as the purchase input's save sends them (key "PI").
        for (String name : new String[] {"nota-pemasok.pdf", "surat-jalan.pdf"}) {
            // Each add goes through the repository before the screen is built, so the detail's
            // first load can include both files.
            SignedIn.result(AttachmentRepository.INSTANCE.addAttachment(new AttachmentParam("JVBERi0xLjQK", "", name, "PI", invoice, "", 0, 9L, "", null, true, null, null), 0));
        }
        PurchaseDetailActivity detail = Robolectric.buildActivity(PurchaseDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PurchaseDetailActivity.class).putExtra("EXTRA_ID_PURCHASE", invoice)).setup().get();
        MultiAttachment attachments = detail.binding.attachment;
        // Collapsed, the list holds back its first file; the header's button shows them all.
        await(() -> ViewTree.texts(attachments).contains("surat-jalan.pdf"), "the attachments");
        tap(attachments.binding.btnCollapseHeader);
        await(() -> ViewTree.texts(attachments).contains("nota-pemasok.pdf"), "both attachments");

        // A file's options: delete removes it on the server and from the list.
        tap(ViewTree.tappable(attachments.binding.recyclerAttachment, "nota-pemasok.pdf"));
        // await's value is the sheet the fragment manager finds under the AttachmentOtherOptions
        // tag.
        AttachmentBottomSheet options = await(() -> (AttachmentBottomSheet) detail.getSupportFragmentManager().findFragmentByTag("AttachmentOtherOptions"));
        SignedIn.pass();
        // The delete entry is found by its label inside the sheet's view.
        tap(ViewTree.tappable(options.getView(), "Hapus lampiran"));
        // The list shrinking to one entry shows the delete has finished on screen; the server copy
        // is checked after.
        await(() -> attachments.getGetAttachmentList().size() == 1, "the deleted attachment gone");
        // The remaining entry must be the untouched file, not just any one.
        assertEquals("surat-jalan.pdf", attachments.getGetAttachmentList().get(0).getName());
        String kept = detail(invoice);
        // Checking both names on the server copy shows the delete removed the chosen file only.
        assertTrue(kept, kept.contains("surat-jalan.pdf") && !kept.contains("nota-pemasok.pdf"));
    }

    /** An invoice saved where purchase invoices need approval: its options' approval history shows the submit its save made. */
    @Test
    public void theOptionsShowTheInvoicesApprovalHistory() throws Exception {
        SalesDocuments.open(server);
        // Both approval switches are turned on in the setting store before the invoice is saved,
        // so that save is the one that submits it.
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + server.databaseId + "\",\"store\":\"setting\",\"featureApproval\":true,\"approvalPurchaseInvoice\":true}");
        SalesDocuments.save(server, "vendor", "{\"name\":\"CV Maju\"}");
        // One line of 2 at 5000. The invoice refers to the vendor by the number VEN.00001, which
        // the vendor saved above is expected to carry.
        String saved = SalesDocuments.save(server, "purchase-invoice", "{\"vendorNo\":\"VEN.00001\",\"transDate\":\"" + day(0) + "\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":2,\"unitPrice\":5000}]}");
        // The lazy .*? stops at the first "id": in the answer, so an answer starting
        // {"d":{"id":7,... yields 7.
        long invoice = Long.parseLong(saved.replaceAll("(?s).*?\"id\":(\\d+).*", "$1"));
        PurchaseDetailActivity detail = Robolectric.buildActivity(PurchaseDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PurchaseDetailActivity.class).putExtra("EXTRA_ID_PURCHASE", invoice)).setup().get();
        await(() -> detail.getViewModel().invoiceData.getValue() != null, "the invoice");
        PurchaseDetailOtherSheet sheet = options(detail);
        assertEquals("Riwayat persetujuan", sheet.binding.buttonApprovalHistory.getText().toString());
        tap(sheet.binding.buttonApprovalHistory);
        SignedIn.pass();
        // findFirst is enough here, as this sheet is opened only once in this test.
        PurchaseOrderApprovalHistorySheet history = (PurchaseOrderApprovalHistorySheet) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PurchaseOrderApprovalHistorySheet).findFirst().get();
        // The sheet's texts double as the failure message.
        assertTrue(ViewTree.texts(history.getView()), ViewTree.texts(history.getView()).contains("Diajukan oleh Ana"));

        // Withdraw: the options' cancel takes the invoice out of approval on the server, back to draft.
        history.dismiss();
        tap(options(detail).binding.buttonOrderCanceled);
        await(() -> detail(invoice).contains("\"approvalStatus\":\"DRAFT\""), "the withdrawn invoice");
        // After the server change the screen loads again, so the wait reads DRAFT from the view
        // model's fresh summary.
        await(() -> "DRAFT".equals(detail.getViewModel().invoiceData.getValue().getSummary().getApprovalStatus()), "the detail loaded again");
    }

    /** An invoice paid twice: its detail lists both payments (their amount and date), a tapped one opens that payment's detail; the creator row opens its sheet. */
    @Test
    public void theInvoicesPaymentsShowAndATappedOneOpensItsDetail() throws Exception {
        // The invoice to be paid; the payments refer to its number, not its id.
        long invoice = PurchaseActivityTest.twoInvoices(server);
        // A cash account holding 500000 supplies the bankId for both payments.
        long kas = com.velsalia.mobile.alpha.cashbank.main.CashBankActivityTest.account(server, "Kas Toko", 500000);
        // The first "number" value in the invoice's detail is taken as its invoice number.
        java.util.regex.Matcher number = java.util.regex.Pattern.compile("\"number\":\"([^\"]+)\"").matcher(detail(invoice));
        assertTrue(number.find());
        // Two partial payments, 4000 then 3000. Each names the invoice by number and pays its full
        // cheque amount.
        for (int paid : new int[] {4000, 3000}) {
            com.velsalia.mobile.dashboard.DashboardActivityTest.save(server, "purchase-payment/save.do", "{\"vendorNo\":\"VEN.00001\",\"bankId\":" + kas + ",\"transDate\":\"" + day(0)
                    + "\",\"chequeDate\":\"" + day(0) + "\",\"chequeAmount\":" + paid + ",\"paymentMethod\":\"CASH_OTHER\",\"detailInvoice\":[{\"invoiceNo\":\"" + number.group(1) + "\",\"paymentAmount\":" + paid + "}]}");
        }
        // The bare Intent has no component; buildActivity points it at the activity.
        PurchaseDetailActivity detail = Robolectric.buildActivity(PurchaseDetailActivity.class, new Intent().putExtra("EXTRA_ID_PURCHASE", invoice)).setup().get();
        // The rows must come in save order, with the 4000 payment's text before the 3000 one.
        await(() -> ViewTree.texts(detail.binding.itemList).matches("(?s)Rp 4\\.000\n.*Rp 3\\.000\n.*"), "both payments");
        // Each row shows its amount and its date, no "null" line; the address and notes labels are Indonesian.
        String rows = ViewTree.texts(detail.binding.itemList), date = org.threeten.bp.LocalDate.now().format(org.threeten.bp.format.DateTimeFormatter.ofPattern("dd MMM yyyy"));
        assertTrue(rows, rows.matches("(?s)Rp 4\\.000\n" + date + "\n.*Rp 3\\.000\n" + date + "\n.*") && !rows.contains("null"));
        assertTrue(ViewTree.texts(detail.getWindow().getDecorView()).matches("(?s).*\nAlamat Pengiriman\n.*\nCatatan Tambahan\n.*"));
        // Child 1 is the row the extra check below expects to be the 3000 payment.
        tap(detail.binding.itemList.getChildAt(1));
        // Waits, with a limit of 20000, for the tap to start the payment screen.
        Intent payment = await(() -> shadowOf(detail).getNextStartedActivity(), 20000, () -> "the payment's detail");
        assertEquals(com.velsalia.mobile.alpha.purchase.detail.payment.PurchasePaymentDetailActivity.class.getName(), payment.getComponent().getClassName());
        // The payment handed over as INTENT_KEY must be the 3000 one, as its string form shows.
        assertTrue(payment.getParcelableExtra("INTENT_KEY").toString(), payment.getParcelableExtra("INTENT_KEY").toString().contains("3000"));

        // The creator row opens the creator sheet.
        tap(detail.binding.infoLayout.textValueThree);
        SignedIn.pass();
        // anyMatch with isAdded checks that the creator sheet is attached, not merely created.
        assertTrue(detail.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof app.purchase.detail.PurchaseCreatorBottomSheet && f.isAdded()));
    }
}
