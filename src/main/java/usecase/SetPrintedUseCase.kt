package usecase

/**
 * The purchase return's set-printed source that the saved screen's view model is built with (the module's PurchaseReturnSetPrinted).
 */
interface SetPrintedUseCase
