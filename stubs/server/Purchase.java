package server;

import java.time.LocalDate;
import java.util.Map;

import server.StubServer.Request;

import static server.DataHost.date;
import static server.DataHost.num;

/**
 * Stand-in server, purchase side (part of the stand-in in stubs/server): payables computed from the
 * saved purchase invoices, whose primeOwing the saved purchase payments have lowered.
 */
final class Purchase {
    private Purchase() {
    }

    /**
     * purchase-invoice/outstanding-by-vendor: per vendor the invoices that still owe (primeOwing),
     * only the overdue ones (overdue) or those due within seven days (onlyShowDueDateInSevenDays)
     * when asked, one vendor (filterVendorId) or a vendor name matching keywords; the sum owed, the
     * count, the earliest due date and the days it is past.
     */
    static Object outstandingByVendor(DataHost.Db db, Request r) {
        return Sales.outstandingByParty(db, r, "purchase-invoice", "vendor", invoice -> db.byIdOrNo("vendor", invoice.get("vendorId"), invoice.get("vendorNo")), "filterVendorId");
    }

    /**
     * A purchase invoice saved with its payment (the create-and-pay form sends the method and the
     * amount paid as chequeAmount) is paid by that amount at once: what it owes is what is left.
     */
    static void paidOnSave(String store, Map<String, Object> doc) {
        if (!store.equals("purchase-invoice") || DataHost.text(doc.get("paymentMethod")).isEmpty() || num(doc.get("chequeAmount")).signum() <= 0) return;
        doc.put("totalPayment", num(doc.get("chequeAmount")));
        doc.put("primeOwing", num(doc.get("totalAmount")).subtract(num(doc.get("chequeAmount"))));
    }

    /**
     * The invoice lists' computed filters: filter.outstanding keeps what still owes or is owed back (primeOwing),
     * filter.overdue what is past its due date.
     */
    static boolean owing(Map<String, Object> doc, Request r) {
        if (r.path == null || !r.path.contains("purchase-invoice/")) return true;
        if ("true".equals(r.first("filter.outstanding")) && num(doc.get("primeOwing")).signum() == 0) return false;
        LocalDate due = date(doc.get("dueDate"));
        return !"true".equals(r.first("filter.overdue")) || due != null && due.isBefore(LocalDate.now());
    }
}
