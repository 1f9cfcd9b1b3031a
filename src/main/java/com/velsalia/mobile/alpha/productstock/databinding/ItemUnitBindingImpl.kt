/*
 * Binds one unit row with a numbered label. A ProductStockUnitUiModel (variable id 71) fills a
 * ListOneLineContentArrow row, and an Int position (id 182) fills a text view through a string
 * resource. Setters store the value, OR a bit into dirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits and recomputes only what changed. Mask 0x5 covers
 * the label and 0x6 the row, so a position change never reformats prices.
 */
package com.velsalia.mobile.alpha.productstock.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.c_2
import com.velsalia.mobile.component.ListOneLineContentArrow
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import common.GeneralHelper
import adapters.BindingAdapters
import product.stock.model.ProductStockUnitUiModel
import java.math.BigDecimal

class ItemUnitBindingImpl private constructor(
    root: View,
    bindings: Array<Any?>
) : ItemUnitBinding(
    null,
    root,
    bindings[2] as ListOneLineContentArrow,
    bindings[1] as AppCompatTextView
) {
    /**
     * Three slots: slot 0 is the root layout, 1 is labelView and 2 is listItem.
     */
    constructor(root: View) : this(
        root,
        ViewDataBinding.mapBindings(null, root, 3, null, null)
    )

    // 0x1 unit position, 0x2 unit, 0x4 initial bind
    var dirtyFlags: Long = -1L

    init {
        listItem.tag = null
        val constraintLayout = bindings[0] as ConstraintLayout
        constraintLayout.tag = null
        labelView.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            182 -> {
                // Id 182 carries the position and id 71 the unit; any other id returns false.
                setUnitPosition(variable as Int?)
            }
            71 -> {
                setUnit(variable as ProductStockUnitUiModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun setUnit(unit: ProductStockUnitUiModel?) {
        // Marks bit 0x2, which is only in mask 0x6, so only the row texts are rebuilt.
        this.mUnit = unit
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(71)
        requestRebind()
    }

    override fun setUnitPosition(unitPosition: Int?) {
        // Marks bit 0x1, which is only in mask 0x5, so only the label is rebuilt.
        this.mUnitPosition = unitPosition
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(182)
        requestRebind()
    }


    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false


    public override fun executeBindings() {
        var string: String? = null
        var dirty = 0L
        var priceFormatString: String? = null
        var pricePriceFormatString: String? = null
        var unitNameGetter: String? = null
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0
        }
        val positionValue = unitPosition
        val unitValue = unit
        // 0x5 is 0x4 | 0x1. safeUnbox turns a null position into 0, so the resource text gets "0"
        // as its argument; position 2 gives it "2".
        if ((dirty and 0x5L) != 0L) {
            string = labelView.resources.getString(
                2132017259,
                ViewDataBinding.safeUnbox(positionValue).toString()
            )
        }
        // 0x6 is 0x4 | 0x2, so the row is rebuilt on the first pass or after setUnit.
        if ((dirty and 0x6L) != 0L) {
            var packUnit: String? = null
            // With a null unit, unitNameGetter and pricePriceFormatString stay null, and both
            // parts of the join below start as null.
            if (unitValue != null) {
                unitNameGetter = unitValue.unitName

                val myPriceGetter = unitValue.myPrice

                // A price equal in value to BigDecimal.ZERO, at any scale, shows "-" instead of a currency amount.
                pricePriceFormatString =
                    if (myPriceGetter?.compareTo(BigDecimal.ZERO) == 0) "-" else myPriceGetter.formatCurrency()

                // price is formatted without a currency symbol here, while myPrice above keeps its
                // symbol and goes to the third row field.
                priceFormatString = unitValue.price.formatCurrency(symbol = null)

                packUnit = unitValue.packUnit
            }
            // Joins the symbol-less price, a space and packUnit into the row's first text.
            priceFormatString = GeneralHelper.concat2(GeneralHelper.concat2(priceFormatString.toString(), " "), packUnit.toString())
        }
        if ((dirty and 0x6L) != 0L) {
            c_2.a0(listItem, priceFormatString)
            c_2.d0(listItem, unitNameGetter)
            c_2.g0(listItem, pricePriceFormatString)
        }
        if ((dirty and 0x5L) != 0L) {
            BindingAdapters.setText(labelView, string)
        }
    }
}
