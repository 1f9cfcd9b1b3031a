package app.ui.notifications

import purchaseorder.data.FileStorage

/**
 * The purchase-order home's list source over the module's FileStorage; the home handler reads
 * apiSource to post the list-by-day request.
 */
class PurchaseOrderListRepository(val apiSource: FileStorage)
