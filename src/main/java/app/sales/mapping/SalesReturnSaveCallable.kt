/*
 * Builds a SalesReturnSaveModel from the current state of a SalesReturnViewModel when call() runs.
 * It reads the customer, dates, branch, discounts and two tax codes from the view model. It
 * renumbers the line items so that child rows point at their parent group, and maps them to input
 * product models. For an existing return it also appends a deletion entry for each pending id. It
 * then picks the return type and invoice number.
 */
package app.sales.mapping

import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnInputProductModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnSaveModel
import com.velsalia.mobile.core.utlis.CurrencyUtils
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.getString
import java.math.BigDecimal
import java.util.concurrent.Callable

/**
 * isDraft is sent both as the header's taxable flag and as useTaxable on every product line;
 * isConfirmed is passed through unchanged as hasAttachment.
 */
class SalesReturnSaveCallable(
    val viewModel: SalesReturnViewModel,
    val isDraft: Boolean,
    val isConfirmed: Boolean?,
) : Callable<SalesReturnSaveModel> {
    override fun call(): SalesReturnSaveModel {
        // A new return sends a null id; an existing one reuses viewModel.returnId.
        val returnId = if (viewModel.isNewReturn()) null else viewModel.returnId

        var pair = viewModel.findFirstTax()
        var taxCodeId = pair.first
        var taxPercent = pair.second

        var customerCode = viewModel.customer.value?.customerNo
        val items = viewModel.items.value
        // transDate must already be set, or the !! throws.
        val documentDate = viewModel.transDate.value!!
        val branchId = viewModel.branch.value?.id
        val currencyID = StaticData.currencyId
        var exchangeRate = 1L
        var isTaxIncluded = viewModel.customer.value?.defaultIncTax.orFalse()

        // The pair variable is reused for the second tax, taken from the items rather than from
        // the view model.
        pair = findTaxPair()
        var productTaxCodeId = pair.first
        var productTaxPercent = pair.second

        val documentNumbering = viewModel.documentNumber.getString()

        val remarks = viewModel.remarks.getString()

        val transItems = items.orEmpty()
        var cashDiscountInput: BigDecimal? = null
        var discountInput: String? = null
        // Discount fields stay null when there are no items. A non-empty percent input wins: for
        // "10%", discountInput is "10" and cashDiscountInput is null.
        if (transItems.isNotEmpty()) {
            cashDiscountInput =
                if (viewModel.discountPercentInput.getString().isNotEmptyOrNull()) {
                    null
                } else CurrencyUtils.removeDot(viewModel.cashDiscountText.getString())
            discountInput = Regex("%").replace(
                viewModel.discountPercentInput.getString(), ""
            )
        }

        val productList = mutableListOf<SalesReturnInputProductModel>()
        var parentActSequence: Int? = null
        // Sequences are one-based, and each child takes the sequence of the latest parent before
        // it. For example, rows [parent, child, child, parent, child] get seq 1 to 5 and groupSeq
        // null, 1, 1, null, 4.
        transItems.mapIndexed { index, item ->
            if (item.isParentGroup()) parentActSequence = index + 1
            // child rows carry the sequence of the latest parent group
            val revisedItem = item.copy(
                seq = index + 1,
                groupSeq = if (item.isChildGroup) parentActSequence else null,
            )
            revisedItem
        }.map { s ->
            SalesReturnInputProductModel.create(
                useTaxable = isDraft,
                data = s,
                warehouse = viewModel.warehouse.value,
                project = viewModel.project.value!!,
                isInsertMode = viewModel.isNewReturn(),
            )
        }.run(productList::addAll)

        // Each id in pendingIds becomes a deletion entry with no seq or groupSeq, and only an
        // existing return adds them.
        if (!viewModel.isNewReturn()) viewModel.pendingIds.forEach {
            productList.add(
                SalesReturnInputProductModel.createDeleted(
                    id = it,
                    groupSeq = null,
                    seq = null,
                )
            )
        }

        // An existing return always uses "INVOICE"; only a new one asks the view model for its
        // type.
        val invoiceType =
            if (viewModel.isNewReturn()) viewModel.invoiceType() else "INVOICE"

        val invoiceModel = viewModel.invoice.value
        // The invoice number is sent only when the linked invoice has a positive id.
        val invoiceNumber = if (invoiceModel?.invoiceId != null && invoiceModel.invoiceId!! > 0)
            invoiceModel.invoiceNumber
        else null

        // The casts assume that each pair's second value is a BigDecimal or null.
        return SalesReturnSaveModel(
            id = returnId,
            customerNo = customerCode,
            transDate = documentDate,
            branchId = branchId,
            currencyId = currencyID,
            rate = exchangeRate,
            taxable = isDraft,
            cashDiscount = cashDiscountInput,
            cashDiscPercent = discountInput,
            inclusiveTax = isTaxIncluded,
            tax1Id = taxCodeId,
            tax1Rate = taxPercent as BigDecimal?,
            tax2Id = productTaxCodeId,
            tax2Rate = productTaxPercent as BigDecimal?,
            toAddress = remarks,
            description = documentNumbering,
            detailItem = productList,
            returnType = invoiceType,
            invoiceNumber = invoiceNumber,
            hasAttachment = isConfirmed,
        )
    }

    // second tax of the first non-child item that has one
    private fun findTaxPair(): Pair<Long?, BigDecimal?> {
        // Child rows are skipped; the first remaining item whose tax2 has a positive id decides
        // the result. Here items.value must be non-null, or the !! throws.
        viewModel.items.value!!.filter { !it.isChildGroup }.forEach {
            val tax2 = it.item?.tax2
            if (tax2 != null && tax2.id > 0L) return Pair(tax2.id, tax2.rate)
        }
        // If no item qualifies, both tax2 fields are sent as null.
        return Pair(null, null)
    }
}
