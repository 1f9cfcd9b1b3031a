package overview.model

/**
 * An overview card from a receivable total, under the names the sales list's page mapper passes:
 * the label heads the card, the amount is its headline, the customer and invoice counts its
 * subheadline, and the two counts its icon texts; the origin is the card's type.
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
    totalReceivableOverviewAmount,
    totalReceivableOverviewInvoiceAndCustomerAmount,
    totalReceivableOverviewInvoiceAmount,
    totalReceivableOverviewCustomerAmount,
    overviewOrigin
)
