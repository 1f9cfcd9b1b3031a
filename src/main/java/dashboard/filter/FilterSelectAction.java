/*
 * Drives a status filter bottom sheet. Indices 0, 1 and 2 store a GenericIdAndNameModel with id 1,
 * 2 or 3 in the sheet's selectedFilter. Any other index passes the stored filter to filterListener
 * and dismisses the sheet. The three choices differ only in id and in the ninth constructor
 * argument: null, false or true. Every other field is an empty string, null or 0. A selection
 * therefore counts only if made before the confirming call.
 */
package dashboard.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

public final class FilterSelectAction implements Function0 {
    public final int index;
    public final StatusFilterBottomSheet owner;

    public FilterSelectAction(StatusFilterBottomSheet owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        int i = this.index;
        StatusFilterBottomSheet statusFilterBottomSheet = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(statusFilterBottomSheet, "this$0");
                // Id 1 pairs with a null flag, the entry that sets neither true nor false.
                statusFilterBottomSheet.selectedFilter = new GenericIdAndNameModel(1L, "", null, "", "", "", "", null, null, "", "", "", 0L, null, "", "");
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(statusFilterBottomSheet, "this$0");
                // Id 2 pairs with a false flag.
                statusFilterBottomSheet.selectedFilter = new GenericIdAndNameModel(2L, "", null, "", "", "", "", null, false, "", "", "", 0L, null, "", "");
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter(statusFilterBottomSheet, "this$0");
                // Id 3 pairs with a true flag.
                statusFilterBottomSheet.selectedFilter = new GenericIdAndNameModel(3L, "", null, "", "", "", "", null, true, "", "", "", 0L, null, "", "");
                return unit;
            default:
                Intrinsics.checkNotNullParameter(statusFilterBottomSheet, "this$0");
                // The listener gets the last stored value, which may be the initial one if nothing
                // was picked. If set, it is called before dismiss().
                if (statusFilterBottomSheet.filterListener != null) {
                    statusFilterBottomSheet.filterListener.invoke(statusFilterBottomSheet.selectedFilter);
                }
                // The sheet is dismissed whether or not a listener was set.
                statusFilterBottomSheet.dismiss();
                return unit;
        }
    }
}
