package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.StubServer.Request;

import static server.DataHost.same;
import static server.StubServer.fail;
import static server.StubServer.ok;

/**
 * Stand-in server, data side: a database's users (company/alpha-user-create, company/alpha-user-list,
 * company/alpha2-user-update-role, company/check-user-is-free: free only on a paid, ACTIVE database).
 * The owner is always one; each user the app adds is kept in store "company/user" with the e-mail,
 * level and user-group and branch ids it sent, and listed with its account's name (the e-mail when
 * no account has it), its level in words and the names of those groups and branches, read from the database's documents.
 */
final class Users {
    private Users() {
    }

    /** The answer to key, or null when key is not a users call. */
    static Object answer(DataHost.Db db, String key, Request r, Account.Session session, List<Account.User> accounts) {
        switch (key) {
            case "company/alpha-user-create": {
                Object email = r.body.get("email");
                if (email == null || String.valueOf(email).isBlank()) return fail("Email atau nomor HP harus diisi");
                if (same(email, session.database.owner.email)) return fail("Pengguna sudah terdaftar di database ini: " + email);
                for (Map<String, Object> user : db.store("company/user")) {
                    if (same(user.get("email"), email)) return fail("Pengguna sudah terdaftar di database ini: " + email);
                }
                Map<String, Object> user = new LinkedHashMap<>();
                user.put("id", db.nextId++);
                for (String field : List.of("email", "levelType", "roleList", "branchList")) user.put(field, r.body.get(field));
                db.store("company/user").add(user);
                return ok(Map.of("status", true, "message", "Pengguna ditambahkan: " + email));
            }
            case "company/alpha-user-list": {
                List<Object> list = new ArrayList<>();
                Account.User owner = session.database.owner;
                list.add(row(db, owner.id, owner.email, "owner", List.of(), List.of(), accounts));
                for (Map<String, Object> user : db.store("company/user")) {
                    list.add(row(db, user.get("id"), user.get("email"), user.get("levelType"), user.get("roleList"), user.get("branchList"), accounts));
                }
                return ok(list);
            }
            case "company/alpha2-user-update-role": {
                // The user's groups and branches become those sent; the list shows them from then on.
                Map<String, Object> user = db.byId("company/user", r.first("id"));
                if (user == null) return fail("Pengguna tidak ditemukan");
                for (String field : List.of("roleList", "branchList")) user.put(field, r.body.get(field));
                return ok(true);
            }
            case "company/check-user-is-free":
                // A paid licence carries its users; otherwise adding one is asked for first.
                return ok(Map.of("isFreeUser", "ACTIVE".equals(session.database.status())));
            default:
                return null;
        }
    }

    private static Map<String, Object> row(DataHost.Db db, Object id, Object email, Object level, Object roles, Object branches, List<Account.User> accounts) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", id);
        String name = String.valueOf(email);
        for (Account.User account : accounts) if (same(account.email, email)) name = account.name;
        row.put("name", name);
        row.put("email", email);
        row.put("levelTypeView", Map.of("owner", "Pemilik", "admin", "Admin").getOrDefault(String.valueOf(level), "Pengguna"));
        List<Map<String, Object>> roleList = named(db, roles), branchList = named(db, branches);
        row.put("roles", names(roleList));
        row.put("branches", names(branchList));
        row.put("roleList", roleList);
        row.put("branchList", branchList);
        return row;
    }

    /** Each id with the name of the document that has it. */
    private static List<Map<String, Object>> named(DataHost.Db db, Object ids) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (!(ids instanceof List)) return out;
        for (Object id : (List<?>) ids) {
            Map<String, Object> doc = db.anyById("", id);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", id);
            item.put("name", doc == null ? String.valueOf(id) : doc.get("name"));
            out.add(item);
        }
        return out;
    }

    private static String names(List<Map<String, Object>> items) {
        List<String> names = new ArrayList<>();
        for (Map<String, Object> item : items) names.add(String.valueOf(item.get("name")));
        return String.join(", ", names);
    }
}
