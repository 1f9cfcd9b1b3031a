/*
 * Tests the database list opened by the selectdatabase link, with a signed-in session and a
 * StandInServer holding one database. openList signs in, checks that both link schemes resolve to
 * the list, builds the activity and waits until the RecyclerView shows exactly one row. The tests
 * then log out through the event listener, open the database and reach the dashboard with its
 * privileges loaded, delete it through the row's options, or tap it after the server has dropped
 * it.
 */
package com.velsalia.mobile.selectdatabase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.NucleusModule;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.database.DatabaseRepository;
import com.velsalia.mobile.core.repository.userprivilege.model.PrivilegeModel;
import com.velsalia.mobile.selectdatabase.databinding.ItemDatabaseUserBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.dialog2.ConfirmDeleteDialog;
import testing.SignedIn;
import testing.StandInServer;

/** Choose and open a database, delete one: the database list the selectdatabase link opens. */
@RunWith(RobolectricTestRunner.class)
public class SelectDatabaseActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Waits for exactly one child, so the later getChildAt(0) calls find the database row.
     */
    private SelectDatabaseActivity openList() {
        SignedIn.signIn();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("accurate-lite://selectdatabase")).setPackage(app.getPackageName());
        assertEquals(SelectDatabaseActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // The dashboard's "edit database" (DashboardCallback2 12) opens the list by its own link.
        Intent dashboardLink = new Intent(Intent.ACTION_VIEW, Uri.parse("sample-app://selectdatabase")).setPackage(app.getPackageName());
        assertEquals(SelectDatabaseActivity.class.getName(), app.getPackageManager().resolveActivity(dashboardLink, 0).activityInfo.name);
        SelectDatabaseActivity activity = Robolectric.buildActivity(SelectDatabaseActivity.class, link).setup().get();
        RecyclerView list = activity.bindingSelectDatabase.databaseList;
        await(() -> list.getChildCount() == 1, "the database row");
        return activity;
    }

    @Test
    /** The list's logout confirm (LogoutCallback): credentials cleared, messaging told, back to the login. */
    public void loggingOutSignsOutAndGoesBackToTheLogin() {
        SelectDatabaseActivity activity = openList();
        // Calls the confirm handler directly instead of tapping a dialog.
        activity.eventListener.onConfirm();
        // The login is started on the application, so the application's shadow holds the intent.
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals("sampleapp://login", login.getDataString());
        // The settings' logout (SettingResultHandler 5) opens the login by its own link.
        for (Intent link : new Intent[] {login, new Intent(Intent.ACTION_VIEW, Uri.parse("vendorapp://login"))}) {
            // setPackage changes each intent in place before it is resolved.
            assertEquals("com.velsalia.mobile.login.LoginActivity", app.getPackageManager().resolveActivity(link.setPackage(app.getPackageName()), 0).activityInfo.name);
        }
        // An empty access token shows that the credentials were cleared.
        assertTrue(NucleusModule.INSTANCE.getAccessToken().isEmpty());
    }

    @Test
    public void choosingTheListedDatabaseOpensItLoadsThePrivilegesAndGoesOnToTheDashboard() throws Exception {
        SelectDatabaseActivity activity = openList();
        // Grants view-only rights on customers for this database before it is opened, so the
        // privileges loaded on opening can be checked.
        server.admin("POST", "/admin/privilege", "email=" + StandInServer.encode(StandInServer.EMAIL) + "&databaseId="
                + activity.getDatabaseAdapter().getCurrentList().get(0).id + "&module=customer&rights=view");
        View row = activity.bindingSelectDatabase.databaseList.getChildAt(0);
        assertEquals(StandInServer.DATABASE, ((ItemDatabaseUserBinding) DataBindingUtil.getBinding(row)).nameText.getText().toString());
        tap(row);
        await(() -> shadowOf(app).peekNextStartedActivity() != null, "the dashboard");
        assertEquals("com.velsalia.mobile.dashboard.DashboardActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The host comes from the server's base address, and opening the database yields a
        // non-empty session.
        assertTrue(AccurateModule.INSTANCE.getHost().startsWith(server.server.base()));
        assertTrue(!AccurateModule.INSTANCE.getSession().isEmpty());
        PrivilegeModel customer = StaticData.INSTANCE.getCustomerPrivilege();
        // View true and create false match the granted rights; getCreateSalesInvoice is asserted
        // true alongside them.
        assertTrue(customer.getView() && !customer.getCreate() && StaticData.INSTANCE.getCreateSalesInvoice());
    }

    @Test
    public void deletingTheDatabaseFromItsOptionsRemovesItOnTheServerAndFromTheList() {
        SelectDatabaseActivity activity = openList();
        // The trailing icon opens the options sheet, and its delete option opens a
        // ConfirmDeleteDialog.
        tap(activity.bindingSelectDatabase.databaseList.getChildAt(0).findViewById(R.id.ivTrailing));
        tap(activity.bottomSheetDatabaseOptionsDialog.findViewById(R.id.delete_option));
        ConfirmDeleteDialog confirm = (ConfirmDeleteDialog) ShadowDialog.getLatestDialog();
        // In this dialog negativeButton is the one that confirms the delete, as the emptied list
        // shows.
        tap(confirm.binding.negativeButton);
        await(() -> activity.getDatabaseAdapter().getItemCount() == 0, "the emptied list");
        // Blocks on the repository to check that the server's list is empty too.
        assertTrue(DatabaseRepository.INSTANCE.list().blockingFirst().isEmpty());
    }

    @Test
    public void openingADatabaseTheServiceNoLongerHasShowsItsMessage() {
        SelectDatabaseActivity activity = openList();
        // Deletes the database on the server only, so the list still shows a row that no longer
        // exists.
        DatabaseRepository.INSTANCE.delete(activity.getDatabaseAdapter().getCurrentList().get(0).id).blockingFirst();
        tap(activity.bindingSelectDatabase.databaseList.getChildAt(0));
        await(() -> SignedIn.texts(ShadowDialog.getLatestDialog()).contains("Database tidak ditemukan"), "the service's message");
        // No activity was started, so the app stays on the list.
        assertTrue(shadowOf(app).peekNextStartedActivity() == null);
    }
}
