/*
 * Handles the two actions of the success screen shown after a sales return is saved. Kind 0 and
 * every kind above 1 return RESULT_OK and close the screen. Kind 1 continues to SyreRiaActivity
 * with the saved result and its branch id under request code 200. It does not continue when both
 * StaticData approval flags are on, which shows a confirm dialog instead, or when the branch list
 * without suspended branches is empty, which only hides the loading indicator.
 */
package app.sales.mapping;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import app.ui.base.ErrorDialogHelper;
import com.velsalia.mobile.alpha.salesreturn.input.SuccessInputActivity;
import com.velsalia.mobile.alpha.salesreturn.syreria.SyreRiaActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnResultSaveModel;

public final class SuccessNavigationAction implements Function0 {
    public final int kind;
    public final SuccessInputActivity activity;

    // kind selects closing the screen or continuing to the money return
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        SuccessInputActivity activity = this.activity;

        switch (kind) {
            case 0:
                int i = SuccessInputActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // -1 is Activity.RESULT_OK; it must be set before finish so that the caller
                // receives it.
                activity.setResult(-1);
                activity.finish();
                return unit;

            case 1:
                int i2 = SuccessInputActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                StaticData staticData = StaticData.INSTANCE;
                // Both flags must be true for the confirm dialog to replace navigation.
                if (staticData.getApprovalSalesReceipt() && staticData.getFeatureApprovalAccess()) {
                    ErrorDialogHelper.showEnterConfirmDialog(activity, null, 15);
                    return unit;
                }
                // With no usable branch, the screen stays open and only the loading indicator is
                // hidden.
                if (staticData.getBranchSelectionListWithoutSuspended().isEmpty()) {
                    activity.hideLoading();
                    return unit;
                }
                Intent intent = new Intent(activity, (Class<?>) SyreRiaActivity.class);

                SalesReturnResultSaveModel model = activity.salesResultModel;
                // salesResultModel must already be set; a null value throws before the intent is
                // sent.
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("salesResultModel");
                    throw null;
                }
                intent.putExtra("INTENT_KEY", model);

                // The field is read again for the branch id and goes through the same null check.
                SalesReturnResultSaveModel model2 = activity.salesResultModel;
                if (model2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("salesResultModel");
                    throw null;
                }
                intent.putExtra("EXTRA_FROM_SALES_RETURN_INPUT", model2.getBranchId());
                activity.launchForResult(intent, 200);
                return unit;

            default:
                // Every kind above 1 behaves like kind 0.
                int i3 = SuccessInputActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.setResult(-1);
                activity.finish();
                return unit;
        }
    }

    public SuccessNavigationAction(SuccessInputActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
