/*
 * Shows one approval-history entry. setHistory stores an OrderApprovalHistoryModel, sets dirty bit
 * 1 and requests a rebind. executeBindings reads the entry's description, readable message,
 * message color, reason visibility and icon. It writes the texts through BindingAdapters and sets
 * the message color, message visibility and icon directly on the views. mDirtyFlags, guarded by
 * this instance's lock, decides whether a pass does any work: bit 1 means a new history and bit 2
 * a full invalidation.
 */
package com.velsalia.mobile.alpha.purchasereturn.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel;

public class ItemPurchaseReturnApprovalHistoryBindingImpl extends ItemPurchaseReturnApprovalHistoryBinding {

    public long mDirtyFlags = -1;

    public ItemPurchaseReturnApprovalHistoryBindingImpl(View root) {
        // Four slots: 0 is the root, 1 the icon, 2 the description and 3 the message view.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
    }

    private ItemPurchaseReturnApprovalHistoryBindingImpl(View root, Object[] bindings) {
        // The base constructor takes description, message and icon in that order, which come from
        // slots 2, 3 and 1.
        super(null, root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[1]);
        this.descriptionView.setTag(null);
        this.messageView.setTag(null);
        this.iconView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Clearing under the lock lets a setHistory that arrives during a pass set bit 1 again for
        // the next pass.
        synchronized (this) {
            dirty = this.mDirtyFlags;
            mDirtyFlags = 0;
        }

        OrderApprovalHistoryModel history = this.mHistory;
        Drawable drawableImageHistory = null;
        int messageReasonColor = 0;
        String description = null;
        String readableMessage = null;
        boolean visibleReasonMessage = false;

        // A null history leaves the texts and icon null, the color 0 and the reason flag false.
        if ((dirty & 3) != 0 && history != null) {
            drawableImageHistory = history.getDrawableImageHistory();
            description = history.getDescription();
            readableMessage = history.getReadableMessage();
            visibleReasonMessage = history.isVisibleReasonMessage();
            messageReasonColor = history.getMessageReasonColor();
        }

        if ((dirty & 3) != 0) {
            // Only the local copy gains bit 8 when the reason is visible or bit 4 when hidden;
            // mDirtyFlags itself is not changed.
            dirty |= visibleReasonMessage ? 8L : 4L;
        }

        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden reason takes no space; with a null
        // history the message is gone.
        int messageReasonVisibility = visibleReasonMessage ? 0 : 8;

        if ((dirty & 3) != 0) {
            BindingAdapters.setText(this.descriptionView, description);
            BindingAdapters.setText(this.messageView, readableMessage);
            // With a null history this sets color 0, a fully transparent ARGB value, while the
            // message is also set to GONE.
            this.messageView.setTextColor(messageReasonColor);
            this.messageView.setVisibility(messageReasonVisibility);
            this.iconView.setImageDrawable(drawableImageHistory);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 74 maps to setHistory, the same id it reports; other ids return false.
        if (74 == variableId) {
            setHistory((OrderApprovalHistoryModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setHistory(OrderApprovalHistoryModel history) {
        this.mHistory = history;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int mask) {
        return false;
    }
}
