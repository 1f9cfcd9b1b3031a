package server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.StubServer.Request;

/**
 * Stand-in server, data side: a database's approval settings (setting/data-setting, the one
 * document of store "setting" that a test's /admin/data call sets: which document types need
 * approval, featureApproval, featurePurchaseRequisition).
 */
final class Approval {
    private Approval() {
    }

    /** The answer's d for an approval call, or null when key is none of them. */
    static Object answer(DataHost.Db db, String key, Request r) {
        switch (key) {
            case "setting/data-setting":
                return setting(db);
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
}
