package server;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import server.StubServer.Request;

import static server.DataHost.date;
import static server.DataHost.num;
import static server.DataHost.same;
import static server.DataHost.text;
import static server.StubServer.ok;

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
        LocalDate today = LocalDate.now();
        boolean overdue = "true".equals(r.first("overdue")), soon = "true".equals(r.first("onlyShowDueDateInSevenDays"));
        String keywords = text(r.first("keywords")).toLowerCase();
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        for (Map<String, Object> invoice : db.store("purchase-invoice")) {
            if (num(invoice.get("primeOwing")).signum() <= 0) continue;
            LocalDate due = date(invoice.get("dueDate"));
            if (overdue && (due == null || !due.isBefore(today))) continue;
            if (soon && (due == null || due.isBefore(today) || due.isAfter(today.plusDays(7)))) continue;
            if (r.first("branchId") != null && invoice.get("branchId") != null && !same(invoice.get("branchId"), r.first("branchId"))) continue;
            Map<String, Object> vendor = vendor(db, invoice);
            if (vendor == null) continue;
            if (r.first("filterVendorId") != null && !same(vendor.get("id"), r.first("filterVendorId"))) continue;
            if (!keywords.isEmpty() && !text(vendor.get("name")).toLowerCase().contains(keywords)) continue;
            Map<String, Object> row = rows.computeIfAbsent(text(vendor.get("id")), k -> new LinkedHashMap<>(Map.of(
                    "vendor", DataHost.copy(vendor), "totalPrimeOwing", BigDecimal.ZERO, "count", 0, "age", 0, "dueDate", "")));
            row.put("totalPrimeOwing", num(row.get("totalPrimeOwing")).add(num(invoice.get("primeOwing"))));
            row.put("count", (Integer) row.get("count") + 1);
            LocalDate earliest = date(row.get("dueDate"));
            if (due != null && (earliest == null || due.isBefore(earliest))) {
                row.put("dueDate", due.format(DataHost.DATE));
                row.put("age", (int) Math.max(0, ChronoUnit.DAYS.between(due, today)));
            }
        }
        return ok(Shapes.shape("purchase-invoice/outstanding-by-vendor", new ArrayList<Object>(rows.values())));
    }

    /**
     * The invoice lists' computed filters: filter.outstanding keeps what still owes (primeOwing),
     * filter.overdue what is past its due date.
     */
    static boolean owing(Map<String, Object> doc, Request r) {
        if (r.path == null || !r.path.contains("purchase-invoice/")) return true;
        if ("true".equals(r.first("filter.outstanding")) && num(doc.get("primeOwing")).signum() <= 0) return false;
        LocalDate due = date(doc.get("dueDate"));
        return !"true".equals(r.first("filter.overdue")) || due != null && due.isBefore(LocalDate.now());
    }

    /** The invoice's vendor: by vendorId, else by vendorNo (as the app's saves send either). */
    private static Map<String, Object> vendor(DataHost.Db db, Map<String, Object> invoice) {
        Map<String, Object> vendor = db.byId("vendor", invoice.get("vendorId"));
        if (vendor != null) return vendor;
        for (Map<String, Object> v : db.store("vendor")) if (same(v.get("vendorNo"), invoice.get("vendorNo"))) return v;
        return null;
    }
}
