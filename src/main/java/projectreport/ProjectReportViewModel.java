/*
 * Holds the project report screen's state as LiveData and loads it through two RxJava requests.
 * Construction fetches the project list; ProjectReportViewModelObserver branch 1 publishes it
 * behind a placeholder entry and selects that entry, or branch 2 reports the failure.
 * loadProjectList reads selectedProjectLive, so until the list arrives it queries with the blank
 * initial ProjectModel. bindItem sets icon and divider LiveData for a filter row and feeds
 * projectsState.
 */
package projectreport;

import app.filter2.GenericFilterSelected;
import app.filter2.GenericFilterState;

import app.actions2.DispatchFunction;
import app.actions2.CallbackAdapter;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import common.GeneralHelper;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.project.ProjectRepository;
import com.velsalia.mobile.core.repository.project.model.ProjectModel;

import render.StringResourcesKt;

import java.util.ArrayList;

import binding.TextBindingAdapter;

import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import io.reactivex.rxjava3.core.Single;

import observers.ConsumerPair;

import androidx.lifecycle.Transformations;

import app.ui.base.FilterSelectionViewModel;

import app.report.product.ReportProductConsumer;

public final class ProjectReportViewModel extends FilterSelectionViewModel {
    /**
     * Rows of the profit and loss list, starting as an empty ArrayList; observer branch 3 empties
     * the current list in place and then sets a new one.
     */
    public final MutableLiveData projectList;
    public GenericFilterState selectedProject;
    /**
     * Receives the Throwable from either request; both failure branches set loading to false
     * first.
     */
    public final MutableLiveData error = new MutableLiveData();
    /**
     * Latest profit and loss result, set by observer branch 3 and read by ProjectReportObserver
     * branch 0 to draw the bars.
     */
    public final MutableLiveData profitLossModel = new MutableLiveData();
    /**
     * True while a request is running: set here at construction and in loadProjectList, and
     * cleared by each result and failure branch of the observer.
     */
    public final MutableLiveData loading = new MutableLiveData();
    /**
     * Four drawables loaded once from fixed resource ids; bindItem copies them into topIconLive
     * and middleIconLive.
     */
    public final Drawable topIcon = GeneralHelper.getDrawableFromContext(2131231381);
    public final Drawable middleIcon = GeneralHelper.getDrawableFromContext(2131231321);
    public final Drawable bottomIcon = GeneralHelper.getDrawableFromContext(2131231380);
    public final Drawable soloIcon = GeneralHelper.getDrawableFromContext(2131231575);
    public final MutableLiveData topIconLive = new MutableLiveData(this.soloIcon);
    public final MutableLiveData middleIconLive = new MutableLiveData(this.middleIcon);
    public final MutableLiveData enabledLive = new MutableLiveData(Boolean.TRUE);
    public final MutableLiveData projectFilterLive = new MutableLiveData();
    public final MutableLiveData topDividerVisible = new MutableLiveData();
    public final MutableLiveData bottomDividerVisible = new MutableLiveData();
    // Name of the item selected in the project filter.
    public final LiveData projectsState = Transformations.map(this.projectFilterLive, new ProjectReportViewModelObserver(this, 0));
    public final MutableLiveData emptyState = new MutableLiveData();
    /**
     * Starts as a blank ProjectModel, so the subtitle shows its name until the project list
     * arrives and branch 1 selects the placeholder.
     */
    public final MutableLiveData selectedProjectLive = new MutableLiveData(new ProjectModel());
    public final MutableLiveData projectsLive = new MutableLiveData();
    public final MutableLiveData companyNameLive = new MutableLiveData(StaticData.INSTANCE.getCompany().getName());
    /** The screen's subtitle: the name of the project the report is for. */
    public final MediatorLiveData<String> subtitle = new MediatorLiveData<>();

    public ProjectReportViewModel() {
        ArrayList arrayList = new ArrayList();
        this.projectList = new MutableLiveData(arrayList);
        this.loading.setValue(Boolean.TRUE);
        ProjectRepository projectRepository = ProjectRepository.INSTANCE;
        Single projectListSource = projectRepository.updateProjectList();
        // The repository result passes through a SingleMap built from these, and its output
        // reaches observer branch 1 as a List.
        DispatchFunction dispatchFunction = new DispatchFunction(25);
        CallbackAdapter callbackAdapter = new CallbackAdapter(6, dispatchFunction);
        Single observableDoFinally = new SingleMap(projectListSource, callbackAdapter);
        ProjectReportViewModelObserver projectReportViewModelObserver = new ProjectReportViewModelObserver(this, 1);
        ReportProductConsumer reportProductConsumer = new ReportProductConsumer(9, projectReportViewModelObserver);
        ProjectReportViewModelObserver projectReportViewModelObserver2 = new ProjectReportViewModelObserver(this, 2);
        ReportProductConsumer reportProductConsumer2 = new ReportProductConsumer(10, projectReportViewModelObserver2);
        // The first consumer wraps observer branch 1 for the result, the second wraps branch 2 for
        // a failure.
        ConsumerPair consumerPair = new ConsumerPair(reportProductConsumer, reportProductConsumer2);
        observableDoFinally.subscribe(consumerPair);
        // Tracked in the inherited compositeDisposable, as each later loadProjectList subscription
        // is.
        TextBindingAdapter.addTo(consumerPair, this.compositeDisposable);
        // The subtitle follows every selection change; a null project gives a null subtitle.
        subtitle.addSource(this.selectedProjectLive, project -> subtitle.setValue(project != null ? ((ProjectModel) project).getName() : null));
    }

    /**
     * Sets the row icons and dividers from the row's position: pos 0 of 1 shows both dividers, pos
     * 0 of 3 only the top one, pos 2 of 3 (the last) only the bottom one, and pos 1 of 3 none. Pos
     * 0 with size 0 falls into the last-row case. Returns the data's name, so data must be
     * non-null.
     */
    public final String bindItem(GenericFilterSelected genericFilterSelected) {
        if (genericFilterSelected.pos == 0 && genericFilterSelected.size == 1) {
            this.topIconLive.setValue(this.bottomIcon);
            this.middleIconLive.setValue(this.topIcon);
            this.topDividerVisible.setValue(Boolean.TRUE);
            this.bottomDividerVisible.setValue(Boolean.TRUE);
        } else {
            if (genericFilterSelected.pos == 0 && genericFilterSelected.size > 1) {
                this.topIconLive.setValue(this.bottomIcon);
                this.middleIconLive.setValue(this.middleIcon);
                this.topDividerVisible.setValue(Boolean.TRUE);
                this.bottomDividerVisible.setValue(Boolean.FALSE);
            } else if (genericFilterSelected.pos <= 0 || genericFilterSelected.size - 1 <= genericFilterSelected.pos) {
                this.topIconLive.setValue(this.soloIcon);
                this.middleIconLive.setValue(this.topIcon);
                this.topDividerVisible.setValue(Boolean.FALSE);
                this.bottomDividerVisible.setValue(Boolean.TRUE);
            } else {
                this.topIconLive.setValue(this.soloIcon);
                this.middleIconLive.setValue(this.middleIcon);
                this.topDividerVisible.setValue(Boolean.FALSE);
                this.bottomDividerVisible.setValue(Boolean.FALSE);
            }
        }
        return genericFilterSelected.data.getName();
    }

    /**
     * Loads the profit and loss of the selected project (the placeholder, id -1, stands for all
     * projects); the answer reaches the observer's branch 3 and a failure its default branch.
     */
    public final void loadProjectList() {
        this.loading.setValue(Boolean.TRUE);
        ProjectModel selected = (ProjectModel) this.selectedProjectLive.getValue();
        Long id = selected != null ? selected.getId() : null;
        // An id of -1 or no id means no project filter: projectId stays null and the flag after it
        // is false, while id 42 gives BigDecimal 42 and true.
        java.math.BigDecimal projectId = id == null || id == -1L ? null : java.math.BigDecimal.valueOf(id);
        com.velsalia.mobile.core.repository.report.model.ReportFilterModel filter =
                new com.velsalia.mobile.core.repository.report.model.ReportFilterModel(
                        null, null, null, null, projectId, projectId != null, null, null, null, false, false, null);
        // Each call makes new observers and a new subscription; id 4 falls to the observer's
        // default case.
        ConsumerPair consumerPair = new ConsumerPair(new ProjectReportViewModelObserver(this, 3)::invoke,
                new ProjectReportViewModelObserver(this, 4)::invoke);
        // The request runs on the io scheduler and results come back on the main thread, where the
        // observers' LiveData.setValue calls must run.
        com.velsalia.mobile.core.repository.report.ReportRepository.INSTANCE.getProfitLoss(filter)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(consumerPair);
        TextBindingAdapter.addTo(consumerPair, this.compositeDisposable);
    }

    // Project list that starts with the placeholder entry (id -1).
    public static ArrayList createPlaceholderProjects() {
        ArrayList arrayList = new ArrayList();
        // The placeholder gets id -1, which loadProjectList turns into a request with no project
        // id.
        arrayList.add(new ProjectModel(-1L, StringResourcesKt.getString(2132018731, "getString(...)"), Boolean.FALSE, null, Boolean.FALSE, null, null, null));
        return arrayList;
    }
}
