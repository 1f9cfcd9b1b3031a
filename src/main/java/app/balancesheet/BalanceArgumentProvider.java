/*
 * Builds values for a BalanceSheetDetailFragment on each invoke call, picking by the kind fixed at
 * construction. The title and the child list are read from the fragment's arguments bundle, and
 * the adapter wraps the fragment's balance items. Missing arguments give an empty string or a new
 * empty list instead of null.
 */
package app.balancesheet;

import android.os.BaseBundle;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Lazy value factory for [BalanceSheetDetailFragment]: kind 0 gives the title, kind 1 the child balance list,
 * any other kind the detail adapter.
 */
public final class BalanceArgumentProvider implements Function0<Object> {

    public final int kind;
    public final BalanceSheetDetailFragment fragment;

    public BalanceArgumentProvider(BalanceSheetDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return title(fragment);
            case 1:
                return childBalances(fragment);
            default:
                return detailAdapter(fragment);
        }
    }

    private static BalanceDetailAdapter detailAdapter(BalanceSheetDetailFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Each call makes a new adapter over the list that getBalanceItems returns; the raw cast
        // lets it pass as the adapter's list of Child.
        return new BalanceDetailAdapter((List) fragment.getBalanceItems());
    }

    private static List childBalances(BalanceSheetDetailFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Bundle bundle = fragment.getArguments();
        ArrayList parcelableArrayList = null;
        if (bundle != null) {
            parcelableArrayList = bundle.getParcelableArrayList("EXTRA_CHILD_BALANCE");
        }
        // With no arguments, or no list under the key, a new empty list comes back, so this path
        // never returns null.
        return parcelableArrayList == null ? new ArrayList<>() : parcelableArrayList;
    }

    private static Object title(BalanceSheetDetailFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Object obj = null;
        BaseBundle bundle = fragment.getArguments();
        if (bundle != null) {
            obj = bundle.getString("EXTRA_TITLE_BALANCE");
        }
        return obj == null ? "" : obj;
    }
}
