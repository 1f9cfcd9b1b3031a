/*
 * Handles one kind of value from the warehouse detail screen, chosen by action, and applies it to
 * that ProductWarehouseDetailActivity. Depending on the action, it recolors the status label,
 * shows an error or loading dialog, swaps the content for a shimmer, or closes the screen with a
 * result. Because it is an (Any?) -> Unit, an instance can be passed wherever such a function is
 * taken.
 */
package app.warehouse.detail

import android.app.Activity
import android.content.Intent
import app.productstock.input.ActionLambda
import app.ui.base.ErrorDialogHelper
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.alpha.productstock.productwarehouse.presentation.details.ProductWarehouseDetailActivity
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.utlis.extension.viewVisible
import warehouse.ui.ProductWarehouseDetailUiModel

/**
 * Shared observer for the warehouse detail screen; [action] selects which value is handled.
 */
class WarehouseDetailCallback (
    private val activity: ProductWarehouseDetailActivity,
    private val action: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The value must have the type that its action's branch casts to, or the cast throws; a
        // null value throws in every branch.
        when (action) {
            0 -> {
                val model = value as ProductWarehouseDetailUiModel
                // Only suspended == true picks the primary background; false or null picks teal.
                val res = if(model.suspended == true)
                    R.drawable.bg_primary_rounded_top_full else R.drawable.bg_teal_rounded_top_full
                activity.binding.textSecondary.setBackgroundResource(res)
            }
            1 -> {
                val pair = value as Pair<*, *>
                ErrorDialogHelper.showThrowableError(activity, pair.first as Throwable, ActionLambda(11, pair, activity))
            }
            2 -> {
                val error = value as Throwable
                ErrorDialogHelper.showPurchaseInputError(
                    activity, error.message ?: "", ErrorActionCategory.Delete() )
            }
            3 -> {
                if (value as Boolean){
                    ErrorDialogHelper.showLoadingDialog(activity)
                }else{
                    activity.resetDialogs()
                }
            }
            4 -> {
                val loading = value as Boolean
                activity.binding.layoutRoot.viewVisible(!loading)
                activity.binding.shimmerLayout.viewVisible(loading)
            }
            else -> {
                val name = value as String
                activity.dataChanged = true
                val intent = Intent()
                intent.putExtra("EXTRA_DELETED_WAREHOUSE_NAME", name)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }
}
