package orderdata

/**
 * What the purchase-order input view model keeps as its preferences source. The module binds
 * app.ui.notifications.NotificationsViewModel to it; the input callbacks cast to that class to read
 * the source that posts to the data host.
 */
interface PurchaseOrderPreferences
