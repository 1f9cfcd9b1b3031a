package server;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import static server.DataHost.num;
import static server.DataHost.same;
import static server.DataHost.text;

/**
 * Stand-in server (stubs/server): a product's stock, computed from what a database saved. The
 * opening balances on the product (detailOpenBalance) and the lines of the documents that move it:
 * receipts, purchase invoices and sales returns add, sales invoices, delivery orders and purchase
 * returns take away, stock adjustments add or take away (an itemAdjustmentType naming OUT), a
 * transfer moves it between its two warehouses. With a warehouse, only what moved there counts.
 */
final class Stock {
    static final Map<String, Integer> SIGN = Map.of("receive-item", 1, "purchase-invoice", 1, "sales-return", 1,
            "sales-invoice", -1, "delivery-order", -1, "purchase-return", -1, "item-adjustment", 1, "item-transfer", 0);

    private Stock() {
    }

    /** The item rows of a list get their stock (quantity and the texts the list shows), at warehouseId when one is asked for. */
    @SuppressWarnings("unchecked")
    static void fill(DataHost.Db db, List<Object> rows, String warehouseId) {
        for (Object row : rows) {
            Map<String, Object> item = (Map<String, Object>) row;
            BigDecimal quantity = of(db, item, warehouseId);
            String text = (quantity.toPlainString() + " " + text(item.get("unit1Name"))).trim();
            item.put("quantity", quantity);
            item.put("quantityInAllUnit", text);
            item.put("quantityInclScrapInAllUnit", text);
            item.put("availableToSellInAllUnit", text);
            // The selling-price rule a price adjustment starts from: the item's own price (StockOps keeps the adjustments).
            item.putIfAbsent("unitPriceRule", List.of(new java.util.HashMap<>(Map.of("price", num(item.get("unitPrice")), "oldPrice", num(item.get("unitPrice")), "minQuantity", 0, "minimumPrice", 0))));
        }
    }

    /** The item's stock: its opening balances and every saved document line naming it. */
    static BigDecimal of(DataHost.Db db, Map<String, Object> item, String warehouseId) {
        BigDecimal total = BigDecimal.ZERO;
        if (item.get("detailOpenBalance") instanceof List) {
            for (Object line : (List<?>) item.get("detailOpenBalance")) {
                if (line instanceof Map && at((Map<?, ?>) line, warehouseId, "warehouse")) total = total.add(num(((Map<?, ?>) line).get("quantity")));
            }
        }
        for (Map.Entry<String, Integer> s : SIGN.entrySet()) {
            for (Map<String, Object> doc : db.store(s.getKey())) {
                for (Map.Entry<String, Object> e : doc.entrySet()) {
                    if (!e.getKey().startsWith("detail") || !(e.getValue() instanceof List)) continue;
                    for (Object o : (List<?>) e.getValue()) {
                        if (!(o instanceof Map) || !names((Map<?, ?>) o, item)) continue;
                        Map<?, ?> line = (Map<?, ?>) o;
                        BigDecimal quantity = num(line.get("quantity"));
                        if (s.getKey().equals("item-transfer")) {
                            // Out of the transfer's warehouse, into its destination: all warehouses together, no change.
                            if (warehouseId == null) continue;
                            if (at(doc, warehouseId, "warehouse")) total = total.subtract(quantity);
                            if (at(doc, warehouseId, "referenceWarehouse") || at(doc, warehouseId, "toWarehouse")) total = total.add(quantity);
                            continue;
                        }
                        if (!at(line, warehouseId, "warehouse") && !(line.get("warehouseId") == null && line.get("warehouseName") == null && at(doc, warehouseId, "warehouse"))) continue;
                        int sign = text(line.get("itemAdjustmentType")).toUpperCase().contains("OUT") ? -1 : s.getValue();
                        total = total.add(quantity.multiply(BigDecimal.valueOf(sign)));
                    }
                }
            }
        }
        return total;
    }

    /** A line naming the item by itemId, itemNo or an item object. */
    static boolean names(Map<?, ?> line, Map<String, Object> item) {
        Object nested = line.get("item");
        if (nested instanceof Map) return same(((Map<?, ?>) nested).get("id"), item.get("id")) || same(((Map<?, ?>) nested).get("no"), item.get("no"));
        return same(line.get("itemId"), item.get("id")) || same(line.get("itemNo"), item.get("no"));
    }

    /** Whether a line or document is at the warehouse (any, when none is asked for): by XId, XName or an X object. */
    private static boolean at(Map<?, ?> map, String warehouseId, String field) {
        if (warehouseId == null || warehouseId.isEmpty()) return true;
        Object nested = map.get(field);
        if (nested instanceof Map) return same(((Map<?, ?>) nested).get("id"), warehouseId);
        return same(map.get(field + "Id"), warehouseId);
    }
}
