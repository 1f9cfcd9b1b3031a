package server;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import server.StubServer.Request;

import static server.DataHost.num;
import static server.DataHost.same;
import static server.DataHost.text;
import static server.StubServer.fail;
import static server.StubServer.ok;

/**
 * Stand-in server (stubs/server): the stock operations' own calls. A stock correction
 * (item-adjustment/alpha-save: one item, warehouse, quantity and type IN, OUT or SET) is kept as an
 * item adjustment whose one line moves the stock by what the type asks (SET: to the quantity sent),
 * with the stock before and after; its list and overview are read from those. An item's stock per
 * warehouse and its nearest cost come from what was saved (Stock). An opname result (its order's
 * number and the counted lines by item number) is kept with its order's warehouse and branch, its
 * status and line count; its detail names the order and the counted items, each in the unit and
 * ratio it was saved with; the products an order counts are searched with their units. A transfer is kept
 * with its way's name (Kirim Barang out, Terima Barang in); an outgoing one is Selesai once what
 * the transfers in that name it received covers what it sent. A selling-price adjustment is kept
 * with its price category (sent by name), its date as shown, its line count and status. An item's
 * history lists its stock movements (its opening balances and the saved lines that move it), each
 * with the stock after it.
 */
final class StockOps {
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");

    private StockOps() {
    }

    /** The answer to one of these calls; null for any other (a correction's save is readied here and saved by DataHost). */
    static Object answer(DataHost.Db db, String key, Request r, String user) {
        switch (key) {
            case "item-adjustment/alpha-save": correction(db, r, user); return null;
            case "item-adjustment/alpha2/stock-correction-list": return corrections(db, r);
            case "item-adjustment/alpha2/stock-correction-overview": return overview(db, r.first("id"));
            case "item/alpha2/alpha2-quantity-by-warehouse": return byWarehouse(db, r.first("id"));
            case "item/alpha2/get-nearest-cost": return ok(nearestCost(db, r.first("itemId")));
            case "stock-opname-result/save": opnameResult(db, r, user); return null;
            case "item-transfer/save": case "item-transfer/save-full-received": transfer(db, r); return null;
            case "sellingprice-adjustment/save": priceAdjustment(db, r, user); return null;
            case "sellingprice-adjustment/overview": return priceAdjustmentOverview(db, r.first("id"));
            case "item/get-latest-price-discount-info": return ok(prices(db, r.first("id"), r.first("branchId"), false));
            case "item/get-upcoming-price-discount-info": return ok(prices(db, r.first("id"), r.first("branchId"), true));
            // The transfer screens read a delete's message as a list.
            case "item-transfer/delete": return db.store("item-transfer").removeIf(doc -> same(doc.get("id"), r.first("id"))) ? ok(List.of("Data berhasil dihapus")) : fail("Data tidak ditemukan");
            case "stock-opname-result/detail": return opnameResultDetail(db, r.first("id"));
            case "stock-opname-result/alpha2/search-item-opname-order": return opnameItems(db, r);
            case "item/alpha2/alpha2-item-history": return history(db, r);
            default: return null;
        }
    }

    /** A flat correction becomes an adjustment with one line at its warehouse (0: the first warehouse): in or out by what it moves. */
    private static void correction(DataHost.Db db, Request r, String user) {
        Map<String, Object> body = r.body;
        if (body.get("itemId") == null || body.keySet().stream().anyMatch(k -> k.startsWith("detail") && body.get(k) instanceof List)) return;
        Map<String, Object> item = db.byId("item", body.get("itemId"));
        Map<String, Object> warehouse = warehouse(db, body.get("warehouseId"));
        String warehouseId = warehouse == null ? null : text(warehouse.get("id"));
        BigDecimal old = item == null ? BigDecimal.ZERO : Stock.of(db, item, warehouseId);
        BigDecimal quantity = num(body.get("quantity"));
        String type = text(body.get("adjustmentType")).toUpperCase();
        BigDecimal move = type.equals("OUT") ? quantity.negate() : type.equals("SET") ? quantity.subtract(old) : quantity;
        String setType = move.signum() < 0 ? "ADJUSTMENT_OUT" : "ADJUSTMENT_IN";
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("itemId", body.get("itemId"));
        line.put("warehouseId", warehouseId);
        line.put("quantity", move.abs());
        line.put("itemAdjustmentType", setType);
        line.put("itemUnitId", body.get("unitId"));
        line.put("unitCost", num(body.get("unitCost")));
        line.put("detailNotes", text(body.get("description")));
        body.put("detailItem", new ArrayList<>(List.of(line)));
        body.put("warehouseId", warehouseId);
        body.put("setType", setType);
        body.put("oldQuantity", old);
        body.put("newQuantity", old.add(move));
        body.putIfAbsent("description", "");
        body.put("creatorName", user);
        body.put("createDate", LocalDateTime.now().format(STAMP));
    }

    /**
     * A transfer as sent: its way's name, each line its item's name; each line of an outgoing one
     * keeps what it received and what is left to receive (originalQuantity, what a receipt takes);
     * one received against an outgoing transfer settles that one's lines and status.
     */
    @SuppressWarnings("unchecked")
    private static void transfer(DataHost.Db db, Request r) {
        Map<String, Object> body = r.body;
        boolean in = "TRANSFER_IN".equals(text(body.get("itemTransferType")));
        body.put("itemTransferTypeName", in ? "Terima Barang" : "Kirim Barang");
        for (Map<String, Object> line : transferLines(body)) {
            for (Map<String, Object> item : db.store("item")) if (same(item.get("no"), line.get("itemNo"))) line.putIfAbsent("detailName", item.get("name"));
            if (!in) line.putIfAbsent("originalQuantity", line.get("quantity"));
        }
        if (!in) body.putIfAbsent("itemTransferOutStatusName", "Belum Diterima");
        Map<String, Object> out = null;
        for (Map<String, Object> doc : db.store("item-transfer")) if (in && same(doc.get("number"), body.get("fromItemTransferNo"))) out = doc;
        if (out == null) return;
        Object number = out.get("number");
        List<Map<String, Object>> receipts = new ArrayList<>(db.store("item-transfer"));
        receipts.add(body);
        receipts.removeIf(doc -> !same(doc.get("fromItemTransferNo"), number) || doc != body && doc.get("id") != null && same(doc.get("id"), body.get("id")));
        BigDecimal sent = BigDecimal.ZERO, received = BigDecimal.ZERO;
        for (Map<String, Object> line : transferLines(out)) {
            BigDecimal taken = BigDecimal.ZERO;
            for (Map<String, Object> doc : receipts) for (Map<String, Object> got : transferLines(doc)) if (same(got.get("fromItemTransferDetailId"), line.get("id"))) taken = taken.add(num(got.get("quantity")));
            line.put("receivedQuantity", taken);
            line.put("originalQuantity", num(line.get("quantity")).subtract(taken).max(BigDecimal.ZERO));
            sent = sent.add(num(line.get("quantity")));
            received = received.add(taken);
        }
        out.put("itemTransferOutStatusName", received.compareTo(sent) >= 0 ? "Selesai" : received.signum() > 0 ? "Diterima Sebagian" : "Belum Diterima");
    }

    /** A transfer's lines (the request nests the app's detailItem[i].field keys into this list). */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> transferLines(Map<String, Object> doc) {
        return doc.get("detailItem") instanceof List ? (List<Map<String, Object>>) doc.get("detailItem") : List.of();
    }

    /** A selling-price adjustment as sent: its price category by the name sent, each line its item, the date as shown, line count and status. */
    @SuppressWarnings("unchecked")
    private static void priceAdjustment(DataHost.Db db, Request r, String user) {
        Map<String, Object> body = r.body;
        for (Map<String, Object> category : db.store("price-category")) if (same(category.get("name"), body.get("priceCategoryName"))) body.put("priceCategory", idAndName(category));
        List<Object> lines = body.get("detailItem") instanceof List ? (List<Object>) body.get("detailItem") : List.of();
        for (Object o : lines) {
            Map<String, Object> line = (Map<String, Object>) o;
            for (Map<String, Object> item : db.store("item")) {
                if (!same(item.get("no"), line.get("itemNo"))) continue;
                line.put("itemId", item.get("id"));
                line.putIfAbsent("oldPrice", num(item.get("unitPrice")));
            }
        }
        String now = LocalDateTime.now().format(STAMP);
        body.putIfAbsent("creatorName", user);
        body.putIfAbsent("createDate", now);
        body.put("lastUpdaterName", user);
        body.put("lastUpdateDate", now);
        LocalDate date = LocalDate.parse(text(body.get("transDate")), DataHost.DATE);
        body.put("transDateView", date.format(DateTimeFormatter.ofPattern("dd MMM yyyy", new Locale("id"))));
        body.put("detailCount", lines.size());
        // The save's answer names the same count as productCount (the saved screen's third text).
        body.put("productCount", lines.size());
        body.putIfAbsent("suspended", false);
        // A draft stays a draft; anything else is approved unless the database's approval setting holds it (Approval.submitted).
        body.put("approvalStatus", "DRAFT".equals(body.get("saveAsStatusType")) ? "DRAFT" : "APPROVED");
    }

    /** One selling-price adjustment: its summary (category, type, status, creator and updater) and each line with its item, old and new price or discount. */
    @SuppressWarnings("unchecked")
    private static Object priceAdjustmentOverview(DataHost.Db db, Object id) {
        Map<String, Object> doc = db.byId("sellingprice-adjustment", id);
        if (doc == null) return fail("Data tidak ditemukan");
        Map<String, Object> summary = new LinkedHashMap<>();
        for (String field : List.of("id", "number", "priceCategory", "transDate", "description", "approvalStatus", "creatorName", "createDate", "lastUpdaterName", "lastUpdateDate", "suspended")) summary.put(field, doc.get(field));
        summary.put("adjustmentType", doc.get("salesAdjustmentType"));
        Map<String, Object> branch = db.byId("branch", doc.get("branchId"));
        summary.put("branch", branch == null ? null : idAndName(branch));
        summary.put("branchDesc", branch == null ? "" : text(branch.get("name")));
        summary.put("approvalHistory", List.of());
        summary.put("creatorEmail", "");
        summary.put("lastUpdaterEmail", "");
        summary.put("lastAppKey", "");
        List<Object> items = new ArrayList<>();
        for (Object o : doc.get("detailItem") instanceof List ? (List<Object>) doc.get("detailItem") : List.of()) {
            Map<String, Object> line = (Map<String, Object>) o;
            Map<String, Object> item = db.byId("item", line.get("itemId"));
            if (item == null) continue;
            Map<String, Object> unit = new LinkedHashMap<>(Map.of("id", num(line.get("itemUnitId")), "name", text(item.get("unit1Name"))));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", line.get("id"));
            row.put("item", pick(item, "id", "name", "no", "upcNo"));
            for (String field : List.of("price", "oldPrice", "minimumPrice", "minQuantity")) row.put(field, num(line.get(field)));
            row.put("itemUnit", unit);
            row.put("itemDiscPercent", text(line.get("itemDiscPercent")));
            row.put("oldItemDiscPercent", text(line.get("oldItemDiscPercent")));
            row.put("salesAdjustmentType", doc.get("salesAdjustmentType"));
            row.put("itemUnitDesc", unit.get("name"));
            row.put("useWholeSalesPrice", false);
            items.add(row);
        }
        return ok(new LinkedHashMap<>(Map.of("summary", summary, "detailItem", items, "attachment", List.of())));
    }

    /**
     * An item's selling prices and discounts from its approved selling-price adjustments, one row a branch (ALL when
     * none) and price category: latest, the newest price and the newest discount dated today or before; upcoming,
     * each adjustment dated after today. A branch asked (above 0) keeps its own rows and the all-branch ones.
     */
    @SuppressWarnings("unchecked")
    private static List<Object> prices(DataHost.Db db, Object itemId, Object branchId, boolean upcoming) {
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        for (Map<String, Object> doc : priceAdjustments(db, itemId)) {
            if (date(doc).isAfter(LocalDate.now()) != upcoming) continue;
            if (num(branchId).signum() > 0 && num(doc.get("branchId")).signum() > 0 && !same(doc.get("branchId"), branchId)) continue;
            boolean discount = "ITEM_DISCOUNT_TYPE".equals(doc.get("salesAdjustmentType"));
            Map<String, Object> item = db.byId("item", itemId), branch = db.byId("branch", doc.get("branchId"));
            List<Object> detail = new ArrayList<>();
            List<String> desc = new ArrayList<>();
            for (Object o : doc.get("detailItem") instanceof List ? (List<Object>) doc.get("detailItem") : List.of()) {
                Map<String, Object> line = (Map<String, Object>) o;
                if (!same(line.get("itemId"), itemId)) continue;
                Map<String, Object> unit = new LinkedHashMap<>(Map.of("id", num(line.get("itemUnitId")), "name", text(item.get("unit1Name"))));
                Map<String, Object> row = new LinkedHashMap<>(Map.of("unit", unit, "minQuantity", num(line.get("minQuantity"))));
                if (discount) row.put("discount", text(line.get("itemDiscPercent")));
                else row.putAll(Map.of("price", num(line.get("price")), "minPrice", num(line.get("minimumPrice"))));
                detail.add(row);
                desc.add(discount ? text(line.get("itemDiscPercent")) + "%" : "Rp " + java.text.NumberFormat.getNumberInstance(new Locale("id")).format(num(line.get("price"))) + " / " + unit.get("name"));
            }
            Map<String, Object> category = doc.get("priceCategory") instanceof Map ? (Map<String, Object>) doc.get("priceCategory") : Map.of();
            Map<String, Object> row = rows.computeIfAbsent(upcoming ? text(doc.get("id")) : text(doc.get("branchId")) + "/" + text(category.get("id")), k -> new LinkedHashMap<>());
            row.put("branchId", branch == null ? null : branch.get("id"));
            row.put("branchName", branch == null ? "ALL" : text(branch.get("name")));
            row.put("categoryId", category.get("id"));
            row.put("categoryName", category.get("name"));
            row.put("transDate", doc.get("transDate"));
            if (discount) row.put("latestDiscountData", Map.of("detail", detail, "sellingDiscountDesc", String.join("\n", desc)));
            else row.put("latestPriceData", Map.of("detail", detail, "sellingPriceDesc", String.join("\n", desc)));
        }
        return new ArrayList<>(rows.values());
    }

    /** An item's overview says whether approved selling-price adjustments name it, and whether one is dated after today. */
    static void priceFlags(DataHost.Db db, Map<String, Object> item) {
        List<Map<String, Object>> adjustments = priceAdjustments(db, item.get("id"));
        item.put("hasPriceAdjustment", !adjustments.isEmpty());
        item.put("hasUpcomingAdjustment", adjustments.stream().anyMatch(doc -> date(doc).isAfter(LocalDate.now())));
    }

    /** The approved, unsuspended selling-price adjustments with a line of that item, oldest first. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> priceAdjustments(DataHost.Db db, Object itemId) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> doc : db.store("sellingprice-adjustment")) {
            if (!"APPROVED".equals(doc.get("approvalStatus")) || Boolean.TRUE.equals(doc.get("suspended"))) continue;
            List<Object> lines = doc.get("detailItem") instanceof List ? (List<Object>) doc.get("detailItem") : List.of();
            if (lines.stream().anyMatch(line -> same(((Map<String, Object>) line).get("itemId"), itemId))) found.add(doc);
        }
        found.sort(java.util.Comparator.comparing(StockOps::date));
        return found;
    }

    private static LocalDate date(Map<String, Object> doc) {
        return LocalDate.parse(text(doc.get("transDate")), DataHost.DATE);
    }

    /** An opname result as sent: each counted line gets its item's id, the result its order's warehouse and branch, status and line count. */
    @SuppressWarnings("unchecked")
    private static void opnameResult(DataHost.Db db, Request r, String user) {
        Map<String, Object> body = r.body;
        Map<String, Object> order = opnameOrder(db, body.get("orderNumber"));
        List<Object> lines = body.get("detailItem") instanceof List ? (List<Object>) body.get("detailItem") : List.of();
        for (Object o : lines) {
            Map<String, Object> line = (Map<String, Object>) o;
            for (Map<String, Object> item : db.store("item")) if (same(item.get("no"), line.get("itemNo"))) line.put("itemId", item.get("id"));
        }
        if (order != null) {
            body.put("warehouseId", order.get("warehouseId"));
            body.putIfAbsent("branchId", order.get("branchId"));
        }
        // The save's answer names the order it counts: its header, warehouse and branch.
        for (String[] part : new String[][]{{"orderWarehouse", "warehouse", "warehouseId"}, {"orderBranch", "branch", "branchId"}}) {
            Map<String, Object> doc = db.byId(part[1], body.get(part[2]));
            body.put(part[0], doc == null ? new LinkedHashMap<>(Map.of("id", 0, "name", "")) : idAndName(doc));
        }
        body.put("orderCategoryList", List.of());
        body.put("orderVendorList", List.of());
        if (order != null) body.put("order", pick(order, "id", "number", "transDate", "startDate", "status"));
        body.put("approvalStatus", text(body.get("saveAsStatusType")));
        body.put("detailCount", String.valueOf(lines.size()));
        body.put("lastUpdaterName", user);
        body.put("lastUpdateDate", LocalDateTime.now().format(STAMP));
    }

    /** One opname result: its order's number, date, warehouse and branch, and each counted item with its unit. */
    @SuppressWarnings("unchecked")
    private static Object opnameResultDetail(DataHost.Db db, Object id) {
        Map<String, Object> doc = db.byId("stock-opname-result", id);
        if (doc == null) return fail("Data tidak ditemukan");
        Map<String, Object> order = opnameOrder(db, doc.get("orderNumber"));
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("id", doc.get("id"));
        summary.put("approvalStatus", text(doc.get("approvalStatus")));
        summary.put("number", doc.get("number"));
        summary.put("orderNumber", text(doc.get("orderNumber")));
        summary.put("vendor", "");
        summary.put("lastUpdater", List.of(new LinkedHashMap<>(Map.of("name", text(doc.get("lastUpdaterName")), "date", text(doc.get("lastUpdateDate")), "lastAppKey", "", "email", ""))));
        summary.put("transDate", text(doc.get("transDate")));
        summary.put("description", text(doc.get("description")));
        summary.put("category", "");
        summary.put("warehouse", idAndName(db.byId("warehouse", doc.get("warehouseId"))));
        summary.put("branch", idAndName(db.byId("branch", doc.get("branchId"))));
        summary.put("categoryList", List.of());
        summary.put("vendorList", List.of());
        summary.put("orderDate", order == null ? "" : text(order.get("transDate")));
        List<Object> items = new ArrayList<>();
        Object lines = doc.get("detailItem");
        for (Object o : lines instanceof List ? (List<Object>) lines : List.of()) {
            Map<String, Object> line = (Map<String, Object>) o;
            Map<String, Object> item = db.byId("item", line.get("itemId"));
            if (item == null) continue;
            // The line's unit and ratio as saved (a line saved with none: the product's first unit, ratio 1).
            BigDecimal ratio = line.get("unitRatio") == null ? BigDecimal.ONE : num(line.get("unitRatio"));
            Map<String, Object> unit = new LinkedHashMap<>(Map.of("id", num(line.get("itemUnitId")), "name", text(item.get("unit1Name")), "ratio", ratio));
            Map<String, Object> shown = pick(item, "id", "itemType", "no", "name", "upcNo");
            shown.putAll(units(db, item));
            for (Object u : shown.values()) if (u instanceof Map && same(((Map<?, ?>) u).get("id"), line.get("itemUnitId"))) unit.put("name", ((Map<?, ?>) u).get("name"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", line.get("id"));
            row.put("item", shown);
            row.put("quantity", num(line.get("quantity")));
            row.put("itemUnit", unit);
            row.put("unitRatio", ratio);
            row.put("detailSerialNumber", List.of());
            items.add(row);
        }
        return ok(new LinkedHashMap<>(Map.of("summary", summary, "detailItem", items, "attachment", List.of())));
    }

    /** The products an opname order counts (its own lines, else every item) that name the keywords (number, barcode or name), with their units, a page at a time. */
    private static Object opnameItems(DataHost.Db db, Request r) {
        Map<String, Object> order = opnameOrder(db, r.first("orderNumber"));
        List<Map<String, Object>> counted = order == null ? List.of() : Orders.lines(order);
        String keywords = text(r.first("keywords")).toLowerCase();
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> item : db.store("item")) {
            if (!counted.isEmpty() && counted.stream().noneMatch(line -> Stock.names(line, item))) continue;
            if (!(text(item.get("no")) + " " + text(item.get("upcNo")) + " " + text(item.get("name"))).toLowerCase().contains(keywords)) continue;
            Map<String, Object> row = DataHost.copy(item);
            row.putAll(units(db, item));
            rows.add(row);
        }
        Map<String, Object> page = DataHost.page(rows, r);
        page.put("d", Shapes.shape("stock-opname-result/alpha2/search-item-opname-order", page.get("d")));
        return page;
    }

    /**
     * A product's units as its searches answer them (unit1 ... unit5: id, name, ratio): each unit the saved product
     * names (unitNName), the first of ratio 1, the others of their ratioN; a unit's id is that of the unit of its name.
     */
    private static Map<String, Object> units(DataHost.Db db, Map<String, Object> item) {
        Map<String, Object> units = new LinkedHashMap<>();
        for (int n = 1; n <= 5; n++) {
            String name = text(item.get("unit" + n + "Name"));
            if (name.isEmpty()) continue;
            Map<String, Object> unit = new LinkedHashMap<>();
            for (Map<String, Object> known : db.store("unit")) if (name.equalsIgnoreCase(text(known.get("name")))) unit.put("id", known.get("id"));
            unit.put("name", name);
            unit.put("ratio", n == 1 ? BigDecimal.ONE : num(item.get("ratio" + n)));
            units.put("unit" + n, unit);
        }
        return units;
    }

    /**
     * Before each call: an opname order's progress, the items it covers (its own lines, else every item) and how many of
     * them its saved results counted, and its results' count.
     */
    static void settle(DataHost.Db db) {
        for (Map<String, Object> order : db.store("stock-opname-order")) {
            java.util.Set<String> counted = new java.util.HashSet<>();
            int results = 0;
            for (Map<String, Object> result : db.store("stock-opname-result")) {
                if (!same(result.get("orderNumber"), order.get("number"))) continue;
                results++;
                for (Map<String, Object> line : Orders.lines(result)) counted.add(text(line.get("itemNo")));
            }
            int covered = Orders.lines(order).isEmpty() ? db.store("item").size() : Orders.lines(order).size();
            order.put("progress", new LinkedHashMap<>(Map.of("totalDetail", covered, "totalHasOpname", counted.size())));
            order.put("resultCount", results);
        }
    }

    private static Map<String, Object> opnameOrder(DataHost.Db db, Object number) {
        for (Map<String, Object> order : db.store("stock-opname-order")) if (same(order.get("number"), number)) return order;
        return null;
    }

    /** Each correction's line as a list row (header, detail), newest first, of the branch asked for and naming the keywords. */
    private static Object corrections(DataHost.Db db, Request r) {
        String keywords = text(r.first("keywords")).toLowerCase();
        List<Object> rows = new ArrayList<>();
        List<Map<String, Object>> docs = new ArrayList<>(db.store("item-adjustment"));
        docs.sort((a, b) -> num(b.get("id")).compareTo(num(a.get("id"))));
        for (Map<String, Object> doc : docs) {
            if (r.first("branchId") != null && !same(doc.get("branchId"), r.first("branchId"))) continue;
            Map<String, Object> line = line(doc);
            Map<String, Object> item = line == null ? null : db.byId("item", line.get("itemId"));
            if (item == null) continue;
            String said = (text(doc.get("number")) + " " + text(item.get("name")) + " " + text(item.get("no"))).toLowerCase();
            if (!keywords.isEmpty() && !said.contains(keywords)) continue;
            Map<String, Object> header = new LinkedHashMap<>();
            header.put("number", doc.get("number"));
            header.put("id", doc.get("id"));
            header.put("transDate", text(doc.get("transDate")));
            header.put("type", doc.get("adjustmentType"));
            header.put("setType", doc.get("setType"));
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("quantity", text(line.get("quantity")));
            detail.put("oldQuantity", text(doc.get("oldQuantity")));
            detail.put("newQuantity", text(doc.get("newQuantity")));
            detail.put("item", pick(item, "id", "itemType", "no", "name", "upcNo"));
            detail.put("warehouse", idAndName(warehouse(db, line.get("warehouseId"))));
            rows.add(new LinkedHashMap<>(Map.of("header", header, "detail", detail)));
        }
        return DataHost.page(rows, r);
    }

    /** One correction: its line's item, unit, warehouse and cost, the stock its warehouse holds now, its branch and creator. */
    private static Object overview(DataHost.Db db, Object id) {
        Map<String, Object> doc = db.byId("item-adjustment", id);
        Map<String, Object> line = doc == null ? null : line(doc);
        if (line == null) return fail("Data tidak ditemukan");
        Map<String, Object> item = db.byId("item", line.get("itemId"));
        if (item == null) item = new LinkedHashMap<>();
        Map<String, Object> warehouse = warehouse(db, line.get("warehouseId"));
        String unitName = text(item.get("unit1Name"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", doc.get("id"));
        out.put("detailId", line.get("id"));
        out.put("number", doc.get("number"));
        out.put("transDate", text(doc.get("transDate")));
        Map<String, Object> shown = pick(item, "id", "unitPrice", "no", "name", "upcNo", "itemType");
        shown.put("type", item.get("itemType"));
        shown.put("category", item.get("itemCategory") instanceof Map ? ((Map<?, ?>) item.get("itemCategory")).get("name") : item.get("itemCategoryName"));
        out.put("item", shown);
        out.put("unit", new LinkedHashMap<>(Map.of("id", num(line.get("itemUnitId")), "name", unitName, "ratio", BigDecimal.ONE)));
        out.put("unitCost", num(line.get("unitCost")));
        out.put("description", text(line.get("detailNotes")));
        out.put("warehouse", idAndName(warehouse));
        Map<String, Object> branch = db.byId("branch", doc.get("branchId"));
        out.put("branch", branch == null ? new LinkedHashMap<>(Map.of("id", num(doc.get("branchId")), "name", "")) : idAndName(branch));
        out.put("quantityNumber", num(line.get("quantity")));
        out.put("totalCost", num(line.get("quantity")).multiply(num(line.get("unitCost"))));
        out.put("adjustmentType", text(doc.get("adjustmentType")));
        out.put("setType", text(doc.get("setType")));
        out.put("totalStock", (Stock.of(db, item, warehouse == null ? null : text(warehouse.get("id"))).toPlainString() + " " + unitName).trim());
        out.put("quantity", (text(line.get("quantity")) + " " + unitName).trim());
        out.put("creatorName", text(doc.get("creatorName")));
        out.put("createDate", doc.get("createDate"));
        out.put("oldQuantity", text(doc.get("oldQuantity")));
        return ok(out);
    }

    /** The item's stock at each warehouse. */
    private static Object byWarehouse(DataHost.Db db, Object id) {
        Map<String, Object> item = db.byId("item", id);
        if (item == null) return fail("Data tidak ditemukan");
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> warehouse : db.store("warehouse")) {
            BigDecimal quantity = Stock.of(db, item, text(warehouse.get("id")));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("warehouseId", warehouse.get("id"));
            row.put("unitQuantity", quantity);
            row.put("name", text(warehouse.get("name")));
            row.put("quantityByUnit", (quantity.toPlainString() + " " + text(item.get("unit1Name"))).trim());
            row.put("description", text(warehouse.get("description")));
            row.put("suspended", Boolean.TRUE.equals(warehouse.get("suspended")) || "true".equals(warehouse.get("suspended")));
            rows.add(row);
        }
        return ok(new LinkedHashMap<>(Map.of("detailWarehouseData", rows)));
    }

    /** Each store whose lines move stock: its history code and name, and whose name its description gives (customer or vendor). */
    private static final String[][] MOVES = {{"sales-invoice", "SI", "Penjualan", "customer", "Penjualan ke "}, {"purchase-invoice", "PI", "Pembelian", "vendor", "Pembelian dari "},
            {"receive-item", "RI", "Penerimaan Barang", "vendor", ""}, {"delivery-order", "DO", "Pengiriman Pesanan", "customer", ""},
            {"sales-return", "SRT", "Retur Penjualan", "customer", "Retur dari "}, {"purchase-return", "PRT", "Retur Pembelian", "vendor", "Retur ke "},
            {"item-adjustment", "IA", "Penyesuaian Persediaan", "", ""}, {"item-transfer", "IT", "Pemindahan Barang", "", ""}};

    /**
     * An item's stock movements (item/alpha2/alpha2-item-history), newest first, a page asked: its opening balances
     * and each saved line that moves it (as Stock counts them; a transfer out of its warehouse and into the other),
     * each with its document, date, warehouse, quantity (taken away below 0) and the stock after it at the
     * warehouse asked (else at all); a warehouse asked keeps its own, fromDate and toDate bound the dates shown.
     */
    @SuppressWarnings("unchecked")
    private static Object history(DataHost.Db db, Request r) {
        Map<String, Object> item = db.byId("item", r.first("itemId"));
        if (item == null) return fail("Data tidak ditemukan");
        List<Map<String, Object>> moves = new ArrayList<>();
        String today = LocalDate.now().format(DataHost.DATE);
        for (Object o : item.get("detailOpenBalance") instanceof List ? (List<Object>) item.get("detailOpenBalance") : List.of()) {
            Map<String, Object> line = (Map<String, Object>) o;
            moves.add(move(db, new String[]{"", "IA", "Saldo Awal", "", ""}, Map.of("transDate", line.get("asOf") == null ? today : line.get("asOf")), line.get("warehouseId"), num(line.get("quantity")), item));
        }
        for (String[] kind : MOVES) {
            for (Map<String, Object> doc : db.store(kind[0])) {
                for (Map.Entry<String, Object> e : doc.entrySet()) {
                    if (!e.getKey().startsWith("detail") || !(e.getValue() instanceof List)) continue;
                    for (Object o : (List<Object>) e.getValue()) {
                        if (!(o instanceof Map) || !Stock.names((Map<?, ?>) o, item)) continue;
                        Map<String, Object> line = (Map<String, Object>) o;
                        BigDecimal quantity = num(line.get("quantity"));
                        if (kind[1].equals("IT")) {
                            moves.add(move(db, kind, doc, id(doc.get("warehouse"), doc.get("warehouseId")), quantity.negate(), item));
                            Object to = id(doc.get("referenceWarehouse"), doc.get("referenceWarehouseId"));
                            moves.add(move(db, kind, doc, to != null ? to : id(doc.get("toWarehouse"), doc.get("toWarehouseId")), quantity, item));
                            continue;
                        }
                        Object at = id(line.get("warehouse"), line.get("warehouseId"));
                        if (at == null && line.get("warehouseName") != null) for (Map<String, Object> w : db.store("warehouse")) if (same(w.get("name"), line.get("warehouseName"))) at = w.get("id");
                        if (at == null && line.get("warehouseName") == null) at = id(doc.get("warehouse"), doc.get("warehouseId"));
                        boolean out = text(line.get("itemAdjustmentType")).toUpperCase().contains("OUT") || Stock.SIGN.get(kind[0]) < 0;
                        moves.add(move(db, kind, doc, at, out ? quantity.negate() : quantity, item));
                    }
                }
            }
        }
        Object warehouseId = num(r.first("warehouseId")).signum() > 0 ? r.first("warehouseId") : null;
        if (warehouseId != null) moves.removeIf(row -> !same(((Map<?, ?>) row.get("warehouse")).get("warehouseId"), warehouseId));
        moves.sort(java.util.Comparator.comparing((Map<String, Object> row) -> DataHost.date(row.get("transDateView")), java.util.Comparator.nullsFirst(java.util.Comparator.naturalOrder())).thenComparing(row -> num(row.get("transId"))));
        BigDecimal balance = BigDecimal.ZERO;
        for (Map<String, Object> row : moves) row.put("balance", balance = balance.add(num(row.get("quantity"))));
        LocalDate from = DataHost.date(r.first("fromDate")), to = DataHost.date(r.first("toDate"));
        List<Object> rows = new ArrayList<>();
        for (int i = moves.size() - 1; i >= 0; i--) {
            LocalDate date = DataHost.date(moves.get(i).get("transDateView"));
            if (date == null || (from == null || !date.isBefore(from)) && (to == null || !date.isAfter(to))) rows.add(moves.get(i));
        }
        return DataHost.page(rows, r);
    }

    /** One movement of the item: its document's code, name, number, id and date, what it names, the warehouse and the quantity. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> move(DataHost.Db db, String[] kind, Map<String, Object> doc, Object warehouseId, BigDecimal quantity, Map<String, Object> item) {
        Map<String, Object> party = kind[3].isEmpty() ? null : db.byIdOrNo(kind[3], doc.get(kind[3] + "Id"), doc.get(kind[3] + "No"));
        if (party == null && doc.get(kind[3]) instanceof Map) party = (Map<String, Object>) doc.get(kind[3]);
        Map<String, Object> warehouse = warehouseId == null ? null : db.byId("warehouse", warehouseId);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("transactionType", kind[1]);
        row.put("transactionTypeName", kind[2]);
        row.put("transId", doc.get("id"));
        row.put("transNumber", text(doc.get("number")));
        row.put("transDateView", text(doc.get("transDate")));
        row.put("description", party == null ? text(doc.get("description")) : kind[4] + text(party.get("name")));
        row.put("itemTransferType", doc.get("itemTransferType"));
        row.put("item", new LinkedHashMap<>(Map.of("id", item.get("id"), "no", text(item.get("no")), "name", text(item.get("name")), "item.unit1Name", text(item.get("unit1Name")))));
        row.put("warehouse", new LinkedHashMap<>(Map.of("warehouseId", warehouseId == null ? 0 : warehouseId, "warehouseName", warehouse == null ? "" : text(warehouse.get("name")))));
        row.put("quantity", quantity);
        return row;
    }

    /** The id of a nested object, else the id field. */
    private static Object id(Object nested, Object id) {
        return nested instanceof Map ? ((Map<?, ?>) nested).get("id") : id;
    }

    /** The cost of the latest line that brought the item in (a purchase or a correction in), else its opening balance's. */
    private static BigDecimal nearestCost(DataHost.Db db, Object itemId) {
        BigDecimal cost = BigDecimal.ZERO;
        Map<String, Object> item = db.byId("item", itemId);
        if (item != null && item.get("detailOpenBalance") instanceof List) {
            for (Object o : (List<?>) item.get("detailOpenBalance")) if (o instanceof Map) cost = num(((Map<?, ?>) o).get("unitCost"));
        }
        long latest = -1;
        for (String store : List.of("purchase-invoice", "receive-item", "item-adjustment")) {
            for (Map<String, Object> doc : db.store(store)) {
                Object lines = doc.get("detailItem");
                if (!(lines instanceof List) || num(doc.get("id")).longValue() < latest) continue;
                for (Object o : (List<?>) lines) {
                    Map<?, ?> line = (Map<?, ?>) o;
                    if (!same(line.get("itemId"), itemId) || text(line.get("itemAdjustmentType")).contains("OUT")) continue;
                    BigDecimal value = num(line.containsKey("unitCost") ? line.get("unitCost") : line.get("unitPrice"));
                    if (value.signum() == 0) continue;
                    cost = value;
                    latest = num(doc.get("id")).longValue();
                }
            }
        }
        return cost;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> line(Map<String, Object> doc) {
        Object lines = doc.get("detailItem");
        return lines instanceof List && !((List<?>) lines).isEmpty() ? (Map<String, Object>) ((List<?>) lines).get(0) : null;
    }

    /** The warehouse of that id; none named (0 or empty): the first one the database has. */
    private static Map<String, Object> warehouse(DataHost.Db db, Object id) {
        if (num(id).signum() != 0) return db.byId("warehouse", id);
        return db.store("warehouse").isEmpty() ? null : db.store("warehouse").get(0);
    }

    private static Map<String, Object> idAndName(Map<String, Object> doc) {
        return doc == null ? new LinkedHashMap<>() : pick(doc, "id", "name");
    }

    private static Map<String, Object> pick(Map<String, Object> doc, String... fields) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String field : fields) out.put(field, doc.get(field));
        return out;
    }
}
