/*
 * Drives a sales invoice's detail screen against the StandInServer rule. The invoice and two
 * attachments are saved through the server and the attachment repository, then the detail activity
 * is built with the invoice id and its attachment list is expanded. Tapping a file opens its
 * options sheet, and its delete must shrink both the list and the server's copy of the invoice.
 * Each wait names what it waits for, so a step that stalls reports which one.
 */
package app.attachment3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.content.Intent;

import com.velsalia.mobile.alpha.sales.detail.invoice.SalesInvoiceDetailActivity;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.repository.attachment.AttachmentRepository;
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import testing.SalesDocuments;
import testing.SignedIn;
import testing.StandInServer;
import testing.ViewTree;

/** Attachments on a document's detail: what the server keeps for the document shows, and a delete removes it there. */
@RunWith(testing.AppRunner.class)
public class AttachmentBottomSheetTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theInvoicesAttachmentsShowAndADeleteRemovesOne() throws Exception {
        SalesDocuments.open(server);
        SalesDocuments.save(server, "customer", "{\"name\":\"Toko Budi\"}");
        String saved = SalesDocuments.save(server, "sales-invoice", "{\"customerNo\":\"CUS.00001\",\"transDate\":\"02/03/2026\",\"detailItem\":[{\"detailName\":\"Kopi Susu\",\"quantity\":2,\"unitPrice\":5000}]}");
        // Takes the first "id" number in the save's JSON reply, so {"id":12,...} gives 12. (?s)
        // lets the pattern span line breaks. A reply with no id leaves the string unchanged, and
        // parseLong then throws.
        long id = Long.parseLong(saved.replaceAll("(?s).*?\"id\":(\\d+).*", "$1"));
        // Two files attached to the invoice as an input screen's save sends them.
        for (String name : new String[] {"nota.pdf", "surat-jalan.pdf"}) {
            SignedIn.result(AttachmentRepository.INSTANCE.addAttachment(new AttachmentParam("JVBERi0xLjQK", "", name, "SI", id, "", 0, 9L, "", null, true, null, null), 0));
        }
        // The detail screen reads the invoice to show from the "ID" extra, so this must be the id
        // parsed above.
        SalesInvoiceDetailActivity detail = Robolectric.buildActivity(SalesInvoiceDetailActivity.class, new Intent().putExtra("ID", id)).setup().get();
        await(() -> detail.getViewModel().invoiceDetail.getValue() != null, "the invoice");
        MultiAttachment attachments = detail.binding.attachmentView;
        // Collapsed, the list holds back its first file; the header's button shows them all.
        await(() -> ViewTree.texts(attachments).contains("surat-jalan.pdf"), "the attachments");
        tap(attachments.binding.btnCollapseHeader);
        await(() -> ViewTree.texts(attachments).contains("nota.pdf") && ViewTree.texts(attachments).contains("surat-jalan.pdf"), "both attachments");

        // A file's options: delete removes it on the server and from the list.
        tap(ViewTree.tappable(attachments.binding.recyclerAttachment, "nota.pdf"));
        // The options sheet is found by its tag, and the cast fails if some other fragment holds
        // that tag.
        AttachmentBottomSheet options = await(() -> (AttachmentBottomSheet) detail.getSupportFragmentManager().findFragmentByTag("AttachmentOtherOptions"));
        SignedIn.pass();
        tap(ViewTree.tappable(options.getView(), "Hapus lampiran"));
        // The check waits on the view's own attachment list, not only its texts, so the count
        // shows the removal reached the data.
        await(() -> attachments.getGetAttachmentList().size() == 1, "the deleted attachment gone");
        assertEquals("surat-jalan.pdf", attachments.getGetAttachmentList().get(0).getName());
        assertFalse(ViewTree.texts(attachments).contains("nota.pdf"));
        // Asks the server directly for the invoice's detail with the current session, so these
        // checks do not rest on what the screen shows.
        String kept = server.admin("POST", "/accurate/api/sales-invoice/detail.do?session=" + AccurateModule.INSTANCE.getSession() + "&id=" + id, "");
        assertTrue(kept, kept.contains("surat-jalan.pdf"));
        assertFalse(kept, kept.contains("nota.pdf"));
    }
}
