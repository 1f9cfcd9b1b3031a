/*
 * Copies seven values from a CheckInListUiModel onto one ListTwoLineWithInitName view. Colours and
 * the contact name go through the view's own setters, and the background, initials, headline and
 * subheadline go through its DataBindings helpers. setModel sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags, calls each getter once, and applies all values
 * together when bit 0x1 or 0x2 is set.
 */
package com.velsalia.mobile.alpha.checkin.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import com.velsalia.mobile.component.ListTwoLineWithInitName.DataBindings;
import com.velsalia.mobile.alpha.checkin.presentation.models.CheckInListUiModel;
import com.velsalia.mobile.component.ListTwoLineWithInitName;

public class ItemCheckinBindingImpl extends ItemCheckinBinding  {

    public ItemCheckinBindingImpl(View root) {
        // No id map is passed, so both slots, root and listItem, are found through their binding
        // tags, which are reset below.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }
    private ItemCheckinBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (ListTwoLineWithInitName) bindings[1]
            );
        this.listItem.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first bind with bit 0x2.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 74 is the only variable id this layout accepts; other ids return false.
        if (74 == variableId) {
            setModel((CheckInListUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setModel(CheckInListUiModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // There is one bit for the whole model, so any new model reapplies all seven values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckInListUiModel model = mModel;
        // The locals hold each getter's result, so every getter runs once per pass.
        String modelGetContactName = null;
        String modelGetStoreName = null;
        int modelGetSortNameColor = 0;
        int modelGetSetBg = 0;
        String modelGetSortName = null;
        int modelGetContentExtraColor = 0;
        String modelGetCreateDateView = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.contactName
                    modelGetContactName = model.getContactName();
                    // read model.storeName
                    modelGetStoreName = model.getStoreName();
                    // read model.sortNameColor
                    modelGetSortNameColor = model.getSortNameColor();
                    // read model.setBg
                    modelGetSetBg = model.getSetBg();
                    // read model.sortName
                    modelGetSortName = model.getSortName();
                    // read model.contentExtraColor
                    modelGetContentExtraColor = model.getContentExtraColor();
                    // read model.createDateView
                    modelGetCreateDateView = model.getCreateDateView();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            Intrinsics.checkNotNullParameter(this.listItem, "view");
            // contentExtraColor is passed to setTextColorExtra as a plain int and applied on every
            // pass, with no equality check.
            this.listItem.setTextColorExtra(modelGetContentExtraColor);
            DataBindings.applyBackgroundLogo(this.listItem, modelGetSetBg);
            DataBindings.applyTextInitName(this.listItem, modelGetSortName);
            Intrinsics.checkNotNullParameter(this.listItem, "view");
            this.listItem.setTextColorInitName(modelGetSortNameColor);
            Intrinsics.checkNotNullParameter(this.listItem, "view");
            Intrinsics.checkNotNullParameter(modelGetContactName, "value");
            // only touch the view when the text really changed
            if (!Intrinsics.areEqual(this.listItem.getTextContentExtra2(), modelGetContactName)) {
                this.listItem.setTextContentExtra2(modelGetContactName);
            }
            // The headline takes the store name and the subheadline takes the creation date text,
            // both through DataBindings helpers rather than direct setters.
            DataBindings.applyTextHeadline(this.listItem, modelGetStoreName);
            DataBindings.applyTextSubheadline(this.listItem, modelGetCreateDateView);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
