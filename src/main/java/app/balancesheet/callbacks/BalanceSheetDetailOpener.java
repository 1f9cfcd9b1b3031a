/*
 * Handles a tap on a balance sheet entry, given its title and child rows, by showing a dialog
 * fragment on the activity's fragment manager. With type 0, a title containing either of two
 * report strings opens a ProfitLossBalanceSheet carrying report code 1 or 2 and the view model's
 * selected date. Every other title, and every title when the type is not 0, opens a
 * BalanceSheetDetailFragment with the title and children.
 */
package app.balancesheet.callbacks;

import android.os.Bundle;

import app.balancesheet.BalanceSheetDetailFragment;
import app.report.profitloss.ProfitLossBalanceSheet;

import com.velsalia.mobile.alpha.report.balancesheet.BalanceSheetActivity;
import com.velsalia.mobile.core.utlis.Constants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Opens detail fragments for balance sheet entries.
 */
public final class BalanceSheetDetailOpener implements Function2<String, List<?>, Unit> {

    /** Activity instance. */
    public final BalanceSheetActivity activity;

    /** 0: two report titles open a report dialog; any other value: every title opens the detail. */
    public final int type;

    public BalanceSheetDetailOpener(BalanceSheetActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public Unit invoke(String title, List<?> children) {
        // Any type other than 0 skips the report checks.
        if (type == 0) {
            openBalanceDetail(title, children);
            return Unit.INSTANCE;
        }
        showChildDetail(title, children);
        return Unit.INSTANCE;
    }

    private void openBalanceDetail(String title, List<?> children) {
        Bundle bundle = new Bundle();
        BalanceSheetDetailFragment fragment = new BalanceSheetDetailFragment();
        bundle.putString("EXTRA_TITLE_BALANCE", title);
        // A null child list becomes an empty list so the key is always present; a non-null list
        // must be an ArrayList, or the cast below throws ClassCastException.
        List<?> list = children != null ? children : new ArrayList<>();
        bundle.putParcelableArrayList(
                "EXTRA_CHILD_BALANCE",
                (ArrayList) list
        );
        // The bundle is attached before the report checks, and the report branches reuse the same
        // bundle, so a report dialog also receives the title and children.
        fragment.setArguments(bundle);
        String firstReportTitle = activity.getString(2132019151);
        // Case-insensitive substring test; it runs before the second check, so a title containing
        // both strings opens report 1.
        if (StringsKt.contains(title, firstReportTitle, true)) {
            ProfitLossBalanceSheet report = new ProfitLossBalanceSheet();
            // INTENT_KEY records which branch opened the report: 1 here, 2 in the second branch.
            bundle.putInt("INTENT_KEY", 1);
            bundle.putSerializable(
                    Constants.INSTANCE.getINTENT_DATA(),
                    (Serializable) activity.getViewModel().selectedDate.getValue()
            );
            report.setArguments(bundle);
            // The return keeps the detail fragment from being shown as well.
            report.show(activity.getSupportFragmentManager(), "");
            return;
        }
        String secondReportTitle = activity.getString(2132019153);
        if (StringsKt.contains(title, secondReportTitle, true)) {
            ProfitLossBalanceSheet report = new ProfitLossBalanceSheet();
            bundle.putInt("INTENT_KEY", 2);
            bundle.putSerializable(
                    Constants.INSTANCE.getINTENT_DATA(),
                    (Serializable) activity.getViewModel().selectedDate.getValue()
            );
            report.setArguments(bundle);
            report.show(activity.getSupportFragmentManager(), "");
            return;
        }
        // Reached only when neither report string matched the title.
        fragment.show(activity.getSupportFragmentManager(), fragment.getTag());
    }

    /**
     * Builds the same bundle as openBalanceDetail but always shows the detail fragment.
     */
    private void showChildDetail(String title, List<?> children) {
        Bundle bundle = new Bundle();
        BalanceSheetDetailFragment fragment = new BalanceSheetDetailFragment();
        bundle.putString("EXTRA_TITLE_BALANCE", title);
        List<?> list = children != null ? children : new ArrayList<>();
        bundle.putParcelableArrayList(
                "EXTRA_CHILD_BALANCE",
                (ArrayList) list
        );
        fragment.setArguments(bundle);
        fragment.show(activity.getSupportFragmentManager(), fragment.getTag());
    }
}
