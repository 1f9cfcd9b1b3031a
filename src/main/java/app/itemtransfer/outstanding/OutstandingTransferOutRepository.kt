package app.itemtransfer.outstanding

import app.data.repository.ApiClientHolder
import app.filter5.SelectNumberFilterModel
import com.velsalia.mobile.core.appmodule.Param
import io.reactivex.rxjava3.core.Single
import renlarel.SelectNumberDependencies
import renlarel.SelectNumberResponseMapper

class OutstandingTransferOutRepository(private val apiClient: ApiClientHolder) {

    /**
     * Passes the filter and page straight to the data host, with no caching: one page of the
     * transfer-out numbers (id, number, note, date, warehouses, branch) whose text holds the typed
     * keywords, as the select-number list shows them (SelectNumberResponseMapper 1).
     */
    fun fetchOutstandingTransferOut(
        filter: SelectNumberFilterModel,
        page: Int,
    ): Single<*> {
        // The program registers SelectNumberDependencies as the holder (ProductLambda 25).
        val dependencies = apiClient as SelectNumberDependencies
        val param = Param()
        param.addInt("sp.page", page)
        param.addInt("sp.pageSize", filter.pageSize)
        param.addString("fields", "id,number,description,transDate,referenceWarehouse,branchName,warehouse")
        param.addString("filter.itemTransferType.val", "TRANSFER_OUT")
        if (!filter.keywords.isNullOrBlank()) {
            param.addString("filter.keywords.op", "CONTAIN")
            param.addString("filter.keywords.val", filter.keywords)
        }
        return dependencies.module.postRequest("/accurate/api/item-transfer/list.do", param)
            .map { SelectNumberResponseMapper(dependencies, 1).invoke(it) as Any }
            .firstOrError()
    }
}
