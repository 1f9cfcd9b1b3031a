/*
 * Fills an approval status row's ListTwoLineWithIcon from an ApprovalListUiModel: the urgency
 * alert, left drawable, footer-right colour, value text, last approval status, description,
 * request date and requester. setStatusModel, or x() with id 163, stores the model and raises bit
 * 0x1, and m() sets the full-rebind bit 0x2 from the constructor. g() snapshots and clears the
 * bits under the lock. When either bit is set, it reads all eight values once and pushes them in
 * one block, so a null model resets every field to its default.
 */
package com.example.approval.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.R;

import adapters.ListTwoLineWithIconBindingAdapter;

import kotlin.jvm.internal.Intrinsics;

public class ItemApprovalStatusBindingImpl extends ItemApprovalStatusBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the divider is located by ID, at slot 2.
        sViewsWithIds.put(R.id.divider, 2);
    }

    public ItemApprovalStatusBindingImpl(@Nullable androidx.databinding.e bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 is statusView and 2 is the divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemApprovalStatusBindingImpl(androidx.databinding.e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.velsalia.mobile.component.ListTwoLineWithIcon) bindings[1]
            );
        // Clears the tags on statusView and the root once mapping is done.
        this.statusView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Narrows the all-ones initial flags to 0x2, so the first pass binds every field.
        m();
    }

    @Override
    public void m() {
        synchronized(this) {
                // Assigns rather than ORs; a pending 0x1 is absorbed into 0x2, which g() treats
                // the same way.
                mDirtyFlags = 0x2L;
        }
        t();
    }

    @Override
    public boolean k() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean x(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 163 is accepted; every other id returns false.
        if (163 == variableId) {
            setStatusModel((com.velsalia.mobile.alpha.approval.domain.models.ApprovalListUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusModel(@Nullable com.velsalia.mobile.alpha.approval.domain.models.ApprovalListUiModel StatusModel) {
        this.mStatusModel = StatusModel;
        synchronized(this) {
            // Raised after the field store, so g() sees the new model together with the bit.
            mDirtyFlags |= 0x1L;
        }
        d(163);
        t();
    }

    @Override
    public boolean q(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every callback reports no change.
        return false;
    }

    @Override
    public void g() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setter that runs during this pass raises a fresh bit for the next pass, and that
            // bit is not lost.
            mDirtyFlags = 0;
        }
        Drawable statusModelDrawableImageLeft = null;
        java.lang.String statusModelRequestDate = null;
        java.lang.String statusModelTextValue = null;
        java.lang.String statusModelRequestBy = null;
        java.lang.String statusModelDescription = null;
        int statusModelFooterRightColor = 0;
        java.lang.String statusModelFooterLeftText = null;
        java.lang.Boolean statusModelIsUrgent = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxStatusModelIsUrgent = false;
        com.velsalia.mobile.alpha.approval.domain.models.ApprovalListUiModel statusModel = mStatusModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, the strings and the drawable stay null, the colour stays 0
                // and isUrgent stays a null Boolean.
                if (statusModel != null) {
                    // read statusModel.isUrgent
                    statusModelIsUrgent = statusModel.isUrgent();
                    // read statusModel.textValue
                    statusModelTextValue = statusModel.getTextValue();
                    // read statusModel.lastApprovalStatus
                    statusModelFooterLeftText = statusModel.getLastApprovalStatus();
                    // read statusModel.requestBy
                    statusModelRequestBy = statusModel.getRequestBy();
                    // read statusModel.footerRightColor
                    statusModelFooterRightColor = statusModel.getFooterRightColor();
                    // read statusModel.drawableImageLeft
                    statusModelDrawableImageLeft = statusModel.getDrawableImageLeft();
                    // read statusModel.description
                    statusModelDescription = statusModel.getDescription();
                    // read statusModel.requestDate
                    statusModelRequestDate = statusModel.getRequestDate();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(statusModel.isUrgent)
                androidxDatabindingViewDataBindingSafeUnboxStatusModelIsUrgent = ViewDataBinding.safeUnbox(statusModelIsUrgent);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.velsalia.mobile.component.ListTwoLineWithIcon view = this.statusView;
            // checkNotNullParameter throws if statusView is null, before any setter runs.
            Intrinsics.checkNotNullParameter(view, "view");
            // The value comes from safeUnbox, which maps a null isUrgent, including one from a
            // null model, to false, so the call is then setAlert(false).
            view.setAlert(androidxDatabindingViewDataBindingSafeUnboxStatusModelIsUrgent);
            ListTwoLineWithIconBindingAdapter.setDrawableImageLeft(this.statusView, statusModelDrawableImageLeft);
            // A null model passes colour 0 here.
            ListTwoLineWithIconBindingAdapter.setFooterRightColor(this.statusView, statusModelFooterRightColor);
            ListTwoLineWithIconBindingAdapter.setTextValue(this.statusView, statusModelTextValue);
            // The local named statusModelFooterLeftText holds getLastApprovalStatus, and that is
            // the value sent to setLastApprovalStatus.
            ListTwoLineWithIconBindingAdapter.setLastApprovalStatus(this.statusView, statusModelFooterLeftText);
            ListTwoLineWithIconBindingAdapter.setDescription(this.statusView, statusModelDescription);
            ListTwoLineWithIconBindingAdapter.setRequestDate(this.statusView, statusModelRequestDate);
            ListTwoLineWithIconBindingAdapter.setRequestBy(this.statusView, statusModelRequestBy);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
