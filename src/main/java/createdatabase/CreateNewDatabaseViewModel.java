/*
 * Holds the create-database form as LiveData and decides whether it may be saved. Every input
 * feeds updateCanSave, which rewrites canSave from all fields at once. checkAgentCode looks up a
 * typed code and createDatabase sends the form; both deliver their answers on the main thread. The
 * constructor starts fetching the user's own agent code immediately, and subscriptions go into the
 * inherited disposables so clearing it cancels any pending work.
 */
package createdatabase;

import belbelor.CallbackDispatcher;


import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.sales.common.ScreenCallback;
import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.createnewdatabase.CreateNewDatabaseRepository;
import com.velsalia.mobile.core.repository.industrytype.IndustryTypeModel;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.SwitchMapper;
import com.velsalia.mobile.core.utlis.Utils;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import org.threeten.bp.LocalDate;
import app.helpers.UiHelper;
import com.velsalia.mobile.core.repository.company.model.CompanyAlphaCreateModel;
import com.velsalia.mobile.core.utlis.Event;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

public final class CreateNewDatabaseViewModel extends FilterSelectionViewModel {
    /**
     * Derived from agentCodeErrorFlag through SwitchMapper(20), so it follows that flag.
     */
    public final MediatorLiveData agentCodeError;
    public final MutableLiveData agentCode;
    /**
     * The same object as agentCodeEmptyFlag, so a write through either name is seen through both.
     * showDialog with showDialogRequest, and error with errorMessage, are paired the same way.
     */
    public final MutableLiveData agentCodeEmpty;
    public final MutableLiveData agentCodeEmptyFlag;
    public final MutableLiveData<Boolean> agentCodeErrorFlag;
    public final MutableLiveData canSave;
    public final MutableLiveData companyName = new MutableLiveData("");
    public final MutableLiveData databaseName;
    /**
     * updateCanSave and getDistributor read its value as one GenericIdAndNameModel.
     */
    public final MutableLiveData distributorList;
    public final MediatorLiveData distributorOptions;
    public final MutableLiveData<Event<Throwable>> error;
    public final MutableLiveData errorMessage;
    public final MutableLiveData hasAgentCode;
    public final MutableLiveData industryError;
    public final MutableLiveData<IndustryTypeModel> industryType = new MutableLiveData<>();
    public final MutableLiveData isBusy;
    public final MediatorLiveData isBusyView;
    public final MutableLiveData isDuplicate;
    public final MutableLiveData address;
    public final MutableLiveData showDialog;
    public final MutableLiveData showDialogRequest;
    /** Form fields the screen clears when the user's own agent code arrives. */
    public final MutableLiveData phoneNumber = new MutableLiveData();
    public final MutableLiveData email = new MutableLiveData();
    public final MutableLiveData startDate = new MutableLiveData();
    public final MutableLiveData industryLevel = new MutableLiveData();
    public final MutableLiveData industryLevelIndicator = new MutableLiveData();
    /** Whether the typed agent code was found and usable; the screen sets it with the status icon. */
    public final MutableLiveData isAgentCodeValid = new MutableLiveData(Boolean.TRUE);
    /** Raised once the service holds the new database; the screen then closes with RESULT_OK. */
    public final MutableLiveData<Event<Object>> created = new MutableLiveData<>();
    /** The texts the form's drop selects show: the chosen industry type and the start date. */
    public final MediatorLiveData<String> industryTypeName = Kg.a_2.V(this.industryType,
            industry -> industry != null ? ((IndustryTypeModel) industry).getDescription() : "");
    /**
     * As with industryTypeName, a missing value shows as empty text; a set date is formatted by
     * Utils.localDateToString.
     */
    public final MediatorLiveData<String> startDateText = Kg.a_2.V((LiveData<LocalDate>) this.startDate,
            date -> date != null ? Utils.INSTANCE.localDateToString((LocalDate) date) : "");

    public CreateNewDatabaseViewModel() {
        Boolean bool = Boolean.FALSE;
        this.hasAgentCode = new MutableLiveData(bool);
        this.isBusy = new MutableLiveData(bool);
        String str = "";
        this.address = new MutableLiveData(str);
        this.databaseName = new MutableLiveData(str);
        this.agentCode = new MutableLiveData(str);
        this.canSave = new MutableLiveData(bool);
        this.distributorList = new MutableLiveData();
        final int i = 19;
        this.distributorOptions = Kg.a_2.V(this.distributorList, new SwitchMapper(i));
        this.industryError = new MutableLiveData();
        this.isDuplicate = new MutableLiveData();
        final MutableLiveData mutableLiveData = new MutableLiveData();
        this.agentCodeEmptyFlag = mutableLiveData;
        this.agentCodeEmpty = mutableLiveData;
        final MutableLiveData mutableLiveData2 = new MutableLiveData();
        this.showDialogRequest = mutableLiveData2;
        this.showDialog = mutableLiveData2;
        final MutableLiveData mutableLiveData3 = new MutableLiveData();
        this.errorMessage = mutableLiveData3;
        this.error = mutableLiveData3;
        final int i2 = 20;
        final MutableLiveData mutableLiveData4 = new MutableLiveData(bool);
        this.agentCodeErrorFlag = mutableLiveData4;
        this.agentCodeError = Kg.a_2.V(mutableLiveData4, new SwitchMapper(i2));
        final int i3 = 21;
        this.isBusyView = Kg.a_2.V(this.isBusy, new SwitchMapper(i3));
        this.canSave.setValue(bool);
        // The lookup starts as soon as the view model is built. Stages run in order: observer 6
        // raises showDialogRequest on subscribe, then 7 on success or 8 on failure. ScreenCallback
        // 28 runs in doFinally, after either outcome or on dispose.
        Single agentCodeSource = CreateNewDatabaseRepository.INSTANCE.getAgentCode();
        CreateDatabaseStateObserver subscribeObserver = new CreateDatabaseStateObserver(this, 6);
        CallbackDispatcher onSubscribe = new CallbackDispatcher(23, subscribeObserver);
        SingleDoOnSubscribe subscribedSource = new SingleDoOnSubscribe(agentCodeSource, onSubscribe);
        ScreenCallback screenCallback = new ScreenCallback(this, 28);
        Single wrappedSource = new SingleDoFinally(subscribedSource, screenCallback);
        CreateDatabaseStateObserver successObserver = new CreateDatabaseStateObserver(this, 7);
        CallbackDispatcher onSuccess = new CallbackDispatcher(24, successObserver);
        CreateDatabaseStateObserver errorObserver = new CreateDatabaseStateObserver(this, 8);
        CallbackDispatcher onError = new CallbackDispatcher(25, errorObserver);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
        // This chain sets no observeOn, so its callbacks run on whichever thread the repository's
        // Single answers on.
        wrappedSource.subscribe(observer);
        CompositeDisposable compositeDisposable = this.disposables;
        compositeDisposable.add(observer);
        compositeDisposable.add(observer);
    }

    /**
     * Recomputes canSave from every field. It is true only when companyName and databaseName pass
     * isNotBlank, isDuplicate does not read true, and both the industry id and the distributor id
     * pass isNotZeroOrNull. A typed agent code also needs hasAgentCode. Example: code "A7" with
     * hasAgentCode false gives false whatever the other fields hold.
     */
    public final void updateCanSave() {
        boolean z = true;
        // A blank agent code is accepted; only a typed code has to be backed by hasAgentCode.
        boolean z3 = RxExtensionKt.isNotBlank(this.agentCode) ? RxExtensionKt.getBoolean(this.hasAgentCode) : true;
        MutableLiveData mutableLiveData3 = this.canSave;
        if (RxExtensionKt.isNotBlank(this.companyName) && RxExtensionKt.isNotBlank(this.databaseName) && z3 && !RxExtensionKt.getBoolean(this.isDuplicate)) {
            IndustryTypeModel industryTypeModel = (IndustryTypeModel) this.industryType.getValue();
            if (FunctionUtilKt.isNotZeroOrNull(industryTypeModel != null ? industryTypeModel.getId() : null)) {
                GenericIdAndNameModel genericIdAndNameModel = (GenericIdAndNameModel) this.distributorList.getValue();
                if (!FunctionUtilKt.isNotZeroOrNull(genericIdAndNameModel != null ? genericIdAndNameModel.getId() : null)) {
                    z = false;
                }
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        mutableLiveData3.setValue(Boolean.valueOf(z));
    }

    /**
     * Looks the typed agent code up. A blank code is no error; a code that is not found, or whose
     * agent is suspended, raises agentCodeErrorFlag, which the screen shows on the code field.
     */
    public final void checkAgentCode(String code) {
        // A newer code replaces the lookup in flight. CompositeDisposable.remove also disposes it,
        // so a stale answer cannot overwrite the flag.
        if (this.agentCodeCheck != null) {
            this.disposables.remove(this.agentCodeCheck);
            this.agentCodeCheck = null;
        }
        this.agentCode.setValue(code);
        // code must not be null. trim drops spaces and control characters, so "  " clears the
        // error without any lookup.
        if (code.trim().isEmpty()) {
            this.agentCodeErrorFlag.setValue(Boolean.FALSE);
            updateCanSave();
            return;
        }
        // Answers move to the main thread because LiveData.setValue may only be called there.
        this.agentCodeCheck = CreateNewDatabaseRepository.INSTANCE.checkCodeAgent(code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    // A null suspended value becomes "null", which parses as false. Example:
                    // found, with an agent whose suspended value is TRUE, gives usable false and
                    // raises the error flag.
                    boolean usable = model.getFound() && model.getAgent() != null
                            && !Boolean.parseBoolean(String.valueOf(model.getAgent().getSuspended()));
                    this.agentCodeErrorFlag.setValue(!usable);
                    updateCanSave();
                }, th -> {
                    // A failure does not recompute canSave; it only raises the flag and posts the
                    // error.
                    this.agentCodeErrorFlag.setValue(Boolean.TRUE);
                    UiHelper.postErrorEvent(th, this.errorMessage);
                });
        // Kept in both the field and disposables, so either a newer code or clearing the view
        // model cancels it.
        this.disposables.add(this.agentCodeCheck);
    }

    /** The lookup for the most recently typed agent code, if one is in flight. */
    private Disposable agentCodeCheck;

    /**
     * Creates the database from the form (company name, agent code, industry type). showDialog is
     * raised when the request starts, so the screen disables the create button.
     */
    public final void createDatabase() {
        // Only the company name, agent code and industry id are sent; databaseName and the
        // distributor stay on the form.
        IndustryTypeModel industry = this.industryType.getValue();
        CompanyAlphaCreateModel model = new CompanyAlphaCreateModel(String.valueOf(this.companyName.getValue()),
                String.valueOf(this.agentCode.getValue()), industry != null ? industry.getId() : null);
        this.disposables.add(CreateNewDatabaseRepository.INSTANCE.saveDatabase(model)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> this.showDialogRequest.setValue(Boolean.TRUE))
                .subscribe(database -> {
                    // On success showDialogRequest stays raised, and the database is handed out
                    // once, wrapped in an Event.
                    this.canSave.setValue(Boolean.FALSE);
                    this.created.setValue(new Event<>(database));
                }, th -> {
                    // Only a failure frees the button again: a created database is not sent twice.
                    this.showDialogRequest.setValue(Boolean.FALSE);
                    UiHelper.postErrorEvent(th, this.errorMessage);
                }));
    }

    /** Whether the agent code's check has answered (the create-database handler clears it as a check starts). */
    public final MutableLiveData<Boolean> agentCodeChecked = new MutableLiveData<>();

    /** The chosen distributor, which distributorList holds. */
    @SuppressWarnings("unchecked")
    public final MutableLiveData<GenericIdAndNameModel> getDistributor() {
        // Returns the same object as distributorList. The cast is unchecked, so a value of the
        // wrong type only surfaces at the cast in updateCanSave.
        return (MutableLiveData<GenericIdAndNameModel>) distributorList;
    }
}
