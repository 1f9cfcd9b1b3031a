/*
 * Routes callbacks from the sales order input screen to handlers. The handlers write into
 * SalesOrderInputViewModel's LiveData fields and its product list. Each SalesOrderInputAction
 * instance is a function object bound to one integer action. invoke casts its argument to the type
 * that action expects and returns Unit, a formatted value or a repository call's result. All state
 * is shared through the view model. A price update rewrites each non-child product by index, then
 * copies each parent's discounts onto its child rows.
 */
package salesorder.input

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import logging.LogWriter
import logging.Logger
import app.save.dialog.AdditionToSave
import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderSaveModel
import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel
import com.velsalia.mobile.core.repository.quotation.model.QuotationStatusCategory
import com.velsalia.mobile.core.repository.sales.model.SalesCalculateHeaderModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.repository.sales.model.UnitPriceRule
import com.velsalia.mobile.core.repository.sales.model.UpdatePriceResultModel
import com.velsalia.mobile.core.utlis.CalculateUtil
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.isNull
import com.velsalia.mobile.core.utlis.extension.formatNumber
import com.velsalia.mobile.core.utlis.extension.notifyObserver
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.threadIO
import java.math.BigDecimal
import org.threeten.bp.LocalDate

/**
 * The caller must pass a value of the type the bound action casts to; a mismatched value throws
 * ClassCastException, and a null passed to a non-null cast such as Boolean throws at runtime.
 */
class SalesOrderInputAction(
        private val viewModel: SalesOrderInputViewModel,
        private val action: Int,
) : (Any?) -> Any? {

    // The action id picks which callback of the sales order input screen this instance runs.
    override fun invoke(value: Any?): Any? {
        // Any action number not listed, such as 21 or -1, falls to the else branch and is treated
        // as a header calculation result.
        return when (action) {
            0 -> onRefreshRequested()
            1 -> onTaxDefaultChanged(value as Boolean)
            2 -> onTaxModeChanged(value as Boolean)
            3 -> onAdditionToSave(value as AdditionToSave)
            4 -> onUpdatePriceStarted()
            5 -> onUpdatePriceResult(value as UpdatePriceResultModel)
            6 -> onError(value as Throwable?)
            7 -> onSaveSuccess()
            8 -> onSavingStarted()
            9 -> onProductSearchResult(value as PagedListModel<*>)
            10 -> onProductSearchError(value as Throwable?)
            11 -> buildProductSummary()
            12 -> formatTotal()
            // Actions 13 and 14 share one date formatter, and 18 and 20 both submit through the
            // customer repository.
            13, 14 -> formatDate(value as LocalDate)
            15 -> formatTax()
            16 -> onCalculateStarted()
            17 -> saveOrder(value as SalesOrderSaveModel)
            18, 20 -> submitOrder(value as SalesOrderSaveModel)
            19 -> onCalculateError()
            else -> onCalculateHeaderResult(value as SalesCalculateHeaderModel)
        }
    }

    private fun onRefreshRequested() {

        viewModel.calculateSummary(true)

    }

    /**
     * Runs when a header calculation succeeds: it re-enables Save and pushes the raw subtotal as a
     * one-shot event and into the cash discount percent before the text fields change.
     */
    private fun onCalculateHeaderResult(t: SalesCalculateHeaderModel) {
        viewModel.isSaveEnabledLiveData.value = true
        viewModel.subTotalEventLiveData.value = Event(t.subTotal)
        viewModel.applyCashDiscountPercent(t.subTotal)
        viewModel.subTotalLiveData.value = t.formattedSubTotal
        // Before the amount: the total text re-reads the grand total when the amount changes.
        viewModel.grandTotalLiveData.value = t.totalAmount
        viewModel.amountLiveData.value = t.subTotal
        viewModel.taxAmountLiveData.value = t.tax1Amount
        viewModel.totalLiveData.value = t.totalAmount

    }

    private fun onTaxDefaultChanged(t: Boolean) {

        // Acts only when the event is true and the customer defaults to tax-inclusive; a null
        // customer or null flag counts as false, so nothing changes.
        if (t && viewModel.customerLiveData.value?.defaultIncTax.orFalse()){
            // With no stored value the default 1 applies, so taxable becomes true; any other
            // stored number makes it false.
            val lastPPN = PreferenceUtil.getPreferencesInt("USER_LATEST_PPN", 1)
            viewModel.taxableLiveData.value = lastPPN == 1
        }
    }

    private fun onTaxModeChanged(t: Boolean) {

        viewModel.taxableLiveData.value = t
    }

    private fun onAdditionToSave(t: AdditionToSave) {
        // Draft and Rejected send true with the type; Unupproved sends false and also copies
        // urgency and notes; any other type sends false only. A null type is sent as an empty
        // string.
        if(t.saveAsType == QuotationStatusCategory.Draft().category || t.saveAsType == QuotationStatusCategory.Rejected().category){
            viewModel.approvalEventLiveData.value = Event(Pair(true, t.saveAsType.orEmpty()))
        } else if(t.saveAsType == QuotationStatusCategory.Unupproved().category) {
            viewModel.approvalEventLiveData.value = Event(Pair(false, t.saveAsType.orEmpty()))
            viewModel.isUrgentLiveData.value = t.isUrgent
            viewModel.notesLiveData.value = t.notes
        } else {
            viewModel.approvalEventLiveData.value = Event(Pair(false, t.saveAsType.orEmpty()))
        }
    }

    private fun onUpdatePriceStarted() {
        viewModel.loadingLiveData.value = true
    }

    private fun onUpdatePriceResult(t: UpdatePriceResultModel) {
        viewModel.loadingLiveData.value = false
        // Result rows are matched to products purely by position. The result list must follow
        // productList's order and be no longer than it, or the index lookup throws. Child group
        // rows consume an index but are left untouched.
        t.resultList.forEachIndexed { index, resultList ->
            val productModel = viewModel.productList[index]
            if (!productModel.isChildGroup) {
                // Cash discount is reset for every updated non-child row; the second loop later
                // copies this zero onto children.
                productModel.itemCashDiscount = BigDecimal.ZERO

                val currentDiscountRule = resultList.discountRule ?: listOf()
                val currentWSRule: List<UnitPriceRule> = listOf()
                val currentDiscount: String = resultList.discount ?: ""
                val price: BigDecimal? = resultList.price

                // The discount comes from the returned discount rules for the row's quantity and
                // unit id, using the returned discount string as its base.
                val wsDiscount = CalculateUtil.getWholeSaleDiscount(
                    currentDiscountRule,
                    productModel.quantity,
                    currentDiscount, productModel.itemUnit?.id
                )
                // The wholesale price applies only when a price came back and useWholesalePrice is
                // true. Otherwise the raw returned price is used, which may be null.
                val wsPrice = run {
                    if (!price.isNull() && resultList.useWholesalePrice.orFalse()) {
                        (resultList.unitPriceRule ?: currentWSRule).run {
                            CalculateUtil.getWholeSalePrice(
                                this,
                                productModel.quantity,
                                price.orZero(), productModel.itemUnit?.id
                            )
                        }
                    } else {
                        price
                    }
                }
                productModel.itemDiscPercent = wsDiscount
                productModel.unitPriceRule = resultList.unitPriceRule
                productModel.discountRule = resultList.discountRule
                // A null price keeps the product's existing unit price.
                productModel.unitPrice = wsPrice ?: productModel.unitPrice
                val currentProduct = viewModel.productList[index]
                // currentProduct is the same row just updated, so the fallback reads the new unit
                // price. For example, with price 10 and quantity 3, totalBeforeDisc is 30 and
                // totalPrice is 30 minus calculatePercent(wsDiscount, 30).
                val totalBeforeDisc = (wsPrice
                    ?: currentProduct.unitPrice).multiply(currentProduct.quantity)
                productModel.totalPrice = CalculateUtil.subtract(
                    totalBeforeDisc,
                    CalculateUtil.calculatePercent(wsDiscount, totalBeforeDisc)
                )

                // Each unit level that already exists gets the returned price, customer price and
                // discount. A null returned unit price overwrites the stored one with null, and
                // absent unit levels stay null.
                val unit1 = productModel.item.unit1
                val unit2 = productModel.item.unit2
                val unit3 = productModel.item.unit3
                val unit4 = productModel.item.unit4
                val unit5 = productModel.item.unit5

                if (unit1 != null) {
                    productModel.item.unit1 = unit1.copy(
                        price = resultList.unit1?.price,
                        customerSalesPrice = resultList.price,
                        discount = resultList.unit1Discount
                    )
                    productModel.item.unitPrice = resultList.unit1?.price
                    productModel.item.unit1Discount = resultList.unit1Discount
                }
                if (unit2 != null) {
                    productModel.item.unit2 = unit2.copy(
                        price = resultList.unit2?.price,
                        customerSalesPrice = resultList.price,
                        discount = resultList.unit2Discount
                    )
                    productModel.item.unit2Price = resultList.unit2?.price
                    productModel.item.unit2Discount = resultList.unit2Discount
                }
                if (unit3 != null) {
                    productModel.item.unit3 = unit3.copy(
                        price = resultList.unit3?.price,
                        customerSalesPrice = resultList.price,
                        discount = resultList.unit3Discount
                    )
                    productModel.item.unit3Price = resultList.unit3?.price
                    productModel.item.unit3Discount = resultList.unit3Discount
                }
                if (unit4 != null) {
                    productModel.item.unit4 = unit4.copy(
                        price = resultList.unit4?.price,
                        customerSalesPrice = resultList.price,
                        discount = resultList.unit4Discount
                    )
                    productModel.item.unit4Price = resultList.unit4?.price
                    productModel.item.unit4Discount = resultList.unit4Discount
                }
                if (unit5 != null) {
                    productModel.item.unit5 = unit5.copy(
                        price = resultList.unit5?.price,
                        customerSalesPrice = resultList.price,
                        discount = resultList.unit5Discount
                    )
                    productModel.item.unit5Price = resultList.unit5?.price
                    productModel.item.unit5Discount = resultList.unit5Discount
                }

                // The row is written back to both the list and the selection at the same index,
                // and observers are notified once per updated row.
                viewModel.productList[index] = productModel
                viewModel.salesProductSelect?.selectedProductList?.set(index, productModel)
                viewModel.productListLiveData.notifyObserver()
            }
        }

        // Runs after all prices are set. Every parent with children copies its cash discount and
        // discount percent to rows whose parentProductId and parentProductIndex match it. Each
        // child is replaced by a copy at its current position.
        viewModel.productList.forEachIndexed { i, salesProductDetailModel ->
            val parent = salesProductDetailModel
            val productList = viewModel.productList
            if (parent.hasChild) {
                productList.filter { child ->
                    child.parentProductId == parent.productId && child.parentProductIndex == parent.productIndex
                }.forEachIndexed { _, child ->
                    productList.set(
                        productList.indexOf(child),
                        child.copy(
                            itemCashDiscount = parent.itemCashDiscount,
                            itemDiscPercent = parent.itemDiscPercent
                        )
                    )
                }
            }
            viewModel.productList = productList
            // The selection receives a fresh ArrayList, so later edits to productList do not alter
            // it.
            viewModel.salesProductSelectLiveData.value?.selectedProductList =
                ArrayList(productList)
        }
        // Emitted only after both loops, so listeners see the final discounts.
        viewModel.emitNotPaidEvent(false)
    }

    private fun onSaveSuccess() {

        viewModel.saveSuccessLiveData.value = Event(true)
    }

    private fun onSavingStarted() {

        viewModel.isBusyLiveData.value = true
    }

    private fun onError(t: Throwable?) {

        viewModel.errorLiveData.value = t
    }

    private fun onProductSearchResult(t: PagedListModel<*>) {
        // The page data is cast unchecked to SalesProductListModel. The first row whose upcNo
        // equals the scanned item's sets the found flag and stops the loop. Each earlier mismatch
        // sets it false, and an empty page leaves it unchanged.
        for (data in t.data as List<SalesProductListModel>) {
            if (viewModel.scannedProduct?.item?.upcNo == data.upcNo) {
                viewModel.salesProductList = data
                viewModel.isProductFoundLiveData.value = true
                break
            } else {
                viewModel.isProductFoundLiveData.value = false
            }
        }
    }

    private fun onProductSearchError(t: Throwable?) {
        viewModel.isProductFoundLiveData.value = false
        viewModel.errorLiveData.value = t
    }

    private fun buildProductSummary(): String {
        //count the nonChild row
        val count = viewModel.productList.count { !it.isChildGroup }

        //get the total qty
        var qty = BigDecimal.ZERO
        viewModel.productList.forEach {
            if (!it.isChildGroup)
                qty = qty.add(it.quantity)
        }
        // Child rows are excluded from both numbers. Two non-child rows with quantities 2 and 3.5
        // give a count of 2 and a quantity of 5.5, shown as " 2(5.5)" after formatNumber, with a
        // leading space.
        return " $count(${qty.formatNumber()})"
    }

    private fun formatTotal(): Any? {

        // The view model picks between amount and total by tax mode; the handler adds no logic.
        return viewModel.formatAmountByTaxMode(
                viewModel.amountLiveData,
                viewModel.totalLiveData
        )
    }

    private fun formatDate(t: LocalDate): String {
        return SalesOrderInputViewModel.formatDate(t)
    }

    private fun formatTax(): Any? {
        // The tax text uses the same tax-mode choice, between the discount and tax amount fields.
        return viewModel.formatAmountByTaxMode(
                viewModel.discountLiveData,
                viewModel.taxAmountLiveData
        )
    }

    private fun onCalculateStarted() {
        // An empty product list disables submit, save and cancel together; any row enables all
        // three.
        val result = viewModel.productList.isNotEmpty()

        viewModel.isSubmitEnabledLiveData.value = result
        viewModel.isSaveEnabledLiveData.value = result
        viewModel.isCancelEnabledLiveData.value = result
    }

    private fun submitOrder(t: SalesOrderSaveModel): Any {
        // Returned as is, with no scheduler set, unlike saveOrder.
        return viewModel.customerRepository.saveOrder(t)
    }

    private fun saveOrder(t: SalesOrderSaveModel): Any {

        // threadIO moves the save off the caller's thread, and results arrive on the Android main
        // thread, where LiveData values may be set directly.
        return viewModel.salesOrderRepository.save(t)
                .threadIO()
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A failed calculation disables all three buttons before the log is flushed.
     */
    private fun onCalculateError() {
        // Cancel is disabled too, so the screen cannot act on a failed calculation until a new one
        // starts.
        viewModel.isSubmitEnabledLiveData.value = false
        viewModel.isSaveEnabledLiveData.value = false
        viewModel.isCancelEnabledLiveData.value = false

        Logger.d("Response Error")
        LogWriter.flush()

    }

}
