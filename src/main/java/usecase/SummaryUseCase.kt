package usecase

/**
 * The purchase return's summary source that the saved screen's view model is built with (the module's PurchaseReturnOverview).
 */
interface SummaryUseCase
