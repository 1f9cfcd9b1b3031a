/*
 * Reacts to view-model results on the settings screen through a one-argument Kotlin function whose
 * branch is fixed by an integer at construction. Type 0 shows a received error together with an
 * action built around the view model. Type 1 handles a logout result: success dismisses the
 * confirmation dialog and shows a toast, and failure shows the view model's last error. Any other
 * type handles a nullable outcome the same way, but shows the version label as a blue toast
 * instead.
 */
package settings.adapter;

import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.settings.SettingActivity;

import dialog.ConfirmationDialog;

import dashboard.adapter.DashboardActionLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Callbacks on SettingsViewModel results; type selects which one runs.
public final class SettingViewModelObserver implements Function1<Object, Object> {
    public final int type;
    public final SettingActivity activity;
    public final SettingsViewModel viewModel;

    public SettingViewModelObserver(SettingActivity activity, SettingsViewModel viewModel, int type) {
        this.type = type;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override public final Object invoke(Object value) {
        switch (type) {
            case 0: {
                Throwable it = (Throwable) value;
                int i = SettingActivity.DEFAULT_VALUE;
                ErrorDialogHelper.showError(activity, it, null, null, null, new DashboardActionLambda(viewModel, 19), 14);
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean lastSuccess = (Boolean) value;
                int i = SettingActivity.DEFAULT_VALUE;
                activity.resetDialogs();
                // The value is unboxed directly, so a null value throws here, whereas the default
                // branch skips nulls.
                if (lastSuccess.booleanValue()) {
                    ConfirmationDialog confirmationDialog = activity.confirmationDialog;
                    // The confirmation dialog must exist before a success arrives, or an
                    // uninitialized-property exception is thrown before any toast.
                    if (confirmationDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("confirmationDialog");
                        throw null;
                    }
                    confirmationDialog.dismiss();
                    String string = activity.getString(com.velsalia.mobile.core.R.string.logout_successfully);
                    ErrorDialogHelper.showToast(activity, string, null, 14);
                } else {
                    ErrorDialogHelper.showError(activity, viewModel.lastError, null, null, null, null, 30);
                }
                return Unit.INSTANCE;
            }
            default: {
                Boolean lastSuccess = (Boolean) value;
                int i = SettingActivity.DEFAULT_VALUE;
                activity.resetDialogs();
                // A null outcome only clears the dialogs.
                if (lastSuccess != null) {
                    if (Intrinsics.areEqual(lastSuccess, Boolean.TRUE)) {
                        // Here the toast is shown before the dialog is dismissed, the reverse of
                        // the logout branch.
                        ErrorDialogHelper.showToast(activity, viewModel.getVersionLabel().getValue(), "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
                        ConfirmationDialog confirmationDialog = activity.confirmationDialog;
                        if (confirmationDialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("confirmationDialog");
                            throw null;
                        }
                        confirmationDialog.dismiss();
                    } else {
                        ErrorDialogHelper.showError(activity, viewModel.lastError, null, null, null, null, 30);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
