package receivesearch

import ordersearch.OrderDuplicateCheck

/**
 * The duplicate check of the item receive search's last-selected list (merged lambda kind 26): the
 * same id check as the sales order search's.
 */
typealias ReceiveDuplicateCheck = OrderDuplicateCheck
