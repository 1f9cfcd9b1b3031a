/*
 * Runs as a no-argument callback for AdjustmentSavedActivity, with the behavior picked by the
 * branch number fixed at construction. Branches 0 and 1 do the same thing: they set result code
 * 140 and finish the activity. Any other branch first starts PriceAdjustmentInputActivity for
 * result under request code 200, carrying a blank adjustment, and then sets 140 and finishes.
 * Every path returns Unit, as Function0 requires.
 */
package app.priceadjustment;

import android.content.Intent;

import app.adjustment.AdjustmentInputDomain;

import com.velsalia.mobile.alpha.tordania.domain.models.detail.AdjustmentDetailModel;
import com.velsalia.mobile.alpha.tordania.domain.models.detail.SummaryAdjustmentDetailModel;
import com.velsalia.mobile.alpha.tordania.presentation.input.PriceAdjustmentInputActivity;
import com.velsalia.mobile.alpha.tordania.presentation.input.success.AdjustmentSavedActivity;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AdjustmentSavedAction implements Function0 {
    public final AdjustmentSavedActivity activity;
    public final int branch;

    public AdjustmentSavedAction(AdjustmentSavedActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int branch = this.branch;
        AdjustmentSavedActivity activity = this.activity;
        // Only 0 and 1 have their own cases; every other value, negative ones included, takes the
        // default path.
        switch (branch) {
            case 0:
                int defaultValue = AdjustmentSavedActivity.DEFAULT_VALUE;
                // Fails at once if the activity reference is null, before any call is made on it.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.setResult(140);
                activity.finish();
                return unit;
            case 1:
                int defaultValue1 = AdjustmentSavedActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.setResult(140);
                activity.finish();
                return unit;
            default:
                int defaultValue2 = AdjustmentSavedActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, PriceAdjustmentInputActivity.class);
                SummaryAdjustmentDetailModel.Companion.getClass();
                // The blank adjustment is an empty summary plus two empty lists.
                SummaryAdjustmentDetailModel summary = SummaryAdjustmentDetailModel.Companion.createEmpty();
                EmptyList emptyList = EmptyList.INSTANCE;
                AdjustmentDetailModel adjustmentDetailModel = new AdjustmentDetailModel(summary, emptyList, emptyList);
                intent.putExtra("EXTRA_ADJUSTMENT_INPUT_DOMAIN", new AdjustmentInputDomain(true, adjustmentDetailModel));
                // The launch comes before setResult and finish, so the start request is issued
                // while this activity is still open.
                activity.launchForResult(intent, 200);
                activity.setResult(140);
                activity.finish();
                return unit;
        }
    }
}
