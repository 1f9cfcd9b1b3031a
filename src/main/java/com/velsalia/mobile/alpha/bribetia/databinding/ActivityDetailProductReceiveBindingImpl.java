/*
 * Binds the product receive detail layout to a ProductReceiveViewModel and shows the items list
 * only while the view model's loading state holds true. Construction maps the inflated tree into a
 * 40-slot array, pulls each view out by index for the parent constructor, and registers the
 * included shimmer layout as a contained binding. setVariable, onFieldChange and invalidateAll
 * only set bits in dirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits under the same lock and applies the changes. The included shimmer binding is invalidated,
 * checked and executed together with this one.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;


import app.listener.ProductReceiveViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ActivityDetailProductReceiveBindingImpl extends ActivityDetailProductReceiveBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    public static final SparseIntArray VIEWS_WITH_IDS;
    // Bits: 1 = viewModel.loadingState, 2 = shimmer include, 4 = viewModel, 8 = invalidate all
    public long dirtyFlags;

    static {
        // The slot count of 40 matches the array that mapBindings fills; setIncludes says the view
        // at index 1 contains the shimmer_detail_product_receive include, whose binding is stored
        // at index 3.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(40);
        INCLUDED_LAYOUTS = includedLayouts;
        String[] strArr = {"shimmer_detail_product_receive"};
        includedLayouts.setIncludes(1, strArr, new int[]{3}, new int[]{2131559554});
        // Maps each view id in the layout to a slot index from 4 to 39, so mapBindings knows where
        // to store views that have ids but no binding expressions.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(2131365839, 4);
        sparseIntArray.put(2131364853, 5);
        sparseIntArray.put(2131364960, 6);
        sparseIntArray.put(2131364152, 7);
        sparseIntArray.put(2131365501, 8);
        sparseIntArray.put(2131365240, 9);
        sparseIntArray.put(2131362968, 10);
        sparseIntArray.put(2131363693, 11);
        sparseIntArray.put(2131365313, 12);
        sparseIntArray.put(2131365314, 13);
        sparseIntArray.put(2131365710, 14);
        sparseIntArray.put(2131365711, 15);
        sparseIntArray.put(2131362972, 16);
        sparseIntArray.put(2131363427, 17);
        sparseIntArray.put(2131363659, 18);
        sparseIntArray.put(2131365564, 19);
        sparseIntArray.put(2131365167, 20);
        sparseIntArray.put(2131365166, 21);
        sparseIntArray.put(2131364417, 22);
        sparseIntArray.put(2131365249, 23);
        sparseIntArray.put(2131365248, 24);
        sparseIntArray.put(2131365210, 25);
        sparseIntArray.put(2131365209, 26);
        sparseIntArray.put(2131364345, 27);
        sparseIntArray.put(2131362806, 28);
        sparseIntArray.put(2131361933, 29);
        sparseIntArray.put(2131362971, 30);
        sparseIntArray.put(2131364735, 31);
        sparseIntArray.put(2131365365, 32);
        sparseIntArray.put(2131363607, 33);
        sparseIntArray.put(2131362976, 34);
        sparseIntArray.put(2131362688, 35);
        sparseIntArray.put(2131362977, 36);
        sparseIntArray.put(2131365743, 37);
        sparseIntArray.put(2131363428, 38);
        sparseIntArray.put(2131365742, 39);
    }

    public ActivityDetailProductReceiveBindingImpl(View view) {
        // mapBindings walks the tree once and fills a 40-entry Object array using the two static
        // tables; an entry stays null if its view is not found.
        this(view, ViewDataBinding.mapBindings(null, view, 40, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private ActivityDetailProductReceiveBindingImpl(View view, Object[] objArr) {

        // Every index here must agree with the static tables: for example, index 3 is the include
        // binding and index 6 the shimmer frame. A wrong index gives a ClassCastException or the
        // wrong view.
        super(null, view, (ShimmerDetailProductReceiveBinding) objArr[3], (View) objArr[34], (AppCompatImageView) objArr[33], (ConstraintLayout) objArr[7], (MultiAttachment) objArr[27], (Group) objArr[22], (RecyclerView) objArr[2], (RecyclerView) objArr[31], (ShimmerFrameLayout) objArr[6], (AppCompatTextView) objArr[21], (AppCompatTextView) objArr[26], (AppCompatTextView) objArr[9], (AppCompatTextView) objArr[24], (AppCompatTextView) objArr[13], (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[19], (AppCompatTextView) objArr[15], (AppCompatTextView) objArr[39], (AppBarWithOneButton) objArr[4]);

        // Starts with every bit set; invalidateAll below then replaces the value with 8, the
        // invalidate-all bit.
        this.dirtyFlags = -1;


        ViewDataBinding shimmerDetailProductReceiveBinding = this.shimmerDetailProductReceive;
        if (shimmerDetailProductReceiveBinding != null) {
            setContainedBinding(shimmerDetailProductReceiveBinding);
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        ((ConstraintLayout) objArr[1]).setTag(null);
        this.itemsRecyclerView.setTag(null);
        setRootTag(view);
        // Forces the first executeBindings to apply every expression.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j10;

        // Copying and zeroing the flags under the lock means changes that arrive during the rest
        // of this method set new bits for the next pass instead of being lost.
        synchronized (this) {
            j10 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductReceiveViewModel productReceiveViewModel = this.viewModel;
        int i9 = 0;
        // 13 combines bits 1, 4 and 8, so visibility is recomputed when the loading state, the
        // view model or everything was marked dirty.
        long j11 = j10 & 13;
        if (j11 != 0) {
            MutableLiveData readOnlyLiveData = productReceiveViewModel != null ? productReceiveViewModel.loadingState : null;
            // Re-registers slot 0 on the current loadingState; passing null when the view model is
            // null drops any previous observer.
            updateLiveDataRegistration(0, readOnlyLiveData);
            // A null view model, null LiveData or null value all unbox to false. For example, a
            // value of true keeps i9 at 0 (VISIBLE), while false or null sets it to 8 (GONE).
            boolean l02 = ViewDataBinding.safeUnbox(readOnlyLiveData != null ? (Boolean) readOnlyLiveData.getValue() : null);
            if (j11 != 0) {
                j10 |= l02 ? 32L : 16L;
            }
            if (!l02) {
                i9 = 8;
            }
        }
        if ((j10 & 12) != 0) {
            this.shimmerDetailProductReceive.getClass();
        }
        // Uses the same mask as above, so visibility is written only in a pass that computed i9;
        // otherwise the list keeps its last visibility.
        if ((j10 & 13) != 0) {
            this.itemsRecyclerView.setVisibility(i9);
        }

        // The include's pending bindings run after this binding's own, on every pass.
        executeBindingsOn(this.shimmerDetailProductReceive);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if either this binding or the included shimmer binding has dirty
            // bits.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.shimmerDetailProductReceive.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, since bit 8 already covers every other bit.
            this.dirtyFlags = 8L;
        }
        this.shimmerDetailProductReceive.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i9, Object obj, int i10) {

        // Slot 0 is the loading state LiveData registered in executeBindings; returning true makes
        // the base class schedule a rebind.
        if (i9 == 0) {
            LiveData liveData = (LiveData) obj;
            return onChangeViewModelLoadingState(i10);
        }
        if (i9 != 1) {
            return false;
        }

        ShimmerDetailProductReceiveBinding binding = (ShimmerDetailProductReceiveBinding) obj;
        boolean changed = false;
        // Only field id 0, a change of the whole included binding, marks bit 2; any other field id
        // of the include returns false.
        if (i10 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int i9, Object obj) {
        // Only variable id 220 is accepted, and it stores viewModel; any other id returns false,
        // telling the caller the variable is not part of this layout.
        if (220 != i9) {
            return false;
        }
        this.viewModel = (ProductReceiveViewModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(220);
        requestRebind();
        return true;
    }

    /**
     * Only field id 0 marks bit 1 and reports a change; any other id returns false and leaves the
     * flags unchanged.
     */
    public final boolean onChangeViewModelLoadingState(int i9) {
        if (i9 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }
}
