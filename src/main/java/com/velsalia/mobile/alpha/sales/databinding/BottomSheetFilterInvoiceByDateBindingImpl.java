/*
 * Drives a date-based invoice filter bottom sheet from one Boolean LiveData, searchResults, on an
 * InvoiceFilterViewModel. A true value hides the chip group, shows the title and value texts,
 * passes false for the header button and selects the first of two apply-button strings. A false or
 * null value reverses all of these. The model setter and LiveData changes set bits in mDirtyFlags
 * and request a rebind, and every bit passes the 0x7 mask, so executeBindings always updates the
 * five views together.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import androidx.lifecycle.LiveData;
import sales.invoicefilter.InvoiceFilterViewModel;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.HeaderNudeButton;
import com.velsalia.mobile.component.chip.LabeledChipGroupView;

public class BottomSheetFilterInvoiceByDateBindingImpl extends BottomSheetFilterInvoiceByDateBinding  {

    /**
     * Slot 6 is found by id alone and is not handed to the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131364877, 6);
    }

    public BottomSheetFilterInvoiceByDateBindingImpl(View root) {
        // Seven slots: the root LinearLayoutCompat at 0, the five bound views at 1 to 5 and the
        // id-mapped view at 6.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }
    private BottomSheetFilterInvoiceByDateBindingImpl(View root, Object[] bindings) {
        // The casts follow the superclass parameter order rather than slot order, so slot 5 is
        // applyButton, slot 4 chipGroup, slot 1 headerButton, and slots 2 and 3 titleText and
        // valueText.
        super(null, root
            , (AppCompatButton) bindings[5]
            , (LabeledChipGroupView) bindings[4]
            , (HeaderNudeButton) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.applyButton.setTag(null);
        this.chipGroup.setTag(null);
        this.headerButton.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting only 0x4 replaces the all-ones initializer and any pending bits; nothing is lost,
     * since 0x7 matches 0x4.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Variable id 357 is the only one accepted; other ids return false with no side effect, and a
     * value of the wrong type for 357 throws ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (357 == variableId) {
            setViewModel((InvoiceFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass read searchResults from the new model and re-point the slot 0
     * observer at it.
     */
    @Override
    public final void setViewModel(InvoiceFilterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(357);
        requestRebind();
    }

    /**
     * Slot 0 is the only observed field; a LiveData change comes in with fieldId 0, sets bit 0x1
     * and returns true, so the base class schedules a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that lands during this pass sets new bits
        // and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSearchResultsEmptyViewVISIBLEViewGONE = 0;
        String applyButtonText = null;
        int viewModelSearchResultsEmptyViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSearchResultsGetValue = false;
        boolean notViewModelSearchResults = false;
        Boolean viewModelSearchResultsGetValue = null;
        LiveData viewModelSearchResults = null;
        InvoiceFilterViewModel viewModel = mViewModel;

        // A fresh binding has 0x4, a new model gives 0x2 and a LiveData update gives 0x1; all
        // three pass 0x7, so all view states are recomputed on every pass.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    viewModelSearchResults = viewModel.searchResults;
                }
                updateLiveDataRegistration(0, viewModelSearchResults);


                if (viewModelSearchResults != null) {
                    viewModelSearchResultsGetValue = (Boolean) viewModelSearchResults.getValue();
                }


                // A missing model, a missing LiveData or a null value all become false here,
                // behaving like an explicit false.
                androidxDatabindingViewDataBindingSafeUnboxViewModelSearchResultsGetValue = ViewDataBinding.safeUnbox(viewModelSearchResultsGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelSearchResultsGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // The header button receives the negation, so it gets true exactly when the chip
                // group is shown.
                notViewModelSearchResults = !androidxDatabindingViewDataBindingSafeUnboxViewModelSearchResultsGetValue;
                viewModelSearchResultsEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSearchResultsGetValue) ? (View.VISIBLE) : (View.GONE));
                viewModelSearchResultsEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSearchResultsGetValue) ? (View.GONE) : (View.VISIBLE));


                // The two string resource ids are used as they stand; the text is loaded through
                // applyButton's resources whenever this branch runs.
                applyButtonText = this.applyButton.getResources().getString((androidxDatabindingViewDataBindingSafeUnboxViewModelSearchResultsGetValue) ? 2132018739 : 2132020560);
        }
        // titleText and valueText always take the same visibility, opposite to chipGroup's.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.bindText(this.applyButton, applyButtonText);
            this.chipGroup.setVisibility(viewModelSearchResultsEmptyViewGONEViewVISIBLE);
            d_2.setButtonVisible(this.headerButton, notViewModelSearchResults);
            this.titleText.setVisibility(viewModelSearchResultsEmptyViewVISIBLEViewGONE);
            this.valueText.setVisibility(viewModelSearchResultsEmptyViewVISIBLEViewGONE);
        }
    }
    // Dirty bits of pending bindings.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
