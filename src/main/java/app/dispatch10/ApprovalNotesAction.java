/*
 * Two-argument callback handed to ReasoningApproveSheet. It stores the remark on the view model
 * and, when confirmed, saves an approval result whose kind comes from the isEditable flag fixed at
 * construction.
 */
package app.dispatch10;

import app.helpers.ApprovalActionResult;
import app.helpers.ApproveActionResult;
import app.helpers.RejectedActionResult;

import com.velsalia.mobile.alpha.approval.presentation.detail.ApprovalDetailPagerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ApprovalNotesAction implements Function2 {
    public final ApprovalViewModel viewModel;
    public final boolean isEditable;

    public ApprovalNotesAction(ApprovalViewModel viewModel, boolean isEditable) {
        this.viewModel = viewModel;
        this.isEditable = isEditable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String remark = (String) obj;
        boolean approved = ((Boolean) obj2).booleanValue();
        ApprovalViewModel approvalViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(approvalViewModel, "$this_apply");
        // A null remark is stored as an empty string.
        if (remark == null) {
            remark = "";
        }
        approvalViewModel.remark.setValue(remark);
        // isEditable true gives ApproveActionResult and false gives RejectedActionResult. The
        // result is saved only when approved is true.
        ApprovalActionResult actionResult = this.isEditable ? new ApproveActionResult() : new RejectedActionResult();
        if (approved) {
            approvalViewModel.saveApproval(actionResult);
        }
        return Unit.INSTANCE;
    }
}
