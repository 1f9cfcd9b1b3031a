/*
 * Tests editing a database's company. One test follows the database list's options sheet to the
 * editdatabase link, changes the name, phone and street, saves, and reads the profile back from
 * the server with the link's host and session. The other builds the same link by hand from
 * DatabaseRepository.open and checks that a blank name disables saving. Both sign in first and
 * wait for the name the server holds before typing.
 */
package com.velsalia.mobile.editdatabase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.pass;
import static testing.SignedIn.result;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.SignedIn.type;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.core.repository.company.DetailCompanyRepository;
import com.velsalia.mobile.core.repository.company.model.CompanyProfileModel;
import com.velsalia.mobile.core.repository.database.DatabaseRepository;
import com.velsalia.mobile.core.repository.database.model.DatabaseOpenModel;
import com.velsalia.mobile.selectdatabase.R;
import com.velsalia.mobile.selectdatabase.SelectDatabaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.SignedIn;
import testing.StandInServer;

/** Edit the company of a database: the list's options sheet opens the editdatabase link. */
@RunWith(RobolectricTestRunner.class)
public class EditDatabaseActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theOptionsSheetsEditOpensTheCompanyAndSavesTheChangedPhone() {
        SignedIn.signIn();
        SelectDatabaseActivity list = Robolectric.buildActivity(SelectDatabaseActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("accurate-lite://selectdatabase"))).setup().get();
        // Exactly one row is expected for the signed-in account.
        RecyclerView rows = list.bindingSelectDatabase.databaseList;
        await(() -> rows.getChildCount() == 1, "the database row");
        // The trailing icon opens the options sheet, and its edit option starts the edit link for
        // a result.
        tap(rows.getChildAt(0).findViewById(R.id.ivTrailing));
        tap(list.bottomSheetDatabaseOptionsDialog.findViewById(R.id.edit_option));
        await(() -> shadowOf(list).peekNextStartedActivityForResult() != null, "the edit link");

        // The link carries host and session_key as query parameters, and the host lies under the
        // server's base URL.
        Intent link = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals("editdatabase", link.getData().getHost());
        String host = link.getData().getQueryParameter("host");
        String session = link.getData().getQueryParameter("session_key");
        assertTrue(host.startsWith(server.server.base()));
        EditDatabaseActivity edit = Robolectric.buildActivity(EditDatabaseActivity.class, link).setup().get();
        // The name field fills with the DATABASE name once the profile loads; the phone starts
        // empty.
        await(() -> StandInServer.DATABASE.equals(edit.binding.inputField.getTextInput()), "the company");
        assertEquals("", edit.binding.secondaryInputField.getTextInput());

        type(edit.binding.inputField, "Toko Maju");
        type(edit.binding.secondaryInputField, "021 555 0101");
        edit.binding.addressField.getBinding().inputfieldAddressNewUiInputStreet.setText("Jl. Merdeka 1");
        assertTrue(edit.binding.submitButton.isEnabled());
        tap(edit.binding.submitButton);
        // Saving finishes the activity with RESULT_OK.
        await(edit::isFinishing, "the saved company");
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // Reads the profile back with the host and session the link carried, so the check is on
        // what the server stored.
        CompanyProfileModel saved = result(DetailCompanyRepository.INSTANCE.profile(host, session).firstOrError()).getData();
        assertEquals("Toko Maju", saved.getCompanyName());
        assertEquals("021 555 0101", saved.getCompanyPhone());
        assertEquals("Jl. Merdeka 1", saved.getCompanyAddressRaw());
    }

    @Test
    public void aCompanyWithoutANameCannotBeSaved() {
        SignedIn.signIn();
        // Takes the account's first database and opens it to get a host and session for the link.
        long id = DatabaseRepository.INSTANCE.list().blockingFirst().get(0).getId();
        DatabaseOpenModel opened = result(DatabaseRepository.INSTANCE.open(id).firstOrError());
        EditDatabaseActivity edit = Robolectric.buildActivity(EditDatabaseActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("accurate-lite://editdatabase?database_id=" + id + "&host=" + opened.getHost() + "&session_key=" + opened.getSession()))).setup().get();
        await(() -> StandInServer.DATABASE.equals(edit.binding.inputField.getTextInput()), "the company");
        assertTrue(edit.binding.submitButton.isEnabled());
        // A single space counts as no name, so the button turns off even with the phone filled.
        type(edit.binding.inputField, " ");
        type(edit.binding.secondaryInputField, "021 555 0101");
        pass();
        assertFalse(edit.binding.submitButton.isEnabled());
    }
}
