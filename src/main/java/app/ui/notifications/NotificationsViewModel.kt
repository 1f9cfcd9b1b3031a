package app.ui.notifications

import orderdata.PurchaseOrderPreferences
import purchaseorder.data.FileStorage

/**
 * The purchase-order input's preferences source over the module's FileStorage; the input
 * callbacks read apiSource to post the save.
 */
class NotificationsViewModel(val apiSource: FileStorage) : PurchaseOrderPreferences
