/*
 * Concrete binding for the filter item. The constructor maps three slots (container, title,
 * badge), clears their tags and schedules a first bind. setFilter stores the model and sets a
 * dirty bit. executeBindings copies filter.name and filter.selected, passing the name to
 * BindingAdapters.bindText for the title and the selected value to ViewExtensionKt.viewVisible for
 * the badge.
 */
package com.velsalia.mobile.component.databinding;

import filter.horizontal.FilterModel;

import adapters.BindingAdapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

public class ItemHorizontalFilterBindingImpl extends ItemHorizontalFilterBinding {

    public ItemHorizontalFilterBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }
    private ItemHorizontalFilterBindingImpl(View root, Object[] bindings) {
        // Slot 2 goes in as the badge and slot 1 as the title, matching the parent constructor's
        // badge-before-title order.
        super(root
            , (View) bindings[2]
            , (AppCompatTextView) bindings[1]
            , null
            );
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.filterBadgeView.setTag(null);
        setRootTag(root);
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
        // 74 is the filter variable's ID; any other ID returns false.
        if (74 == variableId) {
            setFilter((FilterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFilter(FilterModel Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            // Bit 0x1 means the filter changed; it is added to any pending bits under the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        requestRebind();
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
            // The flags are read and cleared as one step under the lock, so a setFilter call
            // arriving mid-bind marks the next pass instead of being dropped.
            mDirtyFlags = 0;
        }
        boolean androidXmlDataBindingTypeFilterModelSelected = false;
        String androidXmlDataBindingTypeFilterModelName = null;
        FilterModel filter = mFilter;

        // A null filter leaves the name null and selected false, and those defaults are still
        // applied below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (filter != null) {
                    // read filter.selected
                    androidXmlDataBindingTypeFilterModelSelected = filter.selected;
                    // read filter.name
                    androidXmlDataBindingTypeFilterModelName = filter.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindText(this.titleView, androidXmlDataBindingTypeFilterModelName);
            // viewVisible receives filter.selected, with a constant false as the last argument.
            // Example: a filter with selected true passes true, and no filter at all passes false.
            ViewExtensionKt.viewVisible(this.filterBadgeView, androidXmlDataBindingTypeFilterModelSelected, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filter
        flag 1 (0x2L): null
    flag mapping end*/
}
