/*
 * Routes observer values into the sales product input screen. The caseIndex fixed at construction
 * picks the branch. Each branch casts the untyped value to the one type it expects, so an instance
 * must be registered only where that type arrives; otherwise the cast throws. Branches read and
 * write shared state on the activity, such as lastInputText and isQuantityEdited, and on its
 * viewModel, such as canSubmit and the discount texts. Several branches finish with
 * recalculateDiscountAmount, so the amount shown follows whatever they changed.
 */
package app.sales.common

import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.alpha.sales.input.productinput.SalesProductInputActivity
import com.velsalia.mobile.component.serialnumber.SerialNumberIntent
import com.velsalia.mobile.core.repository.sales.model.PriceHistoryModel
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.utlis.CurrencyUtils
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.isZeroOrNull
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import app.ui.base.showErrorDialog

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import android.os.Handler
import android.os.Looper

import java.math.BigDecimal

/**
 * Observer callbacks of [SalesProductInputActivity]; [caseIndex] selects which observer this instance is.
 */
class ProductInputCallback(val activity: SalesProductInputActivity, val caseIndex: Int) : (Any?) -> Unit {
    /**
     * Every cast here is unchecked against the observer's real source, and a null reaching a
     * non-null cast such as Boolean throws.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val enable = p1 as Boolean
                activity.apply { isFirstLoadDone = enable }
            }
            1 -> {
                val editing = p1 as Boolean
                activity.apply { isQuantityEdited = editing }
            }
            2 -> {
                val hasFocus = p1 as Boolean
                activity.run {
                    // The focused style is applied only when the field gains focus and none of the
                    // three lock checks holds.
                    if (hasFocus && (isFromResultOpname() || isSalesmanSalesOrder() || isItemDescriptionLocked()).not()) {
                        binding.nameInput.setFocusedStyle()
                    }
                }
            }
            3 -> {
                val text = p1 as String
                activity.run {
                    // The first text never counts as a change, because lastInputText starts empty;
                    // "" then "5000" is not a change, but "5000" then "6000" is.
                    val hasTextChanged = (lastInputText.isNotEmpty() && lastInputText != text)

                    // A null isSerialTracked reads as false here, so submit is enabled only when
                    // tracking is known to be off. Clearing the percent text lets the typed amount
                    // take precedence.
                    if (binding.discountInput.isRupiahFocused() && viewModel.isSerialTracked.value?.not().orFalse() && hasTextChanged) {
                        viewModel.canSubmit.value = true
                        viewModel.discountPercentText.value = ""
                    } else {
                        viewModel.canSubmit.value = false
                    }
                    // This is stored after the comparison, so the next call compares against this
                    // text.
                    lastInputText = text
                    viewModel.recalculateDiscountAmount()
                }
            }
            4 -> {
                val value = p1 as String
                activity.run {
                    // A null canSubmit yields false, so the percent is reapplied only when
                    // canSubmit is explicitly false or the percent field has focus. Null price or
                    // quantity count as zero.
                    if ((viewModel.canSubmit.value?.not().orFalse() || binding.discountInput.isPercentFocused())) {
                        viewModel.applyPercentDiscount(
                            value,
                            viewModel.unitPriceValue.input.value.orZero(),
                            viewModel.quantityValue.input.value.orZero()
                        )
                    }
                    viewModel.recalculateDiscountAmount()
                }
            }
            5 -> {
                val selectedUnit = p1 as ProductUnitModel
                activity.run {
                    // A null price on the chosen unit is set as zero.
                    if (viewModel.vendorPriceMode.getBoolean()) {
                        viewModel.unitPriceValue.setInput(selectedUnit.vendorPrice.orZero())
                    } else {
                        viewModel.unitPriceValue.setInput(selectedUnit.price.orZero())
                    }
                }
            }
            6 -> {
                // A null list gives a null units list, whose size counts as zero, so the dropdown
                // is disabled.
                val list = p1 as ArrayList<ProductUnitModel>?
                activity.run {
                    // Units whose id is zero or null are dropped before counting; for example, two
                    // units where one has id 0 leave one.
                    val units = list?.filter { it.id.isNotZeroOrNull() }
                    val type =
                        units?.firstOrNull()?.name.orEmpty()
                    // A single unit without a name leaves nothing to choose
                    val isSingle = (units?.size.orZero() <= 1 && type.isBlank())

                    // Selection stays enabled with two or more valid units, or with one unit that
                    // has a non-blank name.
                    binding.typeDropdown.setSelectEnabled(isSingle.not())
                }

            }
            7 -> {
                val description = p1 as String?
                activity.run {
                    // The filled state follows the description unless the name is locked by
                    // salesman order or item lock, and it always follows it when coming from
                    // result opname.
                    if ((isSalesmanSalesOrder() || isItemDescriptionLocked()).not() || isFromResultOpname()) {
                        if (!description.isNullOrBlank()) {
                            binding.nameInput.setInputFilled(true)
                        } else {
                            binding.nameInput.setInputFilled(false)
                        }
                    }
                }
            }
            8 -> {
                activity.run {
                    // Reapply the percent discount only when a percent is set and the amount text is present
                    if (!(viewModel.discountPercentText.value.orEmpty()
                            .isNotEmptyOrNull() && (viewModel.discountAmountText.value?.isEmpty()
                            .orFalse() || viewModel.discountAmountText.value?.isNotEmptyOrNull().orFalse()))
                    ) {
                        // This path returns early without reapplying the percent.
                        viewModel.recalculateDiscountAmount()
                        // This path skips applyPercentDiscount, but both paths end with recalculateDiscountAmount.
                        return@run
                    }

                    // The percent is recomputed against the current unit price and quantity, with
                    // null read as zero.
                    viewModel.applyPercentDiscount(
                        viewModel.discountPercentText.value.orEmpty(),
                        viewModel.unitPriceValue.input.value.orZero(),
                        viewModel.quantityValue.input.value.orZero()
                    )
                    viewModel.recalculateDiscountAmount()
                }
            }
            9 -> {
                val value = p1 as SerialNumberIntent
                activity.run {
                    // A null hasDataChanged counts as unchanged, so no dialog is shown.
                    if (value.hasDataChanged.orFalse()) {
                        val string = resources.getString(R.string.warn_data_updating)
                        this.showErrorDialog(
                            string, "CUSTOM_TOAST_BLUE_LITE_OVAL"
                        )
                    }
                }
            }
            10 -> {
                activity.run {
                    val run = p1 as Boolean
                    if (run) {
                        // Nothing happens while the loading drawable is missing. The listener is
                        // registered before start and unregistered before stop.
                        (callback as AnimatedVectorDrawableCompat?)?.apply {
                            registerAnimationCallback(drawableCallback)
                            binding.scanButton.setImageDrawable(this)
                            start()
                        }
                    } else {
                        (callback as AnimatedVectorDrawableCompat?)?.apply {
                            unregisterAnimationCallback(drawableCallback)
                            stop()
                        }
                    }
                }
            }
            11 -> {
                val items = p1 as List<PriceHistoryModel>
                activity.run {
                    // An empty history shows an error toast instead of opening an empty sheet.
                    if (items.isEmpty()) {
                        val string = resources.getString(R.string.warn_data_history_price_not_found)
                        this.showErrorDialog(
                            string, "CUSTOM_TOAST_RED_ACCURATE_OVAL"
                        )
                    } else {
                        PriceHistorySheet().apply {
                            show(supportFragmentManager, tag)
                        }
                    }
                }
            }
            12 -> {
                val history = p1 as PriceHistoryModel
                activity.run {
                    viewModel.unitPriceValue.setInput(history.historyPrice)
                }
            }
            13 -> {
                val value = p1 as BigDecimal?
                activity.run {
                    // A null price is displayed as zero.
                    binding.priceInput.setValueNew(value.orZero())
                }
            }
            14 -> {
                val subTotal = p1 as BigDecimal
                activity.run {
                    binding.discountInput.apply {
                        // The discount is computed from the new subtotal before the unit price
                        // below is replaced by it.
                        latestDiscount = viewModel.calculateDiscountedAmount(subTotal)
                        currentSubTotal = subTotal
                    }
                    viewModel.apply {
                        unitPriceValue.setInput(subTotal)
                        recalculateDiscountAmount()
                    }
                }
            }
            15 -> {
                val subTotal = p1 as BigDecimal?
                activity.run {
                    // Focus moves to the quantity field before its value is set.
                    binding.quantityInput.requestFocus()
                    viewModel.quantityValue.setInput(subTotal)
                    // Submission happens only for a non-zero quantity the user has edited;
                    // isQuantityEdited is set by case 1.
                    if (subTotal.isZeroOrNull().not() && isQuantityEdited) {
                        // The discount here uses the current unit price, not the quantity, and a
                        // null price is read as zero.
                        binding.discountInput.latestDiscount = viewModel.calculateDiscountedAmount(viewModel.unitPriceValue.input.value.orZero())
                        binding.discountInput.quantity = subTotal.orZero()
                        submitQuantity()
                    }
                }
            }
            16 -> {
                val subTotal = p1 as BigDecimal
                activity.run {
                    binding.quantityInput.setValue(subTotal)
                }
            }
            else -> {
                // This branch handles every caseIndex outside 0 to 16, including negative ones.
                val selectedProduct = p1 as SalesProductListModel
                activity.run {
                    viewModel.apply {
                        productName.setValue(selectedProduct.name)
                        selectedProductId = (selectedProduct.id)

                        // The amount form of the default discount is the text after
                        // CurrencyUtils.removeDot, with null read as empty.
                        val isDiscountAmount = CurrencyUtils.removeDot(
                            selectedProduct.defaultDiscount.orEmpty()
                        )
                        val discountToString2 = selectedProduct.defaultDiscount.orEmpty()
                        // Every percent sign is removed, so "10%" becomes "10".
                        val defaultDiscount = discountToString2.replace("%".toRegex(), "")
                        // Discount is enabled when either form of the default discount is
                        // non-empty or non-zero.
                        isDiscountEnabled.setValue(isDiscountAmount.isNotZeroOrNull() || defaultDiscount.isNotEmptyOrNull())
                        if (defaultDiscount.isEmpty() && isDiscountAmount.isNotZeroOrNull()) {
                            canSubmit.setValue(true)
                        }

                        // The percent input holding "NO_INVOICE" suppresses the product's default
                        // discount below.
                        val canDinputed = discountPercentInput.getValue() == "NO_INVOICE"

                        // The product's default discount is not used without an invoice or in vendor price mode
                        val discount: String =
                            if (canDinputed || vendorPriceMode.getBoolean()) "" else selectedProduct.defaultDiscount.orEmpty()

                        discountAmountText.setValue(discount)

                        // A null useAllUnits falls back to the product's getUnits list.
                        val units =
                            if (useAllUnits.value.orFalse()) selectedProduct.unitList else selectedProduct.getUnits()
                        serialNumberList.setValue(ArrayList<ProductUnitModel>(units))
                        selectedDepartment.setValue(selectedProduct.department)
                        if (vendorPriceMode.getBoolean()) {
                            val minimumPurchase = selectedProduct.minimumPurchase
                            if (minimumPurchase != null) {
                                unitPriceValue.setInput(minimumPurchase.price.orZero())
                                quantityValue.setInput(minimumPurchase.qty)

                                // The minimum purchase unit is looked up by id in the list set
                                // just above.
                                val selectedUnit = serialNumberList.value?.firstOrNull {
                                    it.id == minimumPurchase.unit?.id
                                }

                                if (selectedUnit != null) {
                                    selectedUnit.let { selectedUnit ->
                                        this.selectedUnit.value = selectedUnit
                                    }
                                } else {
                                    // When the minimum purchase unit is not in the list, the
                                    // vendor unit update chooses the unit instead.
                                    updateVendorUnit(
                                        selectedProduct
                                    )
                                }
                            } else {
                                // Without a minimum purchase, the vendor price is used and no
                                // quantity is set.
                                unitPriceValue.setInput(selectedProduct.vendorPrice)
                                updateVendorUnit(
                                    selectedProduct
                                )
                            }
                        } else {
                            // For a finalized entry, unit1 is switched to the vendor unit and the
                            // existing unit price is kept.
                            if (isFinalized.getBoolean()) {
                                selectedProduct.unit1 = selectedProduct.vendorUnit
                            } else {
                                unitPriceValue.setInput(selectedProduct.unitPrice)
                            }

                            updateVendorUnit(
                                selectedProduct
                            )
                        }
                        // findStocks runs 200 ms later on the main thread, after this call
                        // returns, so it sees the values set above.
                        Handler(Looper.getMainLooper()).postDelayed({ findStocks() }, 200)
                    }
                }
            }
        }
    }
}
