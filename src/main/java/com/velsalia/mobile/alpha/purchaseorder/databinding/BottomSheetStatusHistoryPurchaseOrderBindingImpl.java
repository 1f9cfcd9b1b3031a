/*
 * Keeps the status history list in step with the view model's warningView LiveData. Setting a view
 * model, or a change reported by that LiveData, marks dirty bits; executeBindings then reads the
 * current LiveData, moves observation slot 0 onto it and hands its list value to
 * BindingHelper.setItems for the recycler view. Bit 0x1 is a LiveData change, 0x2 a new view model
 * and 0x4 a full refresh.
 */
package com.velsalia.mobile.alpha.purchaseorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

import java.util.List;

import app.purchaseorder.detail.PurchaseOrderDetailViewModel;

import helpers.BindingHelper;

public class BottomSheetStatusHistoryPurchaseOrderBindingImpl extends BottomSheetStatusHistoryPurchaseOrderBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with the container id lands in slot 2 of the mapped array, which the
        // constructor passes on as the header.
        sViewsWithIds.put(com.velsalia.mobile.alpha.purchaseorder.R.id.container, 2);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    public long mDirtyFlags = -1L;

    public BottomSheetStatusHistoryPurchaseOrderBindingImpl(View root) {
        // Three slots: 0 is the root layout, 1 the recycler view and 2 the id-mapped view.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private BottomSheetStatusHistoryPurchaseOrderBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (HeaderBasic) bindings[2]
            , (RecyclerView) bindings[1]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (228 == variableId) {
            setViewModel((PurchaseOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(PurchaseOrderDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(228);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the only observed slot, so any other local field id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        LiveData warningView = (LiveData) object;
        // A LiveData value change arrives with fieldId 0; other field ids leave the flags
        // untouched and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PurchaseOrderDetailViewModel viewModel = this.viewModel;
        List viewModelWarningViewGetValue = null;
        MutableLiveData viewModelWarningView = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // With no view model the LiveData stays null; the registration call then drops any
                // earlier observation and the list receives null.
                if (viewModel != null) {
                    // read viewModel.warningView
                    viewModelWarningView = viewModel.warningView;
                }
                // Runs on every dirty pass, even when only the LiveData bit is set, so the
                // observation always follows whichever LiveData the current view model holds.
                updateLiveDataRegistration(0, viewModelWarningView);

                if (viewModelWarningView != null) {
                    // read viewModel.warningView.getValue()
                    viewModelWarningViewGetValue = (List) viewModelWarningView.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: setViewModel sets 0x2, and 0x2 & 0x7 is nonzero, so the new model's warning
            // list is read and passed here.
            BindingHelper.setItems(this.recyclerView, viewModelWarningViewGetValue);
        }
    }
}
