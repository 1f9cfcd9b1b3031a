package app.zip

import app.customer2.CustomerDetail
import app.customer2.CustomerSummary

/**
 * Joins two answers requested together. Kind 5 (the customer detail page): the overview's
 * outstanding invoices and attachments with the detail's summary of the customer.
 */
class ResponseZipper(val kind: Int) : (Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?): Any {
        return CustomerDetail.withSummary(first as CustomerDetail, second as CustomerSummary)
    }
}
