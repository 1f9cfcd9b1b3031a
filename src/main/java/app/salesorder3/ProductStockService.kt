package app.salesorder3

import app.data.repository.ApiClientHolder

/**
 * The sales order's product stock service over the API client, as the sales order module
 * (app.sales.invoice.salesOrderServiceDefinition) registers it beside its sibling services; no
 * screen or view model asks it for a call, so it holds only the client.
 */
class ProductStockService(
    val client: ApiClientHolder
)
