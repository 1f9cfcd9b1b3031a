/*
 * Renders an ApprovalHistoryModel into a history row. setHistoryModel stores the model, sets dirty
 * bit 1 and requests a rebind. executeBindings then sets the title, the readable message, the
 * message colour, the message visibility and the status image. The colour depends on the rejected
 * flag and the visibility on the reason-message flag. A long of dirty bits, locked on the binding,
 * is shared between the two; value 2 is the full refresh from invalidateAll.
 */
package com.example.approval.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.R;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalHistoryModel;

import binding.TextBindingAdapter;

public class ItemApprovalHistoryBindingImpl extends ItemApprovalHistoryBinding {
    public long mDirtyFlags;

    public ItemApprovalHistoryBindingImpl(androidx.databinding.e bindingComponent, View view) {
        // With no id map, all four slots come from the layout's bound views: root in slot 0, image
        // in 1, title in 2 and message in 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    // bindings holds the views found in the layout
    private ItemApprovalHistoryBindingImpl(androidx.databinding.e bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[1]);
        // All bits are set until invalidateAll narrows them to 2.
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        this.readableMessageText.setTag(null);
        this.statusImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the root view lead back to this binding through the R.id.dataBinding tag.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        boolean rejectedType;
        long dirtyFlags;
        boolean visibleReasonMessage;
        synchronized (this) {
            // Snapshot and reset under the lock, so a concurrent setHistoryModel leaves a bit for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ApprovalHistoryModel approvalHistoryModel = this.historyModel;
        String description = null;
        String readableMessage = null;
        // 0 matches View.VISIBLE, so the message stays shown unless the model hides it.
        int textColor = 0;
        int visibility = 0;
        Drawable drawable = null;
        long changed = dirtyFlags & 3;
        if (changed != 0) {
            // With a null model both flags are false: the message gets the gray colour and is
            // hidden, and the title, message and image are set to null.
            if (approvalHistoryModel != null) {
                drawable = approvalHistoryModel.getDrawableImageHistory();
                description = approvalHistoryModel.getDescription();
                readableMessage = approvalHistoryModel.getReadableMessage();
                rejectedType = approvalHistoryModel.getRejectedType();
                visibleReasonMessage = approvalHistoryModel.isVisibleReasonMessage();
            } else {
                rejectedType = false;
                visibleReasonMessage = false;
            }
            if (changed != 0) {
                // Bits 4/8 and 16/32 only mark the chosen branch in this local copy. The write
                // below still tests just the low two bits.
                dirtyFlags |= rejectedType ? 8 : 4;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= visibleReasonMessage ? 32 : 16;
            }
            // Rejected entries get the red colour resource and all others the gray one, resolved
            // against the message view.
            textColor = ViewDataBinding.getColorFromResource(this.readableMessageText, rejectedType ? R.color.red_accurate_F44336 : R.color.gray_ADABAB);
            if (!visibleReasonMessage) {
                // 8 is View.GONE, so a hidden reason message takes no space in the row.
                visibility = 8;
            }
        }
        // Non-zero after setHistoryModel (flags 1) or invalidateAll (flags 2). All five view
        // properties are then rewritten together.
        if ((dirtyFlags & 3) != 0) {
            TextBindingAdapter.setText(this.titleText, description);
            TextBindingAdapter.setText(this.readableMessageText, readableMessage);
            this.readableMessageText.setTextColor(textColor);
            this.readableMessageText.setVisibility(visibility);
            this.statusImage.setImageDrawable(drawable);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 70 is handled here. Other ids return false.
        if (70 != variableId) {
            return false;
        }
        setHistoryModel((ApprovalHistoryModel) variable);
        return true;
    }

    @Override // com.example.approval.databinding.ItemApprovalHistoryBinding
    public void setHistoryModel(ApprovalHistoryModel approvalHistoryModel) {
        this.historyModel = approvalHistoryModel;
        synchronized (this) {
            // OR keeps a pending full refresh.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(70);
        // Schedules rather than runs the binding pass, so the views update on a later
        // executeBindings.
        requestRebind();
    }
}
