/*
 * An RxJava Action that posts a loading value of false to the money-return view model when run.
 * All four kinds make the same call, so kind does not change the effect. postLoadingEvent uses
 * setValue, so run has to happen on the main thread.
 */
package app.syreria;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class SyreRiaHideLoading implements Action {
    public final int kind;
    public final SyreRiaViewModel viewModel;

    public SyreRiaHideLoading(SyreRiaViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        SyreRiaViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.postLoadingEvent(false);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.postLoadingEvent(false);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.postLoadingEvent(false);
                return;
            default:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.postLoadingEvent(false);
                return;
        }
    }
}
