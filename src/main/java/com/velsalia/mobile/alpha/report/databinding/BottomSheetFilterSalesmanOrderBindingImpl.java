/*
 * Keeps two text views' drawables in step with two LiveData fields of a
 * SalesmanReportOrderViewModel. Change callbacks and setViewModel set bits under this object's
 * lock and request a rebind. executeBindings clears the mask and re-reads only the LiveData whose
 * bit, the view-model bit 0x4 or the invalidate bit 0x8 is set. Slot 0 and bit 0x1 are
 * selectedItem, and slot 1 and bit 0x2 are defaultIcon.
 */
package com.velsalia.mobile.alpha.report.databinding;

import app.reportfilter.SalesmanReportOrderViewModel;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.HeaderBasic;

public class BottomSheetFilterSalesmanOrderBindingImpl extends BottomSheetFilterSalesmanOrderBinding {

    /**
     * Keys are view ids and values are slots in the bindings array. Slots 0 to 2 are the root and
     * the two text views, so these take 3 to 5, with slot 4 becoming the header.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363648, 3);
        viewIdMap.put(2131363471, 4);
        viewIdMap.put(2131364165, 5);
    }

    public BottomSheetFilterSalesmanOrderBindingImpl(View root) {
        // The array size of 6 must exceed the largest mapped slot, which is 5.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, viewIdMap));
    }
    private BottomSheetFilterSalesmanOrderBindingImpl(View root, Object[] bindings) {
        // salesmanLabel receives slot 2, valueText slot 1 and header slot 4; the final null is the
        // base's binding component.
        super(root
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (HeaderBasic) bindings[4]
            , null
            );
        this.salesmanLabel.setTag(null);
        this.valueText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Narrows the initial all-ones mask to 0x8, which both test masks include, so the first
        // pass writes both views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 is enough because it lies in both 0xd and 0xe.
                mDirtyFlags = 0x8L;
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
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 134 is accepted. Any other id returns false, and a mistyped value throws at the
        // cast.
        if (134 == variableId) {
            setViewModel((SalesmanReportOrderViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(SalesmanReportOrderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
                // 0x4 lies in both masks, so a new view model re-reads both LiveData and moves
                // their observers.
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, the value a LiveData change carries, sets a bit; other ids return false
        // and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedItem(fieldId);
            case 1 :
                // Slot 1 (defaultIcon) sets 0x2, which only the 0xe mask feeding salesmanLabel
                // tests.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Slot 0 (selectedItem) sets 0x1, which only the 0xd mask feeding valueText tests.
     */
    public final boolean onChangeSelectedItem(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing under one lock keeps a change that arrives mid-pass pending for
            // the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SalesmanReportOrderViewModel viewModel = mViewModel;
        Drawable viewModelSelectedItemGet = null;
        Drawable viewModelDefaultIconGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x8 + 0x4 + 0x1. For example, a defaultIcon change gives a mask of 0x2, and
            // 0x2 & 0xd is 0, so selectedItem is skipped and valueText is not written.
            if ((dirtyFlags & 0xdL) != 0) {
                MutableLiveData viewModelSelectedItem = null;
                if (viewModel != null) {
                    // read viewModel.selectedItem
                    viewModelSelectedItem = viewModel.selectedItem;
                }
                // A null view model drops the slot 0 observer and leaves the drawable null.
                updateLiveDataRegistration(0, viewModelSelectedItem);

                // The LiveData must hold a Drawable or null, or the cast throws.
                if (viewModelSelectedItem != null) {
                    // read viewModel.selectedItem.getValue()
                    viewModelSelectedItemGet = (Drawable) viewModelSelectedItem.getValue();
                }
            }
            // 0xe is 0x8 + 0x4 + 0x2.
            if ((dirtyFlags & 0xeL) != 0) {
                MutableLiveData viewModelDefaultIcon = null;
                if (viewModel != null) {
                    // read viewModel.defaultIcon
                    viewModelDefaultIcon = viewModel.defaultIcon;
                }
                updateLiveDataRegistration(1, viewModelDefaultIcon);

                if (viewModelDefaultIcon != null) {
                    // read viewModel.defaultIcon.getValue()
                    viewModelDefaultIconGet = (Drawable) viewModelDefaultIcon.getValue();
                }
            }
        }
        // Writes use the same masks as the reads, so a view whose value was not re-read never gets
        // the null default.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setDrawable(this.salesmanLabel, viewModelDefaultIconGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setDrawable(this.valueText, viewModelSelectedItemGet);
        }
    }
    /**
     * Every later access to this mask is inside synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedItem
        flag 1 (0x2L): viewModel.defaultIcon
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
