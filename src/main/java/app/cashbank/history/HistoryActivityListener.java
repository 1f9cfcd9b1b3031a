package app.cashbank.history;


import com.velsalia.mobile.alpha.cashbank.historytransaction.HistoryTransactionActivity;

/**
 * Declares no methods of its own and only keeps the activity; the history sheet reads it, and no
 * dialog takes it as its action listener.
 */
public final class HistoryActivityListener {
    public final HistoryTransactionActivity activity;

    public HistoryActivityListener(HistoryTransactionActivity activity) {
        this.activity = activity;
    }
}
