/*
 * Runs one of several view model callbacks, chosen by the case index fixed at construction. Each
 * call takes a single untyped argument that the chosen case casts to what it expects. Most cases
 * write observable values on the view model, cases 1 to 3 return a value, and the rest return
 * Unit. Cases 4 and 5 bracket a price update: 4 marks pricing busy, and 5 clears it and applies
 * the returned prices, discounts and totals row by row, then copies parent discounts onto child
 * rows. The remaining cases handle save, error, confirm and header calculation results.
 */
package sales.input

import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.sales.model.SalesCalculateHeaderModel
import com.velsalia.mobile.core.repository.sales.model.SalesSaveModel
import com.velsalia.mobile.core.repository.sales.model.copy
import com.velsalia.mobile.core.repository.sales.model.UpdatePriceResultModel
import com.velsalia.mobile.core.utlis.CalculateUtil
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.isNull
import com.velsalia.mobile.core.utlis.extension.formatNumber
import com.velsalia.mobile.core.utlis.extension.notifyObserver
import com.velsalia.mobile.core.utlis.extension.orEmpty
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import base.MessageHelper.Companion.handleError
import logging.Logger2
import logging.LoggerHolder
import java.math.BigDecimal

// Each case index selects one of the view model's callbacks.
class SalesEventHandler(
    private val viewModel: SalesProductSelectViewModel,
    private val caseIndex: Int
) : Function1<Any?, Any> {
    /**
     * The argument is cast per case, so passing the wrong type for this index throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any {
        with(viewModel) {
            when (caseIndex) {
                0 -> {
                    // This is null when the list itself is null, so all three flags then become
                    // null rather than false.
                    val result = productList.value?.isNotEmpty()
                    isCalculated.value = result
                    percentEdited.value = result
                    enableEdit.value = result
                }

                // Cases 1 and 2 return early with formatAmount's result for their pair of values.
                1 -> return formatAmount(totalAmount, taxTotal)
                2 -> return formatAmount(discountValue, discountBase)
                3 -> {
                    val products = productList.value ?: arrayListOf()
                    // Child group rows are left out of both the count and the quantity sum. For
                    // example, parent rows with quantities 2 and 3 plus one child row give count 2
                    // and total 5.
                    val count = products.count { !it.isChildGroup }
                    var totalQuantity = BigDecimal.ZERO
                    for (product in products) {
                        if (!product.isChildGroup) {
                            totalQuantity = totalQuantity.add(product.quantity)
                        }
                    }
                    // The resource string is put before the count, with the formatted total
                    // quantity in parentheses.
                    return "${app().contextLanguage.getString(2132018808)} $count(${totalQuantity.formatNumber()})"
                }

                // This is set before a price request, and case 5 clears it when the result
                // arrives.
                4 -> pricingBusy.value = true
                5 -> {
                    val result = p1 as UpdatePriceResultModel
                    pricingBusy.value = false
                    // Results are matched to products by position, so resultList must line up with
                    // productList and be no longer than it.
                    result.resultList.forEachIndexed { index, priceResult ->
                        val product = productList.value.orEmpty()[index]
                        if (!product.isChildGroup) {
                            // The cash discount is reset to zero before the new percent discount
                            // is applied.
                            product.itemCashDiscount = BigDecimal.ZERO
                            val discount = CalculateUtil.getWholeSaleDiscount(
                                priceResult.discountRule ?: emptyList(),
                                product.quantity,
                                priceResult.discount ?: "",
                                product.itemUnit?.id
                            )
                            // The wholesale rule price is used only when a base price exists and
                            // useWholesalePrice is true. Otherwise the raw price is taken, which
                            // may be null.
                            val price: BigDecimal? =
                                if (!isNull(priceResult.price) && priceResult.useWholesalePrice.orFalse()) {
                                    CalculateUtil.getWholeSalePrice(
                                        priceResult.unitPriceRule ?: emptyList(),
                                        product.quantity,
                                        priceResult.price.orZero(),
                                        product.itemUnit?.id
                                    )
                                } else {
                                    priceResult.price
                                }
                            product.itemDiscPercent = discount
                            product.unitPriceRule = priceResult.unitPriceRule
                            product.discountRule = priceResult.discountRule
                            // A null price keeps the product's previous unit price.
                            product.unitPrice = price ?: product.unitPrice
                            val current = productList.value!![index]
                            // The line total is unit price times quantity, less the percent
                            // discount. With price 10, quantity 3 and discount 10, the total is 30
                            // and totalPrice is 30 minus calculatePercent(10, 30).
                            val total = (price ?: current.unitPrice).multiply(current.quantity)
                            product.totalPrice =
                                CalculateUtil.subtract(total, CalculateUtil.calculatePercent(discount, total))

                            val unit1 = product.item.unit1
                            val unit2 = product.item.unit2
                            val unit3 = product.item.unit3
                            val unit4 = product.item.unit4
                            val unit5 = product.item.unit5
                            // Only units the item already has are replaced. Each copy takes that
                            // unit's new price and discount plus the result's base price, and the
                            // matching flat item fields are updated too.
                            if (unit1 != null) {
                                product.item.unit1 = unit1.copy(
                                    price = priceResult.unit1?.price,
                                    basePrice = priceResult.price,
                                    discount = priceResult.unit1Discount
                                )
                                product.item.unitPrice = priceResult.unit1?.price
                                product.item.unit1Discount = priceResult.unit1Discount
                            }
                            if (unit2 != null) {
                                product.item.unit2 = unit2.copy(
                                    price = priceResult.unit2?.price,
                                    basePrice = priceResult.price,
                                    discount = priceResult.unit2Discount
                                )
                                product.item.unit2Price = priceResult.unit2?.price
                                product.item.unit2Discount = priceResult.unit2Discount
                            }
                            if (unit3 != null) {
                                product.item.unit3 = unit3.copy(
                                    price = priceResult.unit3?.price,
                                    basePrice = priceResult.price,
                                    discount = priceResult.unit3Discount
                                )
                                product.item.unit3Price = priceResult.unit3?.price
                                product.item.unit3Discount = priceResult.unit3Discount
                            }
                            if (unit4 != null) {
                                product.item.unit4 = unit4.copy(
                                    price = priceResult.unit4?.price,
                                    basePrice = priceResult.price,
                                    discount = priceResult.unit4Discount
                                )
                                product.item.unit4Price = priceResult.unit4?.price
                                product.item.unit4Discount = priceResult.unit4Discount
                            }
                            if (unit5 != null) {
                                product.item.unit5 = unit5.copy(
                                    price = priceResult.unit5?.price,
                                    basePrice = priceResult.price,
                                    discount = priceResult.unit5Discount
                                )
                                product.item.unit5Price = priceResult.unit5?.price
                                product.item.unit5Discount = priceResult.unit5Discount
                            }
                            productList.value!![index] = product
                            salesData.selectedProductList[index] = product
                            // Observers are notified once for each updated parent row.
                            productList.notifyObserver()
                        }
                    }
                    // Child rows take over the discounts of their parent row.
                    productList.value?.forEachIndexed { index, product ->
                        val products = productList.value.orEmpty()
                        products[index] = product
                        if (product.hasChild) {
                            // A child is matched by both parent product id and parent index, so
                            // the same product added twice keeps its own children.
                            products.filter {
                                it.parentProductId == product.productId &&
                                    it.parentProductIndex == product.productIndex
                            }.forEach { child ->
                                products[products.indexOf(child)] = child.copy(
                                    itemCashDiscount = product.itemCashDiscount,
                                    itemDiscPercent = product.itemDiscPercent
                                )
                            }
                        }
                        // Assigning the list on every pass republishes it and keeps the sales
                        // data's selected list pointing at the same list.
                        productList.value = products
                        salesData.selectedProductList = products
                    }
                }

                6 -> saveError.value = p1 as Throwable
                7 -> {
                    val model = p1 as SalesSaveModel
                    // With no customer set, the save result is dropped and no signal is sent.
                    customer.value?.let { saveSignal.value = Event(Pair(model, it)) }
                }

                // handleError gets the error event through which this failure is reported.
                8 -> (p1 as Throwable).handleError(errorEvent)
                9 -> confirmSignal.value = Event(true)
                // Clears the three flags that case 0 sets, logs a response error and flushes the
                // log.
                10 -> {
                    isCalculated.value = false
                    percentEdited.value = false
                    enableEdit.value = false
                    LoggerHolder.logger.d("Response Error")
                    Logger2.flush()
                }

                else -> with(p1 as SalesCalculateHeaderModel) {
                    percentEdited.value = true
                    dialogTitle.value = Event(subTotal)
                    // subTotal also goes out as the dialog title event and the message signal. Tax
                    // and total amount feed the tax and discount base values that cases 1 and 2
                    // format.
                    updateDiscountPercent(subTotal)
                    formattedSubtotal.value = formattedSubTotal
                    messageSignal.value = subTotal
                    taxTotal.value = tax1Amount
                    discountBase.value = totalAmount
                }
            }
        }
        // Cases that only have side effects fall through to here and return Unit.
        return Unit
    }
}
