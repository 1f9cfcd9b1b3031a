package com.velsalia.mobile.createnewdatabase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.app.Activity;
import android.content.Intent;

import com.velsalia.mobile.core.repository.database.DatabaseRepository;
import com.velsalia.mobile.core.repository.database.model.DatabaseListModel;
import com.velsalia.mobile.createnewdatabase.scancodeagent.ScanCodeAgentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import createdatabase.CreateNewDatabaseViewModel;
import testing.SignedIn;
import testing.StandInServer;

/** J12 create a database: the create screen sends the typed name, and a scanned agent code fills the code field. */
@RunWith(RobolectricTestRunner.class)
public class CreateNewDatabaseActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    private CreateNewDatabaseActivity open() {
        SignedIn.signIn();
        CreateNewDatabaseActivity screen = Robolectric.buildActivity(CreateNewDatabaseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateNewDatabaseActivity.class)).setup().get();
        await(() -> screen.getViewModel().agentCodeEmpty.getValue() != null, "the user's agent code");
        return screen;
    }

    @Test
    public void creatingSendsTheTypedNameAndTheAccountThenListsTheNewDatabase() {
        CreateNewDatabaseViewModel viewModel = open().getViewModel();
        viewModel.companyName.setValue("Toko Budi");
        viewModel.databaseName.setValue("Toko Budi");
        viewModel.createDatabase();
        await(() -> DatabaseRepository.INSTANCE.list().blockingFirst().size() == 2, "the created database");
        List<DatabaseListModel> databases = DatabaseRepository.INSTANCE.list().blockingFirst();
        assertEquals("Toko Budi", databases.get(1).getAlias());
    }

    @Test
    public void aScannedAgentCodeFillsTheCodeField() {
        CreateNewDatabaseActivity screen = open();
        tap(screen.binding.ivScanBarcode);
        Intent scan = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ScanCodeAgentActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("INTENT_KEY", "AGEN1234"));
        assertEquals("AGEN1234", screen.getViewModel().agentCode.getValue());
    }

    @Test
    public void anAgentCodeTheServiceDoesNotKnowMarksTheCodeFieldAndABlankOneClearsIt() {
        CreateNewDatabaseViewModel viewModel = open().getViewModel();
        viewModel.checkAgentCode("AGEN9999");
        await(() -> Boolean.TRUE.equals(viewModel.agentCodeErrorFlag.getValue()), "the refused code");
        viewModel.checkAgentCode(" ");
        assertEquals(Boolean.FALSE, viewModel.agentCodeErrorFlag.getValue());
    }
}
