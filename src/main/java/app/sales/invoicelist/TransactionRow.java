package app.sales.invoicelist;

/**
 * A row of the sales home list: the overview cards, an invoice, or a divider. InvoiceItemAdapter
 * picks the view type by the row's class.
 */
public abstract class TransactionRow {
}
