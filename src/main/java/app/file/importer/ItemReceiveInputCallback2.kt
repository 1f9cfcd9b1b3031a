/*
 * Routes the results of several callbacks for the item receive input screen into the shared view
 * model and the activity, choosing a branch by a stage number fixed at construction. Stage 0 turns
 * a select-all flag and a comment into a save call or a confirmation dialog. Stage 1 reacts to the
 * save result by handing it on, or by finishing the screen. Stage 2 builds the tag rows once an
 * order detail arrives. Any other stage loads either an existing receive or pending order data
 * into the form. All the form state lives in the view model and the activity, and this class holds
 * only the stage.
 */
package app.file.importer

import com.velsalia.mobile.alpha.itemreceive.R
import com.velsalia.mobile.alpha.itemreceive.domain.models.ItemReceiveSaveResult
import com.velsalia.mobile.alpha.itemreceive.domain.models.VendorDetail
import com.velsalia.mobile.alpha.itemreceive.presentation.input.ItemReceiveInputActivity
import com.velsalia.mobile.alpha.itemreceive.presentation.input.ItemReceiveInputDomain
import com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemOrderDetailUiModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.attachment.asAttachmentParams
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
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
import app.ui.base.ErrorDialogHelper
import app.filter.ReceiveDetailMapper
import app.save.dialog.ResultSave
import sorting.SortLambdas
import render.StringResources
import java.util.concurrent.Executors
import org.threeten.bp.LocalDate

class ItemReceiveInputCallback2(
    private val viewModel: ItemReceiveCreateViewModel,
    private val activity: ItemReceiveInputActivity
) : (Any?) -> Unit {

    /** Which callback this instance handles: 0 = save request, 1 = save result, 2 = order detail loaded, 3 = input data loaded. */
    private var stage = 3

    /**
     * The primary constructor leaves stage at 3, so only this constructor can select the save,
     * result or order-detail branches. Any phase outside 0 to 2 lands in the data-load branch.
     */
    constructor(activity: ItemReceiveInputActivity, viewModel: ItemReceiveCreateViewModel, phase: Int) : this(viewModel, activity) {
        stage = phase
    }

    /**
     * The expected type of p1 depends on stage. Stages 1 and 2 return early on null, while stage 0
     * and the data-load branch cast without a null check, so a null or wrongly typed argument
     * throws there.
     */
    override fun invoke(p1: Any?) {
        when (stage) {
            0 -> {
                // This is an unchecked cast. The first element is passed as the select-all flag
                // and the second as the optional comment.
                val (isSelectAll, comment) = p1 as Pair<Boolean, String?>
                // New receives and select-all saves skip every status check and go straight to the
                // save at the end of this branch.
                if (!activity.isNew && !isSelectAll) {
                    // A Draft status, or a save already flagged as in progress, reaches the save
                    // with comment below without a dialog. A Rejected status does the same.
                    if (activity.domain?.detailData?.summary?.approvalStatus != QuotationStatusCategory.Draft().category && !activity.isSaving) {
                        if (activity.domain?.detailData?.summary?.approvalStatus != QuotationStatusCategory.Rejected().category) {
                            // For the Unupproved category the two-argument overload is used, so
                            // the comment from the pair is not passed to the save.
                            if (activity.domain?.detailData?.summary?.approvalStatus == QuotationStatusCategory.Unupproved().category) {
                                viewModel.saveItemReceive(activity.binding.attachment, activity.isSaving)
                                return
                            }

                            // Ask the user to confirm before saving
                            val vendorName = activity.viewModel.vendorStringSource.getString()
                            // The vendor name is HTML-encoded with the "title" and "black"
                            // arguments before it is formatted into the dialog caption.
                            val vendorTitle = HtmlTextUtil.encode(vendorName, "title", "black")
                            val title = activity.resources.getString(R.string.receive_confirmation_save_as_draft_title)
                            val msg = activity.resources.getString(R.string.receive_confirmation_save_as_draft_caption, vendorTitle)
                            val dlg = ConfirmDeleteDialog(activity, title, msg)
                            // The save goes on in ReceiveDialogListener type 1 after confirmation, not
                            // here.
                            dlg.listener = ReceiveDialogListener(activity, dlg, 1)
                            dlg.show()
                            return
                        }
                    }
                    // fall through with comment
                    viewModel.saveItemReceive(activity.binding.attachment, isSelectAll, comment, activity.isSaving)
                    return
                }
                viewModel.saveItemReceive(activity.binding.attachment, isSelectAll, comment, activity.isSaving)
                return
            }
            1 -> {
                // A null result ends handling without finishing the screen. A non-null value of
                // another type throws at the cast.
                val saveResult = p1 as ItemReceiveSaveResult? ?: return
                if (activity.isNew) {
                    activity.handleSaveResult(saveResult)
                    return
                }
                // This compares the status held before the save with the returned one. Only a
                // change into APPROVED from any other status goes to handleSaveResult, so saving a
                // receive that was already approved falls through to the later cases.
                val currentStatus = viewModel.inputDataView.value?.detailData?.summary?.approvalStatus
                if (currentStatus != "APPROVED" &&
                    saveResult.approvalStatus == "APPROVED") {
                    activity.handleSaveResult(saveResult)
                    return
                }
                // For example, a result status of UNAPPROVED finishes the screen with a ResultSave
                // that carries that status, the "RI" code and the vendor name, and shows no toast.
                if (saveResult.approvalStatus == "UNAPPROVED") {
                    activity.finishWithSaveResult(
                        ResultSave(
                            saveResult.approvalStatus,
                            "RI",
                            activity.viewModel.vendorStringSource.getString()
                        )
                    )
                    return
                }
                // For any other status, DRAFT picks the draft toast and every other value shows
                // the unapproved text. After the toast the screen finishes with a null result.
                val toastMsg = activity.run {
                    getString(
                        if (saveResult.approvalStatus == "DRAFT")
                            R.string.toast_receive_save_draft
                        else
                            R.string.toast_receive_save_unapproved
                    )
                }
                ErrorDialogHelper.showToast(activity, toastMsg, "CUSTOM_TOAST_BLUE_LITE_OVAL")
                activity.finishWithSaveResult(null)
                return
            }
            2 -> {
                // Only nullness is checked here, and the model itself is not read further.
                p1 as ItemOrderDetailUiModel? ?: return
                // A new single-thread executor is created on every call to run the load runnable
                // with 5000 and 0.
                Executors.newSingleThreadExecutor().execute(ReceiveLoadRunnable(activity, 5000L, 0))
                // A missing warehouse name becomes an empty string, so the filter below drops that
                // row.
                val tagList = arrayListOf(
                    GenericIdAndNameModel(name = StringResources.getString(R.string.generic_vendor), customValue1 = viewModel.vendorStringSource.getString()),
                    GenericIdAndNameModel(name = StringResources.getString(R.string.sales_order_detail_line_warehouse), customValue1 = viewModel.inputDataView.value?.resultData?.warehouse?.name.orEmpty())
                )
                // Ids are numbered after filtering but before sorting. For example, an empty
                // vendor name and a warehouse named "Main" yield a single row with id 1.
                viewModel.attachmentSource.value = tagList.filter { it.customValue1.isNotEmptyOrNull() }
                    .mapIndexed { index, item -> item.copy(id = (index + 1).toLong()) }
                    .sortedWith(SortLambdas(13))
                return
            }
            else -> {
                val data = p1 as ItemReceiveInputDomain
                val detail = data.detailData
                // An existing receive is recognised by detail data with a nonzero summary id.
                // Otherwise the pending order branch is tried.
                if (detail != null && detail.summary.id.isNotZeroOrNull()) {
                    viewModel.isSelectAll.value = true
                    viewModel.filterSource.value = detail
                    viewModel.receiveId = detail.summary.id.orZero()
                    // The visible lines exclude deleted items, while originalDetails below
                    // collects only the deleted ones, deduplicated by id.
                    viewModel.setDetailItems(ReceiveDetailMapper.toDetailItemUiModels(detail.detailItem, true).filterNot { it.isDeleted.orFalse() })
                    viewModel.selectedItemSource.value = detail.attachment.asAttachmentParams()
                    // shipDate falls back to today's date when the summary has none.
                    viewModel.searchQuerySource.value = ItemOrderDetailUiModel(
                        id = detail.summary.id,
                        no = detail.summary.orderNumber,
                        shipment = detail.summary.shipment,
                        vendor = VendorDetail(detail.summary.vendor?.id, detail.summary.vendor?.no, detail.summary.vendor?.name),
                        detail = ReceiveDetailMapper.toDetailItemUiModels(detail.detailItem, true),
                        shipDate = detail.summary.shipDate ?: LocalDate.now()
                    ).also { model ->
                        if (model.vendor != null) {
                            viewModel.vendorCodeSource.value = model.vendor?.no
                            viewModel.vendorStringSource.value = model.vendor?.name
                        }
                    }
                    viewModel.startDateSource.value = detail.summary.transDate
                    viewModel.reference.value = detail.summary.receiveNumber
                    viewModel.transactionDateSource.value = detail.summary.shipDate
                    // warehouseSource gets an empty model rather than null when there is no
                    // shipment.
                    viewModel.warehouseSource.value = detail.summary.shipment ?: GenericIdAndNameModel()
                    // The branch is set only when present. It starts from the default selection,
                    // so the other fields keep their default values.
                    detail.summary.branch?.let {
                        viewModel.selectedBranch.value = BranchSelectionModel.getDefault().copy(id = it.id, name = it.name)
                    }
                    // addAll appends, so these entries are added on top of whatever the list
                    // already holds.
                    viewModel.originalDetails.addAll(ReceiveDetailMapper.toDetailItemUiModels(detail.detailItem, viewModel.isNewReceive()).filter { it.isDeleted.orFalse() }.distinctBy { it.id })
                    viewModel.notes.value = detail.summary.description
                    val deletedIds = detail.deletedAttachmentId ?: emptyList()
                    activity.binding.attachment.setAttachmentDeletedList(deletedIds)
                    // When the receive cannot be edited, the confirmation title is shown as the
                    // screen title.
                    if (!activity.isCanEdit()) {
                        viewModel.title.value = activity.getString(R.string.receive_confirmation_save_as_draft_title)
                    }
                    // Returning here keeps the pending order branch from running as well.
                    return@invoke
                }
                // When neither detail data with an id nor pending data is present, nothing in the
                // form changes.
                val pending = data.detailOrderData
                if (pending != null) {
                    val fromDashboard = data.fromDashboard
                    // A non-empty lastUpdateText sets the keyword and the draft number as title
                    // here, and it also turns on activity.isSaving at the end.
                    if (pending.lastUpdateText.isNotEmptyOrNull()) {
                        viewModel.keywordSource.value = pending.lastUpdateText.orEmpty()
                        viewModel.title.value = pending.draftNumber.orEmpty()
                    }
                    // receiveId and select-all are set only when the data comes from the dashboard
                    // with a nonzero id.
                    if (pending.id.isNotZeroOrNull() && fromDashboard.orFalse()) {
                        viewModel.isSelectAll.value = true
                        viewModel.receiveId = pending.id!!.toLong()
                    }
                    pending.vendor?.let {
                        viewModel.vendorCodeSource.value = it.no
                        viewModel.vendorStringSource.value = it.name
                    }
                    // The warehouse used for filtering is read from inputDataView, not from the
                    // warehouseSource assigned just below.
                    val currentWarehouse = viewModel.inputDataView.value?.resultData?.warehouse?.id
                    viewModel.reference.value = pending.receiveNumber
                    viewModel.notes.value = pending.receiveNotes
                    viewModel.warehouseSource.value = pending.shipment ?: GenericIdAndNameModel()
                    viewModel.selectedBranch.value = BranchSelectionModel(pending.branch?.id, pending.branch?.name, null, false)
                    viewModel.transactionDateSource.value = pending.shipDate
                    // For example, with current warehouse 7, items in warehouse 7 with 3 remaining
                    // and in warehouse 0 with 2 remaining are kept. Items in warehouse 9, with
                    // zero remaining, closed or deleted are dropped.
                    val filteredDetail = pending.detail.orEmpty().filter { detailItem ->
                        (detailItem.warehouse?.id == currentWarehouse || detailItem.warehouse?.id.isZeroOrNull()) &&
                                detailItem.qtyRemaining.isNotZeroOrNull() &&
                                !detailItem.closed.orFalse() &&
                                !detailItem.isDeleted.orFalse()
                    }.map { detailItem ->
                        detailItem.copy(isEdit = viewModel.isSelectAll.getBoolean())
                    }
                    viewModel.setDetailItems(filteredDetail)
                    // Unlike the existing-receive branch, these deleted lines come straight from
                    // pending.detail without being remapped.
                    viewModel.originalDetails.addAll(
                        pending.detail.orEmpty()
                            .filter { it.isDeleted.orFalse() }
                            .distinctBy { it.id }
                    )
                    // Each attachment gets viewName set to its name.
                    viewModel.selectedItemSource.value = pending.attachment.orEmpty().map {
                        it.copy(name = it.name, viewName = it.name)
                    }
                    viewModel.searchQuerySource.value = pending
                    activity.binding.attachment.setAttachmentDeletedList(
                        pending.deletedAttachmentId.orEmpty()
                    )
                    // isSaving is set to true when lastUpdateText is non-empty and reset to false
                    // otherwise.
                    activity.isSaving = pending.lastUpdateText.isNotEmptyOrNull()
                }
                return
            }
        }
    }
}
