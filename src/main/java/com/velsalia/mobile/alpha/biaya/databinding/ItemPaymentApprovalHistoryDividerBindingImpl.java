/*
 * Renders one approval-history entry in the divider layout variant: description as title, readable
 * message with its colour and visibility, and the model's drawable as icon. setApprovalHistory,
 * directly or through setVariable with id 74, stores the model, sets bit 1, notifies property 74
 * and requests a rebind; invalidateAll from the constructor sets bit 2. executeBindings snapshots
 * and clears the flags under the lock, reads the model once, derives visibility and writes all
 * three views.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.biaya.R;
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel;

public class ItemPaymentApprovalHistoryDividerBindingImpl extends ItemPaymentApprovalHistoryDividerBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Maps the divider's view id to slot 4, after the root (0), icon (1), title (2) and
        // message (3) slots.
        viewIdMap.put(R.id.divider_view, 4);
    }

    public ItemPaymentApprovalHistoryDividerBindingImpl(@NonNull View view) {
        // Five slots are allocated so that index 4 exists for the divider.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIdMap));
    }

    private ItemPaymentApprovalHistoryDividerBindingImpl(View view, Object[] bindings) {
        super(null, view, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[1]);
        View dividerView = (View) bindings[4];
        titleView.setTag(null);
        messageView.setTag(null);
        iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Marks bit 2 so the first pass clears the row when no model is set: null texts and
        // drawable, colour 0, message GONE.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrderApprovalHistoryModel model = this.approvalHistory;
        String readableMessage = null;
        int messageReasonColor = 0;
        int messageVisibility = 0;
        Drawable drawableImageHistory = null;
        String description = null;
        boolean visibleReasonMessage = false;
        // Mask 3 covers bit 1 from setApprovalHistory and bit 2 from invalidateAll; with a null
        // model every value keeps its default.
        if ((0b11L & dirtyFlags) != 0 && model != null) {
            drawableImageHistory = model.getDrawableImageHistory();
            // read model.description
            description = model.getDescription();
            // read model.readableMessage
            readableMessage = model.getReadableMessage();
            // read model.visibleReasonMessage
            visibleReasonMessage = model.isVisibleReasonMessage();
            // read model.messageReasonColor
            messageReasonColor = model.getMessageReasonColor();
        }
        if ((dirtyFlags & 3L) != 0) {
            dirtyFlags |= visibleReasonMessage ? 8L : 4L;
            // For example visibleReasonMessage true gives VISIBLE and false gives GONE, so an
            // entry without a reason collapses the message line.
            if (visibleReasonMessage) {
                // read visibleReasonMessage ? View.VISIBLE : View.GONE
                messageVisibility = View.VISIBLE;
            } else {
                // read visibleReasonMessage ? View.VISIBLE : View.GONE
                messageVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            BindingAdapters.setText(this.titleView, description);
            BindingAdapters.setText(this.messageView, readableMessage);
            // The colour is applied as a raw int before the visibility, so both are set in the
            // same pass.
            this.messageView.setTextColor(messageReasonColor);
            this.messageView.setVisibility(messageVisibility);
            // A null drawable clears the icon instead of keeping the previous one.
            this.iconView.setImageDrawable(drawableImageHistory);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int innerIndex) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean isVariable = true;
        if (74 == variableId) {
            // Any id other than 74 returns false and leaves the state untouched.
            setApprovalHistory((OrderApprovalHistoryModel) value);
        } else {
            isVariable = false;
        }
        return isVariable;
    }

    @Override
    public final void setApprovalHistory(@Nullable OrderApprovalHistoryModel ApprovalHistory) {
        this.approvalHistory = ApprovalHistory;
        synchronized (this) {
            // Bit 1 lies inside mask 3, so the next executeBindings rereads the model.
            this.dirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }
}
