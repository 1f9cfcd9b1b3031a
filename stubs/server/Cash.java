package server;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.StubServer.Request;

import static server.DataHost.DATE;
import static server.DataHost.copy;
import static server.DataHost.date;
import static server.DataHost.num;
import static server.DataHost.same;
import static server.DataHost.text;
import static server.DataHost.within;
import static server.StubServer.fail;
import static server.StubServer.ok;

/**
 * Stand-in server (stubs/server): cash and bank accounts computed from what a database saved. An
 * account (glaccount, accountType CASH_BANK) starts at its openBalance as of its asOf date; the
 * deposits and withdrawals (glaccount/deposit, glaccount/withdrawal) naming its id, the transfers
 * naming its number on either side, the balance adjustments (which set it to their newBalance), the
 * sales receipts and purchase payments naming its id (bankId) or number (bankNo) and the costs paid
 * from it (bankId) move it, in date order.
 * The totals, balances and histories the cash-bank screens ask for are read from those movements;
 * a cost's overview is the saved cost with its total and its lines' expense accounts.
 */
final class Cash {
    private static final java.time.format.DateTimeFormatter MONTH = java.time.format.DateTimeFormatter.ofPattern("MMMM yyyy", new java.util.Locale("id"));

    private Cash() {
    }

    /** The answer to a cash-bank call, or null when the call is not one of these. */
    static Object answer(DataHost.Db db, String key, Request r) {
        switch (key) {
            case "glaccount/alpha2/total-cashbank-balance": {
                BigDecimal total = BigDecimal.ZERO;
                for (Map<String, Object> account : db.store("glaccount")) {
                    if (cashBank(account)) total = total.add(balance(db, account, null));
                }
                return ok(new LinkedHashMap<>(Map.of("totalBalance", total)));
            }
            case "glaccount/alpha2/detail": {
                Map<String, Object> account = db.byId("glaccount", r.first("id"));
                if (account == null) return fail("Data tidak ditemukan");
                Map<String, Object> shown = copy(account);
                shown.put("balance", balance(db, account, null));
                return ok(Shapes.shape(key, shown));
            }
            case "glaccount/alpha2/get-balance": {
                Map<String, Object> account = db.byIdOrNo("glaccount", r.first("accountId"), r.first("no"));
                if (account == null) return fail("Data tidak ditemukan");
                return ok(new LinkedHashMap<>(Map.of("balance", balance(db, account, date(r.first("asOfDate"))))));
            }
            case "glaccount/journal-history-with-balance": {
                Map<String, Object> account = db.byIdOrNo("glaccount", r.first("accountId"), r.first("no"));
                if (account == null) return fail("Data tidak ditemukan");
                List<Map<String, Object>> all = movements(db, account);
                LocalDate from = date(r.first("fromDate")), to = date(r.first("toDate"));
                List<Object> rows = new ArrayList<>();
                // Branch 0 is the app's "all branches".
                Object branch = num(r.first("branchId")).signum() == 0 ? null : r.first("branchId");
                for (Map<String, Object> row : all) {
                    LocalDate day = date(row.get("transDate"));
                    if (day != null && !within(day, from, to)) continue;
                    // A branch asked keeps the movements of the documents made in it.
                    if (branch != null && !same(java.util.Objects.requireNonNullElse(db.anyById("glaccount", row.get("transId")), Map.of()).get("branchId"), branch)) continue;
                    rows.add(0, row);
                }
                Map<String, Object> page = DataHost.page(rows, r);
                page.put("isHistoryEmpty", all.isEmpty());
                return page;
            }
            case "glaccount/history-detail": {
                for (Map<String, Object> account : db.store("glaccount")) {
                    for (Map<String, Object> row : movements(db, account)) {
                        if (!same(row.get("journalDetailId"), r.first("journalDetailId"))) continue;
                        Map<String, Object> doc = db.anyById("glaccount", row.get("transId"));
                        Map<String, Object> detail = new LinkedHashMap<>();
                        detail.put("transNumber", text(row.get("transNumber")));
                        detail.put("amount", row.get("mutation"));
                        detail.put("notes", text(doc.getOrDefault("notes", doc.get("description"))));
                        detail.put("createdBy", text(doc.get("createdBy")));
                        detail.put("transType", text(row.get("transType")));
                        detail.put("paymentMethod", text(doc.get("paymentMethod")));
                        detail.put("transDate", row.get("transDate"));
                        Map<String, Object> branch = db.byId("branch", doc.get("branchId"));
                        detail.put("branch", new LinkedHashMap<>(Map.of("id", branch == null ? 0 : branch.get("id"), "name", branch == null ? "" : text(branch.get("name")))));
                        detail.put("subsidiaryName", row.get("description"));
                        detail.put("attachment", new ArrayList<>());
                        return ok(detail);
                    }
                }
                return fail("Data tidak ditemukan");
            }
            case "other-payment/list":
            case "other-payment/alpha2/list":
            case "other-payment/alpha2/search-by-keywords": {
                List<Object> rows = new ArrayList<>();
                for (Map<String, Object> doc : costs(db, r)) rows.add(costRow(db, doc));
                return DataHost.page(rows, r);
            }
            case "other-payment/overview": {
                Map<String, Object> doc = db.byId("other-payment", r.first("id"));
                if (doc == null) return fail("Data tidak ditemukan");
                Map<String, Object> summary = copy(doc), bank = db.byId("glaccount", doc.get("bankId")), branch = db.byId("branch", doc.get("branchId"));
                summary.remove("detailAccount");
                summary.put("amount", cost(doc));
                summary.put("creatorName", text(doc.get("creatorName")));
                summary.put("project", text(doc.get("project")));
                summary.put("bank", new LinkedHashMap<>(Map.of("id", bank == null ? 0 : bank.get("id"), "name", bank == null ? "" : text(bank.get("name")))));
                summary.put("branch", new LinkedHashMap<>(Map.of("id", branch == null ? 0 : branch.get("id"), "name", branch == null ? "" : text(branch.get("name")))));
                List<Object> lines = new ArrayList<>();
                for (Object o : doc.get("detailAccount") instanceof List ? (List<?>) doc.get("detailAccount") : List.of()) {
                    Map<String, Object> line = copy((Map<String, Object>) o), expense = db.byId("glaccount", line.get("accountId"));
                    line.put("account", expense == null ? null : new LinkedHashMap<>(Map.of("id", expense.get("id"), "name", text(expense.get("name")), "no", text(expense.get("no")))));
                    line.put("detailName", expense == null ? "" : text(expense.get("name")));
                    lines.add(line);
                }
                Map<String, Object> overview = new LinkedHashMap<>();
                overview.put("summary", summary);
                overview.put("detail", lines);
                overview.put("attachment", doc.get("attachment") instanceof List ? doc.get("attachment") : new ArrayList<>());
                return ok(overview);
            }
            case "other-payment/alpha2/sum-per-month": {
                Map<String, Map<String, Object>> months = new LinkedHashMap<>();
                for (Map<String, Object> doc : costs(db, r)) {
                    Map<String, Object> row = costRow(db, doc);
                    Map<String, Object> month = months.computeIfAbsent(text(row.get("groupMonth")),
                            m -> new LinkedHashMap<>(Map.of("groupMonth", m, "amount", BigDecimal.ZERO)));
                    month.put("amount", num(month.get("amount")).add(num(row.get("amount"))));
                }
                return ok(new ArrayList<>(months.values()));
            }
            case "report/simple-expense-analysis": {
                LocalDate from = date(r.first("startDate")), to = date(r.first("endDate"));
                Map<String, BigDecimal> byAccount = new LinkedHashMap<>();
                for (Map<String, Object> doc : db.store("other-payment")) {
                    LocalDate day = date(doc.get("transDate"));
                    if (!within(day, from, to)) continue;
                    if (r.first("branchId") != null && !same(doc.get("branchId"), r.first("branchId"))) continue;
                    if (!(doc.get("detailAccount") instanceof List)) continue;
                    for (Object line : (List<?>) doc.get("detailAccount")) {
                        if (!(line instanceof Map)) continue;
                        Map<String, Object> expense = db.byId("glaccount", ((Map<?, ?>) line).get("accountId"));
                        byAccount.merge(expense == null ? "Lainnya" : text(expense.get("name")), num(((Map<?, ?>) line).get("amount")), BigDecimal::add);
                    }
                }
                List<Object> rows = new ArrayList<>();
                BigDecimal total = BigDecimal.ZERO;
                int i = 0;
                for (Map.Entry<String, BigDecimal> e : byAccount.entrySet()) {
                    rows.add(new LinkedHashMap<>(Map.of("label", e.getKey(), "amount", e.getValue(), "color", COLORS[i++ % COLORS.length])));
                    total = total.add(e.getValue());
                }
                rows.sort(Comparator.comparing((Object row) -> num(((Map<?, ?>) row).get("amount"))).reversed());
                Map<String, Object> answer = ok(rows);
                answer.put("t", total);
                return answer;
            }
            case "report/simple-balance-sheet":
                return ok(balanceSheet(db, date(r.first("asOfDate"))));
            case "glaccount/alpha2/transfer": {
                // The server refuses a transfer above the source's balance on its date; others are saved as records.
                Map<String, Object> from = db.byIdOrNo("glaccount", null, r.first("fromBankNo"));
                if (from != null && num(r.first("fromBankAmount")).compareTo(balance(db, from, date(r.first("transDate")))) > 0) return fail("Saldo akun tidak mencukupi");
                return null;
            }
            default:
                return null;
        }
    }

    private static final String[] COLORS = {"#1E88E5", "#E53935", "#43A047", "#FB8C00", "#8E24AA", "#00ACC1"};

    /**
     * The balance sheet as of a day: cash and bank balances and what customers owe as assets, what
     * is owed to vendors as liabilities, and as equity the profit kept from the years before the
     * day's year (Laba Ditahan), the profit of its year up to the day (Laba Tahun Berjalan), both as
     * the profit and loss report computes them, and as capital (Modal) the rest that makes both sides
     * meet: openings and capital deposits less withdrawals, and what moved outside the profit and loss.
     */
    private static List<Object> balanceSheet(DataHost.Db db, LocalDate asOf) {
        List<Object> cash = new ArrayList<>();
        BigDecimal cashTotal = BigDecimal.ZERO;
        for (Map<String, Object> account : db.store("glaccount")) {
            if (!cashBank(account)) continue;
            BigDecimal balance = balance(db, account, asOf);
            cash.add(new LinkedHashMap<>(Map.of("label", text(account.get("name")), "value", balance, "accountId", account.get("id"), "accountName", text(account.get("name")))));
            cashTotal = cashTotal.add(balance);
        }
        BigDecimal receivable = owing(db, "sales-invoice", asOf), payable = owing(db, "purchase-invoice", asOf);
        BigDecimal assets = cashTotal.add(receivable);
        LocalDate day = asOf != null ? asOf : LocalDate.now();
        BigDecimal earlier = Reports.profit(db, null, day.withDayOfYear(1).minusDays(1)), current = Reports.profit(db, day.withDayOfYear(1), day);
        BigDecimal capital = assets.subtract(payable).subtract(earlier).subtract(current);
        List<Object> rows = new ArrayList<>();
        rows.add(sheetRow("Aset", null, true, false, false, true, List.of()));
        rows.add(sheetRow("Kas & Bank", cashTotal, false, false, false, true, cash));
        rows.add(sheetRow("Piutang Usaha", receivable, false, false, false, true, List.of()));
        rows.add(sheetRow("Total Aset", assets, false, true, true, true, List.of()));
        rows.add(sheetRow("Liabilitas", null, true, false, false, false, List.of()));
        rows.add(sheetRow("Utang Usaha", payable, false, false, false, false, List.of()));
        rows.add(sheetRow("Total Liabilitas", payable, false, true, false, false, List.of()));
        rows.add(sheetRow("Ekuitas", null, true, false, false, false, List.of()));
        rows.add(sheetRow("Modal", capital, false, false, false, false, List.of()));
        rows.add(sheetRow("Laba Ditahan", earlier, false, false, false, false, List.of()));
        rows.add(sheetRow("Laba Tahun Berjalan", current, false, false, false, false, List.of()));
        rows.add(sheetRow("Total Liabilitas dan Ekuitas", assets, false, true, true, false, List.of()));
        return rows;
    }

    private static Map<String, Object> sheetRow(String label, BigDecimal value, boolean header, boolean total, boolean primary, boolean asset, List<Object> child) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("label", label);
        row.put("value", value);
        row.put("isHeader", header);
        row.put("isTotal", total);
        row.put("isPrimaryTotal", primary);
        row.put("child", child);
        row.put("isAsset", asset);
        return row;
    }

    /** What the store's invoices dated up to the day still have owing. */
    private static BigDecimal owing(DataHost.Db db, String store, LocalDate asOf) {
        BigDecimal total = BigDecimal.ZERO;
        for (Map<String, Object> doc : db.store(store)) {
            LocalDate day = date(doc.get("transDate"));
            if (asOf == null || day == null || !day.isAfter(asOf)) total = total.add(num(doc.get("primeOwing")));
        }
        return total;
    }

    /**
     * The saved costs a cost list asks for, newest first: of a branch (branchId), of the ids sent
     * (filter.id.val[i]), naming the keywords in their number, payee, description or lines.
     */
    private static List<Map<String, Object>> costs(DataHost.Db db, Request r) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        r.flat.forEach((k, v) -> { if (k.startsWith("filter.id.val")) ids.add(v); });
        String branch = r.first("branchId", "filter.branchId"), keywords = r.first("keywords");
        for (Map<String, Object> doc : db.store("other-payment")) {
            if (branch != null && !same(doc.get("branchId"), branch)) continue;
            if (!ids.isEmpty() && ids.stream().noneMatch(id -> same(doc.get("id"), id))) continue;
            if (keywords != null && !keywords.isBlank() && !copy(doc).toString().toLowerCase().contains(keywords.toLowerCase())) continue;
            out.add(0, doc);
        }
        out.sort(Comparator.comparing((Map<String, Object> doc) -> date(doc.get("transDate")), Comparator.nullsLast(Comparator.reverseOrder())));
        return out;
    }

    /** A cost as its list row: its total, month, the expense accounts of its lines and the account it was paid from. */
    private static Map<String, Object> costRow(DataHost.Db db, Map<String, Object> doc) {
        List<String> names = new ArrayList<>();
        if (doc.get("detailAccount") instanceof List) {
            for (Object line : (List<?>) doc.get("detailAccount")) {
                if (!(line instanceof Map)) continue;
                Map<String, Object> expense = db.byId("glaccount", ((Map<?, ?>) line).get("accountId"));
                names.add(expense != null ? text(expense.get("name")) : text(((Map<?, ?>) line).get("expenseName")));
            }
        }
        Map<String, Object> bank = db.byId("glaccount", doc.get("bankId"));
        LocalDate day = date(doc.get("transDate"));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", doc.get("id"));
        row.put("number", text(doc.get("number")));
        row.put("transDate", text(doc.get("transDate")));
        row.put("groupMonth", day == null ? "" : day.format(MONTH));
        row.put("amount", cost(doc));
        row.put("otherPaymentDetailListName", String.join(", ", names));
        row.put("otherPaymentDetailListAccountName", String.join(", ", names));
        row.put("bank", new LinkedHashMap<>(Map.of("id", bank == null ? 0 : bank.get("id"), "no", bank == null ? "" : text(bank.get("no")), "name", bank == null ? "" : text(bank.get("name")))));
        row.put("lastAppKey", "");
        row.put("approvalStatus", text(doc.get("saveAsStatusType")).isEmpty() ? "APPROVED" : text(doc.get("saveAsStatusType")));
        row.put("description", text(doc.get("description")));
        return row;
    }

    /** The account rows of a list get their balance. */
    @SuppressWarnings("unchecked")
    static void fill(DataHost.Db db, List<Object> rows) {
        for (Object row : rows) {
            Map<String, Object> shown = (Map<String, Object>) row;
            Map<String, Object> account = db.byId("glaccount", shown.get("id"));
            if (account != null) shown.put("balance", balance(db, account, null));
        }
    }

    private static boolean cashBank(Map<String, Object> account) {
        return "CASH_BANK".equals(account.get("accountType"));
    }

    /** The account's balance at the end of a day (null: all that was saved). */
    private static BigDecimal balance(DataHost.Db db, Map<String, Object> account, LocalDate asOf) {
        BigDecimal balance = BigDecimal.ZERO;
        for (Map<String, Object> row : movements(db, account)) {
            LocalDate day = date(row.get("transDate"));
            if (asOf == null || day == null || !day.isAfter(asOf)) balance = num(row.get("balance"));
        }
        return balance;
    }

    /**
     * What moved the account, oldest first: each row the history shows (transId the document,
     * journalDetailId the document's line in this account, mutation and the balance after it).
     */
    static List<Map<String, Object>> movements(DataHost.Db db, Map<String, Object> account) {
        List<Map<String, Object>> rows = new ArrayList<>();
        if (num(account.get("openBalance")).signum() != 0) {
            rows.add(row(account, "asOf", num(account.get("openBalance")), "OB", "", "Saldo Awal"));
        }
        for (Map<String, Object> doc : db.store("glaccount/deposit")) {
            if (same(doc.get("cashBankAccountId"), account.get("id"))) rows.add(row(doc, "transDate", num(doc.get("amount")), "JV", text(doc.get("transType")).toUpperCase(), text(doc.get("notes"))));
        }
        for (Map<String, Object> doc : db.store("glaccount/withdrawal")) {
            if (same(doc.get("cashBankAccountId"), account.get("id"))) rows.add(row(doc, "transDate", num(doc.get("amount")).negate(), "JV", "WITHDRAW", text(doc.get("notes"))));
        }
        for (Map<String, Object> doc : db.store("glaccount/transfer")) {
            BigDecimal amount = num(doc.get("fromBankAmount"));
            if (same(doc.get("fromBankNo"), account.get("no"))) rows.add(row(doc, "transDate", amount.negate(), "BT", "", "Transfer ke " + name(db, doc.get("toBankNo"))));
            if (same(doc.get("toBankNo"), account.get("no"))) rows.add(row(doc, "transDate", amount, "BT", "", "Transfer dari " + name(db, doc.get("fromBankNo"))));
        }
        for (Map<String, Object> doc : db.store("glaccount/adjustment")) {
            if (same(doc.get("cashBankAccountId"), account.get("id"))) rows.add(row(doc, "transDate", null, "JV", "ADJUSTMENT", text(doc.get("notes"))));
        }
        for (Map<String, Object> doc : db.store("sales-receipt")) {
            if (same(doc.get("bankId"), account.get("id")) || same(doc.get("bankNo"), account.get("no"))) rows.add(row(doc, "transDate", num(doc.get("chequeAmount")), "SPY", "", "Penerimaan Penjualan"));
        }
        for (Map<String, Object> doc : db.store("purchase-payment")) {
            if (same(doc.get("bankId"), account.get("id")) || same(doc.get("bankNo"), account.get("no"))) rows.add(row(doc, "transDate", num(doc.get("chequeAmount")).negate(), "PPY", "", "Pembayaran Pembelian"));
        }
        for (Map<String, Object> doc : db.store("other-payment")) {
            if (same(doc.get("bankId"), account.get("id"))) rows.add(row(doc, "transDate", cost(doc).negate(), "PAY", "", text(doc.get("description"))));
        }
        rows.sort(Comparator.comparing((Map<String, Object> row) -> date(row.get("transDate")), Comparator.nullsFirst(Comparator.naturalOrder()))
                .thenComparing(row -> num(row.get("transId"))));
        BigDecimal balance = BigDecimal.ZERO;
        for (Map<String, Object> row : rows) {
            // An adjustment sets the balance: its mutation is what it takes to reach newBalance.
            if (row.get("mutation") == null) {
                Map<String, Object> doc = db.byId("glaccount/adjustment", row.get("transId"));
                row.put("mutation", num(doc.get("newBalance")).subtract(balance));
            }
            BigDecimal mutation = num(row.get("mutation"));
            balance = balance.add(mutation);
            row.put("baseAmount", mutation);
            row.put("primeAmount", mutation.abs());
            row.put("balance", balance);
        }
        return rows;
    }

    private static Map<String, Object> row(Map<String, Object> doc, String dateField, BigDecimal mutation, String transType, String jvType, String description) {
        LocalDate day = date(doc.get(dateField));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("transId", doc.get("id"));
        row.put("journalDetailId", doc.get("id"));
        row.put("transDate", day == null ? null : day.format(DATE));
        row.put("transDateView", day == null ? "" : day.format(DATE));
        row.put("mutation", mutation);
        row.put("transType", transType);
        row.put("jvType", jvType);
        row.put("description", description);
        row.put("descriptionForDetail", description);
        row.put("transTypeName", description);
        row.put("transNumber", text(doc.get("number")));
        return row;
    }

    /** What a cost (other-payment) paid: its lines' amounts. */
    static BigDecimal cost(Map<String, Object> doc) {
        BigDecimal total = BigDecimal.ZERO;
        if (doc.get("detailAccount") instanceof List) {
            for (Object line : (List<?>) doc.get("detailAccount")) if (line instanceof Map) total = total.add(num(((Map<?, ?>) line).get("amount")));
        }
        return total;
    }

    private static String name(DataHost.Db db, Object no) {
        Map<String, Object> account = db.byIdOrNo("glaccount", null, no);
        return account == null ? text(no) : text(account.get("name"));
    }
}
