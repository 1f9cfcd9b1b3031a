package app.di.provider

/**
 * The purchase return's item requests that the detail view model is built with (the module's SecondProviderFactory).
 */
interface PurchaseReturnItemsSource
