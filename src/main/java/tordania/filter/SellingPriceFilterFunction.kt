/*
 * Loads one page of selling-price adjustments using the filter state held in
 * SellingPriceFilterViewModel. invoke reads the search text, branch, checked chips and flags,
 * turns them into request parameters and posts them to the adjustment list endpoint. The response
 * passes through AdjustmentResponseMapper and then SalesFunctionDispatcher before it is cast to
 * the paging type. The view model is read on every call, so each page uses the filters current at
 * that moment.
 */
package tordania.filter

import app.di.factory2.AccurateApiFactory
import app.di.factory2.AdjustmentResponseMapper
import app.sales.mapping.SalesFunctionDispatcher
import com.velsalia.mobile.alpha.tordania.presentation.models.TordaNiaListUiModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.paging.common.PagingResponse
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.core.utlis.isZeroOrNull
import io.reactivex.rxjava3.core.Observable

/**
 * As a function from page number to Observable, an instance can be passed directly wherever a page
 * loader of that shape is expected.
 */
class SellingPriceFilterFunction(
    private val viewModel: SellingPriceFilterViewModel
): (Int) -> Observable<PagingResponse<TordaNiaListUiModel>> {

    /**
     * Covers the unchecked cast of the mapped response at the end of the method.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(page: Int): Observable<PagingResponse<TordaNiaListUiModel>> {
        val key = viewModel.branchSearchText.getString()
        val branchId = viewModel.selectedBranch.value?.id
        // The values of the checked type chips become adjustment type strings, while the ids of
        // the checked category chips become price category ids.
        val adjustmentTypes = viewModel
            .checkedFilterOne
            .map { it.value }
        val priceCategory = viewModel
            .checkedFilterTwo
            .map { it.id }

        // suspended is null when the filter-four flag is set. Otherwise it takes the filter-six
        // flag, so four false and six true gives true.
        val suspended = if (viewModel.isFilterFourEnabled.getBoolean()) {
            null
        } else {
            viewModel.isFilterSixEnabled.getBoolean()
        }

        // The list is read from the data host the adjustments are kept on.
        val source = AccurateApiFactory(AccurateModule, APIUtil)
        val fields = listOf(
            "id",
            "number",
            "detailCount",
            "salesAdjustmentType",
            "priceCategory",
            "branch",
            "transDate",
            "suspended",
            "approvalStatus"
        )
        val param = Param()
        param.addInt("sp.page", page)
        // Each page holds 20 rows, and sp.page is the page number passed in by the caller.
        param.addInt("sp.pageSize", 20)
        // Limits the response to the listed fields, sent as one comma-separated value.
        param.addString("fields", fields.joinToString(","))
        // Branch ids zero, -1 and -2 are special selections rather than real branches
        if (branchId.isZeroOrNull() || branchId == -1L) {
            param.addBoolean("onlyShowNullBranch", true)
        }
        if (branchId == -2L) {
            param.addBoolean("showUserOrNullBranch", true)
        }
        if (!key.isNullOrEmpty()) {
            param.addString("filter.keywords.op", "CONTAIN")
            param.addString("filter.keywords.val", key)
        }
        param.addBoolean("filterByCurrencyAndDiscountType", true)
        // Only a positive id is sent as a branch filter, because null, 0, -1 and -2 are already
        // handled above as flags.
        if (branchId != null && branchId > 0L) {
            param.addLong("filter.branchId.val", branchId)
        }
        if (adjustmentTypes.isNotEmpty().orFalse()) {
            // Each value gets an indexed key. For example, two types become
            // filter.adjustmentType.val[0] and filter.adjustmentType.val[1].
            adjustmentTypes.forEachIndexed { index, type ->
                param.addString("filter.adjustmentType.val[$index]", type)
            }
        }
        if (priceCategory.isNotEmpty().orFalse()) {
            priceCategory.forEachIndexed { index, categoryId ->
                param.addLong("filter.priceCategoryId.val[$index]", categoryId)
            }
        }
        // This parameter is added on every call, including when suspended is null because filter
        // four is set.
        param.addBoolean("filter.suspended", suspended)

        // The POST result is mapped first by AdjustmentResponseMapper and then by
        // SalesFunctionDispatcher, and threadIO is applied to the resulting stream.
        return source
            .accurateModule
            .postRequest("/accurate/api/sellingprice-adjustment/list.do", param)
            .map { SalesFunctionDispatcher(27).invoke(AdjustmentResponseMapper(source, 3).invoke(it)) as PagingResponse<TordaNiaListUiModel> }
            .threadIO()
    }
}
