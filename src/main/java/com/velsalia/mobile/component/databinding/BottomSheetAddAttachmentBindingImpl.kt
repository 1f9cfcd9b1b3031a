/*
 * Binds an attachment bottom sheet's list to an AttachmentViewModel held in mHandler. The view
 * model's attachmentLabel LiveData is observed in slot 0. Its changes, setting a new handler, and
 * invalidateAll each set one bit in mDirtyFlags. Any set bit makes executeBindings resubmit the
 * LiveData's current value to the RecyclerView's AttachmentMenuAdapter.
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
import app.attachment.AttachmentMenu
import app.attachment.AttachmentMenuAdapter

import app.attachment2.AttachmentViewModel

open class BottomSheetAddAttachmentBindingImpl private constructor(
    root: View,
    bindings: Array<out Any?>
) : BottomSheetAddAttachmentBinding(
    null,
    root,
    bindings[3] as HeaderBasic,
    bindings[1] as RecyclerView
) {

    /**
     * Bits: 1 attachmentLabel changed, 2 handler replaced, 4 full invalidation; the init block's
     * invalidateAll sets it to 4.
     */
    var mDirtyFlags = -0x1L

    /**
     * Four views are mapped; imageView2 and header_close fill indexes 2 and 3, and index 3 becomes
     * the header passed to the superclass.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds))

    init {
        bindings[2] as AppCompatImageView
        (bindings[0] as ConstraintLayout).setTag(null)
        attachmentList.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    public final override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val attachmentViewModel: AttachmentViewModel? = this.mHandler
        // Mask 7 covers all three bits, so every rebind re-reads attachmentLabel and resubmits it.
        // With a null handler the list submitted is null.
        val changedFlags = dirtyFlags and 7L
        val handlerGetAttachmentLabel = if (changedFlags != 0L) {
            val attachmentLabel = attachmentViewModel?.attachmentLabel
            updateLiveDataRegistration(0, attachmentLabel)
            attachmentLabel?.value
        } else {
            null
        }
        if (changedFlags != 0L) {
            @Suppress("UNCHECKED_CAST")
            (attachmentList.adapter as AttachmentMenuAdapter).submitList(handlerGetAttachmentLabel as List<AttachmentMenu>?)
        }
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    final override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4
        }
        requestRebind()
    }

    final override fun onFieldChange(localFieldId: Int, _mutator: Any?, fieldId: Int): Boolean {
        // Only slot 0 with fieldId 0 marks bit 1; any other notification is ignored and reported
        // as unhandled.
        if (localFieldId != 0) {
            return false
        }
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        return true
    }

    final override fun setVariable(variableId: Int, handler: Any?): Boolean {
        var variableSet = true
        if (184 == variableId) {
            setHandler(handler as AttachmentViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Setting the handler marks bit 2, notifies observers of variable 184 and schedules a rebind.
     */
    final override fun setHandler(handler: AttachmentViewModel?) {
        this.mHandler = handler
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2
        }
        notifyPropertyChanged(184)
        requestRebind()
    }

    companion object {
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.imageView2, 2)
            sViewsWithIds.put(R.id.header_close, 3)
        }
    }
}
