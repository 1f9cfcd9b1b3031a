/*
 * Shows the view model's errorStateView list in the RecyclerView and refreshes it when that
 * LiveData changes. setViewModel sets bit 0x2, a LiveData change sets 0x1 through onFieldChange
 * and invalidateAll assigns 0x4; executeBindings treats all three alike, re-reading the list and
 * handing it to BindingHelper.bindItems.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import app.itemreceive.detail.ReceiveDetailViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.itemreceive.R;

import helpers.BindingHelper;
import androidx.lifecycle.MutableLiveData;

public class BottomSheetStatusHistoryReceiveItemBindingImpl extends BottomSheetStatusHistoryReceiveItemBinding   {

    /**
     * Only the header is found by id, at slot 2; slot 0 is the root layout and slot 1 the tagged
     * RecyclerView.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
    }

    public BottomSheetStatusHistoryReceiveItemBindingImpl(View root) {
        // 3 slots cover indices 0 to 2.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private BottomSheetStatusHistoryReceiveItemBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (com.velsalia.mobile.component.HeaderBasic) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which lies inside the 0x7 mask, so the next executeBindings binds
                // the list even if no view model has been set.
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
        // Only variable id 228 is accepted, the id that setViewModel announces; other ids return
        // false.
        if (228 == variableId) {
            setViewModel((ReceiveDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ReceiveDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(228);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the errorStateView registration made in executeBindings; only fieldId 0 sets a
        // dirty bit and returns true.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            this.mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReceiveDetailViewModel viewModel = mViewModel;
        java.util.List viewModelErrorStateViewGetValue = null;
        MutableLiveData viewModelErrorStateView = null;

        // Mask 0x7 spans every bit, so any change at all re-reads errorStateView; there is no
        // finer split.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.errorStateView
                        viewModelErrorStateView = viewModel.errorStateView;
                    }
                    // Registering here moves the observer to the current view model's LiveData, so
                    // later list updates reach onFieldChange as slot 0.
                    updateLiveDataRegistration(0, viewModelErrorStateView);


                    if (viewModelErrorStateView != null) {
                        // read viewModel.errorStateView.getValue()
                        viewModelErrorStateViewGetValue = (java.util.List) viewModelErrorStateView.getValue();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list passed on is null when the view model, its LiveData or the value is null.
            BindingHelper.bindItems(this.recyclerView, viewModelErrorStateViewGetValue);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorStateView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
