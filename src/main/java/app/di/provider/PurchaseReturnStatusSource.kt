package app.di.provider

/**
 * The purchase return's status requests that the detail view model is built with (the module's FifthProviderFactory).
 */
interface PurchaseReturnStatusSource
