/*
 * Builds item lookup and price history requests and turns their JSON replies into product pages
 * and history lists. getList and getProductList send the same base parameters to the list-lookup
 * endpoint and add optional filters from SalesProductFilterModel. Each then parses the reply and
 * post-processes every item. getList yields a PagingResponse, while getProductList yields a
 * PagedListModel. Each parse function validates the raw text, decodes it with the app's Moshi
 * instance, and throws DtoParsingException on a JSON error, a null decode, or a missing data or
 * paging block. getPriceHistory chooses a purchase or sale endpoint before decoding the history
 * entries.
 */
package com.velsalia.mobile.core.repository.sales

import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.sales.model.PriceHistoryModel
import com.velsalia.mobile.core.repository.sales.model.PriceHistoryRequestModel
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductFilterModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.PercentageUtil
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.paging.common.PagingPageData
import com.velsalia.mobile.paging.common.PagingResponse
import com.squareup.moshi.Types
import kotlin.random.Random
import org.json.JSONException

object ProductSalesRepository {
    /**
     * Pages start at 1 by default and each page asks for 20 rows. The reply goes through
     * parseSalesProductPage and then withDefaultUnitPage, so every item comes back with a non-null
     * unit1 and a mixing discount derived from defaultDiscount.
     */
    fun getList(
        filter: SalesProductFilterModel,
        page: Int = 1,
    ) = AccurateModule
        .postRequest(
            "/accurate/api/item/list-lookup.do",
            Param().apply {
                addBoolean("includeAvailableToSell", true)
                addBoolean("includeSuspendedItem", true)
                addLocalDate("effectiveDate", filter.effectiveDate)
                addLong("currencyId", StaticData.currencyId)
                addLong("priceCategoryId", filter.priceCategoryId)
                addLong("discountCategoryId", filter.discountCategoryId)
                addInt("sp.page", page)
                addInt("sp.pageSize", 20)
                addBoolean("includeSuspendedItem", false)
                // The category is sent as a one-element JSON array, so id 7 becomes [{"id": 7}]; a
                // null or zero id adds no category filter at all.
                if (filter.productCategoryId.isNotZeroOrNull()) {
                    addString("itemCategoryFilter", "[{\"id\": ${filter.productCategoryId}}]")
                }

                // The warehouse, branch, keyword and item id filters are each added only when the
                // filter reports that value as present.
                if (filter.hasWarehouse) {
                    addLong("warehouseId", filter.warehouseId)
                }

                if (filter.hasBranch) {
                    addLong("branchId", filter.branchId)
                }

                if (filter.hasKeywords) {
                    addString("keywords", filter.keyword)
                }

                if (filter.hasIdProduct) {
                    addString("itemIdFilter", filter.idProductLastSearch)
                }
                // The inventory type filter and the group/variant filter exclude each other: an
                // inventory filter sends itemTypeFilter and never calls setGrupVariantFilter.
                if (filter.isInventoryFilter()) {
                    addString("itemTypeFilter", "[\"INVENTORY\"]")
                    // add filter item type
                } else {
                    setGrupVariantFilter(filter, this)
                }
            },
        ).map(::parseSalesProductPage)
        .map(::withDefaultUnitPage)
        .threadIO()

    /**
     * Writes filter.itemType.op plus an indexed value list whose content depends on two flags.
     * Indices always start at 0 with no gaps, and productionCost, jobFormula and projectCost
     * always fill the last three slots. For example, filterItemVariant true with requiredItemGroup
     * false sends six values: group value, modifier, variant, then the trailing three. The
     * opposite flags send only the trailing three.
     */
    private fun setGrupVariantFilter(
        filter: SalesProductFilterModel,
        param: Param,
    ) {
        if (filter.filterItemVariant && !filter.requiredItemGroup) {
            param.apply {
                addString("filter.itemType.op", filter.itemGroupOperator)
                addString("filter.itemType.val[0]", filter.itemGroupOperatorValue)
                addString("filter.itemType.val[1]", filter.itemModifier)
                addString("filter.itemType.val[2]", filter.itemVariant)
                addString("filter.itemType.val[3]", filter.productionCost)
                addString("filter.itemType.val[4]", filter.jobFormula)
                addString("filter.itemType.val[5]", filter.projectCost)
            }
        } else if (filter.filterItemVariant) {
            param.apply {
                addString("filter.itemType.op", filter.itemGroupOperator)
                addString("filter.itemType.val[0]", filter.itemVariant)
                addString("filter.itemType.val[1]", filter.itemModifier)
                addString("filter.itemType.val[2]", filter.productionCost)
                addString("filter.itemType.val[3]", filter.jobFormula)
                addString("filter.itemType.val[4]", filter.projectCost)
            }
        } else if (!filter.requiredItemGroup) {
            param.apply {
                addString("filter.itemType.op", filter.itemGroupOperator)
                addString("filter.itemType.val[0]", filter.itemGroupOperatorValue)
                addString("filter.itemType.val[1]", filter.productionCost)
                addString("filter.itemType.val[2]", filter.jobFormula)
                addString("filter.itemType.val[3]", filter.projectCost)
            }
        } else {
            param.apply {
                addString("filter.itemType.op", filter.itemGroupOperator)
                addString("filter.itemType.val[0]", filter.productionCost)
                addString("filter.itemType.val[1]", filter.jobFormula)
                addString("filter.itemType.val[2]", filter.projectCost)
            }
        }
    }

    /**
     * Sends the same request as getList plus an optional filter.keywords parameter. The reply is
     * parsed into a PagedListModel, and then the unit1 default and the mixing discount are applied
     * in two separate steps that together match withDefaultUnitPage.
     */
    fun getProductList(
        filter: SalesProductFilterModel,
        page: Int = 1,
    ) = AccurateModule
        .postRequest(
            "/accurate/api/item/list-lookup.do",
            Param().apply {
                addBoolean("includeAvailableToSell", true)
                addBoolean("includeSuspendedItem", true)
                addLocalDate("effectiveDate", filter.effectiveDate)
                addLong("currencyId", StaticData.currencyId)
                addLong("priceCategoryId", filter.priceCategoryId)
                addLong("discountCategoryId", filter.discountCategoryId)
                addInt("sp.page", page)
                addInt("sp.pageSize", 20)
                addBoolean("includeSuspendedItem", false)

                if (filter.productCategoryId.isNotZeroOrNull()) {
                    addString("itemCategoryFilter", "[{\"id\": ${filter.productCategoryId}}]")
                }

                if (filter.hasWarehouse) {
                    addLong("warehouseId", filter.warehouseId)
                }

                if (filter.hasBranch) {
                    addLong("branchId", filter.branchId)
                }

                if (filter.hasKeywords) {
                    addString("keywords", filter.keyword)
                }
                // This is sent separately from keywords, so both can appear in one request.
                if (filter.hasFilterKeywords) {
                    addString("filter.keywords", filter.filterKeyword)
                }

                if (filter.hasIdProduct) {
                    addString("itemIdFilter", filter.idProductLastSearch)
                }

                if (filter.isInventoryFilter()) {
                    addString("itemTypeFilter", "[\"INVENTORY\"]")
                    // add filter item type
                } else {
                    setGrupVariantFilter(filter, this)
                }
            },
        ).threadIO()
        .map(::parseProductList)
        .map(::withDefaultUnitPaged)
        .map(::withMixingDiscountPaged)

    /**
     * The path becomes purchase-price-history.do when isFromPurchase is true, and
     * sale-price-history.do when it is false or null. The copy handed to Param.create has the flag
     * set to null, so the flag itself is not part of the model the parameters are built from.
     */
    fun getPriceHistory(requestModel: PriceHistoryRequestModel) =
        AccurateModule
            .postRequest(
                "/accurate/api/item/${if (requestModel.isFromPurchase.orFalse()) "purchase" else "sale"}-price-history.do",
                Param.create(
                    requestModel.copy(isFromPurchase = null),
                ),
            ).map {
                parsePriceHistory(it)
            }.map(::withRandomIds)
            .threadIO()

    /**
     * APIUtil.validateResponse sees the raw text before Moshi decodes it. A JSONException is
     * rethrown as DtoParsingException carrying the raw text, and so is a null decode result. An
     * empty data list is returned as is; only a missing data field throws.
     */
    @JvmStatic fun parsePriceHistory(text: String): List<PriceHistoryModel> {
        val response =
            try {
                // The adapter type is built as BaseResponse<List<PriceHistoryModel>> with
                // Types.newParameterizedType because generic type arguments are erased at runtime.
                val adapter =
                    app()
                        .moshi
                        .adapter<BaseResponse<List<PriceHistoryModel>>>(
                            Types.newParameterizedType(
                                BaseResponse::class.java,
                                Types.newParameterizedType(
                                    List::class.java,
                                    PriceHistoryModel::class.java,
                                ),
                            ),
                        )
                APIUtil.validateResponse(text)
                adapter.fromJson(text) ?: throw DtoParsingException(text)
            } catch (e: JSONException) {
                throw DtoParsingException(text)
            }

        return response.data ?: throw DtoParsingException(text)
    }

    /**
     * Both data and paging must be present in the reply. If either is missing the method throws
     * DtoParsingException, so a reply with items but no paging block is rejected.
     */
    @JvmStatic fun parseProductList(text: String): PagedListModel<SalesProductListModel> {
        val response =
            try {
                val adapter =
                    app()
                        .moshi
                        .adapter<BaseResponse<List<SalesProductListModel>>>(
                            Types.newParameterizedType(
                                BaseResponse::class.java,
                                Types.newParameterizedType(
                                    List::class.java,
                                    SalesProductListModel::class.java,
                                ),
                            ),
                        )
                APIUtil.validateResponse(text)
                adapter.fromJson(text) ?: throw DtoParsingException(text)
            } catch (e: JSONException) {
                throw DtoParsingException(text)
            }

        return PagedListModel(
            data = response.data ?: throw DtoParsingException(text),
            paging = response.paging ?: throw DtoParsingException(text),
        )
    }

    @JvmStatic fun parseSalesProductPage(text: String): PagingResponse<SalesProductListModel> {
        val response =
            try {
                val adapter =
                    app()
                        .moshi
                        .adapter<BaseResponse<List<SalesProductListModel>>>(
                            Types.newParameterizedType(
                                BaseResponse::class.java,
                                Types.newParameterizedType(
                                    List::class.java,
                                    SalesProductListModel::class.java,
                                ),
                            ),
                        )
                APIUtil.validateResponse(text)
                adapter.fromJson(text) ?: throw DtoParsingException(text)
            } catch (e: JSONException) {
                throw DtoParsingException(text)
            }

        // Copies the five paging fields into the paging library's PagingPageData. A null paging
        // block leaves this null, which the return below turns into DtoParsingException.
        val pagingPageData =
            response.paging?.let {
                PagingPageData(
                    page = it.page,
                    pageCount = it.pageCount,
                    pageSize = it.pageSize,
                    rowCount = it.rowCount,
                    sort = it.sort,
                )
            }

        return PagingResponse(
            data = response.data ?: throw DtoParsingException(text),
            paging = pagingPageData ?: throw DtoParsingException(text),
        )
    }

    /**
     * Only unit1 is defaulted here. mixingDiscount is set by withMixingDiscountPaged, which
     * getProductList chains afterwards.
     */
    @JvmStatic fun withDefaultUnitPaged(
        pagedList: PagedListModel<SalesProductListModel>,
    ): PagedListModel<SalesProductListModel> =
        pagedList.copy(
            data =
                pagedList.data.map {
                    it.copy(
                        unit1 = it.unit1 ?: ProductUnitModel.createEmpty(),
                    )
                },
        )

    @JvmStatic fun withDefaultUnitPage(
        page: PagingResponse<SalesProductListModel>,
    ): PagingResponse<SalesProductListModel> =
        page.copy(
            data =
                page.data.map {
                    // A null defaultDiscount sets mixingDiscount to null, replacing any value the
                    // item already had; a non-null discount is converted by
                    // PercentageUtil.toMixingPercentage.
                    it.copy(
                        unit1 = it.unit1 ?: ProductUnitModel.createEmpty(),
                        mixingDiscount = it.defaultDiscount?.let { discount -> PercentageUtil.toMixingPercentage(discount) },
                    )
                },
        )

    @JvmStatic fun withMixingDiscountPaged(
        pagedList: PagedListModel<SalesProductListModel>,
    ): PagedListModel<SalesProductListModel> =
        pagedList.copy(
            data =
                pagedList.data.map {
                    // As in withDefaultUnitPage, a null defaultDiscount clears mixingDiscount
                    // rather than keeping the item's existing value.
                    it.copy(
                        mixingDiscount = it.defaultDiscount?.let { discount -> PercentageUtil.toMixingPercentage(discount) },
                    )
                },
        )

    // Gives every history entry its own random id
    @JvmStatic fun withRandomIds(priceHistoryModelList: List<PriceHistoryModel>) =
        priceHistoryModelList
            .map { it.copy(id = Random.nextLong()) }
}
