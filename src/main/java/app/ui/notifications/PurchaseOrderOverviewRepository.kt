package app.ui.notifications

import purchaseorder.data.FileStorage

/**
 * The purchase-order home's overview source over the module's FileStorage; the home handler
 * reads apiSource to post the overview request.
 */
class PurchaseOrderOverviewRepository(val apiSource: FileStorage)
