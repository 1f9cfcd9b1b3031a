/*
 * Turns view-model events for a delivery order input screen into screen actions and view-model
 * state. outputSaveData reacts to a save result by finishing through onSaveSuccess, opening a
 * result dialog, or showing a toast. deleteConfirmationObs uses the delete flag and the loaded
 * approval status to choose between saving directly, saving as unapproved, or asking for
 * confirmation first. outputResultData fills the view model from a loaded input domain: from an
 * existing order when its summary id is non-zero, otherwise from passed-in order detail data. All
 * three handlers read and write the shared activity and view model.
 */
package app.deliveryorder2

import androidx.lifecycle.Observer
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DeliveryOrderSaveResult
import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemOrderDetailUiModel
import com.velsalia.mobile.alpha.deliveryorder.domain.models.VendorDetail
import com.velsalia.mobile.alpha.deliveryorder.presentation.input.DeliveryOrderInputActivity
import com.velsalia.mobile.alpha.deliveryorder.presentation.input.DeliveryOrderInputDomain
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.attachment.asAttachmentParams
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.repository.quotation.model.QuotationStatusCategory
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.isZeroOrNull
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import app.dialog2.ConfirmDeleteDialog
import app.parcel2.DeliveryDetailMapper
import org.threeten.bp.LocalDate
import app.save.dialog.ResultSave
import app.ui.base.showCustomToast
import app.deliveryorder3.DeliveryOrderViewModel

/**
 * Holds no state of its own; each handler works directly on the injected view model and activity.
 */
class DeliveryOrderInputObserver(
    private val viewModel: DeliveryOrderViewModel,
    private val activity: DeliveryOrderInputActivity
) {
    //REGION SAVE
    var outputSaveData = Observer<DeliveryOrderSaveResult?> { t ->
        if (t != null) {
            // When the activity has already marked the save as handled, the result goes straight
            // to onSaveSuccess and none of the status checks below run.
            if (activity.isSaveHandled) {
                activity.onSaveSuccess(t)
                return@Observer
            }

            // The previous status comes from the currently loaded input domain, so a null domain
            // or summary gives a null old status, which counts as not approved.
            val status = viewModel.inputDomain.value?.detailData?.summary?.approvalStatus
            val oldStatus = status
            val newStatus = t.approvalStatus
            // Only a transition into APPROVED counts, e.g. DRAFT to APPROVED; APPROVED to APPROVED
            // falls through to the checks below.
            val isBecomingApproved = oldStatus != "APPROVED" && newStatus == "APPROVED"
            if (isBecomingApproved) {
                activity.onSaveSuccess(t)
                return@Observer
            }
            val isUnapproved = t.approvalStatus == "UNAPPROVED"
            if (isUnapproved) {
                // An UNAPPROVED result opens the save dialog with the status, the module code and
                // the screen title.
                activity.showSaveDialog(
                    ResultSave(
                        t.approvalStatus,
                        DELIVERY_ORDER_MODULE_CODE,
                        activity.getDetailStrings().title.getString()
                    )
                )
            } else {
                // DRAFT picks one message resource and every other status picks the other.
                val msg = when (t.approvalStatus) {
                    "DRAFT" -> activity.getString(2132018166)
                    else -> activity.getString(2132017925)
                }
                activity.showCustomToast(msg, "CUSTOM_TOAST_BLUE_LITE_OVAL")
                // The toast is shown first, then the save dialog is opened with no result.
                activity.showSaveDialog(null)
            }
        }
    }
    //ENDREGION

    //REGION DELETE
    val deleteConfirmationObs = Observer<Pair<Boolean, String?>> {
        val (isDelete, reason) = it
        // A delete request, or a save already marked handled, goes to saveOrder at once with the
        // reason, bypassing the status checks.
        if (activity.isSaveHandled || isDelete) {
            viewModel.saveOrder(activity.binding.multiAttachmentDeliveryInput, isDelete, reason, activity.isLastUpdateShown)
            return@Observer
        }
        // The activity's loaded status decides the route: draft, rejected or a shown last-update
        // note save normally, unapproved goes to saveUnapprovedOrder, and any other status,
        // including null, asks for confirmation first.
        val approvalStatus = activity.domain?.detailData?.summary?.approvalStatus
        if (approvalStatus == QuotationStatusCategory.Draft().category || activity.isLastUpdateShown || approvalStatus == QuotationStatusCategory.Rejected().category) {
            viewModel.saveOrder(activity.binding.multiAttachmentDeliveryInput, isDelete, reason, activity.isLastUpdateShown)
        }else if(approvalStatus == QuotationStatusCategory.Unupproved().category){
            viewModel.saveUnapprovedOrder(activity.binding.multiAttachmentDeliveryInput, activity.isLastUpdateShown)
        }else{
            val title = activity.getDetailStrings().title.getString()
            // The title is passed through HtmlTextUtil.encode before it is inserted into the
            // confirmation message.
            val moduleCode = HtmlTextUtil.encode(title, "title", "black")
            val dialog = ConfirmDeleteDialog(
                activity,
                activity.resources.getString(2132017923),
                activity.resources.getString(
                    2132017924,
                    moduleCode
                )
            )
            // The listener gets both the activity and the dialog, and it is attached before the
            // dialog is shown.
            dialog.listener = DeliveryOrderInputDialogListener(activity, dialog)
            dialog.show()
        }
    }
    //ENDREGION

    //REGION INPUT DOMAIN
    val outputResultData: (DeliveryOrderInputDomain) -> Unit = {
        val draftId = it.detailData?.summary?.id
        if (draftId.isNotZeroOrNull()) {
            viewModel.isSelectable.value = true
            viewModel.refreshEventData.value = it.detailData

            viewModel.deliveryOrderId = draftId.orZero()
            // The !! holds because a non-zero summary id implies detailData is non-null; only
            // items not marked deleted become the editable list.
            val detailUiModels = DeliveryDetailMapper.toDetailItemUiModels(it.detailData!!.detailItem, true)
                .filter { !it.isDeleted.orFalse() }

            viewModel.setDetailItems(detailUiModels)
            // Attachments without a transaction id are marked as local images
            val dummy = it.detailData!!.attachment.asAttachmentParams("DO")
                .map { it.copy(if (it.transactionId.isNotZeroOrNull()) "" else "EXTRA_LOCAL_IMAGE") }
            viewModel.attachmentList.value = ArrayList<AttachmentParam>(dummy)

            with(viewModel) {
                // The ship date falls back to today when absent, and this detail list is mapped
                // without the deleted filter, so it still contains deleted items.
                itemOrderDetailData.value = ItemOrderDetailUiModel(id = it.detailData!!.summary.id, salesOrderNo = it.detailData!!.summary.salesOrder?.number, shipment = it.detailData!!.summary.shipment,
                    customer = VendorDetail(it.detailData!!.summary.customer?.id,it.detailData!!.summary.customer?.customerNo,it.detailData!!.summary.customer?.name),
                    detail = DeliveryDetailMapper.toDetailItemUiModels(it.detailData!!.detailItem, true),
                    updatedAt = it.detailData!!.summary.shipDate ?: LocalDate.now(),
                    poNumber = (it.detailData!!.summary.poNumber),
                    inclusiveTax = (it.detailData!!.summary.inclusiveTax))


                val detailOrderData = itemOrderDetailData.value
                // Customer number and name are copied from the model just built above.
                detailOrderData?.customer?.let { vendor ->
                    customerNo.value = vendor.no
                    customerName.value = vendor.name
                }
                deliveryDate.value = it.detailData!!.summary.transDate
                // The shipment copy has its selection flag cleared; with no shipment an empty
                // GenericIdAndNameModel is used.
                selectedProjectData.value = it.detailData!!.summary.shipment?.copy(isSelected = false) ?: GenericIdAndNameModel()
                // A missing branch leaves selectedBranch at whatever value it already held.
                it.detailData!!.summary.branch?.let { b ->
                    selectedBranch.value = BranchSelectionModel.default.copy(b.id, b.name, null)
                }
                // This is the opposite filter, keeping only deleted items, and it is mapped with
                // isNewOrder() rather than a fixed true.
                val filteredDetailItems = DeliveryDetailMapper.toDetailItemUiModels(it.detailData!!.detailItem, viewModel.isNewOrder())
                    .filter { it.isDeleted.orFalse() }

                // addAll appends one entry per id to whatever originalDetailItems already holds.
                originalDetailItems.addAll(filteredDetailItems.distinctBy { it.id })
                referenceNo.value = it.detailData!!.summary.description
                draftNote.value = it.detailData!!.summary.toAddress.orEmpty()
                customer.value = CustomerListModel.createEmpty().copy(
                    id = it.detailData!!.summary.customer?.id,
                    customerName = it.detailData!!.summary.customer?.name
                )

                // Deleted attachment ids, or an empty list, are handed to the attachment view.
                activity.binding.multiAttachmentDeliveryInput.setAttachmentDeletedList(it.detailData!!.deletedAttachmentId.orEmpty())

                // The approval note is filled only outside draft mode.
                if (!activity.isDraftMode()) {
                    approvalNoteData.value = activity.getString(2132017923)
                }
            }


        } else {
            val detailOrderData = it.detailOrderData
            if (detailOrderData != null) {
                val fromDashboard = it.fromDashboard
                val salesOrderDetailModel = it.salesOrderDetailModel

                // A non-empty last-update text fills the remarks and places the draft number in
                // the approval note.
                if (detailOrderData.lastUpdateText.isNotEmptyOrNull()) {
                    viewModel.remarks.value = detailOrderData.lastUpdateText.orEmpty()
                    viewModel.approvalNoteData.value = detailOrderData.draftNumber.orEmpty()
                }

                // The passed id is adopted only when the screen was opened from the dashboard; a
                // null fromDashboard counts as false.
                detailOrderData.id?.let{ id ->
                    if(id.isNotZeroOrNull() && fromDashboard.orFalse()){
                        viewModel.isSelectable.value = true
                        viewModel.deliveryOrderId = id.toLong()
                    }
                }


                if (fromDashboard.orFalse()) {
                    viewModel.deliveryDate.value = salesOrderDetailModel?.summary?.transDate
                }

                detailOrderData.customer?.let { customer ->
                    viewModel.customerName.value = customer.name
                    viewModel.customerNo.value = customer.no
                }


                // The default warehouse is read from the view model's current input domain, not
                // from the domain being processed.
                val defaultWarehouse = viewModel.inputDomain.value?.resultData?.warehouse?.id

                viewModel.referenceNo.value = detailOrderData.deliveryNotes
                viewModel.selectedProjectData.value = detailOrderData.shipment?.copy(isSelected = false) ?: GenericIdAndNameModel()

                // STEP 1: Collect eligible items from detailOrderData
                val selectedItems = detailOrderData.detail.orEmpty().filter { item ->
                    (item.warehouse?.id == defaultWarehouse && item.warehouse?.id == defaultWarehouse
                        ||
                    item.warehouse?.id.isZeroOrNull())  &&
                        item.qtyRemaining.isNotZeroOrNull() &&
                            !item.closed.orFalse() && !item.isDeleted.orFalse()
                }.map { item ->
                    item.copy(
                        isConsigment = viewModel.isSelectable.getBoolean()
                    )
                }
                // Kept items are in the default warehouse or have a null or zero warehouse, have
                // remaining quantity, and are neither closed nor deleted; e.g. with default
                // warehouse 3, an item in warehouse 5 is dropped and one with warehouse 0 kept.
                viewModel.setDetailItems(selectedItems)

                // STEP 2: Keep the deleted items, one per id
                viewModel.originalDetailItems.addAll(
                    detailOrderData.detail.orEmpty()
                        .filter { item -> item.isDeleted.orFalse() }
                        .distinctBy { it.id }
                )

                // Each attachment's name is also used as its local file path.
                val dummy = detailOrderData.attachment.orEmpty().map { param ->
                    param.copy(localFilePath = param.name, name = param.name)
                }
                viewModel.attachmentList.value = ArrayList<AttachmentParam>(dummy)
                viewModel.itemOrderDetailData.value = detailOrderData
                viewModel.customer.value = CustomerListModel.createEmpty().copy(
                    id = detailOrderData.customer?.id,
                    customerName = detailOrderData.customer?.name
                )
                viewModel.draftNote.value = salesOrderDetailModel?.summary?.toAddress
                // Branch id and name come from the sales order summary and are null when no sales
                // order model was passed.
                viewModel.selectedBranch.value = BranchSelectionModel(salesOrderDetailModel?.summary?.branch?.id
                    ,salesOrderDetailModel?.summary?.branch?.name, null, false)
                activity.binding.multiAttachmentDeliveryInput.setAttachmentDeletedList(detailOrderData.deletedAttachmentId.orEmpty())
                // deleteConfirmationObs later reads this flag to route straight to saveOrder.
                activity.isLastUpdateShown = detailOrderData.lastUpdateText.isNotEmptyOrNull()
            }
        }
    }
    //ENDREGION

    companion object {
        /**
         * Module code sent with the save result dialog.
         */
        private const val DELIVERY_ORDER_MODULE_CODE = "DO"
    }
}
