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
 * sales order takes its lines; a sales order's delivered and remaining quantities and its status
 * (waiting, partly delivered, closed) come from the delivery orders saved against it. DataHost
 * calls settle before each call and after with each answer.
 */
final class Orders {
    private Orders() {
    }

    /** Statuses and quantities recomputed from what is saved, so lists, details and sums read them. */
    @SuppressWarnings("unchecked")
    static void settle(DataHost.Db db) {
        for (String store : List.of("sales-quotation", "sales-order")) {
            for (Map<String, Object> doc : db.store(store)) {
                doc.put("detailItemCount", lines(doc).size());
                doc.put("detailItemTotalQuantity", lines(doc).stream().map(l -> num(l.get("quantity"))).reduce(BigDecimal.ZERO, BigDecimal::add));
            }
        }
        for (Map<String, Object> quotation : db.store("sales-quotation")) {
            boolean taken = false;
            for (Map<String, Object> order : db.store("sales-order")) {
                for (Map<String, Object> line : lines(order)) {
                    taken |= !text(quotation.get("number")).isEmpty() && text(quotation.get("number")).equals(text(line.get("salesQuotationNumber")))
                            || ids(quotation).contains(text(line.get("salesQuotationDetailId")));
                }
            }
            quotation.put("status", taken ? "CLOSED" : "WAITING");
        }
    }

    /** What an order call answers beyond the generic actions' answer. */
    @SuppressWarnings("unchecked")
    static Object after(DataHost.Db db, String key, Request r, Object answer) {
        if (!(answer instanceof Map) || !Boolean.TRUE.equals(((Map<String, Object>) answer).get("s"))) return answer;
        Object d = ((Map<String, Object>) answer).get("d");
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
        return answer;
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
