/*
 * Collects one-argument lambdas that turn sales models and flags into display values: labels,
 * quantity totals, enable states and payment warnings. Several others ignore their input and
 * return Unit. SalesResultMapper keeps them in a fixed list and calls the entry at its kind index
 * on an untyped value. That list order is the only link between a kind number and a mapper, so
 * inserting or reordering an entry shifts every later kind. The mappers that build text call
 * app().contextLanguage.getString when they run.
 */
package app.sales.common

import androidx.lifecycle.combined.Quadruple
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.sales.model.PaymentModel
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceListModel
import com.velsalia.mobile.core.repository.sales.model.SalesOutstandingAllModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.qtyFormat
import com.velsalia.mobile.core.utlis.extension.capitalizeEachWord
import com.velsalia.mobile.paging.common.PagingResponse
import app.sales.invoicelist.SalesInvoiceListItem
import io.reactivex.rxjava3.disposables.Disposable as LoadingEvent
import java.math.BigDecimal

/**
 * Gives true only when both parts of the pair, each passed through orFalse, are true.
 */
internal val sortingTrueFalseReducer: (Pair<Boolean?, Boolean?>) -> Boolean = {
    it.first.orFalse() && it.second.orFalse()
}

internal val booleanPassThroughMapper: (Boolean) -> Boolean = { it }

internal val hasItemMapper: (Boolean?) -> Boolean = { it.orFalse() }

/**
 * Has the same body as hasItemMapper but sits at its own index in SalesResultMapper.
 */
internal val nullableBooleanMapper: (Boolean?) -> Boolean = { it.orFalse() }

/**
 * true maps to -1 and false maps to zero.
 */
internal val cashSavingsMapper: (Boolean) -> BigDecimal = {
    if (it) BigDecimal.valueOf(-1) else BigDecimal.ZERO
}

/**
 * Enables the payment only when the first value passes isNotBlankOrNull, the second amount is
 * greater than the fourth and the third flag is not true. Null amounts go through orZero. For
 * example, ("cash", 100, null, 80) gives true, but ("cash", 80, false, 80) gives false because 80
 * is not greater than 80.
 */
internal val buttonToPaymentByTotalAmount:(Quadruple<String?, BigDecimal?, Boolean?, BigDecimal?>) -> Boolean = {
    var isPaymentSelected:Boolean = false

    if (it.first.isNotBlankOrNull() && it.second.orZero() > it.fourth.orZero()) {
        // A null third flag counts as not true here, so it still enables the payment.
        isPaymentSelected = it.third != true
    }
    isPaymentSelected
}

internal val removeLoadingReducer: (Unit) -> Unit = {
}

/**
 * Null input makes !! throw NullPointerException, so callers must pass a value that is set.
 */
internal val enableVoidAction: (Boolean?) -> Boolean = {
    it!!
}

/**
 * Lowercasing first means capitalizeEachWord always starts from the same casing, whatever case the
 * name was stored in.
 */
internal val capitalizedNameMapper: (GenericIdAndNameModel) -> String = {
    it.name.lowercase().capitalizeEachWord()
}

/**
 * Counts only products whose isChildGroup is false and passes that count as the format argument;
 * three products with one child group give 2.
 */
internal val warehouseNameAndQtyMapper: (SalesProductSelectModel) -> String? = {
    app().contextLanguage.getString(
        2132019800,
        it.selectedProductList.count { item -> item.isChildGroup.not() }
    )
}

/**
 * Adds the quantity of every non-child-group product, starting from zero, then appends a space and
 * the fetched text; an empty selection gives the formatted zero followed by that text.
 */
internal val totalQtyAndBaseCodeMapper: (SalesProductSelectModel) -> String? = {
    var sumQuantity: BigDecimal = BigDecimal.valueOf(0)

    it.selectedProductList.filter { item -> item.isChildGroup.not() }
        .forEach { product -> sumQuantity = sumQuantity.add(product.quantity) }

    sumQuantity.qtyFormat() + " " + app().contextLanguage.getString(2132018606)
}

internal val salesWarehouseMapper = { model: SalesProductSelectModel ->
    model.warehouseModel
}

/**
 * A null branch name becomes an empty string here, while the three later branch mappers return the
 * null unchanged.
 */
internal val salesmanReducer: (BranchSelectionModel) -> String = {
    it.name ?: ""
}

/**
 * Wraps each list model, in order, in a SalesInvoiceListItem and carries the paging data over
 * untouched.
 */
internal val mapIfErrorNetworkConnection: (PagingResponse<SalesInvoiceListModel>) -> PagingResponse<SalesInvoiceListItem> = {
    val salesInvoiceListItem: List<SalesInvoiceListItem> = it.data.map { model ->
        SalesInvoiceListItem(model)
    }
    PagingResponse(salesInvoiceListItem, it.paging)
}

internal val salesMapperBranchSelection:(BranchSelectionModel) -> String? = { it.name }

/**
 * Gives true when the outstanding list has no rows; emptyMapper computes the same thing.
 */
internal val outStandingAllMapper: (List<SalesOutstandingAllModel>) -> Boolean = {
    it.isEmpty()
}

/**
 * Ignores the Disposable it is given; removeItemMapper, updateMapper, salesPrefJson,
 * emptyParamsMapper and removeLoadingReducer also have empty bodies.
 */
internal val modalMapper:(LoadingEvent) -> Unit = {

}

internal val removeItemMapper:(LoadingEvent) -> Unit = {

}

internal val outStandingBranchSelection:(BranchSelectionModel) -> String? = { it.name }

internal val emptyMapper:(List<SalesOutstandingAllModel>) -> Boolean = {
    it.isEmpty()
}

internal val updateMapper:(Boolean) -> Unit = {

}

internal val outStandingBranch:(BranchSelectionModel) -> String? = { it.name }

internal val salesPrefJson:(String?) -> Unit = {

}

internal val emptyParamsMapper:(Unit) -> Unit = {

}

/**
 * Flags the payment in two cases. The first is when the customer difference is unavailable and
 * payment plus existing credit is below the total. The second is when that sum exceeds total plus
 * existing. With total 100 and sum 90, an unavailable difference gives true; an available one with
 * totalPlusExisting 120 gives false.
 */
internal val paymentCustomerLoading:(PaymentModel) -> Boolean = {
    (
        it.customerDiffAvailable.not() &&
            it.paymentPlusExistingCredit < it.totalAmount
        ) ||
        it.paymentPlusExistingCredit > it.totalPlusExisting
}

/**
 * Needs existing credit and a payment alone below the total; credit 20, payment 50 and total 100
 * give true.
 */
internal val paymentLoading:(PaymentModel) -> Boolean = {
    it.existingCredit.isNotZeroOrNull() &&
        it.paymentAmount < it.totalAmount
}

internal val paymentCustomerAmount:(PaymentModel) -> String = {
    it.customerDiffAmount.formatCurrency()
}

internal val paymentCustomerDiffAvailable: (PaymentModel) -> Boolean = {
    it.customerDiffAvailable
}

/**
 * Returns one of two fixed Int values, chosen by the flag.
 */
internal val buttonTextMapper: (Boolean) -> Int = {
    if (it) 2132020075 else 2132019539
}

/**
 * Has the same non-null requirement as enableVoidAction.
 */
internal val requiredFlagMapper: (Boolean?) -> Boolean = {
    it!!
}

/**
 * The mappers above as the Java view models and print flows build them, chosen by kind: kind n is
 * the n-th mapper of this file, in order (12, 14, 18 and 21 a branch's name, 24 to 27 a payment's
 * display values, 28 the payment button's text, 29 a required flag, 22 and 23 no-op results).
 */
class SalesResultMapper(val kind: Int) : (Any?) -> Any? {
    /**
     * The unchecked cast lets any stored mapper be called with Any?. A wrong value type throws
     * ClassCastException inside the lambda, and a kind outside 0 to 29 makes the list lookup throw
     * IndexOutOfBoundsException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = (mappers[kind] as (Any?) -> Any?).invoke(value)

    private companion object {
        // The list holds thirty entries, and their zero-based positions are the kind numbers.
        val mappers: List<Function1<*, *>> = listOf(
            sortingTrueFalseReducer, booleanPassThroughMapper, hasItemMapper, nullableBooleanMapper,
            cashSavingsMapper, buttonToPaymentByTotalAmount, removeLoadingReducer, enableVoidAction,
            capitalizedNameMapper, warehouseNameAndQtyMapper, totalQtyAndBaseCodeMapper,
            salesWarehouseMapper, salesmanReducer, mapIfErrorNetworkConnection,
            salesMapperBranchSelection, outStandingAllMapper, modalMapper, removeItemMapper,
            outStandingBranchSelection, emptyMapper, updateMapper, outStandingBranch, salesPrefJson,
            emptyParamsMapper, paymentCustomerLoading, paymentLoading, paymentCustomerAmount,
            paymentCustomerDiffAvailable, buttonTextMapper, requiredFlagMapper
        )
    }
}
