package app.itemtransfer.outstanding

import app.data.repository.ApiClientHolder
import app.filter5.SelectNumberFilterModel

class OutstandingTransferOutRepository(private val apiClient: ApiClientHolder) {

    /**
     * Passes the filter and page straight to the client, with no caching.
     */
    fun fetchOutstandingTransferOut(
        filter: SelectNumberFilterModel,
        page: Int,
    ) = apiClient.getOutstandingTransferOut(filter, page)
}
