/*
 * Signs in, opens the only database from the picker, then confirms on the billing screen's action
 * handler to bring up the history sheet. The sheet's two rows must read creation first, then
 * opening, with the signed-in account's email on the opening row.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.ListTwoLineSingleExtra;
import com.velsalia.mobile.informationservice.InformationServiceActivity;
import com.velsalia.mobile.selectdatabase.SelectDatabaseActivity;
import com.velsalia.mobile.settings.databinding.ItemHistoryDatabaseBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.serialnumber.FragmentActionHandler;
import testing.SignedIn;
import testing.StandInServer;

/** The open database's usage history, as the billing screen's confirm shows it. */
@RunWith(RobolectricTestRunner.class)
public class HistoryDatabaseBottomSheetTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theHistoryListsTheDatabasesCreationAndItsOpeningByTheUser() {
        SignedIn.signIn();
        // The deep link opens the database picker the way the app's link would.
        SelectDatabaseActivity list = Robolectric.buildActivity(SelectDatabaseActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("accurate-lite://selectdatabase"))).setup().get();
        RecyclerView rows = list.bindingSelectDatabase.databaseList;
        await(() -> rows.getChildCount() == 1, "the database row");
        tap(rows.getChildAt(0));
        // Tapping the row opens the database, and the picker finishing marks that as done. The
        // billing screen below needs the database open.
        await(list::isFinishing, "the opened database");

        InformationServiceActivity billing = Robolectric.buildActivity(InformationServiceActivity.class).setup().get();
        new FragmentActionHandler(billing, 1).onConfirm();
        await(() -> !billing.getSupportFragmentManager().getFragments().isEmpty(), "the history sheet");
        // The sheet is taken as the screen's first fragment, so no other fragment may be added
        // before it.
        HistoryDatabaseBottomSheet sheet = (HistoryDatabaseBottomSheet) billing.getSupportFragmentManager().getFragments().get(0);
        await(() -> sheet.binding.recyclerView.getChildCount() == 2, "the two log rows");
        assertEquals("Database dibuat", row(sheet, 0).getSubHeadlineText());
        assertEquals("Database dibuka", row(sheet, 1).getSubHeadlineText());
        assertEquals(StandInServer.EMAIL, row(sheet, 1).getExtraText2());
    }

    /**
     * Returns the list component in the row at index among the laid-out children; both rows are
     * laid out after the wait above. A row with no data binding would make getBinding return null.
     */
    private static ListTwoLineSingleExtra row(HistoryDatabaseBottomSheet sheet, int index) {
        View row = sheet.binding.recyclerView.getChildAt(index);
        return ((ItemHistoryDatabaseBinding) DataBindingUtil.getBinding(row)).historyView;
    }
}
