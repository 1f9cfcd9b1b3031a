/*
 * Keeps the profit-and-loss report's date range, loading flag and row list, with handlers for the
 * start, end, result and failure of a request.
 */
package app.report.profitloss;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;

import java.util.ArrayList;

import org.threeten.bp.LocalDate;

import com.velsalia.mobile.core.repository.report.model.ProfitLossModel;
import com.velsalia.mobile.core.appmodule.AppModuleKt;

import android.widget.Toast;

import io.reactivex.rxjava3.disposables.Disposable;

public final class ProfitLossViewModel extends FilterSelectionViewModel {
    /**
     * Both dates start null until set.
     */
    public LocalDate endDate;
    /**
     * Starts with no value, so observers see nothing until the first request starts.
     */
    public final MutableLiveData isLoading = new MutableLiveData();
    public final MutableLiveData profitLossItems = new MutableLiveData(new ArrayList());
    public LocalDate startDate;

    public ProfitLossViewModel() {
    }

    /**
     * The disposable is not used; the parameter matches a subscribe callback.
     */
    public final void onRequestStarted(Disposable disposable) {
        isLoading.setValue(Boolean.TRUE);
    }

    /**
     * Clears the flag whether the request succeeded or failed.
     */
    public final void onRequestEnded() {
        isLoading.setValue(Boolean.FALSE);
    }

    /** The report's rows, as the sheet lists them. */
    public final void setProfitLossResponse(ProfitLossModel model) {
        // A null model throws on getListData.
        profitLossItems.setValue(ProfitLossModel.Companion.createList(model.getListData()));
    }

    /** A failed request's message, as a short toast over the sheet. */
    public final void toast(Throwable error) {
        String message = error.getMessage();
        // A null message shows an empty toast rather than failing.
        Toast.makeText(AppModuleKt.app().getContext(), message == null ? "" : message, Toast.LENGTH_SHORT).show();
    }
}
