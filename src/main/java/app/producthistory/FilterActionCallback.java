/*
 * A Kotlin Function0 used as a click handler on the product history fragment. The which value
 * picks the action, and each call only builds a bottom sheet, shows it as a child of that fragment
 * and returns Unit.
 */
package app.producthistory;

import com.velsalia.mobile.core.appmodule.StaticData;

import app.callback.ActionDispatcher;
import app.ui.callbacks.OneLineBottomSheet;
import app.common.ErrorConsumer;
import app.printer2.VeltaRexFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FilterActionCallback implements Function0 {
    public final int which;
    public final ProductHistoryFragment fragment;

    public FilterActionCallback(ProductHistoryFragment productHistoryFragment, int i) {
        this.which = i;
        this.fragment = productHistoryFragment;
    }

    // 0 opens the warehouse picker, any other value opens the date filter
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.which;
        ProductHistoryFragment this$0 = this.fragment;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                OneLineBottomSheet oneLineBottomSheet = new OneLineBottomSheet();
                // The warehouse sheet lists StaticData's product warehouse list. ActionDispatcher
                // variants 0 and 1 and the ErrorConsumer are the callbacks handed to setDataList
                // together with that list.
                oneLineBottomSheet.setTextFromResource(2132018783, null);
                ActionDispatcher actionDispatcher = new ActionDispatcher(this$0, 0);
                ErrorConsumer errorConsumer = new ErrorConsumer(13);
                ActionDispatcher selectDispatcher = new ActionDispatcher(this$0, 1);
                oneLineBottomSheet.setDataList(actionDispatcher, StaticData.INSTANCE.getProductWarehouseList(), errorConsumer, selectDispatcher);
                oneLineBottomSheet.show(this$0.getChildFragmentManager(), oneLineBottomSheet.getTag());
                return unit;
            }
            default: {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                DateFilterBottomSheet dateFilterBottomSheet = new DateFilterBottomSheet();
                // The sheet is shown with an empty tag. Because it goes through the child fragment
                // manager, this fragment becomes the sheet's parent, which the sheet can later
                // reach with requireParentFragment.
                dateFilterBottomSheet.show(this$0.getChildFragmentManager(), "");
                return unit;
            }
        }
    }
}
