/*
 * Acts as one observer callback of the detail screen, with the branch fixed by the index given at
 * construction. Each call casts the untyped value to the type its branch expects, then updates the
 * activity's view model, adapters or binding, or starts navigation. Branches 4, 6 and the fallback
 * also read the view model's current detail model, so they rely on it being loaded.
 */
package app.veltarex

import android.content.Intent
import com.velsalia.mobile.alpha.bribetia.detail.DetailBribeTiaActivity
import com.velsalia.mobile.component.serialnumber.list.SerialNumberListActivity
import com.velsalia.mobile.component.serialnumber.list.SerialNumberListDomain
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaDetailModel
import com.velsalia.mobile.core.repository.bribetia.model.asGenericTitleAndContentModel
import com.velsalia.mobile.core.repository.purchase.detail.model.asAttachmentUi
import com.velsalia.mobile.core.utlis.Event
import app.ui.base.ErrorDialogHelper

/**
 * Observer callbacks of [DetailBribeTiaActivity]; [index] selects which one runs.
 */
class BribeTiaObserver(
    val activity: DetailBribeTiaActivity,
    val index: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // Indices 0 to 8 are matched explicitly; any other index, negatives included, falls to the
        // attachment branch. Casts are unchecked, so a value of the wrong type throws
        // ClassCastException.
        when (index) {
            0 -> {
                val list = value as List<Nothing>
                activity.viewModel.serialNumberListEvent.value = Event(list)
            }

            // Indices 1 and 2 share one loading toggle: true shows the loading dialog, false hides
            // it.
            1, 2 -> {
                if (value as Boolean) {
                    ErrorDialogHelper.showLoading(activity)
                } else {
                    activity.hideLoading()
                }
            }

            3 -> {
                val list = value as List<Nothing>
                val intent = Intent(activity, SerialNumberListActivity::class.java)
                intent.putExtra("EXTRA_SERIAL_NUMBER", SerialNumberListDomain(list))
                activity.startActivity(intent)
            }

            4 -> {
                val model = value as BribeTiaDetailModel
                // Each detail item is copied with the summary's itemTransferType as its first
                // argument; a null detailItem submits null, which clears the list.
                activity.detailBribeTiaAdapter.submitList(model.detailItem?.map { e -> e.copy(model.summary.itemTransferType) })
                // History comes from the view model's current detail, not from value, and is
                // capped at two rows: five entries show the first two.
                activity.receiveHistoryAdapter.items = (activity.viewModel.bribeTiaDetail.value as BribeTiaDetailModel?)
                    ?.receiveHistory?.asGenericTitleAndContentModel().orEmpty().take(2)
                // A full refresh is needed because items is replaced wholesale rather than diffed.
                activity.receiveHistoryAdapter.notifyDataSetChanged()
            }

            5 -> {
                ErrorDialogHelper.showError(activity, value as Throwable)
            }

            6 -> {
                if (value as Boolean) {
                    // Only true acts; warehouse and type names become empty strings when no detail
                    // is loaded.
                    val summary = (activity.viewModel.bribeTiaDetail.value as BribeTiaDetailModel?)?.summary
                    val selectWarehouse = summary?.warehouse?.name.orEmpty()
                    val transferTypeName = summary?.typeName.orEmpty()

                    Intent().apply {
                        this.putExtra("INTENT_KEY", "REFRESH_PAGE")
                        this.putExtra("INTENT_KEY_PRODUCT_TRANSFER_SELECT_WAREHOUSE", selectWarehouse)
                        this.putExtra("INTENT_KEY_ITEM_TRANSFER_TYPE_NAME", transferTypeName)
                    }.let {
                        // The result is set before finish so the caller receives code 100 with
                        // these extras.
                        activity.setResult(100, it)
                    }
                    activity.hideLoading()
                    activity.finish()
                }
            }

            7 -> {
                if (value as Boolean) {
                    activity.binding.shimmerDetail.startShimmer()
                } else {
                    activity.binding.shimmerDetail.stopShimmer()
                }
            }

            8 -> {
                activity.binding.actionButton.binding.button.isEnabled = value as Boolean
            }

            else -> {
                // Attachments go onto the current detail model; nothing happens when that model is
                // null.
                val list = value as List<Nothing>
                (activity.viewModel.bribeTiaDetail.value as BribeTiaDetailModel?)?.attachment = list.asAttachmentUi()
            }
        }
    }

}
