/*
 * Turns the state of a product selection view model into a QuotationSaveModel ready for saving.
 * call() casts the owner and hands it to buildQuotation, which reads customer, dates, branch, tax,
 * discount, remark and product rows from it. These are combined with the constructor's flags and
 * the optional extra save info. Product rows become QuotationInputProductModel details: new
 * documents send only top-level rows, while existing documents also send renumbered child rows and
 * entries for deleted products.
 */
package app.actions2

import app.save.dialog.AdditionToSave
import app.ui.base.FilterSelectionViewModel
import kotlin.Pair as ValuePair
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.quotation.model.QuotationInputProductModel
import com.velsalia.mobile.core.repository.quotation.model.QuotationSaveModel
import com.velsalia.mobile.core.repository.sales.model.SalesInputProductModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.repository.sales.model.SalesSaveModel
import com.velsalia.mobile.core.utlis.CurrencyUtils
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.getLocalDate
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.orFalse

import java.math.BigDecimal
import java.util.concurrent.Callable
import java.util.regex.Pattern

/**
 * Holds the inputs for one build; owner must be a SalesProductSelectViewModel at runtime, or
 * call() fails with a ClassCastException. editable goes to every detail row and to the save model,
 * while isLocked only affects child rows.
 */
class SaveModelBuilder(
    val owner: FilterSelectionViewModel,
    val editable: Boolean,
    val isLocked: Boolean,
    val extraInfo: AdditionToSave?,
    val flag: Boolean?,
    val mode: Int          // 0 = quotation, anything else = sales
) : Callable<Any?> {

    /**
     * As a Callable the build can be handed to an executor; exceptions from the !! reads below
     * surface from call().
     */
    override fun call(): Any? = buildQuotation(owner as SalesProductSelectViewModel)
    // The sales mode (any other value) of another version stands in SaveModelBuilderOtherVersion.kt:
    // its view model is a class no file holds, and no caller builds that mode.

    private fun buildQuotation(vm: SalesProductSelectViewModel): QuotationSaveModel {
        val documentId = if (!vm.isNew()) vm.id else null
        val taxInfo = vm.getDefaultTax()
        // Throws if the product list has not been set; child rows are left out, so the tax below
        // comes only from top-level rows.
        val activeProducts = vm.products.value!!.filter { !it.isChildGroup }
        // Takes the first top-level row whose tax2 has an id above zero: rows with no tax2
        // followed by one with tax2 id 3 give (3, its rate). With none, both halves are null, and
        // this pair is later sent as the branch tax.
        val productTax = activeProducts.asSequence()
            .map { it.item.tax2 }
            .firstOrNull { t -> t != null && t.id > 0 }
            ?.let { t -> ValuePair(t.id, t.rate) } ?: ValuePair(null, null)

        val quotationCurrencyId = taxInfo.first
        val quotationCurrencyRate = taxInfo.second
        val customerId = vm.customer.value?.id
        var discountAmount: BigDecimal? = null
        var discountPercentText: String? = null
        if (vm.products.value?.isNotEmpty() == true) {
            // An amount is sent only when discountInput is empty. The percent text is always sent
            // once the list has rows, with every % stripped, so "10%" becomes "10"; with an empty
            // list both stay null.
            discountAmount = if (!vm.discountInput.getString().isNotEmptyOrNull()) {
                CurrencyUtils.removeDot(vm.discountValue.getString())
            } else null
            discountPercentText = vm.discountInput.getString()
                .let { Pattern.compile("%").matcher(it).replaceAll("") }
        }
        val selectedDateLocal = vm.date.getLocalDate()
        val deliveryDateLocal = vm.date.getLocalDate()
        val branchId = vm.branch.value?.id
        val systemCurrencyId = StaticData.currencyId
        val branchDefaultIncTax = vm.customer.value?.defaultIncTax.orFalse()

        val branchTaxInfo = productTax
        val branchTaxId = branchTaxInfo.first
        val branchTaxRate = branchTaxInfo.second
        val paymentTermId = vm.paymentTerm.value?.id
        val remark = vm.remark.value ?: ""
        val refreshEvent = vm.refreshEvent.getString()

        val details = ArrayList<QuotationInputProductModel>()
        val selectedProject = vm.project
        val selectedWarehouse = vm.warehouse
        val isNew = vm.isNew()

        // New documents send only top-level rows, each with true as the last argument, and drop
        // child rows; selectedProject must hold a value or the !! throws.
        if (isNew) {
            vm.products.value?.forEach { l ->
                if (!l.isChildGroup) {
                    details.add(
                        QuotationInputProductModel.create(
                            editable,
                            l,
                            selectedWarehouse.value,
                            selectedProject.value!!,
                            true
                        )
                    )
                }
            }
        } else {
            // Tracks the latest top-level row, so each child can check whether its parent already
            // has an id.
            var preminProduct = SalesProductDetailModel.createEmpty()
            // idx numbers every row, parent or child, from 1, and groupIdx keeps the idx of the
            // last parent. Rows P, C, C, Q give seq 1, 2, 3, 4, with both C rows in group 1.
            var idx = 1
            var groupIdx = 1
            // Existing documents send every row, then one deleted entry per productList item with
            // its id (0 when null), groupSeq and seq.
            vm.products.value?.forEach { l ->
                if (!l.isChildGroup) {
                    groupIdx = idx
                    preminProduct = l
                }
                // Child rows are marked and numbered under the sequence of their parent row
                val pp = if (l.isChildGroup) {
                    // The child is shown with a "--" prefix and sent with its childQuantity as
                    // quantity.
                    var temp = l.copy(
                        detailName = "--" + l.detailName,
                        quantity = l.childQuantity,
                        groupSeq = groupIdx,
                        seq = idx
                    )
                    // Placeholder item carrying the child's id, or 0 when it has none.
                    val emptyItem = SalesProductListModel.createEmpty().copy(id = temp.id ?: 0L)
                    // Since isNew() is false here, a child whose parent has no id loses its own
                    // id, gets the placeholder item and is sent zero-priced with an empty
                    // discount. A child under a parent with an id keeps its id and item but is
                    // also zero-priced with an empty discount.
                    when {
                        preminProduct.id == null && (isLocked || !vm.isNew()) ->
                            temp = temp.copy(
                                id = null,
                                item = emptyItem,
                                unitPrice = BigDecimal.ZERO,
                                itemDiscPercent = ""
                            )
                        preminProduct.id == null ->
                            temp = temp.copy(id = null, item = emptyItem)
                        !isLocked && vm.isNew() -> {}
                        else ->
                            temp = temp.copy(unitPrice = BigDecimal.ZERO, itemDiscPercent = "")
                    }
                    temp
                } else {
                    // Top-level rows keep their groupSeq and only take the running seq.
                    l.copy(seq = idx)
                }
                // Existing documents pass false where new ones pass true.
                val modelDetail = QuotationInputProductModel.create(
                    editable,
                    pp,
                    selectedWarehouse.value,
                    selectedProject.value!!,
                    false
                )
                idx++
                details.add(modelDetail)
            }
            // Append deleted items
            vm.productList.forEach { deleted ->
                details.add(
                    QuotationInputProductModel.createDeleted(
                        deleted.id ?: 0, deleted.groupSeq, deleted.seq
                    )
                )
            }
        }
        // A missing pending value becomes an empty string, and an absent extraInfo gives null type
        // and notes and a false urgency.
        val progressState = vm.pending.value ?: ""
        val saveAsType = extraInfo?.saveAsType
        val notes = extraInfo?.notes
        val isUrgent = extraInfo?.isUrgent.orFalse()
        val detailId = vm.detailId

        // Arguments are positional, so their order must match QuotationSaveModel's constructor,
        // and swapping two values of the same type would still compile. flag is passed through as
        // is, possibly null.
        return QuotationSaveModel(
            documentId,
            customerId,
            selectedDateLocal,
            deliveryDateLocal,
            branchId,
            systemCurrencyId,
            1L,
            editable,
            discountAmount,
            discountPercentText,
            branchDefaultIncTax,
            quotationCurrencyId,
            quotationCurrencyRate,
            branchTaxId,
            branchTaxRate,
            paymentTermId,
            remark,
            refreshEvent,
            details,
            progressState,
            saveAsType,
            notes,
            isUrgent,
            detailId,
            flag
        )
    }
}
