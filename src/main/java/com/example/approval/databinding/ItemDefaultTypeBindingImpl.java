/*
 * Binds ApprovalHeaderUiModel's title to the header title view of the default item layout.
 * setHeaderModel, or setVariable with id 70, stores the model in headerModel, sets bit 1 and
 * requests a rebind, while invalidateAll sets bit 2. executeBindings takes and clears the flags
 * under the lock and writes the title when either bit was set. The value view is located by id and
 * handed to the superclass, but no method here writes to it.
 */
package com.example.approval.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.R;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalHeaderUiModel;

import adapters.BindingAdapters;

public class ItemDefaultTypeBindingImpl extends ItemDefaultTypeBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // R.id.text_value is placed by its id into slot 2 of the mapped array, and that slot
        // becomes headerValue.
        sparseIntArray.put(R.id.text_value, 2);
    }

    public ItemDefaultTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private ItemDefaultTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        // -1 marks everything dirty during construction until invalidateAll sets 2.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Only the root and headerTitle have their tags cleared; headerValue, found through the id
        // table, is left as it is.
        this.headerTitle.setTag(null);
        // Lets the library look this binding up from its root view.
        view.setTag(R.id.dataBinding, this);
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
        // Any variable id other than 70 is rejected with false.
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

    @Override // com.example.approval.databinding.ItemDefaultTypeBinding
    public void setHeaderModel(ApprovalHeaderUiModel approvalHeaderUiModel) {
        this.headerModel = approvalHeaderUiModel;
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
        ApprovalHeaderUiModel approvalHeaderUiModel;
        // Snapshot and reset happen together under the lock, so a setter racing this pass sets a
        // new bit and triggers another pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // bit 1: header model changed, bit 2: everything invalidated
        long modelDirty = 3 & flags;
        // Example: flags 3 after invalidateAll plus setHeaderModel give modelDirty 3, so getTitle
        // is read. With flags 0 or a null model, title stays null. The assignment inside the
        // condition only runs when modelDirty is non-zero.
        String title = (modelDirty == 0 || (approvalHeaderUiModel = this.headerModel) == null) ? null : approvalHeaderUiModel.getTitle();
        if (modelDirty != 0) {
            BindingAdapters.setText(this.headerTitle, title);
        }
    }
}
