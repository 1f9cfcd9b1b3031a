/*
 * Shows an ApprovalHeaderUiModel's title and value in the highlight item layout, which also
 * contains two link containers found by id. setHeaderModel, or setVariable with id 70, stores the
 * model in headerModel, sets bit 1 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under the object's lock and, when either bit was set,
 * writes title and value through BindingAdapters.setText. dirtyFlags is the only state shared
 * between the setters and that pass.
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

public class ItemHighlightTypeBindingImpl extends ItemHighlightTypeBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The two link views are found by id into slots 3 and 4 of the five-slot array, next to
        // root 0 and the text views in 1 and 2.
        sparseIntArray.put(R.id.container_link, 3);
        sViewsWithIds.put(R.id.image_link, 4);
    }

    public ItemHighlightTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Five slots: the root, the two text views and the two id-mapped link containers.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private ItemHighlightTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order follows the superclass parameters, so the link views (slots 3 and 4)
        // come before the text views (slots 1 and 2).
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.headerTitle.setTag(null);
        this.headerValue.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flags to 2 so the first pass writes both views even before a model is set.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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

    @Override // com.example.approval.databinding.ItemHighlightTypeBinding
    public void setHeaderModel(ApprovalHeaderUiModel approvalHeaderUiModel) {
        this.headerModel = approvalHeaderUiModel;
        synchronized (this) {
            // OR preserves a pending full rebind (bit 2) alongside the model bit.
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
        synchronized (this) {
            // Copying and clearing under the same lock means a concurrent setter re-marks the
            // binding rather than being wiped out.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ApprovalHeaderUiModel approvalHeaderUiModel = this.headerModel;
        // bit 1: header model changed, bit 2: everything invalidated
        long modelDirty = flags & 3;
        // Example: flags 2 | 1 = 3 after invalidateAll and setHeaderModel give modelDirty 3, so
        // both getters run; a null model gives null for both texts.
        if (modelDirty == 0 || approvalHeaderUiModel == null) {
            value = null;
            title = null;
        } else {
            value = approvalHeaderUiModel.getValue();
            title = approvalHeaderUiModel.getTitle();
        }
        // With flags 0 the views are left untouched.
        if (modelDirty != 0) {
            BindingAdapters.setText(this.headerTitle, title);
            BindingAdapters.setText(this.headerValue, value);
        }
    }
}
