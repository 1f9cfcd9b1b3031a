/*
 * Binds a shimmer placeholder layout to a SalesReturnDetailViewModel so that the root
 * ConstraintLayout is shown only while the view model's isRefreshing LiveData holds true. The
 * constructor maps the inflated view tree through viewIndexes, hands the ShimmerFrameLayout in
 * slot 1 to the base binding and keeps the root from slot 0, while the other views are read into
 * locals and not stored. Setters and LiveData callbacks only set bits in dirtyFlags and request a
 * rebind. executeBindings later consumes those bits, subscribes to isRefreshing and applies the
 * visibility.
 */
package com.velsalia.mobile.alpha.salesreturn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.salesreturn.detail.SalesReturnDetailViewModel;

public class ShimmerSalesReturnInvoiceDetailBindingImpl extends ShimmerSalesReturnInvoiceDetailBinding {

    /**
     * Maps view ids in the layout to slots in the array that mapBindings fills; slot 0 is not
     * listed because the constructor reads the root from it.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * Bit 0x1 means isRefreshing changed, 0x2 means a new view model was set and 0x4 means
     * invalidateAll ran; the starting value -1 marks every bit dirty until the constructor's
     * invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131362796, 1);
        viewIndexes.put(2131362042, 2);
        viewIndexes.put(2131362061, 3);
        viewIndexes.put(2131362068, 4);
        viewIndexes.put(2131362071, 5);
        viewIndexes.put(2131362072, 6);
        viewIndexes.put(2131362074, 7);
        viewIndexes.put(2131362075, 8);
        viewIndexes.put(2131362077, 9);
        viewIndexes.put(2131362078, 10);
        viewIndexes.put(2131362080, 11);
        viewIndexes.put(2131362081, 12);
        viewIndexes.put(2131362083, 13);
        viewIndexes.put(2131362084, 14);
        viewIndexes.put(2131362086, 15);
        viewIndexes.put(2131362087, 16);
        viewIndexes.put(2131362044, 17);
        viewIndexes.put(2131362045, 18);
        viewIndexes.put(2131362047, 19);
        viewIndexes.put(2131362048, 20);
        viewIndexes.put(2131362050, 21);
        viewIndexes.put(2131362051, 22);
        viewIndexes.put(2131362053, 23);
        viewIndexes.put(2131362054, 24);
    }

    public ShimmerSalesReturnInvoiceDetailBindingImpl(View bindingComponent) {
        // 25 is the size of the bindings array: slot 0 for the root plus the 24 slots registered
        // in viewIndexes.
        this(bindingComponent, ViewDataBinding.mapBindings(null, bindingComponent, 25, null, viewIndexes));
    }

    private ShimmerSalesReturnInvoiceDetailBindingImpl(View bindingComponent, Object[] bindings) {
        super(null, bindingComponent, (ShimmerFrameLayout) bindings[1]);
        View vLiteShimmer31 = (View) bindings[2];
        View vLiteShimmer32 = (View) bindings[17];
        View vLiteShimmer33 = (View) bindings[18];
        View vLiteShimmer41 = (View) bindings[19];
        View vLiteShimmer42 = (View) bindings[20];
        View vLiteShimmer61 = (View) bindings[21];
        View vLiteShimmer62 = (View) bindings[22];
        View vLiteShimmer81 = (View) bindings[23];
        View vLiteShimmer82 = (View) bindings[24];
        View llItem2 = (View) bindings[3];
        View llView2 = (View) bindings[4];
        View shimmerLabel21 = (View) bindings[5];
        View shimmerLabel22 = (View) bindings[6];
        View shimmerLabel31 = (View) bindings[7];
        View shimmerLabel32 = (View) bindings[8];
        View shimmerLabel51 = (View) bindings[9];
        View shimmerLabel52 = (View) bindings[10];
        View shimmerLabel61 = (View) bindings[11];
        View shimmerLabel62 = (View) bindings[12];
        View shimmerLabel71 = (View) bindings[13];
        View shimmerLabel72 = (View) bindings[14];
        View vDivider1 = (View) bindings[15];
        View vDivider2 = (View) bindings[16];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared here before setRootTag
        // attaches this binding to the view.
        this.rootLayout.setTag(null);
        setRootTag(bindingComponent);
        // Makes the first binding pass subscribe and set the visibility even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long features, flag;
        synchronized (this) {
            // Flags are copied and reset under the lock, so a change arriving during the pass sets
            // fresh bits and schedules another pass instead of being lost.
            features = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SalesReturnDetailViewModel vm = viewModel;

        boolean isLiveData = false;
        int skeleton = 0;
        // 0x7 covers all three dirty causes, and any one of them means the subscription and
        // visibility must be recomputed.
        flag = (features & 0x7L);
        if (flag != 0) {
            MutableLiveData isRefreshing = vm != null ? vm.isRefreshing : null;
            // observe the flag in local field slot 0
            updateLiveDataRegistration(0, isRefreshing);
            // safeUnbox turns a missing view model, missing LiveData or null value into false, so
            // the root ends up hidden in those cases.
            isLiveData = ViewDataBinding.safeUnbox(isRefreshing != null ? (Boolean) isRefreshing.getValue() : null);
            if (flag != 0) {
                // Records the chosen branch in the local copy only; the later test uses just the
                // 0x7 bits.
                features |= isLiveData ? 0x10L : 0x8L;
            }
            // the placeholder is only visible while the flag is set
            skeleton = isLiveData ? 0 : 8;
        }
        if ((features & 0x7L) != 0) {
            this.rootLayout.setVisibility(skeleton);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean shouldSet = true;
        // Only variable id 241 is accepted; returning false tells the caller that any other id
        // does not belong to this binding.
        if (241 == variableId) {
            setViewModel((SalesReturnDetailViewModel) value);
        } else {
            shouldSet = false;
        }
        return shouldSet;
    }

    @Override
    public final void setViewModel(SalesReturnDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Marks the view model as replaced so the next pass registers against the new
            // instance's isRefreshing.
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(241);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces any pending bits with 0x4, which alone passes the
            // 0x7 test and forces a full pass.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object bindingType, int invalidBits) {
        // Slot 0 is the only observed field, registered in executeBindings, so other indexes
        // report no change.
        if (index != 0) {
            return false;
        }
        return onChangeViewModelIsRefreshing((MutableLiveData) bindingType, invalidBits);
    }

    private boolean onChangeViewModelIsRefreshing(MutableLiveData viewModelIsRefreshing, int fieldId) {
        // A LiveData change arrives with field id 0; it sets bit 0x1 and returns true so a rebind
        // follows, while other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
