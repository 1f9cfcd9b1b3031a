package testing;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContracts;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.dashboard.DashboardActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.amount.DashboardMenuHandler;
import dashboard.Menu;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start of a sales document job: signed in, the database's company loaded as the dashboard
 * loads it (StaticData.init: privileges, then company/alpha2-init), and the intent that a dashboard
 * menu builds.
 */
public final class SalesDocuments {
    private SalesDocuments() {
    }

    /** Signs in; the database has the quotation and order feature (a test's own admin call); its company is loaded. */
    public static void open(StandInServer server) throws Exception {
        SignedIn.open();
        server.admin("POST", "/admin/data", "{\"databaseId\":\"" + AccurateModule.INSTANCE.getDatabaseId()
                + "\",\"store\":\"company/init\",\"featureQuotation\":true}");
        SignedIn.result(StaticData.INSTANCE.init(RuntimeEnvironment.getApplication()));
    }

    /** The intent the dashboard's menu handler starts for that category (mode 0 opens, 1 adds); it resolves to a screen. */
    public static Intent menu(com.bumptech.glide.d_2 category, int mode) {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).get();
        // What the dashboard's onCreate registers for its launches for a result (BaseResultActivity).
        dashboard.activityResultLauncher = dashboard.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        new DashboardMenuHandler(dashboard, mode).invoke(new Menu(category, 0, 0));
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertNotNull("the menu starts no screen", intent);
        assertNotNull("no screen answers " + intent, RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        return intent;
    }

    /** Saves a document through the data host as the app's save does (the open session); its JSON answer. */
    public static String save(StandInServer server, String resource, String json) throws Exception {
        return server.admin("POST", "/accurate/api/" + resource + "/save.do?session=" + AccurateModule.INSTANCE.getSession(), json);
    }
}
