package app.dialog2;

import androidx.lifecycle.K_2;
import androidx.lifecycle.L_2;

import app.ui.base.FilterSelectionViewModel;
import com.velsalia.mobile.core.appmodule.DispatchFunction;

public final class ConfirmDeleteViewModel extends FilterSelectionViewModel {
    public final L_2 title;
    public final L_2 extra;
    public final K_2 extraLabel;

    public ConfirmDeleteViewModel() {
        L_2 liveData = new L_2((Object) "");
        this.title = liveData;
        L_2 liveData2 = new L_2((Object) "");
        this.extra = liveData2;
        // extraLabel is derived from extra, so it follows each value the dialog sets. Both start
        // as empty strings.
        this.extraLabel = Kg.a_2.V(liveData2, new DispatchFunction(3));
    }
}
