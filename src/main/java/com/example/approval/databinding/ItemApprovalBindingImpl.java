/*
 * Renders an ApprovalListUiModel into the ListTwoLineWithIcon row. setUiModel stores the model,
 * marks bit 1 dirty and requests a rebind. executeBindings then pulls the urgent flag, left image,
 * description, value text, request date and requester out of the model and hands them to the
 * component and its binding adapters. The dirty bits are shared under a lock on the binding, with
 * bit 2 meaning a full refresh after invalidateAll.
 */
package com.example.approval.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.R;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalListUiModel;
import com.velsalia.mobile.component.ListTwoLineWithIcon;

import adapters.ListTwoLineBindingAdapter;

public class ItemApprovalBindingImpl extends ItemApprovalBinding {
    /**
     * Only the divider is looked up by id, in slot 2. Slot 0 is the root layout and slot 1 the
     * list component.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.divider, 2);
    }

    public ItemApprovalBindingImpl(androidx.databinding.e bindingComponent, View view) {
        // Three slots: root, list component and divider.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    // bindings holds the views found in the layout, indexed as in sViewsWithIds
    private ItemApprovalBindingImpl(androidx.databinding.e bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (View) bindings[2], (ListTwoLineWithIcon) bindings[1]);
        // All bits are set until invalidateAll narrows them to 2.
        this.mDirtyFlags = -1L;
        this.root.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes the binding reachable from its root view through the R.id.dataBinding tag.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        Drawable drawable;
        String requestBy;
        String requestDate;
        boolean alert;
        String description;
        String textValue;
        synchronized (this) {
            // Snapshot and reset under the lock, so a later setUiModel call leaves its own bit and
            // another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ApprovalListUiModel approvalListUiModel = this.uiModel;
        // Flags 1 (new model) or 2 (full refresh) give a non-zero mask. Only then is the row
        // rewritten.
        long changed = dirtyFlags & 3;
        if (changed != 0) {
            Boolean urgent;
            // A null model yields null for every value and a null urgent flag.
            if (approvalListUiModel != null) {
                urgent = approvalListUiModel.isUrgent();
                drawable = approvalListUiModel.getDrawableImageLeft();
                description = approvalListUiModel.getDescription();
                textValue = approvalListUiModel.getTextValue();
                requestDate = approvalListUiModel.getRequestDate();
                requestBy = approvalListUiModel.getRequestBy();
            } else {
                urgent = null;
                drawable = null;
                description = null;
                textValue = null;
                requestDate = null;
                requestBy = null;
            }
            // safeUnbox maps a null Boolean to false, so a missing model or missing flag shows the
            // row without an alert.
            alert = ViewDataBinding.safeUnbox(urgent);
        } else {
            // These defaults are never written to the view, because the write below needs the same
            // non-zero mask.
            alert = false;
            drawable = null;
            description = null;
            textValue = null;
            requestDate = null;
            requestBy = null;
        }
        if (changed != 0) {
            ListTwoLineWithIcon listTwoLineWithIcon = this.root;
            // The alert is set directly on the component. The five other values go through
            // ListTwoLineBindingAdapter, in this order, each with the row as its target.
            listTwoLineWithIcon.setAlert(alert);
            ListTwoLineBindingAdapter.setImageLeft(this.root, drawable);
            ListTwoLineBindingAdapter.setTextValue(this.root, textValue);
            ListTwoLineBindingAdapter.setRequestDate(this.root, requestDate);
            ListTwoLineBindingAdapter.setDescription(this.root, description);
            ListTwoLineBindingAdapter.setRequestBy(this.root, requestBy);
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
        // Only variable id 163 is accepted. Other ids return false and leave the row untouched.
        if (163 != variableId) {
            return false;
        }
        setUiModel((ApprovalListUiModel) variable);
        return true;
    }

    @Override // com.example.approval.databinding.ItemApprovalBinding
    public void setUiModel(ApprovalListUiModel approvalListUiModel) {
        this.uiModel = approvalListUiModel;
        synchronized (this) {
            // OR keeps a pending full refresh.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }
}
