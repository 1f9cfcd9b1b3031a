package server;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import server.StubServer.Request;

import static server.DataHost.date;
import static server.DataHost.num;
import static server.DataHost.same;
import static server.DataHost.text;
import static server.StubServer.ok;

/**
 * Stand-in server, sales side (part of the stand-in in stubs/server): receivables computed from the
 * saved sales invoices.
 */
final class Sales {
    private Sales() {
    }

    /**
     * sales-invoice/outstanding-by-customer: per customer the invoices that still owe (primeOwing),
     * only the overdue ones (overdue) or those due within seven days (onlyShowDueDateInSevenDays)
     * when asked, a customer name matching keywords; the sum owed, the count, the earliest due date
     * and the days it is past.
     */
    static Object outstandingByCustomer(DataHost.Db db, Request r) {
        return outstandingByParty(db, r, "sales-invoice", "customer", invoice -> db.byId("customer", invoice.get("customerId")), null);
    }

    /**
     * A store's invoices that still owe (or, below zero, are owed back), one row per party (customer or vendor, found by partyOf),
     * as outstandingByCustomer describes; idFilter names the request field that keeps one party
     * (none when null). The answer is the store's outstanding-by-party shape.
     */
    static Object outstandingByParty(DataHost.Db db, Request r, String store, String party,
                                     Function<Map<String, Object>, Map<String, Object>> partyOf, String idFilter) {
        LocalDate today = LocalDate.now();
        boolean overdue = "true".equals(r.first("overdue")), soon = "true".equals(r.first("onlyShowDueDateInSevenDays"));
        String keywords = text(r.first("keywords")).toLowerCase();
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        for (Map<String, Object> invoice : db.store(store)) {
            if (num(invoice.get("primeOwing")).signum() == 0) continue;
            LocalDate due = date(invoice.get("dueDate"));
            if (overdue && (due == null || !due.isBefore(today))) continue;
            if (soon && (due == null || due.isBefore(today) || due.isAfter(today.plusDays(7)))) continue;
            if (r.first("branchId") != null && invoice.get("branchId") != null && !same(invoice.get("branchId"), r.first("branchId"))) continue;
            Map<String, Object> found = partyOf.apply(invoice);
            if (found == null) continue;
            if (idFilter != null && r.first(idFilter) != null && !same(found.get("id"), r.first(idFilter))) continue;
            if (!keywords.isEmpty() && !text(found.get("name")).toLowerCase().contains(keywords)) continue;
            Map<String, Object> row = rows.computeIfAbsent(text(found.get("id")), k -> new LinkedHashMap<>(Map.of(
                    party, DataHost.copy(found), "totalPrimeOwing", BigDecimal.ZERO, "count", 0, "age", 0, "dueDate", "")));
            row.put("totalPrimeOwing", num(row.get("totalPrimeOwing")).add(num(invoice.get("primeOwing"))));
            row.put("count", (Integer) row.get("count") + 1);
            LocalDate earliest = date(row.get("dueDate"));
            if (due != null && (earliest == null || due.isBefore(earliest))) {
                row.put("dueDate", due.format(DataHost.DATE));
                row.put("age", (int) Math.max(0, ChronoUnit.DAYS.between(due, today)));
            }
        }
        return ok(Shapes.shape(store + "/outstanding-by-" + party, new ArrayList<Object>(rows.values())));
    }

    /**
     * What the payment screen asks of a customer: get-existing-credit, what its sales invoices still
     * owe (the most a cash payment takes); get-last-bank-receipt, the cash/bank account (bankNo) of
     * its latest sales receipt, none before its first.
     */
    static Object customer(DataHost.Db db, String key, Request r) {
        Object id = r.first("id", "customerId");
        if (key.equals("customer/get-existing-credit")) {
            BigDecimal owed = BigDecimal.ZERO;
            for (Map<String, Object> invoice : db.store("sales-invoice")) {
                if (same(invoice.get("customerId"), id)) owed = owed.add(num(invoice.get("primeOwing")));
            }
            return ok(Map.of("existingCredit", owed));
        }
        if (!key.equals("customer/get-last-bank-receipt")) return StubServer.fail("Aksi tidak dikenal server pengganti: " + key);
        List<Object> banks = new ArrayList<>();
        for (Map<String, Object> receipt : db.store("sales-receipt")) {
            if (!same(receipt.get("customerId"), id)) continue;
            for (Map<String, Object> account : db.store("glaccount")) {
                if (same(account.get("no"), receipt.get("bankNo"))) banks = new ArrayList<>(List.of(Map.of("lastBank", Map.of("id", account.get("id"), "no", text(account.get("no")), "name", text(account.get("name"))))));
            }
        }
        return ok(banks);
    }

    /**
     * After a save, as the server: a sales invoice falls due its payment term's net days after its
     * date (on its date without a term) unless the save names its due date; a sales receipt stands
     * approved (a draft when saved as one), unless the database asks approval of it (Approval.submitted).
     */
    static void saved(DataHost.Db db, String store, Map<String, Object> incoming, Map<String, Object> doc) {
        if (store.equals("sales-invoice") && !incoming.containsKey("dueDate") && date(doc.get("transDate")) != null) {
            Map<String, Object> term = db.byId("payment-term", doc.get("paymentTermId"));
            doc.put("dueDate", date(doc.get("transDate")).plusDays(term == null ? 0 : num(term.get("netDays")).longValue()).format(DataHost.DATE));
        }
        if (store.equals("sales-receipt")) doc.put("approvalStatus", "DRAFT".equals(doc.get("saveAsStatusType")) ? "DRAFT" : "APPROVED");
    }

    /** An invoice's payments: each saved receipt (sales receipt, purchase payment) with a line that names it (DataHost.referenced), and what that line paid. */
    @SuppressWarnings("unchecked")
    static List<Object> paymentHistory(DataHost.Db db, Map<String, Object> invoice, String store, String payments) {
        List<Object> history = new ArrayList<>();
        for (Map<String, Object> receipt : db.store(payments)) {
            if (!(receipt.get("detailInvoice") instanceof List)) continue;
            for (Object line : (List<?>) receipt.get("detailInvoice")) {
                Map<String, Object> paid = (Map<String, Object>) line;
                Map<String, Object> named = DataHost.referenced(db, store, paid);
                if (named == null || !same(named.get("id"), invoice.get("id"))) continue;
                history.add(new LinkedHashMap<>(Map.of("id", receipt.get("id"), "number", text(receipt.get("number")), "transDate", text(receipt.get("transDate")),
                        "invoicePayment", num(paid.get("paymentAmount")), "approvalStatus", text(receipt.getOrDefault("approvalStatus", "APPROVED")))));
            }
        }
        return history;
    }
}
