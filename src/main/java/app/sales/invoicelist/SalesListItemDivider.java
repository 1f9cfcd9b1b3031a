/*
 * A divider row with no fields for the sales home list, shared as one INSTANCE.
 */
package app.sales.invoicelist;

public final class SalesListItemDivider extends TransactionRow {
    public static final SalesListItemDivider INSTANCE = new SalesListItemDivider();
}
