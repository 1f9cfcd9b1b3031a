package com.velsalia.mobile.alpha.report.balancesheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.SignedIn.await;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.report.profitloss.ProfitLossBalanceSheet;

import com.velsalia.mobile.alpha.cashbank.main.CashBankActivityTest;
import com.velsalia.mobile.alpha.report.ReportActivityTest;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.dashboard.DashboardActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import testing.SignedIn;
import testing.StandInServer;
import testing.ViewTree;

/**
 * The balance sheet, opened from the report menu: today's cash and bank balances on the asset
 * side, the capital they came from on the other, and the cash-bank row's accounts in its detail;
 * the current year's profit row opens that year's profit and loss.
 */
@RunWith(RobolectricTestRunner.class)
public class BalanceSheetActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theSheetShowsTheAccountsBalancesAndTheCapitalTheyCameFrom() throws Exception {
        SignedIn.open();
        // The opening balances are Kas Toko 500,000 and Bank Mandiri 2,000,000.
        CashBankActivityTest.account(server, "Kas Toko", 500000);
        long bank = CashBankActivityTest.account(server, "Bank Mandiri", 2000000);
        // The MODAL deposit adds 250,000 to the bank, dated day(-1), so it falls before today.
        DashboardActivityTest.call(server, "glaccount/alpha2/deposit.do", "{\"cashBankAccountId\":" + bank + ",\"transType\":\"MODAL\",\"amount\":250000,\"transDate\":\"" + DashboardActivityTest.day(-1) + "\"}");

        Intent started = ReportActivityTest.openReport(ReportActivityTest.openReports(server, app), "Neraca");
        BalanceSheetActivity sheet = Robolectric.buildActivity(BalanceSheetActivity.class, started).setup().get();
        // The sheet is read only once both adapters hold their full row counts.
        await(() -> sheet.getLeftAdapter().getItemCount() == 3 && sheet.getRightAdapter().getItemCount() == 5, "both sides of the sheet");
        SignedIn.pass();
        // Runs of newlines are collapsed to one, so the expected strings do not depend on empty
        // text views between rows.
        String assets = ViewTree.texts(sheet.binding.assetList).replaceAll("\n+", "\n"), other = ViewTree.texts(sheet.binding.liabilityList).replaceAll("\n+", "\n");
        // Cash and bank comes to 500,000 + 2,000,000 + 250,000 = 2,750,000, with no receivables.
        assertTrue(assets, assets.contains("Kas & Bank\nRp 2.750.000\nPiutang Usaha\nRp 0\nTotal Aset\nRp 2.750.000"));
        // The whole 2,750,000 is expected as Modal, with both profit rows at zero.
        assertTrue(other, other.contains("Modal\nRp 2.750.000\nLaba Ditahan\nRp 0\nLaba Tahun Berjalan\nRp 0\nTotal Liabilitas Dan Ekuitas\nRp 2.750.000"));

        SignedIn.tap(ViewTree.tappable(sheet.binding.assetList, "Kas & Bank"));
        SignedIn.pass();
        // The cash-bank row opens its detail as the activity's first fragment.
        Fragment detail = sheet.getSupportFragmentManager().getFragments().get(0);
        // The dialog draws in its own window, so its text is read from that window's decor view,
        // not from the activity's views.
        String accounts = ViewTree.texts(((DialogFragment) detail).getDialog().getWindow().getDecorView());
        // Bank Mandiri shows 2,000,000 + 250,000 = 2,250,000.
        assertTrue(accounts, accounts.contains("Kas Toko") && accounts.contains("500.000") && accounts.contains("Bank Mandiri") && accounts.contains("2.250.000"));
    }

    @Test
    public void theCurrentYearsProfitRowOpensItsProfitAndLoss() throws Exception {
        SignedIn.open();
        CashBankActivityTest.account(server, "Kas Toko", 500000);
        // This year's sale is 2 × 500,000 = 1,000,000 and last year's is 1 × 300,000. Each string
        // completes the transDate value in dd/MM/yyyy and then appends the detail line's fields.
        for (String sale : new String[]{LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + "&detailItem[0].quantity=2&detailItem[0].unitPrice=500000",
                LocalDate.now().minusYears(1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + "&detailItem[0].quantity=1&detailItem[0].unitPrice=300000"}) {
            // The invoice goes in as a form-encoded admin POST, carrying the app's current
            // session.
            server.admin("POST", "/accurate/api/sales-invoice/save.do", "session=" + AccurateModule.INSTANCE.getSession() + "&customerId=1&transDate=" + sale);
        }

        Intent started = ReportActivityTest.openReport(ReportActivityTest.openReports(server, app), "Neraca");
        BalanceSheetActivity sheet = Robolectric.buildActivity(BalanceSheetActivity.class, started).setup().get();
        await(() -> sheet.getRightAdapter().getItemCount() == 5, "the equity rows");
        SignedIn.pass();
        String other = ViewTree.texts(sheet.binding.liabilityList).replaceAll("\n+", "\n");
        // Modal is Kas Toko's 500,000 and Laba Ditahan is last year's 300,000 sale. Laba Tahun
        // Berjalan is this year's 1,000,000, so the total is 1,800,000.
        assertTrue(other, other.contains("Modal\nRp 500.000\nLaba Ditahan\nRp 300.000\nLaba Tahun Berjalan\nRp 1.000.000\nTotal Liabilitas Dan Ekuitas\nRp 1.800.000"));

        SignedIn.tap(ViewTree.tappable(sheet.binding.liabilityList, "Laba Tahun Berjalan"));
        SignedIn.pass();
        // The profit row's dialog is the first fragment, cast to ProfitLossBalanceSheet.
        ProfitLossBalanceSheet report = (ProfitLossBalanceSheet) sheet.getSupportFragmentManager().getFragments().get(0);
        await(() -> ViewTree.texts(report.getDialog().getWindow().getDecorView()).contains("Laba Bersih"), "this year's profit and loss");
        String shown = ViewTree.texts(report.getDialog().getWindow().getDecorView()).replaceAll("\n+", "\n");
        // The absence of 300.000 shows that last year's sale stays out of the current year's
        // profit and loss.
        assertTrue(shown, shown.contains("Laba Rugi Tahun Berjalan") && shown.contains("Rp 1.000.000") && !shown.contains("300.000"));
    }
}
