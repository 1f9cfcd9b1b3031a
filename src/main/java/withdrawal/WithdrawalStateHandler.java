/*
 * Reflects view-model state on the withdrawal screen, chosen by caseId. Case 0 copies an amount
 * into the amount field, case 1 shows or clears the loading dialog, and any other case shows an
 * error dialog for a Throwable. Each case touches only the activity's views and dialogs, then
 * returns Unit.
 */
package withdrawal;

import kotlin.Unit;

import com.velsalia.mobile.alpha.cashbank.withdrawal.WithdrawalActivity;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;

import app.ui.base.ErrorDialogHelper;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawalStateHandler implements Function1 {
    public final int caseId;
    public final WithdrawalActivity activity;

    public WithdrawalStateHandler(WithdrawalActivity withdrawalActivity, int caseId) {
        this.caseId = caseId;
        this.activity = withdrawalActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int caseId = this.caseId;
        WithdrawalActivity withdrawalActivity = this.activity;
        switch (caseId) {
            case 0: {
                BigDecimal bigDecimal = (BigDecimal) obj;
                int zeroCode = WithdrawalActivity.ZERO_CODE;
                Intrinsics.checkNotNullParameter(withdrawalActivity, "this$0");
                // orZero is applied before the value reaches the field, so a null amount is not
                // set as null.
                withdrawalActivity.getBinding().amountField.setValue(PrimitiveExtensionsKt.orZero(bigDecimal));
                return unit;
            }
            case 1: {
                Boolean bool = (Boolean) obj;
                int zeroCode = WithdrawalActivity.ZERO_CODE;
                Intrinsics.checkNotNullParameter(withdrawalActivity, "this$0");
                // true opens the loading dialog; false goes through resetDialogs instead.
                if (bool.booleanValue()) {
                    ErrorDialogHelper.showLoadingDialog$default(withdrawalActivity, null, 3);
                } else {
                    withdrawalActivity.resetDialogs();
                }
                return unit;
            }
            default: {
                Throwable th = (Throwable) obj;
                int zeroCode = WithdrawalActivity.ZERO_CODE;
                Intrinsics.checkNotNullParameter(withdrawalActivity, "this$0");
                // A null Throwable throws here, before any dialog is shown.
                Intrinsics.checkNotNull(th);
                // The error is shown under the Save action category.
                ErrorDialogHelper.showThrowableError$default(withdrawalActivity, th, new ErrorActionCategory.Save(), null, null, null, 28);
                return unit;
            }
        }
    }
}
