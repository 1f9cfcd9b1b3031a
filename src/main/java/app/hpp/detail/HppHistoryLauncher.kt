/*
 * Opens the item history bottom sheet for a clicked child row of the detail activity. Each call
 * creates a new sheet and stores an ItemHistoryBottomSheetDomain, built from the row and the
 * activity, in the sheet's arguments. The activity's fragment manager then shows it.
 */
package app.hpp.detail

import android.os.Bundle
import app.itemhistory.HistoryBottomSheetFragment
import app.itemhistory.ItemHistoryBottomSheetDomain
import com.velsalia.mobile.alpha.hpp.domain.models.HppListChildModel
import com.velsalia.mobile.alpha.hpp.presentation.detail.HppDetailActivity

/**
 * Opens the item history bottom sheet for a clicked item of HppDetailActivity.
 */
class HppHistoryLauncher(private val receiver: HppDetailActivity) : (HppListChildModel) -> Unit {
    override fun invoke(model: HppListChildModel) {
        val f = HistoryBottomSheetFragment()

        f.arguments = Bundle().apply {
            // The location id is the activity's detailModel widgetId, or null when detailModel is
            // null. Every other field comes from the row or is a fixed value.
            putParcelable("EXTRA_ITEM_HISTORY_MODEL", ItemHistoryBottomSheetDomain(
                /* itemId = */ model.itemId,
                /* locationId = */ receiver.detailModel?.widgetId,
                /* itemName = */ model.itemName,
                /* readablePromoQty = */ "",
                /* readablePriceCostQty = */ model.readablePriceCostQty,
                /* readablePromoPriceCostUnit = */ model.readablePriceCostUnit,
                /* costOfSalePercentTag = */ "GROUP",
                /* costOfSalePercentValue = */ model.percentOfPurchaseCost,
                /* costOfSalePercentColor = */ model.getStatusPercentageColor,
                /* costOfSalePercentIcon = */ model.getBackground,
                /* costStatus = */ model.purchaseCostStatus,
                /* qtySelected = */ model.unitQty
            ))
        }
        // The sheet has just been created and is not yet added, so its tag is null here.
        f.show(receiver.supportFragmentManager, f.tag)
    }
}
