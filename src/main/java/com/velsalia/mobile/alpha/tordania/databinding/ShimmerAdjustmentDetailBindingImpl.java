/*
 * Binds the adjustment detail shimmer placeholder to TordaNiaViewModel. Its only bound value is
 * the productDetail LiveData, read as a Boolean, which drives the root layout's visibility. A
 * change in that LiveData, a new view model or a full invalidation sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then re-registers the observer and updates the visibility.
 */
package com.velsalia.mobile.alpha.tordania.databinding;

import app.tordania.ui.TordaNiaViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

public class ShimmerAdjustmentDetailBindingImpl extends ShimmerAdjustmentDetailBinding  {

    /**
     * Twenty-four view ids map to slots 1 to 24; mapBindings fills those slots, but no field keeps
     * them.
     */
    public static final SparseIntArray viewIdToIndexMap;
    static {
        viewIdToIndexMap = new SparseIntArray();
        viewIdToIndexMap.put(2131362784, 1);
        viewIdToIndexMap.put(2131362042, 2);
        viewIdToIndexMap.put(2131362061, 3);
        viewIdToIndexMap.put(2131362068, 4);
        viewIdToIndexMap.put(2131362071, 5);
        viewIdToIndexMap.put(2131362072, 6);
        viewIdToIndexMap.put(2131362074, 7);
        viewIdToIndexMap.put(2131362075, 8);
        viewIdToIndexMap.put(2131362077, 9);
        viewIdToIndexMap.put(2131362078, 10);
        viewIdToIndexMap.put(2131362080, 11);
        viewIdToIndexMap.put(2131362081, 12);
        viewIdToIndexMap.put(2131362083, 13);
        viewIdToIndexMap.put(2131362084, 14);
        viewIdToIndexMap.put(2131362086, 15);
        viewIdToIndexMap.put(2131362087, 16);
        viewIdToIndexMap.put(2131362044, 17);
        viewIdToIndexMap.put(2131362045, 18);
        viewIdToIndexMap.put(2131362047, 19);
        viewIdToIndexMap.put(2131362048, 20);
        viewIdToIndexMap.put(2131362050, 21);
        viewIdToIndexMap.put(2131362051, 22);
        viewIdToIndexMap.put(2131362053, 23);
        viewIdToIndexMap.put(2131362054, 24);
    }
    // views
    public final ConstraintLayout rootLayout;

    public ShimmerAdjustmentDetailBindingImpl(View root) {
        // 25 slots: the root at 0 plus the 24 views mapped by id.
        this(root, ViewDataBinding.mapBindings(null, root, 25, null, viewIdToIndexMap));
    }
    private ShimmerAdjustmentDetailBindingImpl(View root, Object[] bindings) {
        super(1, root, null);
        // Only the root layout is kept, and its mapping tag is cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass flag and lies inside the 0x7 mask used by executeBindings.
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
        // Only variable id 190 sets the view model; any other id returns false.
        if (190 == variableId) {
            setViewModel((TordaNiaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(TordaNiaViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // A new view model sets 0x2, which also falls in 0x7, so the LiveData registration is
            // redone against the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only index 0, the productDetail LiveData registered in executeBindings, is observed; any
        // other index is ignored.
        if (localFieldId != 0) {
            return false;
        }
        // fieldId 0 is a whole-value change, and the lock keeps this update from racing the
        // snapshot taken in executeBindings.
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so updates that arrive during the pass are kept for
            // the next one.
            mDirtyFlags = 0;
        }
        TordaNiaViewModel viewModel = mViewModel;
        // 0x7 covers all three flags, so every reason to rebind leads to the same read and the
        // same visibility update.
        long changedFlags = dirtyFlags & 0x7L;
        Boolean viewModelProductDetailValue = null;

        if (changedFlags != 0) {
            LiveData viewModelProductDetail;
            // read viewModel != null ? viewModel.productDetail : null
            if (viewModel != null) {
                viewModelProductDetail = viewModel.productDetail;
            } else {
                viewModelProductDetail = null;
            }
            // With a null view model, slot 0 is unregistered and the value stays null.
            updateLiveDataRegistration(0, viewModelProductDetail);
            if (viewModelProductDetail != null) {
                viewModelProductDetailValue = (Boolean) viewModelProductDetail.getValue();
            }
        }
        if (changedFlags != 0) {
            // When there is no view model, no LiveData or no value yet, null is what reaches the
            // visibility helper.
            ViewExtensionKt.viewVisible(this.rootLayout, viewModelProductDetailValue, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.productDetail
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
