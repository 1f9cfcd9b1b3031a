/*
 * Binds a TopProductUiModel to a row of three text views. The public constructor has
 * ViewDataBinding.mapBindings build a six-slot array from the root and sViewsWithIds. The private
 * constructor casts those slots into the base-class fields, clears view tags, tags the root and
 * calls invalidateAll. After construction, setTopProduct marks bit 0x1 and invalidateAll marks
 * 0x2. executeBindings reads the product's name, formatted quantity and position text, and writes
 * them out.
 */
package com.velsalia.mobile.dashboard.databinding

import adapters.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.ViewDataBinding
import com.velsalia.mobile.core.utlis.extension.formatNumber
import app.amount.TopProductUiModel
import app.parcel.util.ParcelListReader

open class ItemTopProductBindingImpl : ItemTopProductBinding {

    /**
     * Six is the slot count, matching the highest index read by the private constructor (5).
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds))
    
    private constructor(root: View, bindings: Array<Any?>) : super(null, root, bindings[1] as AppCompatTextView
    , bindings[3] as AppCompatTextView
    , bindings[2] as AppCompatTextView) {
        // the guideline views are only type-checked
        bindings[4] as Guideline
        bindings[5] as Guideline
        (bindings[0] as ConstraintLayout).setTag(null)
        amountText.setTag(null)
        quantityText.setTag(null)
        nameText.setTag(null)
        // The root is tagged first, then a full bind is queued, so the views fill in without any
        // setter being called.
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Property initializers run before the secondary constructor body, so the invalidateAll call
     * there replaces -1 with 0x2.
     */
    var dirtyFlags: Long = -1

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    final override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    final override fun setVariable(variableId: Int, value: Any?): Boolean  {
        var variableSet = true
        // Id 162 is the only variable handled; other ids return false and store nothing.
        if (162 == variableId) {
            setTopProduct(value as TopProductUiModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    final override fun setTopProduct(TopProduct: TopProductUiModel?) {
        this.mTopProduct = TopProduct
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(162)
        requestRebind()
    }
    final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean  {
        return false
    }

    final override fun executeBindings()
    {
        var dirtyFlagsLocal: Long = 0
        // Flags are snapshotted and cleared under the lock, so a concurrent setTopProduct survives
        // into the next pass.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0
        }
        val topProductLocal = mTopProduct
        var topProductProductName: String? = null
        var topProductQtyFormatNumber: String? = null
        var topProductPositionText: String? = null

        // Mask 0x3 matches both a new model (0x1) and invalidateAll (0x2).
        if ((dirtyFlagsLocal and 0x3L) != 0L) {
            // A null model leaves all three strings null. Otherwise the position text is chosen in
            // order: a position contained in levels gives "" regardless of its value; 10 not in
            // levels gives "10"; any other value, e.g. 3 not in levels, goes through
            // ParcelListReader.concat with " ".
            if (topProductLocal != null) {
                // read topProduct.productName
                topProductProductName = topProductLocal.productName
                // read topProduct.qty.formatNumber()
                topProductQtyFormatNumber = topProductLocal.qty.formatNumber()
                // read topProduct.position
                val topProductPosition = topProductLocal.position
                // positions found in levels show no text; every position but 10 gets a leading space
                topProductPositionText = if (topProductLocal.levels.contains(topProductPosition)) "" else if (topProductPosition == 10) topProductPosition.toString() else ParcelListReader.concat(" ", topProductPosition)
            }
        }
        // Gated by the same mask, so a pass with no relevant bit leaves all three texts untouched.
        if ((dirtyFlagsLocal and 0x3L) != 0L) {
            BindingAdapters.setText(amountText, topProductPositionText)
            BindingAdapters.setText(quantityText, topProductQtyFormatNumber)
            BindingAdapters.setText(nameText, topProductProductName)
        }
    }
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init
        {
            // Holds only two entries; the public constructor passes this table to mapBindings.
            sViewsWithIds.apply {
                    put(2131363425, 4)
                    put(2131363426, 5)
                }
        }
    }
}
