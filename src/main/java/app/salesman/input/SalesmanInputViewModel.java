/*
 * Holds the salesman input form's state as LiveData and saves it through EmployeeSaveRepository.
 * Several streams are stored twice, as a MutableLiveData and a second field that refers to the
 * same object (mTitle and title, pendingHandler and loading, errorHandler and
 * navigateErrorMessage, and so on), so writes to one are seen through the other. Validity and
 * confirmation flags come from form fields through Transformations.map. saveSalesman either asks
 * for delete confirmation or builds an EmployeeDetail from the current values and subscribes to
 * the save, reporting start and failure through SalesmanInputValidationHandler.
 */
package app.salesman.input;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.employee.EmployeeSaveRepository;
import app.employee.model.EmployeeDetailUiModel;
import app.employee.model.EmployeeUiModel;
import app.helpers.UiHelper;
import app.paymentreceipt.CallbackAdapter;
import app.sales.common.ScreenCallback;
import app.sales.dispatch.SalesActionHandler;
import app.sales.invoice.ModuleLambda;
import app.ui.base.FilterSelectionViewModel;

import util.ListUtils;

import kotlin.collections.EmptyList;

import com.velsalia.mobile.alpha.salesman.domain.models.EmployeeDetail;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.utlis.ContactModel;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import androidx.lifecycle.Transformations;

import render.StringResourcesKt;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import observers.ConsumerPair;
import operators.ChainedSource;
import operators.CostRetryObservable;

public final class SalesmanInputViewModel extends FilterSelectionViewModel {
    public final EmployeeSaveRepository repository;
    public final MutableLiveData mTitle;
    public final MutableLiveData title;
    public final MutableLiveData name;
    public final MutableLiveData email;
    public final MutableLiveData phone;
    /**
     * Built from the same two string resources that saveSalesman compares against to choose MR or
     * MRS, so both places must change together.
     */
    public final List titleOptions;
    public final MutableLiveData selectedUser;
    public final List<GenericIdAndNameModel> userList;
    /**
     * Starts empty and is not final; the branch click sends whatever list the field holds at that
     * moment.
     */
    public List branchOptions;
    public final MutableLiveData branch;
    public final MutableLiveData isMobileOnly;
    public final MutableLiveData salesmanDetail;
    /**
     * Derived from salesmanDetail. A MediatorLiveData only updates while it is observed, so
     * getValue can be null, and saveSalesman treats null as no confirmation needed.
     */
    public final MediatorLiveData needsConfirmation;
    public final MediatorLiveData phoneValid;
    public final MediatorLiveData emailValid;
    public final MutableLiveData mNavigateTitle;
    public final MutableLiveData navigateTitle;
    public final MutableLiveData mNavigateSalesman;
    public final MutableLiveData navigateSalesman;
    public final MutableLiveData mNavigateBranch;
    public final MutableLiveData navigateBranch;
    public final MutableLiveData pendingHandler;
    public final MutableLiveData loading;
    public final MutableLiveData errorHandler;
    public final MutableLiveData navigateErrorMessage;
    public final MutableLiveData mNavigateDelete;
    public final MutableLiveData navigateDelete;
    public final MutableLiveData mNavigateSaved;
    public final MutableLiveData navigateSaved;
    public final MediatorLiveData nameValid;
    /** True while an existing salesman is edited; the screen sets it from the detail it is given. */
    public final MutableLiveData isEdit = new MutableLiveData(Boolean.FALSE);
    /** The user account linked to the salesman that is edited. */
    public final MutableLiveData salesmanUser = new MutableLiveData();

    public SalesmanInputViewModel(EmployeeSaveRepository employeeSaveRepository) {
        repository = employeeSaveRepository;
        this.mTitle = new MutableLiveData();
        this.title = this.mTitle;
        this.name = new MutableLiveData();
        this.email = new MutableLiveData();
        this.phone = new MutableLiveData();
        titleOptions = ListUtils.asList(new String[]{StringResourcesKt.getString(2132018725, "getString(...)"),
                StringResourcesKt.getString(2132018726, "getString(...)")});
        this.selectedUser = new MutableLiveData();
        // Fetched once from StaticData when the view model is built; the salesman sheet lists what
        // this reference holds.
        this.userList = StaticData.INSTANCE.getUserList();
        this.branchOptions = EmptyList.INSTANCE;
        this.branch = new MutableLiveData();
        this.isMobileOnly = new MutableLiveData(Boolean.FALSE);
        this.salesmanDetail = new MutableLiveData();

        // The casts hold because androidx Transformations.map returns a MediatorLiveData.
        needsConfirmation = (MediatorLiveData) Transformations.map(salesmanDetail, new ModuleLambda(6));
        // Phone validity uses SalesmanInputValidationHandler case 0: non-blank and shorter than 10
        // characters.
        phoneValid = (MediatorLiveData) Transformations.map(phone, new SalesmanInputValidationHandler(this, 0));
        emailValid = (MediatorLiveData) Transformations.map(email, new ModuleLambda(7));

        this.mNavigateTitle = new MutableLiveData();
        this.navigateTitle = this.mNavigateTitle;
        this.mNavigateSalesman = new MutableLiveData();
        this.navigateSalesman = this.mNavigateSalesman;
        this.mNavigateBranch = new MutableLiveData();
        this.navigateBranch = this.mNavigateBranch;
        this.pendingHandler = new MutableLiveData();
        // loading is pendingHandler itself, so the subscribe hook in saveSalesman reaches
        // observers of loading.
        this.loading = this.pendingHandler;
        this.errorHandler = new MutableLiveData();
        // Errors posted by the save's error hook reach observers of navigateErrorMessage through
        // this shared object.
        this.navigateErrorMessage = this.errorHandler;
        this.mNavigateDelete = new MutableLiveData();
        this.navigateDelete = this.mNavigateDelete;
        this.mNavigateSaved = new MutableLiveData();
        this.navigateSaved = this.mNavigateSaved;
        nameValid = (MediatorLiveData) Transformations.map(name, new ModuleLambda(8));
    }

    /**
     * Scans the active branch list for the first entry whose non-null id equals branchId and
     * reports whether one was found; entries with a null id never match. For ids [null, 3, 7],
     * branchId 7 gives true and 5 gives false.
     */
    public final boolean isActiveBranch(final long branchId) {

        BranchSelectionModel branchSelectionModel = null;
        for (final BranchSelectionModel branchSelection : StaticData.INSTANCE
                .getActiveBranchSelectionAllList()) {
            Long id = branchSelection.getId();
            if (id != null && id.longValue() == branchId) {
                branchSelectionModel = branchSelection;
                break;
            }
        }

        return (branchSelectionModel == null ? null : branchSelectionModel.getId()) != null;
    }

    public final void saveSalesman(boolean confirmed) {
        Boolean needsConfirm = (Boolean) needsConfirmation.getValue();
        // A true needsConfirmation with confirmed false stops at the prompt; confirmed true, or a
        // null or false flag, goes on to save.
        boolean disableCheck = needsConfirm != null && needsConfirm && !confirmed;
        LiveData employeeDetails = salesmanDetail;

        if (disableCheck) {
            EmployeeDetailUiModel employeeDetailUiModel = (EmployeeDetailUiModel)
                    employeeDetails.getValue();

            // A missing detail or a null name posts an empty string, so the event always carries a
            // non-null name.
            String name = employeeDetailUiModel == null || employeeDetailUiModel.name == null
                    ? "" : employeeDetailUiModel.name;

            UiHelper.postEvent(name, mNavigateDelete);
            return;
        }

        // Otherwise save the salesman from the current input

        EmployeeDetailUiModel employeeDetailUiModel = (EmployeeDetailUiModel)
                employeeDetails.getValue();

        // The id comes from the loaded detail and is null when no detail is loaded.
        Long id = employeeDetailUiModel == null
                ? null : employeeDetailUiModel.id;

        String firstName = (String) this.name.getValue();
        EmployeeUiModel user = (EmployeeUiModel) selectedUser.getValue();
        // No selected user sends a null user id.
        Long saleUserId = (user) == null
                ? null : Long.valueOf(user.id);

        String email = (String) this.email.getValue();
        String customerPhone = (String) phone.getValue();

        String mrKey = StringResourcesKt.getString(2132018725, "getString(...)");
        String mrsKey = StringResourcesKt.getString(2132018726, "getString(...)");
        String selectedTitle = (String) title.getValue();

        final String titleKey;

        // The localized title is mapped back to a fixed key: the first titleOptions entry gives
        // MR, the second MRS, and a null or any other value gives null.
        if (Intrinsics.areEqual(selectedTitle, mrKey)) {
            titleKey = "MR";
        } else if (Intrinsics.areEqual(selectedTitle, mrsKey)) {
            titleKey = "MRS";
        } else {
            titleKey = null;
        }

        EmployeeDetailUiModel currentEmployeeUiModel = (EmployeeDetailUiModel)
                employeeDetails.getValue();

        // The saved salesman keeps the loaded detail's suspended state (EmployeeDetail.suspended);
        // a missing detail (a new salesman) gives false.
        boolean isMobileOnlyEmployee = PrimitiveExtensionsKt
                .orFalse(currentEmployeeUiModel == null ? null : Boolean.valueOf(currentEmployeeUiModel.suspended));

        BranchSelectionModel branchSelectionModel = (BranchSelectionModel) branch.getValue();

        // No chosen branch sends a null branchId.
        Long branchId = branchSelectionModel == null ? null : branchSelectionModel.getId();

        EmployeeDetail employeeDetail = new EmployeeDetail(
                id,
                saleUserId,
                firstName,
                null,
                email,
                customerPhone,
                titleKey,
                null,
                null,
                true,
                isMobileOnlyEmployee,
                branchId);

        CompositeDisposable disposables = this.disposables;

        Observable changeStream = repository.saveEmployee(employeeDetail);

        // Each Disposable from the save calls validation handler case 1, which sets
        // pendingHandler to true.
        CostRetryObservable loadingSeq = new CostRetryObservable(
                changeStream,
                new CallbackAdapter(25, (Function1) new SalesmanInputValidationHandler(this, 1))
        );

        ScreenCallback durationFunc = new ScreenCallback(this, 4);

        Observable donecheckStream = new ChainedSource(
                loadingSeq,
                durationFunc,
                0
        );

        // On success, SalesActionHandler case 24 receives this view model and the detail that was
        // sent.
        SalesActionHandler updateFn = new SalesActionHandler(24, this, employeeDetail);

        CallbackAdapter saveOnSuccess = new CallbackAdapter(26, (Function1) updateFn);
        // Failures go to SalesmanInputValidationHandler case 2, which posts the throwable with a
        // message chosen by needsConfirmation.
        CallbackAdapter saveOnError = new CallbackAdapter(27, (Function1) new SalesmanInputValidationHandler(this, 2));

        ConsumerPair saveSubscription = new ConsumerPair(saveOnSuccess, saveOnError);
        // ConsumerPair is both the observer given to subscribe and a Disposable, which is why it
        // can be added to the shared set below.
        donecheckStream.subscribe(saveSubscription);

        // Keeping the subscription in the view model's CompositeDisposable lets the running save
        // be disposed together with the other subscriptions held there.
        disposables.add(saveSubscription);
    }

    /** A contact picked from the phone fills the name, the phone (its mobile number, else its work number) and the email. */
    public final void updateFromPhoneContact(ContactModel contact) {
        name.setValue(contact.getName());
        // An empty mobile number falls back to the work number: mobile "" with work "5550" sets
        // phone to "5550". Setting phone also feeds phoneValid.
        phone.setValue(contact.getMobileNumber().isEmpty() ? contact.getWorkNumber() : contact.getMobileNumber());
        email.setValue(contact.getEmail());
    }
}
