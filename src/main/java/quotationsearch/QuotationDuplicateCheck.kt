package quotationsearch

import ordersearch.OrderDuplicateCheck

/**
 * The duplicate check of the quotation search's last-selected list (merged lambda kind 7): the same
 * id check as the sales order search's.
 */
typealias QuotationDuplicateCheck = OrderDuplicateCheck
