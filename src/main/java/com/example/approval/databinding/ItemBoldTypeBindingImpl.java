/*
 * Shows one ApprovalHeaderUiModel as a title and a value in two text views, using the data binding
 * dirty-flag cycle. setHeaderModel, also reached through setVariable, stores the model, sets bit 1
 * in dirtyFlags and requests a rebind, while invalidateAll sets bit 2. executeBindings then takes
 * and clears the flags under the object's lock. When either bit was set, it writes the model's
 * title and value with BindingAdapters.setText.
 */
package com.example.approval.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.R;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalHeaderUiModel;

import adapters.BindingAdapters;

public class ItemBoldTypeBindingImpl extends ItemBoldTypeBinding {
    /**
     * Pending-work bits shared by the setters and the binding pass; zero means the views already
     * show the current model.
     */
    public long dirtyFlags;

    public ItemBoldTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings fills three slots from the inflated layout: slot 0 is the root
        // ConstraintLayout, and slots 1 and 2 are the title and value views handed to the
        // superclass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ItemBoldTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        // -1 marks every bit dirty while the object is being built; invalidateAll below narrows it
        // to 2.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.headerTitle.setTag(null);
        this.headerValue.setTag(null);
        // Stores this binding on the root view so the library can find it from the view later.
        view.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 2, so the first pass writes both views even if no model is ever set,
        // in which case both get null text.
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
        // Only variable id 70 is handled; any other id returns false so the caller knows this
        // layout has no such variable.
        if (70 == variableId) {
            setHeaderModel((ApprovalHeaderUiModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so no field change ever asks
        // for a rebind.
        return false;
    }

    @Override // com.example.approval.databinding.ItemBoldTypeBinding
    public void setHeaderModel(ApprovalHeaderUiModel approvalHeaderUiModel) {
        this.mHeaderModel = approvalHeaderUiModel;
        synchronized (this) {
            // OR keeps a pending full rebind (bit 2) while adding the model bit.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        String value;
        String title;
        // Reading and clearing in one locked step means a setter that runs during this pass sets a
        // fresh bit and schedules another pass, instead of its change being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ApprovalHeaderUiModel approvalHeaderUiModel = this.mHeaderModel;
        // bit 1: header model changed, bit 2: everything invalidated
        long modelDirty = flags & 3;
        // Example: invalidateAll followed by setHeaderModel leaves 2 | 1 = 3, so modelDirty is 3
        // and both getters are read; a null model gives null for both texts.
        if (modelDirty == 0 || approvalHeaderUiModel == null) {
            value = null;
            title = null;
        } else {
            value = approvalHeaderUiModel.getValue();
            title = approvalHeaderUiModel.getTitle();
        }
        if (modelDirty != 0) {
            BindingAdapters.setText(this.headerTitle, title);
            BindingAdapters.setText(this.headerValue, value);
        }
    }
}
