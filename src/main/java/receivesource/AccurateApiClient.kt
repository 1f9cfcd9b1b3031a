package receivesource

/**
 * The API client that the receive-item sources are given; they cast it to the provider that holds
 * the module and API helper (app.itemreceive.api.AccurateApiProvider).
 */
interface AccurateApiClient
