/*
 * Dispatches the view model's callbacks by lambdaId. Branch 0 turns a filter selection into its
 * name through bindItem; branches 1 and 2 handle the project list result and failure; branch 3 and
 * the default handle the profit and loss result and failure. The result and failure branches
 * publish into the view model's LiveData and clear loading.
 */
package projectreport;

import app.filter2.GenericFilterSelected;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.repository.report.model.ProfitLossModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectReportViewModelObserver implements Function1 {
    /**
     * 0 to 3 have their own cases; loadProjectList uses 4, which, like any other value, runs the
     * default.
     */
    public final int lambdaId;
    public final ProjectReportViewModel viewModel;

    public ProjectReportViewModelObserver(ProjectReportViewModel projectReportViewModel, int i) {
        this.lambdaId = i;
        this.viewModel = projectReportViewModel;
    }

    // Runs the view model callback selected by lambdaId.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.lambdaId;
        ProjectReportViewModel projectReportViewModel = this.viewModel;
        switch (i) {
            case 0:
                GenericFilterSelected filterSelected = (GenericFilterSelected) obj;
                Intrinsics.checkNotNullParameter(projectReportViewModel, "this$0");
                Intrinsics.checkNotNull(filterSelected);
                // Unlike the others, this branch returns the row's name rather than Unit, which
                // lets projectsState map projectFilterLive through it.
                return projectReportViewModel.bindItem(filterSelected);
            case 1:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(projectReportViewModel, "this$0");
                Intrinsics.checkNotNull(list);
                boolean empty = list.isEmpty();
                MutableLiveData selectedProjectLive = projectReportViewModel.selectedProjectLive;
                MutableLiveData projectsLive = projectReportViewModel.projectsLive;
                if (!empty) {
                    // empty is false in this branch, so emptyState is set false; the empty-list
                    // branch leaves emptyState unchanged.
                    projectReportViewModel.emptyState.setValue(Boolean.valueOf(empty));
                    // The placeholder stays first and the fetched projects follow; two projects
                    // give three entries, with the placeholder at index 0 selected.
                    ArrayList arrayListCreatePlaceholderProjects = ProjectReportViewModel.createPlaceholderProjects();
                    arrayListCreatePlaceholderProjects.addAll(list);
                    projectsLive.setValue(CollectionsKt.toList(arrayListCreatePlaceholderProjects));
                    selectedProjectLive.setValue(CollectionsKt.first(arrayListCreatePlaceholderProjects));
                } else {
                    ArrayList arrayListCreatePlaceholderProjects2 = ProjectReportViewModel.createPlaceholderProjects();
                    // With no projects the list holds only the placeholder, which is still
                    // selected.
                    projectsLive.setValue(CollectionsKt.toList(arrayListCreatePlaceholderProjects2));
                    selectedProjectLive.setValue(CollectionsKt.first(arrayListCreatePlaceholderProjects2));
                }
                projectReportViewModel.loading.setValue(Boolean.FALSE);
                return unit;
            case 2:
                Throwable it = (Throwable) obj;
                Intrinsics.checkNotNullParameter(projectReportViewModel, "this$0");
                projectReportViewModel.loading.setValue(Boolean.FALSE);
                projectReportViewModel.error.setValue(it);
                return unit;
            case 3:
                ProfitLossModel profitLossModel = (ProfitLossModel) obj;
                Intrinsics.checkNotNullParameter(projectReportViewModel, "this$0");
                List value = (List) projectReportViewModel.projectsLive.getValue();
                // Count of entries including the placeholder; a missing list counts as 0.
                int orZero = PrimitiveExtensionsKt.orZero(value != null ? Integer.valueOf(value.size()) : null);
                // emptyState is recomputed only when the list holds at most the placeholder, for
                // example a count of 1; it is then true only if income, expense and profit all
                // equal BigDecimal.ZERO.
                if (!PrimitiveExtensionsKt.orFalse(orZero > 1)) {
                    MutableLiveData emptyState = projectReportViewModel.emptyState;
                    BigDecimal nonNullIncome = profitLossModel.getSummaryData().getNonNullIncome();
                    BigDecimal bigDecimal = BigDecimal.ZERO;
                    emptyState.setValue(Boolean.valueOf(Intrinsics.areEqual(nonNullIncome, bigDecimal) && Intrinsics.areEqual(profitLossModel.getSummaryData().getNonNullExpense(), bigDecimal) && Intrinsics.areEqual(profitLossModel.getSummaryData().getNonNullProfit(), bigDecimal)));
                }
                // The model is published before the list rows, and loading is cleared last.
                projectReportViewModel.profitLossModel.setValue(profitLossModel);
                MutableLiveData projectList = projectReportViewModel.projectList;
                List value2 = (List) projectList.getValue();
                if (value2 != null) {
                    // Clears the previous list object in place, so any holder of that reference
                    // sees it empty before the new list is set.
                    value2.clear();
                }
                // The rows are rebuilt from the result's list data by ProfitLossModel.createList.
                projectList.setValue(ProfitLossModel.Companion.createList(profitLossModel.getListData()));
                projectReportViewModel.loading.setValue(Boolean.FALSE);
                return unit;
            default:
                // Failure of the profit and loss request, handled the same way as branch 2.
                Throwable it2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(projectReportViewModel, "this$0");
                projectReportViewModel.loading.setValue(Boolean.FALSE);
                projectReportViewModel.error.setValue(it2);
                return unit;
        }
    }
}
