package com.velsalia.mobile.alpha.report.balancesheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.SignedIn.await;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.velsalia.mobile.alpha.cashbank.main.CashBankActivityTest;
import com.velsalia.mobile.alpha.report.ReportActivityTest;
import com.velsalia.mobile.dashboard.DashboardActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.SignedIn;
import testing.StandInServer;
import testing.ViewTree;

/**
 * J103 the balance sheet, opened from the report menu: today's cash and bank balances on the asset
 * side, the capital they came from on the other, and the cash-bank row's accounts in its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class BalanceSheetActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theSheetShowsTheAccountsBalancesAndTheCapitalTheyCameFrom() throws Exception {
        SignedIn.open();
        CashBankActivityTest.account(server, "Kas Toko", 500000);
        long bank = CashBankActivityTest.account(server, "Bank Mandiri", 2000000);
        DashboardActivityTest.call(server, "glaccount/alpha2/deposit.do", "{\"cashBankAccountId\":" + bank + ",\"transType\":\"MODAL\",\"amount\":250000,\"transDate\":\"" + DashboardActivityTest.day(-1) + "\"}");

        Intent started = ReportActivityTest.openReport(ReportActivityTest.openReports(server, app), "Neraca");
        BalanceSheetActivity sheet = Robolectric.buildActivity(BalanceSheetActivity.class, started).setup().get();
        await(() -> sheet.getLeftAdapter().getItemCount() == 3 && sheet.getRightAdapter().getItemCount() == 4, "both sides of the sheet");
        SignedIn.pass();
        String assets = ViewTree.texts(sheet.binding.assetList).replaceAll("\n+", "\n"), other = ViewTree.texts(sheet.binding.liabilityList).replaceAll("\n+", "\n");
        assertTrue(assets, assets.contains("Kas & Bank\nRp 2.750.000\nPiutang Usaha\nRp 0\nTotal Aset\nRp 2.750.000"));
        assertTrue(other, other.contains("Modal\nRp 2.750.000\nLaba Ditahan\nRp 0\nTotal Liabilitas Dan Ekuitas\nRp 2.750.000"));

        SignedIn.tap(ViewTree.tappable(sheet.binding.assetList, "Kas & Bank"));
        SignedIn.pass();
        Fragment detail = sheet.getSupportFragmentManager().getFragments().get(0);
        String accounts = ViewTree.texts(((DialogFragment) detail).getDialog().getWindow().getDecorView());
        assertTrue(accounts, accounts.contains("Kas Toko") && accounts.contains("500.000") && accounts.contains("Bank Mandiri") && accounts.contains("2.250.000"));
    }
}
