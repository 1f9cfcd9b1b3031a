/*
 * Runs one of three actions from the customer detail's other-options sheet, picked by the int
 * passed at construction. Each action first checks the customer privilege held in StaticData: 0
 * needs the edit right and posts the customer summary to uploadEvent, 1 needs the delete right and
 * posts the customer name to reloadEvent, and any other value needs the edit right and posts a
 * suspend-confirmation state to showEvent. With the right, the sheet is dismissed after posting.
 * Without it, an error dialog for the missing Edit or Delete right is shown and the sheet stays
 * open.
 */
package app.customer.detail2;

import app.customer.detail.CustomerDetailViewModel;
import app.customer.model.ConfirmSuspendedUiState;
import app.customer.model.CustomerDetailUiModel;
import app.customer.model.CustomerSummaryUiModel;

import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.userprivilege.model.PrivilegeModel;
import com.velsalia.mobile.core.utlis.Event;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ReceiveDialogAction implements Function0 {
    /**
     * Selects the branch in invoke: 0, 1, or the default for any other value, so negative or
     * out-of-range values act as the suspend confirmation.
     */
    public final int actionType;
    /**
     * The sheet whose view model receives each event; it is also dismissed after a post and hosts
     * the error dialog.
     */
    public final CustomerDetailOtherSheet sheet;

    public ReceiveDialogAction(CustomerDetailOtherSheet customerDetailOtherSheet, int i) {
        this.actionType = i;
        this.sheet = customerDetailOtherSheet;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.actionType;
        CustomerDetailOtherSheet customerDetailOtherSheet = this.sheet;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(customerDetailOtherSheet, "this$0");
                PrivilegeModel customerPrivilege = StaticData.INSTANCE.getCustomerPrivilege();
                // A null privilege model counts as having no right, so the error dialog is shown
                // instead of the upload.
                if (customerPrivilege != null && customerPrivilege.getEdit()) {
                    CustomerDetailViewModel customerDetailViewModel = (CustomerDetailViewModel) customerDetailOtherSheet.viewModel.getValue();
                    CustomerDetailUiModel customerDetailUiModel = (CustomerDetailUiModel) customerDetailViewModel.customerDetail.getValue();
                    // When the detail or its summary is not loaded yet, no event is posted, but
                    // the sheet is still dismissed below.
                    if (customerDetailUiModel != null) {
                        CustomerSummaryUiModel customerSummaryUiModel = customerDetailUiModel.summaryUiModel;
                        if (customerSummaryUiModel != null) {
                            customerDetailViewModel.uploadEvent.setValue(new Event<>(customerSummaryUiModel));
                        }
                    }
                    customerDetailOtherSheet.dismiss();
                    break;
                } else {
                    // Without the edit right the sheet is not dismissed, and the dialog is shown
                    // over it with the Edit category.
                    ErrorDialogHelper.showEnterDialog$default(customerDetailOtherSheet, new ErrorActionCategory.Edit(), null, null, 14);
                    break;
                }
            case 1:
                Intrinsics.checkNotNullParameter(customerDetailOtherSheet, "this$0");
                PrivilegeModel customerPrivilege2 = StaticData.INSTANCE.getCustomerPrivilege();
                // Deleting checks the separate delete right, not the edit right that the other two
                // branches check.
                if (customerPrivilege2 != null && customerPrivilege2.getDelete()) {
                    CustomerDetailViewModel customerDetailViewModel2 = (CustomerDetailViewModel) customerDetailOtherSheet.viewModel.getValue();
                    CustomerDetailUiModel customerDetailUiModel2 = (CustomerDetailUiModel) customerDetailViewModel2.customerDetail.getValue();
                    if (customerDetailUiModel2 != null) {
                        // Only the customer name is posted here, not the whole summary as in the
                        // upload branch.
                        customerDetailViewModel2.reloadEvent.setValue(new Event<>(customerDetailUiModel2.summaryUiModel.name));
                    }
                    customerDetailOtherSheet.dismiss();
                    break;
                } else {
                    ErrorDialogHelper.showEnterDialog$default(customerDetailOtherSheet, new ErrorActionCategory.Delete(), null, null, 14);
                    break;
                }
            default:
                Intrinsics.checkNotNullParameter(customerDetailOtherSheet, "this$0");
                PrivilegeModel customerPrivilege3 = StaticData.INSTANCE.getCustomerPrivilege();
                if (customerPrivilege3 != null && customerPrivilege3.getEdit()) {
                    CustomerDetailViewModel customerDetailViewModel3 = (CustomerDetailViewModel) customerDetailOtherSheet.viewModel.getValue();
                    CustomerDetailUiModel customerDetailUiModel3 = (CustomerDetailUiModel) customerDetailViewModel3.customerDetail.getValue();
                    if (customerDetailUiModel3 != null) {
                        CustomerSummaryUiModel customerSummaryUiModel2 = customerDetailUiModel3.summaryUiModel;
                        if (customerSummaryUiModel2 != null) {
                            // The confirmation state carries both the name and the current
                            // suspended status, taken from the same summary.
                            customerDetailViewModel3.showEvent.setValue(new Event<>(new ConfirmSuspendedUiState(customerSummaryUiModel2.name, customerSummaryUiModel2.suspendedStatus)));
                        }
                    }
                    customerDetailOtherSheet.dismiss();
                    break;
                } else {
                    ErrorDialogHelper.showEnterDialog$default(customerDetailOtherSheet, new ErrorActionCategory.Edit(), null, null, 14);
                    break;
                }
        }
        // Every path returns Unit, including the error-dialog paths.
        return unit;
    }
}
