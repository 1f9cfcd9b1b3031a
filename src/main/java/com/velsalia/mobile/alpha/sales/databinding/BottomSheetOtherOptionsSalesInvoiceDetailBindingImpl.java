/*
 * Keeps the other-options bottom sheet in step with a SalesInvoiceDetailViewModel. The header
 * title follows the view model's searchQuery, and the print group is shown or hidden by
 * printMenuState. Observer callbacks and setViewModel only set bits in dirtyFlags and ask for a
 * rebind. executeBindings later takes a snapshot of those bits and updates just the views whose
 * inputs changed. Bit 1 stands for printMenuState, 2 for searchQuery, 4 for the view model and 8
 * for a full refresh.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.HeaderBasic;

import binding.TextBindingAdapter;

import salesinvoice.detail.SalesInvoiceDetailViewModel;

public class BottomSheetOtherOptionsSalesInvoiceDetailBindingImpl extends BottomSheetOtherOptionsSalesInvoiceDetailBinding  {

    /**
     * Maps each layout view id to its slot in the bindings array that mapBindings fills; slots 0
     * to 2 (root, header, print group) are not in this map and are placed by mapBindings through
     * their tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The constructor's invalidateAll call replaces this starting value with 8, so the first pass
     * refreshes everything.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363648, 3);
        sViewsWithIds.put(2131362384, 4);
        sViewsWithIds.put(2131364177, 5);
        sViewsWithIds.put(2131362386, 6);
        sViewsWithIds.put(2131364163, 7);
        sViewsWithIds.put(2131362385, 8);
        sViewsWithIds.put(2131364165, 9);
        sViewsWithIds.put(2131361989, 10);
        sViewsWithIds.put(2131362222, 11);
        sViewsWithIds.put(2131364167, 12);
        sViewsWithIds.put(2131362514, 13);
        sViewsWithIds.put(2131362230, 14);
        sViewsWithIds.put(2131364168, 15);
        sViewsWithIds.put(2131362383, 16);
        sViewsWithIds.put(2131364166, 17);
        sViewsWithIds.put(2131362382, 18);
    }

    public BottomSheetOtherOptionsSalesInvoiceDetailBindingImpl(View view) {
        // Walks the inflated view tree once into a 19-slot array; the private constructor then
        // casts each slot to the view type the base class expects.
        this(view, ViewDataBinding.mapBindings(null, view, 19, null, sViewsWithIds));
    }

    private BottomSheetOtherOptionsSalesInvoiceDetailBindingImpl(View view, Object[] bindings) {
        super(null, view, (Group) bindings[10], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[6], (Group) bindings[13], (HeaderBasic) bindings[1], (Group) bindings[2]);

        // Tags on the header, root and print group are cleared once mapBindings has placed these
        // views in their slots.
        this.header.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.printGroup.setTag(null);
        setRootTag(view);
        // Marks everything dirty so the first executeBindings sets both the header title and the
        // print group visibility.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so a change that arrives while the views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int printMenuStateIsVisible = 0;
        String searchQueryGetValue = null;
        SalesInvoiceDetailViewModel viewModelObj = viewModel;
        // 15 covers all four input bits; mask 13 (print state, view model, full refresh) and mask
        // 14 (search query, view model, full refresh) pick which values to recompute.
        long dirtyFlagsA = dirtyFlags & 15L;
        if (dirtyFlagsA != 0) {
            long dirtyFlagsB = dirtyFlags & 13L;
            if (dirtyFlagsB != 0) {
                MediatorLiveData printMenuState = viewModelObj != null ? viewModelObj.printMenuState : null;
                // Registers slot 0 so later changes to this LiveData come back through
                // onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, printMenuState);
                // safeUnbox turns a missing or null value into false, so the group stays hidden
                // until the state is true.
                boolean printMenuStateIsVisibleA = ViewDataBinding.safeUnbox(printMenuState != null ? (Boolean) printMenuState.getValue() : null);
                if (dirtyFlagsB != 0) {
                    dirtyFlags |= printMenuStateIsVisibleA ? 32L : 16L;
                }
                // true gives View.VISIBLE (0); false gives View.GONE (8).
                printMenuStateIsVisible = printMenuStateIsVisibleA ? 0 : 8;
            }
            if ((dirtyFlags & 14L) != 0) {
                MutableLiveData searchQuery = viewModelObj != null ? viewModelObj.searchQuery : null;
                updateLiveDataRegistration(1, searchQuery);
                searchQueryGetValue = searchQuery != null ? (String) searchQuery.getValue() : null;
            }
        }
        // Example: if only searchQuery changed, dirtyFlags is 2; 2 & 14 is nonzero so the title
        // updates, while 2 & 13 is 0 so printGroup is left alone.
        if ((dirtyFlags & 14L) != 0) {
            TextBindingAdapter.setTitle(this.header, searchQueryGetValue);
        }
        if ((dirtyFlags & 13L) != 0) {
            this.printGroup.setVisibility(printMenuStateIsVisible);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone satisfies every mask in executeBindings, so all views are refreshed.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is printMenuState and 1 is
        // searchQuery; any other slot, or a nonzero fieldId, returns false without marking
        // anything.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPrintMenuState(fieldId);
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeViewModelPrintMenuState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 255 is accepted, the same id setViewModel reports through notifyPropertyChanged;
        // any other id returns false and changes nothing.
        if (255 == variableId) {
            setViewModel((SalesInvoiceDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(SalesInvoiceDetailViewModel viewModel) {
        // Stored before the dirty bit is set, so the next executeBindings reads the new view model
        // and re-registers both LiveData sources from it.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(255);
        requestRebind();
    }
}
