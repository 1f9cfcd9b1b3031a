package server;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.StubServer.Request;

import static server.DataHost.num;
import static server.DataHost.same;
import static server.DataHost.text;
import static server.StubServer.fail;
import static server.StubServer.ok;

/**
 * Stand-in server (part of the stand-in in stubs/server): sales and purchase returns. A return
 * takes lines from a saved invoice, never more than the invoice sold or bought less what earlier
 * returns took; it lowers what the invoice owes, and what it returns beyond that is the party's to
 * be refunded, which a refund pays out. DataHost calls settle before each call and answer for the
 * return calls; everything is computed from the saved invoices, returns and refunds.
 */
final class Returns {
    private Returns() {
    }

    /** Who saved a return and when: the overview's summary.lastUpdater, its creator first and the latest save last. */
    @SuppressWarnings("unchecked")
    static void saved(Map<String, Object> doc, Account.User user) {
        List<Object> updaters = doc.get("lastUpdater") instanceof List ? new ArrayList<>((List<Object>) doc.get("lastUpdater")) : new ArrayList<>();
        Map<String, Object> save = new LinkedHashMap<>(Map.of("id", user.id, "name", user.name, "email", user.email, "lastAppKey", ""));
        save.put("date", LocalDateTime.now().format(StockOps.STAMP));
        if (updaters.size() > 1) updaters.remove(1);
        updaters.add(save);
        doc.put("lastUpdater", updaters);
    }

    /** sales or purchase: its invoice store, return store, refund store and party. */
    private static String side(String key) {
        return key.startsWith("purchase-") ? "purchase" : key.startsWith("sales-") ? "sales" : null;
    }

    private static String party(String side) {
        return side.equals("sales") ? "customer" : "vendor";
    }

    /** The return calls; null for any other call. */
    static Object answer(DataHost.Db db, String key, Request r) {
        String side = side(key);
        if (side == null) return null;
        if (key.equals(side + "-invoice/alpha2/search-invoice-return")) return invoices(db, side, r);
        if (key.equals(side + "-return/alpha2/get-quantity-for-return")) {
            Map<String, Object> invoice = db.byId(side + "-invoice", r.first(side + "InvoiceId", "invoiceId"));
            if (invoice == null) return fail("Faktur tidak ditemukan");
            return ok(Shapes.shape(key, quantities(db, side, invoice, r.first("exceptReturnId"))));
        }
        if (key.equals(side + "-return/save")) return check(db, side, r);
        if (key.equals(side + "-return/alpha2/refund")) return refundable(db, side, r);
        return null;
    }

    /** The invoices of the party asked for (all without one) that still have lines to return, as rows with those lines. */
    private static Object invoices(DataHost.Db db, String side, Request r) {
        String party = party(side);
        String keywords = text(r.first("keywords")).toLowerCase();
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> invoice : db.store(side + "-invoice")) {
            Object partyId = r.first(party + "Id");
            if (partyId != null && !text(partyId).equals("0") && !same(partyId, invoice.get(party + "Id"))
                    && !same(partyId, partyOf(db, side, invoice).get("id"))) continue;
            if (r.first("filterId") != null && !same(r.first("filterId"), invoice.get("id"))) continue;
            if (!keywords.isEmpty() && !text(invoice.get("number")).toLowerCase().contains(keywords)
                    && !text(invoice.get("billNumber")).toLowerCase().contains(keywords)) continue;
            List<Object> lines = new ArrayList<>();
            for (Object q : quantities(db, side, invoice, null)) {
                Map<?, ?> quantity = (Map<?, ?>) q;
                Map<String, Object> line = DataHost.copy(cast(quantity.get(side + "InvoiceDetail")));
                line.put("diffQuantity", quantity.get("availableQuantity"));
                line.put("item", quantity.get("item"));
                line.put("unitRatio", BigDecimal.ONE);
                line.put("seq", quantity.get("seq"));
                lines.add(line);
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("invoiceId", invoice.get("id"));
            row.put("invoiceNumber", invoice.get("number"));
            row.put("id", invoice.get("id"));
            row.put("number", invoice.get("number"));
            row.put("billNumber", invoice.get("billNumber"));
            row.put("transDate", invoice.get("transDate"));
            row.put("cashDiscPercent", text(invoice.get("cashDiscPercent")));
            row.put("taxable", Boolean.TRUE.equals(invoice.get("taxable")));
            row.put(party, partyOf(db, side, invoice));
            if (invoice.get("branchId") != null) row.put("branch", db.anyById("branch", invoice.get("branchId")));
            row.put("detailItem", lines);
            rows.add(row);
        }
        Map<String, Object> page = DataHost.page(rows, r);
        page.put("d", Shapes.shape(side + "-invoice/alpha2/search-invoice-return", page.get("d")));
        return page;
    }

    /** Each line of the invoice with what may still be returned: its quantity less what other returns took. */
    private static List<Object> quantities(DataHost.Db db, String side, Map<String, Object> invoice, Object exceptReturnId) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> line : Orders.lines(invoice)) {
            BigDecimal available = num(line.get("quantity")).subtract(returned(db, side, line, exceptReturnId));
            Map<String, Object> item = db.anyById("item", line.get("itemId"));
            if (item == null) item = db.byIdOrNo("item", null, line.get("itemNo"));
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("id", line.get("id"));
            detail.put("unitPrice", num(line.get("unitPrice")));
            detail.put("quantity", num(line.get("quantity")));
            detail.put("detailName", text(line.get("detailName")).isEmpty() && item != null ? text(item.get("name")) : text(line.get("detailName")));
            detail.put("itemUnit", new LinkedHashMap<>(Map.of("id", num(line.get("itemUnitId")), "name", item == null ? "" : text(item.get("unit1Name")),
                    "ratio", BigDecimal.ONE, "price", num(line.get("unitPrice")))));
            detail.put("itemCashDiscount", num(line.get("itemCashDiscount")));
            detail.put("itemDiscPercent", text(line.get("itemDiscPercent")));
            detail.put("taxable", !Boolean.FALSE.equals(line.get("useTax1")));
            detail.put("totalPrice", num(line.get("totalPrice")));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("availableQuantity", available);
            row.put("availableQuantityDefault", available);
            row.put("item", item == null ? new LinkedHashMap<>() : DataHost.copy(item));
            row.put(side + "InvoiceDetail", detail);
            row.put("seq", line.get("seq"));
            rows.add(row);
        }
        return rows;
    }

    /** What the saved returns (but exceptReturnId) took of one invoice line. */
    private static BigDecimal returned(DataHost.Db db, String side, Map<String, Object> line, Object exceptReturnId) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> back : db.store(side + "-return")) {
            if (same(back.get("id"), exceptReturnId)) continue;
            for (Map<String, Object> taken : Orders.lines(back)) {
                if (same(taken.get(side + "InvoiceDetailId"), line.get("id"))) sum = sum.add(num(taken.get("quantity")));
            }
        }
        return sum;
    }

    /** A return's save fails naming the line that takes more than is left of its invoice line; null lets the save go on. */
    @SuppressWarnings("unchecked")
    private static Object check(DataHost.Db db, String side, Request r) {
        Object lines = r.body.get("detailItem");
        if (!(lines instanceof List)) return null;
        for (Object o : (List<?>) lines) {
            if (!(o instanceof Map) || "delete".equals(((Map<?, ?>) o).get("_status"))) continue;
            Map<String, Object> taken = (Map<String, Object>) o;
            Map<String, Object> line = null;
            for (Map<String, Object> invoice : db.store(side + "-invoice")) {
                for (Map<String, Object> l : Orders.lines(invoice)) if (same(l.get("id"), taken.get(side + "InvoiceDetailId"))) line = l;
            }
            if (line == null) continue;
            BigDecimal left = num(line.get("quantity")).subtract(returned(db, side, line, r.body.get("id")));
            if (num(taken.get("quantity")).compareTo(left) > 0) {
                return fail("Kuantitas retur " + text(taken.get("detailName")) + " melebihi sisa yang dapat diretur (" + left.stripTrailingZeros().toPlainString() + ")");
            }
        }
        return null;
    }

    /** A refund pays out no more than what its return has left to refund; null lets it be saved. */
    private static Object refundable(DataHost.Db db, String side, Request r) {
        Map<String, Object> back = db.byIdOrNo(side + "-return", null, r.first("returnNo"));
        if (back == null) return fail("Retur tidak ditemukan");
        if (num(r.first("paymentAmount")).compareTo(num(back.get("refundable"))) > 0) {
            return fail("Jumlah pengembalian melebihi sisa retur (" + num(back.get("refundable")).stripTrailingZeros().toPlainString() + ")");
        }
        return null;
    }

    /**
     * Recomputes from the saved documents: each invoice's returned amount (primeReturn) lowers what
     * it owes; each return, in the order saved, first lowers what its invoice still owed, and the
     * rest, less what refunds paid out, is left to refund (refundable, salesReturnIsOutstanding).
     */
    static void settle(DataHost.Db db) {
        for (String side : List.of("sales", "purchase")) {
            Map<String, BigDecimal> owed = new LinkedHashMap<>();
            for (Map<String, Object> invoice : db.store(side + "-invoice")) {
                BigDecimal before = num(invoice.get("totalAmount")).subtract(num(invoice.get("totalPayment")));
                owed.put(text(invoice.get("id")), before.max(BigDecimal.ZERO));
                invoice.put("primeReturn", BigDecimal.ZERO);
                invoice.put("primeOwing", before);
            }
            for (Map<String, Object> back : db.store(side + "-return")) {
                Map<String, Object> invoice = db.byId(side + "-invoice", back.get("invoiceId"));
                if (invoice == null) invoice = db.byIdOrNo(side + "-invoice", null, back.get("invoiceNumber"));
                if (invoice == null) invoice = db.byIdOrNo(side + "-invoice", null, back.get("invoiceNo"));
                BigDecimal total = num(back.get("totalAmount")), applied = BigDecimal.ZERO;
                if (invoice != null) {
                    back.put("invoiceId", invoice.get("id"));
                    back.putIfAbsent(party(side) + "Id", partyOf(db, side, invoice).get("id"));
                    applied = total.min(owed.get(text(invoice.get("id"))));
                    owed.put(text(invoice.get("id")), owed.get(text(invoice.get("id"))).subtract(applied));
                    back.put("transactionReturned", new LinkedHashMap<>(Map.of("id", invoice.get("id"), "number", text(invoice.get("number")),
                            "billNumber", text(invoice.get("billNumber")), "transactionType", "INVOICE")));
                    invoice.put("primeReturn", num(invoice.get("primeReturn")).add(total));
                    // A purchase return lowers its invoice by all it returns: what passes what was owed is
                    // the vendor's to pay back, which the vendor refund (a purchase payment) takes.
                    invoice.put("primeOwing", num(invoice.get("primeOwing")).subtract(side.equals("purchase") ? total : applied));
                }
                BigDecimal paid = BigDecimal.ZERO;
                for (Map<String, Object> refund : db.store(side + "-return/refund")) {
                    if (same(refund.get("returnNo"), back.get("number"))) paid = paid.add(num(refund.get("paymentAmount")));
                }
                BigDecimal rest = total.subtract(applied).subtract(paid);
                back.put("primeOwing", BigDecimal.ZERO);
                back.put("refundable", rest);
                back.put("refunded", paid);
                back.put(side + "ReturnIsOutstanding", rest.signum() > 0);
            }
        }
    }

    /** The invoice's customer or vendor, by its id or number. */
    private static Map<String, Object> partyOf(DataHost.Db db, String side, Map<String, Object> invoice) {
        String party = party(side);
        Map<String, Object> found = db.byIdOrNo(party, invoice.get(party + "Id"), invoice.get(party + "No"));
        return found == null ? new LinkedHashMap<>() : DataHost.copy(found);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object map) {
        return (Map<String, Object>) map;
    }
}
