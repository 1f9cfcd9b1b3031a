/*
 * Answers the report keys by filtering the saved sales invoices, returns or orders to the asked
 * period and branch, and gives null for any other key. sales builds rows of document, day and sign
 * (-1 for a return), and the salesman form appends that salesman's summed line totals and the
 * employee. The timelines, branch totals, item ranking and profit and loss each fold those rows
 * into ordered maps. profitLoss also counts other payments' account lines as expense, and profit
 * reuses it for a bare date range.
 */
package server;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import server.StubServer.Request;

import static server.DataHost.date;
import static server.DataHost.num;
import static server.DataHost.same;
import static server.DataHost.text;
import static server.DataHost.within;
import static server.StubServer.ok;

/**
 * Stand-in server (stubs/server): the report menu's sales reports, computed from the sales
 * invoices and sales returns a database saved, dated within the period asked (startDate, endDate)
 * and of the branch asked (branchId) when one is: the timeline (a point a month when perYear, else
 * a point a day, with the days of each month), the sales, returns and net amount per branch, and
 * the items sold most (by amount, quantity or the number of invoices, as sortBy asks), the sales
 * orders' timeline and their amounts per item or per customer (reportBy), each salesman's sales
 * (the invoice lines whose salesmanListNumber is the salesman's number) with their timeline, by
 * day or, for one day (asOfDate), by hour, and the
 * profit and loss: the net sales as income, the costs paid (other payments, per expense account) as
 * expense, by month and per branch.
 */
final class Reports {
    /** The months as the app's month names read them (their first three letters). */
    private static final String[] MONTHS = {"Jan", "Feb", "Mar", "Apr", "Mei", "Jun", "Jul", "Agu", "Sep", "Okt", "Nov", "Des"};

    private Reports() {
    }

    /** The answer to a report call, or null when the call is not one of these. */
    static Object answer(DataHost.Db db, String key, Request r) {
        switch (key) {
            case "report/simple-sales-timeline":
                return ok(timeline(db, r));
            case "report/simple-sales-by-branch":
                return ok(byBranch(db, r));
            case "report/simple-sales-by-salesman":
            case "report/simple-daily-sales-by-salesman":
                return ok(bySalesman(db, r));
            case "report/simple-sales-timeline-by-salesman":
                return ok(timelineOf(r, bySalesman(db, r, r.first("salesmanId"))));
            case "report/simple-daily-sales-timeline-by-salesman":
                return ok(dailyTimeline(bySalesman(db, r, r.first("salesmanId"))));
            case "report/simple-sales-order-timeline":
                return ok(timeline(db, r, List.of("sales-order")));
            case "report/simple-sales-order-detail":
                return ok(orderDetail(db, r));
            case "report/simple-top-item-sales":
                return topItems(db, r);
            case "report/simple-profit-loss":
                return ok(profitLoss(db, r, null));
            case "report/simple-profit-loss-by-branch-summary": {
                List<Object> rows = new ArrayList<>();
                for (Map<String, Object> branch : db.store("branch")) {
                    Map<String, Object> summary = (Map<String, Object>) profitLoss(db, r, branch.get("id")).get("summaryData");
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("branchId", branch.get("id"));
                    row.put("branchName", branch.get("name"));
                    row.put("profit", summary.get("profit"));
                    row.put("percentageValue", summary.get("profitPercentageValue"));
                    rows.add(row);
                }
                return ok(rows);
            }
            default:
                return null;
        }
    }

    /** The sales invoices (sign 1) and sales returns (sign -1) of the period and branch asked. */
    private static List<Object[]> sales(DataHost.Db db, Request r) {
        return sales(db, r, List.of("sales-invoice", "sales-return"));
    }

    /** The documents of those stores of the period and branch asked; a sales return's sign is -1. */
    private static List<Object[]> sales(DataHost.Db db, Request r, List<String> stores) {
        LocalDate from = date(r.first("startDate", "asOfDate")), to = date(r.first("endDate", "asOfDate"));
        List<Object[]> out = new ArrayList<>();
        for (String store : stores) {
            for (Map<String, Object> doc : db.store(store)) {
                LocalDate day = date(doc.get("transDate"));
                if (!within(day, from, to)) continue;
                if (r.first("branchId") != null && !same(doc.get("branchId"), r.first("branchId"))) continue;
                out.add(new Object[]{doc, day, store.equals("sales-return") ? -1 : 1});
            }
        }
        return out;
    }

    private static Map<String, Object> timeline(DataHost.Db db, Request r) {
        return timeline(db, r, List.of("sales-invoice", "sales-return"));
    }

    private static Map<String, Object> timeline(DataHost.Db db, Request r, List<String> stores) {
        return timelineOf(r, sales(db, r, stores));
    }

    /** The timeline of those sales; a sale's amount is its fourth part when it has one (a salesman's lines), else its total. */
    private static Map<String, Object> timelineOf(Request r, List<Object[]> sales) {
        boolean perYear = Boolean.parseBoolean(text(r.first("perYear")));
        TreeMap<LocalDate, Map<String, Object>> days = new TreeMap<>();
        TreeMap<LocalDate, BigDecimal> points = new TreeMap<>();
        for (Object[] sale : sales) {
            Map<?, ?> doc = (Map<?, ?>) sale[0];
            LocalDate day = (LocalDate) sale[1];
            boolean invoice = (Integer) sale[2] > 0;
            BigDecimal amount = (sale.length > 3 ? (BigDecimal) sale[3] : num(doc.get("totalAmount"))).multiply(BigDecimal.valueOf((Integer) sale[2]));
            Map<String, Object> row = days.computeIfAbsent(day, d -> new LinkedHashMap<>(Map.of("day", d.getDayOfMonth(), "value", BigDecimal.ZERO,
                    "count", 0, "salesCount", 0, "returnCount", 0)));
            row.put("value", num(row.get("value")).add(amount));
            row.put("count", (Integer) row.get("count") + 1);
            row.put(invoice ? "salesCount" : "returnCount", (Integer) row.get(invoice ? "salesCount" : "returnCount") + 1);
            row.put("number", text(doc.get("number")));
            points.merge(perYear ? day.withDayOfMonth(1) : day, amount, BigDecimal::add);
        }
        if (perYear) {
            LocalDate from = date(r.first("startDate"));
            int year = from != null ? from.getYear() : LocalDate.now().getYear();
            for (int m = 1; m <= 12; m++) points.putIfAbsent(LocalDate.of(year, m, 1), BigDecimal.ZERO);
        }
        List<Object> chart = new ArrayList<>();
        for (Map.Entry<LocalDate, BigDecimal> point : points.entrySet()) {
            String label = perYear ? MONTHS[point.getKey().getMonthValue() - 1] : point.getKey().getDayOfMonth() + " " + MONTHS[point.getKey().getMonthValue() - 1];
            chart.add(new LinkedHashMap<>(Map.of("label", label, "value", point.getValue())));
        }
        Map<LocalDate, Map<String, Object>> months = new LinkedHashMap<>();
        for (Map.Entry<LocalDate, Map<String, Object>> day : days.entrySet()) {
            LocalDate month = day.getKey().withDayOfMonth(1);
            Map<String, Object> row = months.computeIfAbsent(month, m -> new LinkedHashMap<>(Map.of("label", MONTHS[m.getMonthValue() - 1],
                    "year", m.getYear(), "dailyData", new ArrayList<>())));
            ((List<Object>) row.get("dailyData")).add(day.getValue());
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("chartData", chart);
        out.put("monthlyData", new ArrayList<>(months.values()));
        return out;
    }

    /**
     * The sales invoices and returns of the period with the part of each that the salesman (an
     * employee, by id; any salesman when null) sold: the lines whose salesmanListNumber is the
     * salesman's number. Each is {doc, day, sign, amount, salesman}.
     */
    private static List<Object[]> bySalesman(DataHost.Db db, Request r, Object salesmanId) {
        List<Object[]> out = new ArrayList<>();
        for (Object[] sale : sales(db, r)) {
            Map<String, BigDecimal> parts = new LinkedHashMap<>();
            Object lines = ((Map<?, ?>) sale[0]).get("detailItem");
            for (Object o : lines instanceof List ? (List<?>) lines : List.of()) {
                Map<?, ?> line = (Map<?, ?>) o;
                for (Map<String, Object> salesman : db.store("employee")) {
                    if (text(salesman.get("number")).isEmpty() || !text(salesman.get("number")).equals(text(line.get("salesmanListNumber")))) continue;
                    if (salesmanId != null && !same(salesman.get("id"), salesmanId)) continue;
                    parts.merge(text(salesman.get("id")), num(line.get("totalPrice")), BigDecimal::add);
                }
            }
            for (Map.Entry<String, BigDecimal> part : parts.entrySet()) {
                out.add(new Object[]{sale[0], sale[1], sale[2], part.getValue(), db.byId("employee", part.getKey())});
            }
        }
        return out;
    }

    /** Each salesman's net sales of the period, with the number of customers sold to and the share of the whole. */
    private static List<Object> bySalesman(DataHost.Db db, Request r) {
        Map<Object, BigDecimal> sales = new LinkedHashMap<>();
        Map<Object, java.util.Set<String>> customers = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Object[] sale : bySalesman(db, r, r.first("salesmanId"))) {
            Object id = ((Map<?, ?>) sale[4]).get("id");
            BigDecimal amount = ((BigDecimal) sale[3]).multiply(BigDecimal.valueOf((Integer) sale[2]));
            sales.merge(id, amount, BigDecimal::add);
            customers.computeIfAbsent(id, k -> new java.util.HashSet<>()).add(text(((Map<?, ?>) sale[0]).get("customerId")));
            total = total.add(amount);
        }
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<Object, BigDecimal> entry : sales.entrySet()) {
            Map<String, Object> salesman = db.byId("employee", entry.getKey());
            String share = percent(entry.getValue(), total);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("sales", entry.getValue());
            row.put("count", customers.get(entry.getKey()).size());
            row.put("salesman", new LinkedHashMap<>(Map.of("id", salesman.get("id"), "name", text(salesman.get("name")), "suspended", false)));
            row.put("percentage", share);
            row.put("percentageDesc", share + "%");
            rows.add(row);
        }
        rows.sort((a, b) -> num(((Map<?, ?>) b).get("sales")).compareTo(num(((Map<?, ?>) a).get("sales"))));
        return rows;
    }

    /** A day's sales by the hour they were saved at (their transTime, else hour 0): a point an hour and each document. */
    private static Map<String, Object> dailyTimeline(List<Object[]> sales) {
        TreeMap<Integer, Map<String, Object>> hours = new TreeMap<>();
        for (Object[] sale : sales) {
            Map<?, ?> doc = (Map<?, ?>) sale[0];
            String time = text(doc.get("transTime"));
            int hour = time.matches("\\d{1,2}:.*") ? Integer.parseInt(time.split(":")[0]) : 0;
            BigDecimal amount = ((BigDecimal) sale[3]).multiply(BigDecimal.valueOf((Integer) sale[2]));
            Map<String, Object> row = hours.computeIfAbsent(hour, h -> new LinkedHashMap<>(Map.of("label", String.format("%02d:00", h), "hourTime", h,
                    "value", BigDecimal.ZERO, "hourlyDataDetail", new ArrayList<>())));
            row.put("value", num(row.get("value")).add(amount));
            ((List<Object>) row.get("hourlyDataDetail")).add(new LinkedHashMap<>(Map.of("value", amount, "id", doc.get("id"),
                    "number", text(doc.get("number")), "time", time)));
        }
        List<Object> chart = new ArrayList<>();
        for (Map<String, Object> hour : hours.values()) chart.add(new LinkedHashMap<>(Map.of("label", hour.get("label"), "value", hour.get("value"))));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("chartData", chart);
        out.put("hourlyData", new ArrayList<>(hours.values()));
        return out;
    }

    /**
     * The sales orders of the period summed per item (their lines' totals) or, when reportBy is
     * customer, per customer (the orders' totals), the most first, each with its share of the whole.
     */
    private static List<Object> orderDetail(DataHost.Db db, Request r) {
        boolean byCustomer = "customer".equals(text(r.first("reportBy")));
        Map<Object, BigDecimal> amounts = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Object[] order : sales(db, r, List.of("sales-order"))) {
            Map<?, ?> doc = (Map<?, ?>) order[0];
            List<?> lines = byCustomer || !(doc.get("detailItem") instanceof List) ? List.of(doc) : (List<?>) doc.get("detailItem");
            for (Object o : lines) {
                Map<?, ?> line = (Map<?, ?>) o;
                BigDecimal amount = num(byCustomer ? doc.get("totalAmount") : line.get("totalPrice"));
                amounts.merge(text(line.get(byCustomer ? "customerId" : "itemId")), amount, BigDecimal::add);
                total = total.add(amount);
            }
        }
        List<Map.Entry<Object, BigDecimal>> sorted = new ArrayList<>(amounts.entrySet());
        sorted.sort((a, b) -> b.getValue().compareTo(a.getValue()));
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<Object, BigDecimal> entry : sorted) {
            Map<String, Object> doc = db.byId(byCustomer ? "customer" : "item", entry.getKey());
            Map<String, Object> named = new LinkedHashMap<>();
            named.put("id", doc == null ? null : doc.get("id"));
            named.put("no", doc == null ? null : doc.get("no"));
            named.put("name", doc == null ? null : doc.get("name"));
            String share = percent(entry.getValue(), total);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put(byCustomer ? "customer" : "item", named);
            row.put("amount", entry.getValue());
            row.put("percentage", share);
            row.put("percentageDesc", share + "%");
            rows.add(row);
        }
        return rows;
    }

    private static final String[] COLORS = {"#1E88E5", "#43A047", "#FB8C00", "#8E24AA", "#E53935", "#00ACC1", "#FDD835", "#6D4C41"};

    /** The invoices' lines summed per item, the most first; "t" is the total of the measure sorted by. */
    private static Map<String, Object> topItems(DataHost.Db db, Request r) {
        Map<String, Map<String, Object>> items = new LinkedHashMap<>();
        for (Object[] sale : sales(db, r)) {
            if ((Integer) sale[2] < 0 || !(((Map<?, ?>) sale[0]).get("detailItem") instanceof List)) continue;
            java.util.Set<String> counted = new java.util.HashSet<>();
            for (Object o : (List<?>) ((Map<?, ?>) sale[0]).get("detailItem")) {
                Map<?, ?> line = (Map<?, ?>) o;
                Map<String, Object> item = db.byId("item", line.get("itemId"));
                String name = item != null ? text(item.get("name")) : text(line.get("detailName"));
                Map<String, Object> row = items.computeIfAbsent(name, k -> new LinkedHashMap<>(Map.of("label", k, "amount", BigDecimal.ZERO,
                        "count", BigDecimal.ZERO, "quantity", BigDecimal.ZERO)));
                row.put("amount", num(row.get("amount")).add(num(line.get("totalPrice"))));
                row.put("quantity", num(row.get("quantity")).add(num(line.get("quantity"))));
                if (counted.add(name)) row.put("count", num(row.get("count")).add(BigDecimal.ONE));
            }
        }
        String measure = List.of("quantity", "count").contains(text(r.first("sortBy"))) ? text(r.first("sortBy")) : "amount";
        List<Map<String, Object>> rows = new ArrayList<>(items.values());
        rows.sort((a, b) -> num(b.get(measure)).compareTo(num(a.get(measure))));
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).put("color", COLORS[i % COLORS.length]);
            total = total.add(num(rows.get(i).get(measure)));
        }
        Map<String, Object> answer = ok(new ArrayList<>(rows));
        answer.put("t", total);
        return answer;
    }

    /** Income (net sales), expense (costs) and profit of the period, of one branch when branch is set (else of the branch asked). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> profitLoss(DataHost.Db db, Request r, Object branch) {
        LocalDate from = date(r.first("startDate")), to = date(r.first("endDate"));
        Object branchId = branch != null ? branch : r.first("branchId");
        TreeMap<LocalDate, BigDecimal[]> months = new TreeMap<>();
        BigDecimal income = BigDecimal.ZERO, expense = BigDecimal.ZERO;
        for (Object[] sale : sales(db, r)) {
            if (branch != null && !same(((Map<?, ?>) sale[0]).get("branchId"), branch)) continue;
            BigDecimal amount = num(((Map<?, ?>) sale[0]).get("totalAmount")).multiply(BigDecimal.valueOf((Integer) sale[2]));
            income = income.add(amount);
            months.computeIfAbsent(((LocalDate) sale[1]).withDayOfMonth(1), m -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO})[0] = months.get(((LocalDate) sale[1]).withDayOfMonth(1))[0].add(amount);
        }
        Map<String, BigDecimal> accounts = new LinkedHashMap<>();
        for (Map<String, Object> cost : db.store("other-payment")) {
            LocalDate day = date(cost.get("transDate"));
            if (!within(day, from, to)) continue;
            if (branchId != null && !same(cost.get("branchId"), branchId)) continue;
            if (!(cost.get("detailAccount") instanceof List)) continue;
            for (Object o : (List<?>) cost.get("detailAccount")) {
                Map<?, ?> line = (Map<?, ?>) o;
                Map<String, Object> account = db.byId("glaccount", line.get("accountId"));
                BigDecimal amount = num(line.get("amount"));
                accounts.merge(account == null ? "Beban Lainnya" : text(account.get("name")), amount, BigDecimal::add);
                expense = expense.add(amount);
                months.computeIfAbsent(day.withDayOfMonth(1), m -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO})[1] = months.get(day.withDayOfMonth(1))[1].add(amount);
            }
        }
        BigDecimal profit = income.subtract(expense);
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("income", income);
        summary.put("expense", expense);
        summary.put("profit", profit);
        summary.put("profitPercentageValue", percent(profit, income));
        summary.put("expensePercentageValue", percent(expense, income));
        List<Object> monthly = new ArrayList<>();
        for (Map.Entry<LocalDate, BigDecimal[]> month : months.entrySet()) {
            monthly.add(new LinkedHashMap<>(Map.of("month", MONTHS[month.getKey().getMonthValue() - 1], "income", month.getValue()[0], "expense", month.getValue()[1])));
        }
        List<Object> list = new ArrayList<>();
        list.add(plRow("Pendapatan", null, true, false, List.of()));
        list.add(plRow("Penjualan", income, false, false, List.of()));
        list.add(plRow("Total Pendapatan", income, false, true, List.of()));
        list.add(plRow("Beban", null, true, false, List.of()));
        for (Map.Entry<String, BigDecimal> account : accounts.entrySet()) list.add(plRow(account.getKey(), account.getValue(), false, false, List.of()));
        list.add(plRow("Total Beban", expense, false, true, List.of()));
        list.add(plRow("Laba Bersih", profit, false, true, List.of()));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("summaryData", summary);
        out.put("monthlyData", monthly);
        out.put("listData", list);
        return out;
    }

    /** The profit of the days from..to (an end left open when null), as the profit and loss report computes it. */
    static BigDecimal profit(DataHost.Db db, LocalDate from, LocalDate to) {
        Request r = new Request();
        if (from != null) r.flat.put("startDate", from.format(DataHost.DATE));
        if (to != null) r.flat.put("endDate", to.format(DataHost.DATE));
        return num(((Map<?, ?>) profitLoss(db, r, null).get("summaryData")).get("profit"));
    }

    private static Map<String, Object> plRow(String label, BigDecimal value, boolean header, boolean total, List<Object> child) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("label", label);
        row.put("value", value);
        row.put("isHeader", header);
        row.put("isTotal", total);
        row.put("child", child);
        return row;
    }

    /** part of whole in percent, as the app shows it ("12.5"); "0" when whole is zero. */
    private static String percent(BigDecimal part, BigDecimal whole) {
        if (whole.signum() == 0) return "0";
        return part.multiply(BigDecimal.valueOf(100)).divide(whole, 2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static Map<String, Object> byBranch(DataHost.Db db, Request r) {
        Map<String, Map<String, Object>> branches = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Object[] sale : sales(db, r)) {
            Map<?, ?> doc = (Map<?, ?>) sale[0];
            Map<String, Object> branch = db.byId("branch", doc.get("branchId"));
            Map<String, Object> row = branches.computeIfAbsent(text(doc.get("branchId")), k -> {
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("branchId", branch == null ? null : branch.get("id"));
                b.put("branchName", branch == null ? null : branch.get("name"));
                b.put("salesAmount", BigDecimal.ZERO);
                b.put("returnAmount", BigDecimal.ZERO);
                b.put("amount", BigDecimal.ZERO);
                return b;
            });
            BigDecimal amount = num(doc.get("totalAmount"));
            String side = (Integer) sale[2] > 0 ? "salesAmount" : "returnAmount";
            row.put(side, num(row.get(side)).add(amount));
            row.put("amount", num(row.get("salesAmount")).subtract(num(row.get("returnAmount"))));
            total = total.add(amount.multiply(BigDecimal.valueOf((Integer) sale[2])));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("branchList", new ArrayList<>(branches.values()));
        out.put("totalAmount", total);
        return out;
    }
}
