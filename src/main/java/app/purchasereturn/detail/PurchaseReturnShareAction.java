/*
 * Posts a share request for one purchase return detail on the view model's shareEvent. Action 0
 * pairs the item with "SHARE" and any other action pairs it with "SHARE_WA".
 */
package app.purchasereturn.detail;

import com.velsalia.mobile.alpha.purchasereturn.presentation.model.PurchaseReturnDetailUi;
import com.velsalia.mobile.core.utlis.Event;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseReturnShareAction implements Function0<Unit> {
    public final int action;
    public final PurchaseReturnDetailViewModel viewModel;
    public final PurchaseReturnDetailUi item;

    public PurchaseReturnShareAction(
            PurchaseReturnDetailViewModel viewModel, PurchaseReturnDetailUi item,
            int action) {
        // Only 0 chooses "SHARE"; every other value chooses "SHARE_WA".
        this.action = action;
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        PurchaseReturnDetailUi item = this.item;
        PurchaseReturnDetailViewModel viewModel = this.viewModel;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Throws NullPointerException if the item is null, so no event is posted for a
                // missing item.
                Intrinsics.checkNotNullParameter(item, "$it");
                // The observer of shareEvent tells the two share kinds apart by the second element
                // of the pair.
                viewModel.shareEvent.setValue(new Event<>(new Pair(item, "SHARE")));
                break;
            default:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(item, "$it");
                viewModel.shareEvent.setValue(new Event<>(new Pair(item, "SHARE_WA")));
                break;
        }
        return unit;
    }
}
