/*
 * Keeps the drawables of three text views in step with three LiveData fields of a
 * ProfitLossViewModel, using a bit mask of pending changes. setViewModel and LiveData change
 * callbacks set bits under this object's lock and request a rebind. executeBindings later takes
 * and clears the mask, re-reads only the LiveData whose bit or the view-model bit is set,
 * re-registers their observers and pushes the values through BindingAdapters.setDrawable. The
 * observer slot, the onFieldChange case and the flag bit must agree: slot 0 is pendingRequests
 * (0x1), slot 1 monthIconState (0x2) and slot 2 errorState (0x4).
 */
package com.velsalia.mobile.alpha.report.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.HeaderBasic;

import app.report3.ProfitLossViewModel;

public class BottomSheetFilterProfitLossBindingImpl extends BottomSheetFilterProfitLossBinding {

    /**
     * Keys are view ids and values are slots in the array that mapBindings fills. Slots 0 to 3 are
     * the root and the three text views, so these ids take 4 to 7, inside the array size of 8
     * passed below.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363648, 4);
        viewIdMap.put(2131363471, 5);
        viewIdMap.put(2131364163, 6);
        viewIdMap.put(2131364165, 7);
    }

    public BottomSheetFilterProfitLossBindingImpl(View root) {
        // The 8 is the size of the bindings array and must exceed the largest slot in viewIdMap
        // (7), or mapBindings has no room for that view.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, viewIdMap));
    }
    private BottomSheetFilterProfitLossBindingImpl(View root, Object[] bindings) {
        // Hands the views found in slots 3, 1, 2 and 5 to the base constructor in that order; slot
        // 0 is the root layout, handled below.
        super(root
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (HeaderBasic) bindings[5]
            , null
            );
        // Clears the tags that mapBindings used to find these views, so they no longer carry
        // binding markers once mapping is done.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this replaces that with
        // 0x10 alone, and the first executeBindings still refreshes every view because each test
        // mask includes 0x10.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 lies in every mask executeBindings
                // tests (0x19, 0x1a, 0x1c), so one bit is enough to refresh all three views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change or invalidateAll until the executeBindings that zeroes the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 120 is taken, and it is routed to setViewModel. Any other id returns
        // false so the caller knows it was not handled, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (120 == variableId) {
            setViewModel((ProfitLossViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ProfitLossViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
                // Bit 0x8 is part of all three test masks, so a new view model, or null, makes
                // executeBindings re-read every LiveData and move the observers off the old view
                // model's LiveData.
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(120);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and a LiveData reports
        // its changes with fieldId 0, so only that value sets a bit. A true result lets the base
        // class request the rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstField(fieldId);
            case 1 :
                return onChangeSecondField(fieldId);
            case 2 :
                // Slot 2 (errorState) is handled inline; its bit 0x4 is tested only by the 0x1c
                // mask that feeds thirdText.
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
     * Slot 0 (pendingRequests) sets bit 0x1, which only the 0x19 mask tests; that mask feeds
     * secondText.
     */
    public final boolean onChangeFirstField(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (monthIconState) sets bit 0x2, which only the 0x1a mask tests; that mask feeds
     * firstText.
     */
    public final boolean onChangeSecondField(int fieldId) {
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
        // The mask is copied and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits and gets a rebind of its own instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfitLossViewModel viewModel = this.viewModel;
        Drawable viewModelPendingRequestsGet = null;
        Drawable viewModelMonthIconStateGet = null;
        Drawable viewModelErrorStateGet = null;

        // 0x1f is the union of all five bits, so none of the reads run when the mask is zero.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x10 + 0x8 + 0x1. For example, if only monthIconState changed, the mask is
            // 0x2; 0x2 & 0x19 is 0, so this block is skipped and only the 0x1a block runs.
            if ((dirtyFlags & 0x19L) != 0) {
                MutableLiveData viewModelPendingRequests = null;
                if (viewModel != null) {
                    // read viewModel.pendingRequests
                    viewModelPendingRequests = viewModel.pendingRequests;
                }
                // With a null view model this drops the slot 0 observer, which onFieldChange maps
                // back to bit 0x1.
                updateLiveDataRegistration(0, viewModelPendingRequests);

                // The value must be a Drawable or null or the cast throws; with no view model the
                // drawable stays null.
                if (viewModelPendingRequests != null) {
                    // read viewModel.pendingRequests.getValue()
                    viewModelPendingRequestsGet = (Drawable) viewModelPendingRequests.getValue();
                }
            }
            // 0x1a is 0x10 + 0x8 + monthIconState's 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {
                MutableLiveData viewModelMonthIconState = null;
                if (viewModel != null) {
                    // read viewModel.monthIconState
                    viewModelMonthIconState = viewModel.monthIconState;
                }
                updateLiveDataRegistration(1, viewModelMonthIconState);

                if (viewModelMonthIconState != null) {
                    // read viewModel.monthIconState.getValue()
                    viewModelMonthIconStateGet = (Drawable) viewModelMonthIconState.getValue();
                }
            }
            // 0x1c is 0x10 + 0x8 + errorState's 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {
                MutableLiveData viewModelErrorState = null;
                if (viewModel != null) {
                    // read viewModel.errorState
                    viewModelErrorState = viewModel.errorState;
                }
                updateLiveDataRegistration(2, viewModelErrorState);

                if (viewModelErrorState != null) {
                    // read viewModel.errorState.getValue()
                    viewModelErrorStateGet = (Drawable) viewModelErrorState.getValue();
                }
            }
        }
        // Each view is written under the same mask that loaded its value, so a view whose value
        // was not re-read in this pass is never handed the null default.
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.setDrawable(this.firstText, viewModelMonthIconStateGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setDrawable(this.secondText, viewModelPendingRequestsGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.setDrawable(this.thirdText, viewModelErrorStateGet);
        }
    }
    /**
     * Every later read and write of this mask goes through synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pendingRequests
        flag 1 (0x2L): viewModel.monthIconState
        flag 2 (0x4L): viewModel.errorState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
