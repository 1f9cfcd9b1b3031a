/*
 * Turns values observed by the receive detail activity into UI reactions, with the kind fixed at
 * construction selecting how each value is cast and handled. The reactions are toggling the
 * loading dialog, showing errors, closing the screen with a result, expanding or collapsing the
 * details list, replacing attachments on the current invoice, and opening a sheet about the
 * document's creator and last updater. Each branch casts value without checking, so an observer
 * must be attached to a source whose type matches its kind.
 */
package app.listener

import android.content.Intent
import androidx.core.view.isVisible
import app.brateren.BrateRenModel
import app.bribetia.model.BribeTiaDetailUiModel
import app.brateren.BrateRenSheet
import app.ui.base.showError
import app.ui.base.showLoadingDialog
import com.velsalia.mobile.alpha.bribetia.R
import com.velsalia.mobile.alpha.bribetia.detail.receive.DetailProductReceiveActivity
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.repository.purchase.detail.model.asAttachmentUi
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.velsalia.mobile.core.utlis.glidemodule.rotate
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime

class ReceiveActivityObserver(
    val activity: DetailProductReceiveActivity,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // true shows the loading dialog and false calls resetDialogs; kind 3 behaves the
                // same way.
                val isLoading = value as Boolean
                if (isLoading) {
                    activity.showLoadingDialog()
                } else {
                    activity.resetDialogs()
                }
            }
            2 -> {
                val throwable = value as Throwable
                activity.showError(throwable)
            }
            3 -> {
                val isLoading = value as Boolean
                if (isLoading) {
                    activity.showLoadingDialog()
                } else {
                    activity.resetDialogs()
                }
            }
            4 -> {
                val event = value as Boolean
                // Only a true event closes the screen; false leaves it open.
                if (event) {
                    val data = activity.viewModel.mutableInvoice.value
                    val returnData = Intent()

                    returnData.apply {
                        putExtra("INTENT_KEY", "REFRESH_PAGE")
                        // A missing invoice, summary, warehouse or type name yields empty strings,
                        // so both extras are always present.
                        putExtra("INTENT_KEY_PRODUCT_TRANSFER_SELECT_WAREHOUSE", data?.summary?.warehouse?.name ?: "")
                        putExtra("INTENT_KEY_ITEM_TRANSFER_TYPE_NAME", data?.summary?.typeName ?: "")
                    }
                    // The launching screen receives result code 100 with these extras once finish
                    // completes.
                    activity.setResult(100, returnData)
                    activity.finish()
                }
            }
            5 -> {
                val isExpand = value as Boolean
                val binding = activity.binding
                if (isExpand.orFalse()) {
                    binding.productImage.rotate(-180f)
                    // The rotation property is set after the rotate call, leaving the final angle
                    // at 90 when expanded and -90 when collapsed.
                    binding.productImage.rotation = 90f
                } else {
                    binding.productImage.rotate(180f)
                    binding.productImage.rotation = -90f
                }

                // The details list and the divider both follow the same expanded flag.
                binding.detailsRecyclerView.isVisible = isExpand.orFalse()
                binding.dividerView.viewVisible(isExpand)
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val attachments = value as List<AttachmentParam>

                // This changes the current invoice in place without setting a new value, and does
                // nothing if no invoice is loaded.
                activity.viewModel.mutableInvoice.value?.attachment = attachments.asAttachmentUi()
            }
            else -> {
                val creator = value as BribeTiaDetailUiModel
                val summary = creator.summary

                // A missing date falls back to the current time; if both are missing, the two
                // now() calls are almost equal, so isUpdated ends false.
                val createDate = summary?.createDate ?: LocalDateTime.now()
                val lastUpdateDate = summary?.lastUpdateDate ?: LocalDateTime.now()
                // Treat the document as edited when the last update is more than 30 seconds after creation
                val isUpdated = Math.abs(Duration.between(lastUpdateDate, createDate).toMillis() / 1000) > 30L
                val detailModal = BrateRenModel(
                    app.helpers.getLocalizedString(R.string.creator),
                    summary?.creatorName ?: "",
                    createDate,
                    summary?.lastUpdaterName ?: "",
                    lastUpdateDate,
                    isUpdated
                )
                // The sheet is added to the activity's fragment manager under a fixed tag.
                BrateRenSheet.brateRenSheet(detailModal).show(
                    activity.supportFragmentManager,
                    "CREATOR_DETAIL_TAG"
                )
            }
        }
    }
}
