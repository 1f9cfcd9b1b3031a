/*
 * Applies observed values to the purchase order input activity and its view model, with caseId
 * choosing one branch per instance. Case 0 fills the whole form from a loaded order, and case 1
 * rebuilds the product list and its count label. Cases 2 and 3 show or hide total and tax views
 * according to the item discount setting. Every other caseId routes an attachment action by
 * document state. Branches read and write fields on both the activity and the view model, and
 * invoke always returns Unit.
 */
package app.order.actions

import com.velsalia.mobile.alpha.purchaseorder.R
import com.velsalia.mobile.alpha.purchaseorder.domain.models.asSalesModels
import com.velsalia.mobile.alpha.purchaseorder.presentation.input.PurchaseOrderInputActivity
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.attachment.asAttachmentParams
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.repository.quotation.model.QuotationStatusCategory
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.formatNumber
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.replaceComma
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import app.orders.adapter.ProductInputAdapter
import org.threeten.bp.LocalDate
import app.dialog2.ConfirmDeleteDialog

// Observer callbacks of the purchase order input screen; caseId selects which one runs.
class PurchaseOrderInputCallback(
    private val activity: PurchaseOrderInputActivity,
    private val viewModel: PurchaseOrderInputViewModel,
    private val caseId: Int
) : Function1<Any?, Any> {

    /**
     * The argument order is swapped from the primary constructor, and this form always builds the
     * caseId 2 instance.
     */
    constructor(viewModel: PurchaseOrderInputViewModel, activity: PurchaseOrderInputActivity) :
        this(activity, viewModel, 2)

    override fun invoke(obj: Any?): Any {
        when (this.caseId) {
            0 -> {
                val state = obj as PurchaseOrderInputState
                // The form is filled only for a loaded order whose summary id is neither null nor
                // zero; otherwise this branch changes nothing.
                if (
                    state.detailData != null
                    && state.detailData!!.summary.id.isNotZeroOrNull()
                ) {
                    // The third dropdown is disabled before any field is filled from the loaded
                    // order.
                    state.detailData!!.let { detail ->
                        activity.binding.dropSelectBasicThird
                            .updateState(enable = false)
                        // A null vendor still produces a model, with null id and flags and an
                        // empty name.
                        detail.summary.vendor.let { vendor ->
                            viewModel.selectedVendor.value = GenericIdAndNameModel(
                                id = vendor?.id,
                                name = vendor?.convertName.orEmpty(),
                                defaultIncTax = vendor?.defaultIncTax,
                                useBillNumber = vendor?.useBillNumber
                            )
                        }
                        val listSales =
                            detail.detailItem.asSalesModels()
                        val taxable = detail.summary.taxable
                        val cashDiscount = detail.summary.cashDiscount
                        val discPercent =
                            detail.summary.cashDiscPercent.replaceComma()
                        val payment = detail.summary.paymentTerm
                        val branch = detail.summary.branch

                        val paymentId = payment?.id
                        val branchId = branch?.id
                        // Without firstProject, the first entry of StaticData.projectList is used,
                        // or null when that list is empty.
                        val project =
                            detail.summary.firstProject
                                ?: StaticData.projectList.firstOrNull()
                        viewModel.selectedProject.value = project
                        viewModel.attachmentName.value = detail.summary.toAddress.orEmpty()
                        viewModel.orderId = detail.summary.id
                        viewModel.errorMessage.value = detail.summary.number.orEmpty()
                        // Missing transaction or ship dates default to today's date.
                        viewModel.orderDate.value = detail.summary.transDate ?: LocalDate.now()
                        viewModel.expectedDate.value =
                            detail.summary.shipDate ?: LocalDate.now()
                        viewModel.referenceNumber.value =
                            detail.summary.description.orEmpty()
                        viewModel.isTaxable.value = taxable
                        // A null taxable value turns automatic calculation off.
                        viewModel.autoCalculate = taxable.orFalse()
                        viewModel.currencySymbol.value = detail.summary.getSubTotalConverted()

                        viewModel.branchQuery.value =
                            detail.summary.shipment?.copy(isSelected = false) ?: GenericIdAndNameModel()
                        viewModel.unitSignal.value = detail.attachment.asAttachmentParams("SO")
                        // The loop does not stop at a match, so if several terms share the id, the
                        // last one wins. If none match, selectedPaymentTerm keeps its earlier
                        // value. The branch loop below behaves the same way.
                        StaticData.paymentTermList.forEach {
                            if (it.id == paymentId) {
                                viewModel.selectedPaymentTerm.value = it
                            }
                        }
                        val currentList = StaticData.branchSelectionListWithoutAll
                        currentList.forEach {
                            if (it.id == branchId) {
                                viewModel.selectedBranch.value = it
                            }
                        }
                        // DEFAULT is set first so that it stays when the lookup below throws.
                        // first throws when no item has a warehouse id, and the empty catch
                        // swallows that. A null detailItem gives a null itemFind, which selects
                        // StaticData.warehouseSelected instead.
                        viewModel.selectedWarehouse.value = ProductWarehouseListModel.DEFAULT

                        try {
                            val itemFind = detail.detailItem?.first { items ->
                                items.warehouse?.id != null
                            }
                            viewModel.selectedWarehouse.value =
                                if (itemFind != null) {
                                    ProductWarehouseListModel(
                                        id = itemFind.warehouse?.id.orZero(),
                                        text = itemFind.warehouse?.name.orEmpty(),
                                        false
                                    )
                                } else {
                                    StaticData.warehouseSelected
                                }

                        } catch (e: Exception) {
                        }
                        // This is built after the warehouse, branch and date are set, because it
                        // reads their current values. The customer is always the one from
                        // createEmpty.
                        val salesProductSelectModel =
                            SalesProductSelectModel(
                                warehouseList = viewModel.selectedWarehouse.value,
                                branchSelectionModel = viewModel.selectedBranch.value,
                                date = viewModel.orderDate.value,
                                customer = CustomerListModel.createEmpty(),
                                detailList = ArrayList(listSales)
                            )
                        viewModel.newLineItem.value = salesProductSelectModel
                        viewModel.setSelectedItems(listSales)
                        // A percent discount takes precedence. A summary with a percent of "5" and
                        // a cash discount of 1000 fills only discountInput. The amount is used
                        // only when the percent string is empty.
                        when {
                            discPercent.isNotEmpty() -> viewModel.discountInput.value =
                                discPercent

                            cashDiscount.isNotZeroOrNull() -> viewModel.discountAmount.value =
                                cashDiscount.formatCurrency()

                            else -> {}
                        }
                        // Totals are recalculated only once the items and discount are in place.
                        viewModel.recalculateTotals(false)
                        // A document that cannot be edited gets the locked-changes message as its
                        // remarks.
                        if (!activity.isEditable) {
                            viewModel.setRemarks(activity.getString(R.string.error_changes_locked))
                        }
                    }
                }
            }

            1 -> {
                obj as List<SalesProductDetailModel>
                // The adapter receives a copy, so later changes to the observed list do not reach
                // it.
                val itemsShow = ArrayList(obj)

                val adapter = ProductInputAdapter(
                    0,
                    listener = ProductItemClickListener(activity),
                    items = itemsShow
                )
                activity.binding.recyclerView.adapter = adapter

                // An empty list clears hasPendingChanges, and a non-empty one leaves it unchanged.
                if (itemsShow.isEmpty()) {
                    activity.viewModel.hasPendingChanges.value = false
                }

                // The label counts the view model's selected items, not the observed list, and
                // skips child group rows in both the count and the quantity sum. For example, two
                // parent items with quantities 2 and 3 plus one child row give the label text
                // followed by 2(5).
                val selectedItems = viewModel.getSelectedItems()
                activity.binding.labelFifth.text =
                    "${activity.getString(R.string.text_label_product_list)} ${
                        selectedItems
                            .count { it.isChildGroup.not() }.toString()
                    }(${
                        selectedItems
                            .filter { it.isChildGroup.not() }.sumOf { it.quantity }
                            .formatNumber()
                    })"

            }

            2 -> {
                // && binds tighter than ||, so this reads (obj && enabled) || !enabled. With item
                // discount disabled, both views are visible whatever obj is; with it enabled, they
                // follow obj.
                val isItemDiscountEnabled =
                    obj as Boolean && viewModel.isItemDiscountEnabledLive.getBoolean()
                        || viewModel.isItemDiscountEnabledLive.getBoolean().not()
                activity.binding.textSubtotal
                    .viewVisible(isItemDiscountEnabled, true)
                activity.binding.textTaxSales
                    .viewVisible(isItemDiscountEnabled, true)
            }

            3 -> {
                // Unlike case 2, the extra group is shown only when obj and the item discount
                // setting are both true.
                val groupVisible =
                    obj as Boolean && viewModel.isItemDiscountEnabledLive.getBoolean()
                activity.binding.viewGroupPpnMore.viewVisible(groupVisible)
            }

            else -> {
                // The argument must be a Pair of a Boolean and a String; other contents fail the
                // casts with ClassCastException.
                obj as Pair<*, *>
                // Conditions are tried in order. A new document or a true first value uploads
                // directly. Draft, awaiting-approval or Rejected documents upload the same way,
                // and Unupproved ones go to handleAttachment. Any other approval status only shows
                // the locked dialog.
                if (activity.isNewDocument || obj.first as Boolean) {
                    viewModel.uploadAttachment(
                        activity.binding.multiAttachmentPurchaseOrderInput,
                        obj.first as Boolean,
                        obj.second as String,
                        activity.isAwaitingApproval,
                    )
                } else if (
                    activity.inputModel?.detailData?.summary?.approvalStatus ==
                    QuotationStatusCategory.Draft().category ||
                    activity.isAwaitingApproval ||
                    activity.inputModel?.detailData?.summary?.approvalStatus ==
                    QuotationStatusCategory.Rejected().category
                ) {
                    viewModel.uploadAttachment(
                        activity.binding.multiAttachmentPurchaseOrderInput,
                        obj.first as Boolean,
                        obj.second as String,
                        activity.isAwaitingApproval,
                    )
                } else if (
                    activity.inputModel?.detailData?.summary?.approvalStatus ==
                    QuotationStatusCategory.Unupproved().category
                ) {
                    viewModel.handleAttachment(
                        view = activity.binding.multiAttachmentPurchaseOrderInput,
                        isApproval = activity.isAwaitingApproval
                    )
                } else {
                    // The vendor name, empty when no vendor is selected, passes through
                    // HtmlTextUtil.encode before it is inserted into the edit-copy message.
                    val customerData = activity.viewModel.selectedVendor.value?.name.orEmpty()
                    val customerRed = HtmlTextUtil.encode(customerData, "title", "black")
                    ConfirmDeleteDialog(
                        activity,
                        activity.resources.getString(R.string.error_changes_locked),
                        activity.resources.getString(R.string.use_edit_copy_message, customerRed)
                    ).apply {
                        // The dialog's listener is the caseId 1 PurchaseOrderInputDialogListener
                        // for this activity and dialog.
                        listener = PurchaseOrderInputDialogListener(activity, this, 1)
                    }.show()
                }
            }
        }
        return Unit
    }
}
