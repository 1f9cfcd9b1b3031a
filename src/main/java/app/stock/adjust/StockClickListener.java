/*
 * Steps the view model's quantityCounter by one on a click in StockAdjustmentInputActivity: index
 * 0 adds one, any other index subtracts one. Both read the counter's input value, treat null as
 * zero through orZero, and write the result with setOutput; the clicked view is not used.
 */
package app.stock.adjust;

import android.view.View;

import com.velsalia.mobile.alpha.productstock.presentation.productstockadjustment.StockAdjustmentInputActivity;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import core.livedata.TwoWayLiveData;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class StockClickListener implements View.OnClickListener {
    public final int $arrayIndex;
    public final StockAdjustmentInputActivity $parameter;

    public StockClickListener(StockAdjustmentInputActivity activity, int i) {
        this.$arrayIndex = i;
        this.$parameter = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$arrayIndex) {
            case 0:
                StockAdjustmentInputActivity activity = this.$parameter;
                int zeroValue = StockAdjustmentInputActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TwoWayLiveData counter = activity.getViewModel().quantityCounter;
                // Example: an input of 4 gives an output of 5; an empty input counts as 0 and
                // gives 1.
                BigDecimal current = PrimitiveExtensionsKt.orZero((BigDecimal) counter.input.getValue());
                BigDecimal bigDecimal = BigDecimal.ONE;
                Intrinsics.checkNotNullExpressionValue(bigDecimal, "ONE");
                BigDecimal requireAmount = current.add(bigDecimal);
                Intrinsics.checkNotNullExpressionValue(requireAmount, "add(...)");
                counter.setOutput(requireAmount);
                break;
            default:
                StockAdjustmentInputActivity activity2 = this.$parameter;
                int zeroValue2 = StockAdjustmentInputActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                TwoWayLiveData counter2 = activity2.getViewModel().quantityCounter;
                BigDecimal newValue = PrimitiveExtensionsKt.orZero((BigDecimal) counter2.input.getValue());
                BigDecimal decreased = newValue.subtract(BigDecimal.ONE);
                // The step down is kept only when isPositive(decreased, true) accepts it;
                // otherwise the unchanged value is written back, so setOutput runs on every click.
                // Example: input 3 gives decreased 2, written if accepted.
                if (PrimitiveExtensionsKt.isPositive(decreased, true)) {
                    newValue = decreased;
                }
                counter2.setOutput(newValue);
                break;
        }
    }
}
