/*
 * Shows one OrderApprovalHistoryModel using the same bindings as the plain history row:
 * description and message text, message colour, message visibility and an image. The layout also
 * has one extra view, found by id, which nothing binds. setApprovalHistory sets bit 1 and
 * invalidateAll sets bit 2 in mDirtyFlags. executeBindings swaps the mask to zero under the lock
 * and writes all five properties when either bit is present. A false visibleReasonMessage, or a
 * null model, hides the message with GONE.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel;

public class ItemReceiveApprovalHistoryDividerBindingImpl extends ItemReceiveApprovalHistoryDividerBinding {

    /**
     * Maps one view id to slot 4 of the bindings array; slots 0 to 3 are found through the
     * layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362962, 4);
    }
    public long mDirtyFlags = -1L;

    public ItemReceiveApprovalHistoryDividerBindingImpl(View view) {
        // Uses five slots: the root at 0, the image at 1, the description at 2, the message at 3
        // and the id-mapped view at 4.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private ItemReceiveApprovalHistoryDividerBindingImpl(View view, Object[] bindings) {
        // Only slots 1 to 3 become fields; the parameter order is description, message, image,
        // which does not match the slot order.
        super(null, view, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[1]);
        this.descriptionView.setTag(null);
        this.messageView.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Sets bit 2, so the first executeBindings writes every view property.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The locked swap means a setApprovalHistory call during this pass sets a new bit instead
        // of being cleared unseen.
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

        // With a null model the strings and drawable stay null, the colour stays 0 and the
        // visibility flag stays false, and these defaults are still written below.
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
        // Colour is applied before visibility, and both go to messageView; colour 0 from a missing
        // model is fully transparent.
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
            // The mask is non-zero after construction or any set until the next executeBindings
            // clears it.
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
        // Variable id 74 is the only one handled; anything else reports false.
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
        // Observers of property 74 see the new model because it is stored before the notification.
        notifyPropertyChanged(74);
        requestRebind();
    }
}
