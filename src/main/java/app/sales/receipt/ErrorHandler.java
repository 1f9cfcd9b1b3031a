/*
 * Turns an error emitted by an Rx stream into an error dialog on the payment input screen. The
 * stored type picks the follow-up action attached to the dialog. Type 0 attaches a ScreenAction
 * built from the view model with code 19. Every other type attaches a SalesCallbackDispatcher with
 * code 12 that holds both the view model and the activity.
 */
package app.sales.receipt;

import com.velsalia.mobile.alpha.sales.input.paymentinput.SalesPaymentInputActivity;

import app.ui.base.ErrorDialogHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.sales.listeners.SalesCallbackDispatcher;
import app.presentation.ScreenAction;

public final class ErrorHandler implements Function1<Object, Unit> {
    public final int type;
    public final SalesPaymentInputActivity activity;
    public final SalesReceiptViewModel2 viewModel;

    public ErrorHandler(SalesPaymentInputActivity salesPaymentInputActivity, SalesReceiptViewModel2 salesReceiptViewModel, int type) {
        this.type = type;
        this.activity = salesPaymentInputActivity;
        this.viewModel = salesReceiptViewModel;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        SalesReceiptViewModel2 salesReceiptViewModel = this.viewModel;
        SalesPaymentInputActivity salesPaymentInputActivity = this.activity;
        // The value is cast to Throwable before the switch, so anything else throws
        // ClassCastException before any dialog is shown.
        Throwable throwable = (Throwable) obj;
        switch (type) {
            case 0: {
                int defaultValue = SalesPaymentInputActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(salesPaymentInputActivity, "this$0");
                Intrinsics.checkNotNullParameter(salesReceiptViewModel, "$this_with");
                // Asserts that the throwable is non-null. The default branch uses the
                // parameter-style check instead, and both throw when the throwable is null.
                Intrinsics.checkNotNull(throwable);
                ErrorDialogHelper.showThrowableError(salesPaymentInputActivity, throwable, null, null, null, new ScreenAction(salesReceiptViewModel, 19), 14);
                return unit;
            }
            default: {
                int defaultValue = SalesPaymentInputActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(salesPaymentInputActivity, "this$0");
                Intrinsics.checkNotNullParameter(salesReceiptViewModel, "$this_with");
                Intrinsics.checkNotNullParameter(throwable, "it");
                ErrorDialogHelper.showThrowableError(salesPaymentInputActivity, throwable, null, null, null, new SalesCallbackDispatcher(12, salesReceiptViewModel, salesPaymentInputActivity), 14);
                return unit;
            }
        }
    }
}
