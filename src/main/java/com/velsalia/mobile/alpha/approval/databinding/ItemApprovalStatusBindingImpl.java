/*
 * Binds one ApprovalListUiModel to a ListTwoLineWithIcon row. setModel stores the model, marks a
 * dirty bit and schedules a rebind, and executeBindings then copies each model getter into the
 * list view, through the view's own setters or through DataBindingAdapter methods. mDirtyFlags is
 * the only state the setter and the bind pass share, and both reach it while synchronized on this.
 * invalidateAll marks everything dirty, and each pass takes and clears the flags in one step.
 */
package com.velsalia.mobile.alpha.approval.databinding;

import listbinding.DataBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.approval.domain.models.ApprovalListUiModel;
import com.velsalia.mobile.component.ListTwoLineWithIcon;

public class ItemApprovalStatusBindingImpl extends ItemApprovalStatusBinding {

    /**
     * Maps one view id to binding slot 2, so mapBindings also fills index 2 of its three-slot
     * array with the view that has that id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362962, 2);
    }

    @Override
    public void setModel(ApprovalListUiModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets only bit 0 under the lock; the OR keeps any bit 1 still pending from
            // invalidateAll, so a full rebind is not narrowed to a model-only one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    public ItemApprovalStatusBindingImpl(View root) {
        // Three slots: index 0 is the root ConstraintLayout, index 1 the list view, and index 2
        // the view found through sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private ItemApprovalStatusBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (ListTwoLineWithIcon) bindings[1]
            );
        this.listView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with exactly 0x2, so the first bind pass writes
        // every view even if setModel is never called.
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
        // Only variable id 174 is accepted and routed to setModel; any other id leaves the binding
        // untouched and returns false.
        if (174 == variableId) {
            setModel((ApprovalListUiModel) variable);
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
        // Snapshot and clear happen under one lock, so a setModel that lands after this point sets
        // its bit again and schedules another pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApprovalListUiModel model = mModel;
        java.lang.String modelRequestBy = null;
        java.lang.String modelLastApprovalStatus = null;
        java.lang.String modelDescription = null;
        java.lang.String modelTextValue = null;
        java.lang.Boolean modelIsUrgent = null;
        int modelFooterRightColor = 0;
        java.lang.String modelRequestDate = null;
        boolean modelIsUrgentBoolean = false;
        Drawable modelDrawableImageLeft = null;

        // The 0x3 mask accepts either bit: 0x2 right after construction, 0x1 after setModel, or
        // 0x3 for both. When flags are 0, nothing is read and no view is touched. With a null
        // model, every String stays null, the color stays 0 and the urgent value stays false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.requestBy
                modelRequestBy = model.getRequestBy();
                // read model.lastApprovalStatus
                modelLastApprovalStatus = model.getLastApprovalStatus();
                // read model.description
                modelDescription = model.getDescription();
                // read model.textValue
                modelTextValue = model.getTextValue();
                // read model.isUrgent
                modelIsUrgent = model.isUrgent();
                // read model.footerRightColor
                modelFooterRightColor = model.getFooterRightColor();
                // read model.requestDate
                modelRequestDate = model.getRequestDate();
                // read model.drawableImageLeft
                modelDrawableImageLeft = model.getDrawableImageLeft();
            }
            // read model.isUrgent as a primitive
            modelIsUrgentBoolean = ViewDataBinding.safeUnbox(modelIsUrgent);
        }
        // Uses the same mask, so the views are written only on a pass that also read the model. A
        // null model hands null, 0 and false to the view instead of keeping earlier values.
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox has already turned a null isUrgent into false, so setAlert always receives
            // a primitive.
            this.listView.setAlert(modelIsUrgentBoolean);
            this.listView.setDrawableLeftLabel(modelDrawableImageLeft);
            this.listView.setTextColorExtra2(modelFooterRightColor);

            DataBindingAdapter.addText(this.listView,modelTextValue);
            DataBindingAdapter.addLastApprovalStatus(this.listView,modelLastApprovalStatus);
            DataBindingAdapter.addDescription(this.listView,modelDescription);
            DataBindingAdapter.addRequestDate(this.listView,modelRequestDate);
            DataBindingAdapter.addRequestBy(this.listView,modelRequestBy);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
