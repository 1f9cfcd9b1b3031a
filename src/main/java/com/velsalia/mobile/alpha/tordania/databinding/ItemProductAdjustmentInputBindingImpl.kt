/*
 * Binds one DetailItemAdjustmentUiModel to a ListTwoLineWithIcon row. It builds four texts, a
 * price or discount, a unit line, a name and a UPC, and hands them to IntentNavigator setters. No
 * LiveData is observed, so only setDetailItem and invalidateAll mark the binding dirty.
 * executeBindings snapshots and clears the flags under a lock. It then recomputes all four texts
 * together whenever either flag bit is set.
 */
package com.velsalia.mobile.alpha.tordania.databinding

import navigation.IntentNavigator
import adjustment.DetailItemAdjustmentUiModel
import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.velsalia.mobile.component.ListTwoLineWithIcon
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZeroString

class ItemProductAdjustmentInputBindingImpl private constructor(
    _root: View,
    bindings: Array<Any?>
) : ItemProductAdjustmentInputBinding(null, _root, bindings[1] as ListTwoLineWithIcon?) {
    /**
     * mapBindings fills 3 slots: 0 is the root ConstraintLayout, 1 the row component and 2 the
     * view listed in sViewsWithIds.
     */
    constructor(_root: View) : this(_root, ViewDataBinding.mapBindings(null, _root, 3, null, sViewsWithIds))
    @JvmField
    var _dirtyFlags: Long = -1L

    init {
        bindings[2] as View?
        this.binding.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        setRootTag(_root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 2 is the full-rebind bit; it lies inside the 0x3 mask checked in
            // executeBindings.
            _dirtyFlags = 2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return _dirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            74 -> {
                setDetailItem(variable as DetailItemAdjustmentUiModel?)
                return true
            }
        }
        return false
    }

    override fun setDetailItem(DetailItem: DetailItemAdjustmentUiModel?) {
        this.detailItem = DetailItem
        synchronized(this) {
            // Bit 0x1 marks a new item; it is ORed so a pending full rebind is kept.
            _dirtyFlags = _dirtyFlags or 0x1L
        }
        notifyPropertyChanged(74)
        super.requestRebind()
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = _dirtyFlags
            _dirtyFlags = 0
        }
        val detailItem = this.detailItem
        // Either bit, a new item or a full rebind, recomputes and resets all four texts.
        val bindingFlags = dirtyFlags and 0x3L
        var priceText: String? = null
        var unitText: String?
        var numberUpcView: String?
        var detailName: String?
        if (bindingFlags != 0L) {
            val detailData: SalesProductDetailModel?
            if (detailItem != null) {
                // Price type shows the first unit price, otherwise the first discount rule
                val isPriceType = detailItem.type == "ITEM_PRICE_TYPE"
                val productDetail = detailItem.detailData
                if (isPriceType) {
                    val price = productDetail.unitPriceRule?.firstOrNull()?.price
                    priceText = price.formatCurrency()
                } else {
                    // Example: a first discount rule of "15" yields the price text "15 %".
                    val discount = productDetail.discountRule?.firstOrNull()?.discount.orEmpty().orZeroString()
                    priceText = StringBuilder().append(discount).append(" %").toString()
                }
                val wholesaleDetail = detailItem.detailData
                // When wholesale pricing is off, the unit line is just the unit name, or empty
                // when the unit has no name.
                val useWholesalePrice = wholesaleDetail.useWholesalePrice.orFalse()
                unitText = ""
                if (useWholesalePrice) {
                    // Rechecks the type to take the minimum quantity from the unit price rule or
                    // the discount rule, matching the choice made for the price text.
                    if (detailItem.type == "ITEM_PRICE_TYPE") {
                        val builder = StringBuilder()
                            .append(app().contextLanguage.getString(2132018029)).append(' ')
                        val minQuantity = wholesaleDetail.unitPriceRule?.firstOrNull()?.minQuantity
                        val quantityBuilder = builder.append(minQuantity).append(' ')
                        unitText = wholesaleDetail.itemUnit?.name ?: ""
                        // Example: minimum quantity 12 and unit "box" give "<label> 12 box"; with
                        // no unit name the trailing space is trimmed away.
                        unitText = quantityBuilder.append(unitText).toString().trim()
                    } else {
                        val builder = StringBuilder()
                            .append(app().contextLanguage.getString(2132018029)).append(' ')
                        val minQuantity = wholesaleDetail.discountRule?.firstOrNull()?.minQuantity
                        val quantityBuilder = builder.append(minQuantity).append(' ')
                        unitText = wholesaleDetail.itemUnit?.name ?: ""
                        unitText = quantityBuilder.append(unitText).toString().trim()
                    }
                } else {
                    unitText = wholesaleDetail.itemUnit?.name ?: ""
                }
                detailData = detailItem.detailData
            } else {
                // A null item clears every text on the row.
                priceText = null
                detailData = null
                unitText = null
            }
            if (detailData != null) {
                detailName = detailData.detailName
                numberUpcView = detailData.numberUpcView
            } else {
                numberUpcView = null
                detailName = null
            }
        } else {
            // These nulls are never applied, because the setters below run under the same flag
            // check.
            detailName = null
            numberUpcView = null
            unitText = null
        }
        // All four setters are always called together, so the row never shows texts from two
        // different items.
        if (bindingFlags != 0L) {
            IntentNavigator.setPrice(this.binding, priceText)
            IntentNavigator.setUnit(this.binding, unitText)
            IntentNavigator.setDetailName(this.binding, detailName)
            IntentNavigator.setNumberUpc(this.binding, numberUpcView)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131362962, 2);
        }
    }
}
