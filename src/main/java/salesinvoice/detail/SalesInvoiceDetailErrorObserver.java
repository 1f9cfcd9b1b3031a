/*
 * Turns error values emitted for the invoice detail screen into error UI on the activity, with
 * $caseIndex choosing how the emitted object is unpacked. Case 0, case 3 and the default expect a
 * Triple, and case 2 a Pair, with the ErrorActionCategory first and the Throwable second; case 1
 * expects a bare Throwable. Each case passes the error to ErrorDialogHelper.showThrowableError
 * together with a callback object built from the view model and the received value. The one
 * exception is case 3, which shows ErrorPrivilegeSheet when the category is Process.
 */
package salesinvoice.detail;

import app.actions2.ActionDispatcher;
import app.error.privilege.ErrorPrivilegeSheet;
import app.presentation.ScreenAction;
import app.sales.listeners.SalesCallbackDispatcher;
import app.ui.base.ErrorDialogHelper;
import com.velsalia.mobile.alpha.sales.detail.invoice.SalesInvoiceDetailActivity;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Triple;

/**
 * invoke casts obj without a check, so a value whose shape does not match the case fails with
 * ClassCastException.
 */
public final class SalesInvoiceDetailErrorObserver implements Function1<Object, Unit> {
    public final int $caseIndex;
    public final SalesInvoiceDetailActivity activity;
    /**
     * Captured into the callback object that each case builds.
     */
    public final SalesInvoiceDetailViewModel viewModel;

    public SalesInvoiceDetailErrorObserver(SalesInvoiceDetailActivity salesInvoiceDetailActivity, SalesInvoiceDetailViewModel salesInvoiceDetailViewModel, int i) {
        this.$caseIndex = i;
        this.activity = salesInvoiceDetailActivity;
        this.viewModel = salesInvoiceDetailViewModel;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.$caseIndex;
        SalesInvoiceDetailViewModel salesInvoiceDetailViewModel = this.viewModel;
        SalesInvoiceDetailActivity salesInvoiceDetailActivity = this.activity;
        switch (i) {
            case 0:
                Triple errorResult = (Triple) obj;
                // The callback receives the activity, the whole Triple and the view model, not
                // just the Throwable.
                ErrorDialogHelper.showThrowableError(salesInvoiceDetailActivity, (Throwable) errorResult.getSecond(), (ErrorActionCategory) errorResult.getFirst(), (String) null, (String) null, new ActionDispatcher(4, salesInvoiceDetailActivity, errorResult, salesInvoiceDetailViewModel), 12);
                return unit;
            case 1:
                Throwable th = (Throwable) obj;
                // There is no category in this case, so null is passed, and the ScreenAction
                // callback holds only the view model.
                ErrorDialogHelper.showThrowableError(salesInvoiceDetailActivity, th, (ErrorActionCategory) null, (String) null, (String) null, new ScreenAction(salesInvoiceDetailViewModel, 12), 14);
                return unit;
            case 2:
                Pair valuePair = (Pair) obj;
                ErrorDialogHelper.showThrowableError(salesInvoiceDetailActivity, (Throwable) valuePair.getSecond(), (ErrorActionCategory) valuePair.getFirst(), (String) null, (String) null, new SalesCallbackDispatcher(1, salesInvoiceDetailViewModel, valuePair), 12);
                return unit;
            case 3:
                Triple errorResult2 = (Triple) obj;
                Object obj2 = errorResult2.getFirst();
                Object obj3 = errorResult2.getSecond();
                // The category is compared by areEqual against a fresh Process instance, so the
                // check depends on Process's equals; a match skips the dialog and opens
                // ErrorPrivilegeSheet.
                if (Intrinsics.areEqual(obj2, new ErrorActionCategory.Process())) {
                    String message = ((Throwable) obj3).getMessage();
                    // A Throwable without a message gives the sheet an empty string.
                    ErrorPrivilegeSheet errorPrivilegeSheet = new ErrorPrivilegeSheet(message == null ? "" : message);
                    errorPrivilegeSheet.show(salesInvoiceDetailActivity.getSupportFragmentManager(), errorPrivilegeSheet.getTag());
                } else {
                    // This branch and the default both use DetailCallback with the Triple; only
                    // the third argument, 1 here and 0 in the default, tells them apart.
                    ErrorDialogHelper.showThrowableError(salesInvoiceDetailActivity, (Throwable) obj3, (ErrorActionCategory) obj2, (String) null, (String) null, new DetailCallback(salesInvoiceDetailViewModel, errorResult2, 1), 12);
                }
                return unit;
            default:
                Triple errorResult3 = (Triple) obj;
                ErrorDialogHelper.showThrowableError(salesInvoiceDetailActivity, (Throwable) errorResult3.getSecond(), (ErrorActionCategory) errorResult3.getFirst(), (String) null, (String) null, new DetailCallback(salesInvoiceDetailViewModel, errorResult3, 0), 12);
                return unit;
        }
    }
}
