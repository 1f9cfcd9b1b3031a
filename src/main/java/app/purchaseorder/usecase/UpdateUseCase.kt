package app.purchaseorder.usecase

/**
 * The purchase-order status requests' source that the detail view model is built with (the
 * module's PurchaseOrderStatusRemote).
 */
interface UpdateUseCase
