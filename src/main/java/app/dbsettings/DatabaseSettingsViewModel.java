package app.dbsettings;

import androidx.lifecycle.K_2;
import androidx.lifecycle.L_2;

import com.velsalia.mobile.core.appmodule.AccurateModule;

import app.ui.base.FilterSelectionViewModel;
import androidx.lifecycle.combined.CombinedLiveData2;
import app.amount.CaseDispatcher;

public final class DatabaseSettingsViewModel extends FilterSelectionViewModel {
    public boolean hasChanges;
    public final L_2 title = new L_2("Ubah Database");
    public final L_2 hostLabel = new L_2("");
    public final L_2 sessionLabel = new L_2("");
    public final L_2 databaseLabel = new L_2("");
    public final L_2 portLabel = new L_2("");
    public final L_2 userLabel = new L_2("");
    public final L_2 passwordLabel = new L_2("");
    public final L_2 nameLabel = new L_2("");
    public final L_2 hostInput = new L_2();
    public final L_2 hostState = new L_2();
    public final K_2 hostValid = Kg.a_2.V(this.hostState, new CaseDispatcher(11));
    public final L_2 sessionInput = new L_2();
    public final K_2 sessionValid = Kg.a_2.V(this.sessionInput, new CaseDispatcher(12));
    /**
     * The form check is built from four sources at once, so editing the host label, host state,
     * session input or session label all feed into it.
     */
    public final K_2 formValid = Kg.a_2.V(new CombinedLiveData2(this.hostLabel, this.hostState, this.sessionInput, this.sessionLabel), new CaseDispatcher(13));
    public final L_2 loading;
    public final L_2 busy;
    public final L_2 errorMessage;
    public String host;
    public String session;
    public final L_2 result;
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
        this.loading = new L_2(bool);
        this.busy = new L_2(bool);
        this.errorMessage = new L_2();
        AccurateModule accurateModule = AccurateModule.INSTANCE;
        this.host = accurateModule.getHost();
        this.session = accurateModule.getSession();
        this.result = new L_2();
        this.dataId = accurateModule.getDataId();
        this.ready = true;
    }
}
