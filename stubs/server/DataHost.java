package server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import server.StubServer.Answer;
import server.StubServer.Request;

import static server.StubServer.fail;
import static server.StubServer.ok;

/**
 * Data side of the stand-in: for each database a generic store per document type, the resource
 * segment of /accurate/api/RESOURCE/.../ACTION.do. The action's words pick what is done: save,
 * list, detail/overview, delete, name-available, calculate-header, by-day sums, overview sums,
 * print-pdf/print-png, set-printed; the calls in FROM_STORES answer their shape filled from the
 * stores. Any other action fails with a message naming it.
 */
final class DataHost {
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final Set<String> SAVE = Set.of("save", "create", "update", "attach");
    private static final Set<String> RECORD = Set.of("deposit", "withdrawal", "transfer", "adjustment", "refund");
    private static final Set<String> LIST = Set.of("list", "search", "lookup");
    private static final Set<String> DETAIL = Set.of("detail", "overview");
    /**
     * Calls answered by their shape with its XList fields filled from the stores X (company/alpha2-init: the company's settings
     * and lists; company/alpha2-profile: its printout texts and each document's print layouts, X-print-layout).
     */
    private static final Set<String> FROM_STORES = Set.of("company/alpha2-init", "company/alpha2-profile");
    /** Request fields that steer a list rather than name a document field. */
    private static final Set<String> NOT_FIELDS = Set.of("session", "fields", "keywords", "sp", "filter", "pageSize",
            "page", "sort", "startDate", "endDate", "fromDate", "toDate", "output", "printLayoutId", "dataId", "id");

    /** One database's documents: store name to documents, and one id counter for all of them. */
    static final class Db {
        final Map<String, List<Map<String, Object>>> stores = new TreeMap<>();
        final Map<String, Integer> numbers = new LinkedHashMap<>();
        long nextId = 1;

        /** A new database holds what the server gives every one: its default item category. */
        Db() {
            Map<String, Object> category = new LinkedHashMap<>();
            category.put("id", nextId++);
            category.put("name", "Umum");
            store("item-category").add(category);
        }

        List<Map<String, Object>> store(String name) {
            return stores.computeIfAbsent(name, k -> new ArrayList<>());
        }

        Map<String, Object> byId(String store, Object id) {
            if (id == null) return null;
            for (Map<String, Object> doc : store(store)) if (same(doc.get("id"), id)) return doc;
            return null;
        }

        /** A document of the store by its id, else by its number (its number, no or <store>No field). */
        Map<String, Object> byIdOrNo(String store, Object id, Object no) {
            Map<String, Object> doc = byId(store, id);
            if (doc != null || text(no).isEmpty()) return doc;
            for (Map<String, Object> d : store(store)) {
                if (same(d.get("number"), no) || same(d.get("no"), no) || same(d.get(store + "No"), no)) return d;
            }
            return null;
        }

        /** A document by id, from the named store first, else from any store (ids are unique). */
        Map<String, Object> anyById(String preferred, Object id) {
            Map<String, Object> doc = byId(preferred, id);
            if (doc != null || id == null) return doc;
            for (String name : stores.keySet()) {
                doc = byId(name, id);
                if (doc != null) return doc;
            }
            return null;
        }
    }

    private final StubServer server;
    private final Map<Long, Db> dbs = new LinkedHashMap<>();

    DataHost(StubServer server) {
        this.server = server;
    }

    void drop(long databaseId) {
        dbs.remove(databaseId);
    }

    /** A document a test's admin call puts in a database's store (data the app only reads), under a new id. */
    Map<String, Object> seed(long databaseId, String store, Map<String, Object> fields) {
        Db db = dbs.computeIfAbsent(databaseId, k -> new Db());
        Map<String, Object> doc = new LinkedHashMap<>();
        doc.put("id", db.nextId++);
        doc.putAll(fields);
        db.store(store).add(doc);
        return doc;
    }

    Answer handle(Request r) {
        String sessionKey = r.first("session");
        if (sessionKey == null) sessionKey = r.headers.get("x-session-id");
        Account.Session session = server.account.sessions.get(sessionKey);
        if (session == null) return Answer.json(fail("Data Session Key tidak tepat"));
        Db db = dbs.computeIfAbsent(session.database.id, k -> new Db());
        if (r.path.startsWith("/accurate/file/")) return file(db, r.path);
        String key = r.path.replaceFirst("^/accurate/api/", "").replaceFirst("\\.do$", "");
        String[] segments = key.split("/");
        String resource = segments[0];
        String action = segments[segments.length - 1];
        List<String> words = new ArrayList<>(Arrays.asList(action.split("-")));
        boolean alpha = words.get(0).startsWith("alpha");
        words.removeIf(w -> w.startsWith("alpha") || w.equals("v2"));
        String store = storeName(resource, words, alpha);
        Object id = r.first("id", "dataId");
        Orders.settle(db);
        Purchasing.settle(db);
        Returns.settle(db);
        StockOps.settle(db);
        Object orders = Orders.answer(db, key, r);
        if (orders != null) return Answer.json(orders);
        Object returns = Returns.answer(db, key, r);
        if (returns != null) return Answer.json(returns);
        Object users = Users.answer(db, key, r, session, server.account.users);
        if (users != null) return Answer.json(users);
        Object stockOps = StockOps.answer(db, key, r, session.user.name);
        if (stockOps != null) return Answer.json(stockOps);
        Object cash = Cash.answer(db, key, r);
        if (cash != null) return Answer.json(cash);
        Object reports = Reports.answer(db, key, r);
        if (reports != null) return Answer.json(reports);
        Object answer, widgets = Dashboard.answer(db, key, r), purchasing = Purchasing.answer(db, key, r), approval = Approval.answer(db, key, r, session.user.name);
        if (widgets != null) answer = ok(widgets);
        else if (purchasing != null) answer = purchasing instanceof Map && ((Map<?, ?>) purchasing).containsKey("s") ? purchasing : ok(purchasing);
        else if (approval != null) answer = approval instanceof Map && ((Map<?, ?>) approval).containsKey("s") ? approval : ok(approval);
        else if (words.contains("print")) answer = print(db, resource, id, words.contains("png"));
        else if (words.contains("printed")) answer = mark(db, resource, id);
        else if (words.contains("available")) answer = available(db, store, r);
        else if (words.contains("calculate")) answer = ok(Shapes.shape(key, totals(copy(r.body))));
        else if (words.contains("day")) answer = byDay(db, store, r);
        else if (words.contains("delete")) answer = delete(db, store, id);
        else if (words.stream().anyMatch(SAVE::contains)) answer = save(db, store, key, r, session);
        else if (words.stream().anyMatch(RECORD::contains)) answer = save(db, resource + "/" + action, key, r, session);
        else if (key.equals("company/install-multibranch")) answer = MasterData.installMultiBranch(db);
        else if (key.equals("item/list-minimum-stock")) answer = minimumStock(db, r);
        else if (key.equals("sales-invoice/outstanding-by-customer")) answer = Sales.outstandingByCustomer(db, r);
        else if (key.startsWith("customer/get-")) answer = Sales.customer(db, key, r);
        else if (key.equals("purchase-invoice/outstanding-by-vendor")) answer = Purchase.outstandingByVendor(db, r);
        else if (words.stream().anyMatch(LIST::contains)) answer = list(db, store, key, r);
        else if (words.stream().anyMatch(DETAIL::contains) && (id != null || !words.contains("overview"))) answer = detail(db, store, key, id, words.contains("overview"), session);
        else if (words.contains("overview")) answer = ok(Shapes.shape(key, sums(db.store(store))));
        else if (key.equals("setting/user-priviledge")) answer = ok(admin(Shapes.shape(key, new LinkedHashMap<>(session.database.privileges.getOrDefault(session.user, Map.of()))), true));
        else if (FROM_STORES.contains(key)) answer = ok(admin(withOwner(fromStores(db, key, singleton(store) ? Settings.logo(single(db, store)) : new LinkedHashMap<>()), session.database.owner), true));
        else answer = fail("Aksi tidak dikenal server pengganti: " + key);
        return Answer.json(Purchasing.after(db, key, Orders.after(db, key, r, answer)));
    }

    /**
     * The resource itself, or for an alpha action naming something else ("alpha-user-list" under
     * company) that thing: company/user.
     */
    private static String storeName(String resource, List<String> words, boolean alpha) {
        if (!alpha) return resource;
        List<String> noun = new ArrayList<>(words);
        noun.removeIf(w -> SAVE.contains(w) || LIST.contains(w) || DETAIL.contains(w) || w.equals("delete")
                || Arrays.asList(resource.split("-")).contains(w));
        return noun.isEmpty() ? resource : resource + "/" + String.join("-", noun);
    }

    /** Company settings and profile are one document per database. */
    private static boolean singleton(String store) {
        return store.equals("company") || store.startsWith("company/") && !store.startsWith("company/user");
    }

    private static Map<String, Object> single(Db db, String store) {
        List<Map<String, Object>> docs = db.store(store);
        return docs.isEmpty() ? new LinkedHashMap<>() : copy(docs.get(0));
    }

    // ---- save

    @SuppressWarnings("unchecked")
    private Object save(Db db, String store, String key, Request r, Account.Session session) {
        Map<String, Object> incoming = copy(r.body);
        incoming.remove("session");
        // As the server: an order or a return is kept only with a line of goods.
        if ((store.equals("sales-order") || store.endsWith("-return")) && db.byId(store, incoming.get("id")) == null && !(incoming.get("detailItem") instanceof List
                && ((List<Object>) incoming.get("detailItem")).stream().anyMatch(l -> !(l instanceof Map) || !"delete".equals(((Map<?, ?>) l).get("_status")))))
            return fail(store.equals("sales-order") ? "Rincian barang pesanan harus diisi" : "Rincian barang retur harus diisi");
        // As the server: a purchase invoice that names its vendor by id must name a known one.
        if (store.equals("purchase-invoice") && incoming.containsKey("vendorId") && db.byIdOrNo("vendor", incoming.get("vendorId"), incoming.get("vendorNo")) == null)
            return fail("Pemasok harus diisi");
        List<Map<String, Object>> docs = db.store(store);
        Map<String, Object> doc = singleton(store) ? (docs.isEmpty() ? null : docs.get(0)) : db.byId(store, incoming.get("id"));
        // A receipt takes its money into a cash/bank account; an update replaces what it applied before.
        if (store.equals("sales-receipt") && text(incoming.get("bankNo")).isEmpty() && incoming.get("bankId") == null) return fail("Akun Kas/Bank harus diisi");
        if (doc != null) {
            unpay(db, store, doc);
            for (Object list : doc.values()) if (list instanceof List) for (Object line : (List<?>) list) if (line instanceof Map) ((Map<?, ?>) line).remove("applied");
        }
        if (doc == null) {
            doc = new LinkedHashMap<>();
            doc.put("id", db.nextId++);
            docs.add(doc);
        }
        for (Map.Entry<String, Object> e : incoming.entrySet()) {
            if (e.getKey().equals("id")) continue;
            Object old = doc.get(e.getKey());
            doc.put(e.getKey(), e.getValue() instanceof List ? lines(old instanceof List ? (List<?>) old : List.of(), (List<?>) e.getValue()) : e.getValue());
        }
        for (Map.Entry<String, Object> e : doc.entrySet()) {
            if (e.getKey().startsWith("detail") && e.getValue() instanceof List) {
                int seq = 1;
                for (Object line : (List<?>) e.getValue()) {
                    if (!(line instanceof Map)) continue;
                    ((Map<String, Object>) line).computeIfAbsent("id", k -> db.nextId++);
                    ((Map<String, Object>) line).putIfAbsent("seq", seq++);
                    // As the server: an item line answers its notes, empty when none were sent.
                    if (e.getKey().equals("detailItem")) ((Map<String, Object>) line).putIfAbsent("detailNotes", "");
                    // As the server: a line's serial numbers answer with their number (sent as serialNumberNo).
                    if (((Map<?, ?>) line).get("detailSerialNumber") instanceof List<?> serials)
                        for (Object sn : serials) if (sn instanceof Map) ((Map<String, Object>) sn).putIfAbsent("number", ((Map<?, ?>) sn).get("serialNumberNo"));
                }
            }
        }
        if (!singleton(store)) number(db, store, doc);
        if (!lineList(doc).isEmpty()) {
            doc.putAll(totals(doc));
            doc.put("primeOwing", num(doc.get("totalAmount")).subtract(num(doc.get("totalPayment"))));
        }
        Purchase.paidOnSave(store, doc);
        Sales.saved(db, store, incoming, doc);
        pay(db, store, doc);
        Approval.submitted(db, store, doc, session.user.name);
        // A purchase return that waits for no approval stands approved once saved; who saved it is kept.
        if (store.equals("purchase-return")) {
            doc.putIfAbsent("approvalStatus", "APPROVED");
            Returns.saved(doc, session.user);
        }
        if (store.equals("attachment")) {
            doc.put("path", "/accurate/file/" + doc.get("id") + "/" + doc.getOrDefault("name", "file"));
        }
        if (singleton(store)) return ok(true);
        Map<String, Object> shown = resolve(db, copy(doc), 2);
        shown.remove("contentBase64");
        Object shaped = Shapes.shape(key, shown);
        Map<String, Object> answer = ok(shaped);
        answer.put("r", shaped);
        return answer;
    }

    /** Saved lines replace the old ones; a line sent with _status "delete" is dropped. */
    @SuppressWarnings("unchecked")
    private static List<Object> lines(List<?> old, List<?> sent) {
        List<Object> out = new ArrayList<>();
        for (Object line : sent) {
            if (!(line instanceof Map)) { out.add(line); continue; }
            Map<String, Object> map = (Map<String, Object>) line;
            if ("delete".equals(map.get("_status"))) continue;
            Map<String, Object> merged = new LinkedHashMap<>();
            for (Object o : old) if (o instanceof Map && map.get("id") != null && same(((Map<?, ?>) o).get("id"), map.get("id"))) merged.putAll((Map<String, Object>) o);
            merged.putAll(map);
            out.add(merged);
        }
        return out;
    }

    /** Gives a new document its number (kept if the app sent one) under number, no and RESOURCENo. */
    private static void number(Db db, String store, Map<String, Object> doc) {
        String resource = store.contains("/") ? store.substring(store.lastIndexOf('/') + 1) : store;
        String own = camel(resource) + "No";
        String number = text(doc.get("number"));
        if (number.isEmpty()) number = text(doc.get(own));
        if (number.isEmpty()) number = text(doc.get("no"));
        if (number.isEmpty()) {
            String[] words = resource.split("-");
            StringBuilder prefix = new StringBuilder();
            if (words.length > 1) for (String w : words) prefix.append(Character.toUpperCase(w.charAt(0)));
            else prefix.append(resource.substring(0, Math.min(3, resource.length())).toUpperCase());
            int seq = db.numbers.merge(store, 1, Integer::sum);
            LocalDate date = date(doc.get("transDate"));
            number = prefix + "." + (date == null ? "" : date.getYear() + "." + String.format("%02d", date.getMonthValue()) + ".") + String.format("%05d", seq);
        }
        doc.put("number", number);
        if (text(doc.get("no")).isEmpty()) doc.put("no", number);
        if (text(doc.get(own)).isEmpty()) doc.put(own, number);
    }

    /** A payment's lines (invoiceNo or an id, with paymentAmount) lower what each invoice owes. */
    @SuppressWarnings("unchecked")
    private static void pay(Db db, String store, Map<String, Object> payment) {
        BigDecimal sum = BigDecimal.ZERO;
        boolean any = false;
        for (Object list : payment.values()) {
            if (!(list instanceof List)) continue;
            for (Object line : (List<?>) list) {
                if (!(line instanceof Map) || !((Map<?, ?>) line).containsKey("paymentAmount")) continue;
                Map<String, Object> map = (Map<String, Object>) line;
                BigDecimal amount = num(map.get("paymentAmount"));
                sum = sum.add(amount);
                any = true;
                if (Boolean.TRUE.equals(map.get("applied"))) continue;
                Map<String, Object> invoice = referenced(db, store, map);
                if (invoice == null) continue;
                paid(invoice, amount);
                map.put("applied", true);
            }
        }
        if (any && payment.get("totalAmount") == null) payment.put("totalAmount", sum);
    }

    /** A deleted payment's applied lines give back what each invoice owed. */
    @SuppressWarnings("unchecked")
    private static void unpay(Db db, String store, Map<String, Object> payment) {
        for (Object list : payment.values()) {
            if (!(list instanceof List)) continue;
            for (Object line : (List<?>) list) {
                if (!(line instanceof Map) || !Boolean.TRUE.equals(((Map<?, ?>) line).get("applied"))) continue;
                Map<String, Object> invoice = referenced(db, store, (Map<String, Object>) line);
                if (invoice == null) continue;
                paid(invoice, num(((Map<?, ?>) line).get("paymentAmount")).negate());
            }
        }
    }

    /** An invoice is paid amount (negative: a payment taken back), so it owes that much less. */
    private static void paid(Map<String, Object> invoice, BigDecimal amount) {
        invoice.put("primeOwing", num(invoice.get("primeOwing")).subtract(amount));
        invoice.put("totalPayment", num(invoice.get("totalPayment")).add(amount));
    }

    /** The document of the store that a payment line names, by an XId it holds or an XNo. */
    static Map<String, Object> referenced(Db db, String store, Map<String, Object> line) {
        for (Map.Entry<String, Object> e : line.entrySet()) {
            String k = e.getKey();
            if (k.length() > 2 && k.endsWith("Id")) {
                Map<String, Object> doc = db.anyById(store, e.getValue());
                if (doc != null) return doc;
            }
            if (k.length() > 2 && k.endsWith("No")) {
                Map<String, Object> doc = byNumber(db, store, k.substring(0, k.length() - 2), e.getValue());
                if (doc != null) return doc;
            }
        }
        return null;
    }

    /** The document numbered value in a store named like what (invoice: sales-invoice, purchase-invoice). */
    private static Map<String, Object> byNumber(Db db, String from, String what, Object value) {
        String kebab = kebab(what);
        Map<String, Object> found = null;
        for (Map.Entry<String, List<Map<String, Object>>> s : db.stores.entrySet()) {
            if (!s.getKey().equals(kebab) && !s.getKey().endsWith("-" + kebab)) continue;
            for (Map<String, Object> doc : s.getValue()) {
                if (!text(value).isEmpty() && text(value).equals(text(doc.get("number")))) {
                    if (found == null || s.getKey().startsWith(from.split("-")[0])) found = doc;
                }
            }
        }
        return found;
    }

    // ---- list, detail, delete

    private Object list(Db db, String store, String key, Request r) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> doc : db.store(store)) {
            Map<String, Object> row = resolve(db, copy(doc), 2);
            row.remove("contentBase64");
            if (matches(row, r)) rows.add(row);
        }
        if (store.equals("item")) Stock.fill(db, rows, r.first("warehouseId"));
        if (store.equals("glaccount")) Cash.fill(db, rows);
        sort(rows, r.first("sp.sort", "sp.sortBy"));
        Map<String, Object> page = page(rows, r);
        page.put("d", Shapes.shape(key, page.get("d")));
        return page;
    }

    /**
     * The items whose stock is at or below their reorder minimum, as requisition rows: the stock is
     * what the saved documents leave at the warehouse asked for (Stock), the quantity needed what
     * brings it back up to the minimum.
     */
    private Object minimumStock(Db db, Request r) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> doc : db.store("item")) {
            BigDecimal minimum = num(doc.get("minimumQuantityReorder"));
            if (minimum.signum() <= 0 || !matches(doc, r)) continue;
            BigDecimal available = Stock.of(db, doc, r.first("warehouseId"));
            if (available.compareTo(minimum) > 0) continue;
            String unit = text(doc.get("unit1Name"));
            Map<String, Object> item = new LinkedHashMap<>();
            for (String field : List.of("id", "no", "name", "upcNo")) item.put(field, doc.get(field));
            item.put("unit", new LinkedHashMap<>(Map.of("id", 0, "name", unit, "ratio", BigDecimal.ONE)));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("item", item);
            row.put("availableQuantity", available);
            row.put("minimumQuantity", minimum);
            row.put("quantityNeeded", minimum.subtract(available));
            row.put("orderedQuantity", BigDecimal.ZERO);
            row.put("requestedQuantity", BigDecimal.ZERO);
            row.put("availableQuantityStr", (text(available) + " " + unit).trim());
            row.put("minimumQuantityStr", (text(minimum) + " " + unit).trim());
            row.put("orderedQuantityStr", ("0 " + unit).trim());
            row.put("requestedQuantityStr", ("0 " + unit).trim());
            rows.add(row);
        }
        return page(rows, r);
    }

    private Object detail(Db db, String store, String key, Object id, boolean overview, Account.Session session) {
        Map<String, Object> doc;
        if (store.startsWith("company") && id == null) {
            Account.Database database = session.database;
            doc = new LinkedHashMap<>();
            doc.put("name", database.alias);
            doc.put("alias", database.alias);
            doc.put("databaseId", database.id);
            doc.put("admin", true);
            doc.put("trial", database.status().equals("TRIAL"));
            doc.put("licenseEnd", database.end().format(DATE));
            doc.putAll(single(db, store));
        } else {
            Map<String, Object> found = db.anyById(store, id);
            if (found == null) return fail("Data tidak ditemukan");
            doc = resolve(db, copy(found), 2);
            List<Object> attachments = new ArrayList<>();
            for (Map<String, Object> a : db.store("attachment")) {
                if (same(a.get("transactionId"), doc.get("id"))) {
                    Map<String, Object> shown = copy(a);
                    shown.remove("contentBase64");
                    attachments.add(shown);
                }
            }
            if (!attachments.isEmpty()) doc.put("attachment", attachments);
        }
        if (overview) {
            doc.put("summary", copy(doc));
            doc.put("outstanding", outstanding(db, store, doc));
        }
        if (store.equals("item")) StockOps.priceFlags(db, doc);
        if (store.equals("sales-invoice")) doc.put("paymentHistory", Sales.paymentHistory(db, doc, store, "sales-receipt"));
        if (store.equals("purchase-invoice")) doc.put("paymentHistory", Sales.paymentHistory(db, doc, store, "purchase-payment"));
        return ok(Shapes.shape(key, doc));
    }

    /** What a party (a customer, a vendor) still owes: the documents naming it by XId or XNo that have primeOwing left. */
    private static Map<String, Object> outstanding(Db db, String store, Map<String, Object> party) {
        String name = camel(store);
        List<Object> owing = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (List<Map<String, Object>> docs : db.stores.values()) {
            for (Map<String, Object> doc : docs) {
                if (num(doc.get("primeOwing")).signum() <= 0 || same(doc.get("id"), party.get("id"))) continue;
                if (!same(field(doc, name + "Id"), party.get("id")) && !same(doc.get(name + "No"), party.get(name + "No"))) continue;
                owing.add(copy(doc));
                total = total.add(num(doc.get("primeOwing")));
            }
        }
        return new LinkedHashMap<>(Map.of("invoiceList", owing, "total", total, "count", owing.size()));
    }

    private Object delete(Db db, String store, Object id) {
        Map<String, Object> gone = db.byId(store, id);
        if (gone != null) unpay(db, store, gone);
        for (List<Map<String, Object>> docs : List.of(db.store(store), db.store(store.split("/")[0]))) {
            if (docs.removeIf(doc -> same(doc.get("id"), id))) return ok("Data berhasil dihapus");
        }
        return fail("Data tidak ditemukan");
    }

    private Object mark(Db db, String resource, Object id) {
        Map<String, Object> doc = db.anyById(resource, id);
        if (doc == null) return fail("Data tidak ditemukan");
        doc.put("printed", true);
        return ok(true);
    }

    /** Available when no other document holds every field sent (name, number, vendorId ...). */
    private Object available(Db db, String store, Request r) {
        Object id = r.get("id");
        boolean free = true;
        for (Map<String, Object> doc : db.store(store)) {
            if (id != null && same(doc.get("id"), id)) continue;
            boolean all = true;
            for (Map.Entry<String, String> e : r.flat.entrySet()) {
                if (e.getKey().equals("session") || e.getKey().equals("id")) continue;
                Object value = field(doc, e.getKey());
                if (value == null || !text(value).equalsIgnoreCase(e.getValue())) all = false;
            }
            if (all) free = false;
        }
        return ok(Map.of("available", free));
    }

    // ---- filters, sorting, paging

    /** The filters the app sends: filter.F (=, op/val, val[i]), keywords, a date range, plain fields. */
    @SuppressWarnings("unchecked")
    private static boolean matches(Map<String, Object> doc, Request r) {
        Map<String, Map<String, Object>> filters = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : r.flat.entrySet()) {
            if (!e.getKey().startsWith("filter.")) continue;
            String rest = e.getKey().substring(7);
            String name = rest.split("[.\\[]")[0];
            Map<String, Object> f = filters.computeIfAbsent(name, k -> new LinkedHashMap<>());
            if (rest.endsWith(".op")) f.put("op", e.getValue());
            else ((List<String>) f.computeIfAbsent("vals", k -> new ArrayList<String>())).add(e.getValue());
        }
        if (!Purchase.owing(doc, r)) return false;
        String keywords = r.first("keywords");
        if (filters.containsKey("keywords")) keywords = ((List<String>) filters.remove("keywords").get("vals")).get(0);
        if (keywords != null && !keywords.isEmpty() && !mentions(doc, keywords.toLowerCase(), 3)) return false;
        // id "[3, 5]": the ids a search screen last opened (its recent list); "[]" asks for none in particular.
        String ids = r.first("id");
        if (ids != null && ids.matches("\\[.+]") && !Arrays.asList(ids.replaceAll("[\\[\\] ]", "").split(",")).contains(text(doc.get("id")))) return false;
        LocalDate date = date(doc.get("transDate"));
        if (date != null && !within(date, date(r.first("startDate", "fromDate")), date(r.first("endDate", "toDate")))) return false;
        for (Map.Entry<String, Map<String, Object>> f : filters.entrySet()) {
            Object value = field(doc, f.getKey());
            List<String> vals = (List<String>) f.getValue().getOrDefault("vals", List.of());
            if (value == null || vals.isEmpty()) continue;
            String op = String.valueOf(f.getValue().getOrDefault("op", "EQUAL")).toUpperCase();
            if (!test(value, op, vals)) return false;
        }
        for (Map.Entry<String, String> e : r.flat.entrySet()) {
            String name = e.getKey();
            if (name.contains(".") || name.contains("[") || NOT_FIELDS.contains(name)) continue;
            Object value = field(doc, name);
            if (value != null && !(value instanceof Map) && !(value instanceof List) && compare(value, e.getValue()) != 0) return false;
        }
        return true;
    }

    private static boolean test(Object value, String op, List<String> vals) {
        switch (op) {
            case "BETWEEN": return compare(value, vals.get(0)) >= 0 && (vals.size() < 2 || compare(value, vals.get(1)) <= 0);
            case "CONTAIN": return text(value).toLowerCase().contains(vals.get(0).toLowerCase());
            case "NOT_EQUAL": return vals.stream().noneMatch(v -> compare(value, v) == 0);
            case "GREATER_THAN": return compare(value, vals.get(0)) > 0;
            case "GREATER_EQUAL_THAN": return compare(value, vals.get(0)) >= 0;
            case "LESS_THAN": return compare(value, vals.get(0)) < 0;
            case "LESS_EQUAL_THAN": return compare(value, vals.get(0)) <= 0;
            case "EMPTY": return text(value).isEmpty();
            case "NOT_EMPTY": return !text(value).isEmpty();
            default: return vals.stream().anyMatch(v -> compare(value, v) == 0);
        }
    }

    private static boolean mentions(Object node, String keyword, int depth) {
        if (node instanceof Map) {
            if (depth == 0) return false;
            for (Object v : ((Map<?, ?>) node).values()) if (mentions(v, keyword, depth - 1)) return true;
            return false;
        }
        if (node instanceof List) {
            for (Object v : (List<?>) node) if (mentions(v, keyword, depth)) return true;
            return false;
        }
        return node instanceof String && ((String) node).toLowerCase().contains(keyword);
    }

    /** doc.F, else for F = XId the id of the object doc.X. */
    private static Object field(Map<String, Object> doc, String name) {
        Object value = doc.get(name);
        if (value == null && name.length() > 2 && name.endsWith("Id") && doc.get(name.substring(0, name.length() - 2)) instanceof Map) {
            value = ((Map<?, ?>) doc.get(name.substring(0, name.length() - 2))).get("id");
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    private static void sort(List<Object> rows, String sort) {
        Comparator<Object> byId = Comparator.comparing(row -> num(((Map<String, Object>) row).get("id")));
        if (sort == null || sort.isEmpty()) {
            rows.sort(byId.reversed());
            return;
        }
        String[] parts = sort.split("[;,]")[0].split("\\|");
        Comparator<Object> order = (a, b) -> compare(((Map<String, Object>) a).get(parts[0]), ((Map<String, Object>) b).get(parts[0]));
        rows.sort(parts.length > 1 && parts[1].equalsIgnoreCase("desc") ? order.reversed() : order);
    }

    /** {"s":true,"d":[rows of the page],"sp":{page,pageCount,pageSize,rowCount,sort}}. */
    static Map<String, Object> page(List<Object> rows, Request r) {
        int size = (int) num(r.first("sp.pageSize", "pageSize")).longValue();
        if (size <= 0) size = 20;
        int page = Math.max(1, (int) num(r.first("sp.page", "page")).longValue());
        int from = Math.min(rows.size(), (page - 1) * size);
        Map<String, Object> sp = new LinkedHashMap<>();
        sp.put("page", page);
        sp.put("pageCount", (rows.size() + size - 1) / size);
        sp.put("pageSize", size);
        sp.put("rowCount", rows.size());
        sp.put("sort", text(r.first("sp.sort", "sp.sortBy")));
        Map<String, Object> answer = ok(new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
        answer.put("sp", sp);
        return answer;
    }

    // ---- sums

    /** One row a day: transDate, transDateView, count and totalAmount of what the store holds. */
    private Object byDay(Db db, String store, Request r) {
        Map<LocalDate, Map<String, Object>> days = new TreeMap<>(Comparator.reverseOrder());
        for (Map<String, Object> doc : db.store(store)) {
            LocalDate date = date(doc.get("transDate"));
            if (date == null || !matches(doc, r)) continue;
            Map<String, Object> day = days.computeIfAbsent(date, d -> new LinkedHashMap<>(Map.of(
                    "transDate", d.format(DATE), "transDateView", d.format(DATE), "count", 0,
                    "countSales", 0, "countReturn", 0, "totalAmount", BigDecimal.ZERO)));
            day.put("count", (Integer) day.get("count") + 1);
            day.put("countSales", (Integer) day.get("countSales") + 1);
            day.put("totalAmount", num(day.get("totalAmount")).add(num(doc.get("totalAmount"))));
        }
        return page(new ArrayList<>(days.values()), r);
    }

    /**
     * Overview of a whole store: what is owed (all, overdue, due within seven days: primeowing,
     * invoice and party counts) and a count and amount per status (statusWaiting ...).
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> sums(List<Map<String, Object>> docs) {
        LocalDate today = LocalDate.now();
        Map<String, Object> out = new LinkedHashMap<>();
        List<Map<String, Object>> owing = new ArrayList<>(), late = new ArrayList<>(), soon = new ArrayList<>();
        for (Map<String, Object> doc : docs) {
            if (num(doc.get("primeOwing")).signum() > 0) {
                owing.add(doc);
                LocalDate due = date(doc.get("dueDate"));
                if (due != null && due.isBefore(today)) late.add(doc);
                if (within(due, today, today.plusDays(7))) soon.add(doc);
            }
            String status = text(doc.get("status"));
            Map<String, Object> bucket = (Map<String, Object>) out.computeIfAbsent("status" + capital(camel((status.isEmpty() ? "waiting" : status).toLowerCase().replace('_', '-'))),
                    k -> new LinkedHashMap<>(Map.of("count", 0, "amount", BigDecimal.ZERO, "statusDesc", status)));
            bucket.put("count", (Integer) bucket.get("count") + 1);
            bucket.put("amount", num(bucket.get("amount")).add(num(doc.get("totalAmount"))));
        }
        for (String side : List.of("Receivable", "Payable")) {
            out.put("accounts" + side, owed(owing));
            out.put("lateAccounts" + side, owed(late));
        }
        out.put("overdueInSevenDays", owed(soon));
        out.put("count", docs.size());
        out.put("totalAmount", docs.stream().map(d -> num(d.get("totalAmount"))).reduce(BigDecimal.ZERO, BigDecimal::add));
        return out;
    }

    private static List<Object> owed(List<Map<String, Object>> docs) {
        Set<String> parties = new HashSet<>();
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> doc : docs) {
            sum = sum.add(num(doc.get("primeOwing")));
            parties.add(text(doc.getOrDefault("customerId", doc.getOrDefault("vendorNo", doc.get("vendorId")))));
        }
        return List.of(new LinkedHashMap<>(Map.of("primeowing", sum, "invoice", docs.size(), "customer", parties.size())));
    }

    /**
     * Header totals from the lines: subTotal (quantity x unitPrice less each line's discount), the
     * cash discount, taxes at tax1Rate/tax2Rate percent (inclusive or added) and totalAmount.
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> totals(Map<String, Object> doc) {
        BigDecimal subTotal = BigDecimal.ZERO, taxedBase = BigDecimal.ZERO;
        for (Map<String, Object> line : lineList(doc)) {
            BigDecimal quantity = num(line.containsKey("quantity") ? line.get("quantity") : line.get("inputQty"));
            BigDecimal gross = quantity.multiply(num(line.get("unitPrice")));
            BigDecimal discount = num(line.containsKey("itemCashDiscount") ? line.get("itemCashDiscount") : line.get("discountByAmount"));
            if (discount.signum() == 0) discount = percent(gross, text(line.containsKey("itemDiscPercent") ? line.get("itemDiscPercent") : line.get("discountPercent")));
            BigDecimal total = gross.subtract(discount);
            line.put("totalPrice", money(total));
            subTotal = subTotal.add(total);
            if (!Boolean.FALSE.equals(line.get("useTax1"))) taxedBase = taxedBase.add(total);
        }
        BigDecimal cash = num(doc.get("cashDiscount"));
        if (cash.signum() == 0) cash = percent(subTotal, text(doc.get("cashDiscPercent")));
        BigDecimal factor = subTotal.signum() == 0 ? BigDecimal.ONE : subTotal.subtract(cash).divide(subTotal, 10, RoundingMode.HALF_UP);
        BigDecimal base = taxedBase.multiply(factor);
        boolean taxable = Boolean.TRUE.equals(doc.get("taxable")), inclusive = Boolean.TRUE.equals(doc.get("inclusiveTax"));
        BigDecimal tax1 = taxable ? tax(base, num(doc.get("tax1Rate")), inclusive) : BigDecimal.ZERO;
        BigDecimal tax2 = taxable ? tax(base, num(doc.get("tax2Rate")), inclusive) : BigDecimal.ZERO;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("subTotal", money(subTotal));
        out.put("cashDiscPercent", text(doc.get("cashDiscPercent")));
        out.put("cashDiscount", money(cash));
        out.put("tax1Amount", money(tax1));
        out.put("tax2Amount", money(tax2));
        out.put("totalAmount", money(subTotal.subtract(cash).add(inclusive ? BigDecimal.ZERO : tax1.add(tax2))));
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> lineList(Map<String, Object> doc) {
        for (Map.Entry<String, Object> e : doc.entrySet()) {
            if (!e.getKey().startsWith("detail") || !(e.getValue() instanceof List)) continue;
            List<Map<String, Object>> lines = new ArrayList<>();
            for (Object o : (List<?>) e.getValue()) {
                if (o instanceof Map && (((Map<?, ?>) o).containsKey("unitPrice") || ((Map<?, ?>) o).containsKey("quantity"))
                        && !"delete".equals(((Map<?, ?>) o).get("_status"))) lines.add((Map<String, Object>) o);
            }
            if (!lines.isEmpty()) return lines;
        }
        return List.of();
    }

    private static BigDecimal tax(BigDecimal base, BigDecimal rate, boolean inclusive) {
        if (rate.signum() == 0) return BigDecimal.ZERO;
        return inclusive ? base.multiply(rate).divide(rate.add(BigDecimal.valueOf(100)), 10, RoundingMode.HALF_UP)
                : base.multiply(rate).divide(BigDecimal.valueOf(100), 10, RoundingMode.HALF_UP);
    }

    /** Discount of a cascaded percent such as "10+5" (10% then 5% of the rest). */
    private static BigDecimal percent(BigDecimal amount, String percents) {
        BigDecimal rest = amount;
        for (String p : percents.split("\\+")) {
            BigDecimal rate = num(p.trim());
            rest = rest.subtract(rest.multiply(rate).divide(BigDecimal.valueOf(100), 10, RoundingMode.HALF_UP));
        }
        return amount.subtract(rest);
    }

    // ---- references, shapes from stores

    /**
     * Lays referenced documents in: XId naming a held id, or XNo a held number, gives X (customerId
     * gives customer, itemId on a line gives item), to depth levels.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> resolve(Db db, Map<String, Object> doc, int depth) {
        if (depth == 0) return doc;
        for (Map.Entry<String, Object> e : new ArrayList<>(doc.entrySet())) {
            String k = e.getKey();
            Object v = e.getValue();
            if (v instanceof Map) resolve(db, (Map<String, Object>) v, depth);
            else if (v instanceof List) {
                for (Object o : (List<?>) v) if (o instanceof Map) resolve(db, (Map<String, Object>) o, depth);
            } else if (k.length() > 2 && (k.endsWith("Id") || k.endsWith("No")) && !(doc.get(k.substring(0, k.length() - 2)) instanceof Map)) {
                String what = k.substring(0, k.length() - 2);
                Map<String, Object> found = k.endsWith("Id") ? db.anyById(kebab(what), v) : byNumber(db, "", what, v);
                if (found != null && !same(found.get("id"), doc.get("id"))) {
                    Map<String, Object> shown = resolve(db, copy(found), depth - 1);
                    shown.remove("contentBase64");
                    doc.put(what, shown);
                }
            }
        }
        return doc;
    }

    /** The lists that hold the glaccount store's accounts of one type: cash/bank and expense accounts. */
    private static final Map<String, String> ACCOUNT_LISTS = Map.of("glAccountCashBankList", "CASH_BANK", "glAccountExpenseList", "EXPENSE");
    /** Lists of another store: the branches assigned to the user (the owner, who alone opens a database here, has them all). */
    private static final Map<String, String> LIST_STORES = Map.of("branchAssignedList", "branch");

    /** An empty XList in a shape is filled from the store X (branchList from branch ...). */
    @SuppressWarnings("unchecked")
    private static Object fromStores(Db db, String key, Map<String, Object> doc) {
        Object shaped = Shapes.shape(key, doc);
        if (!(shaped instanceof Map)) return shaped;
        for (Map.Entry<String, Object> e : ((Map<String, Object>) shaped).entrySet()) {
            String k = e.getKey();
            if (k.endsWith("List") && e.getValue() instanceof List && ((List<?>) e.getValue()).isEmpty()) {
                List<Object> held = new ArrayList<>();
                String type = ACCOUNT_LISTS.get(k);
                for (Map<String, Object> d : db.store(type != null ? "glaccount" : LIST_STORES.getOrDefault(k, kebab(k.substring(0, k.length() - 4))))) {
                    if (type == null || type.equals(d.get("accountType"))) held.add(resolve(db, copy(d), 1));
                }
                e.setValue(held);
            }
        }
        return shaped;
    }

    /** A database always has its owner as a user: the init answer's userList starts with the owner. */
    @SuppressWarnings("unchecked")
    private static Object withOwner(Object shaped, Account.User owner) {
        if (shaped instanceof Map && ((Map<String, Object>) shaped).get("userList") instanceof List) {
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("id", owner.id);
            user.put("name", owner.name);
            ((List<Object>) ((Map<String, Object>) shaped).get("userList")).add(0, user);
        }
        return shaped;
    }

    /**
     * Shapes mark rights "$admin" (one flag) or "$privilege" (create, delete, edit, view, enable):
     * the database's owner may do everything.
     */
    @SuppressWarnings("unchecked")
    private static Object admin(Object node, boolean admin) {
        if ("$admin".equals(node)) return admin;
        if ("$privilege".equals(node)) {
            Map<String, Object> rights = new LinkedHashMap<>();
            for (String right : List.of("create", "delete", "edit", "view", "enable")) rights.put(right, admin);
            return rights;
        }
        if (node instanceof Map) ((Map<String, Object>) node).replaceAll((k, v) -> admin(v, admin));
        if (node instanceof List) ((List<Object>) node).replaceAll(v -> admin(v, admin));
        return node;
    }

    // ---- printouts and files

    private Object print(Db db, String resource, Object id, boolean png) {
        Map<String, Object> doc = db.anyById(resource, id);
        if (doc == null) return fail("Data tidak ditemukan");
        doc = resolve(db, copy(doc), 2);
        List<String> text = new ArrayList<>();
        text.add(resource.replace('-', ' ').toUpperCase() + " " + text(doc.get("number")));
        if (doc.get("transDate") != null) text.add("Tanggal: " + text(doc.get("transDate")));
        for (String party : List.of("customer", "vendor")) {
            if (doc.get(party) instanceof Map) text.add(capital(party) + ": " + text(((Map<?, ?>) doc.get(party)).get("name")));
        }
        for (Map<String, Object> line : lineList(doc)) {
            Object item = line.get("item");
            String name = item instanceof Map ? text(((Map<?, ?>) item).get("name")) : text(line.get("detailName"));
            text.add(name + "  " + text(line.get("quantity")) + " x " + text(line.get("unitPrice")) + " = " + text(line.get("totalPrice")));
        }
        if (doc.get("totalAmount") != null) text.add("Total: " + text(doc.get("totalAmount")));
        byte[] file = png ? Printout.png(text) : Printout.pdf(text);
        return ok(Map.of("output", Base64.getEncoder().encodeToString(file)));
    }

    private Answer file(Db db, String path) {
        String[] parts = path.split("/");
        Map<String, Object> doc = parts.length > 3 ? (Settings.LOGO.equals(parts[3]) ? Settings.logoFile(db) : db.byId("attachment", parts[3])) : null;
        if (doc == null) return Answer.json(404, fail("Data tidak ditemukan"));
        return new Answer(200, "application/octet-stream", Base64.getMimeDecoder().decode(text(doc.get("contentBase64"))));
    }

    // ---- small helpers

    @SuppressWarnings("unchecked")
    static Map<String, Object> copy(Map<String, Object> map) {
        return (Map<String, Object>) Json.parse(Json.write(map));
    }

    static boolean same(Object a, Object b) {
        return a != null && b != null && text(a).equals(text(b));
    }

    static String text(Object value) {
        if (value == null) return "";
        return value instanceof BigDecimal ? ((BigDecimal) value).toPlainString() : value.toString();
    }

    static BigDecimal num(Object value) {
        try {
            return value == null || text(value).isBlank() ? BigDecimal.ZERO : new BigDecimal(text(value).trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static BigDecimal money(BigDecimal value) {
        BigDecimal scaled = value.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return scaled.signum() == 0 ? BigDecimal.ZERO : scaled.scale() < 0 ? scaled.setScale(0) : scaled;
    }

    /** Whether the day falls in the period from..to (both ends inside; an end left null is open). */
    static boolean within(LocalDate day, LocalDate from, LocalDate to) {
        return day != null && (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to));
    }

    static LocalDate date(Object value) {
        try {
            return value == null ? null : LocalDate.parse(text(value).trim(), DATE);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** Dates as dates, numbers as numbers, else text without case. */
    private static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        LocalDate da = date(a), dbt = date(b);
        if (da != null && dbt != null) return da.compareTo(dbt);
        String ta = text(a), tb = text(b);
        if (ta.matches("-?\\d+(\\.\\d+)?") && tb.matches("-?\\d+(\\.\\d+)?")) return new BigDecimal(ta).compareTo(new BigDecimal(tb));
        return ta.compareToIgnoreCase(tb);
    }

    /** sales-invoice to salesInvoice. */
    static String camel(String kebab) {
        StringBuilder out = new StringBuilder();
        for (String w : kebab.split("-")) out.append(out.length() == 0 ? w : capital(w));
        return out.toString();
    }

    /** paymentTerm to payment-term. */
    static String kebab(String camel) {
        return camel.replaceAll("([a-z0-9])([A-Z])", "$1-$2").toLowerCase();
    }

    private static String capital(String s) {
        return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }
}
