/*
 * Handles Boolean outcomes of email-verification requests on the dashboard. Both handlers clear
 * dialogs first, then on success dismiss the activity's confirmationDialog and show a blue toast,
 * and on failure show the view model's last error. Case 0 takes its toast text from
 * lastErrorMessage, while every other caseId uses a resource string and then calls
 * requestEmailVerification again.
 */
package app.amount;

import com.velsalia.mobile.dashboard.DashboardActivity;

import dialog.ConfirmationDialog;
import app.ui.base.ErrorDialogHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardDialogCallback implements Function1 {
    public final int caseId;
    public final DashboardActivity activity;
    /**
     * Captured so that the handlers can read lastErrorMessage and getLastError and start a new
     * verification request.
     */
    public final DashboardViewModel viewModel;

    public DashboardDialogCallback(DashboardActivity activity, DashboardViewModel viewModel, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        int id = caseId;
        DashboardViewModel viewModel = this.viewModel;
        DashboardActivity b = this.activity;
        switch (id) {
            case 0: {
                Boolean isSuccess = (Boolean) p0;
                int requestCode18 = DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(b, "this$0");
                Intrinsics.checkNotNullParameter(viewModel, "$this_with");
                b.resetDialogs();
                // null leaves only the dialog reset; any value other than TRUE shows the last
                // error.
                if (isSuccess != null) {
                    if (Intrinsics.areEqual(isSuccess, Boolean.TRUE)) {
                        ErrorDialogHelper.showCustomToast(b, viewModel.lastErrorMessage, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
                        ConfirmationDialog confirmationDialog = b.confirmationDialog;
                        // confirmationDialog must already be assigned; if it is not, the
                        // uninitialized-property error is thrown after the toast has already
                        // appeared.
                        if (confirmationDialog != null) {
                            confirmationDialog.dismiss();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("confirmationDialog");
                            throw null;
                        }
                    } else {
                        ErrorDialogHelper.showThrowableError$default(b, viewModel.getLastError(), null, null, null, null, 30);
                    }
                }
                return result;
            }
            default: {
                Boolean isSuccess2 = (Boolean) p0;
                int requestCode18 = DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(b, "this$0");
                Intrinsics.checkNotNullParameter(viewModel, "$this_with");
                b.resetDialogs();
                // Unlike case 0, a null result throws here on unboxing instead of being skipped.
                if (isSuccess2) {
                    ConfirmationDialog confirmationDialog2 = b.confirmationDialog;
                    if (confirmationDialog2 != null) {
                        confirmationDialog2.dismiss();
                        String string = b.getString(2132018833);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        ErrorDialogHelper.showCustomToast(b, string, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
                        // Verification is requested again only after the dialog is dismissed and
                        // the toast is shown.
                        viewModel.requestEmailVerification();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("confirmationDialog");
                        throw null;
                    }
                } else {
                    ErrorDialogHelper.showThrowableError$default(b, viewModel.getLastError(), null, null, null, null, 30);
                }
                return result;
            }
        }
    }
}
