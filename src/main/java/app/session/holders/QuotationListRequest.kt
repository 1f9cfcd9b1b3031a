/*
 * Builds form parameters for three sales quotation endpoints and returns each answer as an Rx
 * single passed through threadIO. loadList sends a fixed page size and field list and adds one
 * filter for each flag set in the filter model, then maps the answer through CallbackAdapter code
 * 7 together with that filter model. loadByDay and loadOverview parse the answer themselves
 * through the provider's apiUtil. Every method casts service to AccurateApiProvider, which throws
 * ClassCastException for any other client.
 */
package app.session.holders

import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.quotation.model.QuotationListModel
import com.velsalia.mobile.core.repository.quotation.model.QuotationOverviewModel
import com.velsalia.mobile.core.utlis.mapData
import com.velsalia.mobile.core.repository.quotation.model.QuotationFilterModel
import com.velsalia.mobile.core.repository.quotation.model.QuotationStatusCategory
import com.velsalia.mobile.core.utlis.extension.threadIO
import app.purchasereturn.CallbackAdapter
import app.di.provider2.AccurateApiProvider
import app.di.provider2.ActionDispatcher
import network.NetworkClient
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * Loads one page of sales quotations that match the given filter.
 */
class QuotationListRequest(val service: NetworkClient) {
    fun loadList(
        filterModel: QuotationFilterModel,
        page: Int
    ) = (service as AccurateApiProvider).let { provider ->
        val param = Param()
        param.addInt("sp.page", page)
        // Pages hold 20 rows, and only the listed fields are asked for.
        param.addInt("sp.pageSize", 20)
        param.addString(
            "fields",
            "id,number,status,totalAmount,transDate,customer,detailItemCount,detailItemTotalQuantity"
        )
        param.addLong("filter.currencyId", StaticData.currencyId)
        if (filterModel.hasInvoiceId) {
            // Ids are sent as filter.id.val[0], filter.id.val[1] and so on; a null or empty list
            // adds none.
            filterModel.quotationId?.let { list ->
                list.forEachIndexed { idx, model ->
                    param.addLong("filter.id.val[${idx}]", model.id)
                }
            }
        }
        val status = filterModel.event?.category.orEmpty()
        // Only a category other than the All category adds a status filter, so All leaves the
        // status unfiltered.
        if (status != QuotationStatusCategory.All().category) {
            param.addString("filter.status", filterModel.event?.category)
        }
        if (filterModel.hasCustomer) {
            param.addLong("filter.customerId", filterModel.customerId)
        }
        if (filterModel.hasTransDate) {
            // EQUAL keeps only quotations of exactly that date, while the keywords below use
            // CONTAIN for a partial match.
            param.addString("filter.transDate.op", "EQUAL")
            param.addString("filter.transDate.val", filterModel.transDate)
        }
        if (filterModel.hasKeyword) {
            param.addString("filter.keywords.op", "CONTAIN")
            param.addString("filter.keywords.val", filterModel.keywords)
        }
        if (filterModel.hasBranch) {
            param.addLong("filter.branchId", filterModel.branchId)
        }

        // singleOrError fails if the request emits nothing or more than one item.
        SingleMap(
            provider.accurateModule.postRequest("/accurate/api/sales-quotation/list.do", param).singleOrError(),
            CallbackAdapter(7, ActionDispatcher(0, provider, filterModel)),
        ).threadIO()
    }

    /**
     * One page of the quotation home list: the days with quotations in the branch (every branch
     * when none is chosen), each with its count and total, as the sales order home list asks for
     * its days.
     */
    fun loadByDay(branchId: Long?, page: Int) = (service as AccurateApiProvider).let { provider ->
        val param = Param()
        // This endpoint takes pageSize and currencyId without the sp. and filter. prefixes that
        // loadList uses, though the page stays sp.page.
        param.addInt("pageSize", 20)
        param.addInt("sp.page", page)
        param.addLong("currencyId", StaticData.currencyId)
        // A null, 0 or negative id sends no branchId.
        if (branchId != null && branchId > 0) {
            param.addLong("branchId", branchId)
        }
        // firstOrError takes the first emission and ignores any later ones, unlike the
        // singleOrError in loadList.
        provider.accurateModule.postRequest("/accurate/api/sales-quotation/alpha2/list-by-day.do", param)
            .firstOrError()
            .map { response -> provider.apiUtil.getPagedResponse<List<QuotationListModel>>(response).mapData { it } }
            .threadIO()
    }

    /**
     * The quotation home's overview: the quotations of the branch (every branch for 0) that wait
     * to be processed, as the purchase home asks for its overview with its first page.
     */
    fun loadOverview(branchId: Long?) = (service as AccurateApiProvider).let { provider ->
        val param = Param()
        // A null branch is sent as 0.
        param.addLong("branchId", branchId ?: 0L)
        param.addLong("currencyId", StaticData.currencyId)
        provider.accurateModule.postRequest("/accurate/api/sales-quotation/alpha2/alpha2-quotation-overview.do", param)
            .firstOrError()
            .map { response -> provider.apiUtil.getResponseData<QuotationOverviewModel>(response) }
            .threadIO()
    }
}
