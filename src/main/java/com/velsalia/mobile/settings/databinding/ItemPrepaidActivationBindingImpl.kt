/*
 * Binds one PrepaidActivation to a coupon view, a radio button and an explanation text. The
 * constructor finds the four views with mapBindings, clears their tags and calls invalidateAll.
 * setPrepaidActivation then marks bit 1 and requests a rebind. executeBindings copies the item's
 * fields once and applies them only when bit 1 or 2 is set.
 */
package com.velsalia.mobile.settings.databinding

import adapters.BindingAdapters
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.velsalia.mobile.component.CouponWithIcon
import com.google.android.material.radiobutton.MaterialRadioButton
import app.prepaid.PrepaidActivation

open class ItemPrepaidActivationBindingImpl private constructor(root: View, bindings: Array<Any?>) :
    ItemPrepaidActivationBinding(
        null,
        root,
        bindings[2] as CouponWithIcon?,
        bindings[1] as MaterialRadioButton?,
        bindings[3] as AppCompatTextView?
    ) {

    /**
     * Bit 1 marks a new item and bit 2 a full rebind; the -1 start value is replaced by 2 in
     * init's invalidateAll.
     */
    var dirtyFlags: Long = -1L

    /**
     * Slot 0 of the mapped array is the root ConstraintLayout, 1 the radio button, 2 the coupon
     * view and 3 the text, matching the casts above.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 4, null, null))

    init {
        // Clears the tags that mapBindings used to locate these views.
        couponView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        radioButton.setTag(null)
        textView.setTag(null)
        setRootTag(root)
        // Forces a first pass even before an item is set: with a null item the coupon gets an
        // empty title and subtitle, and the radio button is unchecked and disabled.
        invalidateAll()
    }

    final override fun executeBindings() {
        var dirtyFlags = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        val activation = prepaidActivation
        val changed = dirtyFlags and 3L
        var enable: Boolean? = null
        var subHeadline: String? = null
        val headline: String?
        val expand: Boolean
        val descriptionType: Int
        val explanation: String?
        val enabled: Boolean
        val textColor: Int
        if (changed != 0L) {
            if (activation != null) {
                subHeadline = activation.subHeadline
                expand = activation.isExpand
                enable = activation.isEnable
                headline = activation.headline
                descriptionType = activation.descriptionType
                explanation = activation.explanation
            } else {
                subHeadline = null
                headline = null
                expand = false
                descriptionType = 0
                explanation = null
            }
            // A null item or a null isEnable unboxes to false, which picks the second colour
            // resource; true picks the first.
            enabled = ViewDataBinding.safeUnbox(enable)
            if (changed != 0L) {
                dirtyFlags = dirtyFlags or if (enabled) 8L else 4L
            }
            textColor = ViewDataBinding.getColorFromResource(radioButton, if (enabled) 2131099695 else 2131099997)
        } else {
            headline = null
            enabled = false
            textColor = 0
            expand = false
            descriptionType = 0
            explanation = null
        }
        if ((dirtyFlags and 3L) != 0L) {
            CouponWithIcon.updateSubtitle(couponView, subHeadline.orEmpty())
            CouponWithIcon.updateTitle(couponView, headline.orEmpty())
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(radioButton, expand)
            radioButton.setEnabled(enabled)
            // descriptionType goes through the Int overload of setText, so it is treated as a
            // string resource id.
            radioButton.setText(descriptionType)
            radioButton.setTextColor(textColor)
            BindingAdapters.setTextOrGone(textView, explanation)
        }
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    final override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so views change only through setPrepaidActivation or
     * invalidateAll.
     */
    final override fun onFieldChange(localFieldId: Int, o: Any?, fieldId: Int): Boolean {
        return false
    }

    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val result: Boolean
        // 173 is the id setPrepaidActivation notifies; other ids return false.
        if (173 == variableId) {
            setPrepaidActivation(variable as PrepaidActivation?)
            result = true
        } else {
            result = false
        }
        return result
    }

    final override fun setPrepaidActivation(prepaidActivation: PrepaidActivation?) {
        this.prepaidActivation = prepaidActivation
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(173)
        requestRebind()
    }
}
