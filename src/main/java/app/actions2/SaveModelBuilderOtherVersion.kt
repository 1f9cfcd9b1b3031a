/*
 * Turns a sales input view model's live fields into one SalesSaveModel in a single pass. It reads
 * ids and dates, takes the discount as either an amount or a percent, chooses the tax-inclusive
 * flag, and gathers the product rows into details by one of three paths. The private fields fix
 * the options passed down, so saveAsType and notes are always null, and isUrgent and the last flag
 * are always false. products must hold a list, and on the plain new-record path project must too,
 * or the !! reads throw.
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
 * SaveModelBuilder's sales mode (any mode but 0): the save model of another version's sales input
 * view model (com.velsalia.mobile.canvassergoal...SalesProductSelectViewModel), which no file
 * holds; no caller builds that mode. Moved aside; stays out of the build (README, What stays out).
 */
internal object SaveModelBuilderOtherVersion {
    /**
     * editable is always false; it goes both to each built row and into the save model's own
     * editable slot.
     */
    private val editable = false
    private val isLocked = false
    private val extraInfo: AdditionToSave? = null
    private val flag: Boolean? = null

    private fun buildSales(vm: com.velsalia.mobile.canvassergoal.ui.modules.sales.input.SalesProductSelectViewModel): SalesSaveModel {
        val documentId = if (!vm.isNewRecord()) vm.documentId else null
        val taxInfo = vm.getTaxInfo()
        // Child-group rows are dropped first, so only top-level rows can supply the tax.
        val activeProducts = vm.products.value!!.filter { !it.isChildGroup }
        // The first top-level row whose tax2 has an id above zero supplies both id and rate. For
        // example, tax2 values of null, id 0 and id 5 pick id 5; if no row qualifies, both values
        // stay null.
        val productTax = activeProducts.asSequence()
            .map { it.item.tax2 }
            .firstOrNull { t -> t != null && t.id > 0 }
            ?.let { t -> ValuePair(t.id, t.rate) } ?: ValuePair(null, null)

        val salesCurrencyId = taxInfo.first
        val salesCurrencyRate = taxInfo.second
        val customerId = vm.customer.value?.id
        var discountAmount: BigDecimal? = null
        var discountPercentText: String? = null
        if (vm.products.value?.isNotEmpty() == true) {
            // A typed percent wins: the amount is sent only while the percent input is empty, and
            // its text passes through CurrencyUtils.removeDot.
            discountAmount = if (!vm.discountPercentInput.getString().isNotEmptyOrNull())
                CurrencyUtils.removeDot(vm.discountAmountText.getString()) else null
            // Every % sign is stripped, so "10%" is sent as "10". With an empty product list, both
            // discount values stay null.
            discountPercentText = vm.discountPercentInput.getString()
                .let { Pattern.compile("%").matcher(it).replaceAll("") }
        }

        val selectedDateLocal = vm.selectedDate.getLocalDate()
        // When editable is set, the delivery date is the default date; otherwise it is the same as
        // the selected date.
        val deliveryDateLocal = if (vm.editable.getBoolean()) vm.defaultDate.getLocalDate()
                                else vm.selectedDate.getLocalDate()
        val branchId = vm.branch.value?.id
        val systemCurrencyId = StaticData.currencyId
        // If zeroTax, editable or taxVisible is set, the autoCalculate switch decides tax
        // inclusion. Otherwise the customer's defaultIncTax decides, and with no customer the
        // result is false.
        val autoCal = vm.zeroTax.getBoolean() || vm.editable.getBoolean() ||
                vm.taxVisible.getBoolean()
        val autoCalcWithTax: Boolean = if (autoCal) vm.autoCalculate.getBoolean()
                                        else vm.customer.value?.defaultIncTax.orFalse()

        val sTaxInfo = productTax
        val branchTaxId = sTaxInfo.first
        val branchTaxRate = sTaxInfo.second
        val paymentTermId = vm.paymentTerm.value?.id
        val remark = vm.checkInAddress.value ?: ""
        val refreshEvent = vm.salesmanSelection.getString()

        val details = ArrayList<SalesInputProductModel>()
        val isNew = vm.isNewRecord()

        // There are three paths. A new record with neither taxVisible nor editable set adds each
        // top-level row here. A new record with either flag set has the view model build the rows,
        // passing true.
        when {
            isNew && !vm.taxVisible.value.orFalse() && !vm.editable.value.orFalse() ->
                vm.products.value?.forEach { l ->
                    if (!l.isChildGroup)
                        details.add(
                            SalesInputProductModel.create(
                                editable,
                                l,
                                vm.warehouse.value,
                                vm.project.value!!,
                                true
                            )
                        )
                }

            isNew && vm.taxVisible.value.orFalse() || isNew && vm.editable.value.orFalse() ->
                vm.buildInputProducts(editable, details, true, isLocked)

            else -> {
                // An existing record builds its rows with false, then adds one deleted row per
                // product left in productCache, with id 0 when the product has none, so removed
                // lines reach the save.
                vm.buildInputProducts(editable, details, false, isLocked)
                // append deleted items
                vm.productCache.forEach { p ->
                    details.add(
                        SalesInputProductModel.createDeleted(
                            p.id ?: 0, p.groupSeq, p.seq
                        )
                    )
                }
            }
        }
        // A missing progress state is sent as an empty string, just as a missing check-in address
        // becomes an empty remark.
        val progressStateText = vm.progressState.value ?: ""
        val saveAsType = extraInfo?.saveAsType
        val notes = extraInfo?.notes
        val isUrgent = extraInfo?.isUrgent.orFalse()
        val detailId = vm.genericSelection.value?.id
        val lDate = vm.selectedDate.getLocalDate()
        val extraId = vm.detailId
        val extraFlag = flag.orFalse()

        // The arguments are positional, so their order must match SalesSaveModel's constructor. 1L
        // and the single null are fixed values in their slots.
        return SalesSaveModel(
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
            autoCalcWithTax,
            salesCurrencyId,
            salesCurrencyRate,
            branchTaxId,
            branchTaxRate,
            paymentTermId,
            remark,
            refreshEvent,
            details,
            progressStateText,
            null,
            saveAsType,
            notes,
            isUrgent,
            detailId,
            lDate,
            extraId,
            extraFlag
        )
    }
}
