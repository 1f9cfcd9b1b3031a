package repository

/**
 * The purchase-invoice API source that Koin hands to the API classes; they cast it to
 * ApiProviderImpl, which holds the module and API helper.
 */
interface ApiProvider
