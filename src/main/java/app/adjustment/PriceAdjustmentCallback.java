/*
 * Zero-argument Kotlin function bound to a PriceAdjustmentInputActivity that acts either as a
 * factory or as an action, depending on the kind given at construction. The factory path returns a
 * new ProductAdjustmentInputAdapter whose item callback is a SalesActionHandler built from the
 * same activity and 7. The action path returns Unit.
 */
package app.adjustment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.velsalia.mobile.alpha.tordania.presentation.input.PriceAdjustmentInputActivity;

import app.sales.receipt.SalesActionHandler;
import app.sellingprice.adapter.ProductAdjustmentInputAdapter;

public final class PriceAdjustmentCallback implements Function0 {
    public final int kind;
    public final PriceAdjustmentInputActivity activity;

    public PriceAdjustmentCallback(PriceAdjustmentInputActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }


    @Override
    public final Object invoke() {

        // kind 0 builds the input adapter, any other kind opens the price category dialog
        switch (this.kind) {
            case 0: {
                PriceAdjustmentInputActivity activity = this.activity;

                int i = PriceAdjustmentInputActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Each call with kind 0 builds a new adapter, so a caller that needs a single
                // adapter must keep the first one it gets.
                return new ProductAdjustmentInputAdapter((kotlin.jvm.functions.Function2) new SalesActionHandler(activity, 7));
            }
            default: {
                PriceAdjustmentInputActivity activity = this.activity;

                int i = PriceAdjustmentInputActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showPriceCategoryDialog();
                return Unit.INSTANCE;
            }
        }
    }

}
