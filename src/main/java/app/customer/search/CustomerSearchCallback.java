package app.customer.search;

/**
 * The customer search screen as the listener of its last-search rows (LastCustomerViewHolder);
 * a picked row puts its text back into the screen's search (ActionLambda 2).
 */
public interface CustomerSearchCallback {
}
