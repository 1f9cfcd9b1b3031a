/*
 * Opens the detail screen for one cost row, which it passes under "extra_cost_detail". It starts
 * the screen through the activity's launchForResult with request code 13.
 */
package app.attachment.handlers

import android.content.Intent
import app.callbacks.CostDetailUiModel
import com.velsalia.mobile.alpha.biaya.inputcost.InputCostActivity
import com.velsalia.mobile.alpha.biaya.inputcost.detail.InputCostDetailActivity

class OpenInputCostDetailFunction(
    private val activity: InputCostActivity
) : (CostDetailUiModel) -> Unit {

    override fun invoke(p1: CostDetailUiModel) {
        with(activity) {
            val intent = Intent(this, InputCostDetailActivity::class.java).apply {
                putExtra("extra_cost_detail", p1)
            }

            launchForResult(intent, 13)
        }
    }
}
