package orderdomain

/**
 * The purchase-order requests' source that the order success view model is built with (the
 * module's PurchaseOrderRemote).
 */
interface FetchDesignUseCase
