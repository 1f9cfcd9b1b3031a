/*
 * Keeps the status list of the status-history sheet filled from the view model's toastEventLive
 * LiveData. The observer callback and setViewModel only set dirty bits. executeBindings then reads
 * the current list and hands it, together with statusList, to BindingHelper.setItems. Bit 1 is the
 * LiveData, 2 the view model and 4 a full refresh.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

import java.util.List;

import helpers.BindingHelper;

import salesinvoice.detail.SalesInvoiceDetailViewModel;

public class BottomSheetStatusHistorySalesInvoiceBindingImpl extends BottomSheetStatusHistorySalesInvoiceBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Only the header is located by id; statusList is placed by its tag.
        sViewsWithIds.put(2131363475, 2);
    }

    public BottomSheetStatusHistorySalesInvoiceBindingImpl(View view) {
        // Three slots: the root at 0, statusList at 1 and the header at 2.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private BottomSheetStatusHistorySalesInvoiceBindingImpl(View view, Object[] bindings) {
        super(null, view, (HeaderBasic) bindings[2], (RecyclerView) bindings[1]);

        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.statusList.setTag(null);
        setRootTag(view);
        // Sets bit 4 so the first pass loads the list.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        List viewModelToastEvent = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SalesInvoiceDetailViewModel viewModelObj = viewModel;
        // 7 covers all three bits, so any change re-reads the list; with a single input, no finer
        // masks are needed.
        long dirtyFlagsA = dirtyFlags & 7L;
        if (dirtyFlagsA != 0) {
            MutableLiveData toastEvent = viewModelObj != null ? viewModelObj.toastEventLive : null;
            // Slot 0; moves observation to the current view model's LiveData, whose changes come
            // back through onFieldChange.
            updateLiveDataRegistration(0, toastEvent);
            // A null view model, LiveData or value passes null as the item list.
            viewModelToastEvent = toastEvent != null ? (List) toastEvent.getValue() : null;
        }
        if (dirtyFlagsA != 0) {
            BindingHelper.setItems(this.statusList, viewModelToastEvent);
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
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean variableSet = false;
        // Only slot 0 is registered; its whole-object change (fieldId 0) sets bit 1 and returns
        // true, and anything else returns false.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                variableSet = true;
            }
        }
        return variableSet;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 228 is handled, the same id setViewModel reports through notifyPropertyChanged.
        if (228 == variableId) {
            setViewModel((SalesInvoiceDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(SalesInvoiceDetailViewModel viewModel) {
        // Stored before bit 2 is set, so the next pass observes the new model's list.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(228);
        requestRebind();
    }
}
