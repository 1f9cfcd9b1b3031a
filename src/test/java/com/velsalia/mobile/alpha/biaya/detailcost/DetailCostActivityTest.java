/*
 * Drives the cost list and the cost detail against the server from the test rule. Each test signs
 * in, creates a cash account and expense accounts, and records costs through
 * ListCostActivityTest.cost. It then builds the list from the intent that
 * CashBankActivityTest.openMenu returns for the "Biaya" menu. The intent a tapped row starts is
 * given to Robolectric to build the detail activity, and the test waits for the detail's view
 * model data. After that it checks the detail screen text, the line sheet, or the delete flow.
 * SignedIn.pass is called between steps before any views are read.
 */
package com.velsalia.mobile.alpha.biaya.detailcost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;

import android.app.Application;
import android.content.Intent;

import com.velsalia.mobile.alpha.biaya.listcost.ListCostActivity;
import com.velsalia.mobile.alpha.biaya.listcost.ListCostActivityTest;
import com.velsalia.mobile.alpha.cashbank.main.CashBankActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import testing.SignedIn;
import testing.StandInServer;
import testing.ViewTree;

/** A cost picked in the cost list opens its detail: what it paid, from which account, line by line. */
@RunWith(testing.AppRunner.class)
public class DetailCostActivityTest {
    /**
     * The rule gives each test method its own server instance, and every helper that seeds
     * accounts and costs is passed that instance.
     */
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aCostPickedInTheListShowsItsLines() throws Exception {
        SignedIn.open();
        // The account's id is kept as the bank that each cost below is paid from.
        long kas = CashBankActivityTest.account(server, "Kas Toko", 5000000);
        long listrik = ListCostActivityTest.expense(server, "Beban Listrik");
        long sewa = ListCostActivityTest.expense(server, "Beban Sewa");
        ListCostActivityTest.cost(server, kas, LocalDate.now(), "Tagihan PLN", listrik, 350000);
        // Two lines, 1,200,000 on Beban Sewa and 50,000 on Beban Listrik, make this cost
        // 1,250,000. Its row lists the two accounts as "Beban Sewa, Beban Listrik", which is the
        // label tapped below.
        ListCostActivityTest.cost(server, kas, LocalDate.now(), "Sewa ruko", sewa, 1200000, listrik, 50000);

        ListCostActivity list = Robolectric.buildActivity(ListCostActivity.class, CashBankActivityTest.openMenu(server, app, "Biaya")).setup().get();
        // Both costs fall in the current month, so the adapter holds one month header and two cost
        // rows: 3.
        await(() -> list.costAdapter.getItemCount() == 3, "a month header and two costs");
        SignedIn.pass();
        SignedIn.tap(ViewTree.tappable(list.binding.recyclerView, "Beban Sewa, Beban Listrik"));
        Intent started = shadowOf(list).getNextStartedActivity();
        // The started intent is resolved through the package manager, so the check names the
        // activity the system would open, whether the intent is explicit or implicit.
        assertEquals(DetailCostActivity.class.getName(), app.getPackageManager().resolveActivity(started, 0).activityInfo.name);
        DetailCostActivity detail = Robolectric.buildActivity(DetailCostActivity.class, started).setup().get();
        await(() -> detail.getViewModel().detailCostData.getValue() != null, "the cost's detail");
        SignedIn.pass();
        // Collapsing runs of newlines keeps each checked pair adjacent, such as an amount and its
        // description, whatever empty texts lie between them.
        String shown = ViewTree.texts(detail.getWindow().getDecorView()).replaceAll("\n+", "\n");
        // Rp 1.250.000 is the 1,200,000 + 50,000 total of the two lines, shown with dotted
        // thousands and followed by the description.
        assertTrue(shown, shown.startsWith("Detail Biaya\n") && shown.contains("Kas Toko\n") && shown.contains("Rp 1.250.000\nSewa ruko"));

        // Its lines, one an expense account, in the sheet its name opens.
        SignedIn.tap(detail.binding.detailCostNameText);
        SignedIn.pass();
        // The sheet is found by type among the attached fragments; if more than one matches, the
        // text of the last one is kept.
        String lines = null;
        for (androidx.fragment.app.Fragment sheet : detail.getSupportFragmentManager().getFragments()) {
            if (sheet instanceof app.cost.ui.CostDetailItemsSheet) lines = ViewTree.texts(sheet.getView()).replaceAll("\n+", "\n");
        }
        // The sheet must list the Beban Sewa line first, at 1,200,000, with the 50,000 Beban
        // Listrik line after it.
        assertTrue(lines, lines.startsWith("Rp 1.200.000\nBeban Sewa\n") && lines.contains("Rp 50.000\nBeban Listrik\n"));
    }

    /** The detail's other-actions sheet deletes the cost after its confirmation; the other cost stays. */
    @Test
    public void theOtherActionsSheetDeletesTheCost() throws Exception {
        SignedIn.open();
        long kas = CashBankActivityTest.account(server, "Kas Laci Melati", 815000);
        long listrik = ListCostActivityTest.expense(server, "Beban Listrik");
        ListCostActivityTest.cost(server, kas, LocalDate.now(), "Tagihan PLN", listrik, 350000);
        // Both costs use the same expense account, so they are told apart by amount: the row
        // showing Rp 350.000 is the one tapped and deleted.
        ListCostActivityTest.cost(server, kas, LocalDate.now(), "Token listrik", listrik, 100000);

        ListCostActivity list = Robolectric.buildActivity(ListCostActivity.class, CashBankActivityTest.openMenu(server, app, "Biaya")).setup().get();
        await(() -> list.costAdapter.getItemCount() == 3, "a month header and two costs");
        SignedIn.pass();
        SignedIn.tap(ViewTree.tappable(list.binding.recyclerView, "Rp 350.000"));
        DetailCostActivity detail = Robolectric.buildActivity(DetailCostActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        await(() -> detail.getViewModel().detailCostData.getValue() != null, "the cost's detail");
        // The app bar's one button opens the CostDetailDialogFragment sheet that is looked up
        // below.
        SignedIn.tap(detail.binding.appBar.getBinding().appbarWithOneButtonButtonOne);
        SignedIn.pass();
        // orElseThrow fails the test at once if no such sheet is attached.
        app.dialogactions.CostDetailDialogFragment sheet = (app.dialogactions.CostDetailDialogFragment) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.dialogactions.CostDetailDialogFragment).findFirst().orElseThrow();
        SignedIn.tap(ViewTree.tappable(sheet.requireView(), "Hapus"));
        // The confirmation is a dialog, not a fragment, so it is read from ShadowDialog's latest
        // dialog.
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.dialog2.ConfirmDeleteDialog, "the delete's confirmation");
        // In this dialog the confirming tap goes to binding.negativeButton; after it the test
        // expects the detail to finish.
        SignedIn.tap(((app.dialog2.ConfirmDeleteDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).binding.negativeButton);
        await(detail::isFinishing, "the deleted cost's detail closing");
        // The detail reports the deletion to its caller with result code 1.
        assertEquals(1, shadowOf(detail).getResultCode());
        // The remaining costs are read from the server, not from a screen, so only the untapped
        // "Token listrik" cost may be left.
        String left = com.velsalia.mobile.dashboard.DashboardActivityTest.call(server, "other-payment/list.do", "{}");
        assertTrue(left, left.contains("Token listrik") && !left.contains("Tagihan PLN"));
    }
}
