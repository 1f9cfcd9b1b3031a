/*
 * A no-argument action that hands the model's serial-number list to onHighlightClick when invoked.
 * Both switch branches are identical, so action does not change the result.
 */
package app.purchasereturn.detail;

import com.velsalia.mobile.alpha.purchasereturn.presentation.model.DetailItemPurchaseReturnUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

import java.util.List;

public final class DetailSerialNumberClickAction implements Function0<Unit> {
    public final int action;
    public final Function1 onHighlightClick;
    public final DetailItemPurchaseReturnUi model;

    /**
     * The parameter order (callback, model, action) differs from the field order; callers must
     * pass the arguments in this order.
     */
    public DetailSerialNumberClickAction(
            Function1 onHighlightClick,
            DetailItemPurchaseReturnUi model, int action) {
        this.action = action;
        this.onHighlightClick = onHighlightClick;
        this.model = model;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        // Substitute for a missing serial-number list, so the callback never receives null.
        List emptyList = EmptyList.INSTANCE;
        List detailSerialNumber = null;
        int action = this.action;
        DetailItemPurchaseReturnUi model = this.model;
        Function1 onHighlightClick = this.onHighlightClick;
        switch (action) {
            case 0:
                // Either check throws NullPointerException if the callback or the model is null,
                // before the model is read.
                Intrinsics.checkNotNullParameter(onHighlightClick, "$onHighLightClicked");
                Intrinsics.checkNotNullParameter(model, "$model");
                detailSerialNumber = model.getDetailSerialNumber();
                // A null list from the model becomes the shared empty list; a non-null list is
                // passed as returned, without copying.
                onHighlightClick.invoke(detailSerialNumber != null ? detailSerialNumber : emptyList);
                break;
            default:
                Intrinsics.checkNotNullParameter(onHighlightClick, "$onHighLightClicked");
                Intrinsics.checkNotNullParameter(model, "$model");
                detailSerialNumber = model.getDetailSerialNumber();
                onHighlightClick.invoke(detailSerialNumber != null ? detailSerialNumber : emptyList);
                break;
        }
        // Returns Unit so the class satisfies Function0<Unit>; the caller receives no value.
        return unit;
    }
}
