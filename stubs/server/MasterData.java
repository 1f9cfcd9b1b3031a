package server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.StubServer.ok;

/**
 * Master data on the data host: company/install-multibranch turns the database's
 * multi-branch feature on, so company/alpha2-init reports featureBranch true from then on (the
 * dashboard's branch menu opens the branch list instead of its banner).
 */
final class MasterData {
    private MasterData() {
    }

    static Map<String, Object> installMultiBranch(DataHost.Db db) {
        List<Map<String, Object>> init = db.store("company/init");
        if (init.isEmpty()) init.add(new LinkedHashMap<>());
        init.get(0).put("featureBranch", true);
        return ok(true);
    }
}
