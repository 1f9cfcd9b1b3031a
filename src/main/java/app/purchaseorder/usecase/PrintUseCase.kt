package app.purchaseorder.usecase

/**
 * The PDF printer that a detail view model is built with: the purchase order module's
 * PurchaseOrderPdfRemote, the purchase return module's PurchaseReturnPdfPrinter (its saved screen).
 */
interface PrintUseCase
