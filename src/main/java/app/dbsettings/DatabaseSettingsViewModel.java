package app.dbsettings;

import com.velsalia.mobile.core.repository.industrytype.IndustryTypeModel;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.disposables.Disposable;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.repository.company.DetailCompanyRepository;
import com.velsalia.mobile.core.repository.company.model.CompanyProfileModel;

import app.ui.base.FilterSelectionViewModel;
import androidx.lifecycle.combined.CombinedLiveData2;
import app.amount.CaseDispatcher;

public final class DatabaseSettingsViewModel extends FilterSelectionViewModel {
    public boolean hasChanges;
    public final MutableLiveData title = new MutableLiveData("Ubah Database");
    public final MutableLiveData hostLabel = new MutableLiveData("");
    public final MutableLiveData sessionLabel = new MutableLiveData("");
    public final MutableLiveData databaseLabel = new MutableLiveData("");
    public final MutableLiveData portLabel = new MutableLiveData("");
    public final MutableLiveData userLabel = new MutableLiveData("");
    public final MutableLiveData passwordLabel = new MutableLiveData("");
    public final MutableLiveData nameLabel = new MutableLiveData("");
    public final MutableLiveData hostInput = new MutableLiveData();
    public final MutableLiveData<IndustryTypeModel> hostState = new MutableLiveData<>();
    public final MediatorLiveData hostValid = Kg.a_2.V(this.hostState, new CaseDispatcher(11));
    public final MutableLiveData sessionInput = new MutableLiveData();
    public final MediatorLiveData sessionValid = Kg.a_2.V(this.sessionInput, new CaseDispatcher(12));
    /**
     * The form check is built from four sources at once, so editing the host label, host state,
     * session input or session label all feed into it.
     */
    public final MediatorLiveData formValid = Kg.a_2.V(new CombinedLiveData2(this.hostLabel, this.hostState, this.sessionInput, this.sessionLabel), new CaseDispatcher(13));
    public final MutableLiveData loading;
    public final MutableLiveData busy;
    public final MutableLiveData errorMessage;
    public String host;
    public String session;
    public final MutableLiveData result;
    public long dataId;
    public boolean ready;

    /**
     * Host, session and data id are a snapshot read from the shared module when this view model is
     * constructed.
     */
    public DatabaseSettingsViewModel() {
        // Loading and busy start with FALSE, while the error message and result start with no
        // value.
        Boolean bool = Boolean.FALSE;
        this.loading = new MutableLiveData(bool);
        this.busy = new MutableLiveData(bool);
        this.errorMessage = new MutableLiveData();
        AccurateModule accurateModule = AccurateModule.INSTANCE;
        this.host = accurateModule.getHost();
        this.session = accurateModule.getSession();
        this.result = new MutableLiveData();
        this.dataId = accurateModule.getDataId();
        this.ready = true;
    }

    /** Points this screen at the database that a link opened it for. */
    public final void updateSession(long dataId, String host, String session) {
        this.dataId = dataId;
        this.host = host;
        this.session = session;
    }

    public final void setLoading(boolean isLoading) {
        this.loading.setValue(isLoading);
    }

    public final void setTitleData(String companyName) {
        this.title.setValue(companyName);
    }

    public final void setReady(boolean isReady) {
        this.ready = isReady;
    }

    public final void setError(String message) {
        this.errorMessage.setValue(message);
    }

    /** The screen's company request ends with this view model. */
    public final void addSubscription(Disposable disposable) {
        this.disposables.add(disposable);
    }

    // ---- The company profile the edit screen shows and saves (its pickers and fields) ----

    public final MutableLiveData<String> bankName = new MutableLiveData<>("");
    public final MutableLiveData<String> provinceName = new MutableLiveData<>("");
    public final MutableLiveData<String> cityName = new MutableLiveData<>("");
    /** The phone and the address (its street line) are what the screen's phone and address fields bind. */
    public final MutableLiveData<String> phone = this.hostLabel;
    public final MutableLiveData<String> address = this.nameLabel;
    public final MutableLiveData<String> accountOwner = new MutableLiveData<>("");
    public final MutableLiveData<String> accountNumber = new MutableLiveData<>("");
    /** A profile can be saved once it has a company name: the save button follows it. */
    public final MutableLiveData<Boolean> canSave = new MutableLiveData<>(Boolean.FALSE);

    public final void setBankDropSelect(String name) {
        this.bankName.setValue(name);
    }

    public final void setPhoneModelData(String value) {
        this.phone.setValue(value);
    }

    public final void setProvinceDropSelect(String name) {
        this.provinceName.setValue(name);
    }

    public final void setCityDropSelect(String name) {
        this.cityName.setValue(name);
    }

    public final void setAddressModelData(String value) {
        this.address.setValue(value);
    }

    public final void setAccountOwnerModelData(String value) {
        this.accountOwner.setValue(value);
    }

    public final void setAccountNumberModelData(String value) {
        this.accountNumber.setValue(value);
    }

    /** The company name (the screen's title) decides whether the profile can be saved. */
    public final void handleRequiredFields(Object company) {
        this.canSave.setValue(company != null && !String.valueOf(company).trim().isEmpty());
    }

    /**
     * Saves the profile on the database this screen is for. busy is up while the request runs;
     * a saved profile sets result, a failure the error message.
     */
    public final void updateCompany(CompanyProfileModel model) {
        this.disposables.add(DetailCompanyRepository.INSTANCE.updateProfile(model, this.host, this.session)
                .doOnSubscribe(d -> this.busy.setValue(Boolean.TRUE))
                .subscribe(saved -> {
                    this.result.setValue(saved);
                    this.busy.setValue(Boolean.FALSE);
                }, th -> {
                    this.busy.setValue(Boolean.FALSE);
                    this.errorMessage.setValue(th.getMessage());
                }));
    }

    /** The progress view follows the load. */
    public final void loadingAction(Object isLoading, View progress, Activity activity) {
        progress.setVisibility(Boolean.TRUE.equals(isLoading) ? View.VISIBLE : View.GONE);
    }

    /** A load or save error is shown to the user. */
    public final void errorAction(Object message, Activity activity) {
        if (message != null && !String.valueOf(message).isEmpty()) {
            Toast.makeText(activity, String.valueOf(message), Toast.LENGTH_LONG).show();
        }
    }

    /** When a save ends with the profile saved, the screen closes with RESULT_OK. */
    public final void busyAction(Object isBusy, Activity activity) {
        if (!Boolean.TRUE.equals(isBusy) && Boolean.TRUE.equals(this.result.getValue())) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    /** Whether the edit-database form changed since it was loaded: only a change is saved (CompanyDetailHandler 3, set by its other case). */
    public boolean modified;
}
