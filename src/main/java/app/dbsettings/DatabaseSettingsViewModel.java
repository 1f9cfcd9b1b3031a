package app.dbsettings;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.disposables.Disposable;

import com.velsalia.mobile.core.appmodule.AccurateModule;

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
    public final MutableLiveData hostState = new MutableLiveData();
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
}
