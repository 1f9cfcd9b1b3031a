package server;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.StubServer.Request;

import static server.DataHost.camel;
import static server.DataHost.num;
import static server.DataHost.same;
import static server.DataHost.text;
import static server.StubServer.fail;

/**
 * Stand-in server, data side: approvals. A database's approval settings (setting/data-setting)
 * are the last document of store "setting", which a test's /admin/data call sets: approvalX true
 * makes each saved document of type X (approvalSalesOrder: sales-order) wait for approval. Each
 * such save keeps an approval in store "approval" (its document, status, history); the approval
 * list, detail, approve/reject (save), cancel and withdraw (cancel-by-transaction-id) and the
 * dashboard's count work on those, and the document's approvalStatus follows.
 */
final class Approval {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");

    private Approval() {
    }

    /** The answer for an approval call (its d, or a failure), or null when key is none of them. */
    static Object answer(DataHost.Db db, String key, Request r, String user) {
        switch (key) {
            case "setting/data-setting":
                return setting(db);
            case "approval/alpha2/get-approval-count":
                long waiting = db.store("approval").stream().filter(a -> "WAITING".equals(a.get("lastApprovalStatus"))).count();
                return List.of(Map.of("urgentApprovalCount", 0, "totalApprovalCount", waiting));
            case "approval/alpha2/list":
                return list(db, r);
            case "approval/alpha2/detail":
                return detail(db, r.first("id"));
            case "approval/alpha2/save":
                return decide(db, r.first("id"), text(r.first("status")), text(r.first("reason")), user);
            case "approval/alpha2/cancel":
                return decide(db, r.first("id"), "WAITING", "", user);
            case "approval/alpha2/cancel-by-transaction-id":
                return withdraw(db, r.first("transactionId"), text(r.first("transactionType")), user);
            default:
                return null;
        }
    }

    /** The database's approval settings: the last document of store "setting", else none set. */
    static Map<String, Object> setting(DataHost.Db db) {
        List<Map<String, Object>> docs = db.store("setting");
        Map<String, Object> setting = new LinkedHashMap<>(docs.isEmpty() ? Map.of() : docs.get(docs.size() - 1));
        setting.remove("id");
        return setting;
    }

    /** After a save: a document of a type that needs approval waits for it (again, when it was sent back). */
    static void submitted(DataHost.Db db, String store, Map<String, Object> doc, String user) {
        String type = store.replace('-', '_').toUpperCase();
        if (!Boolean.TRUE.equals(setting(db).get("approval" + Character.toUpperCase(camel(store).charAt(0)) + camel(store).substring(1)))) return;
        Map<String, Object> approval = forDocument(db, doc.get("id"), type);
        if (approval == null) {
            approval = new LinkedHashMap<>();
            approval.put("id", db.nextId++);
            approval.put("moduleId", doc.get("id"));
            approval.put("transactionType", type);
            approval.put("history", new ArrayList<>());
            db.store("approval").add(approval);
        }
        Object party = db.anyById("customer", doc.containsKey("customerId") ? doc.get("customerId") : doc.get("vendorId"));
        approval.put("textValue", text(doc.get("number")));
        approval.put("requestDate", LocalDate.now().format(DataHost.DATE));
        approval.put("description", text(doc.get("description")));
        approval.put("requestBy", user);
        approval.put("isUrgent", false);
        approval.put("referenceName1", party instanceof Map ? text(((Map<?, ?>) party).get("name")) : "");
        approval.put("referenceName2", text(num(doc.get("totalAmount"))));
        approval.put("lastApprovalStatus", "WAITING");
        history(approval, "SUBMIT", "Diajukan oleh " + user, "");
        status(doc, "WAITING", "Menunggu Persetujuan", "Diajukan oleh " + user);
        doc.put("approvalStatus", "UNAPPROVED");
        // Its creator is the user who saved it (the options' withdraw shows to the creator or an admin).
        doc.putIfAbsent("creatorName", user);
        // The document's own detail lists its approval's history (the same list, so decisions show).
        doc.put("approvalHistory", approval.get("history"));
    }

    private static Map<String, Object> forDocument(DataHost.Db db, Object documentId, String type) {
        for (Map<String, Object> approval : db.store("approval")) {
            if (same(approval.get("moduleId"), documentId) && type.equals(approval.get("transactionType"))) return approval;
        }
        return null;
    }

    /** approval/alpha2/list: the approvals of a status (waiting when none is sent) and type, newest first, a page. */
    private static Object list(DataHost.Db db, Request r) {
        String status = text(r.first("status")).isEmpty() ? "WAITING" : text(r.first("status"));
        String type = text(r.first("transactionType"));
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> approval : db.store("approval")) {
            if (!status.equals(approval.get("lastApprovalStatus")) || !type.isEmpty() && !type.equals(approval.get("transactionType"))) continue;
            Map<String, Object> row = new LinkedHashMap<>(approval);
            row.remove("history");
            rows.add(0, row);
        }
        return DataHost.page(rows, r);
    }

    /** approval/alpha2/detail: the document's header fields, its lines and the approval's history. */
    private static Object detail(DataHost.Db db, Object id) {
        Map<String, Object> approval = db.byId("approval", id);
        if (approval == null) return fail("Data tidak ditemukan");
        Map<String, Object> doc = db.anyById("", approval.get("moduleId"));
        List<Object> header = new ArrayList<>();
        header.add(field(0, "Nomor", approval.get("textValue")));
        header.add(field(1, "Tanggal", doc == null ? "" : doc.get("transDate")));
        header.add(field(2, "Pelanggan/Pemasok", approval.get("referenceName1")));
        header.add(field(3, "Diajukan oleh", approval.get("requestBy")));
        List<Object> lines = new ArrayList<>();
        if (doc != null) {
            for (Map.Entry<String, Object> e : doc.entrySet()) {
                if (!e.getKey().startsWith("detail") || !(e.getValue() instanceof List)) continue;
                for (Object o : (List<?>) e.getValue()) {
                    if (!(o instanceof Map) || !((Map<?, ?>) o).containsKey("quantity")) continue;
                    Map<?, ?> line = (Map<?, ?>) o;
                    Map<String, Object> item = db.byId("item", line.get("itemId"));
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", line.get("id"));
                    row.put("description", item != null ? text(item.get("name")) : text(line.get("detailName")));
                    row.put("amount", text(num(line.get("totalPrice"))));
                    row.put("footerLeft1", text(line.get("quantity")) + " x " + text(line.get("unitPrice")));
                    lines.add(row);
                }
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("transactionType", approval.get("transactionType"));
        out.put("number", approval.get("textValue"));
        out.put("isUrgent", false);
        out.put("approvalHeader", header);
        out.put("approvalDetail1", Map.of("id", 0, "title", "Rincian Barang", "data", lines, "footer", List.of()));
        out.put("approvalFooter", List.of(field(0, "Total", approval.get("referenceName2"))));
        out.put("attachment", List.of());
        out.put("approvalHistory", approval.get("history"));
        out.put("lastApprovalStatus", approval.get("lastApprovalStatus"));
        // As the server: d is a list holding the one detail.
        return List.of(out);
    }

    private static Map<String, Object> field(int index, String title, Object value) {
        return Map.of("valueType", "TEXT", "index", index, "title", title, "value", text(value));
    }

    /** approve (APPROVED), reject (REJECTED, with its reason) or back to waiting (cancel); the document follows. */
    private static Object decide(DataHost.Db db, Object id, String status, String reason, String user) {
        Map<String, Object> approval = db.byId("approval", id);
        if (approval == null) return fail("Data tidak ditemukan");
        if (!List.of("APPROVED", "REJECTED", "WAITING").contains(status)) return fail("Status persetujuan tidak dikenal: " + status);
        approval.put("lastApprovalStatus", status);
        history(approval, status, (status.equals("APPROVED") ? "Disetujui" : status.equals("REJECTED") ? "Ditolak" : "Dikembalikan ke menunggu") + " oleh " + user, reason);
        Map<String, Object> doc = db.anyById("", approval.get("moduleId"));
        if (doc != null) doc.put("approvalStatus", status.equals("WAITING") ? "UNAPPROVED" : status);
        if (doc != null) status(doc, status, status.equals("APPROVED") ? "Disetujui" : status.equals("REJECTED") ? "Ditolak" : "Menunggu Persetujuan", user);
        return true;
    }

    /** The requester withdraws a waiting request: the approval goes, the document is a draft again. */
    private static Object withdraw(DataHost.Db db, Object documentId, String type, String user) {
        Map<String, Object> approval = forDocument(db, documentId, type);
        if (approval == null || !"WAITING".equals(approval.get("lastApprovalStatus"))) return fail("Tidak ada persetujuan yang menunggu untuk transaksi ini");
        db.store("approval").remove(approval);
        Map<String, Object> doc = db.anyById("", documentId);
        if (doc != null) doc.put("approvalStatus", "DRAFT");
        return true;
    }

    /** The document's own status history (its detail's statusHistory): each approval step, the newest marked current. */
    @SuppressWarnings("unchecked")
    private static void status(Map<String, Object> doc, String status, String name, String description) {
        List<Object> statuses = (List<Object>) doc.computeIfAbsent("statusHistory", k -> new ArrayList<>());
        for (Object o : statuses) ((Map<String, Object>) o).put("lastElement", false);
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("id", statuses.size() + 1);
        entry.put("createDate", LocalDate.now().format(DataHost.DATE));
        entry.put("createTime", LocalTime.now().format(TIME));
        entry.put("statusName", name);
        entry.put("description", description);
        entry.put("transactionStatus", status);
        entry.put("lastElement", true);
        statuses.add(entry);
    }

    @SuppressWarnings("unchecked")
    private static void history(Map<String, Object> approval, String type, String message, String reason) {
        List<Object> history = (List<Object>) approval.get("history");
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("date", LocalDate.now().format(DataHost.DATE));
        entry.put("index", history.size());
        entry.put("timeSecond", LocalTime.now().format(TIME));
        entry.put("message", message);
        entry.put("type", type);
        entry.put("messageReason", reason);
        history.add(entry);
    }
}
