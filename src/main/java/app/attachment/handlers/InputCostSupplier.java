/*
 * Supplies a value for the cost input screen on each invoke(), chosen by variant. Variant 0
 * answers whether the screen's launch Intent carries an "EXTRA_COST_MODEL" extra. Any other
 * variant returns a new AttachmentViewer for the screen on every call.
 */
package app.attachment.handlers;

import com.velsalia.mobile.alpha.biaya.inputcost.InputCostActivity;
import com.velsalia.mobile.core.utlis.AttachmentViewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InputCostSupplier implements Function0 {
    public final int variant;
    public final InputCostActivity activity;

    public InputCostSupplier(InputCostActivity inputCostActivity, int i) {
        this.variant = i;
        this.activity = inputCostActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        InputCostActivity inputCostActivity = this.activity;
        switch (this.variant) {
            case 0:
                int i = InputCostActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(inputCostActivity, "this$0");
                // Only the presence of the extra counts; its value is not read.
                return Boolean.valueOf(inputCostActivity.getIntent().hasExtra("EXTRA_COST_MODEL"));
            default:
                int i2 = InputCostActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(inputCostActivity, "this$0");
                // Each call creates a new viewer; nothing is cached here.
                return new AttachmentViewer(inputCostActivity);
        }
    }
}
