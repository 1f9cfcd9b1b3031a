package app.salesorder3

import app.data.repository.ApiClientHolder

/**
 * Holds the data-host client for the sales order detail's settings, as the sales-order module
 * builds it (Koin) and SalesOrderDetailViewModel keeps it.
 */
class SalesOrderConfig(
    val client: ApiClientHolder
)
