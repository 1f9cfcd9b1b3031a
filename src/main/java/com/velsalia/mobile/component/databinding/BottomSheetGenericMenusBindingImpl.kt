/*
 * Binds a generic menu bottom sheet to a GenericMenuViewModel: titleData goes to the header and
 * mappedData goes to the RecyclerView's AttachmentMenuAdapter. The two LiveData fields are
 * observed in slots 0 and 1. Their changes, a new view model and invalidateAll set bits that
 * executeBindings tests with separate masks, so a change to one field refreshes only its own view.
 */
package com.velsalia.mobile.component.databinding

import android.util.SparseIntArray
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.velsalia.mobile.component.HeaderBasic
import com.velsalia.mobile.component.R
import app.attachment.AttachmentMenuAdapter
import app.attachment.AttachmentMenu

import app.menu.GenericMenuViewModel

import binding.TextBindingAdapter

open class BottomSheetGenericMenusBindingImpl private constructor(
    root: View,
    bindings: Array<out Any?>
) : BottomSheetGenericMenusBinding(
    null,
    root,
    bindings[1] as HeaderBasic,
    bindings[2] as RecyclerView
) {

    var mDirtyFlags: Long = -0x1

    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds))

    init {
        bindings[3] as AppCompatImageView
        header.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        recyclerView.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    public final override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val menus = this.mMenus
        // List items of the menu view model
        val listString = if ((dirtyFlags and 0xdL) != 0L) {
            val listItems = menus?.mappedData
            updateLiveDataRegistration(0, listItems)
            listItems?.value
        } else {
            null
        }
        // Title of the menu view model
        val string = if ((dirtyFlags and 0xeL) != 0L) {
            val titleString = menus?.titleData
            updateLiveDataRegistration(1, titleString)
            titleString?.value
        } else {
            null
        }
        // Example: only titleData emits, giving flags 0x2. The title is set because 0x2 & 0xe is
        // non-zero, and the list is skipped because 0x2 & 0xd is zero.
        if ((dirtyFlags and 0xeL) != 0L) {
            TextBindingAdapter.setTitle(header, string as String?)
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            (recyclerView.adapter as AttachmentMenuAdapter).submitList(listString as List<AttachmentMenu>?)
        }
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    final override fun invalidateAll() {
        synchronized(this) {
            // Marks only the invalidation bit, which both masks include, so the next pass rebinds
            // the title and the list.
            mDirtyFlags = 0x8
        }
        requestRebind()
    }

    final override fun onFieldChange(localFieldId: Int, _mutator: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Slot 0 is mappedData and slot 1 is titleData; each marks its bit only when fieldId
            // is 0.
            0 -> return onChangeViewModelListItems(fieldId)
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    fun onChangeViewModelListItems(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (184 == variableId) {
            setMenus(variable as GenericMenuViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * A new view model marks 0x4, re-registering both LiveData slots against its fields on the
     * next pass.
     */
    final override fun setMenus(Menus: GenericMenuViewModel?) {
        mMenus = Menus

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(184)
        requestRebind()
    }

    companion object {
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.imageView2, 3)
        }
    }
}
