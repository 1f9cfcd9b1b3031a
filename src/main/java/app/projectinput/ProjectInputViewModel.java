/*
 * Form state for creating or editing a project, held as LiveData that the screen binds to and
 * turned into a ProjectSaveParam when saved. Saving an existing project takes two calls:
 * save(false) only posts the project name to message, and save(true), called from the confirmation
 * listener, sends the request. The request's subscribe, failure and end are reported through
 * loading, saveError and saveErrorEvent, and it is tracked in disposables. Name checks feed
 * enabled, and canSave combines enabled with a non-blank name. Branch and customer picks come from
 * the active static branch list and from the customer list screen under request 111.
 */
package app.projectinput;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import kotlin.jvm.functions.Function1;
import android.os.Bundle;

import com.velsalia.mobile.core.repository.project.model.ProjectFilterModel;
import com.velsalia.mobile.core.repository.project.model.ProjectModel;
import com.velsalia.mobile.core.utlis.Constants;

import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.project.domain.models.ProjectSaveParam;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import salesorder.input.FunctionAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

import app.ui.base.FilterSelectionViewModel;
import com.velsalia.mobile.core.repository.project.ProjectRepository;
import app.di.factory.ProjectSaveSource;
import app.di.factory.ProjectSaveRepository;
import app.bribetia.success.ResultConsumer;
import app.bribetia.ActionDispatcher;
import app.prirevex.DispatchFunction;
import app.helpers.UiHelper;
import project.model.ProjectDetailUi;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;

public final class ProjectInputViewModel extends FilterSelectionViewModel {
    /**
     * The project loaded for editing, or null for a new one; save reads its id and name, falling
     * back to null and "" when they are absent.
     */
    public ProjectDetailUi project;
    public final ProjectRepository repository;
    public final ProjectSaveSource apiService;
    /**
     * Starts at -1 so the form counts as new until an id is set; folderNumber also uses it to skip
     * the project's own name.
     */
    public long projectId = -1;

    public final MutableLiveData<String> nameInput = new MutableLiveData<>();
    public final MutableLiveData<Boolean> enabled = new MutableLiveData<>();
    public final MutableLiveData<String> codeInput = new MutableLiveData<>();
    public final MutableLiveData<String> descriptionInput = new MutableLiveData<>();
    public final MutableLiveData<String> addressInput = new MutableLiveData<>();
    public final MutableLiveData<String> phoneInput = new MutableLiveData<>();
    public final MutableLiveData<String> emailInput = new MutableLiveData<>();
    public final MutableLiveData<String> noteInput = new MutableLiveData<>();
    public final MutableLiveData<String> taxInput = new MutableLiveData<>();
    public final MutableLiveData<String> referenceInput = new MutableLiveData<>();
    public final MutableLiveData<String> remarkInput = new MutableLiveData<>();
    public final MutableLiveData<GenericIdAndNameModel> categoryData = new MutableLiveData<>();
    /**
     * Defaults to the first active branch, so at least one non-suspended branch must exist when
     * the view model is built, or get(0) throws.
     */
    public final MutableLiveData<BranchSelectionModel> branchData = new MutableLiveData<>(getActiveBranches().get(0));

    /**
     * Both dates default to the day the view model is created.
     */
    public final MutableLiveData<LocalDate> startDate = new MutableLiveData<>(LocalDate.now());
    public final MediatorLiveData<String> startDateText = Kg.a_2.V(startDate, (Function1) new DispatchFunction(16));
    public final MutableLiveData<LocalDate> endDate = new MutableLiveData<>(LocalDate.now());
    public final MediatorLiveData<String> endDateText = Kg.a_2.V(endDate, (Function1) new DispatchFunction(17));
    /**
     * Callback index 5 yields true only when the value is true and nameInput holds a non-blank
     * string.
     */
    public final MediatorLiveData<Boolean> canSave = Kg.a_2.V(enabled, new ProjectInputViewModelCallback(this, 5));
    public final MutableLiveData<Boolean> mutableLoading = new MutableLiveData<>();
    /**
     * Each of these pairs is one object under two names, so a value set through mutableLoading is
     * seen through loading; message, close, saveError and selectedCustomer share their objects the
     * same way.
     */
    public final MutableLiveData<Boolean> loading = mutableLoading;
    public final MutableLiveData<Throwable> error = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> mutableMessage = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> message = mutableMessage;
    /** The customer the project is for (its id goes out as the save's customer). */
    public final MutableLiveData<GenericIdAndNameModel> selectedCustomer = categoryData;
    /** The project was saved: the screen closes. */
    public final MutableLiveData<Event<kotlin.Unit>> saved = new MutableLiveData<>();
    public final MutableLiveData<Boolean> mutableClose = new MutableLiveData<>();
    public final MutableLiveData<Boolean> close = mutableClose;
    public final MutableLiveData<Event<kotlin.Pair<Throwable, Boolean>>> saveErrorEvent = new MutableLiveData<>();
    public final MutableLiveData mutableSaveError = new MutableLiveData();
    public final MutableLiveData saveError = mutableSaveError;

    public ProjectInputViewModel(ProjectRepository repository, ProjectSaveSource apiService) {
        this.repository = repository;
        this.apiService = apiService;
    }

    public static ArrayList<BranchSelectionModel> getActiveBranches() {
        final ArrayList<BranchSelectionModel> branches = new ArrayList<>();
        final List<BranchSelectionModel> branchList = StaticData.INSTANCE.getBranchSelectionList();
        List<BranchSelectionModel> activeBranches = new ArrayList<>();
        for (BranchSelectionModel branch : branchList) {
            // Only branches whose suspended flag is exactly FALSE are kept, so a null flag also
            // excludes a branch; the list is new on each call and keeps the static list's order.
            if (Intrinsics.areEqual(branch.getSuspended(), Boolean.FALSE)) {
                activeBranches.add(branch);
            }
        }
        branches.addAll(activeBranches);
        return branches;
    }

    public final boolean isNew() {
        // Both the default -1 and 0 count as new.
        return projectId < 1;
    }

    /** The save button: a new project is saved at once, an existing one asks first. */
    public final void saveSubmitNewInputProject() {
        save(false);
    }

    public final void save(boolean confirmed) {
        // an existing project is only overwritten after the user confirms
        if (!isNew() && !confirmed) {
            ProjectDetailUi project2 = project;

            String projectName;
            // A missing project or project name posts an empty string as the message.
            if (project2 == null || (projectName = project2.projectName) == null) {
                projectName = "";
            }
            String projectName2 = projectName;
            UiHelper.postEvent(projectName2, mutableMessage);

        } else {
            ProjectDetailUi project2 = project;
            // The id comes from the loaded project, not from the projectId field, so a new project
            // sends null.
            Long projectId = project2 != null ? project2.projectId : null;
            String projectName = RxExtensionKt.getString(nameInput);
            BranchSelectionModel branch = branchData.getValue();
            Long branchId = branch != null ? branch.getId() : null;
            LocalDate startDate = RxExtensionKt.getLocalDate(this.startDate);
            LocalDate endDate = RxExtensionKt.getLocalDate(this.endDate);
            String projectCode = RxExtensionKt.getString(codeInput);
            String projectDescription = RxExtensionKt.getString(descriptionInput);
            String address = RxExtensionKt.getString(addressInput);
            String phone = RxExtensionKt.getString(phoneInput);
            String email = RxExtensionKt.getString(emailInput);
            String note = RxExtensionKt.getString(noteInput);
            String reference = RxExtensionKt.getString(referenceInput);
            String tax = RxExtensionKt.getString(taxInput);
            String remark = RxExtensionKt.getString(remarkInput);
            GenericIdAndNameModel category = categoryData.getValue();
            // The customer picked into categoryData, also exposed as selectedCustomer, supplies
            // the last field of the param.
            Long categoryId = category != null ? category.getId() : null;

            final ProjectSaveParam param = new ProjectSaveParam(
                    projectId,
                    projectName,
                    branchId,
                    null,
                    null,
                    startDate,
                    endDate,
                    projectCode,
                    projectDescription,
                    address,
                    phone,
                    email,
                    note,
                    tax,
                    reference,
                    remark,
                    categoryId
            );

            // The repository's Single is chained through a flatMap before anyone subscribes, so
            // nothing is sent until the subscribe below.
            final Single observable = ((ProjectSaveRepository) apiService)
                    .save(param)
                    .flatMap(new FunctionAdapter(4, new DispatchFunction(15)));

            // Callback 0 posts a throwable it receives to mutableSaveError. Callback 1 sets
            // loading to true when the chain is subscribed, before the request runs. The
            // ActionDispatcher runs once after success, error or disposal.
            Single mainSubscriber = new SingleDoFinally(
                    new SingleDoOnSubscribe(
                            new tk.q_2(observable, new ResultConsumer(21, new ProjectInputViewModelCallback(this, 0)), Functions.EMPTY_ACTION),
                            new ResultConsumer(22, new ProjectInputViewModelCallback(this, 1))),
                    new ActionDispatcher(this, 4));

            // Success goes to SaveResultCallback with the param that was sent; failure goes to
            // callback 2, which posts the throwable paired with TRUE to saveErrorEvent.
            ConsumerSingleObserver observer = new ConsumerSingleObserver(
                    new ResultConsumer(23, new SaveResultCallback(0, this, param)),
                    new ResultConsumer(20, new ProjectInputViewModelCallback(this, 2)));
            mainSubscriber.subscribe(observer);
            CompositeDisposable compositeDisposable = disposables;
            // Tracking the observer in disposables lets the pending save be disposed along with
            // the view model's other subscriptions.
            compositeDisposable.add(observer);
            compositeDisposable.add(observer);

        }
    }

    /**
     * A typed name is looked up among the projects: the form can be saved only while no other
     * project has that name (the answer goes to enabled, a failure to error).
     */
    public final void folderNumber() {
        // The typed name is trimmed, and the same trimmed value is compared against each returned
        // project.
        final String name = RxExtensionKt.getString(nameInput).trim();
        Disposable request = RxExtensionKt.threadIO(ProjectRepository.INSTANCE.getList(new ProjectFilterModel(null, name), 1))
                .subscribe(response -> {
                    boolean taken = false;
                    for (ProjectModel other : response.data) {
                        Long otherId = other.getId();
                        // A match ignores case and surrounding spaces, and the edited project
                        // itself is skipped by id; a project with a null id always counts as a
                        // match. Example: editing project 7 and typing " Alpha " while project 5
                        // is named "alpha" marks the name taken.
                        if (other.getName().trim().equalsIgnoreCase(name) && (otherId == null || otherId != projectId)) {
                            taken = true;
                        }
                    }
                    // enabled receives the negation, so true means the name is free.
                    new ProjectInputViewModelCallback(this, 3).invoke(!taken);
                }, error -> new ProjectInputViewModelCallback(this, 4).invoke(error));
        disposables.add(request);
    }

    /** The branch field's pick: the active branches. */
    public final SelectorFilter typeDataFilter() {
        return branchOptions();
    }

    /** The branch pick of the form's second field. */
    public final SelectorFilter branchFilter() {
        return branchOptions();
    }

    /**
     * names is built in the same order as branches, so the index the picker returns maps back to
     * the matching branch. The current branch is preselected by name, and nothing is preselected
     * when branchData is empty.
     */
    private SelectorFilter branchOptions() {
        final ArrayList<BranchSelectionModel> branches = getActiveBranches();
        ArrayList<String> names = new ArrayList<>();
        for (BranchSelectionModel branch : branches) {
            names.add(branch.getName());
        }
        BranchSelectionModel current = branchData.getValue();
        return new SelectorFilter.Options(names, current != null ? current.getName() : null, index -> {
            // The lambda holds the list taken when the options were built, so a later change to
            // the static list does not shift the index.
            branchData.setValue(branches.get(index));
            return Unit.INSTANCE;
        });
    }

    /**
     * The customer field's pick: the customer list, opened to choose one; the chosen customer comes
     * back under request 111.
     */
    public final SelectorFilter statusDataFilter() {
        Bundle extras = new Bundle();
        extras.putBoolean("EXTRA_FROM_MENU", false);
        // Same request code and from-menu flag as the customer action on the activity, so both
        // routes return the same way.
        return new SelectorFilter.Screen(Constants.INSTANCE.getCustomerListActivity(), 111, extras);
    }

    /** The name-available answer for a typed name (ProjectInputCallback): the form may be saved only while it is free. */
    public final void onNameAvailable(String response) throws org.json.JSONException {
        // Reads d.available from the JSON response into enabled; a missing key throws
        // JSONException to the caller.
        new ProjectInputViewModelCallback(this, 3).invoke(com.velsalia.mobile.core.utlis.APIUtil.INSTANCE.getResponseAsJson(response).getJSONObject("d").getBoolean("available"));
    }

    /** The name-available request failed (ProjectInputCallback). */
    public final void onNameNotAvailable(Throwable error) {
        // Only error is set; enabled is left as it was.
        new ProjectInputViewModelCallback(this, 4).invoke(error);
    }
}
