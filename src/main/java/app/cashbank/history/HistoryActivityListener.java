package app.cashbank.history;

import confirmation.dialog.DialogActionListener;

import com.velsalia.mobile.alpha.cashbank.historytransaction.HistoryTransactionActivity;

/**
 * Declares no methods of its own and only keeps the activity.
 */
public final class HistoryActivityListener implements DialogActionListener {
    public final HistoryTransactionActivity activity;

    public HistoryActivityListener(HistoryTransactionActivity activity) {
        this.activity = activity;
    }
}
