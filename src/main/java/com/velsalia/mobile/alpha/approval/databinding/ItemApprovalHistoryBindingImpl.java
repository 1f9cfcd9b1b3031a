/*
 * Pushes an ApprovalHistoryModel into a history row's three views. setModel stores the model, sets
 * dirty bit 0 and asks for a rebind. executeBindings later takes the flags under the lock, reads
 * the description, message, colour, reason flag and drawable from the model, and writes them into
 * the views. The constructor looks the views up in the inflated layout and clears their tags. It
 * then calls invalidateAll so that a first pass runs even when no model has been set.
 */
package com.velsalia.mobile.alpha.approval.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.approval.domain.models.ApprovalHistoryModel;

import adapters.BindingAdapters;

public class ItemApprovalHistoryBindingImpl extends ItemApprovalHistoryBinding {
    // bit 0: model changed, bit 1: everything invalidated
    public long mDirtyFlags = -1L;

    public ItemApprovalHistoryBindingImpl(View view) {
        // 4 is the size of the bindings array: root in slot 0, image in 1, description in 2,
        // message in 3.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, null));
    }

    private ItemApprovalHistoryBindingImpl(View view, Object[] bindings) {
        super(null, view, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3],
                (AppCompatImageView) bindings[1]);
        // Tags are cleared after lookup so the views no longer carry the binding markers that
        // mapBindings used to find them.
        this.descriptionView.setTag(null);
        this.messageView.setTag(null);
        this.ProfileImageViewimageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and reset inside the lock, so a setModel that arrives during this
        // pass sets its bit again and is handled on the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ApprovalHistoryModel model = this.mModel;
        // Either bit is enough to refresh: a new model (1) or a full invalidation (2) both lead to
        // every view being rewritten.
        long modelDirty = dirtyFlags & 3L;
        Drawable drawableImageHistory = null;
        String description = null;
        String readableMessage = null;
        int messageReasonColor = 0;
        // 0 equals View.VISIBLE, which is the value kept when the reason message is to be shown.
        int reasonVisibility = 0;
        if (modelDirty != 0L) {
            boolean visibleReasonMessage = false;
            // With no model, the texts and drawable stay null and the colour stays 0. The reason
            // flag stays false, so the message view becomes GONE.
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

        // There is no per-property check: any dirty bit rewrites all five view properties
        // together.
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
            // Assigns rather than ORs, because bit 1 on its own already forces a full refresh.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // 74 is the variable id of the model. Any other id returns false, so the caller learns the
        // variable was not taken.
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
        // Observers of this binding are told the model changed; requestRebind then schedules
        // executeBindings instead of running it right away.
        this.notifyPropertyChanged(74);
        this.requestRebind();
    }
}
