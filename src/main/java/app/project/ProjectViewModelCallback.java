/*
 * Gathers the small callbacks that a project detail view model hands to its Rx chains into one
 * Function1, chosen by kind. Some kinds react to a chain's lifecycle: on subscription they raise
 * the shimmer, on a loaded detail they lower it and publish the detail, and on an error they pass
 * the throwable to handleError. Others turn a value into the next step. A Boolean or Unit becomes
 * a Single built on ProjectRepository.updateProjectList, and a detail becomes the display name of
 * its branch.
 */
package app.project;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.prirevex.DispatchFunction;

import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.project.ProjectRepository;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.disposables.Disposable;

import project.model.ProjectDetailUi;

import salesorder.input.FunctionAdapter;

import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import app.helpers.UiHelper;
import io.reactivex.rxjava3.core.Single;

public final class ProjectViewModelCallback implements Function1 {
    public final int kind;
    public final ProjectDetailViewModel viewModel;

    public ProjectViewModelCallback(ProjectDetailViewModel projectDetailViewModel, int i2) {
        this.kind = i2;
        this.viewModel = projectDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i2 = this.kind;
        ProjectDetailViewModel projectDetailViewModel = this.viewModel;
        // Kinds 0, 4 and 8 share the on-subscribe work; kinds 2, 5 and any unlisted number share
        // the error work; kinds 3 and 7 share the list update. Every kind returns Unit except 3, 6
        // and 7.
        switch (i2) {
            case 0:
                // The disposable only signals that the chain started; it is not kept or used.
                Disposable disposable = (Disposable) obj;
                Intrinsics.checkNotNullParameter(projectDetailViewModel, "this$0");
                projectDetailViewModel.setShimmerVisible(true);
                return unit;
            case 1:
                ProjectDetailUi projectDetailUi = (ProjectDetailUi) obj;
                Intrinsics.checkNotNullParameter(projectDetailViewModel, "this$0");
                projectDetailViewModel.setShimmerVisible(false);
                // The shimmer is lowered before the new detail is published.
                projectDetailViewModel.detail.setValue(projectDetailUi);
                return unit;
            case 2:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(projectDetailViewModel, "this$0");
                // checkNotNull fails fast on a null throwable before handleError ever sees it.
                Intrinsics.checkNotNull(th);
                projectDetailViewModel.handleError(th);
                return unit;
            case 3:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(projectDetailViewModel, "this$0");
                Intrinsics.checkNotNullParameter(bool, "it");
                // The incoming flag is checked non-null, but its value steers nothing. The result
                // is a new Single that runs updateProjectList and passes its success value through
                // the mapper, and it only runs once the caller subscribes.
                Single projectList = ProjectRepository.INSTANCE.updateProjectList();
                FunctionAdapter mapper = new FunctionAdapter(6, new DispatchFunction(13));
                return new SingleMap(projectList, mapper);
            case 4:
                Disposable disposable2 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(projectDetailViewModel, "this$0");
                projectDetailViewModel.setShimmerVisible(true);
                return unit;
            case 5:
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(projectDetailViewModel, "this$0");
                Intrinsics.checkNotNull(th2);
                projectDetailViewModel.handleError(th2);
                return unit;
            case 6:
                ProjectDetailUi projectDetailUi2 = (ProjectDetailUi) obj;
                Intrinsics.checkNotNullParameter(projectDetailViewModel, "this$0");
                Intrinsics.checkNotNull(projectDetailUi2);
                // This localized string is the fallback name, kept when no branch in the list
                // matches.
                String string = AppModuleKt.app().getContextLanguage().getString(2132018612);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The loop never breaks, so if several branches share the id, the last match wins.
                // For example, with branchId 5 and branches (3, "A") and (5, null), the null name
                // becomes "-".
                for (BranchSelectionModel branchSelnModel : StaticData.INSTANCE.getBranchSelectionList()) {
                    Long id = branchSelnModel.getId();
                    // areEqual treats two nulls as equal, so a detail without a branchId matches a
                    // branch whose id is null.
                    if (Intrinsics.areEqual(projectDetailUi2.branchId, id)) {
                        string = branchSelnModel.getName();
                        if (string == null) {
                            string = "-";
                        }
                    }
                }
                return string;
            case 7:
                Unit unit2 = (Unit) obj;
                Intrinsics.checkNotNullParameter(projectDetailViewModel, "this$0");
                Intrinsics.checkNotNullParameter(unit2, "it");
                Single projectList2 = ProjectRepository.INSTANCE.updateProjectList();
                FunctionAdapter mapper2 = new FunctionAdapter(6, new DispatchFunction(13));
                return new SingleMap(projectList2, mapper2);
            case 8:
                Disposable disposable3 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(projectDetailViewModel, "this$0");
                projectDetailViewModel.setShimmerVisible(true);
                return unit;
            default:
                Throwable th3 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(projectDetailViewModel, "this$0");
                Intrinsics.checkNotNull(th3);
                projectDetailViewModel.handleError(th3);
                return unit;
        }
    }
}
