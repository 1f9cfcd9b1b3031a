/*
 * RxJava Action that, when run, calls emitDismiss(false) on the view model it holds; both branches
 * of the index switch do the same thing.
 */
package rx.functions;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class HideProgressRunnable implements Action {
    /**
     * Index 0 and every other value reach identical code.
     */
    public final int caseIndex;
    public final VendorDetailViewModel target;

    public HideProgressRunnable(VendorDetailViewModel vendorDetailViewModel, int i) {
        this.caseIndex = i;
        this.target = vendorDetailViewModel;
    }

    @Override // callbacks.Action
    public final void run() {
        int i = this.caseIndex;
        VendorDetailViewModel vendorDetailViewModel = this.target;
        switch (i) {
            case 0:
                // Throws if the view model was null when this object was built, before emitDismiss
                // is reached.
                Intrinsics.checkNotNullParameter(vendorDetailViewModel, "this$0");
                vendorDetailViewModel.emitDismiss(false);
                break;
            default:
                Intrinsics.checkNotNullParameter(vendorDetailViewModel, "this$0");
                vendorDetailViewModel.emitDismiss(false);
                break;
        }
    }
}
