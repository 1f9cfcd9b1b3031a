/*
 * Implements the header binding. The constructor maps three view slots, keeps the root from slot 0
 * and the checked-box view found by id from slot 2, and then marks everything dirty. setUiModel,
 * or setVariable with id 74, stores the model and sets bit 1. executeBindings reads the
 * visible-checked state, the status name and the converted count, and pushes them through
 * BindingHelper onto the checked-box view.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velsalia.mobile.alpha.itemreceive.R;
import com.velsalia.mobile.alpha.itemreceive.presentation.model.OnReceiveUiModel;
import com.velsalia.mobile.component.ListTwoLineWithCheckedBoxNewUi;

import helpers.BindingHelper;

public class ItemReceiveOverviewHeaderBindingImpl extends ItemReceiveOverviewHeaderBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the ui model changed and bit 2 means a full refresh from invalidateAll.
     * executeBindings swaps the flags to 0 under the lock.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the checked-box view is looked up by id, and mapBindings puts it at index 2 of the
        // bindings array.
        sparseIntArray.put(R.id.check_box_view, 2);
    }

    /** Inflated from the layout: the root row and the checked-box view at slot 2 (by id). */
    public ItemReceiveOverviewHeaderBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ItemReceiveOverviewHeaderBindingImpl(View root, Object[] bindings) {
        this(null, root, (ListTwoLineWithCheckedBoxNewUi) bindings[2], (ConstraintLayout) bindings[0]);
        // setRootTag ties this binding to the root view, so a later bind on the same view can find
        // it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemReceiveOverviewHeaderBindingImpl(Object bindingComponent, View root, ListTwoLineWithCheckedBoxNewUi checkedBoxView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, checkedBoxView, rootLayout);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OnReceiveUiModel uiModel = this.uiModel;
        // These defaults are used when no model is set, so a null model still pushes false and two
        // nulls to the view.
        String countConverted = null;
        boolean visibleItemChecked = false;
        String statusName = null;
        if ((dirtyFlags & 3L) != 0L && uiModel != null) {
            visibleItemChecked = uiModel.isVisibleItemChecked();
            countConverted = uiModel.getCountConverted();
            statusName = uiModel.getStatusName();
        }

        // Right after construction the flags are 2, and 2 & 3 is nonzero, so the helpers run with
        // the defaults even though no model has been set.
        if ((dirtyFlags & 3L) != 0L) {
            BindingHelper.setItemChecked(this.checkedBoxView, visibleItemChecked);
            BindingHelper.setStatusName(this.checkedBoxView, statusName);
            BindingHelper.setCountConverted(this.checkedBoxView, countConverted);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only id 74 is applied. Other ids return false.
        if (74 == variableId) {
            this.setUiModel((OnReceiveUiModel)variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setUiModel(OnReceiveUiModel uiModel) {
        // The model is stored before bit 1 is set, so the queued pass reads the new value.
        this.uiModel = uiModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(74);
        this.requestRebind();
    }
}
