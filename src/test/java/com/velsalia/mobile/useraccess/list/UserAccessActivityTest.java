package com.velsalia.mobile.useraccess.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.app.Application;
import android.content.Intent;
import android.app.Dialog;

import com.velsalia.mobile.core.domain.model.setting.CreateAccessModel;
import com.velsalia.mobile.core.repository.setting.SettingRepositoryImpl;
import com.velsalia.mobile.core.repository.useraccess.model.UserAccessDetailModel;
import com.velsalia.mobile.dashboard.DashboardActivityTest;
import com.velsalia.mobile.settings.SettingActivity;
import com.velsalia.mobile.settings.SettingActivityTest;
import com.velsalia.mobile.settings.databinding.ActivityUserAccessBinding;
import com.velsalia.mobile.settings.databinding.BottomSheetUserDetailBinding;
import com.google.android.material.chip.Chip;

import app.settings.useraccess.UserDetailBottomSheet;

import app.dialog2.ConfirmDeleteDialog;
import com.velsalia.mobile.useraccess.create.CreateUserAccessActivity;
import org.robolectric.shadows.ShadowDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import testing.SignedIn;
import testing.StandInServer;
import testing.ViewTree;

/**
 * The user access list, opened from the settings' Kelola Pengguna: the owner and the two users
 * the create screen's request added, with their groups; a search that matches none says so.
 */
@RunWith(RobolectricTestRunner.class)
public class UserAccessActivityTest {
    /**
     * JUnit builds a fresh instance of the class for each test method, so each test gets a new
     * server; the seeding calls tie data to it through server.databaseId.
     */
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theListShowsTheAddedUsersAndSaysWhenASearchFindsNone() throws Exception {
        // Budi is given a name before the create request and Citra is not, so Citra's row later
        // shows her email in place of a name.
        server.admin("POST", "/admin/user", "email=budi%40example.test&password=rahasia&name=Budi");
        SettingActivity settings = SettingActivityTest.openSettings(app);
        // The group ids come from the admin answer's "id" field and are passed as the role lists
        // of the create requests below.
        long kasir = id(server.admin("POST", "/admin/data", "{\"databaseId\":\"" + server.databaseId + "\",\"store\":\"user-group\",\"name\":\"Kasir\"}"));
        long gudang = id(server.admin("POST", "/admin/data", "{\"databaseId\":\"" + server.databaseId + "\",\"store\":\"user-group\",\"name\":\"Gudang\"}"));
        SettingRepositoryImpl create = new SettingRepositoryImpl();
        // The first creation's status is asserted, while the second's only has to finish before
        // the list is opened.
        CreateAccessModel added = SignedIn.result(create.postAlphaUserCreate(new UserAccessDetailModel("budi@example.test", "user", List.of(kasir), List.of())));
        assertEquals(Boolean.TRUE, added.getStatus());
        SignedIn.result(create.postAlphaUserCreate(new UserAccessDetailModel("citra@example.test", "user", List.of(kasir, gudang), List.of())));

        // Position 1 of the settings list is the row that opens the user access list; the started
        // intent is resolved to prove which screen it starts.
        tap(settings.binding.firstList.findViewHolderForAdapterPosition(1).itemView);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(UserAccessActivity.class.getName(), app.getPackageManager().resolveActivity(started, 0).activityInfo.name);
        // Building from the captured intent, rather than a new one, keeps whatever extras the
        // settings row put on it.
        UserAccessActivity list = Robolectric.buildActivity(UserAccessActivity.class, started).setup().get();
        ActivityUserAccessBinding binding = binding(list);
        // Three rows: the owner plus the two created users.
        await(() -> binding.recyclerUser.getChildCount() == 3, "the three users");
        SignedIn.pass();
        StringBuilder rows = new StringBuilder();
        // Each row's texts are joined into one line, so the expected string below reads name,
        // level, email, then groups; Citra's row shows Kasir alone although she was given both
        // groups.
        for (int i = 0; i < 3; i++) rows.append(DashboardActivityTest.texts(binding.recyclerUser.getChildAt(i)).replace('\n', ' ')).append('\n');
        assertEquals("Ana Pemilik ana@example.test \nBudi Pengguna budi@example.test Kasir \ncitra@example.test Pengguna citra@example.test Kasir \n", rows.toString());

        // No seeded user matches "Dodi", so the information text fills and the recycler is no
        // longer shown.
        binding.searchBar.setTextInputSearch("Dodi");
        await(() -> binding.textInformation.getText().length() > 0, "the not-found text");
        assertEquals("Pengguna \"Dodi\" tidak ditemukan", binding.textInformation.getText().toString());
        assertFalse(binding.recyclerUser.isShown());
    }

    /**
     * On the unpaid database a user added from the create screen is confirmed first (it isn't free);
     * confirmed, the list shows the new user.
     */
    @Test
    public void anInviteOnTheUnpaidDatabaseIsConfirmedFirst() throws Exception {
        // Unlike the group-and-branch test, no billing is set here, and the database starts with
        // the owner alone.
        SignedIn.open();
        Intent start = new Intent(app, UserAccessActivity.class);
        UserAccessActivity list = Robolectric.buildActivity(UserAccessActivity.class, start).setup().get();
        ActivityUserAccessBinding binding = binding(list);
        await(() -> binding.recyclerUser.getChildCount() == 1, "the owner");
        tap(binding.buttonCreateUserAccess);
        // The create screen is started asynchronously, so the test waits until an intent is queued
        // before taking it.
        await(() -> shadowOf(app).peekNextStartedActivity() != null, "the create screen");
        Intent create = shadowOf(app).getNextStartedActivity();
        assertEquals(CreateUserAccessActivity.class.getName(), app.getPackageManager().resolveActivity(create, 0).activityInfo.name);
        CreateUserAccessActivity form = Robolectric.buildActivity(CreateUserAccessActivity.class, create).setup().get();
        // The email goes into the inner text field of the form's name input.
        form.binding.nameInput.getBinding().inputfieldBasicInputBasic.setText("dodi@example.test");
        SignedIn.pass();
        tap(form.binding.buttonSaveUserAccess);
        // Saving shows a confirmation dialog first; its text must contain the first-user wording.
        Dialog confirm = ShadowDialog.getLatestDialog();
        String asked = SignedIn.texts(confirm);
        assertTrue(asked, asked.contains("Tambah pengguna pertama"));
        // In these dialogs the negativeButton is the one that goes ahead: tapping it here invites
        // the user, and in the removal test it deletes one.
        tap(((ConfirmDeleteDialog) confirm).binding.negativeButton);
        // The wait ends only once the server's user list names the invited address; an IOException
        // is rethrown as an AssertionError so a failed call fails the test.
        await(() -> {
            try {
                return DashboardActivityTest.call(server, "company/alpha-user-list.do", "{}").contains("dodi@example.test") ? Boolean.TRUE : null;
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
    }

    /**
     * The user access list's detail sheet: a user's groups and branches are changed from the user's row (one group
     * unchecked first leaves the update off: a user needs a group); saved, the list shows the new
     * group and the sheet opened again has it checked, with the branch the test added.
     */
    @Test
    public void aUsersGroupAndBranchAreChangedFromItsDetailSheet() throws Exception {
        SignedIn.open();
        // An active plan for a year, so the changes below run without the paid-user confirmation
        // seen in the invite test.
        server.billing("ACTIVE", LocalDate.now().plusYears(1));
        long utara = DashboardActivityTest.save(server, "branch/save.do", "{\"name\":\"Gudang Utara\"}");
        long pusat = DashboardActivityTest.save(server, "branch/save.do", "{\"name\":\"Toko Pusat\"}");
        long admin = id(server.admin("POST", "/admin/data", "{\"databaseId\":\"" + server.databaseId + "\",\"store\":\"user-group\",\"name\":\"Admin Gudang\"}"));
        long kasir = id(server.admin("POST", "/admin/data", "{\"databaseId\":\"" + server.databaseId + "\",\"store\":\"user-group\",\"name\":\"Kasir\"}"));
        // Both users start with the Kasir group and the Toko Pusat branch, created straight
        // through the endpoint rather than the UI.
        for (String email : List.of("maya.kartika@example.test", "rudi@example.test")) {
            DashboardActivityTest.call(server, "company/alpha-user-create.do", "{\"email\":\"" + email + "\",\"levelType\":\"user\",\"roleList\":[" + kasir + "],\"branchList\":[" + pusat + "]}");
        }
        SettingActivity settings = SettingActivityTest.openSettings(app);
        tap(settings.binding.firstList.findViewHolderForAdapterPosition(1).itemView);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(UserAccessActivity.class.getName(), app.getPackageManager().resolveActivity(started, 0).activityInfo.name);
        UserAccessActivity list = Robolectric.buildActivity(UserAccessActivity.class, started).setup().get();
        ActivityUserAccessBinding binding = binding(list);
        await(() -> binding.recyclerUser.getChildCount() == 3, "the three users");

        // Maya has one group, so the update button starts enabled.
        BottomSheetUserDetailBinding sheet = openSheet(list, binding, "maya.kartika@example.test");
        assertTrue(sheet.buttonUpdateUser.isEnabled());
        // Unchecking Kasir leaves her with no group, which disables the update until another group
        // is chosen.
        tap(ViewTree.withText(sheet.chipGroup, "Kasir"));
        SignedIn.pass(); // the sheet's bindings catch up on the next frame
        assertFalse(sheet.buttonUpdateUser.isEnabled());
        tap(ViewTree.withText(sheet.chipGroup, "Admin Gudang"));
        tap(ViewTree.withText(sheet.chipGroup1, "Gudang Utara"));
        tap(sheet.buttonUpdateUser);
        // Row 0 is the owner and row 1 is Maya; Rudi in row 2 must keep Kasir, so only the tapped
        // user changed.
        await(() -> DashboardActivityTest.texts(binding.recyclerUser.getChildAt(1)).contains("Admin Gudang"), "the saved group in the list");
        assertTrue(DashboardActivityTest.texts(binding.recyclerUser.getChildAt(2)).contains("Kasir"));

        // Reopening the sheet reads the saved state back, so the chips prove the update reached
        // the server and not only the row.
        BottomSheetUserDetailBinding again = openSheet(list, binding, "maya.kartika@example.test");
        assertTrue(((Chip) ViewTree.withText(again.chipGroup, "Admin Gudang")).isChecked());
        assertFalse(((Chip) ViewTree.withText(again.chipGroup, "Kasir")).isChecked());
        assertTrue(((Chip) ViewTree.withText(again.chipGroup1, "Gudang Utara")).isChecked());
    }

    /**
     * Remove a user: the detail sheet's header says Hapus beside its close icon;
     * tapped, it asks about that user, and confirmed, the user is gone from the list and from the
     * database's users while the other stays.
     */
    @Test
    public void aUserIsRemovedFromItsDetailSheet() throws Exception {
        SignedIn.open();
        long kasir = id(server.admin("POST", "/admin/data", "{\"databaseId\":\"" + server.databaseId + "\",\"store\":\"user-group\",\"name\":\"Kasir\"}"));
        for (String email : List.of("maya.kartika@example.test", "rudi@example.test")) {
            // With an empty branch list, the only difference between the two users is the email.
            DashboardActivityTest.call(server, "company/alpha-user-create.do", "{\"email\":\"" + email + "\",\"levelType\":\"user\",\"roleList\":[" + kasir + "],\"branchList\":[]}");
        }
        SettingActivity settings = SettingActivityTest.openSettings(app);
        tap(settings.binding.firstList.findViewHolderForAdapterPosition(1).itemView);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(UserAccessActivity.class.getName(), app.getPackageManager().resolveActivity(started, 0).activityInfo.name);
        UserAccessActivity list = Robolectric.buildActivity(UserAccessActivity.class, started).setup().get();
        ActivityUserAccessBinding binding = binding(list);
        await(() -> binding.recyclerUser.getChildCount() == 3, "the three users");

        BottomSheetUserDetailBinding sheet = openSheet(list, binding, "rudi@example.test");
        assertTrue(sheet.headerButton.getBinding().headerNudeButtonCloseLeft.isShown());
        assertEquals("Hapus", sheet.headerButton.getBinding().headerNudeButtonCloseRight.getText().toString());
        tap(sheet.headerButton.getBinding().headerNudeButtonCloseRight);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // The dialog's texts are joined one per line: title, question naming the user, then Ya and
        // Batal.
        assertEquals("Hapus Pengguna?\nYakin ingin menghapus pengguna rudi@example.test?\nYa\nBatal\n", SignedIn.texts(confirm));
        tap(((ConfirmDeleteDialog) confirm).binding.negativeButton);
        await(() -> binding.recyclerUser.getChildCount() == 2, "the list without the removed user");
        String rows = DashboardActivityTest.texts(binding.recyclerUser);
        assertTrue(rows, rows.contains("maya.kartika@example.test"));
        assertFalse(rows, rows.contains("rudi@example.test"));
        // The server's list is checked too, so the removal is more than a hidden row.
        String users = DashboardActivityTest.call(server, "company/alpha-user-list.do", "{}");
        assertFalse(users, users.contains("rudi@example.test"));
    }

    /** Taps the list's row of that user and gives the detail sheet it opens. */
    private static BottomSheetUserDetailBinding openSheet(UserAccessActivity list, ActivityUserAccessBinding binding, String email) {
        // Lets pending list updates settle before the row for that email is looked up and tapped.
        SignedIn.pass();
        tap(ViewTree.tappable(binding.recyclerUser, email));
        // The row's clicks are debounced (200 ms) on RxJava's clock.
        await(() -> list.getSupportFragmentManager().findFragmentByTag("DIALOG_USER") != null, "the user's sheet");
        SignedIn.pass();
        // The sheet is found by the same tag the wait used; the cast fails if another fragment
        // holds that tag.
        UserDetailBottomSheet sheet = (UserDetailBottomSheet) list.getSupportFragmentManager().findFragmentByTag("DIALOG_USER");
        assertTrue(sheet.getDialog().isShowing());
        // Tests interact with the sheet's views through this binding, e.g. chips in chipGroup for
        // groups and chipGroup1 for branches.
        return sheet.bindingUserDetail;
    }

    /**
     * Returns the first "id" number in a JSON answer, e.g. {"id":42,"name":"Kasir"} gives 42;
     * without a match the assertion fails with the whole answer as its message.
     */
    private static long id(String answer) {
        Matcher id = Pattern.compile("\"id\":(\\d+)").matcher(answer);
        assertTrue(answer, id.find());
        return Long.parseLong(id.group(1));
    }

    /**
     * Reads the activity's private binding field by reflection; renaming that field makes
     * getDeclaredField throw NoSuchFieldException.
     */
    private static ActivityUserAccessBinding binding(UserAccessActivity activity) throws Exception {
        Field field = UserAccessActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        return (ActivityUserAccessBinding) field.get(activity);
    }
}
