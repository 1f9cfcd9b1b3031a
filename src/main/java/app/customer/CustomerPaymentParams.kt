package app.customer

/**
 * The customer payments page's request parameters, as Koin hands them to PaymentViewModel; each
 * page request is built from the selected customer (app.payment.ui.SalesReceiptLoader), so it
 * holds nothing of its own.
 */
class CustomerPaymentParams
