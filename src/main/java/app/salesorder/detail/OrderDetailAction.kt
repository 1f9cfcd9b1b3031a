/*
 * Runs one of four actions on the sales order detail screen, chosen by actionIndex, when an
 * instance is invoked as a no-argument function. Each call reads the current order from
 * detailViewModel.orderDetail, so the outcome depends on whatever detail is loaded at that moment.
 * Index 0 asks for a refresh, 1 opens the status history sheet, 2 starts invoice input for a
 * result, and any other index checks the app key and the branch and warehouse lists before
 * navigating to order editing. Nothing is stored between calls.
 */
package app.salesorder.detail

import android.content.Intent
import android.os.Bundle
import dialog.DialogFactory
import navigation.IntentNavigator
import app.salesorder.history.StatusHistorySheet
import androidx.navigation.fragment.findNavController
import com.velsalia.mobile.alpha.sales.input.SalesInputActivity
import com.velsalia.mobile.alpha.salesorder.domain.models.OrderStatusHistoryListModel
import com.velsalia.mobile.alpha.salesorder.presentation.detail.SalesOrderDetailFragment
import com.velsalia.mobile.alpha.salesorder.presentation.detail.SalesOrderDetailFragmentDomain
import com.velsalia.mobile.alpha.salesorder.presentation.input.SalesOrderInputDomain
import com.velsalia.mobile.alpha.salesorder.presentation.models.StatusHistoryUiModel
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.salesorder.asSalesDetailModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.isZero
import com.velsalia.mobile.core.utlis.extension.orFalse
import app.ui.base.ErrorDialogHelper
import com.velsalia.mobile.core.utlis.Event

/**
 * Any actionIndex other than 0, 1 or 2, such as 5 or -1, takes the edit branch.
 */
class OrderDetailAction(val fragment: SalesOrderDetailFragment, val actionIndex: Int): Function0<Unit> {
    override fun invoke(): Unit = with(fragment) {
        when (actionIndex) {
            0 -> {
                // A new Event is posted each time, so observers that consume one-shot events still
                // see repeated refresh requests.
                detailViewModel.refreshLiveData.value = Event(Unit)
            }

            1 -> { //showOrderStatusHistoryDialog
                // This is null when the detail or its summary has not loaded yet.
                val response = detailViewModel.orderDetail.value?.summary?.statusHistory
                var mappedList: ArrayList<StatusHistoryUiModel>? = null

                response?.let {
                    // Only the first history entry (index 0) gets hasTop; with no history,
                    // mappedList stays null and the sheet still opens with it.
                    mappedList = it.mapIndexed { index, item ->
                        StatusHistoryUiModel(
                                createDate = item.createDate,
                                createTime = item.createTime,
                                description = item.description,
                                statusName = item.statusName,
                                hasTop = index.isZero(),
                                id = item.id,
                                disabled = item.disabled
                        )
                    } as ArrayList<StatusHistoryUiModel>
                }

                StatusHistorySheet().apply {
                    arguments = Bundle().apply {
                        // The list is wrapped in OrderStatusHistoryListModel so the bundle can
                        // carry it as one Parcelable.
                        putParcelable("ARG_APPROVAL_ITEM_HISTORY", OrderStatusHistoryListModel(mappedList))
                    }
                }.also {
                    // The empty tag means the sheet cannot be looked up later by a specific tag.
                    it.show(parentFragmentManager, "")
                }
            }

            2 -> {
                // When invoice creation is off, only the dialog is shown and none of the checks
                // below run.
                if (!StaticData.createSalesInvoice) {
                    ErrorDialogHelper.showEnterDialog(this)
                } else {
                    val depositAccountList = StaticData.branchSelectionListWithoutSuspended
                    // With no non-suspended branches, loading is hidden and nothing else happens.
                    if (depositAccountList.isEmpty()) {
                        hideLoading()
                        return
                    }

                    val canProcess = detailViewModel.orderDetail.value?.summary?.canProcessToInvoice
                    // orFalse turns a missing flag into false, so an order whose detail has not
                    // loaded gets the dialog and never reaches invoice input.
                    if (!canProcess.orFalse()) {
                        DialogFactory.create(
                                icon = 2131231502,
                                title = resources.getString(R.string.cannot_process_invoice),
                                message = resources.getString(R.string.invoice_not_visible),
                                buttonTitle = context?.getString(R.string.okay) ?: "",
                        ).also {
                            // Both buttons get empty handlers, so pressing them runs no extra
                            // code.
                            it.onApplyClicked = {  }
                            it.onCloseClicked = {  }
                            it.show(parentFragmentManager, it.tag)
                        }
                        return
                    }

                    val intent = Intent(requireContext(), SalesInputActivity::class.java).apply {
                        // The extra is null when no order detail is loaded.
                        putExtra("INTENT_KEY", detailViewModel.orderDetail.value?.asSalesDetailModel())
                        putExtra("EXTRA_FROM_ORDER_DETAIL", true)
                    }.also {
                        // Request code 200 is the value the fragment's result handling has to
                        // match.
                        IntentNavigator.startForResult(this, it, 200)
                    }
                }
            }

            else -> {
                // A missing key becomes an empty string; only keys that APIUtil.isLiteAppKey
                // accepts reach the checks below.
                val lastAppKey = detailViewModel.orderDetail.value?.summary?.lastAppKey.orEmpty()
                if (!APIUtil.isLiteAppKey(lastAppKey)) {
                    ErrorDialogHelper.showEditDialog(this)
                    return
                }

                val depositAccountList = StaticData.branchSelectionListWithoutSuspended
                val warehouseList = StaticData.productWarehouseListWithoutSuspended

                // The order of checks decides the dialog: both lists empty gives the fallback
                // dialog, only warehouses empty calls closeDialog, only branches empty calls
                // hideLoading.
                if (depositAccountList.isEmpty() && warehouseList.isEmpty()) {
                    showFallbackDialog()
                    return
                }

                if (warehouseList.isEmpty()){
                    closeDialog()
                    return
                }

                if (depositAccountList.isEmpty()) {
                    hideLoading()
                    return
                }

                // The order's attachments are pushed into the sync state before navigation; with
                // no detail loaded, orEmpty pushes an empty value.
                viewModel.mutableSyncState.value = (detailViewModel.orderDetail.value?.attachment).orEmpty()
                // The default domain object is copied with only its status replaced by the order's
                // approval status.
                viewModel.mutableSyncError.value = SalesOrderDetailFragmentDomain().copy(status = detailViewModel.orderDetail.value?.summary?.approvalStatus)
                // The summary is copied with its own approvalStatus, and the !! requires a loaded
                // summary, since it throws when the summary is null.
                val order = detailViewModel.orderDetail.value?.copy(
                        summary = detailViewModel.orderDetail.value?.summary?.copy(approvalStatus = detailViewModel.orderDetail.value?.summary?.approvalStatus)!!
                )

                // The input screen is opened with false as its first argument and
                // isFromDetailOrder set, marking it as editing an existing order.
                findNavController().navigate(
                    ActionSalesOrderDetailToSalesOrderInput(
                        SalesOrderInputDomain(
                            false,
                            order,
                            isFromDetailOrder = true,
                        )
                    )
                )
            }
        }
    }

}
