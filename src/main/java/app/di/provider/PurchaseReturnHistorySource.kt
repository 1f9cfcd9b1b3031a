package app.di.provider

/**
 * The purchase return's history requests that the detail view model is built with (the module's SixthProviderFactory).
 */
interface PurchaseReturnHistorySource
