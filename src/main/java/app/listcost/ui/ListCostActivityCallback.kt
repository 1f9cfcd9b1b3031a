/*
 * Runs one of several reactions on a ListCostActivity, picked by the caseId given at construction.
 * The value must match the type its case casts it to, or the cast throws ClassCastException. Cases
 * 0, 2 and 3 and the default case ignore the value and refresh the costs, case 1 hands paging data
 * to the adapter, and case 4 shows the empty view.
 */
package app.listcost.ui

import androidx.paging.PagingData
import com.velsalia.mobile.alpha.biaya.R
import com.velsalia.mobile.alpha.biaya.listcost.ListCostActivity
import com.velsalia.mobile.core.repository.cost.list.model.list.CostModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.showEmptyView
import com.velsalia.mobile.core.utlis.extension.toBold

class ListCostActivityCallback(
    private val activity: ListCostActivity,
    private val caseId: Int
) : (Any?) -> Unit {
    override operator fun invoke(value: Any?): Unit = with(activity) {
        when (caseId) {
            0 -> {
                value as String
                refreshCosts()
            }

            1 -> {
                // Only PagingData is checked at runtime; the CostModel element type is not.
                value as PagingData<CostModel>
                costAdapter.submitData(lifecycle, value)
            }

            2 -> {
                value as BranchSelectionModel?
                refreshCosts()
            }

            3 -> {
                value as Unit
                refreshCosts()
            }

            4 -> {
                // For example, Triple(true, "Rent", false) shows the empty view with the recycler
                // message, built from a bold plus and the encoded "Rent".
                value as Triple<Boolean, String, Boolean>
                val (isEmpty, message, isTitle) = value
                binding.appBar.showEmptyView(
                    isEmpty,
                    imageId = R.drawable.essential_trash_2,
                    subHeadline = if (isTitle){
                        getString(R.string.listcost_delete_error,"+".toBold())
                    }else{
                        getString(
                            R.string.listcost_recycler_message,
                            "+".toBold(),HtmlTextUtil.encode(message,"title","black")
                        )
                    }
                )
            }

            else -> {
                value as Boolean
                refreshCosts()
            }
        }
    }
}
