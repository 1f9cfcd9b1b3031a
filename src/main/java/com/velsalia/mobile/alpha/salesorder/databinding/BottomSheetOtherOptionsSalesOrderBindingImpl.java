/*
 * Concrete binding for the options sheet. It maps twenty layout slots, passes fourteen views to
 * the base class and switches their visibility from three LiveData values on the
 * SalesPrintViewModel. setViewModel and the LiveData callbacks in onFieldChange each set one dirty
 * bit. executeBindings snapshots the mask, re-registers and reads only the LiveData whose bits are
 * covered, and applies VISIBLE or GONE to the matching views. Bits 0x1, 0x2 and 0x4 mark print,
 * approval and loading changes, 0x8 marks a new view model and 0x10 a full invalidation, so a new
 * model or an invalidation refreshes all three states.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.callbacks2.SalesPrintViewModel;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.core.utlis.CombinedLiveData;

public class BottomSheetOtherOptionsSalesOrderBindingImpl extends BottomSheetOtherOptionsSalesOrderBinding
{
    
    /**
     * Slots 9 to 19 are assigned from view ids here; slots 0 to 8 are not in this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363648, 9);
        sViewsWithIds.put(2131363474, 10);
        sViewsWithIds.put(2131362384, 11);
        sViewsWithIds.put(2131364162, 12);
        sViewsWithIds.put(2131362386, 13);
        sViewsWithIds.put(2131364163, 14);
        sViewsWithIds.put(2131362385, 15);
        sViewsWithIds.put(2131364165, 16);
        sViewsWithIds.put(2131362383, 17);
        sViewsWithIds.put(2131364166, 18);
        sViewsWithIds.put(2131362382, 19);
    }
    
    
    public long mDirtyFlags = -1;
    
    public BottomSheetOtherOptionsSalesOrderBindingImpl(
        @NonNull final View root
    ) {
        // Twenty slots in all, matching the highest index, 19, used below.
        this(root, ViewDataBinding.mapBindings(null, root, 20, null, sViewsWithIds));
    }
    
    private BottomSheetOtherOptionsSalesOrderBindingImpl(
        @NonNull final View root,
        final Object[] bindings
    ) {
        // Slot order is not argument order: labelOne comes from slot 4, labelTwo from 6, groupOne
        // from 3, groupTwo from 1 and groupThree from 2, so a change to the layout means checking
        // each index here.
        super(
            null,
            root,
            (AppCompatTextView) bindings[4],
            (AppCompatTextView) bindings[6],
            (AppCompatTextView) bindings[19],
            (AppCompatTextView) bindings[17],
            (AppCompatTextView) bindings[11],
            (AppCompatTextView) bindings[15],
            (AppCompatTextView) bindings[13],
            (Group) bindings[8],
            (HeaderBasic) bindings[10],
            (View) bindings[5],
            (View) bindings[7],
            (Group) bindings[3],
            (Group) bindings[1],
            (Group) bindings[2]
        );
        // Slots 9, 12, 14, 16 and 18 are cast, which checks their types, but they are not stored
        // in fields.
        AppCompatImageView icon = (AppCompatImageView) bindings[9];
        View separatorOne = (View) bindings[12];
        View separatorTwo = (View) bindings[14];
        View separatorThree = (View) bindings[16];
        View separatorFour = (View) bindings[18];
        // Tags are cleared on the root and on the eight views whose visibility executeBindings
        // sets, which together are slots 0 to 8.
        labelOne.setTag(null);
        labelTwo.setTag(null);
        group.setTag(null);
        divider.setTag(null);
        dividerTwo.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        groupOne.setTag(null);
        groupTwo.setTag(null);
        groupThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        
        // The visibility values start at 0 (VISIBLE); each is recomputed only in the block whose
        // mask matches, and applied only under that same mask.
        int visibilityOne = 0;
        int visibilityTwo = 0;
        int visibilityThree = 0;
        
        // Take and clear the mask under the lock, so bits set by a LiveData callback during this
        // pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
        boolean propValue;
        CombinedLiveData.fromThree viewModelPrintState = null;
        CombinedLiveData.fromTwo viewModelApprovalState = null;
        // Read once, so all three blocks use the same model even if setViewModel runs
        // concurrently.
        SalesPrintViewModel viewModel = this.viewModel;
        CombinedLiveData.from viewModelLoadingState = null;
        
        // 0x1f covers all five bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            
            // 0x19 combines print change, new model and full invalidation; for example
            // setViewModel sets 0x8, and 0x8 & 0x19 = 0x8, so the print state is read again from
            // the new model.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelPrintState = viewModel.printState;
                }
                else {
                    viewModelPrintState = null;
                }
                // Ties local field 0 to the current printState, replacing any LiveData registered
                // there before; with a null model nothing is observed in this slot.
                updateLiveDataRegistration(0, viewModelPrintState);
                final Boolean isPrintable = viewModelPrintState != null ? (Boolean) viewModelPrintState.getValue() : null;
                // safeUnbox turns a missing value into false, so a null model or a LiveData with
                // no value hides the print views.
                boolean printVisible = ViewDataBinding.safeUnbox(isPrintable);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (printVisible) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // true maps to View.VISIBLE (0) and false to View.GONE (8), so hidden views also
                // give up their layout space.
                visibilityThree = (printVisible) ? (0) : (8);
            }
            
            // The approval section follows the same pattern with bit 0x2 and local field 1.
            if ((dirtyFlags & 0x1aL) != 0) {
                
                if (viewModel != null) {
                    viewModelApprovalState = viewModel.approvalState;
                } else {
                    viewModelApprovalState = null;
                }
                updateLiveDataRegistration(1, viewModelApprovalState);
                
                boolean approvalVisible = ViewDataBinding.safeUnbox(viewModelApprovalState != null ? (Boolean)viewModelApprovalState.getValue() : null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (approvalVisible) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                visibilityTwo = (approvalVisible) ? (0) : (8);
            }
            
            // The loading section uses bit 0x4 and local field 2; when only loadingState fires,
            // 0x4 & 0x19 = 0 and 0x4 & 0x1a = 0, so the print and approval views keep their
            // current state.
            if ((dirtyFlags & 0x1cL) != 0) {
                
                if (viewModel != null) {
                    viewModelLoadingState = viewModel.loadingState;
                } else {
                    viewModelLoadingState = null;
                }
                updateLiveDataRegistration(2, viewModelLoadingState);
                propValue = safeUnbox(viewModelLoadingState != null ? (Boolean)viewModelLoadingState.getValue() : null);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (propValue) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                visibilityOne = (propValue) ? (0) : (8);
            }
        }
        // Each apply block tests the same mask as its compute block, so no view is ever set from a
        // default value that was not recomputed.
        if ((dirtyFlags & 0x1aL) != 0) {
            // Approval state controls labelOne and the first divider.
            labelOne.setVisibility(visibilityTwo);
            divider.setVisibility(visibilityTwo);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Print state controls labelTwo, group and the second divider.
            labelTwo.setVisibility(visibilityThree);
            group.setVisibility(visibilityThree);
            dividerTwo.setVisibility(visibilityThree);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Loading state shows or hides the three groups together.
            groupOne.setVisibility(visibilityOne);
            groupTwo.setVisibility(visibilityOne);
            groupThree.setVisibility(visibilityOne);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x10 and drops any other pending bits; 0x10 is in every section mask, so all
            // three states are read again.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateLiveDataRegistration; only fieldId 0 marks
        // a bit and returns true, and any other fieldId or an unknown localFieldId returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 : {
                // The casts check the registered type; a mismatch throws ClassCastException before
                // any bit is set.
                CombinedLiveData.fromThree printState = (CombinedLiveData.fromThree) object;
                return onChangeFromThree(fieldId);
            }
            case 1 : {
                CombinedLiveData.fromTwo approvalState = (CombinedLiveData.fromTwo) object;
                return onChangeFromTwo(fieldId);
            }
            case 2 : {
                CombinedLiveData.from loadingState = (CombinedLiveData.from) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    
    /**
     * Print-state callback: sets bit 0x1, which only the 0x19 section reads.
     */
    public final boolean onChangeFromThree(int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    
    /**
     * Approval-state callback: sets bit 0x2, which the 0x1a section reads.
     */
    public final boolean onChangeFromTwo(int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 252 is the view model; any other id returns false and changes nothing.
        if (252 == variableId) {
            setViewModel((SalesPrintViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public final void setViewModel(@Nullable final SalesPrintViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is in all three section masks, so a new model re-registers and re-reads
            // every LiveData; the notice for id 252 goes out before the rebind is requested.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }
    
}
