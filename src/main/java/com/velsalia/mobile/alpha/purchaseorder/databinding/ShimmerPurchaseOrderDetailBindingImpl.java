/*
 * Binds a shimmer placeholder layout to a PurchaseOrderDetailViewModel and shows or hides the root
 * ConstraintLayout from the model's loadingView LiveData. Three events request a rebind: setting
 * the model, a LiveData change reported through onFieldChange, and invalidateAll. Each sets a bit
 * in dirtyFlags first. executeBindings then takes and clears those bits, registers the current
 * LiveData as local field 0 and passes its Boolean value, or null, to viewVisible.
 */
package com.velsalia.mobile.alpha.purchaseorder.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import app.purchaseorder.detail.PurchaseOrderDetailViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

public class ShimmerPurchaseOrderDetailBindingImpl extends ShimmerPurchaseOrderDetailBinding {

    /**
     * Maps view ids in the layout to slots 1 through 27 of the array that mapBindings fills. Slot
     * 0 is the root, so 28 slots are requested. Only the root is kept in a field.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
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
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ShimmerPurchaseOrderDetailBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 28, null, sViewsWithIds));
    }
    private ShimmerPurchaseOrderDetailBindingImpl(View root, Object[] bindings) {
        // One local field is declared. It matches the single LiveData that executeBindings
        // registers at slot 0.
        super(1, root, null);
        // Slot 0 holds the root ConstraintLayout. Its tag is cleared once mapping is done, and
        // setRootTag ties this binding to root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial flags with 0x4, so a binding pass is pending before any model is
        // set. With a null model, viewVisible receives null.
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The field starts with every bit set once the super constructor returns. This
            // assignment narrows it to 0x4, which the 0x7 mask in executeBindings still catches.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 297 is the only variable id this binding accepts. Any other id returns false, and a
        // value of another type fails the cast with ClassCastException.
        if (297 == variableId) {
            setShimmerModel((PurchaseOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setShimmerModel(PurchaseOrderDetailViewModel ShimmerModel) {
        this.shimmerModel = ShimmerModel;
        synchronized(this) {
            // Flag 0x2 marks the new model. notifyPropertyChanged informs listeners on this
            // binding, and requestRebind schedules executeBindings.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(297);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the loadingView LiveData registered in executeBindings. Any
                // other local id returns false without setting a flag.
                return onChangeLoadingView((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingView(LiveData owner, int fieldId) {
        switch (fieldId) {
            // A LiveData value change arrives with field id 0. Setting flag 0x1 and returning true
            // lets the library schedule a rebind.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that lands while this pass runs
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final PurchaseOrderDetailViewModel shimmerModel = this.shimmerModel;
        Boolean loadingViewGetValue = null;
        MutableLiveData loadingViewView = null;

        // The mask 0x7 covers all three flags, so any pending bit re-reads everything. For
        // example, 0x2 & 0x7 = 0x2, which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (shimmerModel != null) {
                    // read shimmerModel.loadingView
                    loadingViewView = shimmerModel.getLoadingView();
                }
                // Registering at slot 0 replaces the previously observed LiveData with the current
                // model's. Passing null when the model is null drops the old registration.
                updateLiveDataRegistration(0, loadingViewView);


                if (loadingViewView != null) {
                    // read shimmerModel.loadingView.getValue()
                    loadingViewGetValue = (Boolean) loadingViewView.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewExtensionKt.viewVisible(this.rootLayout, loadingViewGetValue, false);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shimmerModel.loadingView
        flag 1 (0x2L): shimmerModel
        flag 2 (0x4L): null
    flag mapping end*/
}
