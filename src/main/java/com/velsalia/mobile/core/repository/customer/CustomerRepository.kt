/*
 * Sends customer list, detail, save and delete requests through AccurateModule.postRequest and
 * turns each reply string into a Single of a model. Each method builds a Param, narrows the reply
 * stream with singleOrError, and parses or validates the raw string in map. list and detail build
 * Moshi adapters themselves and run APIUtil.validateResponse before parsing. save hands parsing to
 * APIUtil.getResponseResult, and delete only validates. The object keeps no state, so calls may
 * come in any order.
 */
package com.velsalia.mobile.core.repository.customer

import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.customer.model.CustomerDetailModel
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.repository.customer.model.CustomerSaveModel
import com.velsalia.mobile.core.repository.customer.model.SalesCustomerFilterModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.squareup.moshi.Types
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONException

object CustomerRepository {

    /**
     * Asks for page 1 unless told otherwise. The keyword and customer-id filters go out only when
     * their flags on the filter are set.
     */
    fun list(filter: SalesCustomerFilterModel, page: Int = 1): Single<PagedListModel<CustomerListModel>> {
        return AccurateModule.postRequest("/accurate/api/customer/list.do",
                Param().apply {
                    if (filter.hasKeywords) addString(
                            "keywords", filter.keywords
                    )
                    if (filter.hasIdCustomer) addString(
                            "customerIdFilter", filter.idCustomerLastSearch
                    )
                    // Sent on every call, always with the value false.
                    addBoolean("filter.suspended", false)
                    // The requested columns go out as one comma-separated string, such as
                    // "id,customerNo,name,…".
                    addString("fields", listOf(
                            "id",
                            "customerNo",
                            "name",
                            "workPhone",
                            "mobilePhone",
                            "email",
                            "billAddress",
                            "shipAddress",
                            "defaultTerm",
                            "balanceBase",
                            "defaultIncTax",
                            "defaultSalesDisc",
                            "discountCategory",
                            "defaultInvoiceDesc",
                            "priceCategory",
                            "suspended",
                            "defaultSalesman"
                    ).joinToString(","))
                    addInt("sp.page", page)
                    // The sort is a single "field|direction" string, here name ascending.
                    addString("sp.sort", "name|asc")
                }
        ).singleOrError().observeOn(AndroidSchedulers.mainThread()).map {
            try {
                // This map follows observeOn, so the adapter is built and the reply parsed on the
                // main thread for every page. The nested parameterized type lets Moshi know the
                // list's element type, which List::class.java alone cannot express.
                val adapter = app().moshi.adapter<BaseResponse<List<CustomerListModel>>>(
                        Types.newParameterizedType(
                                BaseResponse::class.java,
                                Types.newParameterizedType(List::class.java, CustomerListModel::class.java)
                        )
                )
                // An error response is reported before its body is parsed
                APIUtil.validateResponse(it)
                val baseResponse = adapter.fromJson(it)
                        ?: throw DtoParsingException(it)
                // A reply without data or paging fails the Single instead of giving an empty page.
                val data = baseResponse.data ?: throw DtoParsingException(it)
                val paging = baseResponse.paging ?: throw DtoParsingException(it)
                PagedListModel(
                        data,
                        paging
                )
            } catch (e: JSONException) {
                // Only an org.json JSONException is wrapped with the raw reply. Anything else,
                // including a DtoParsingException thrown above, is rethrown unchanged.
                throw DtoParsingException(it)
            } catch (e: Exception) {
                throw e
            }
        }
    }


    /**
     * Subscribes on the io scheduler and adds no observeOn. Subscribers that update views must
     * switch to the main thread themselves.
     */
    fun detail(id: Long): Single<CustomerDetailModel> {
        return AccurateModule.postRequest(
                "/accurate/api/customer/detail.do",
                Param().apply {
                    addLong("id", id)
                }
        ).singleOrError().subscribeOn(Schedulers.io()).map {
            try {
                val adapter = app().moshi.adapter<BaseResponse<CustomerDetailModel>>(
                        Types.newParameterizedType(
                                BaseResponse::class.java,
                                CustomerDetailModel::class.java
                        )
                )
                APIUtil.validateResponse(it)
                val baseResponse = adapter.fromJson(it)
                        ?: throw DtoParsingException(it)
                // The result is the reply's data field, and a null there becomes a
                // DtoParsingException.
                baseResponse.data ?: throw DtoParsingException(it)
            } catch (e: JSONException) {
                throw DtoParsingException(it)
            } catch (e: Exception) {
                throw e
            }
        }
    }

    fun save(
            model: CustomerSaveModel
    ): Single<CustomerDetailModel> {
        // Param.create builds the request parameters from the whole save model, and parsing of the
        // saved customer is left to APIUtil.getResponseResult.
        return AccurateModule.postRequest("/accurate/api/customer/save.do",
                Param.create(model)
        ).singleOrError().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map {
            APIUtil.getResponseResult(
                    it, CustomerDetailModel::class.java
            )
        }
    }

    /**
     * Only success or failure matters here. Any reply body that passes validation yields Unit.
     */
    fun delete(id: Long): Single<Unit> {
        return AccurateModule.postRequest(
                "/accurate/api/customer/delete.do",
                Param().apply {
                    addLong("id", id)
                }
        ).singleOrError().subscribeOn(Schedulers.io()).map {
            // Any exception from validation becomes the Single's error.
            APIUtil.validateResponse(it)
            Unit
        }
    }

}
