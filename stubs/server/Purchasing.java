package server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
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
    /** A requisition's statuses as the screens call them; a new one waits in the queue. */
    private static final Map<String, String> REQUISITION = Map.of("QUEUE", "Menunggu Diproses", "ONPROCESS", "Sedang Diproses", "CLOSED", "Selesai");

    /** Received quantities and statuses recomputed from the saved receipts, before each call. */
    static void settle(DataHost.Db db) {
        // A requisition or receipt saved as a draft stays one; otherwise, where no approval is asked for (Approval.submitted), it stands approved.
        for (String store : List.of("purchase-requisition", "receive-item"))
            for (Map<String, Object> doc : db.store(store)) doc.putIfAbsent("approvalStatus", "DRAFT".equals(doc.get("saveAsStatusType")) ? "DRAFT" : "APPROVED");
        for (Map<String, Object> requisition : db.store("purchase-requisition")) {
            requisition.putIfAbsent("status", "QUEUE");
            requisition.put("statusName", REQUISITION.get(text(requisition.get("status"))));
            requisition.put("requisitionDetailCount", lines(requisition).size());
        }
        for (Map<String, Object> receipt : db.store("receive-item")) {
            // A receipt waits until a purchase invoice takes one of its lines.
            boolean invoiced = false;
            for (Map<String, Object> invoice : db.store("purchase-invoice")) {
                for (Map<String, Object> line : lines(invoice)) invoiced |= text(receipt.get("number")).equals(text(line.get("receiveItemNumber")));
            }
            receipt.put("status", invoiced ? "CLOSED" : "RECEIVED");
            receipt.put("statusName", invoiced ? "Terproses" : "Menunggu diproses");
            receipt.put("detailCount", lines(receipt).size());
            // As the server: a line that names its purchase order by number is taken against that order's line of the same item.
            for (Map<String, Object> got : lines(receipt)) {
                Map<String, Object> order = got.get("purchaseOrderDetailId") == null ? db.byIdOrNo("purchase-order", null, got.get("purchaseOrderNumber")) : null;
                if (order != null) for (Map<String, Object> line : lines(order)) if (text(line.get("itemNo")).equals(text(got.get("itemNo")))) got.putIfAbsent("purchaseOrderDetailId", line.get("id"));
            }
        }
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
            // An order saved where no approval is asked for stands approved.
            order.putIfAbsent("approvalStatus", "APPROVED");
        }
    }

    /**
     * A purchase order's (requisition's, receipt's, invoice's) save answers with the status and approval its saved document now has; its
     * detail carries its header as summary and the receipts saved against it as its process history.
     */
    @SuppressWarnings("unchecked")
    static Object after(DataHost.Db db, String key, Object answer) {
        if (!key.startsWith("purchase-order/") && !List.of("purchase-invoice/save", "purchase-requisition/save", "receive-item/save", "receive-item/alpha2/overview").contains(key) || !(answer instanceof Map) || !(((Map<String, Object>) answer).get("d") instanceof Map)) return answer;
        Map<String, Object> shown = (Map<String, Object>) ((Map<String, Object>) answer).get("d");
        if (key.equals("purchase-order/detail")) {
            Map<String, Object> summary = DataHost.copy(shown);
            summary.remove("detailItem");
            // As the server: it can go on to an invoice while a line of it is on no purchase invoice.
            summary.put("canProcessToInvoice", lines(shown).stream().anyMatch(line -> !invoiced(db, line)));
            shown.put("summary", summary);
            List<Object> history = new ArrayList<>();
            for (Map<String, Object> receipt : db.store("receive-item")) {
                boolean ofOrder = false;
                for (Map<String, Object> got : lines(receipt)) for (Map<String, Object> line : lines(shown)) ofOrder |= text(line.get("id")).equals(text(got.get("purchaseOrderDetailId")));
                if (ofOrder) history.add(new LinkedHashMap<>(Map.of("id", receipt.get("id"), "historyNumber", text(receipt.get("number")),
                        "historyDate", text(receipt.get("transDate")), "historyType", "RI")));
            }
            shown.put("processHistory", history);
            return answer;
        }
        if (key.equals("receive-item/alpha2/overview")) {
            // A receipt's lines show what their purchase order line asked for; its summary names that order.
            Map<String, Object> summary = (Map<String, Object>) shown.get("summary");
            // Its warehouse as the server answers it: by name, and as firstWarehouse {id, name}.
            if (summary.get("warehouse") instanceof Map) {
                Map<String, Object> warehouse = (Map<String, Object>) summary.get("warehouse");
                summary.put("firstWarehouse", new LinkedHashMap<>(Map.of("id", warehouse.get("id"), "name", text(warehouse.get("name")))));
                summary.put("warehouse", text(warehouse.get("name")));
            }
            for (Map<String, Object> got : lines(shown)) {
                for (Map<String, Object> order : db.store("purchase-order")) {
                    for (Map<String, Object> line : lines(order)) {
                        if (!text(line.get("id")).equals(text(got.get("purchaseOrderDetailId")))) continue;
                        got.put("qtyOrder", line.get("quantity"));
                        summary.put("orderNumber", order.get("number"));
                        summary.put("orderDate", order.get("transDate"));
                        summary.put("orderId", order.get("id"));
                    }
                }
            }
            return answer;
        }
        if (key.equals("purchase-invoice/save")) {
            // An invoice saved where no approval is asked for stands approved, as an order does.
            Map<String, Object> invoice = db.byId("purchase-invoice", shown.get("id"));
            if (invoice != null) shown.put("approvalStatus", invoice.computeIfAbsent("approvalStatus", k -> "APPROVED"));
            return answer;
        }
        if (!key.equals("purchase-order/save") && !key.equals("purchase-requisition/save") && !key.equals("receive-item/save")) return answer;
        settle(db);
        Map<String, Object> order = db.byId(key.substring(0, key.indexOf('/')), shown.get("id"));
        for (String field : List.of("status", "statusName", "approvalStatus")) if (order != null) shown.put(field, order.get(field));
        return answer;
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
        if (key.equals("purchase-requisition/alpha2/alpha2-purchase-requisition-overview")) {
            // statusWaiting (QUEUE) and statusOnProcess: how many requisitions of the branch are in each.
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map<String, Object> requisition : db.store("purchase-requisition")) {
                String status = text(requisition.get("status"));
                if (!branch(requisition, r) || status.equals("CLOSED")) continue;
                @SuppressWarnings("unchecked")
                Map<String, Object> bucket = (Map<String, Object>) out.computeIfAbsent(status.equals("QUEUE") ? "statusWaiting" : "statusOnProcess",
                        k -> new LinkedHashMap<>(Map.of("count", 0, "statusDesc", REQUISITION.get(status))));
                bucket.put("count", (Integer) bucket.get("count") + 1);
            }
            return out;
        }
        if (key.equals("receive-item/alpha2/get-order-list")) {
            // The purchase orders still to receive (not fully received), their number matching the keyword.
            List<Object> rows = new ArrayList<>();
            String keyword = text(r.first("keywords")).toLowerCase();
            for (Map<String, Object> order : db.store("purchase-order")) {
                if ("FULLRECEIVED".equals(order.get("status")) || !text(order.get("number")).toLowerCase().contains(keyword)) continue;
                Map<String, Object> row = new LinkedHashMap<>(Map.of("id", order.get("id"), "number", text(order.get("number")), "date", text(order.get("transDate"))));
                if (order.get("warehouse") instanceof Map) row.put("warehouse", order.get("warehouse"));
                rows.add(row);
            }
            return DataHost.page(rows, r);
        }
        if (key.equals("receive-item/alpha2/get-order-detail")) {
            // One purchase order's lines as a receipt takes them: what each asked for and what is still to receive.
            Map<String, Object> order = db.byId("purchase-order", r.first("orderId"));
            if (order == null) return StubServer.fail("Pesanan pembelian tidak ditemukan");
            List<Object> detail = new ArrayList<>();
            for (Map<String, Object> line : lines(order)) {
                Map<String, Object> item = db.byIdOrNo("item", line.get("itemId"), line.get("itemNo"));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", line.get("id"));
                if (item != null) row.put("item", new LinkedHashMap<>(Map.of("id", item.get("id"), "no", text(item.get("no")), "name", text(item.get("name")), "upcNo", text(item.get("upcNo")))));
                row.put("detailName", text(line.get("detailName")).isEmpty() && item != null ? item.get("name") : line.get("detailName"));
                row.put("itemUnit", new LinkedHashMap<>(Map.of("id", num(line.get("itemUnitId")), "name", text(line.get("itemUnitName")).isEmpty() && item != null ? text(item.get("unit1Name")) : text(line.get("itemUnitName")))));
                row.put("qtyOrder", num(line.get("quantity")));
                row.put("qtyRemaining", line.get("remainingQuantity"));
                row.put("ratio", BigDecimal.ONE);
                row.put("closed", line.get("closed"));
                row.put("detailNotes", line.get("detailNotes"));
                detail.add(row);
            }
            Map<String, Object> vendor = db.byIdOrNo("vendor", order.get("vendorId"), order.get("vendorNo"));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("id", order.get("id"));
            out.put("no", order.get("number"));
            if (vendor != null) out.put("vendor", new LinkedHashMap<>(Map.of("id", vendor.get("id"), "no", text(vendor.get("vendorNo")), "name", text(vendor.get("name")))));
            out.put("detail", detail);
            out.put("shipDate", text(order.get("shipDate")).isEmpty() ? order.get("transDate") : order.get("shipDate"));
            return out;
        }
        if (key.equals("receive-item/alpha2/on-receive")) {
            // The receipts still waiting, as the item receipt home's figure.
            long waiting = db.store("receive-item").stream().filter(o -> "RECEIVED".equals(o.get("status")) && branch(o, r)).count();
            return new LinkedHashMap<>(Map.of("status", "RECEIVED", "statusName", "Menunggu diproses", "count", waiting));
        }
        return null;
    }

    /** Whether a purchase invoice takes this order line: by its id, or by a receipt line received against it. */
    private static boolean invoiced(DataHost.Db db, Map<String, Object> orderLine) {
        List<String> taken = new ArrayList<>(List.of("PO" + text(orderLine.get("id"))));
        for (Map<String, Object> receipt : db.store("receive-item")) {
            for (Map<String, Object> got : lines(receipt)) if (text(orderLine.get("id")).equals(text(got.get("purchaseOrderDetailId")))) taken.add("RI" + text(got.get("id")));
        }
        for (Map<String, Object> invoice : db.store("purchase-invoice")) {
            for (Map<String, Object> line : lines(invoice)) {
                if (taken.contains("PO" + text(line.get("purchaseOrderDetailId"))) || taken.contains("RI" + text(line.get("receiveItemDetailId")))) return true;
            }
        }
        return false;
    }

    /** A document in the asked branch (every branch for none or 0). */
    private static boolean branch(Map<String, Object> doc, Request r) {
        String branch = text(r.first("branchId"));
        return branch.isEmpty() || branch.equals("0") || branch.equals(text(doc.get("branchId")));
    }
}
