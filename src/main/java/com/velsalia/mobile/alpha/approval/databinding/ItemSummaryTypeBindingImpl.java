/*
 * Concrete summary-style row binding that writes the header model's title and value into titleView
 * and valueView. setHeaderModel stores the model, sets bit 0 and requests a rebind, and
 * invalidateAll sets bit 1. executeBindings takes and clears mDirtyFlags under a lock on this,
 * then reads and applies both strings through TextViewBindingAdapter whenever either bit was set.
 */
package com.velsalia.mobile.alpha.approval.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.approval.domain.models.ApprovalHeaderUiModel;

public class ItemSummaryTypeBindingImpl extends ItemSummaryTypeBinding {

    @Override
    public void setHeaderModel(ApprovalHeaderUiModel HeaderModel) {
        this.mHeaderModel = HeaderModel;
        synchronized(this) {
            // The OR keeps a pending bit 1 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    public ItemSummaryTypeBindingImpl(View root) {
        // The id table is null, so the three slots (root, title at 1, value at 2) all come from
        // binding markers.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }
    private ItemSummaryTypeBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // Leaves flags at 0x2, so the first pass writes both views even with no model set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 74 is handled; any other id returns false and changes nothing.
        if (74 == variableId) {
            setHeaderModel((ApprovalHeaderUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one lock, so a setHeaderModel racing this pass re-sets its bit and
        // gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApprovalHeaderUiModel headerModel = mHeaderModel;
        java.lang.String headerModelValue = null;
        java.lang.String headerModelTitle = null;

        // Example: flags 0x1 after setHeaderModel or 0x2 after construction both pass the 0x3
        // mask, and 0 skips both blocks. A null model leaves title and value null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (headerModel != null) {
                // read headerModel.value
                headerModelValue = headerModel.getValue();
                // read headerModel.title
                headerModelTitle = headerModel.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The title and value are written together, so a null model clears both to null text
            // rather than keeping earlier strings.
            TextViewBindingAdapter.setText(this.titleView, headerModelTitle);
            TextViewBindingAdapter.setText(this.valueView, headerModelValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerModel
        flag 1 (0x2L): null
    flag mapping end*/
}
