/*
 * Routes a tap on a COGS list row from the home activity. Rows whose itemType is "GROUP" open the
 * detail activity, with an HppDetailDomain passed as an intent extra. Any other row opens the item
 * history bottom sheet, with an ItemHistoryBottomSheetDomain in its arguments bundle. Both paths
 * read the widget id from the activity's view model at tap time.
 */
package app.hpp

import android.content.Intent
import android.os.Bundle
import app.hpp.detail.HppDetailDomain
import app.itemhistory.HistoryBottomSheetFragment
import app.itemhistory.ItemHistoryBottomSheetDomain
import com.velsalia.mobile.alpha.hpp.HppHomeActivity
import com.velsalia.mobile.alpha.hpp.presentation.detail.HppDetailActivity
import com.velsalia.mobile.alpha.hpp.presentation.models.HppListUiModel
import com.velsalia.mobile.core.utlis.extension.orZero

@Suppress("FunctionName")
class HppItemClickHandler(private val context: HppHomeActivity) : Function1<HppListUiModel, Unit> {

    override fun invoke(p1: HppListUiModel) {
        // The match is exact and case-sensitive, so any other value, including null, falls through
        // to the bottom sheet.
        if (p1.itemType == "GROUP") {
            navigateToDetail(p1)
        } else {
            showBottomSheet(p1)
        }
    }

    fun navigateToDetail(data: HppListUiModel) {
        val intent = Intent(context, HppDetailActivity::class.java)
        // A missing widget state or id is sent as 0 through orZero, whereas showBottomSheet passes
        // it on as null.
        val detailDomain = HppDetailDomain(
            data.itemName,
            data.readableCogsUnitPrice,
            data.getStatusColor,
            data.getBackground,
            data.itemChildList,
            data.cogsPercentage,
            context.viewModel.widgetState.value?.id.orZero()
        )
        intent.putExtra("EXTRA_DETAIL_HPP_MODEL", detailDomain)
        context.startActivity(intent)
    }

    fun showBottomSheet(data: HppListUiModel) {
        val fragment = HistoryBottomSheetFragment()
        val bundle = Bundle()
        // In the Java model's order: item, widget, name, unit price, COGS, purchase cost, type,
        // COGS percentage, status colour and background, status, unit.
        val model = ItemHistoryBottomSheetDomain(
            data.itemId,
            context.viewModel.widgetState.value?.id,
            data.itemName,
            data.readableUnitPriceDetail,
            data.readableCogsUnitPrice,
            data.readableUnitPurchaseDetail,
            data.itemType,
            data.cogsPercentage,
            data.getStatusPercentageColor,
            data.getBackground,
            data.cogsStatus,
            data.unitSalesName,
        )
        bundle.putParcelable("EXTRA_ITEM_HISTORY_MODEL", model)
        fragment.arguments = bundle
        // The fragment has not been added yet, so its tag is null here and the sheet is shown
        // without a tag.
        fragment.show(context.supportFragmentManager, fragment.tag)
    }

}
