/*
 * Shows or hides a placeholder screen according to the loading LiveData of a
 * DeliveryOrderDetailViewModel. setLoadingState, or setVariable with id 213, stores the view model
 * and sets bit 0x2. executeBindings then reads its loading field, registers it as local field 0,
 * and passes its current Boolean to viewVisible on the root layout. When that LiveData changes,
 * onFieldChange routes local field 0 to onChangeLoadingStateLoading, which sets bit 0x1 so the
 * next pass reads the value again. mDirtyFlags holds the three bits, and the methods here read and
 * write it under synchronized(this).
 */
package com.velsalia.mobile.alpha.deliveryorder.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.deliveryorder.detail.DeliveryOrderDetailViewModel;

public class ShimmerDeliveryOrderDetailBindingImpl extends ShimmerDeliveryOrderDetailBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry gives a fixed slot from 1 to 27 to a view found by id; together with the root
        // in slot 0, that makes the 28 slots requested below.
        sViewsWithIds.put(2131362784, 1);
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
    public final ConstraintLayout mboundView0;

    public ShimmerDeliveryOrderDetailBindingImpl(View root) {
        // 28 must be at least one more than the highest slot index in sViewsWithIds, or slot 27
        // has no place in the array.
        this(root, ViewDataBinding.mapBindings(null, root, 28, null, sViewsWithIds));
    }
    private ShimmerDeliveryOrderDetailBindingImpl(View root, Object[] bindings) {
        // One local field is reserved; it is used below, with index 0, for the loading LiveData.
        super(1, root, null);
        // the placeholder views are mapped but not bound, only their types are checked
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
        // shimmerLayout sits in slot 1 and, like the other placeholders, is only cast here;
        // nothing in this class starts or stops it.
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[1];
        View boundView6 = (View) bindings[6];
        View boundView10 = (View) bindings[10];
        View boundView12 = (View) bindings[12];
        View boundView18 = (View) bindings[18];
        // The root is the only view kept as a field, because executeBindings changes its
        // visibility.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first pass with bit 0x4, so the visibility is applied and the LiveData
        // registration is updated once at the start.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes the 0x7 mask and forces both the LiveData lookup and the
                // visibility update.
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
        // Id 213 must match the id raised by setLoadingState; other ids return false.
        if (213 == variableId) {
            setLoadingState((DeliveryOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLoadingState(DeliveryOrderDetailViewModel LoadingState) {
        this.mLoadingState = LoadingState;
        synchronized(this) {
            // Bit 0x2 marks a new view model, so the next pass fetches its loading field again and
            // registers it again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the index used by updateLiveDataRegistration; a true
        // result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingStateLoading((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingStateLoading(LiveData LoadingStateLoading, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 marks a new value in the same LiveData, so the next pass reads it again
                // without needing a new view model.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other field ids are ignored and cause no rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a LiveData change or a setter call during this
            // pass leaves a bit for the next pass.
            mDirtyFlags = 0;
        }
        DeliveryOrderDetailViewModel loadingState = mLoadingState;
        java.lang.Boolean loadingStateLoadingGetValue = null;
        MutableLiveData loadingStateLoading = null;

        // Mask 0x7 accepts any of the three bits. For example, a LiveData change alone gives 0x1 &
        // 0x7 = 1 and still reruns the lookup and the registration.
        if ((dirtyFlags & 0x7L) != 0) {


            if (loadingState != null) {
                // read loadingState.loading
                loadingStateLoading = loadingState.loading;
            }
            // Registration runs even when loadingStateLoading is null, so a new or null view model
            // replaces the previous observation in slot 0; LiveData updates arrive only while the
            // binding has a lifecycle owner.
            updateLiveDataRegistration(0, loadingStateLoading);


            // A null view model, a null LiveData or a LiveData that holds no value leaves the
            // Boolean null.
            if (loadingStateLoading != null) {
                // read loadingState.loading.getValue()
                loadingStateLoadingGetValue = (java.lang.Boolean) loadingStateLoading.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The Boolean, which may be null, goes to viewVisible together with false and is
            // applied to the root layout.
            com.velsalia.mobile.core.utlis.extension.ViewExtensionKt.viewVisible(this.mboundView0, loadingStateLoadingGetValue, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingState.loading
        flag 1 (0x2L): loadingState
        flag 2 (0x4L): all bindings
    flag mapping end*/
}
