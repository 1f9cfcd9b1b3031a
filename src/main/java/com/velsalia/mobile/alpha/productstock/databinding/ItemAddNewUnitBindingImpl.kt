/*
 * Binds one unit row: a ProductUnitModel2 plus a label string and a suffix string fill a
 * ListOneLineContentArrow row and a text view. Each setter stores its value, ORs its bit into
 * dirtyFlags and requests a rebind. executeBindings snapshots and clears the bits, then recomputes
 * only the texts whose inputs changed. The row's joined price text depends on both the model and
 * the suffix, while the headline and subheadline depend on the model alone.
 */
package com.velsalia.mobile.alpha.productstock.databinding

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.productunit.ProductUnitModel2
import com.bumptech.glide.c_2
import com.velsalia.mobile.component.ListOneLineContentArrow
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import common.GeneralHelper
import adapters.BindingAdapters
import android.view.View

class ItemAddNewUnitBindingImpl private constructor(
    root: View,
    bindings: Array<Any?>
) : ItemAddNewUnitBinding(
    null,
    root,
    bindings[2] as ListOneLineContentArrow,
    bindings[1] as AppCompatTextView
) {
    /**
     * Three slots and no id table: slot 0 is the root layout, 1 is unitText and 2 is unitRow.
     */
    constructor(root: View) : this(
        root,
        ViewDataBinding.mapBindings(null, root, 3, null, null)
    )

    // 0x1 model, 0x2 label, 0x4 suffix, 0x8 initial bind
    var dirtyFlags: Long = -1L

    init {
        unitRow.tag = null
        val linearLayout = bindings[0] as ConstraintLayout
        linearLayout.tag = null
        unitText.tag = null
        setRootTag(root)
        // Leaves only 0x8 set, and every mask in executeBindings contains it, so the first pass
        // fills every view.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L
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
            // Id 65 stores the model inline rather than through a setter, then marks bit 0x1.
            65 -> {
                model = variable as ProductUnitModel2?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                notifyPropertyChanged(65)
                requestRebind()
            }
            181 -> {
                setLabel(variable as String?)
            }
            180 -> {
                setSuffix(variable as String?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    fun setSuffix(suffix: String?) {
        // The suffix is kept in unitName and marks bit 0x4 under id 180.
        this.unitName = suffix
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(180)
        requestRebind()
    }

    fun setLabel(label: String?) {
        // The label is kept in unitCode and marks bit 0x2 under id 181, so ids and bits do not
        // follow the same order.
        this.unitCode = label
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(181)
        requestRebind()
    }


    /**
     * No LiveData or observable is registered here, so no field change ever schedules a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false


    public override fun executeBindings() {
        var dirty = 0L
        var subHeadlineExtra: String? = null
        var concatmPriceMModelUnitName2String: String? = null
        var headline: String? = null
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0
        }
        val modelValue = model
        val mLabel = unitCode
        val mSuffix = unitName
        // 0xd is 0x8 | 0x4 | 0x1. The joined text, myPrice formatted without a symbol, then a
        // space, then the suffix, is rebuilt on the first pass or when the model or suffix
        // changes; a label-only change (0x2) skips it.
        if ((dirty and 0xdL) != 0L) {
            concatmPriceMModelUnitName2String =
                GeneralHelper.concat2(
                    GeneralHelper.concat2(
                        (if (modelValue != null) modelValue.myPrice.formatCurrency(symbol = null) else null).toString(),
                        " "
                    ),
                    mSuffix.toString()
                )
            // Headline and subheadline depend only on the model (0x9). With a null model both stay
            // null, and null is still passed to the row.
            if ((dirty and 0x9L) != 0L && modelValue != null) {
                subHeadlineExtra = modelValue.billPrice.formatCurrency()
                headline = modelValue.unitName
            }
        }
        if ((dirty and 0xdL) != 0L) {
            c_2.a0(unitRow, concatmPriceMModelUnitName2String)
        }
        if ((dirty and 0x9L) != 0L) {
            c_2.d0(unitRow, headline)
            c_2.g0(unitRow, subHeadlineExtra)
        }
        // 0xa is 0x8 | 0x2, so unitText is rewritten with the value held in unitCode only on the
        // first pass or after setLabel.
        if ((dirty and 0xaL) != 0L) {
            BindingAdapters.setText(unitText, mLabel)
        }
    }
}
