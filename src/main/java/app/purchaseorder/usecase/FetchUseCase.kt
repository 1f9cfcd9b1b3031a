package app.purchaseorder.usecase

/**
 * The purchase-order list requests' source that the detail view model is built with (the
 * module's PurchaseOrderRemote).
 */
interface FetchUseCase
