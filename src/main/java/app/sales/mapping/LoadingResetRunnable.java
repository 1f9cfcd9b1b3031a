/*
 * Lowers a SalesReturnViewModel2's loading flag as an RxJava Action; SuccessInputHandler2 passes
 * it to SingleDoFinally, so the flag resets after success, error or disposal.
 */
package app.sales.mapping;


import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;
public final class LoadingResetRunnable implements Action {
    // Selects which callback body run() runs.
    public final int kind;
    public final SalesReturnViewModel2 viewModel;

    public LoadingResetRunnable(SalesReturnViewModel2 vm, int i) {
        this.kind = i;
        this.viewModel = vm;
    }

    @Override
    public final void run() {
        // Both branches are the same, so kind 0 (print), kind 1 (email) or any other value gives
        // the same result.
        switch (this.kind) {
            case 0:
                SalesReturnViewModel2 vm = this.viewModel;
                Intrinsics.checkNotNullParameter(vm, "this$0");
                vm.getLoadingState().setValue(Boolean.FALSE);
                return;
            default:
                SalesReturnViewModel2 vm2 = this.viewModel;
                Intrinsics.checkNotNullParameter(vm2, "this$0");
                vm2.getLoadingState().setValue(Boolean.FALSE);
                return;
        }
    }
}
