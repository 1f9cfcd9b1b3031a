package app.purchaseorder.usecase

/**
 * The purchase-order PDF printer that the detail view model is built with (the module's
 * PurchaseOrderPdfRemote).
 */
interface PrintUseCase
