package app.cashbank.history;

import androidx.lifecycle.L_2;

import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.generalmodel.GlAccountCashList;
import com.velsalia.mobile.core.repository.cashaccount.historytransaction.HistoryTransactionParam;

import java.math.BigDecimal;

import org.threeten.bp.LocalDate;

public final class HistoryViewModel extends FilterSelectionViewModel {
    public boolean historyEmpty;
    public HistoryTransactionParam historyParam;
    // exposed again under a second name
    public final L_2 mutablePagingData = new L_2();
    public final L_2 pagingData = mutablePagingData;
    public final L_2 mutableListEvent = new L_2();
    public final L_2 listEvent = mutableListEvent;
    public final L_2 selection = new L_2();
    public final L_2 filterText = new L_2("Filter");
    public final L_2 filterApplied = new L_2();
    public final L_2 filterSelection = new L_2();
    public final L_2 filterDate = new L_2();
    public final L_2 loadingState = new L_2();
    public final L_2 processing = new L_2(Boolean.FALSE);
    /**
     * This starts as a placeholder Throwable rather than null, so it can be read before any
     * failure is reported.
     */
    public Throwable error = new Throwable();
    /**
     * The balance stays at zero until a history page supplies an opening balance.
     */
    public final L_2 balance = new L_2(BigDecimal.ZERO);
    public GlAccountCashList glAccount = new GlAccountCashList(0L, null, null, false, 15, null);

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
