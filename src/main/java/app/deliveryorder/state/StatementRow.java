package app.deliveryorder.state;

/**
 * A row of the delivery order overview list: the on-delivery header, the orders of one day, or
 * the empty label row.
 */
public abstract class StatementRow {
}
