/*
 * Binds one branch checkbox row. A ProductWarehouseAccessibleBranchModel, set through variable id
 * 12, supplies the checkbox text from name and its checked state. Setting the variable marks bit
 * 0x1 and requests a rebind. executeBindings snapshots and clears the bits, and any pending bit
 * (mask 0x3) rewrites both text and checked state together.
 */
package com.velsalia.mobile.alpha.productstock.databinding

import adapters.BindingAdapters
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.velsalia.mobile.core.repository.productstock.model.ProductWarehouseAccessibleBranchModel

class ItemBranchBindingImpl private constructor(
    root: View,
    bindings: Array<Any?>
) : ItemBranchBinding(null, root, bindings[1] as AppCompatCheckBox) {
    /**
     * Two slots: slot 0 is the root layout and slot 1 the checkbox.
     */
    constructor(root: View) : this(
        root,
        ViewDataBinding.mapBindings(null, root, 2, null, null)
    )

    /**
     * Bit 0x1 means a new branch and 0x2 the initial bind set by invalidateAll.
     */
    var dirtyFlags: Long = -1L

    init {
        checkBox.tag = null
        val relativeLayout = bindings[0] as ConstraintLayout
        relativeLayout.tag = null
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
            12 -> {
                // Stored inline rather than through a setter; only id 12 is accepted and every
                // other id returns false.
                branch = variable as ProductWarehouseAccessibleBranchModel?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                notifyPropertyChanged(12)
                requestRebind()
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }


    /**
     * No observable is registered, so field changes never trigger a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false


    public override fun executeBindings() {
        var dirty = 0L
        var checked: Boolean = false
        var name: String? = null
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0
        }
        val branchValue = branch
        // A null branch leaves name null and checked false, so the checkbox is given null text and
        // is unchecked.
        if ((dirty and 0x3L) != 0L && branchValue != null) {
            name = branchValue.name
            checked = branchValue.checked
        }
        if ((dirty and 0x3L) != 0L) {
            BindingAdapters.setText(checkBox, name)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(checkBox, checked)
        }
    }
}
