/*
 * Shows the invoice detail shimmer root only while the view model's isSharePending LiveData holds
 * true and hides it with GONE otherwise. setViewModel and changes to that LiveData each set a
 * dirty bit and request a rebind. executeBindings clears the bits under the lock, moves the slot-0
 * observer to the current LiveData and applies the visibility. Dirty bits: 0x1 means
 * isSharePending changed, 0x2 means the view model was set and 0x4 means a full rebind.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.facebook.shimmer.ShimmerFrameLayout;

import salesinvoice.detail.SalesInvoiceDetailViewModel;

public class ShimmerInvoiceDetailBindingImpl extends ShimmerInvoiceDetailBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362785, 1);
        sViewsWithIds.put(2131362042, 2);
        sViewsWithIds.put(2131362061, 3);
        sViewsWithIds.put(2131362068, 4);
        sViewsWithIds.put(2131362070, 5);
        sViewsWithIds.put(2131362963, 6);
        sViewsWithIds.put(2131362073, 7);
        sViewsWithIds.put(2131362076, 8);
        sViewsWithIds.put(2131362079, 9);
        sViewsWithIds.put(2131362964, 10);
        sViewsWithIds.put(2131362082, 11);
        sViewsWithIds.put(2131362966, 12);
        sViewsWithIds.put(2131362085, 13);
        sViewsWithIds.put(2131362043, 14);
        sViewsWithIds.put(2131362046, 15);
        sViewsWithIds.put(2131362049, 16);
        sViewsWithIds.put(2131362052, 17);
        sViewsWithIds.put(2131362967, 18);
        sViewsWithIds.put(2131362055, 19);
        sViewsWithIds.put(2131362056, 20);
        sViewsWithIds.put(2131362057, 21);
        sViewsWithIds.put(2131362058, 22);
        sViewsWithIds.put(2131362059, 23);
        sViewsWithIds.put(2131362060, 24);
        sViewsWithIds.put(2131362062, 25);
        sViewsWithIds.put(2131362063, 26);
        sViewsWithIds.put(2131362064, 27);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public ShimmerInvoiceDetailBindingImpl(final View root) {
        // mapBindings fills 28 slots: the root at 0 and the 27 ids in the table at 1 to 27. A view
        // that is not found leaves its slot null.
        this(root, ViewDataBinding.mapBindings(null, root, 28, null, sViewsWithIds));
    }

    private ShimmerInvoiceDetailBindingImpl(final View root, final Object[] bindings) {
        // One observable slot, which is used by updateLiveDataRegistration(0, ...) and by case 0
        // of onFieldChange.
        super(1, root, null);
        // type checks of the views that have no own field
        View boundView2 = (View) bindings[2];
        View boundView14 = (View) bindings[14];
        View boundView15 = (View) bindings[15];
        View boundView16 = (View) bindings[16];
        View boundView17 = (View) bindings[17];
        View boundView19 = (View) bindings[19];
        View boundView20 = (View) bindings[20];
        View boundView21 = (View) bindings[21];
        View boundView22 = (View) bindings[22];
        View boundView23 = (View) bindings[23];
        View boundView24 = (View) bindings[24];
        View boundView3 = (View) bindings[3];
        View boundView25 = (View) bindings[25];
        View boundView26 = (View) bindings[26];
        View boundView27 = (View) bindings[27];
        View boundView4 = (View) bindings[4];
        View boundView5 = (View) bindings[5];
        View boundView7 = (View) bindings[7];
        View boundView8 = (View) bindings[8];
        View boundView9 = (View) bindings[9];
        View boundView11 = (View) bindings[11];
        View boundView13 = (View) bindings[13];
        // Slot 1 must be a ShimmerFrameLayout, or construction fails on the cast. The value is not
        // stored.
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[1];
        View boundView6 = (View) bindings[6];
        View boundView10 = (View) bindings[10];
        View boundView12 = (View) bindings[12];
        View boundView18 = (View) bindings[18];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag once mapBindings has read it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns this
        // instance.
        setRootTag(root);
        // Queues the first pass, so the root is hidden until a view model with a true
        // isSharePending arrives.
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
            // re-reads the view model.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Runs when the observed isSharePending LiveData changes. Field id 0 sets the 0x1 bit, and
     * returning true makes the base class request a rebind. Other field ids return false and
     * change nothing.
     */
    private boolean onChangeViewModelIsSharePending(final LiveData<Boolean> viewModelIsSharePending, final int fieldId) {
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
        // Only slot 0 exists. Any other localFieldId falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSharePending((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void setViewModel(final SalesInvoiceDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Notifies listeners under the id that setVariable checks. The following rebind moves the
        // observer to the new view model's LiveData.
        notifyPropertyChanged(241);
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Other ids return false, which tells the caller this layout lacks that variable. A wrong
        // value type with this id fails the cast.
        if (241 == variableId) {
            setViewModel((SalesInvoiceDetailViewModel) variable);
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
            // Taking and clearing the bits in one locked step means a change that arrives during
            // the pass queues another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SalesInvoiceDetailViewModel viewModel = this.viewModel;
        long changedFlags = dirtyFlags & 0x7L;
        int visibility = 0;

        if (changedFlags != 0) {
            LiveData<Boolean> viewModelIsSharePending;
            // read viewModel != null ? viewModel.isSharePending : null
            viewModelIsSharePending = ((viewModel) != (null)) ? viewModel.isSharePending : null;

            // Moves the slot-0 observer to the current LiveData, so a replaced view model's
            // LiveData stops triggering rebinds. LiveData changes arrive only while the binding
            // has a lifecycle owner set.
            updateLiveDataRegistration(0, viewModelIsSharePending);

            // read safeUnbox(viewModel.isSharePending.getValue())
            boolean viewModelIsSharePendingGetValue = ViewDataBinding.safeUnbox(viewModelIsSharePending != null ? viewModelIsSharePending.getValue() : null);
            if (changedFlags != 0) {
                if (viewModelIsSharePendingGetValue) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // safeUnbox maps null to false. A null view model, a null LiveData or an unset value
            // therefore gives GONE, and only true leaves 0, which is View.VISIBLE.
            if (!viewModelIsSharePendingGetValue) {
                visibility = View.GONE;
            }
        }
        // Example: a change from the LiveData leaves the bits at 0x1, and 0x1 & 0x7 is non-zero,
        // so the root's visibility is updated.
        if ((dirtyFlags & 0x7L) != 0) {
            this.rootLayout.setVisibility(visibility);
        }
    }
}
