/*
 * Routes the observer and click callbacks of the sales order detail screen through one Function1,
 * where the integer case picks the branch and each branch casts its untyped argument to the type
 * its source emits. Branches read and write state on the fragment's viewModel and detailViewModel.
 * Many of them end by calling loadSalesOrder with the fragment's argument id, so the detail is
 * fetched again after a change. Other branches build bundles or intents and open sheets, dialogs
 * or activities; those activities return through startForResult request codes. If a case number is
 * paired with the wrong source, the mismatch only shows up at run time, at a cast.
 */
package app.salesorder.detail

import activities.SalesOrderActivities
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.salesorder.history.ApprovalHistorySheet
import com.velsalia.mobile.alpha.salesorder.R
import com.velsalia.mobile.alpha.salesorder.domain.models.OrderApprovalHistoryListModel
import com.velsalia.mobile.alpha.salesorder.presentation.detail.SalesOrderDetailFragment
import com.velsalia.mobile.alpha.salesorder.presentation.detail.SalesOrderDetailFragmentDomain
import com.velsalia.mobile.alpha.salesorder.presentation.input.SalesOrderInputDomain
import com.velsalia.mobile.alpha.salesorder.presentation.pdfpreview.presentation.PdfPreviewActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.generalmodel.ErrorModuleCategory
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.generalmodel.GenericKeyAndValueModel
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.repository.purchase.detail.model.asAttachmentSerializeUi
import com.velsalia.mobile.core.repository.salesorder.ProcessHistory
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.boolean
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.toBold
import com.velsalia.mobile.core.utlis.getSalesOrderDetailStatusImage
import com.velsalia.mobile.core.utlis.getSalesOrderStatusImage
import com.velsalia.mobile.core.utlis.isShowEditor
import app.dialog2.ConfirmDeleteDialog
import app.brateren.BrateRenModel
import app.brateren.BrateRenSheet
import app.viewmodel2.SalesOrderDetailSheet
import dialog.DialogFactory
import app.ui.base.showCustomToast
import app.ui.base.showEnterDialog
import app.ui.base.showLoadingDialog
import app.ui.base.showThrowableError
import app.receiver.startForResult
import livedata.postInto
import org.threeten.bp.LocalDateTime
import app.salesorder.pdfpreview.PdfPreviewDomain
import results.publishResult
import app.save.dialog.ResultSave

/**
 * Shared callback of the sales order detail screen; [case] selects which observer or click handler runs.
 */
class SalesOrderDetailHandler(val fragment: SalesOrderDetailFragment, val case: Int) : Function1<Any, Unit> {
    /**
     * Each branch casts args for itself; the else branch takes every case number outside 0 to 23,
     * negative ones included.
     */
    override fun invoke(args: Any) {
        when (this.case) {
            0 -> {
                val fragment = this.fragment
                // Only a true first element posts the string into mutableSortOrder; a false flag
                // drops the value.
                val value = args as Pair<Boolean, String>
                if (value.first) {
                    postInto(value.second, fragment.viewModel.mutableSortOrder)
                }
            }
            1 -> {
                val throwable = args as Throwable
                fragment.showThrowableError(throwable)
            }
            2 -> {
                val orderName = args as String
                // The order name is wrapped by HtmlTextUtil with the "title" and "black" arguments
                // before it is formatted into the success notice.
                val orderNumber = HtmlTextUtil.encode(orderName, "title", "black")
                val notificationSheet = DialogFactory.createNotificationSheet(
                    R.drawable.vector_save_purchase,
                    fragment.resources.getString(R.string.sales_order_input_save_label),
                    fragment.resources.getString(R.string.sales_order_input_sucess_notice, orderNumber)
                )
                notificationSheet.show(fragment.parentFragmentManager, notificationSheet.tag)
                // Once the sheet is shown, the snackbar flag is raised with the DRAFT state.
                fragment.viewModel.setSnackbar(true, "DRAFT")
            }
            3 -> {
                // first is the new order state and second suppresses the toast when true; for
                // example ("DRAFT", false) shows the approve message.
                val result = args as Pair<String, Boolean>
                fragment.viewModel.isDetailVisible.value = false
                fragment.fromSearch = true

                val detailViewModel = fragment.detailViewModel
                // The new domain keeps the argument's id and fromSearch but takes the returned
                // state, so observers of detailDomain see the changed state.
                detailViewModel.detailDomain.value =
                    SalesOrderDetailFragmentDomain(fragment.domainArg?.id, result.first, fragment.domainArg?.fromSearch)

                fragment.binding.apply {
                    // Both status images are derived from the same state string.
                    ivSalesOrderStatus.setImageDrawable(getSalesOrderDetailStatusImage(result.first))
                    ivSalesOrderStatusDialog.setImageDrawable(
                        getSalesOrderStatusImage(
                            result.first
                        )
                    )
                }

                if (!result.second) {
                    val r = run {
                        val state = result.first
                        // Only DRAFT picks the approve text; any other state, an unknown one
                        // included, shows the cancel text.
                        if (state == "DRAFT") {
                            fragment.resources.getString(R.string.sales_order_detail_approve_orders_successfully)
                        } else {
                            fragment.resources.getString(R.string.sales_order_detail_cancel_orders_successfully)
                        }
                    }
                    fragment.showCustomToast(
                        r,
                        "CUSTOM_TOAST_BLUE_LITE_OVAL"
                    )
                }
                // Reloads the order after the state change, using the history list's context.
                fragment.detailViewModel.loadSalesOrder(fragment.domainArg?.id, fragment.binding.rvHistory.context)
            }
            4 -> {
                val viewModel = fragment.viewModel

                // While an error, empty state or selected order is pending the message goes to the page state;
                // otherwise the order is selected and the screen closes.
                fun tryRefresh(msg: String) {
                    // A selectedOrderId of 0 or less does not count as pending, so with no error
                    // or empty state shown the success path runs; an id of 5 sends the message to
                    // the page state instead.
                    if (viewModel.showError.boolean || viewModel.showNoData.boolean || viewModel.selectedOrderId > 0L) {
                        postInto(msg, viewModel.mutablePageState)
                    } else {
                        viewModel.setRefreshing(false)
                        viewModel.isFilterVisible.value = false
                        viewModel.mutableSelectedOrder.value = Event(msg)
                        // orFalse makes a missing domainArg or a null fromSearch skip the start
                        // date event.
                        if (fragment.domainArg?.fromSearch.orFalse()) {
                            viewModel.mutableStartDate.value = Event(Pair(true, msg))
                        }
                        // Popping comes last, so the selected order and start date events are
                        // already set when the screen closes.
                        fragment.findNavController().popBackStack()
                    }
                }

                val msg = args as String
                tryRefresh(msg)
            }
            5 -> {
                val title = fragment.getString(R.string.snackbar_sales_order_delete_orders)
                val contentHighlight = fragment.getString(
                    R.string.sales_order_input_delete_content,
                    fragment.detailViewModel.orderDetail.value!!.summary.customer.name.orEmpty().toBold()
                )

                val dialog = ConfirmDeleteDialog(fragment.requireActivity(), title, contentHighlight)
                // This dialog is paired with listener case 1, while case 6 below uses case 0 of
                // the same listener.
                dialog.listener = OrderDetailConfirmListener(fragment, 1)
                dialog.show()
            }
            6 -> {
                val title = fragment.getString(R.string.dialog_delete_sales_order_label)
                val contentHighlight = fragment.getString(
                    R.string.dialog_delete_sales_order_content,
                    fragment.detailViewModel.orderDetail.value!!.summary.customer.name
                )

                val dialog = ConfirmDeleteDialog(fragment.requireActivity(), title, contentHighlight)
                dialog.listener = OrderDetailConfirmListener(fragment, 0)
                dialog.show()
            }
            7 -> {
                // A missing detail gives a null history, which is still wrapped and handed to the
                // sheet.
                val id = fragment.detailViewModel.orderDetail.value?.summary?.approvalHistory
                val domain = OrderApprovalHistoryListModel(history = id)
                val sheet = ApprovalHistorySheet()
                sheet.arguments = Bundle().apply {
                    putParcelable("ARG_APPROVAL_ITEM_HISTORY", domain)
                }
                sheet.show(fragment.parentFragmentManager, "")
            }
            8 -> {
                val printed = args as Boolean
                // Only the printed flag on the cached summary is changed in place; nothing
                // reloads, and with no detail loaded this does nothing.
                fragment.detailViewModel.orderDetail.value?.summary?.printed = printed
            }
            9 -> {
                val intent = Intent(fragment.requireContext(), PdfPreviewActivity::class.java)
                val title = fragment.getString(R.string.job_department)
                val bundle = PdfPreviewDomain(
                    title = title,
                    orderDetail = args as SalesOrderDetailModel
                )
                intent.putExtra("EXTRA_DOMAIN", bundle)
                // Request code 200 marks the PDF preview result.
                fragment.startForResult(intent, 200)
            }
            10 -> {
                val state = args as Boolean
                // true shows the loading dialog and false clears dialogs through resetDialogs.
                if (state) {
                    fragment.showLoadingDialog()
                } else {
                    fragment.resetDialogs()
                }
            }
            11 -> {
                val printed = args as Boolean
                fragment.detailViewModel.orderDetail.value?.summary?.printed = printed
            }
            12 -> {
                val result = args as GenericKeyAndValueModel
                fragment.fromSearch = true
                // The value of the returned key/value pair is formatted into the message.
                fragment.showMessageDialog(R.string.sales_order_return_delete, result.value)
                fragment.detailViewModel.loadSalesOrder(fragment.domainArg?.id, fragment.binding.rvHistory.context)
            }
            13 -> {
                val result = args as GenericKeyAndValueModel
                fragment.fromSearch = true
                fragment.showMessageDialog(R.string.sales_return_delete, result.value)
                fragment.detailViewModel.loadSalesOrder(fragment.domainArg?.id, fragment.binding.rvHistory.context)
            }
            14 -> {
                fragment.fromSearch = true
                // Here args is the message text itself, not a key/value model as in cases 12 and
                // 13.
                fragment.showMessageDialog(2132017910, args as String)
                fragment.detailViewModel.loadSalesOrder(fragment.domainArg?.id, fragment.binding.rvHistory.context)
            }
            15 -> {
                val result = args as ResultSave
                fragment.fromSearch = true
                // Only UNAPPROVED is published to mutableShareState; any other non-null status
                // besides DRAFT shows the created toast.
                when (result.approvalStatus) {
                    "UNAPPROVED" -> {
                        publishResult(result, fragment.viewModel.mutableShareState)
                    }
                    // Drafts and missing statuses only reload the detail.
                    null, "DRAFT" -> Unit
                    else -> {
                        val r = fragment.resources.getString(R.string.sales_order_detail_create_orders_successfully)
                        fragment.showCustomToast(
                            r,
                            "CUSTOM_TOAST_BLUE_LITE_OVAL"
                        )
                    }
                }
                // The reload runs whatever the status was.
                fragment.detailViewModel.loadSalesOrder(fragment.domainArg?.id, fragment.binding.rvHistory.context)
            }
            16 -> {
                // Opens the input screen in detail-order mode without a refresh.
                val action = SalesOrderDetailToSalesOrderInput(
                    SalesOrderInputDomain(
                        isRefresh = false, isFromDetailOrder = true,
                    )
                )
                fragment.findNavController().navigate(action)
            }
            17 -> {
                fun openBrateRen() {
                    // Reads orderDetailSource, not orderDetail; null names become empty strings
                    // and null dates become LocalDateTime.now(), while isShowEditor gets the raw
                    // nullable dates.
                    val input = fragment.detailViewModel.orderDetailSource.value?.summary
                    val brateRenModel = BrateRenModel(
                        "Dibuat Oleh",
                        input?.creatorName.orEmpty(),
                        input?.createDate ?: LocalDateTime.now(),
                        input?.lastUpdaterName.orEmpty(),
                        input?.lastUpdateDate ?: LocalDateTime.now(),
                        isShowEditor(input?.lastUpdateDate, input?.createDate)
                    )
                    val sheet = BrateRenSheet()
                    sheet.arguments = Bundle().apply {
                        putParcelable("EXTRA_CREATOR_DETAIL_MODEL", brateRenModel)
                    }
                    // The tag lets the sheet be found again in the parent fragment manager.
                    sheet.show(fragment.parentFragmentManager, "CREATOR_DETAIL_TAG")
                }
                openBrateRen()
            }
            18 -> {
                fun onEditorClick() {
                    // Opens only when a detail is loaded, and the whole model is passed as a
                    // Serializable argument.
                    fragment.detailViewModel.orderDetail.value?.let {
                        val sheet = SalesOrderDetailSheet()
                        sheet.arguments = Bundle().apply {
                            putSerializable("arg_ui_model", it)
                        }
                        sheet.show(fragment.parentFragmentManager, "")
                    }
                }
                onEditorClick()
            }
            19 -> {
                val result = args as List<ProcessHistory>
                // Replaces the adapter's list with the emitted process history.
                fragment.orderHistoryProcessAdapter.submitList(result)
            }
            20 -> {
                val value = args as ProcessHistory
                // Only SI and SRT set a link title; any other type leaves an empty string in the
                // dialog text.
                var link: String = ""
                if (value.historyType == "SI") {
                    link = fragment.getString(R.string.purchase_invoice_link_title)
                } else if (value.historyType == "SRT") {
                    link = fragment.getString(R.string.purchase_return_link_title)
                }
                val title = fragment.getString(R.string.dialog_cancel_content, link)
                fragment.showEnterDialog(message = title)
            }
            21 -> {
                fun processNavigationItem(value: ProcessHistory) {
                    if (value.historyType == "DO") {
                        // orZero turns a null id into 0 before it is widened to Long.
                        val id = value.id.orZero()
                        val intent = Intent(fragment.requireActivity(), SalesOrderActivities.deliveryOrderActivity)
                        intent.putExtra("EXTRA_DELIVERY_DETAIL_DOMAIN", GenericIdAndNameModel(id = id.toLong()))
                        fragment.startForResult(intent, 888)
                    } else {
                        // Every type other than DO and SI, SRT included, opens the sales return
                        // screen under EXTRA_SALES_RETURN_ID; SI swaps in the invoice activity and
                        // the ID key.
                        var activity: Class<*> = SalesOrderActivities.salesReturnActivity
                        val extraName: String
                        if (value.historyType == "SI") {
                            activity = SalesOrderActivities.salesInvoiceActivity
                            extraName = "ID"
                        } else {
                            extraName = "EXTRA_SALES_RETURN_ID"
                        }
                        val intent = Intent(fragment.requireActivity(), activity)
                        intent.putExtra(extraName, value.id)
                        intent.putExtra("FRAGMENT_FROM_SALES_ORDER", true)
                        intent.putExtra("EXTRA_SALES_ORDER_ID", fragment.domainArg?.id)
                        // Invoice, return and delivery order screens all share request code 888.
                        fragment.startForResult(intent, 888)
                    }
                }
                processNavigationItem(args as ProcessHistory)
            }
            22 -> {
                // The Triple is ordered module, action, throwable, but showThrowableError receives
                // them in reverse order.
                val errorResult = args as Triple<ErrorModuleCategory, ErrorActionCategory, Throwable>
                fragment.showThrowableError(
                    errorResult.third,
                    errorResult.second,
                    errorResult.first
                )
            }
            23 -> {
                val history = args as ProcessHistory
                val detailViewModel = fragment.detailViewModel
                // Each known type maps to its StaticData flag, with orFalse treating a null flag
                // as false and unknown types false outright; true posts the history to
                // taxLiveData, false to discountLiveData.
                if (
                    when (history.historyType) {
                        "SI" -> StaticData.allowSalesInvoice
                        "SRT" -> StaticData.allowSalesReturn
                        "DO" -> StaticData.allowDeliveryOrder
                        else -> false
                    }.orFalse()
                ) detailViewModel.taxLiveData.setValue(Event(history))
                else detailViewModel.discountLiveData.setValue(Event(history))
            }
            else -> {
                // Converts the attachment params and replaces the list on the source model; with
                // no value loaded, nothing is stored.
                fragment.detailViewModel.orderDetailSource.value?.attachment =
                    (args as List<AttachmentParam>).asAttachmentSerializeUi()
            }
        }
    }
}
