/*
 * Shows an ApprovalHeaderUiModel's title and value in the product summary item layout.
 * setHeaderModel, or setVariable with id 70, stores the model, sets bit 1 and requests a rebind,
 * while invalidateAll sets bit 2. executeBindings clears the flags under the lock and, when either
 * bit was set, writes both texts. headerTitle is the slot-2 view and receives the value, while
 * headerValue is the slot-1 view and receives the title, so slot 1 ends up showing the title.
 */
package com.example.approval.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.R;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalHeaderUiModel;

import adapters.BindingAdapters;

public class ItemProductSummaryTypeBindingImpl extends ItemProductSummaryTypeBinding {
    public long dirtyFlags;

    public ItemProductSummaryTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Three slots filled from binding tags: root 0 and text views 1 and 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ItemProductSummaryTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 becomes headerTitle and slot 1 headerValue; executeBindings compensates by
        // swapping the texts it writes.
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        // -1 marks every bit dirty until invalidateAll sets 2.
        this.dirtyFlags = -1L;
        this.headerTitle.setTag(null);
        this.headerValue.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Ensures a first pass that writes both views, with null text when no model is set yet.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only id 70 is accepted; other ids return false.
        if (70 == variableId) {
            setHeaderModel((ApprovalHeaderUiModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // com.example.approval.databinding.ItemProductSummaryTypeBinding
    public void setHeaderModel(ApprovalHeaderUiModel approvalHeaderUiModel) {
        this.headerModel = approvalHeaderUiModel;
        synchronized (this) {
            // OR keeps a pending full rebind (bit 2) alongside the model bit.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        String titleText;
        String title;
        synchronized (this) {
            // The flags are copied and reset together under the lock, so a setter that runs
            // concurrently re-marks the binding for another pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ApprovalHeaderUiModel approvalHeaderUiModel = this.headerModel;
        // bit 1: header model changed, bit 2: everything invalidated
        long modelDirty = flags & 3;
        String valueText = null;
        // Example: flags 2 | 1 = 3 after invalidateAll and setHeaderModel give modelDirty 3, so
        // both getters run; flags 0 or a null model leave both texts null.
        if (modelDirty == 0 || approvalHeaderUiModel == null) {
            titleText = null;
            title = null;
        } else {
            String value = approvalHeaderUiModel.getValue();
            title = approvalHeaderUiModel.getTitle();
            valueText = value;
            titleText = title;
        }
        if (modelDirty != 0) {
            // headerTitle receives the value and headerValue the title, matching the reversed slot
            // order from the constructor.
            BindingAdapters.setText(this.headerTitle, valueText);
            BindingAdapters.setText(this.headerValue, titleText);
        }
    }
}
