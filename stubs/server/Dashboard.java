package server;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import server.StubServer.Request;

import static server.DataHost.date;
import static server.DataHost.num;
import static server.DataHost.same;
import static server.DataHost.text;
import static server.DataHost.within;

/**
 * Stand-in server, data side: the dashboard's widgets, computed from what a database holds (sales
 * and purchase invoices, sales orders): outstanding sums, the daily and monthly sales charts, the
 * best-selling items and the sales-purchase activity feed; and the cost-of-goods (HPP) monitoring
 * its widget opens: each item's purchase cost (its last purchase invoice price) against its selling
 * price (the item's unitPrice), the items costing at least their price counted as in danger; a group
 * item (itemType GROUP) costs its members' (detailGroup lines') costs times their quantities.
 */
final class Dashboard {
    private static final Locale INDONESIAN = Locale.forLanguageTag("id");

    private Dashboard() {
    }

    /** The answer's d for a dashboard call, or null when key is none of them. */
    static Object answer(DataHost.Db db, String key, Request r) {
        switch (key) {
            case "dashboard/alpha2/alpha2-sales-purchase":
                return home(db, r.first("branchId"));
            case "audit/alpha-sales-purchase-activity":
                return activity(db, (int) num(r.first("offset")).longValue(), 10);
            case "cogs-monitoring/info":
                return cogsInfo(db);
            case "cogs-monitoring/list":
                return cogsList(db, r.first("widgetId"));
            case "cogs-monitoring/history-purchase-cost":
                return purchaseCosts(db, r.first("itemId"));
            default:
                return null;
        }
    }

    /** dashboard/alpha2/alpha2-sales-purchase: HomePageModel for one branch (all when none is sent). */
    private static Map<String, Object> home(DataHost.Db db, Object branchId) {
        LocalDate today = LocalDate.now();
        List<Map<String, Object>> sales = branch(db.store("sales-invoice"), branchId);
        List<Map<String, Object>> orders = branch(db.store("sales-order"), branchId);
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("recentActivity", activity(db, 0, 5));
        home.put("outstandingSales", outstanding(sales, today));
        home.put("outstandingPurchase", outstanding(branch(db.store("purchase-invoice"), branchId), today));
        home.put("salesChart", chart(sales, today, false));
        home.put("salesOrderChart", chart(orders, today, true));
        home.put("salesSummary", Map.of("topQuantityItem", top(db, sales, today.withDayOfMonth(1))));
        home.put("salesOrderOnQueue", queue(orders, today));
        home.put("salesSummaryThreeMonths", Map.of("topQuantityItem", top(db, sales, today.minusMonths(2).withDayOfMonth(1))));
        return home;
    }

    private static List<Map<String, Object>> branch(List<Map<String, Object>> docs, Object branchId) {
        if (branchId == null || num(branchId).signum() == 0) return docs;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> doc : docs) if (same(doc.get("branchId"), branchId)) out.add(doc);
        return out;
    }

    /** What is still owed: in all, overdue, due within seven days, and how many documents owe. */
    private static Map<String, Object> outstanding(List<Map<String, Object>> docs, LocalDate today) {
        BigDecimal total = BigDecimal.ZERO, overdue = BigDecimal.ZERO, soon = BigDecimal.ZERO;
        int count = 0;
        for (Map<String, Object> doc : docs) {
            BigDecimal owing = num(doc.get("primeOwing"));
            if (owing.signum() <= 0) continue;
            count++;
            total = total.add(owing);
            LocalDate due = date(doc.get("dueDate"));
            if (due != null && due.isBefore(today)) overdue = overdue.add(owing);
            if (within(due, today, today.plusDays(7))) soon = soon.add(owing);
        }
        return new LinkedHashMap<>(Map.of("overdueAmount", overdue, "totalAmount", total, "overdueInSevenDaysAmount", soon, "count", count));
    }

    /** week: the last seven days by day name; month: the last six months by month name. */
    private static Map<String, Object> chart(List<Map<String, Object>> docs, LocalDate today, boolean salesOrder) {
        List<Object> week = new ArrayList<>(), month = new ArrayList<>();
        for (int i = 6; i >= 0; i--) {
            LocalDate day = today.minusDays(i);
            week.add(point(docs, day, day, day.getDayOfWeek().getDisplayName(TextStyle.FULL, INDONESIAN), day.format(DataHost.DATE), salesOrder));
        }
        for (int i = 5; i >= 0; i--) {
            LocalDate first = today.minusMonths(i).withDayOfMonth(1);
            month.add(point(docs, first, first.plusMonths(1).minusDays(1), first.getMonth().getDisplayName(TextStyle.SHORT, INDONESIAN),
                    first.getMonth().getDisplayName(TextStyle.FULL, INDONESIAN) + " " + first.getYear(), salesOrder));
        }
        return Map.of("week", week, "month", month);
    }

    private static Map<String, Object> point(List<Map<String, Object>> docs, LocalDate from, LocalDate to, String label, String description, boolean salesOrder) {
        int count = 0;
        BigDecimal items = BigDecimal.ZERO, amount = BigDecimal.ZERO;
        for (Map<String, Object> doc : docs) {
            LocalDate date = date(doc.get("transDate"));
            if (!within(date, from, to)) continue;
            count++;
            amount = amount.add(num(doc.get("totalAmount")));
            for (Map<String, Object> line : lines(doc)) items = items.add(num(line.get("quantity")));
        }
        Map<String, Object> point = new LinkedHashMap<>();
        point.put("label", label);
        point.put("description", description);
        point.put("count", count);
        point.put("itemCount", items);
        point.put("salesAmountBase", amount);
        point.put("isSalesOrder", salesOrder);
        return point;
    }

    /** The items sold since from, most quantity first (ten at most): id, name, quantity. */
    private static List<Object> top(DataHost.Db db, List<Map<String, Object>> docs, LocalDate from) {
        Map<String, Map<String, Object>> items = new LinkedHashMap<>();
        for (Map<String, Object> doc : docs) {
            LocalDate date = date(doc.get("transDate"));
            if (!within(date, from, null)) continue;
            for (Map<String, Object> line : lines(doc)) {
                Map<String, Object> item = line.get("itemId") != null ? db.byId("item", line.get("itemId")) : null;
                String name = item != null ? text(item.get("name")) : text(line.get("detailName"));
                Map<String, Object> row = items.computeIfAbsent(name, k -> new LinkedHashMap<>(Map.of(
                        "id", item != null ? item.get("id") : 0, "name", k, "quantity", BigDecimal.ZERO)));
                row.put("quantity", num(row.get("quantity")).add(num(line.get("quantity"))));
            }
        }
        List<Object> rows = new ArrayList<>(items.values());
        rows.sort(Comparator.comparing(row -> num(((Map<?, ?>) row).get("quantity"))).reversed());
        return rows.subList(0, Math.min(10, rows.size()));
    }

    /** Sales orders not yet closed: waiting for approval, in the queue, due today and past due. */
    private static Map<String, Object> queue(List<Map<String, Object>> orders, LocalDate today) {
        int waiting = 0, queue = 0, dueToday = 0, pastDue = 0;
        for (Map<String, Object> order : orders) {
            String status = text(order.get("status")).toUpperCase();
            if (status.equals("CLOSED")) continue;
            if (status.isEmpty() || status.equals("WAITING")) waiting++;
            else queue++;
            LocalDate ship = date(order.get("shipDate"));
            if (ship != null && ship.isEqual(today)) dueToday++;
            if (ship != null && ship.isBefore(today)) pastDue++;
        }
        return Map.of("waiting", waiting, "queue", queue, "queueDetail", Map.of("todayDueCount", dueToday, "todayDueLabel", "Hari ini",
                "pastDueCount", pastDue, "pastDueLabel", "Lewat jatuh tempo"));
    }

    /** The latest sales (SI) and purchase (PI) invoices, newest first, a page from offset. */
    private static Map<String, Object> activity(DataHost.Db db, int offset, int size) {
        List<Map<String, Object>> rows = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (String store : List.of("sales-invoice", "purchase-invoice")) {
            for (Map<String, Object> doc : db.store(store)) {
                Map<String, Object> party = db.anyById(store, doc.getOrDefault("customerId", doc.get("vendorId")));
                LocalDate due = date(doc.get("dueDate"));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", doc.get("id"));
                row.put("type", store.startsWith("sales") ? "SI" : "PI");
                row.put("name", party != null ? text(party.get("name")) : "");
                row.put("billNumber", text(doc.get("billNumber")));
                row.put("number", text(doc.get("number")));
                row.put("totalAmount", text(num(doc.get("totalAmount"))));
                row.put("transDate", text(doc.get("transDate")));
                row.put("overdue", due != null && due.isBefore(today) && num(doc.get("primeOwing")).signum() > 0 ? java.time.temporal.ChronoUnit.DAYS.between(due, today) : 0);
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing(row -> -num(row.get("id")).longValue()));
        List<Object> page = new ArrayList<>(rows.subList(Math.min(offset, rows.size()), Math.min(offset + size, rows.size())));
        boolean more = offset + size < rows.size();
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("list", page);
        out.put("nextOffset", more ? offset + size : null);
        out.put("hasNext", more);
        return out;
    }

    /** cogs-monitoring/info: the monitoring widget (one, for all branches) and how many items cost at least their price. */
    private static Map<String, Object> cogsInfo(DataHost.Db db) {
        long danger = cogsRows(db).stream().filter(row -> "DANGER".equals(row.get("cogsStatus"))).count();
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("cogsDangerItemCount", danger);
        info.put("widgetList", List.of(Map.of("id", 1, "title", "HPP Semua Cabang")));
        return info;
    }

    /** cogs-monitoring/list: the monitored items, the costliest against their price first. */
    private static Map<String, Object> cogsList(DataHost.Db db, Object widgetId) {
        List<Map<String, Object>> rows = cogsRows(db);
        rows.sort(Comparator.comparing((Map<String, Object> row) -> num(row.get("cogsPercentage"))).reversed());
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("dataList", rows);
        list.put("branchId", 0);
        list.put("branchName", "Semua Cabang");
        return list;
    }

    /** Each item with a selling price and a purchase: its last purchase cost, the share of the price it takes, its status. */
    private static List<Map<String, Object>> cogsRows(DataHost.Db db) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> item : db.store("item")) {
            List<Map<String, Object>> costs = costs(db, item.get("id"));
            List<Map<String, Object>> children = groupChildren(db, item);
            BigDecimal price = num(item.get("unitPrice"));
            if ((costs.isEmpty() && children.isEmpty()) || price.signum() <= 0) continue;
            // A group's cost is its members' last purchase costs times their quantities.
            BigDecimal cost = children.isEmpty() ? num(costs.get(0).get("historyPrice"))
                    : children.stream().map(child -> num(child.get("purchaseCostOfQtyChild"))).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal percent = cost.multiply(BigDecimal.valueOf(100)).divide(price, 2, java.math.RoundingMode.HALF_UP);
            boolean danger = percent.compareTo(BigDecimal.valueOf(100)) >= 0, warning = percent.compareTo(BigDecimal.valueOf(80)) >= 0;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("itemName", text(item.get("name")));
            row.put("cogsPercentage", text(percent.stripTrailingZeros().toPlainString()));
            row.put("cogsStatus", danger ? "DANGER" : warning ? "WARNING" : "SAFE");
            row.put("unitPrice", price);
            row.put("cogsOfUnitSales", cost);
            row.put("purchaseCost", cost);
            row.put("itemId", item.get("id"));
            row.put("bgColor", danger ? "#FF2C2C" : warning ? "#FFC83D" : "#41C105");
            row.put("unitSalesName", text(item.getOrDefault("unitName", "")));
            row.put("unitPurchaseCostName", text(children.isEmpty() ? costs.get(0).get("historyUnitName") : item.getOrDefault("unit1Name", "")));
            row.put("itemType", text(item.getOrDefault("itemType", "INVENTORY")));
            for (Map<String, Object> child : children) {
                BigDecimal share = cost.signum() == 0 ? BigDecimal.ZERO : num(child.get("purchaseCostOfQtyChild")).multiply(BigDecimal.valueOf(100)).divide(cost, 2, java.math.RoundingMode.HALF_UP);
                child.put("percentOfPurchaseCost", text(share.stripTrailingZeros().toPlainString()));
            }
            row.put("itemChildList", children);
            rows.add(row);
        }
        return rows;
    }

    /** A group item's members (its detailGroup lines) that have a purchase: last cost, cost of the line's quantity, and whether it rose or fell. */
    private static List<Map<String, Object>> groupChildren(DataHost.Db db, Map<String, Object> item) {
        List<Map<String, Object>> children = new ArrayList<>();
        if (!"GROUP".equals(item.get("itemType")) || !(item.get("detailGroup") instanceof List)) return children;
        for (Object o : (List<?>) item.get("detailGroup")) {
            if (!(o instanceof Map)) continue;
            Map<?, ?> line = (Map<?, ?>) o;
            List<Map<String, Object>> costs = costs(db, line.get("itemId"));
            Map<String, Object> member = db.byId("item", line.get("itemId"));
            if (costs.isEmpty() || member == null) continue;
            BigDecimal last = num(costs.get(0).get("historyPrice")), quantity = num(line.get("quantity"));
            int trend = costs.size() < 2 ? 0 : last.compareTo(num(costs.get(1).get("historyPrice")));
            Map<String, Object> child = new LinkedHashMap<>();
            child.put("itemChildName", text(member.get("name")));
            child.put("purchaseCostOfQtyChild", last.multiply(quantity));
            child.put("purchaseCost", last);
            child.put("unitPurchaseCostName", text(costs.get(0).get("historyUnitName")));
            child.put("purchaseCostStatus", trend > 0 ? "UP" : trend < 0 ? "DOWN" : "SAME");
            child.put("bgColor", trend > 0 ? "#FF2C2C" : "#41C105");
            child.put("itemId", member.get("id"));
            child.put("unitChildName", text(line.get("itemUnitName")));
            child.put("quantity", quantity);
            child.put("itemName", text(member.get("name")));
            child.put("itemType", text(member.getOrDefault("itemType", "INVENTORY")));
            children.add(child);
        }
        return children;
    }

    /** cogs-monitoring/history-purchase-cost: the item's purchase invoice lines, newest first. */
    private static Map<String, Object> purchaseCosts(DataHost.Db db, Object itemId) {
        return Map.of("priceHistoryList", costs(db, itemId));
    }

    private static List<Map<String, Object>> costs(DataHost.Db db, Object itemId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> invoice : db.store("purchase-invoice")) {
            for (Map<String, Object> line : lines(invoice)) {
                if (!same(line.get("itemId"), itemId)) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("historyDate", text(invoice.get("transDate")));
                row.put("historyUnitName", text(line.getOrDefault("itemUnitName", "")));
                row.put("historyCashDiscount", num(line.get("itemCashDiscount")));
                row.put("historyDiscount", text(line.get("itemDiscPercent")));
                row.put("historyPrice", num(line.get("unitPrice")));
                out.add(0, row);
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> lines(Map<String, Object> doc) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, Object> e : doc.entrySet()) {
            if (!e.getKey().startsWith("detail") || !(e.getValue() instanceof List)) continue;
            for (Object line : (List<?>) e.getValue()) if (line instanceof Map && ((Map<?, ?>) line).containsKey("quantity")) out.add((Map<String, Object>) line);
        }
        return out;
    }
}
