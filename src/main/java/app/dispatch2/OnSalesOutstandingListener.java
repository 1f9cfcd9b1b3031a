package app.dispatch2;

/**
 * The outstanding list row's listener; the row's click handler requires an ActionRouter here.
 */
public interface OnSalesOutstandingListener {
}
