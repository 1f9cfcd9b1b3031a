/*
 * Shows one OrderApprovalHistoryModel in a row: the description text, the readable message text,
 * the message colour and visibility, and an image. setApprovalHistory stores the model and sets
 * bit 1 of mDirtyFlags, while invalidateAll sets bit 2. executeBindings takes and clears the mask
 * under the lock, and writes all five view properties whenever either bit is present. When
 * visibleReasonMessage is false, or no model is set, the message view is hidden with GONE.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel;

public class ItemReceiveApprovalHistoryBindingImpl extends ItemReceiveApprovalHistoryBinding {

    public long mDirtyFlags = -1L;

    public ItemReceiveApprovalHistoryBindingImpl(View view) {
        // Uses four slots and no id table: the root is at 0, the image at 1, the description at 2
        // and the message at 3.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, null));
    }

    private ItemReceiveApprovalHistoryBindingImpl(View view, Object[] bindings) {
        // Slot order differs from parameter order: the description is slot 2, the message is slot
        // 3 and the image is slot 1.
        super(null, view, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[1]);
        this.descriptionView.setTag(null);
        this.messageView.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Sets bit 2, so the first pass writes every view even before a model is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the mask in one locked step; a setter that runs after this point leaves
        // a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String approvalHistoryDescription = null;
        java.lang.String approvalHistoryReadableMessage = null;
        boolean approvalHistoryVisibleReasonMessage = false;
        int approvalHistoryMessageReasonColor = 0;
        Drawable approvalHistoryDrawableImageHistory = null;
        int approvalHistoryMessageReasonColorViewMessageViewVISIBLE = 0;
        OrderApprovalHistoryModel approvalHistory = mApprovalHistory;

        // Values are read only from a non-null model. Otherwise the text and drawable stay null,
        // the colour stays 0 and the visibility flag stays false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (approvalHistory != null) {
                    // read approvalHistory.drawableImageHistory
                    approvalHistoryDrawableImageHistory = approvalHistory.getDrawableImageHistory();
                    // read approvalHistory.description
                    approvalHistoryDescription = approvalHistory.getDescription();
                    // read approvalHistory.readableMessage
                    approvalHistoryReadableMessage = approvalHistory.getReadableMessage();
                    // read approvalHistory.visibleReasonMessage
                    approvalHistoryVisibleReasonMessage = approvalHistory.isVisibleReasonMessage();
                    // read approvalHistory.messageReasonColor
                    approvalHistoryMessageReasonColor = approvalHistory.getMessageReasonColor();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(approvalHistoryVisibleReasonMessage) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read approvalHistory.visibleReasonMessage ? View.VISIBLE : View.GONE
                approvalHistoryMessageReasonColorViewMessageViewVISIBLE = ((approvalHistoryVisibleReasonMessage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All five properties are written together. With a null model this passes null text to
        // BindingAdapters.setText, removes the image, and sets text colour 0, which is fully
        // transparent.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.descriptionView, approvalHistoryDescription);
            BindingAdapters.setText(this.messageView, approvalHistoryReadableMessage);
            this.messageView.setTextColor(approvalHistoryMessageReasonColor);
            this.messageView.setVisibility(approvalHistoryMessageReasonColorViewMessageViewVISIBLE);
            this.imageView.setImageDrawable(approvalHistoryDrawableImageHistory);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a binding pass is still pending.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 74 is accepted; other ids return false.
        if (74 == variableId) {
            setApprovalHistory((OrderApprovalHistoryModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setApprovalHistory(OrderApprovalHistoryModel approvalHistory) {
        this.mApprovalHistory = approvalHistory;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // The model is assigned before observers of id 74 are notified and before a rebind is
        // scheduled.
        notifyPropertyChanged(74);
        requestRebind();
    }
}
