/*
 * Binds a bottom-sheet layout with a header and a status list to a DeliveryOrderDetailViewModel.
 * It feeds the list held in the view model's statusHistory LiveData into the RecyclerView through
 * BindingHelper.setItems. Setting the view model, a change of that LiveData's value, and
 * invalidateAll each set their own bit in mDirtyFlags and, through the setter or the library, lead
 * to a rebind. executeBindings then takes and clears those bits, registers the current LiveData
 * and pushes its value to the list.
 */
package com.velsalia.mobile.alpha.deliveryorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

import helpers.BindingHelper;

import java.util.List;

import app.deliveryorder.detail.DeliveryOrderDetailViewModel;

public class BottomSheetStatusHistoryDeliveryOrderBindingImpl extends BottomSheetStatusHistoryDeliveryOrderBinding {

    /**
     * Maps the header's view id to slot 2 of the bindings array, so mapBindings finds the header
     * by id instead of by tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: notice changed, bit 1: view model changed, bit 2: full rebind
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363475, 2);
    }

    public BottomSheetStatusHistoryDeliveryOrderBindingImpl(View root) {
        // Maps the root's views into a three-slot array: slot 0 is the root layout, slot 1 the
        // tagged status list and slot 2 the header found through sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private BottomSheetStatusHistoryDeliveryOrderBindingImpl(View root, Object[] bindings) {
        super(null, root, (HeaderBasic) bindings[2], (RecyclerView) bindings[1]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.statusList.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1, and invalidateAll narrows it to 4, the full-rebind bit. The
        // first pass therefore still runs and passes null to the list while no view model is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A setter that runs during binding sets
        // fresh bits and asks for another pass, and those bits are not wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DeliveryOrderDetailViewModel viewModel = this.viewModel;
        // Mask 7 covers all three bits. For example, after only a LiveData change dirtyFlags is 1,
        // and 1 & 7 = 1, so the list is rebound.
        long changedFlags = dirtyFlags & 7L;
        List viewModelNoticeGetValue = null;
        if (changedFlags != 0L) {
            MutableLiveData viewModelNotice;
            if (viewModel != null) {
                viewModelNotice = viewModel.statusHistory;
            } else {
                viewModelNotice = null;
            }
            // Registers the LiveData at local field 0, the only slot onFieldChange reacts to. With
            // a null view model, null is registered and the list receives null.
            updateLiveDataRegistration(0, viewModelNotice);
            if (viewModelNotice != null) {
                viewModelNoticeGetValue = (List) viewModelNotice.getValue();
            }
        }
        if (changedFlags != 0L) {
            BindingHelper.setItems(this.statusList, viewModelNoticeGetValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the registered statusHistory LiveData, is handled. Any other slot
        // reports no change.
        if (localFieldId != 0) {
            return false;
        }
        LiveData notice = (LiveData) object;
        // Field id 0 marks a change of the observed value. It sets bit 0 so the next
        // executeBindings reads getValue again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Accepts only the id that setViewModel also passes to notifyPropertyChanged. Any other id
        // returns false and is not stored.
        if (228 == variableId) {
            setViewModel((DeliveryOrderDetailViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(DeliveryOrderDetailViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 1 is set before requestRebind, so the scheduled pass sees the new view model and
        // registers its LiveData instead of the old one.
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(228);
        requestRebind();
    }
}
