package app.di.provider

/**
 * The purchase return's detail requests that the detail view model is built with (the module's FirstProviderFactory).
 */
interface PurchaseReturnDetailSource
