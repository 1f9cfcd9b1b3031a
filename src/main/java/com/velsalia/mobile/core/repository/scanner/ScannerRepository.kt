/*
 * Sends a scanner filter to one of two endpoints through AccurateModule.postRequest and turns the
 * first emitted response string into a model. Each call returns a Single that fails if the stream
 * ends without a value or the body has no data, and threadIO is applied last.
 */
package com.velsalia.mobile.core.repository.scanner

import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.navigator.model.ProductScannerFilterModel
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.repository.scanner.model.ProductScanResultModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Single

object ScannerRepository {

    /**
     * The filter becomes params through Param.create, and firstOrError keeps only the first
     * response string.
     */
    fun scanProduct(filterModel: ProductScannerFilterModel): Single<ProductScanResultModel> {
        return AccurateModule.postRequest(
            "/accurate/api/item/search-by-no-upc.do",
            Param.create(filterModel)
        ).map { it.parseProductScanResult() }
            .firstOrError()
            .threadIO()
    }

    /**
     * Posts the same filter to the customer list endpoint, and the result is the first customer in
     * the returned list.
     */
    fun scanCustomer(filterModel: ProductScannerFilterModel): Single<CustomerListModel> {
        return AccurateModule.postRequest(
            "/accurate/api/customer/list.do",
            Param.create(filterModel)
        ).map { it.parseCustomerList() }
            .firstOrError()
            .threadIO()
    }

    /**
     * Missing data throws DtoParsingException carrying the raw body, so the Single errors rather
     * than emitting null.
     */
    private fun String.parseProductScanResult() =
        APIUtil.getBaseResponse(this, ProductScanResultModel::class.java).data ?: throw DtoParsingException(this)
    /**
     * A null data list throws DtoParsingException, but an empty list yields
     * CustomerListModel.createEmpty() instead of failing.
     */
    private fun String.parseCustomerList() =
        (APIUtil.getBaseResponseList(this, CustomerListModel::class.java).data ?: throw DtoParsingException(this))
            .firstOrNull() ?: CustomerListModel.createEmpty()
}
