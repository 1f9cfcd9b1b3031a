/*
 * Two callbacks of the date filter sheet in one Function0, chosen by which; both work on the same
 * sheet.
 */
package app.producthistory;

import androidx.fragment.app.Fragment;

import com.velsalia.mobile.core.utlis.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FilterDialogCallback implements Function0 {
    public final int which;
    public final DateFilterBottomSheet sheet;

    public FilterDialogCallback(DateFilterBottomSheet dateFilterBottomSheet, int i) {
        this.which = i;
        this.sheet = dateFilterBottomSheet;
    }

    // 0 supplies the parent fragment, any other value applies the filter and closes the sheet
    @Override
    public final Object invoke() {
        int i = this.which;
        DateFilterBottomSheet this$0 = this.sheet;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // requireParentFragment throws if the sheet is not hosted inside another fragment.
                // When the sheet was shown through the product history fragment's child fragment
                // manager, that fragment is returned.
                Fragment requireParentFragment = this$0.requireParentFragment();
                Intrinsics.checkNotNullExpressionValue(requireParentFragment, "requireParentFragment(...)");
                return requireParentFragment;
            }
            default: {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The apply event is posted before dismiss. It is wrapped in a new Event on every
                // call, so each apply reaches observers as a fresh value even when nothing else
                // changed.
                this$0.getViewModel()._applyFilterEvent.setValue(new Event(Unit.INSTANCE));
                this$0.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
