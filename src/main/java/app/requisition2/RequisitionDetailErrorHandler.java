/*
 * Error callbacks that show a throwable error dialog with an action attached, for a
 * RequisitionDetailActivity and its RequisitionViewModel. Each invoke casts its argument by kind:
 * kind 0 and any kind above 1 expect a Triple, and kind 1 expects a Pair. In all of them the first
 * element is the ErrorActionCategory and the second is the Throwable. Kinds 0 and 1 hand the
 * action to a ClickActionDispatcher built from the view model and the payload, while other kinds
 * build a share retry inline.
 */
package app.requisition2;

import com.velsalia.mobile.alpha.requestproduct.presentation.detail.RequisitionDetailActivity;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;

import app.callback.ActionDispatcher;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.purchasereturn3.ClickActionDispatcher;
import app.ui.base.ErrorDialogHelper;

public final class RequisitionDetailErrorHandler implements Function1 {
    public final int kind;
    public final RequisitionDetailActivity activity;
    public final RequisitionViewModel viewModel;

    public RequisitionDetailErrorHandler(RequisitionDetailActivity a, RequisitionViewModel vm, int k) {
        this.kind = k;
        this.activity = a;
        this.viewModel = vm;
    }

    @Override public Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        int k = this.kind;
        RequisitionViewModel vm = this.viewModel;
        RequisitionDetailActivity a = this.activity;
        // Passing a payload of the wrong shape for the kind fails the cast at the top of the
        // branch.
        switch (k) {
            case 0: {
                Triple result = (Triple)p0;
                int defaultValue = RequisitionDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(a, "this$0");
                Intrinsics.checkNotNullParameter(vm, "$this_apply");
                Intrinsics.checkNotNullParameter(result, "it");
                // The dialog action is a dispatcher with code 17 holding the whole triple; the
                // trailing 12 is passed unchanged to the helper, as in the other branches.
                ErrorDialogHelper.showThrowableError(a, (Throwable)result.getSecond(), (ErrorActionCategory)result.getFirst(), null, null, new ClickActionDispatcher(17, vm, result), 12);
                return unit;
            }
            case 1: {
                Pair result = (Pair)p0;
                int defaultValue = RequisitionDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(a, "this$0");
                Intrinsics.checkNotNullParameter(vm, "$this_apply");
                Intrinsics.checkNotNullParameter(result, "it");
                // Same dialog as kind 0, but with dispatcher code 16 and the pair as payload.
                ErrorDialogHelper.showThrowableError(a, (Throwable)result.getSecond(), (ErrorActionCategory)result.getFirst(), null, null, new ClickActionDispatcher(16, vm, result), 12);
                return unit;
            }
            default: {
                Triple result = (Triple)p0;
                int defaultValue = RequisitionDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(a, "this$0");
                Intrinsics.checkNotNullParameter(vm, "$this_apply");
                Intrinsics.checkNotNullParameter(result, "it");
                // Any other kind takes a Triple (a failed export). The retry asks for the share
                // again: a Share category shares the file, any other sends it by WhatsApp.
                ErrorActionCategory category = (ErrorActionCategory)result.getFirst();
                kotlin.jvm.functions.Function0<Unit> retry = () -> {
                    // The category handed to share is always a fresh Share; only the channel
                    // string depends on the failed category.
                    vm.share(new ErrorActionCategory.Share(), category instanceof ErrorActionCategory.Share ? "SHARE" : "SHARE_WA");
                    return Unit.INSTANCE;
                };
                ErrorDialogHelper.showThrowableError(a, (Throwable)result.getSecond(), category, null, null, retry, 12);
                return unit;
            }
        }
    }
}
