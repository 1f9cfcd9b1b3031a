package server;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import server.StubServer.Request;

import static server.DataHost.num;
import static server.DataHost.text;
import static server.Orders.lines;

/**
 * Stand-in server: the purchasing documents' own rules on the data host. A purchase order's
 * received and remaining quantities and its status (waiting, on process, fully received) come from
 * the item receipts saved against its lines; its overview counts the orders by that status.
 */
final class Purchasing {
    private Purchasing() {
    }

    /** What each purchase order status is called on the screens. */
    private static final Map<String, String> STATUS = Map.of("WAITING", "Menunggu diproses", "ONPROCESS", "Sebagian diterima",
            "FULLRECEIVED", "Diterima semua");

    /** Received quantities and statuses recomputed from the saved receipts, before each call. */
    static void settle(DataHost.Db db) {
        for (Map<String, Object> order : db.store("purchase-order")) {
            boolean any = false, all = !lines(order).isEmpty();
            for (Map<String, Object> line : lines(order)) {
                BigDecimal received = BigDecimal.ZERO;
                for (Map<String, Object> receipt : db.store("receive-item")) {
                    for (Map<String, Object> got : lines(receipt)) {
                        if (text(line.get("id")).equals(text(got.get("purchaseOrderDetailId")))) received = received.add(num(got.get("quantity")));
                    }
                }
                line.put("receivedQuantity", received);
                line.put("remainingQuantity", num(line.get("quantity")).subtract(received).max(BigDecimal.ZERO));
                line.put("closed", received.compareTo(num(line.get("quantity"))) >= 0);
                any |= received.signum() > 0;
                all &= received.compareTo(num(line.get("quantity"))) >= 0;
            }
            order.put("status", all ? "FULLRECEIVED" : any ? "ONPROCESS" : "WAITING");
            order.put("statusName", STATUS.get(order.get("status")));
            order.put("detailItemCount", lines(order).size());
        }
    }

    /** The purchasing calls the generic actions don't answer; null for any other. */
    static Object answer(DataHost.Db db, String key, Request r) {
        if (key.equals("purchase-order/alpha2/alpha2-purchase-order-overview")) {
            // statusWaiting, statusOnProcess, statusFullReceived: count and amount of the orders in the branch.
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map<String, Object> order : db.store("purchase-order")) {
                if (!branch(order, r)) continue;
                String status = text(order.get("status"));
                @SuppressWarnings("unchecked")
                Map<String, Object> bucket = (Map<String, Object>) out.computeIfAbsent(
                        status.equals("ONPROCESS") ? "statusOnProcess" : status.equals("FULLRECEIVED") ? "statusFullReceived" : "statusWaiting",
                        k -> new LinkedHashMap<>(Map.of("count", 0, "amount", BigDecimal.ZERO, "statusDesc", STATUS.get(status), "status", status)));
                bucket.put("count", (Integer) bucket.get("count") + 1);
                bucket.put("amount", num(bucket.get("amount")).add(num(order.get("totalAmount"))));
            }
            return out;
        }
        return null;
    }

    /** A document in the asked branch (every branch for none or 0). */
    private static boolean branch(Map<String, Object> doc, Request r) {
        String branch = text(r.first("branchId"));
        return branch.isEmpty() || branch.equals("0") || branch.equals(text(doc.get("branchId")));
    }
}
