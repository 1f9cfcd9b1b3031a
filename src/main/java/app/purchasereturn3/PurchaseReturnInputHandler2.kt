/*
 * Acts as a single callback whose behaviour is fixed by caseIndex at construction, so one class
 * can serve many unrelated callback slots of PurchaseReturnDetailViewModel. Each branch casts the
 * untyped argument to the type it expects and either writes observable fields on the view model,
 * forwards to one of its use cases, or computes and returns a value. Branches that only have side
 * effects return Unit; the quantity check, the item label, the amount formatting and the use-case
 * calls return their result to the caller. A wrong argument type ends in a ClassCastException, and
 * any index outside 0–15 is treated as a calculated header.
 */
package app.purchasereturn3

import app.purchasereturn.mapping.toPurchaseReturnDetailUiFromReturnItems
import app.save.dialog.AdditionToSave
import com.velsalia.mobile.alpha.purchasereturn.R
import com.velsalia.mobile.alpha.purchasereturn.domain.model.save.PurchaseReturnSaveModel
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.DetailItemPurchaseReturnUi
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.input.PurchaseReturnInvoiceListUi
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.generalmodel.ErrorModuleCategory
import com.velsalia.mobile.core.repository.quotation.model.QuotationStatusCategory
import com.velsalia.mobile.core.repository.sales.model.SalesCalculateHeaderModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailItemsModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.formatNumber
import com.velsalia.mobile.core.utlis.extension.orOne
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.isZeroOrNull
import java.math.BigDecimal

class PurchaseReturnInputHandler2(
    private val viewModel: PurchaseReturnDetailViewModel,
    private val caseIndex: Int
    ) : Function1<Any?, Any?> {
        override fun invoke(p1: Any?): Any? = when (caseIndex) {
    0 -> {
        val o = p1 as Boolean
        viewModel.canEditDiscountLive.value = o
        Unit
    }
    1 -> {
        viewModel.recalculate(true)
        Unit
    }
    2 -> {
    val addition = p1 as AdditionToSave

    // Draft and Rejected both report true with the save type; every other type, including a null
    // one (sent on as an empty string), reports false.
    val saveAsDraft = addition.saveAsType == QuotationStatusCategory.Draft().category
    when {
        saveAsDraft ||
                addition.saveAsType == QuotationStatusCategory.Rejected().category -> {
            viewModel.resultLive.value = Event(Pair(true,addition.saveAsType ?: ""))
        }
        addition.saveAsType == QuotationStatusCategory.Unupproved().category -> {
            // Urgency and notes are written before the result event, so anything reacting to the
            // result already reads the new values.
            viewModel.isUrgentLive.value = addition.isUrgent
            viewModel.notesLive.value = addition.notes
            viewModel.resultLive.value = Event(Pair(false,addition.saveAsType ?: ""))
        }

        else -> {viewModel.resultLive.value = Event(Pair(false,addition.saveAsType ?: ""))}
    }
    Unit
    }
    3 -> {
    // stays null while the detail list has not been loaded
    val result = viewModel.detailItems.value?.isNotEmpty()
    // The same nullable flag drives saving, loading and submitting, so all three stay together:
    // true with items, false with an empty list, null before loading.
    viewModel.saveEnabledLive.value = result
    viewModel.loadingLive.value = result
    viewModel.submitEnabledLive.value = result
    Unit
    }
    4 -> {
        viewModel.setLoadingEvent(true)
        Unit
    }
    5 -> {
    val (input , invoice ) = p1 as Pair<List<DetailItemPurchaseReturnUi>?, PurchaseReturnInvoiceListUi?>

    val listInput = input ?: emptyList()
    val invoiceId = invoice?.invoiceId

    // Checks run in order and the first match returns true: edit mode with an invoice whose id is
    // 0, then a missing or zero invoice id, then a DRAFT or REJECTED approval, and only after that
    // the per-item remaining quantity; a null invoice at that last step yields false.
    if(viewModel.isEditMode() && invoice != null && invoiceId == 0L){
        //cek id yang baru
        true
    }else{
        if(isZeroOrNull(invoiceId)){
            true
        }else{
            if(listOf("DRAFT", "REJECTED").contains(viewModel.approvalStatus)){
                true
            }else{
                // true as soon as one invoice item still has quantity left to return
                invoice?.detailItem?.any { invoice ->
                    val filteredModel = listInput.filter {
                        it.originalId == invoice.originalId
                    }

                    // Adds up the first-unit quantities of every input line linked to this invoice
                    // item; the fold starts at zero, so an item with no input lines keeps its full
                    // diffQuantity.
                    val qtyToFirstUnit = filteredModel.fold(BigDecimal.valueOf(0L)){ sum, item ->
                        sum.add(item.quantityToFirstUnit )
                    }

                    val quantity = invoice.diffQuantity.orZero()

                    // The unit's own ratio wins; otherwise the item's unitRatio, and one when that
                    // is missing too.
                    val ratio = invoice.itemUnit?.ratio ?: invoice.unitRatio.orOne()

                    // Example: diffQuantity 10, ratio 12, inputs of 60 and 36 give 96 / 12 = 8.00
                    // and 10 − 8 = 2, so quantity remains; inputs totalling 120 give 0 and this
                    // item does not count.
                    val result2 = quantity.subtract(

                        qtyToFirstUnit.divide(ratio, 2, BigDecimal.ROUND_HALF_UP))

                    result2 > BigDecimal.ZERO
                } == true
            }
        }

    }
    }
    6 -> {

    // Builds the label, count, then total quantity in brackets: lines with quantities 2, 5 and 1
    // give "<label> 3(8)"; an unloaded list gives 0 and a zero total.
    val original = viewModel.detailItems.value ?: mutableListOf()

    val itemQty = original.size
    val itemTotalQty = original.fold(BigDecimal.ZERO){ acc , item ->
        acc.add(item.quantity)
    }.formatNumber()

    app().contextLanguage.getString(R.string.label_item) + " " +
            itemQty +"("+itemTotalQty +")"

    }
    7 -> {
    // The live holders themselves, not their current values, are handed to formatAmount.
    val customer = viewModel.customerLive
    val tax = viewModel.taxLive
    viewModel.formatAmount(customer,tax)
    }
    8 -> {
    val warehouse = viewModel.warehouseLive
    val total = viewModel.totalLive
    viewModel.formatAmount(warehouse,total)
    }
    9 -> {
        viewModel.setLoadingEvent(true)
        Unit
    }
    10 -> {
    val items = p1 as List<SalesReturnDetailItemsModel>?

    val detailItems = viewModel.detailItems.value?.map { item ->
        val ratio = item.itemUnit?.ratio ?: item.unitRatio.orOne()
        // Each loaded line is re-marked as a group line, with the resolved ratio written both into
        // qtyToFirstUnitStr and into its unit, and its own id kept as idItemRepeat.
        item.copy(
            qtyToFirstUnitStr = ratio,
            itemUnit = item.itemUnit?.copy(ratio = ratio),
            idItemInvoice = item.idItemInvoice,
            idItemRepeat =  item.id,
            isGroup = true) } ?: emptyList()


    // The argument must not be null here; a null list throws before anything is linked.
    val converted = items!!.map {
        it.toPurchaseReturnDetailUiFromReturnItems()
    }

    val result = PurchaseReturnDetailViewModel.linkOriginalProducts(detailItems, converted)

    val newData = ArrayList(result)

    // The linked list replaces the invoice's detail items only when an invoice UI exists;
    // otherwise nothing changes.
    viewModel.getInvoiceListUi()?.copy(detailItem = newData)?.run {
        viewModel.setInvoiceListUi(this)
    }
    Unit
    }
    11 -> {
    val ex = p1 as Throwable?
    val file = ErrorActionCategory.DeleteorEdit()
    // The error is always filed under the sales-invoice module with the delete-or-edit action,
    // whatever the throwable is.
    val error = ErrorModuleCategory.SalesInvoice
    viewModel.errorLive.value = Event(Triple(error, file,ex))
    Unit
    }
    12 -> {
        val model = p1 as PurchaseReturnSaveModel
        // The result of the use-case call is returned to the caller rather than handled here.
        viewModel.saveUseCase.save(model)
    }
    13 -> {
        val model = p1 as PurchaseReturnSaveModel
        viewModel.getPurchaseReturnUseCase.calculateHeader(model)
    }
    14 -> {
    // Turns saving, loading and submitting off together, the opposite of the empty-list case
    // above.
    viewModel.saveEnabledLive.value = false
    viewModel.loadingLive.value = false
    viewModel.submitEnabledLive.value = false
    Unit
    }
    15 -> {
        val model = p1 as PurchaseReturnSaveModel
        viewModel.getPurchaseReturnUseCase.calculateHeader(model)
    }
    else -> {
    val model = p1 as SalesCalculateHeaderModel
    // The subtotal goes out both as a one-shot event and as a plain value, and onSubTotalChanged
    // is called between them, before tax and total are updated.
    viewModel.loadingLive.value = true
    viewModel.subTotalEventLive.value = Event(model.subTotal)
    viewModel.onSubTotalChanged(model.subTotal)
    viewModel.formattedSubTotalLive.value = model.formattedSubTotal
    viewModel.subTotalLive.value = model.subTotal
    viewModel.taxLive.value = model.tax1Amount
    viewModel.totalLive.value = model.totalAmount
    Unit
    }
    }
}
