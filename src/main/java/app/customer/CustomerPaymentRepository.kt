package app.customer

import data.DataSource

/**
 * The customer payments page's source, as Koin hands it to PaymentViewModel: the customer data
 * source whose module posts the sales-receipt list page (app.payment.ui.SalesReceiptLoader).
 */
class CustomerPaymentRepository(
    val dataSource: DataSource
)
