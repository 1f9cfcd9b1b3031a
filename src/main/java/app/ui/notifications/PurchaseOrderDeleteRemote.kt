package app.ui.notifications

import purchaseorder.data.FileStorage

/**
 * The purchase-order module's holder of the FileStorage for the purchase-order delete request, kept as a singleton
 * beside the other remotes.
 */
class PurchaseOrderDeleteRemote(val api: FileStorage)
