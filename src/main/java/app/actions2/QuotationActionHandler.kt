/*
 * Runs the steps of the quotation screen's price-update, save and total flows as one function
 * object, with the step chosen by the action number fixed at construction. Every branch reads or
 * writes observable fields of the shared SalesProductSelectViewModel. Some branches only set
 * flags, while others return a value the caller works with: the save stream, the header
 * calculation stream, a formatted amount or a summary label. Action 1 does the most work. It walks
 * the price-update results alongside the product list, reprices each line and then copies each
 * parent's discount to its children.
 */
package app.actions2

import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.quotation.model.QuotationSaveModel
import com.velsalia.mobile.core.repository.sales.model.SalesCalculateHeaderModel
import com.velsalia.mobile.core.repository.sales.model.UpdatePriceResultModel
import com.velsalia.mobile.core.utlis.CalculateUtil
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.isNull
import com.velsalia.mobile.core.utlis.extension.formatNumber
import com.velsalia.mobile.core.utlis.extension.notifyObserver
import com.velsalia.mobile.core.utlis.extension.orEmpty
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.threadIO
import logging.Logger2
import logging.LoggerHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.math.BigDecimal

/**
 * The value argument is cast differently in each branch, so callers must pass the type that branch
 * expects. Action 1 needs UpdatePriceResultModel, actions 2 and 4 need Throwable, actions 3, 10
 * and 12 need QuotationSaveModel, and action 11 needs SalesCalculateHeaderModel.
 */
class QuotationActionHandler(
    val viewModel: SalesProductSelectViewModel,
    val action: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (action) {
            0 -> {
                viewModel.showProgressDialog.value = true
                Unit
            }
            // Result i is matched to product i purely by position, so the product list must have
            // at least as many rows as resultList.
            1 -> {
                val priceResult = value as UpdatePriceResultModel
                viewModel.showProgressDialog.value = false
                val productList = viewModel.products

                var lineIndex = 0
                for (update in priceResult.resultList) {
                    val updateIndex = lineIndex
                    lineIndex += 1

                    val currentItem = productList.value.orEmpty()[updateIndex]

                    // A child-group row keeps its prices, but its index has already been consumed,
                    // so later results stay aligned with their rows.
                    if (currentItem.isChildGroup) continue

                    val calculator = CalculateUtil

                    // reset discount first.
                    currentItem.itemCashDiscount = BigDecimal.ZERO

                    // CalculateUtil derives the discount percent from the update's discount rules,
                    // the line's quantity and unit id, with update.discount as the base value.
                    val wholesaleDiscount = calculator.getWholeSaleDiscount(
                        update.discountRule ?: emptyList(),
                        currentItem.quantity,
                        update.discount ?: "",
                        currentItem.itemUnit?.id
                    )

                    // A wholesale price is looked up only when the update has a price and
                    // useWholesalePrice is true. Otherwise the update's price is used as it is,
                    // even when it is null.
                    val wholesalePrice = if (
                        update.price.isNull().not() &&
                        update.useWholesalePrice.orFalse()
                    ) {
                        // is wholesale price
                        calculator.getWholeSalePrice(
                            update.unitPriceRule ?: emptyList(),
                            currentItem.quantity,
                            update.price.orZero(),
                            currentItem.itemUnit?.id
                        )
                    } else update.price

                    currentItem.itemDiscPercent = wholesaleDiscount
                    currentItem.unitPriceRule = update.unitPriceRule
                    currentItem.discountRule = update.discountRule
                    // A null price leaves the line's existing unit price in place.
                    currentItem.unitPrice = wholesalePrice ?: currentItem.unitPrice

                    // sourceItem is read from the same list slot as currentItem.
                    val sourceItem = productList.value!![updateIndex]
                    // base the total on the wholesale price when there is one
                    val priceBeforeDiscount = (wholesalePrice ?: sourceItem.unitPrice).multiply(sourceItem.quantity)

                    // For example, a unit price of 10 and a quantity of 3 give 30. If
                    // calculatePercent yields 3 for the discount, subtract leaves a saved total of
                    // 27.
                    val percentDiscount =
                        calculator.calculatePercent(wholesaleDiscount, priceBeforeDiscount)
                    val totalWithPercentDisc = calculator.subtract(priceBeforeDiscount, percentDiscount)

                    // save total now
                    currentItem.totalPrice = totalWithPercentDisc

                    val ptu1 = currentItem.item.unit1
                    val ptu2 = currentItem.item.unit2
                    val ptu3 = currentItem.item.unit3
                    val ptu4 = currentItem.item.unit4
                    val ptu5 = currentItem.item.unit5

                    // Each of the five unit slots is refreshed only if the item already has it. A
                    // slot's price and discount come from the matching unit fields of the update,
                    // while customerSalesPrice takes the update's line price rather than the
                    // wholesale one.
                    if (ptu1 != null) {
                        // Update item unit ptu1
                        currentItem.item.unit1 = ptu1.copy(
                            price = update.unit1?.price,
                            customerSalesPrice = update.price,
                            discount = update.unit1Discount
                        )
                        // unit1's price is mirrored into item.unitPrice, while the other slots use
                        // their own unitNPrice fields.
                        currentItem.item.unitPrice = update.unit1?.price
                        currentItem.item.unit1Discount = update.unit1Discount
                    }

                    if (ptu2 != null) {
                        currentItem.item.unit2 = ptu2.copy(
                            price = update.unit2?.price,
                            customerSalesPrice = update.price,
                            discount = update.unit2Discount
                        )
                        currentItem.item.unit2Price = update.unit2?.price
                        currentItem.item.unit2Discount = update.unit2Discount
                    }

                    if (ptu3 != null) {
                        currentItem.item.unit3 = ptu3.copy(
                            price = update.unit3?.price,
                            customerSalesPrice = update.price,
                            discount = update.unit3Discount
                        )
                        currentItem.item.unit3Price = update.unit3?.price
                        currentItem.item.unit3Discount = update.unit3Discount
                    }

                    if (ptu4 != null) {
                        currentItem.item.unit4 = ptu4.copy(
                            price = update.unit4?.price,
                            customerSalesPrice = update.price,
                            discount = update.unit4Discount
                        )
                        currentItem.item.unit4Price = update.unit4?.price
                        currentItem.item.unit4Discount = update.unit4Discount
                    }

                    if (ptu5 != null) {
                        currentItem.item.unit5 = ptu5.copy(
                            price = update.unit5?.price,
                            customerSalesPrice = update.price,
                            discount = update.unit5Discount
                        )
                        currentItem.item.unit5Price = update.unit5?.price
                        currentItem.item.unit5Discount = update.unit5Discount
                    }

                    // The line is written to the observable list and to the selection's list at
                    // the same index, so both lists must share indexing.
                    productList.value!![updateIndex] = currentItem
                    viewModel.selection.selectedProductList[updateIndex] = currentItem

                    // Observers are notified once for every repriced line, inside the loop.
                    productList.notifyObserver()
                }

                // copy the parent's discount onto its child products
                productList.value?.forEachIndexed { index, productItem ->
                    val currentList = productList.value.orEmpty()
                    currentList[index] = productItem

                    if (productItem.hasChild) {
                        val children =
                            currentList.filter {
                                it.parentProductId == productItem.productId &&
                                        it.parentProductIndex == productItem.productIndex
                            }
                        children.forEach { child ->
                            val idx = currentList.indexOf(child)
                            currentList[idx] = child.copy(
                                itemCashDiscount = productItem.itemCashDiscount,
                                itemDiscPercent = productItem.itemDiscPercent
                            )
                        }
                    }

                    // Reassigning value publishes the list with the copied children, and the
                    // selection is pointed at that same list.
                    productList.value = currentList
                    viewModel.selection.selectedProductList = currentList
                }

                Unit
            }
            2 -> {
                viewModel.error.value = (value as Throwable).message
                Unit
            }
            3 -> {
                // The save stream delivers results on the Android main thread, so subscribers may
                // update the view model directly; action 12 returns the same call without that
                // switch.
                val quotationSaveModel = value as QuotationSaveModel
                viewModel.quotationUseCase.saveQuotation(quotationSaveModel)
                    .observeOn(AndroidSchedulers.mainThread())
            }
            4 -> {
                viewModel.error.value = (value as Throwable?)!!.message
                Unit
            }
            5 -> {
                viewModel.loadingEvent.value = true
                Unit
            }
            // Returns whatever formatAmount makes of the original and the updated amount fields.
            6 -> viewModel.formatAmount(viewModel.tax1Amount, viewModel.updatedTax1Amount)
            7 -> viewModel.formatAmount(viewModel.totalAmount, viewModel.updatedTotalAmount)
            // Builds the summary label from a localized prefix, the count of non-child-group rows
            // and their summed quantity. For example, rows with quantities 2 and 3 plus one
            // child-group row give count 2 and quantity 5.
            8 -> {
                val model = viewModel.products.value ?: ArrayList()
                val count = model.count { !it.isChildGroup }
                var totalQuantity = BigDecimal.ZERO
                for (product in model) {
                    if (!product.isChildGroup) {
                        totalQuantity = totalQuantity.add(product.quantity)
                    }
                }
                val formattedQuantity = totalQuantity.formatNumber()
                "${app().contextLanguage.getString(2132018808)} $count($formattedQuantity)"
            }
            9 -> {
                // If the list is unset, hasProducts is null, and that null is written to all three
                // flags as it is.
                val hasProducts = viewModel.products.value?.isNotEmpty()
                viewModel.isSubTotalLoading.value = hasProducts
                viewModel.isSummaryVisible.value = hasProducts
                viewModel.isTotalLoading.value = hasProducts
                Unit
            }
            10 -> {
                // The header totals of the quotation as it would be saved.
                val quotationSaveModel = value as QuotationSaveModel
                // Returns the calculation stream, whose result action 11 applies.
                viewModel.productUseCase.calculateHeader(quotationSaveModel)
            }
            11 -> {
                // Shows the summary, emits a one-shot subtotal Event and stores the updated tax1
                // and total amounts that actions 6 and 7 read.
                val resultQuotation = value as SalesCalculateHeaderModel

                viewModel.isSummaryVisible.value = true
                viewModel.subTotalEvent.value = Event(resultQuotation.subTotal)
                viewModel.onSubTotalChanged(resultQuotation.subTotal)
                viewModel.formattedSubTotal.value = resultQuotation.formattedSubTotal
                viewModel.subTotal.value = resultQuotation.subTotal
                viewModel.updatedTax1Amount.value = resultQuotation.tax1Amount
                viewModel.updatedTotalAmount.value = resultQuotation.totalAmount
                Unit
            }
            12 -> {
                val quotationSaveModel = value as QuotationSaveModel
                viewModel.quotationUseCase.saveQuotation(quotationSaveModel)
            }
            else -> {
                // Any other action number hides the loading and summary flags and flushes a debug
                // log line.
                viewModel.isSubTotalLoading.value = false
                viewModel.isSummaryVisible.value = false
                viewModel.isTotalLoading.value = false

                LoggerHolder.logger.d("Response Error")
                Logger2.flush()
                Unit
            }
        }
    }
}
