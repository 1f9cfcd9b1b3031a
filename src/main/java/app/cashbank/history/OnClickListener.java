package app.cashbank.history;

/**
 * A tap on a cash-bank history row, with what the detail screen is opened with: the row's
 * transaction, its icon, its title and its description (never null). Returns Unit.
 */
public interface OnClickListener {
    Object onClick(Object model, Object iconDetail, Object title, Object description);
}
