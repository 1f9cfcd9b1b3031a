/*
 * Runs one of four actions of the input activity, chosen by switching_field, and each returns
 * Unit. 0 opens the sales product search activity with a select model and the detail's number, and
 * waits for its result under request code 2. 1 starts the multiple scanner with the same data. 2
 * saves with status DRAFT, and any other value saves with status APPROVED; both save paths pass
 * the binding's attachment view.
 */
package app.garredex.result;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.content.Intent;

import com.velsalia.mobile.alpha.garredex.databinding.ActivityBrabeDexInputBinding;
import com.velsalia.mobile.alpha.garredex.presentation.input.BrabeDexInputActivity;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel;

import app.address.JalbeVioListUiModel;

import app.sales.navigation.SalesActivityClasses;

public final class BrabeDexActions implements Function0 {
    public final int switching_field;
    public final BrabeDexInputActivity activity;

    public BrabeDexActions(BrabeDexInputActivity brabeDexInputActivity, int i) {
        this.switching_field = i;
        this.activity = brabeDexInputActivity;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.switching_field;
        BrabeDexInputActivity brabeDexInputActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = BrabeDexInputActivity.RESULT_NONE;
                Intrinsics.checkNotNullParameter(brabeDexInputActivity, "this$0");
                brabeDexInputActivity.getViewModel().createSelectModel();
                Intent intent = new Intent(brabeDexInputActivity, SalesActivityClasses.searchActivityClass);
                intent.putExtra("INTENT_KEY_SALES_SELECT_PRODUCT", brabeDexInputActivity.getViewModel().createSelectModel());
                intent.putExtra("EXTRA_FROM_RESULT_OPNAME", true);
                JalbeVioListUiModel jalbeVioListUiModel = (JalbeVioListUiModel) brabeDexInputActivity.getViewModel().detail.getValue();
                // The number extra is null when the detail LiveData holds no value yet.
                intent.putExtra("EXTRA_OPNAME_RESULT_NUMBER", jalbeVioListUiModel != null ? jalbeVioListUiModel.number : null);
                // The result returns to this activity's result handling tagged with request code
                // 2.
                brabeDexInputActivity.launchForResult(intent, 2);
                return unit;
            case 1:
                int i3 = BrabeDexInputActivity.RESULT_NONE;
                Intrinsics.checkNotNullParameter(brabeDexInputActivity, "this$0");
                brabeDexInputActivity.getViewModel().createSelectModel();
                SalesProductSelectModel createSelectModel2 = brabeDexInputActivity.getViewModel().createSelectModel();
                // A null select model is replaced by an empty SalesProductSelectModel, so the
                // scanner is always given a model. In case 0, by contrast, a null extra can be
                // sent.
                if (createSelectModel2 == null) {
                    createSelectModel2 = new SalesProductSelectModel();
                }
                JalbeVioListUiModel jalbeVioListUiModel2 = (JalbeVioListUiModel) brabeDexInputActivity.getViewModel().detail.getValue();
                com.bumptech.glide.d_2.startMultipleScannerItem(brabeDexInputActivity, createSelectModel2, jalbeVioListUiModel2 != null ? jalbeVioListUiModel2.number : null, null, 48);
                return unit;
            case 2:
                int i4 = BrabeDexInputActivity.RESULT_NONE;
                Intrinsics.checkNotNullParameter(brabeDexInputActivity, "this$0");
                BrabeDexViewModel viewModel = brabeDexInputActivity.getViewModel();
                ActivityBrabeDexInputBinding activityBrabeDexInputBinding = brabeDexInputActivity.binding;
                // When binding is still null, throwUninitializedPropertyAccessException throws, so
                // this action works only after the activity has assigned its binding.
                if (activityBrabeDexInputBinding != null) {
                    MultiAttachment multiAttachment = activityBrabeDexInputBinding.attachment;
                    Intrinsics.checkNotNullExpressionValue(multiAttachment, "attachment");
                    // The first argument is false in both save paths; only the status string
                    // differs between case 2 and the default.
                    viewModel.saveOpname(false, "DRAFT", multiAttachment);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                // This line is never reached, since the call above always throws; it lets the
                // branch end without a return value.
                throw null;
            // Any switching_field other than 0, 1 or 2 saves with status APPROVED.
            default:
                int i5 = BrabeDexInputActivity.RESULT_NONE;
                Intrinsics.checkNotNullParameter(brabeDexInputActivity, "this$0");
                BrabeDexViewModel viewModel2 = brabeDexInputActivity.getViewModel();
                ActivityBrabeDexInputBinding activityBrabeDexInputBinding2 = brabeDexInputActivity.binding;
                if (activityBrabeDexInputBinding2 != null) {
                    MultiAttachment multiAttachment2 = activityBrabeDexInputBinding2.attachment;
                    Intrinsics.checkNotNullExpressionValue(multiAttachment2, "attachment");
                    viewModel2.saveOpname(false, "APPROVED", multiAttachment2);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
