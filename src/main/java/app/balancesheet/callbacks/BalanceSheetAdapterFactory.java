/*
 * Builds a BalanceSheetNameAdapter when invoked, as a Function0 a caller can run lazily. Each
 * adapter starts with an empty list and gets a BalanceSheetDetailOpener as its row callback: type
 * 0 yields an opener of type 1, any other type an opener of type 0.
 */
package app.balancesheet.callbacks;

import app.balancesheet.adapter.BalanceSheetNameAdapter;

import com.velsalia.mobile.alpha.report.balancesheet.BalanceSheetActivity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Creates BalanceSheetNameAdapter instances.
 */
public final class BalanceSheetAdapterFactory implements Function0<BalanceSheetNameAdapter> {

    /** Activity instance. */
    public final BalanceSheetActivity activity;

    /** Type of adapter. */
    public final int type;

    public BalanceSheetAdapterFactory(BalanceSheetActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public BalanceSheetNameAdapter invoke() {
        // Any value other than 0 builds the right adapter.
        if (type == 0) {
            return createLeftAdapter();
        } else {
            return createRightAdapter();
        }
    }

    private BalanceSheetNameAdapter createLeftAdapter() {
        // An opener of type 1 sends every title straight to the detail dialog.
        return new BalanceSheetNameAdapter(new BalanceSheetDetailOpener(activity, 1), new ArrayList<>());
    }

    private BalanceSheetNameAdapter createRightAdapter() {
        // An opener of type 0 first checks titles against the two report strings.
        return new BalanceSheetNameAdapter(new BalanceSheetDetailOpener(activity, 0), new ArrayList<>());
    }
}
