/*
 * Click listener for a BribeTiaSheet's quantity stepper: caseIndex 0 adds one and any other case
 * subtracts one. Both read the ViewModel's quantityState input, treating null as 0, and write the
 * result through setOutput.
 */
package app.prirevex;

import android.view.View;

import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import core.livedata.TwoWayLiveData;

import java.math.BigDecimal;

public final class QuantityClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final BribeTiaSheet fragment;

    public QuantityClickListener(BribeTiaSheet fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        BribeTiaSheet fragment = this.fragment;
        switch (caseIndex) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                TwoWayLiveData<BigDecimal> quantityState = fragment.getViewModel().quantityState;
                // Example: an input of 2 writes 3; a null input writes 1.
                BigDecimal decimal = PrimitiveExtensionsKt.orZero(quantityState.input.getValue());
                BigDecimal decimal1 = BigDecimal.ONE;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(decimal1, "ONE");
                BigDecimal decimal2 = decimal.add(decimal1);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(decimal2, "add(...)");
                quantityState.setOutput(decimal2);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");

                TwoWayLiveData<BigDecimal> quantityState1 = fragment.getViewModel().quantityState;
                // Example: an input of 1 writes 0; an input of 0 gives -1, and nothing is written.
                BigDecimal decimal3 = PrimitiveExtensionsKt.orZero(quantityState1.input.getValue()).subtract(BigDecimal.ONE);
                // the quantity never goes below zero
                if (decimal3.compareTo(BigDecimal.ZERO) >= 0) {
                    quantityState1.setOutput(decimal3);
                }
                return;
        }
    }

}
