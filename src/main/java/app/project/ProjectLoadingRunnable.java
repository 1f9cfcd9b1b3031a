/*
 * Hides the project detail shimmer when run as an Rx Action. Both branches call
 * setShimmerVisible(false) on the held view model, so the kind value never changes the outcome.
 */
package app.project;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Action;

public final class ProjectLoadingRunnable implements Action {
    public final int kind;
    public final ProjectDetailViewModel viewModel;

    public ProjectLoadingRunnable(ProjectDetailViewModel projectDetailViewModel, int i2) {
        this.kind = i2;
        this.viewModel = projectDetailViewModel;
    }

    @Override
    public final void run() {
        int i2 = this.kind;
        ProjectDetailViewModel projectDetailViewModel = this.viewModel;
        switch (i2) {
            case 0:
                // checkNotNullParameter fails fast on each run if the constructor was given a null
                // view model.
                Intrinsics.checkNotNullParameter(projectDetailViewModel, "this$0");
                projectDetailViewModel.setShimmerVisible(false);
                return;
            default:
                Intrinsics.checkNotNullParameter(projectDetailViewModel, "this$0");
                projectDetailViewModel.setShimmerVisible(false);
                return;
        }
    }
}
