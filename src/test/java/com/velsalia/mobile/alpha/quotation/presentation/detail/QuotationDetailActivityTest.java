package com.velsalia.mobile.alpha.quotation.presentation.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.tappable;
import static testing.ViewTree.texts;

import android.content.Intent;

import com.velsalia.mobile.alpha.quotation.presentation.home.quotationall.QuotationAllActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.SalesDocuments;
import testing.StandInServer;

/** Quotation detail: a quotation tapped in the list shows what was saved, its total from its lines. */
@RunWith(testing.AppRunner.class)
public class QuotationDetailActivityTest {
    /**
     * JUnit builds a new test instance per test method, so each test has its own StandInServer
     * rule.
     */
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void aTappedQuotationShowsWhatWasSaved() throws Exception {
        SalesDocuments.open(server);
        SalesDocuments.save(server, "customer", "{\"name\":\"Toko Budi\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Kopi Susu\",\"no\":\"A1\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Teh Manis\",\"no\":\"A2\"}");
        SalesDocuments.save(server, "sales-quotation", "{\"customerNo\":\"CUS.00001\",\"transDate\":\"02/03/2026\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":2,\"unitPrice\":5000},{\"itemNo\":\"A2\",\"quantity\":3,\"unitPrice\":4000}]}");

        QuotationAllActivity all = Robolectric.buildActivity(QuotationAllActivity.class).setup().get();
        // The list loads after setup, so the test waits for a quotation number prefix before
        // tapping the row.
        await(() -> texts(all.getWindow().getDecorView()).contains("SQ."), "the quotation");
        tap(tappable(all.getWindow().getDecorView(), "Toko Budi"));
        // The list starts the detail for a result, so its intent comes from the for-result record.
        Intent open = shadowOf(all).getNextStartedActivityForResult().intent;
        QuotationDetailActivity detail = Robolectric.buildActivity(QuotationDetailActivity.class, open).setup().get();
        await(() -> texts(detail.getWindow().getDecorView()).contains("Toko Budi"), "its customer");
        // The customer, number and date that were saved, and the total of its two lines (2 x 5.000 + 3 x 4.000).
        String shown = texts(detail.getWindow().getDecorView());
        // The detail's staleness check reads its created and updated times: no error dialog.
        assertTrue(testing.SignedIn.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog()), org.robolectric.shadows.ShadowDialog.getLatestDialog() == null);
        // The saved transDate 02/03/2026 must show as 02 Mar 2026, and the number SQ.2026.03.00001
        // takes its period from that date.
        assertTrue(shown, shown.matches("(?s)Velsalia\nToko Budi\nCUS\\.00001\nSQ\\.2026\\.03\\.00001\n02 Mar 2026\n.*Rp 22\\.000\n.*"));
    }

    /** Delete: the detail's options delete the quotation after its confirmation; the other one stays. */
    @Test
    public void theOptionsDeleteTheQuotation() throws Exception {
        SalesDocuments.open(server);
        SalesDocuments.save(server, "customer", "{\"name\":\"Toko Budi\"}");
        SalesDocuments.save(server, "customer", "{\"name\":\"Warung Sari\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Kopi Susu\",\"no\":\"A1\"}");
        String saved = SalesDocuments.save(server, "sales-quotation", "{\"customerNo\":\"CUS.00001\",\"transDate\":\"02/03/2026\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":2,\"unitPrice\":5000}]}");
        SalesDocuments.save(server, "sales-quotation", "{\"customerNo\":\"CUS.00002\",\"transDate\":\"03/03/2026\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":1,\"unitPrice\":5000}]}");
        // The lazy .*? keeps only the first "id": digits in the save's answer; for an answer
        // holding "id":17 first, id becomes 17.
        long id = Long.parseLong(saved.replaceAll("(?s).*?\"id\":(\\d+).*", "$1"));

        // An intent carrying only the ID extra is enough to open the detail, without going through
        // the list.
        QuotationDetailActivity detail = Robolectric.buildActivity(QuotationDetailActivity.class, new Intent().putExtra("ID", id)).setup().get();
        await(() -> texts(detail.getWindow().getDecorView()).contains("Toko Budi"), "the quotation");
        tap(detail.binding.appBar.getBinding().appbarWithOneButtonButtonOne);
        // Idling the main looper runs the pending fragment transaction, so the options sheet is
        // attached before it is looked up by its tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        app.quotation.QuotationOptionsSheet sheet = (app.quotation.QuotationOptionsSheet) detail.getSupportFragmentManager().findFragmentByTag("options");
        tap(sheet.binding.buttonProductDetailDelete);
        // The cast assumes the most recent dialog is the confirmation that the delete button
        // opened.
        app.dialog2.ConfirmDeleteDialog confirm = (app.dialog2.ConfirmDeleteDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(testing.SignedIn.texts(confirm), testing.SignedIn.texts(confirm).startsWith("Hapus Penawaran\nPenawaran untuk Toko Budi akan dihapus. Lanjutkan?\n"));
        // In this dialog the negative button carries out the deletion, as the wait below on the
        // server's list shows.
        tap(confirm.binding.negativeButton);
        // The admin calls to the accurate api paths carry the app's current session as a query
        // parameter.
        String session = "?session=" + com.velsalia.mobile.core.appmodule.AccurateModule.INSTANCE.getSession();
        // The server is polled until the deleted number is gone; the lambda cannot throw the
        // checked IOException, so it rethrows as an AssertionError.
        await(() -> {
            try {
                return !server.admin("POST", "/accurate/api/sales-quotation/list.do" + session, "{}").contains("SQ.2026.03.00001");
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        }, "the quotation deleted");
        await(detail::isFinishing, "the detail closed");
        // The detail closes itself with RESULT_OK once the deletion is done.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // Only the quotation shown is removed: the second one, dated 03/03/2026, keeps its number
        // SQ.2026.03.00002.
        assertTrue(server.admin("POST", "/accurate/api/sales-quotation/list.do" + session, "{}").contains("SQ.2026.03.00002"));
    }

    /** Withdraw: a quotation waiting for approval is withdrawn from its detail's options; it is a draft again. */
    @Test
    public void theOptionsWithdrawTheApprovalRequest() throws Exception {
        SalesDocuments.open(server);
        // This setting switches on the approval feature and approval for sales quotations in this
        // server's database.
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + server.databaseId + "\",\"store\":\"setting\",\"featureApproval\":true,\"approvalSalesQuotation\":true}");
        // The app reads the database's approval settings as it loads (StaticData.init), as at a new start.
        testing.SignedIn.result(com.velsalia.mobile.core.appmodule.StaticData.INSTANCE.init(org.robolectric.RuntimeEnvironment.getApplication()));
        SalesDocuments.save(server, "customer", "{\"name\":\"Toko Budi\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Kopi Susu\",\"no\":\"A1\"}");
        String saved = SalesDocuments.save(server, "sales-quotation", "{\"customerNo\":\"CUS.00001\",\"transDate\":\"02/03/2026\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":2,\"unitPrice\":5000}]}");
        // With approval on, the save's answer must mark the quotation UNAPPROVED; the withdraw
        // option is tested against that state.
        assertTrue(saved, saved.contains("\"approvalStatus\":\"UNAPPROVED\""));
        long id = Long.parseLong(saved.replaceAll("(?s).*?\"id\":(\\d+).*", "$1"));

        QuotationDetailActivity detail = Robolectric.buildActivity(QuotationDetailActivity.class, new Intent().putExtra("ID", id)).setup().get();
        await(() -> texts(detail.getWindow().getDecorView()).contains("Toko Budi"), "the quotation");
        tap(detail.binding.appBar.getBinding().appbarWithOneButtonButtonOne);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        app.quotation.QuotationOptionsSheet sheet = (app.quotation.QuotationOptionsSheet) detail.getSupportFragmentManager().findFragmentByTag("options");
        // This is the option that withdraws the pending approval request; a confirmation dialog
        // follows.
        tap(sheet.binding.buttonCancelUnapproved);
        app.dialog2.ConfirmDeleteDialog confirm = (app.dialog2.ConfirmDeleteDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(testing.SignedIn.texts(confirm), testing.SignedIn.texts(confirm).startsWith("Batalkan Pengajuan Persetujuan\nPengajuan persetujuan penawaran untuk Toko Budi akan dibatalkan. Lanjutkan?\n"));
        tap(confirm.binding.negativeButton);
        String session = "?session=" + com.velsalia.mobile.core.appmodule.AccurateModule.INSTANCE.getSession();
        await(() -> {
            try {
                // detail.do takes the id after the session, joined with &, and the wait lasts
                // until the quotation reads DRAFT.
                return server.admin("POST", "/accurate/api/sales-quotation/detail.do" + session + "&id=" + id, "{}").contains("\"approvalStatus\":\"DRAFT\"");
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        }, "the request withdrawn");
    }

    /** Approval history: a quotation waiting for approval shows its history from its detail's options. */
    @Test
    public void theOptionsShowTheApprovalHistory() throws Exception {
        SalesDocuments.open(server);
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + server.databaseId + "\",\"store\":\"setting\",\"featureApproval\":true,\"approvalSalesQuotation\":true}");
        // The app reads the database's approval settings as it loads (StaticData.init), as at a new start.
        testing.SignedIn.result(com.velsalia.mobile.core.appmodule.StaticData.INSTANCE.init(org.robolectric.RuntimeEnvironment.getApplication()));
        SalesDocuments.save(server, "customer", "{\"name\":\"Toko Budi\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Kopi Susu\",\"no\":\"A1\"}");
        String saved = SalesDocuments.save(server, "sales-quotation", "{\"customerNo\":\"CUS.00001\",\"transDate\":\"02/03/2026\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":2,\"unitPrice\":5000}]}");
        long id = Long.parseLong(saved.replaceAll("(?s).*?\"id\":(\\d+).*", "$1"));

        QuotationDetailActivity detail = Robolectric.buildActivity(QuotationDetailActivity.class, new Intent().putExtra("ID", id)).setup().get();
        await(() -> texts(detail.getWindow().getDecorView()).contains("Toko Budi"), "the quotation");
        tap(detail.binding.appBar.getBinding().appbarWithOneButtonButtonOne);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        app.quotation.QuotationOptionsSheet sheet = (app.quotation.QuotationOptionsSheet) detail.getSupportFragmentManager().findFragmentByTag("options");
        tap(sheet.binding.buttonApprovalHistory);
        // The looper is idled again so the history sheet's transaction commits before the fragment
        // list is searched.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        quotation.approval.sheet.QuotationApprovalHistorySheet history = (quotation.approval.sheet.QuotationApprovalHistorySheet) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof quotation.approval.sheet.QuotationApprovalHistorySheet).findFirst().get();
        // Only the single entry from the save is expected, and its row is bound once the history
        // has loaded.
        await(() -> history.binding.approvalList.getChildCount() == 1, "the history row");
        // The submission the save recorded, by whom and when.
        assertTrue(texts(history.getView()), texts(history.getView()).startsWith("Diajukan oleh Ana \n"));
    }

    /** Convert: the detail's process button turns the quotation into a sales order with its lines; saved, the quotation is done. */
    @Test
    public void theQuotationBecomesASalesOrder() throws Exception {
        SalesDocuments.open(server);
        // A branch, a warehouse and a project are saved before StaticData.init runs, so the data
        // it loads includes them.
        SalesDocuments.save(server, "branch", "{\"name\":\"Pusat\"}");
        SalesDocuments.save(server, "warehouse", "{\"name\":\"Gudang Utama\"}");
        SalesDocuments.save(server, "project", "{\"name\":\"Umum\"}");
        SalesDocuments.save(server, "customer", "{\"name\":\"Toko Budi\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Kopi Susu\",\"no\":\"A1\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Teh Manis\",\"no\":\"A2\"}");
        String saved = SalesDocuments.save(server, "sales-quotation", "{\"customerNo\":\"CUS.00001\",\"transDate\":\"02/03/2026\",\"detailItem\":[{\"itemNo\":\"A1\",\"quantity\":2,\"unitPrice\":5000},{\"itemNo\":\"A2\",\"quantity\":3,\"unitPrice\":4000}]}");
        long id = Long.parseLong(saved.replaceAll("(?s).*?\"id\":(\\d+).*", "$1"));
        testing.SignedIn.result(com.velsalia.mobile.core.appmodule.StaticData.INSTANCE.init(org.robolectric.RuntimeEnvironment.getApplication()));

        app.quotation.QuotationProcessingBottomSheet choice = processChoice(id);
        // The sheet's host activity is the detail that processChoice built, and its recorded
        // starts are read below.
        QuotationDetailActivity detail = (QuotationDetailActivity) choice.requireActivity();
        assertEquals("Pesanan Penjualan", choice.binding.titleText.getText().toString());
        // Tapping the sales order title starts the order screen for a result; the test builds that
        // screen from the recorded intent.
        tap(choice.binding.titleText);
        Intent process = shadowOf(detail).getNextStartedActivityForResult().intent;
        com.velsalia.mobile.alpha.salesorder.presentation.home.SalesOrderHomeActivity home = Robolectric.buildActivity(com.velsalia.mobile.alpha.salesorder.presentation.home.SalesOrderHomeActivity.class, process).setup().get();
        testing.SignedIn.pass();
        // The order input holds the quotation's customer and its two lines (2 + 3, 22.000).
        String form = texts(home.getWindow().getDecorView());
        assertTrue(form, form.contains("Rp 22.000\nBarang 2(5)\n") && form.contains("Toko Budi\n"));
        // The order form is a child of the home screen's primary navigation fragment, so it is
        // searched in that fragment's child manager.
        com.velsalia.mobile.alpha.salesorder.presentation.input.SalesOrderInputFragment input = (com.velsalia.mobile.alpha.salesorder.presentation.input.SalesOrderInputFragment) home.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getFragments().stream().filter(f -> f instanceof com.velsalia.mobile.alpha.salesorder.presentation.input.SalesOrderInputFragment).findFirst().get();
        tap(input.binding.saveButton.getBinding().buttonSave);
        // Saved, the order tells the user so; it carries the quotation's lines, and the quotation is taken (closed).
        await(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof app.save.dialog.SaveSuccessBottomSheet), "the saved order's sheet");
        String session = "?session=" + com.velsalia.mobile.core.appmodule.AccurateModule.INSTANCE.getSession();
        String order = server.admin("POST", "/accurate/api/sales-order/list.do" + session, "{}");
        // Quantities come back as strings. Each order line must carry a quotation detail id and
        // SQ.2026.03.00001, in the order 2 then 3, followed by the customer's name.
        assertTrue(order, order.matches("(?s).*\"quantity\":\"2\",\"salesQuotationDetailId\":\"\\d+\",\"salesQuotationNumber\":\"SQ.2026.03.00001\".*\"quantity\":\"3\",\"salesQuotationDetailId\":\"\\d+\",\"salesQuotationNumber\":\"SQ.2026.03.00001\".*\"name\":\"Toko Budi\".*"));
        String quotation = server.admin("POST", "/accurate/api/sales-quotation/detail.do" + session + "&id=" + id, "{}");
        // Once it is taken by the order, the quotation's status on the server must be CLOSED.
        assertTrue(quotation, quotation.contains("\"status\":\"CLOSED\""));
        String told = texts(home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof app.save.dialog.SaveSuccessBottomSheet).findFirst().get().getView());
        // The success sheet reports that the new order is waiting for approval.
        assertTrue(told, told.contains("Pesanan Penjualan Toko Budi menunggu persetujuan"));
    }

    /** Convert: the process button's sales invoice carries the quotation's customer and lines; saved, the quotation is done and can't go to an invoice again. */
    @Test
    public void theQuotationBecomesASalesInvoice() throws Exception {
        SalesDocuments.open(server);
        SalesDocuments.save(server, "branch", "{\"name\":\"Pusat\"}");
        SalesDocuments.save(server, "warehouse", "{\"name\":\"Gudang Utama\"}");
        SalesDocuments.save(server, "customer", "{\"name\":\"Toko Budi\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Kopi Susu\",\"no\":\"A1\"}");
        SalesDocuments.save(server, "item", "{\"name\":\"Teh Manis\",\"no\":\"A2\"}");
        // Unlike the order test, these lines carry detailName, and the invoice form's text is
        // checked for those names.
        String saved = SalesDocuments.save(server, "sales-quotation", "{\"customerNo\":\"CUS.00001\",\"transDate\":\"02/03/2026\",\"detailItem\":[{\"itemNo\":\"A1\",\"detailName\":\"Kopi Susu\",\"quantity\":2,\"unitPrice\":5000},{\"itemNo\":\"A2\",\"detailName\":\"Teh Manis\",\"quantity\":3,\"unitPrice\":4000}]}");
        long id = Long.parseLong(saved.replaceAll("(?s).*?\"id\":(\\d+).*", "$1"));
        testing.SignedIn.result(com.velsalia.mobile.core.appmodule.StaticData.INSTANCE.init(org.robolectric.RuntimeEnvironment.getApplication()));

        app.quotation.QuotationProcessingBottomSheet choice = processChoice(id);
        QuotationDetailActivity detail = (QuotationDetailActivity) choice.requireActivity();
        assertEquals("Faktur Penjualan", choice.binding.subtitleText.getText().toString());
        // The subtitle is the sales invoice choice; it starts the invoice form for a result.
        tap(choice.binding.subtitleText);
        Intent process = shadowOf(detail).getNextStartedActivityForResult().intent;
        com.velsalia.mobile.alpha.sales.input.SalesInputActivity input = Robolectric.buildActivity(com.velsalia.mobile.alpha.sales.input.SalesInputActivity.class, process).setup().get();
        testing.SignedIn.pass();
        // The invoice input holds the quotation's customer and its two lines.
        await(() -> input.binding.itemsList.getChildCount() == 2, "the quotation's two lines");
        String form = texts(input.getWindow().getDecorView());
        assertTrue(form, form.contains("Toko Budi") && form.contains("Kopi Susu") && form.contains("Teh Manis"));
        tap(input.binding.syncButton.getBinding().buttonSave);
        testing.SignedIn.pass();
        // Saving raises an approval sheet, and only its confirm button sends the invoice.
        app.approval.ApprovalBottomSheet sheet = (app.approval.ApprovalBottomSheet) input.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof app.approval.ApprovalBottomSheet).findFirst().get();
        tap(sheet.binding.confirmButton);
        String savedScreen = com.velsalia.mobile.alpha.sales.input.savedsuccess.SalesSavedSuccessActivity.class.getName();
        // peek does not consume the start, so the wait polls until the top recorded start is the
        // saved screen.
        await(() -> shadowOf(input).peekNextStartedActivity() != null && savedScreen.equals(shadowOf(input).peekNextStartedActivity().getComponent().getClassName()), "the saved screen");
        // The screens started so far are taken, so that none is left for the second try.
        while (shadowOf(input).getNextStartedActivity() != null) ;
        String session = "?session=" + com.velsalia.mobile.core.appmodule.AccurateModule.INSTANCE.getSession();
        String invoice = server.admin("POST", "/accurate/api/sales-invoice/list.do" + session, "{}");
        // Both invoice lines carry the quotation's number, and the total is 22000, from 2 × 5000 +
        // 3 × 4000.
        assertTrue(invoice, invoice.matches("(?s).*\"salesQuotationNumber\":\"SQ.2026.03.00001\".*\"salesQuotationNumber\":\"SQ.2026.03.00001\".*\"totalAmount\":22000.*"));
        String quotation = server.admin("POST", "/accurate/api/sales-quotation/detail.do" + session + "&id=" + id, "{}");
        assertTrue(quotation, quotation.contains("\"status\":\"CLOSED\""));

        // Opened again, the taken quotation goes to no second invoice: the code's own message says so.
        app.quotation.QuotationProcessingBottomSheet second = processChoice(id);
        // processChoice builds a fresh detail for the same id, and the second try is read from
        // this activity's recorded starts.
        QuotationDetailActivity again = (QuotationDetailActivity) second.requireActivity();
        tap(second.binding.subtitleText);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // No screen may start for the closed quotation; the refusal shows only as a dialog.
        assertEquals(null, shadowOf(again).getNextStartedActivity());
        String told = texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The message is compared with the app's own string resource, so the check follows that
        // text whatever it says.
        assertTrue(told, told.contains(again.getString(app.quotation.R.string.error_can_to_process_to_invoice)));
    }

    /** The saved quotation's detail, opened by its id, and the process choice its first action button shows. */
    private static app.quotation.QuotationProcessingBottomSheet processChoice(long id) {
        // Each call builds its own detail activity; callers recover it from the returned sheet
        // through requireActivity().
        QuotationDetailActivity detail = Robolectric.buildActivity(QuotationDetailActivity.class, new Intent().putExtra("ID", id)).setup().get();
        await(() -> texts(detail.getWindow().getDecorView()).contains("Toko Budi"), "the quotation");
        tap(detail.binding.firstActionButton);
        // Idling lets the process sheet's fragment transaction commit. findFirst().get() throws
        // NoSuchElementException if the sheet never appears.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (app.quotation.QuotationProcessingBottomSheet) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.quotation.QuotationProcessingBottomSheet).findFirst().get();
    }
}
