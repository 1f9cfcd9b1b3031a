/*
 * Fills the divider variant of a history row from an ApprovalHistoryModel, using the same flag
 * logic as the plain row. setModel sets bit 0 and schedules a rebind. executeBindings swaps out
 * the flags under the lock and, if either low bit is set, writes the description, message text,
 * message colour, message visibility and profile drawable. One extra view in the layout is found
 * by its id rather than by a binding tag and takes the last slot of the bindings array. No view
 * property depends on that extra view.
 */
package com.velsalia.mobile.alpha.approval.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.approval.domain.models.ApprovalHistoryModel;

import adapters.BindingAdapters;

public class ItemApprovalHistoryDividerBindingImpl extends ItemApprovalHistoryDividerBinding {
    /**
     * Maps a view id to the slot it fills in the bindings array; this covers views that have an id
     * but no binding expression.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: model changed, bit 1: everything invalidated
    public long mDirtyFlags = -1L;

    static {
        // One id-only view goes into slot 4.
        sViewsWithIds.put(2131362962, 4);
    }

    public ItemApprovalHistoryDividerBindingImpl(View view) {
        // 5 slots: root 0, image 1, description 2, message 3, id-mapped view 4.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private ItemApprovalHistoryDividerBindingImpl(View view, Object[] bindings) {
        super(null, view, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3],
                (AppCompatImageView) bindings[1]);
        View boundView = (View) bindings[4];
        this.descriptionView.setTag(null);
        this.messageView.setTag(null);
        this.ProfileImageViewimageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        // Sets the flags to 2 (replacing the initial all-ones value) and schedules the first
        // binding pass.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock keeps a concurrent setModel from being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ApprovalHistoryModel model = this.mModel;
        // Masks bits 0 and 1: a new model or a full invalidation both mean every view is
        // refreshed.
        long modelDirty = dirtyFlags & 3L;
        Drawable drawableImageHistory = null;
        String description = null;
        String readableMessage = null;
        int messageReasonColor = 0;
        // 0 is View.VISIBLE, used when the model asks for the reason message.
        int reasonVisibility = 0;
        if (modelDirty != 0L) {
            boolean visibleReasonMessage = false;
            // A null model leaves null texts and drawable and colour 0; the reason flag stays
            // false, so the message view is set to GONE.
            if (model != null) {
                drawableImageHistory = model.getDrawableImageHistory();
                description = model.getDescription();
                readableMessage = model.getReadableMessage();
                visibleReasonMessage = model.isVisibleReasonMessage();
                messageReasonColor = model.getMessageReasonColor();
            }

            if (modelDirty != 0L) {
                dirtyFlags |= visibleReasonMessage ? 8L : 4L;
            }

            if (!visibleReasonMessage) {
                // View.GONE
                reasonVisibility = 8;
            }
        }

        // All five writes happen together whenever either low bit was set; no property is updated
        // on its own.
        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.setText(this.descriptionView, description);
            BindingAdapters.setText(this.messageView, readableMessage);
            this.messageView.setTextColor(messageReasonColor);
            this.messageView.setVisibility(reasonVisibility);
            this.ProfileImageViewimageView.setImageDrawable(drawableImageHistory);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending from setModel or invalidateAll until executeBindings resets the flags to 0.
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites all bits with bit 1, which alone is enough for a full refresh.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always declines.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // 74 is the model's variable id. Other ids return false and are left for the caller to
        // handle.
        if (74 == variableId) {
            this.setModel((ApprovalHistoryModel) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setModel(ApprovalHistoryModel model) {
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies property observers, then schedules rather than runs the binding pass.
        this.notifyPropertyChanged(74);
        this.requestRebind();
    }
}
