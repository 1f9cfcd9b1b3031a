/*
 * Listener for a compound button that copies its new checked state into one of two boolean
 * LiveData on the activity's view model. The kind fixed at construction picks the target: 0 writes
 * isPriceType, and any other value writes isAdjusted.
 */
package app.adjustment;

import android.widget.CompoundButton;

import com.velsalia.mobile.alpha.tordania.presentation.input.PriceAdjustmentInputActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final PriceAdjustmentInputActivity activity;

    public CheckedChangeHandler(PriceAdjustmentInputActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }


    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {

        switch (this.kind) {
            case 0: {
                PriceAdjustmentInputActivity activity = this.activity;

                int i = PriceAdjustmentInputActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // LiveData.setValue notifies observers synchronously and must run on the main
                // thread, which is where checked-change callbacks arrive.
                activity.getViewModel().isPriceType.setValue(z);
                return;
            }
            default: {
                PriceAdjustmentInputActivity activity = this.activity;

                int i = PriceAdjustmentInputActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getViewModel().isAdjusted.setValue(z);
                return;
            }
        }
    }

}
