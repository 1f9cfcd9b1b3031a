/*
 * Reacts to two kinds of result on the cost input screen, picked by variant. Variant 0 takes a
 * finished-save signal, sets result code 14 with an empty Intent and shows a toast whose text
 * comes from owner. Any other variant takes new attachments, stores them on the screen as
 * pendingAttachments and starts a save. That save's first flag depends on the cost's approval
 * status. The view model comes from owner, while the binding, cost model and isDirty come from
 * activity.
 */
package app.attachment.handlers;

import android.content.Intent;

import com.velsalia.mobile.alpha.biaya.databinding.ActivityInputCostBinding;
import com.velsalia.mobile.alpha.biaya.inputcost.InputCostActivity;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.repository.cost.detail.model.CostDetailModel;
import com.velsalia.mobile.core.repository.cost.detail.model.Summary;

import app.save.dialog.AdditionToSave;
import app.ui.base.ErrorDialogHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InputCostResultHandler implements Function1 {
    public final int variant;
    public final InputCostActivity activity;
    public final InputCostActivity owner;

    public InputCostResultHandler(InputCostActivity inputCostActivity, InputCostActivity inputCostActivity2, int i) {
        this.variant = i;
        this.activity = inputCostActivity;
        this.owner = inputCostActivity2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Summary summary;
        String approvalStatus;
        Unit unit = Unit.INSTANCE;
        InputCostActivity inputCostActivity = this.owner;
        InputCostActivity inputCostActivity2 = this.activity;
        switch (this.variant) {
            case 0:
                Unit it = (Unit) obj;
                int i = InputCostActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(inputCostActivity2, "this$0");
                Intrinsics.checkNotNullParameter(inputCostActivity, "$owner");
                Intrinsics.checkNotNullParameter(it, "it");
                // Only the result is set; the screen is not finished here, so it stays open behind
                // the toast.
                inputCostActivity2.setResult(14, new Intent());
                String string = inputCostActivity.getString(2132019505);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ErrorDialogHelper.showCustomToast(inputCostActivity2, string, null, 14);
                return unit;
            default:
                AdditionToSave data = (AdditionToSave) obj;
                int i2 = InputCostActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(inputCostActivity2, "this$0");
                Intrinsics.checkNotNullParameter(inputCostActivity, "$owner");
                CostDetailModel costDetailModel = inputCostActivity2.getCostModelInput();
                // A missing cost model or a missing summary both leave approvalStatus null.
                if (costDetailModel != null && (summary = costDetailModel.getSummary()) != null) {
                    approvalStatus = summary.getApprovalStatus();
                } else {
                    approvalStatus = null;
                }
                // True for every status except exactly "APPROVED": "APPROVED" gives false, while
                // "PENDING" or a null status give true.
                boolean isUnapprove = true ^ Intrinsics.areEqual(approvalStatus, "APPROVED");
                // Stored before saving, so InputCostDialogListener's save branch later reads these
                // same attachments from the screen.
                inputCostActivity2.pendingAttachments = data;
                CostInputViewModel viewModel = inputCostActivity.getViewModel();
                ActivityInputCostBinding activityInputCostBinding = inputCostActivity2.binding;
                if (activityInputCostBinding != null) {
                    MultiAttachment multiAttachmentCostInput = activityInputCostBinding.attachment;
                    Intrinsics.checkNotNullExpressionValue(multiAttachmentCostInput, "multiAttachmentCostInput");
                    viewModel.saveCost(isUnapprove, multiAttachmentCostInput, data, inputCostActivity2.isDirty);
                    return unit;
                }
                // Reached only when binding is null, and it throws instead of saving.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
