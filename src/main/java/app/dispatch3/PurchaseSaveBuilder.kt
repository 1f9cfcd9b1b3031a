/*
 * Builds a PurchaseSaveModel from the current state of a SalesProductViewModel each time it is
 * called as a Callable. The constructor's flags shape the output: isSubmit and
 * documentApprovalStatus pick the record id and status, isCreate sets taxable and is passed to
 * every detail line, and printFlag becomes hasAttachment. The header reads its values from the
 * view model's live fields, and the line list combines current items with deleted ids.
 */
package app.dispatch3

import java.math.BigDecimal
import java.util.concurrent.Callable

import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.purchase.input.model.PurchaseSaveModel
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.utlis.CurrencyUtils
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.isZeroOrNull
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orTrue
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.getLocalDate

/**
 * Builds the purchase invoice's save model from SalesProductViewModel (index 0, the only one built;
 * the purchase return's index of another version stands in PurchaseSaveBuilderOtherVersion).
 */
class PurchaseSaveBuilder(
    val viewModel: FilterSelectionViewModel,
    val isSubmit: Boolean?,
    val documentApprovalStatus: String?,
    val isCreate: Boolean,
    val printFlag: Boolean?,
    val index: Int,
) : Callable<Any?> {
    override fun call(): Any? {
        // The when has only an else branch, so every index value takes this same path.
        when (index) {
            else -> {
                val viewModel = this.viewModel as SalesProductViewModel
                // The stored id is kept for an existing document or on submit; a new document
                // saved without submit sends a null id so it is created.
                val editId = viewModel.documentId.takeIf { viewModel.isNew().not() || isSubmit.orFalse() }
                // isSubmit true gives "DRAFT"; otherwise a new document, an "UNAPPROVED" approval
                // status, or a current status of UNAPPROVED, DRAFT or REJECTED gives "UNAPPROVED".
                val displayId = if (isSubmit.orFalse()) "DRAFT" else {
                    if (viewModel.isNew() || documentApprovalStatus == "UNAPPROVED") {
                        "UNAPPROVED"
                    } else if (viewModel.statusLive
                            .getString() == "UNAPPROVED" || viewModel.statusLive.getString() == "DRAFT" || viewModel.statusLive.getString() == "REJECTED"
                    ) {
                        "UNAPPROVED"
                    } else {
                        // Any other current status sends a null saveAsStatusType.
                        null
                    }
                }
                // The pair's first value becomes tax1Id and its second tax1Rate.
                val taxInfo = viewModel.getTaxInfo()
                // first non-group item that carries a second tax
                val item = viewModel.detailItems.value!!.filter { it.isChildGroup.not() }
                    .map { it.item.tax2 }
                    .firstOrNull { it != null && it.id > 0L }
                    ?.let { tax ->
                        tax.id to tax.rate
                    } ?: (null to null)
                // Discount fields are filled only when there is at least one detail item.
                val discount: BigDecimal?
                val discountLabel: String?
                if (viewModel.detailItems.value?.isNotEmpty().orFalse()) {
                    // A typed discount input means a percentage, so the cash amount is sent as
                    // null; without it, the amount is sent after CurrencyUtils.removeDot.
                    discount = if (viewModel.discountInput.getString().isNotEmptyOrNull()) null
                    else CurrencyUtils.removeDot(viewModel.discountAmount.getString())
                    // The percent sign is stripped, so an input of "10%" is sent as "10".
                    discountLabel = viewModel.discountInput.getString().replace("%", "")
                } else {
                    // With no detail items, both discount fields are sent as null.
                    discount = null
                    discountLabel = null
                }
                // shipDate falls back to the document date unless dueFlag is set; billNumber is
                // sent only while isEditableAlias is true or unset; approval fields are filled
                // only when StaticData.approvalPurchaseInvoice is on; shipmentId is kept only for
                // a non-zero owner id.
                val saveModel = PurchaseSaveModel(
                    id = editId,
                    vendorId = viewModel.vendorSelection.value?.id,
                    transDate = viewModel.documentDate.getLocalDate(),
                    shipDate = if (viewModel.dueFlag.getBoolean()) viewModel.dueDate.getLocalDate()
                    else viewModel.documentDate.getLocalDate(),
                    billNumber = if (viewModel.isEditableAlias.value.orTrue()) viewModel.remarkLive.getString() else null,
                    branchId = viewModel.branchSelection.value?.id,
                    currencyId = StaticData.currencyId,
                    rate = 1L,
                    taxable = isCreate,
                    cashDiscount = discount,
                    cashDiscPercent = discountLabel,
                    inclusiveTax = viewModel.vendorSelection.value?.defaultIncTax.orFalse(),
                    tax1Id = taxInfo.first,
                    tax1Rate = taxInfo.second,
                    tax2Id = item.first,
                    tax2Rate = item.second,
                    paymentTermId = (viewModel.paymentTerm.value as PaymentTermModel?)?.id,
                    toAddress = viewModel.noteValue.value.orEmpty(),
                    description = viewModel.notesLive.getString(),
                    detailItem = mutableListOf<PurchaseSaveModel.DetailItem>().apply {
                        // Every current row shares the same warehouse and project selection.
                        viewModel.detailItems.value?.forEach {
                            add(
                                PurchaseSaveModel.DetailItem.create(
                                    isCreate,
                                    it,
                                    viewModel.warehouse.value as ProductWarehouseListModel?,
                                    viewModel.project.value as ProjectModel,
                                    viewModel.isNew()
                                )
                            )
                        }
                        // Rows removed by the user follow the current rows in the same list, each
                        // built from its stored id.
                        viewModel.deletedIds.forEach {
                            add(PurchaseSaveModel.DetailItem.createDeleted(it))
                        }
                    },
                    attachmentParam = null,
                    saveAsStatusType = displayId,
                    approvalDescription = if (StaticData.approvalPurchaseInvoice) viewModel.approvalRemark.getString() else null,
                    approvalIsUrgent = if (StaticData.approvalPurchaseInvoice) viewModel.approvalRequired.getBoolean() else null,
                    shipmentId = if (viewModel.ownerSelection.value?.id.isZeroOrNull().not()) viewModel.ownerSelection.value?.id else null,
                    taxDate = viewModel.documentDate.getLocalDate(),
                    hasAttachment = printFlag
                )
                // The model is only returned; posting it is left to the caller.
                return saveModel
            }
        }
    }
}
