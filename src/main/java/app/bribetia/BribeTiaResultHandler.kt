/*
 * A save result is kept, and its attachments are uploaded under the result's id. Once the upload
 * stream emits, an already persisted summary (an edit) shows a toast and finishes with RESULT_OK.
 * A new transfer instead stores the selected branch in preferences and opens the success screen
 * with a summary built from the view model.
 */
package app.bribetia

import android.app.Activity
import android.content.Intent
import app.ui.base.showCustomToast
import com.velsalia.mobile.alpha.bribetia.R
import com.velsalia.mobile.alpha.bribetia.input.BribeTiaInputActivity
import com.velsalia.mobile.alpha.bribetia.input.success.BribeTiaSuccessActivity
import com.velsalia.mobile.alpha.bribetia.input.success.BribeTiaSuccessDomain
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaSaveResult
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.extension.orZero
import io.reactivex.rxjava3.core.Observable

fun BribeTiaInputActivity.observeSaveBribeTiaResult(
    result: Observable<BribeTiaSaveResult>
) {
    // flatMap replaces the save result with the upload stream's values, so the result is kept here
    // for the subscriber to read back.
    var saveResultData: BribeTiaSaveResult? = null
    result.flatMap {
        saveResultData = it
        // A null id becomes 0 through orZero before the upload.
        binding.attachment.uploadAttachments(it.id.orZero(), false, false)
    }.subscribe {
        // Runs for each value the upload stream emits, reading the result saved before the upload.
        val saveResult = saveResultData
        if (viewModel.isSummaryPersisted()) {
            // Success edit product transfer
            val messageSuccess = resources.getString(R.string.message_edit_product_transfer_save)
            showCustomToast(messageSuccess, "CUSTOM_TOAST_BLUE_LITE_OVAL")
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            // The selected branch is written under the PRODUCT_TRANSFER_LAST_BRANCH key both as an
            // object and as its id.
            PreferenceUtil.setPreferencesObject(
                "PRODUCT_TRANSFER_LAST_BRANCH",
                BranchSelectionModel::class.java,
                viewModel.selectedBranchLive.value!!
            )
            PreferenceUtil.setPreferencesLong(
                "PRODUCT_TRANSFER_LAST_BRANCH", viewModel.selectedBranchLive.value!!.id!!
            )
            // productTotal joins the list size with the item string, so three products give "3 "
            // followed by that string.
            val successDomain = BribeTiaSuccessDomain(
                typeTitle = binding.headerText.text?.toString(),
                fromWarehouse = viewModel.sourceWarehouseLive.value?.name,
                toWarehouse = viewModel.destinationWarehouseLive.value?.name,
                productTotal = viewModel.productListLive.value?.size.toString() + " " + getString(R.string.item),
                data = saveResult!!
            )
            val intent = Intent(this, BribeTiaSuccessActivity::class.java).apply {
                putExtra("EXTRA_SUCCESS_DOMAIN", successDomain)
            }
            // The success screen is launched for a result with request code 200; this screen is
            // not finished here.
            launchForResult(
                intent, 200
            )
        }
    }
}
