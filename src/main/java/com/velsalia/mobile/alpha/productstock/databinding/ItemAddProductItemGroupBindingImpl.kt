/*
 * Binds one grouped-product row. A ProductStockItemGroupUiModel, set through variable id 71,
 * supplies the headline (productName) and a subheadline made of the formatted quantity, a space
 * and unitName. The model setter marks bit 0x1 and the initial invalidate marks 0x2. Because mask
 * 0x3 covers both bits, any pending bit makes executeBindings rewrite both texts.
 */
package com.velsalia.mobile.alpha.productstock.databinding

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import android.view.View
import com.bumptech.glide.c_2
import com.velsalia.mobile.component.ListOneLineContentArrow
import com.velsalia.mobile.core.utlis.extension.formatNumber
import product.stock.model.ProductStockItemGroupUiModel

class ItemAddProductItemGroupBindingImpl private constructor(
    root: View,
    bindings: Array<Any?>
) : ItemAddProductItemGroupBinding(null, root, bindings[1] as ListOneLineContentArrow) {

    /**
     * Two slots: slot 0 is the root layout and slot 1 is groupRow.
     */
    constructor(root: View) : this(
        root, ViewDataBinding.mapBindings(null, root, 2, null, null)
    )

    /**
     * Bit 0x1 means a new model and 0x2 the initial bind. Init replaces -1 with 0x2 before any
     * pass runs.
     */
    var dirtyFlags: Long = -1L

    init {
        groupRow.tag = null
        val linearLayout = bindings[0] as ConstraintLayout
        linearLayout.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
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
            71 -> {
                setModel(variable as ProductStockItemGroupUiModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Marks 0x1 and notifies id 71; the rebind is only requested here and runs later in
     * executeBindings.
     */
    override fun setModel(model: ProductStockItemGroupUiModel?) {
        this.model = model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(71)
        requestRebind()
    }


    /**
     * No observable is registered, so field changes never trigger a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false


    public override fun executeBindings() {
        var dirty = 0L
        var subHeadline: String? = null
        var headline: String? = null
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0
        }
        val modelValue = model
        // With a null model both texts stay null and are still pushed to groupRow on the next
        // block.
        if ((dirty and 0x3L) != 0L && modelValue != null) {
            headline = modelValue.productName
            subHeadline = modelValue.quantity.formatNumber() + " " + modelValue.unitName
        }
        if ((dirty and 0x3L) != 0L) {
            c_2.a0(groupRow, subHeadline)
            c_2.d0(groupRow, headline)
        }
    }
}
