/*
 * Reacts to values for the money-return screen, with kind choosing how the argument is read. Kind
 * 0 takes a BigDecimal total and writes it into the amount field. Kind 1 takes a Throwable and
 * shows it in an error dialog. Any other kind takes a Boolean that either shows the loading dialog
 * or resets the screen's dialogs. Each path casts the argument, so a value of the wrong type
 * throws ClassCastException.
 */
package app.syreria;

import com.velsalia.mobile.alpha.salesreturn.databinding.ActivitySyreRiaBinding;
import com.velsalia.mobile.alpha.salesreturn.syreria.SyreRiaActivity;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import java.math.BigDecimal;

import app.ui.base.ErrorDialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SyreRiaCallback implements Function1<Object, Unit> {
    public final int kind;
    public final SyreRiaActivity activity;

    public SyreRiaCallback(SyreRiaActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        SyreRiaActivity activity = this.activity;
        switch (kind) {
            case 0:
                BigDecimal totalAmount = (BigDecimal) obj;
                int i = SyreRiaActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivitySyreRiaBinding activitySyreRiaBinding = activity.binding;
                if (activitySyreRiaBinding != null) {
                    // The total goes through orZero before it reaches the field; an unset binding
                    // throws instead.
                    activitySyreRiaBinding.amountInput.setValueNew(PrimitiveExtensionsKt.orZero(totalAmount));
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                Throwable it = (Throwable) obj;
                int i2 = SyreRiaActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null Throwable is rejected before any dialog opens.
                Intrinsics.checkNotNullParameter(it, "it");
                ErrorDialogHelper.showThrowableError$default(activity, it, null, null, null, null, 30);
                return unit;
            default:
                // Unboxing makes a null flag throw; true opens the loading dialog and false calls
                // resetDialogs.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i3 = SyreRiaActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (booleanValue) {
                    ErrorDialogHelper.showLoadingDialog$default(activity, null, 3);
                } else {
                    activity.resetDialogs();
                }
                return unit;
        }
    }
}
