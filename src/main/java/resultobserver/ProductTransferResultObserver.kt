/*
 * Handles each save event from the view model once. An edited transfer shows a blue toast, returns
 * RESULT_OK and finishes. A new transfer stores the selected branch under
 * PRODUCT_TRANSFER_LAST_BRANCH, then launches BribeTiaSuccessActivity with a summary built from
 * the view model's live values.
 */
package resultobserver

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import app.bribetia.BribeTiaViewModel
import app.ui.base.showCustomToast
import com.velsalia.mobile.alpha.bribetia.R
import com.velsalia.mobile.alpha.bribetia.input.BribeTiaInputActivity
import com.velsalia.mobile.alpha.bribetia.input.success.BribeTiaSuccessActivity
import com.velsalia.mobile.alpha.bribetia.input.success.BribeTiaSuccessDomain
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaSaveResult
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.PreferenceUtil

/**
 * A saved product transfer (kind 20). An edited transfer reports RESULT_OK and closes; a new one
 * remembers its branch for the next transfer and opens the success screen.
 */
class ProductTransferResultObserver(
    private val kind: Int,
    private val activity: BribeTiaInputActivity,
    private val viewModel: BribeTiaViewModel,
) : Observer<Event<BribeTiaSaveResult>> {
    override fun onChanged(value: Event<BribeTiaSaveResult>) {
        // A null content ends the call, so an event that was already seen shows no second toast or
        // screen.
        val result = value.contentIfNotHandled ?: return
        if (viewModel.isSummaryPersisted()) {
            activity.showCustomToast(
                activity.resources.getString(R.string.message_edit_product_transfer_save),
                "CUSTOM_TOAST_BLUE_LITE_OVAL"
            )
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
            // Returning here keeps an edit from also storing the branch or opening the success
            // screen.
            return
        }
        // Nothing is stored when no branch is selected, which leaves the last stored branch in
        // place.
        viewModel.selectedBranchLive.value?.let { branch ->
            PreferenceUtil.setPreferencesObject("PRODUCT_TRANSFER_LAST_BRANCH", BranchSelectionModel::class.java, branch)
        }
        val successDomain = BribeTiaSuccessDomain(
            typeTitle = viewModel.selectedTransferTypeLive.value?.name,
            fromWarehouse = viewModel.sourceWarehouseLive.value?.name,
            toWarehouse = viewModel.destinationWarehouseLive.value?.name,
            productTotal = viewModel.productListLive.value.orEmpty().size.toString() + " " + activity.getString(R.string.item),
            data = result
        )
        val intent = Intent(activity, BribeTiaSuccessActivity::class.java)
            .putExtra("EXTRA_SUCCESS_DOMAIN", successDomain)
        activity.launchForResult(intent, 200)
    }
}
