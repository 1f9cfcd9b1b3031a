package overview.model

/**
 * An overview card from a receivable total, under the names the sales list's page mapper passes:
 * the label heads the card, the customer and invoice counts are its headline (which the sales list
 * swaps for the two counts' icon texts), the amount its subheadline (the row's amount text); the
 * origin is the card's type.
 */
fun receivableOverviewData(
    visible: Boolean,
    totalReceivableOverviewInvoiceAndCustomerAmount: String,
    totalReceivableOverviewAmount: String,
    totalReceivableOverviewInvoiceAmount: String,
    totalReceivableOverviewCustomerAmount: String,
    totalReceivableOverviewLabel: String,
    overviewOrigin: Int
) = OverviewData(
    visible,
    totalReceivableOverviewLabel,
    totalReceivableOverviewInvoiceAndCustomerAmount,
    totalReceivableOverviewAmount,
    totalReceivableOverviewInvoiceAmount,
    totalReceivableOverviewCustomerAmount,
    overviewOrigin
)
