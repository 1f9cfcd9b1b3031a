/*
 * Builds the purchase return's save model from the input view model in one pass. call casts
 * viewModel, reads its form fields, lines and deleted lines, and assembles a
 * PurchaseReturnSaveModel. The constructor flags steer the result. isSubmit keeps the id and
 * forces the DRAFT status, and documentApprovalStatus decides UNAPPROVED for existing documents.
 * isCreate becomes both taxable and each line's create flag, and printFlag is sent as
 * hasAttachment. Only the else branch exists, so every index builds the same model.
 */
package app.dispatch3

import java.math.BigDecimal

import app.purchasereturn.PurchaseReturnInputViewModel
import com.velsalia.mobile.alpha.purchasereturn.domain.model.save.PurchaseReturnInputProductModel
import com.velsalia.mobile.alpha.purchasereturn.domain.model.save.PurchaseReturnSaveModel
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.CurrencyUtils
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.getBoolean

/**
 * PurchaseSaveBuilder's former else branch moved aside: the purchase return's save model, built
 * from PurchaseReturnInputViewModel (the input's PurchaseReturnDetailViewModel under that name);
 * the input's view model builds it as the return is saved.
 */
internal class PurchaseSaveBuilderOtherVersion(
    val viewModel: Any,
    val isSubmit: Boolean?,
    val documentApprovalStatus: String?,
    val isCreate: Boolean,
    val printFlag: Boolean?,
    val index: Int,
) {
    fun call(): Any? {
        when (index) {
            else -> {
                // The cast throws when viewModel is not a PurchaseReturnInputViewModel.
                val viewModel = this.viewModel as PurchaseReturnInputViewModel
                // A new document sends its id only when submitting. For example, a new document
                // with isSubmit false gets editId null and so no id.
                val editId = viewModel.purchaseReturnId
                    .takeIf { viewModel.isNewDocument().not() || isSubmit.orFalse() }
                val taxInfo = viewModel.getTaxInfo()
                // first item that carries a second tax
                val item =
                    viewModel.detailItems.value!!.map { it.item?.tax2 }
                        .firstOrNull { it != null && it.id > 0L }
                        ?.let { tax ->
                            tax.id to tax.rate
                        } ?: (null to null)
                val discount: BigDecimal?
                val discountLabel: String?
                if (viewModel.getItemList().isNotEmpty()) {
                    // A non-empty percent input sends the amount as null, so only the percent is
                    // used. For example, "10%" gives a null discount and a cashDiscPercent of
                    // "10". With an empty input, the amount with its dots removed is sent.
                    discount = if (viewModel.cashDiscountInput.getString().isNotEmptyOrNull()) null
                    else CurrencyUtils.removeDot(viewModel.cashDiscountAmount.getString())
                    discountLabel = viewModel.cashDiscountInput.getString().replace("%", "")
                } else {
                    // A return with no items sends neither the discount amount nor the percent.
                    discount = null
                    discountLabel = null
                }
                // The five address lines are joined by newlines, so an empty line still keeps its
                // place.
                val remark = viewModel.line1.value + "\n" + viewModel.line2.value + "\n" + viewModel.line3.value + "\n" + viewModel.line4.value + "\n" + viewModel.line5.value
                // isSubmit true gives "DRAFT". A new document, or an existing one whose status is
                // UNAPPROVED, gives "UNAPPROVED"; any other existing document gives null.
                val displayId = if (isSubmit.orFalse()) "DRAFT" else {
                    if (viewModel.isNewDocument() || documentApprovalStatus == "UNAPPROVED") {
                        "UNAPPROVED"
                    } else {
                        null
                    }
                }
                // A negative id becomes null. dateRange and projectSelection must hold values
                // because of their !!. The rate is fixed at 1, and tax2 comes from the first
                // matching line. Lines are renumbered from seq 1 in list order. returnType is
                // INVOICE only when the approval status is APPROVED. The approval fields are sent
                // only when StaticData.approvalPurchaseReturn is set, and invoiceNumber only when
                // the invoice id is above 0.
                val saveModel = PurchaseReturnSaveModel(
                    id = if (editId.orZero() < 0L) null else editId,
                    vendorNo = viewModel.vendorLive.value?.vendorNo,
                    transDate = viewModel.dateRange.value!!,
                    vendorId = viewModel.vendorLive.value?.id,
                    taxDate = viewModel.dateRange.value!!,
                    branchId = viewModel.branchSelection.value?.id,
                    projectId = viewModel.projectSelection.value?.id,
                    currencyId = StaticData.currencyId,
                    rate = 1L,
                    taxable = isCreate,
                    cashDiscount = discount,
                    cashDiscPercent = discountLabel,
                    inclusiveTax = viewModel.vendorLive.value?.defaultIncTax.orFalse(),
                    tax1Id = taxInfo.first,
                    tax1Rate = taxInfo.second,
                    tax2Id = item.first,
                    tax2Rate = item.second,
                    toAddress = remark,
                    description = viewModel.noteText.getString(),
                    detailItem = viewModel.detailItems.value.orEmpty().mapIndexed { i, item ->
                        return@mapIndexed PurchaseReturnInputProductModel.create(
                            isCreate,
                            item.copy(seq = i + 1),
                            viewModel.warehouse.value,
                            viewModel.projectSelection.value!!,
                            viewModel.isNewDocument()
                        )
                    }.toMutableList().apply {
                        // Deleted lines are appended after the current ones, and only for existing
                        // documents. A new document has nothing on the server to delete.
                        if (viewModel.isNewDocument().not()) {
                            viewModel.deletedItems.forEach {
                                add(
                                    PurchaseReturnInputProductModel.createDeleted(
                                        it.id.orZero(), it.seq
                                    )
                                )
                            }
                        }
                    },
                    returnType = if (viewModel.approvalStatus == "APPROVED") "INVOICE" else viewModel.getInvoiceType(),
                    saveAsStatusType = displayId,
                    approvalDescription = if (StaticData.approvalPurchaseReturn) viewModel.approvalRemark.getString() else null,
                    approvalIsUrgent = if (StaticData.approvalPurchaseReturn) viewModel.approvalRequired.getBoolean() else null,
                    invoiceNumber = viewModel.getInvoiceListUi()
                        .takeIf { viewModel.getInvoiceListUi()?.invoiceId.orZero() > 0 }
                        ?.invoiceNumber,
                    hasAttachment = printFlag
                )
                return saveModel
            }
        }
    }
}
