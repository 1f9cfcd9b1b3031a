/*
 * Shows the invoice list shimmer root from the view model's isFirstLoad LiveData. The constructor
 * also binds each included shimmer row that is present. setViewModel and changes to that LiveData
 * each set a dirty bit and request a rebind. executeBindings clears the bits under the lock, moves
 * the slot-0 observer to the current LiveData and passes its raw value to
 * ViewExtensionKt.viewVisible. Dirty bits: 0x1 means isFirstLoad changed, 0x2 means the view model
 * was set and 0x4 means a full rebind.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import app.salesinvoice.list.InvoiceAllViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.velsalia.mobile.component.databinding.ItemShimmerListTwoWithIconNewUiBinding;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerSalesInvoiceAllBindingImpl extends ShimmerSalesInvoiceAllBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131364096, 2);
        sViewsWithIds.put(2131364097, 3);
        sViewsWithIds.put(2131364098, 4);
        sViewsWithIds.put(2131364099, 5);
        sViewsWithIds.put(2131364100, 6);
        sViewsWithIds.put(2131362784, 7);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public ShimmerSalesInvoiceAllBindingImpl(final View root) {
        // Uses 8 slots. The root is at 0, and slot 1 holds a LinearLayout that is not in the id
        // table. The table's ids fill slots 2 to 7.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private ShimmerSalesInvoiceAllBindingImpl(final View root, final Object[] bindings) {
        // One observable slot, which holds the isFirstLoad LiveData registered in executeBindings.
        super(1, root, null);
        // Slot 7 is cast to ShimmerFrameLayout only as a type check, and the value is not kept.
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[7];
        // binds the included shimmer items that are present
        Object item1 = bindings[2];
        // Slots 2 to 6 may be null when the layout lacks that row, so each row is bound only if
        // present, and the returned bindings are not kept.
        if (item1 != null) {
            ItemShimmerListTwoWithIconNewUiBinding.bind((View) item1);
        }
        Object item2 = bindings[3];
        if (item2 != null) {
            ItemShimmerListTwoWithIconNewUiBinding.bind((View) item2);
        }
        Object item3 = bindings[4];
        if (item3 != null) {
            ItemShimmerListTwoWithIconNewUiBinding.bind((View) item3);
        }
        Object item4 = bindings[5];
        if (item4 != null) {
            ItemShimmerListTwoWithIconNewUiBinding.bind((View) item4);
        }
        Object item5 = bindings[6];
        if (item5 != null) {
            ItemShimmerListTwoWithIconNewUiBinding.bind((View) item5);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags of the root and of the slot-1 LinearLayout once mapBindings has read
        // them.
        this.rootLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Records this binding on the root, so a later bind on that view returns it.
        setRootTag(root);
        // Queues the first pass, so the root's visibility is set even before a view model is
        // given.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns 0x4 instead of ORing it. That bit lies within the 0x7 mask, so the next pass
            // re-reads everything.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Runs when the observed isFirstLoad LiveData changes. Field id 0 sets the 0x1 bit, and
     * returning true makes the base class request a rebind. Other ids are ignored.
     */
    private boolean onChangeViewModelIsFirstLoad(final LiveData<Boolean> viewModelIsFirstLoad, final int fieldId) {
        // 0 is the id for all properties
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFirstLoad((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void setViewModel(final InvoiceAllViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Notifies listeners under the variable id that setVariable checks. The rebind then
        // observes the new view model's LiveData.
        notifyPropertyChanged(317);
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Other ids return false, so the caller knows the variable is not part of this layout. A
        // wrong value type with this id fails the cast.
        if (317 == variableId) {
            setViewModel((InvoiceAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // The bits are read and cleared under one lock, so a change that arrives mid-pass
            // queues another pass.
            this.mDirtyFlags = 0L;
        }
        LiveData<Boolean> viewModelIsFirstLoad = null;
        Boolean viewModelIsFirstLoadGetValue = null;
        InvoiceAllViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel != null ? viewModel.isFirstLoad : null
            viewModelIsFirstLoad = ((viewModel) != (null)) ? viewModel.isFirstLoad : null;

            // Moves the slot-0 observer to the current LiveData, so a replaced view model's
            // LiveData no longer triggers rebinds. Changes are delivered only while the binding
            // has a lifecycle owner.
            updateLiveDataRegistration(0, viewModelIsFirstLoad);

            // read viewModel.isFirstLoad.getValue()
            if (viewModelIsFirstLoad != null) {
                viewModelIsFirstLoadGetValue = viewModelIsFirstLoad.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Unlike the other shimmer bindings, the Boolean is not unboxed here. A null view
            // model, a null LiveData or an unset value all pass null to viewVisible.
            ViewExtensionKt.viewVisible(rootLayout, viewModelIsFirstLoadGetValue, false);
        }
    }
}
