/*
 * Tests CreateNewDatabaseActivity against a StandInServer. open() signs in, builds the screen
 * directly and waits for the view model's agentCodeEmpty to get a value, the test's sign that the
 * user's agent code has loaded. The first test seeds an industry and a distribution level and
 * opens the database list from its deep link. It creates a database from the add button, then
 * forwards RESULT_OK so the list shows two entries. pick() fills a drop select through its bottom
 * sheet. The other tests return a scanned code through the activity result and run checkAgentCode
 * with unknown, known and blank codes.
 */
package com.velsalia.mobile.createnewdatabase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.createnewdatabase.scancodeagent.ScanCodeAgentActivity;
import com.velsalia.mobile.selectdatabase.SelectDatabaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.callbacks.FullOneLineBottomSheet;
import app.ui.callbacks.OneLineBottomSheet;
import createdatabase.CreateNewDatabaseViewModel;
import testing.SignedIn;
import testing.StandInServer;

/** Create a database: from the list, the form with the server's industry and level creates it and closes; a scanned agent code fills the code field. */
@RunWith(RobolectricTestRunner.class)
public class CreateNewDatabaseActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    private CreateNewDatabaseActivity open() {
        SignedIn.signIn();
        CreateNewDatabaseActivity screen = Robolectric.buildActivity(CreateNewDatabaseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateNewDatabaseActivity.class)).setup().get();
        // A non-null agentCodeEmpty is the point the test waits for before touching the form.
        await(() -> screen.getViewModel().agentCodeEmpty.getValue() != null, "the user's agent code");
        return screen;
    }

    @Test
    public void createFromTheListWithTheServersIndustryAndLevelClosesAndTheListShowsTheNewDatabase() throws Exception {
        // The signed-in database's id ties the seeded level to that database.
        long id = SignedIn.open().id;
        server.admin("POST", "/admin/industry", "description=Perdagangan");
        server.admin("POST", "/admin/data", "databaseId=" + id + "&store=level-distribution&name=Distributor");
        // StaticData's alpha init is run after seeding, so the new industry and level are loaded
        // before the form opens.
        SignedIn.result(StaticData.INSTANCE.getAlphaInit());
        SelectDatabaseActivity list = Robolectric.buildActivity(SelectDatabaseActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("accurate-lite://selectdatabase"))).setup().get();
        // Only the sign-in's database exists at first, so the list starts at one.
        await(() -> list.getDatabaseAdapter().getItemCount() == 1, "the database list");
        tap(list.bindingSelectDatabase.addButton);
        // The add button starts the form for a result; the intent is kept to pass the result back.
        Intent create = shadowOf(list).getNextStartedActivityForResult().intent;
        CreateNewDatabaseActivity screen = Robolectric.buildActivity(CreateNewDatabaseActivity.class, create).setup().get();
        await(() -> screen.getViewModel().agentCodeEmpty.getValue() != null, "the user's agent code");
        pick(screen, screen.binding.industryLevelDropSelect);
        SignedIn.type(screen.binding.nameInputField, "PT Budi");
        screen.binding.nameEditText.setText("Toko Budi");
        pick(screen, screen.binding.industryTypeDropSelect); // picked last: the save rule is checked again
        await(() -> screen.binding.createButton.isEnabled(), "the create button");
        tap(screen.binding.createButton);
        await(screen::isFinishing, "the closed screen");
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The list receives RESULT_OK with no data, as the closed form returned.
        shadowOf(list).receiveResult(create, Activity.RESULT_OK, null);
        await(() -> list.getDatabaseAdapter().getItemCount() == 2, "the new database listed");
        // The new database is found by its alias "PT Budi", the value typed into nameInputField.
        assertTrue(list.getDatabaseAdapter().getCurrentList().stream().anyMatch(database -> database.alias.equals("PT Budi")));
    }

    /** Opens a drop select's sheet and picks its first row. */
    private static void pick(CreateNewDatabaseActivity screen, DropSelectBasicNewUi field) {
        // The fragment count before the tap marks the index where the new sheet appears.
        int before = screen.getSupportFragmentManager().getFragments().size();
        tap(field.getBinding().e);
        await(() -> screen.getSupportFragmentManager().getFragments().size() > before, "the sheet");
        Fragment sheet = screen.getSupportFragmentManager().getFragments().get(before);
        // The field may open either bottom sheet type; both expose a binding with the recycler
        // view.
        RecyclerView rows = sheet instanceof FullOneLineBottomSheet ? ((FullOneLineBottomSheet<?>) sheet).binding.recyclerView
                : ((OneLineBottomSheet<?>) sheet).binding.recyclerView;
        await(() -> rows.getChildCount() > 0, "the sheet's rows");
        // The first child of the first row is tapped, which picks that row.
        tap(((ViewGroup) rows.getChildAt(0)).getChildAt(0));
        // Waiting until the sheet is no longer added confirms that the pick was taken.
        await(() -> !sheet.isAdded(), "the picked row's sheet closed");
    }

    @Test
    public void aScannedAgentCodeFillsTheCodeField() {
        CreateNewDatabaseActivity screen = open();
        tap(screen.binding.ivScanBarcode);
        Intent scan = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ScanCodeAgentActivity.class.getName(), scan.getComponent().getClassName());
        // The scan screen's result is delivered by hand, with the code under the key "INTENT_KEY".
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("INTENT_KEY", "AGEN1234"));
        assertEquals("AGEN1234", screen.getViewModel().agentCode.getValue());
        // With a code the database is made only once the user says they have one (hasAgentCode).
        SignedIn.tapText(screen.binding.getRoot(), "Saya punya kode agen");
        assertEquals(Boolean.TRUE, screen.getViewModel().hasAgentCode.getValue());
    }

    @Test
    public void anAgentCodeTheServiceKnowsIsTakenAnUnknownOneMarksTheCodeFieldAndABlankOneClearsIt() throws Exception {
        // The server knows only the agent uid "AGEN1234".
        server.admin("POST", "/admin/agent", "uid=AGEN1234&name=Budi");
        CreateNewDatabaseViewModel viewModel = open().getViewModel();
        // The first unknown code sets the error flag.
        viewModel.checkAgentCode("AGEN9999");
        await(() -> Boolean.TRUE.equals(viewModel.agentCodeErrorFlag.getValue()), "the refused code");
        viewModel.checkAgentCode("AGEN1234");
        await(() -> Boolean.FALSE.equals(viewModel.agentCodeErrorFlag.getValue()), "the agent's code taken");
        // A second unknown code after the known one shows the flag turns true again, not only
        // once.
        viewModel.checkAgentCode("AGEN9999");
        await(() -> Boolean.TRUE.equals(viewModel.agentCodeErrorFlag.getValue()), "the refused code");
        viewModel.checkAgentCode(" ");
        // A blank code is checked at once with no await, so the flag is already false when
        // checkAgentCode returns.
        assertEquals(Boolean.FALSE, viewModel.agentCodeErrorFlag.getValue());
    }
}
