package app.cashbank.history;

import com.velsalia.mobile.core.utlis.Event;
import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.generalmodel.GlAccountCashList;
import com.velsalia.mobile.core.repository.cashaccount.historytransaction.HistoryTransactionParam;

import java.math.BigDecimal;

import org.threeten.bp.LocalDate;

public final class HistoryViewModel extends FilterSelectionViewModel {
    public boolean historyEmpty;
    public HistoryTransactionParam historyParam;
    // exposed again under a second name
    public final MutableLiveData mutablePagingData = new MutableLiveData();
    public final MutableLiveData pagingData = mutablePagingData;
    public final MutableLiveData mutableListEvent = new MutableLiveData();
    public final MutableLiveData listEvent = mutableListEvent;
    public final MutableLiveData selection = new MutableLiveData();
    public final MutableLiveData filterText = new MutableLiveData("Filter");
    public final MutableLiveData filterApplied = new MutableLiveData();
    public final MutableLiveData filterSelection = new MutableLiveData();
    public final MutableLiveData filterDate = new MutableLiveData();
    public final MutableLiveData loadingState = new MutableLiveData();
    public final MutableLiveData processing = new MutableLiveData(Boolean.FALSE);
    /**
     * This starts as a placeholder Throwable rather than null, so it can be read before any
     * failure is reported.
     */
    public Throwable error = new Throwable();
    /**
     * The balance stays at zero until a history page supplies an opening balance.
     */
    public final MutableLiveData balance = new MutableLiveData(BigDecimal.ZERO);
    public GlAccountCashList glAccount = new GlAccountCashList();

    /** The filter's date range; both null while no filter is applied. */
    public final MutableLiveData<LocalDate> dateFilterStart = new MutableLiveData<>();
    public final MutableLiveData<LocalDate> dateFilterEnd = new MutableLiveData<>();
    /** True while a date filter is applied. */
    public final MutableLiveData<Boolean> filterVisible = new MutableLiveData<>(Boolean.FALSE);
    /** The filter button's text; same object as filterText. */
    public final MutableLiveData textFilterButton = filterText;
    /** Drives the pull-to-refresh spinner: true from a reload until its first page answers. */
    public final MutableLiveData<Boolean> isSearching = new MutableLiveData<>(Boolean.FALSE);
    /** Raised by pull-to-refresh; the screen reloads the history. */
    public final MutableLiveData<Event<Unit>> loadingSource = new MutableLiveData<>();

    /** Drops the date filter, so the next reload shows the whole history again. */
    public final void reset() {
        resetFilters();
        dateFilterStart.setValue(null);
        dateFilterEnd.setValue(null);
        filterVisible.setValue(Boolean.FALSE);
    }

    /**
     * filterText returns to its starting "Filter", but filterDate is set to today's date rather
     * than back to its initial state.
     */
    public final void resetFilters() {
        filterApplied.setValue(Boolean.FALSE);
        filterText.setValue("Filter");
        filterSelection.setValue(null);
        filterDate.setValue(LocalDate.now());
    }
}
