/*
 * Mirrors three LiveData fields of a SalesReportViewModel onto the drawables of three text views.
 * setViewModel and LiveData callbacks only set bits and request a rebind. executeBindings then
 * re-reads just the LiveData selected by the pending bits, re-registers their observers and writes
 * the drawables. The observer slot, the onFieldChange case and the bit must stay aligned: slot 0
 * is chartData, slot 1 salesmanChartState and slot 2 barIcon.
 */
package com.velsalia.mobile.alpha.report.databinding;

import app.report.ui.SalesReportViewModel;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.HeaderBasic;

/**
 * Binds three drawables from SalesReportViewModel. The bit meanings are in the flag mapping
 * at the end of the class.
 */
public class BottomSheetFilterSalesOrderBindingImpl extends BottomSheetFilterSalesOrderBinding {

    /**
     * Keys are view ids and values are slots in the bindings array. Slots 0 to 3 hold the root and
     * the three text views, so these take 4 to 7; slot 5 becomes the header.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363648, 4);
        viewIdMap.put(2131363471, 5);
        viewIdMap.put(2131364163, 6);
        viewIdMap.put(2131364165, 7);
    }

    public BottomSheetFilterSalesOrderBindingImpl(View root) {
        // The array size of 8 must exceed the largest mapped slot, which is 7.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, viewIdMap));
    }
    private BottomSheetFilterSalesOrderBindingImpl(View root, Object[] bindings) {
        // orderLabel receives slot 3, valueText slot 1, dateText slot 2 and header slot 5; the
        // trailing null is the base's binding component.
        super(root
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (HeaderBasic) bindings[5]
            , null
            );
        // Clears the marker tags once the views are mapped.
        this.orderLabel.setTag(null);
        this.valueText.setTag(null);
        this.dateText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // Replaces the field initializer's all-ones mask with 0x10, which every test mask
        // contains, so the first pass writes all three views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already selects every read and write
                // in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 134 is handled. Other ids return false, and a value of the wrong type throws at
        // the cast.
        if (134 == variableId) {
            setViewModel((SalesReportViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(SalesReportViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
                // 0x8 is in 0x19, 0x1a and 0x1c, so a new or null view model refreshes all three
                // views and moves every observer.
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(134);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData change arrives with fieldId 0; any other fieldId returns false and leaves the
        // mask as it is.
        switch (localFieldId) {
            case 0 :
                return onChangeChartData(fieldId);
            case 1 :
                return onChangeSalesmanChartState(fieldId);
            case 2 :
                // Slot 2 (barIcon) sets 0x4, which only the 0x1c mask feeding orderLabel tests.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Slot 0 (chartData) sets 0x1, which only the 0x19 mask feeding dateText tests.
     */
    public final boolean onChangeChartData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (salesmanChartState) sets 0x2, which only the 0x1a mask feeding valueText tests.
     */
    public final boolean onChangeSalesmanChartState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing in one locked step means a change arriving during this pass sets
            // fresh bits instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable viewModelBarIconGet = null;
        Drawable viewModelChartDataGet = null;
        SalesReportViewModel viewModel = mViewModel;
        Drawable viewModelSalesmanChartStateGet = null;

        // 0x1f is every bit; nothing is read when the mask is zero.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x10 + 0x8 + 0x1. For example, a barIcon change gives a mask of 0x4; 0x4 &
            // 0x19 and 0x4 & 0x1a are both 0, so only barIcon is re-read and only orderLabel is
            // written.
            if ((dirtyFlags & 0x19L) != 0) {
                MutableLiveData viewModelChartData = null;
                if (viewModel != null) {
                    // read viewModel.chartData
                    viewModelChartData = viewModel.chartData;
                }
                // A null view model drops the slot 0 observer, and the drawable stays null.
                updateLiveDataRegistration(0, viewModelChartData);

                // The value must be a Drawable or null, or the cast throws.
                if (viewModelChartData != null) {
                    // read viewModel.chartData.getValue()
                    viewModelChartDataGet = (Drawable) viewModelChartData.getValue();
                }
            }
            // 0x1a is 0x10 + 0x8 + 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {
                MutableLiveData viewModelSalesmanChartState = null;
                if (viewModel != null) {
                    // read viewModel.salesmanChartState
                    viewModelSalesmanChartState = viewModel.salesmanChartState;
                }
                updateLiveDataRegistration(1, viewModelSalesmanChartState);

                if (viewModelSalesmanChartState != null) {
                    // read viewModel.salesmanChartState.getValue()
                    viewModelSalesmanChartStateGet = (Drawable) viewModelSalesmanChartState.getValue();
                }
            }
            // 0x1c is 0x10 + 0x8 + 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {
                MutableLiveData viewModelBarIcon = null;
                if (viewModel != null) {
                    // read viewModel.barIcon
                    viewModelBarIcon = viewModel.barIcon;
                }
                updateLiveDataRegistration(2, viewModelBarIcon);

                if (viewModelBarIcon != null) {
                    // read viewModel.barIcon.getValue()
                    viewModelBarIconGet = (Drawable) viewModelBarIcon.getValue();
                }
            }
        }
        // Each write uses the same mask as the read that produced its value, so a view is left
        // untouched when its value was not re-read.
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.setDrawable(this.orderLabel, viewModelBarIconGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.setDrawable(this.valueText, viewModelSalesmanChartStateGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setDrawable(this.dateText, viewModelChartDataGet);
        }
    }
    /**
     * All later reads and writes of this mask happen inside synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.chartData
        flag 1 (0x2L): viewModel.salesmanChartState
        flag 2 (0x4L): viewModel.barIcon
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
