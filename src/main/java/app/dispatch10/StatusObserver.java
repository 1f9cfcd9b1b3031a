/*
 * Single-argument callbacks for the outcome of an approval action, holding the view model and the
 * ApprovalActionResult that was sent. Types 0 and 2 take a Boolean and record the result in
 * statusHolder or saveState. Types 1 and 3 take a Throwable and publish an Event that pairs the
 * error with the result, in dialogState or navigationState. Each branch calls postMessage(false),
 * the opposite flag to the postMessage(true) that ApprovalDetailHandler sends when a subscription
 * starts.
 */
package app.dispatch10;

import com.velsalia.mobile.core.utlis.Event;

import app.helpers.ApprovalActionResult;
import kotlin.Pair;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StatusObserver implements Function1 {
    public final int type;
    public final ApprovalViewModel viewModel;
    public final ApprovalActionResult status;

    public StatusObserver(ApprovalViewModel approvalViewModel, ApprovalActionResult approvalActionResult, int type) {
        this.type = type;
        this.viewModel = approvalViewModel;
        this.status = approvalActionResult;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        ApprovalActionResult status = this.status;
        ApprovalViewModel viewModel = this.viewModel;
        switch (type) {
            case 0:
                // Any emitted Boolean, true or false, stores the result; its value does not pick a
                // branch.
                Boolean success = (Boolean) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(status, "$status");
                // The result is stored before postMessage(false), so observers see the new status
                // first.
                viewModel.statusHolder.setValue(status);
                viewModel.postMessage(false);
                return unit;
            case 1:
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(status, "$status");
                viewModel.postMessage(false);
                // checkNotNull throws NullPointerException on a null error, after
                // postMessage(false) has already run and before any Event is built.
                Intrinsics.checkNotNull(error);
                // The pair holds the Throwable first and the result second, the shape that
                // ApprovalDetailBindHandler and ApprovalDetailErrorAction read back.
                viewModel.dialogState.setValue(new Event<>(new Pair(error, status)));
                return unit;
            case 2:
                Boolean success2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(status, "$status");
                viewModel.saveState.setValue(status);
                viewModel.postMessage(false);
                return unit;
            default:
                Throwable failure = (Throwable) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(status, "$status");
                viewModel.postMessage(false);
                Intrinsics.checkNotNull(failure);
                // Same pairing as type 1, sent to navigationState instead of dialogState. Any type
                // above 2 takes this path.
                viewModel.navigationState.setValue(new Event<>(new Pair(failure, status)));
                return unit;
        }
    }
}
