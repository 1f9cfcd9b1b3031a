/*
 * Fills a ListTwoLineWithIcon row from a CostDetailUiModel: the formatted amount as value text,
 * the category name as title, and a subtitle built from the model's labelled sub-entries.
 * setCostDetail only stores the model, marks flag 0x1 and requests a rebind. executeBindings
 * snapshots and clears the flags under the lock, then writes all three texts through
 * IntentNavigator.
 */
package com.velsalia.mobile.alpha.biaya.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.velsalia.mobile.alpha.biaya.R
import com.velsalia.mobile.component.ListTwoLineWithIcon
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import app.helpers.getLocalizedString
import app.helpers.isLocalizedEqual
import navigation.IntentNavigator
import app.callbacks.CostDetailUiModel

class ItemCostDetailBindingImpl : ItemCostDetailBinding {

    // 0x1: cost detail, 0x2: invalidate all
    var mDirtyFlags: Long = -1

    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds))

    private constructor(view: View, bindings: Array<Any?>) :
            super(null, view, bindings[1] as ListTwoLineWithIcon) {
        listItem.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.setRootTag(view)
        this.invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        this.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setCostDetail(CostDetail: CostDetailUiModel?) {
        mCostDetail = CostDetail
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(16)
        this.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            16 -> {
                setCostDetail(variable as CostDetailUiModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val costDetail1 = mCostDetail
        // Any change rewrites all three texts, so with a null model the row's value, title and
        // subtitle are all set to null.
        val changed = dirtyFlags and 0x3L
        var amountText: String? = null
        var field: String? = null
        var subheaderText: String? = null
        if (changed != 0L && costDetail1 != null) {
            amountText = costDetail1.amount.formatCurrency()
            // Drops entries whose name is null or empty or equals the localized R.string.empty
            // text, before any label is chosen.
            val filteredModels = costDetail1.models.filter {
                it.name.isNotEmptyOrNull() && !isLocalizedEqual(R.string.empty, it.name)
            }

            var header = ""

            // builds "label: name" parts joined by ", "
            filteredModels.mapIndexed { index, subheader ->
                val prefix = when (subheader.id) {
                    0L -> getLocalizedString(R.string.document_type_title)
                    1L -> getLocalizedString(R.string.vehicle_title)
                    2L -> getLocalizedString(R.string.customer)
                    else -> ""
                }
                val name = when (subheader.id) {
                    0L, 2L -> subheader.name
                    1L -> if (isLocalizedEqual(R.string.empty, subheader.name)) "" else subheader.name
                    else -> ""
                }
                // For example, entries with id 0 named A and id 2 named B build the document type
                // label plus ": A", then ", ", then the customer label plus ": B"; entries with an
                // empty name add no part and no separator.
                val part = if (name.length > 0) {
                    val text = "$prefix: $name"
                    // The ", " separator depends on what is already built, so any part after
                    // a visible one starts with it.
                    if (header.isNotEmpty()) ", $text" else text
                } else {
                    ""
                }
                header += part
            }

            // trim only removes outer whitespace; with no visible parts the subtitle is an empty
            // string, not null.
            subheaderText = header.trim()
            field = costDetail1.categoryName
        }
        if (changed != 0L) {
            IntentNavigator.setValueText(this.listItem, amountText)
            IntentNavigator.setTitleText(this.listItem, field)
            IntentNavigator.setSubtitleText(this.listItem, subheaderText)
        }

    }

    companion object {

        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.view, 2)
        }
    }

}
