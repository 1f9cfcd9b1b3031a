/*
 * Bottom-sheet menu action that checks the vendor privilege held in StaticData before acting, with
 * the branch choosing the action. Branch 0 needs edit rights and posts the vendor summary to
 * refreshEvent. Branch 1 needs delete rights and posts the vendor name to categories. Any other
 * value needs edit rights and posts a ConfirmSuspendedVendorUiState to navigation. When the action
 * is allowed the sheet is dismissed; when it is not, the sheet stays open and ErrorDialogHelper
 * shows a dialog for the matching ErrorActionCategory.
 */
package app.vendor.payment;

import app.sales2.ConfirmSuspendedVendorUiState;
import app.sales2.VendorDetailUiModel;
import app.sales2.VendorSummary;

import rx.functions.VendorDetailViewModel;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.userprivilege.model.PrivilegeModel;
import com.velsalia.mobile.core.utlis.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.ui.base.ErrorDialogHelper;

public final class VendorPrivilegeAction implements Function0 {
    public final VendorDetailBottomSheet bottomSheet;
    public final int branch;

    public VendorPrivilegeAction(VendorDetailBottomSheet bottomSheet, int branch) {
        this.branch = branch;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int branch = this.branch;
        VendorDetailBottomSheet bottomSheet = this.bottomSheet;
        switch (branch) {
            case 0:
                Intrinsics.checkNotNullParameter(bottomSheet, "this$0");
                // A null privilege model counts as no permission and takes the dialog path.
                PrivilegeModel edit = StaticData.INSTANCE.getVendorPrivilege();
                if (edit != null && edit.getEdit()) {
                    VendorDetailViewModel fragmentUI = bottomSheet.getViewModel();
                    VendorDetailUiModel uiModel = (VendorDetailUiModel) fragmentUI.vendorDetail.getValue();
                    if (uiModel != null) {
                        VendorSummary summary = uiModel.summary;
                        if (summary != null) {
                            // setValue delivers synchronously and must run on the main thread.
                            fragmentUI.refreshEvent.setValue(new Event<Object>(summary));
                        }
                    }
                    // The sheet is dismissed whenever edit is allowed, even if no detail or
                    // summary was loaded and nothing was posted.
                    bottomSheet.dismiss();
                } else {
                    // The extra arguments are the same ones the delete and default branches pass;
                    // only the category differs.
                    ErrorDialogHelper.showEnterDialog(bottomSheet, new ErrorActionCategory.Edit(), null, null, 14);
                }
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(bottomSheet, "this$0");
                PrivilegeModel delete = StaticData.INSTANCE.getVendorPrivilege();
                if (delete != null && delete.getDelete()) {
                    VendorDetailViewModel fragmentUI = bottomSheet.getViewModel();
                    VendorDetailUiModel uiModel = (VendorDetailUiModel) fragmentUI.vendorDetail.getValue();
                    // Both the detail and its summary must be present for the name to be posted.
                    if (uiModel != null && uiModel.summary != null) {
                        fragmentUI.categories.setValue(new Event<>(uiModel.summary.name));
                    }
                    bottomSheet.dismiss();
                } else {
                    ErrorDialogHelper.showEnterDialog(bottomSheet, new ErrorActionCategory.Delete(), null, null, 14);
                }
                return unit;
            // Every branch value except 0 and 1 lands here and is gated on the edit right, not on
            // a separate one.
            default:
                Intrinsics.checkNotNullParameter(bottomSheet, "this$0");
                PrivilegeModel edit2 = StaticData.INSTANCE.getVendorPrivilege();
                if (edit2 != null && edit2.getEdit()) {
                    VendorDetailViewModel fragmentUI = bottomSheet.getViewModel();
                    VendorDetailUiModel uiModel = (VendorDetailUiModel) fragmentUI.vendorDetail.getValue();
                    if (uiModel != null) {
                        VendorSummary summary2 = uiModel.summary;
                        if (summary2 != null) {
                            // The state receives the name and suspendedStatus values read at this
                            // moment, so later changes to the summary's fields do not alter it.
                            fragmentUI.navigation.setValue(new Event<>(new ConfirmSuspendedVendorUiState(summary2.name, summary2.suspendedStatus)));
                        }
                    }
                    bottomSheet.dismiss();
                } else {
                    ErrorDialogHelper.showEnterDialog(bottomSheet, new ErrorActionCategory.Edit(), null, null, 14);
                }
                return unit;
        }
    }
}
