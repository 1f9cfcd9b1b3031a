package server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.StubServer.Request;

import static server.DataHost.num;
import static server.DataHost.text;

/**
 * Stand-in server: the order documents' own rules on the data host. A quotation waits until a
 * sales order or a sales invoice takes its lines; a sales order's delivered and remaining quantities and its status
 * (waiting, partly delivered, closed) come from the delivery orders saved against it. DataHost
 * calls settle before each call and after with each answer.
 */
final class Orders {
    private Orders() {
    }

    /** Statuses and quantities recomputed from what is saved, so lists, details and sums read them. */
    @SuppressWarnings("unchecked")
    static void settle(DataHost.Db db) {
        for (Map<String, Object> delivery : db.store("delivery-order")) {
            // A delivery waits until a sales invoice takes it.
            boolean invoiced = false;
            for (Map<String, Object> invoice : db.store("sales-invoice")) {
                invoiced |= text(delivery.get("number")).equals(text(invoice.get("deliveryOrderNo")));
                for (Map<String, Object> line : lines(invoice)) invoiced |= text(delivery.get("number")).equals(text(line.get("deliveryOrderNo")));
            }
            delivery.put("status", invoiced ? "CLOSED" : "WAITING");
            delivery.put("statusName", STATUS.get(delivery.get("status")));
        }
        for (String store : List.of("sales-quotation", "sales-order", "delivery-order")) {
            for (Map<String, Object> doc : db.store(store)) {
                doc.put("detailItemCount", lines(doc).size());
                doc.put("detailItemTotalQuantity", lines(doc).stream().map(l -> num(l.get("quantity"))).reduce(BigDecimal.ZERO, BigDecimal::add));
            }
        }
        for (Map<String, Object> quotation : db.store("sales-quotation")) {
            boolean taken = false;
            // A sales order or a sales invoice takes the quotation's lines.
            for (String next : List.of("sales-order", "sales-invoice")) for (Map<String, Object> order : db.store(next)) {
                for (Map<String, Object> line : lines(order)) {
                    taken |= !text(quotation.get("number")).isEmpty() && text(quotation.get("number")).equals(text(line.get("salesQuotationNumber")))
                            || ids(quotation).contains(text(line.get("salesQuotationDetailId")));
                }
            }
            quotation.put("status", taken ? "CLOSED" : "WAITING");
            quotation.put("canProcessToInvoice", !taken);
        }
        for (Map<String, Object> order : db.store("sales-order")) {
            boolean any = false, all = !lines(order).isEmpty();
            for (Map<String, Object> line : lines(order)) {
                BigDecimal shipped = BigDecimal.ZERO;
                for (Map<String, Object> delivery : db.store("delivery-order")) {
                    boolean ofOrder = text(order.get("number")).equals(text(delivery.get("salesOrderNo")));
                    for (Map<String, Object> sent : lines(delivery)) {
                        if (text(line.get("id")).equals(text(sent.get("salesOrderDetailId")))
                                || sent.get("salesOrderDetailId") == null && ofOrder && text(line.get("itemNo")).equals(text(sent.get("itemNo")))) {
                            shipped = shipped.add(num(sent.get("quantity")));
                            // The delivered line shows what its order line asked for.
                            sent.put("orderQuantity", num(line.get("quantity")));
                        }
                    }
                }
                line.put("shipQuantity", shipped);
                line.put("remainingQuantity", num(line.get("quantity")).subtract(shipped).max(BigDecimal.ZERO));
                line.put("closed", shipped.compareTo(num(line.get("quantity"))) >= 0);
                any |= shipped.signum() > 0;
                all &= shipped.compareTo(num(line.get("quantity"))) >= 0;
            }
            order.put("status", all ? "CLOSED" : any ? "PROCEED" : "WAITING");
            order.put("statusName", STATUS.get(order.get("status")));
        }
    }

    /** What each order status is called on the screens. */
    private static final Map<String, String> STATUS = Map.of("WAITING", "Menunggu diproses", "PROCEED", "Sebagian diproses", "CLOSED", "Terproses");

    /** What an order call answers beyond the generic actions' answer. */
    @SuppressWarnings("unchecked")
    static Object after(DataHost.Db db, String key, Request r, Object answer) {
        if (key.equals("delivery-order/alpha2/on-delivery")) {
            // The deliveries still waiting, as the delivery home's figure.
            long waiting = db.store("delivery-order").stream().filter(o -> "WAITING".equals(o.get("status")) && branch(o, r)).count();
            return StubServer.ok(new LinkedHashMap<>(Map.of("status", "WAITING", "statusName", STATUS.get("WAITING"), "count", waiting)));
        }
        if (!(answer instanceof Map) || !Boolean.TRUE.equals(((Map<String, Object>) answer).get("s"))) return answer;
        Object d = ((Map<String, Object>) answer).get("d");
        if (key.equals("delivery-order/save") && d instanceof Map && ((Map<String, Object>) d).get("approvalStatus") == null) {
            // A delivery order that waits for no approval is approved as it is saved.
            Map<String, Object> saved = db.byId("delivery-order", ((Map<String, Object>) d).get("id"));
            if (saved != null) saved.put("approvalStatus", "APPROVED");
            ((Map<String, Object>) d).put("approvalStatus", "APPROVED");
        }
        if (key.startsWith("sales-quotation/") && key.endsWith("-by-day") && d instanceof List) {
            for (Object day : (List<Object>) d) ((Map<String, Object>) day).put("countQuotation", ((Map<String, Object>) day).get("count"));
        }
        if (key.equals("sales-quotation/alpha2/alpha2-quotation-overview") && d instanceof Map) {
            List<Object> waiting = new ArrayList<>();
            for (Map<String, Object> quotation : db.store("sales-quotation")) {
                if (!"WAITING".equals(quotation.get("status")) || !branch(quotation, r)) continue;
                waiting.add(new LinkedHashMap<>(Map.of("totalAmount", num(quotation.get("totalAmount")), "quotation", 1)));
            }
            ((Map<String, Object>) d).put("waitingToProcess", waiting);
        }
        if (key.matches("(sales-quotation|sales-order|delivery-order)/.*(overview|detail)") && d instanceof Map) {
            // An item in no group says so: its parentGroupId is null (the app's model reads a missing one as 0, a group).
            for (Map<String, Object> line : lines((Map<String, Object>) d)) {
                if (line.get("item") instanceof Map) ((Map<String, Object>) line.get("item")).putIfAbsent("parentGroupId", null);
            }
        }
        if (key.equals("sales-order/alpha2/alpha2-sales-order-overview") && d instanceof Map) {
            for (Object bucket : ((Map<String, Object>) d).values()) {
                if (bucket instanceof Map && ((Map<String, Object>) bucket).containsKey("statusDesc")) {
                    Map<String, Object> status = (Map<String, Object>) bucket;
                    status.put("statusDesc", STATUS.getOrDefault(text(status.get("statusDesc")), text(status.get("statusDesc"))));
                }
            }
        }
        return answer;
    }

    /**
     * The delivery order's sales order calls: the orders with lines still to deliver (searched by
     * number), and one order's lines with what each still has to go out; null for any other call.
     */
    static Object answer(DataHost.Db db, String key, Request r) {
        if (key.equals("delivery-order/alpha2/get-order-list")) {
            String keywords = text(r.first("keywords")).toLowerCase();
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> order : db.store("sales-order")) {
                if ("CLOSED".equals(order.get("status")) || !branch(order, r) || !text(order.get("number")).toLowerCase().contains(keywords)) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", order.get("id"));
                row.put("number", order.get("number"));
                row.put("date", order.get("transDate"));
                row.put("warehouse", warehouse(db, order));
                rows.add(row);
            }
            return DataHost.page(rows, r);
        }
        if (!key.equals("delivery-order/alpha2/get-order-detail")) return null;
        Map<String, Object> order = db.byId("sales-order", r.first("orderId"));
        if (order == null) return StubServer.fail("Pesanan penjualan tidak ditemukan");
        List<Object> detail = new ArrayList<>();
        for (Map<String, Object> line : lines(order)) {
            if (Boolean.TRUE.equals(line.get("closed"))) continue;
            Map<String, Object> item = db.byId("item", line.get("itemId"));
            for (Map<String, Object> i : db.store("item")) if (item == null && text(line.get("itemNo")).equals(text(i.get("no")))) item = i;
            Map<String, Object> shown = item == null ? new LinkedHashMap<>() : DataHost.copy(item);
            shown.put("parentGroupId", null);
            Map<String, Object> unit = new LinkedHashMap<>(Map.of("id", num(line.get("itemUnitId")), "name", text(shown.get("unit1Name")), "ratio", BigDecimal.ONE));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", line.get("id"));
            row.put("item", shown);
            row.put("detailName", text(line.get("detailName")).isEmpty() ? text(shown.get("name")) : line.get("detailName"));
            row.put("itemUnit", unit);
            row.put("qtyOrder", num(line.get("quantity")));
            row.put("qtyRemaining", line.get("remainingQuantity"));
            row.put("ratio", BigDecimal.ONE);
            row.put("unitPrice", num(line.get("unitPrice")));
            row.put("warehouse", warehouse(db, order));
            row.put("closed", false);
            row.put("seq", line.get("seq"));
            detail.add(row);
        }
        Map<String, Object> customer = db.byIdOrNo("customer", order.get("customerId"), order.get("customerNo"));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("id", order.get("id"));
        answer.put("no", order.get("number"));
        answer.put("customer", customer == null ? Map.of() : Map.of("id", customer.get("id"), "no", text(customer.get("customerNo")), "name", text(customer.get("name"))));
        answer.put("detail", detail);
        answer.put("shipDate", text(order.get("shipDate")).isEmpty() ? order.get("transDate") : order.get("shipDate"));
        answer.put("poNumber", order.get("poNumber"));
        answer.put("inclusiveTax", Boolean.TRUE.equals(order.get("inclusiveTax")));
        return StubServer.ok(answer);
    }

    /** The order's warehouse (its own, else its first line's, else the database's first). */
    private static Object warehouse(DataHost.Db db, Map<String, Object> order) {
        Object id = order.get("warehouseId");
        for (Map<String, Object> line : lines(order)) if (id == null) id = line.get("warehouseId");
        Map<String, Object> found = db.byId("warehouse", id);
        if (found == null && !db.store("warehouse").isEmpty()) found = db.store("warehouse").get(0);
        return found == null ? null : Map.of("id", found.get("id"), "name", text(found.get("name")), "suspended", false);
    }

    /** A document in the asked branch (every branch for none or 0). */
    private static boolean branch(Map<String, Object> doc, Request r) {
        String branch = text(r.first("branchId"));
        return branch.isEmpty() || branch.equals("0") || branch.equals(text(doc.get("branchId")));
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> lines(Map<String, Object> doc) {
        List<Map<String, Object>> lines = new ArrayList<>();
        if (doc.get("detailItem") instanceof List) for (Object line : (List<?>) doc.get("detailItem")) if (line instanceof Map) lines.add((Map<String, Object>) line);
        return lines;
    }

    private static List<String> ids(Map<String, Object> doc) {
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> line : lines(doc)) ids.add(text(line.get("id")));
        return ids;
    }
}
