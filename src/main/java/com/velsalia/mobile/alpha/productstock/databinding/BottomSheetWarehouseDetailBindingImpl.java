/*
 * Shows a warehouse's suspended state on primaryText, choosing one of two icons and one of two
 * strings from the detailStateLive value of a WarehouseDetailViewModel. The bits are 1 when
 * detailStateLive changed, 2 when the view model is set and 4 for a full invalidation. All three
 * take the same read-and-write path in executeBindings. The other two text views and the header
 * are held as fields but not written here.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.ViewAndDataHelper;
import com.velsalia.mobile.component.HeaderBasic;

import app.warehouse.detail.WarehouseDetailViewModel;

import warehouse.ui.ProductWarehouseDetailUiModel;

public class BottomSheetWarehouseDetailBindingImpl extends BottomSheetWarehouseDetailBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slots 2 to 9 are filled by view id lookup.
        sViewsWithIds.put(2131363647, 2);
        sViewsWithIds.put(2131363459, 3);
        sViewsWithIds.put(2131363100, 4);
        sViewsWithIds.put(2131362307, 5);
        sViewsWithIds.put(2131362968, 6);
        sViewsWithIds.put(2131362910, 7);
        sViewsWithIds.put(2131362282, 8);
        sViewsWithIds.put(2131362972, 9);
    }

    public BottomSheetWarehouseDetailBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private BottomSheetWarehouseDetailBindingImpl(View root, Object[] bindings) {
        // Slots 1, 8, 5 and 3 become the base-class fields; the rest are looked up but not kept.
        super(null, root
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[5]
            , (HeaderBasic) bindings[3]
            );
        this.primaryText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WarehouseDetailViewModel viewModel = mViewModel;
        // Mask 7 takes all three bits, so any pass rereads the state and rewrites primaryText.
        long bindingDirty = dirtyFlags & 7L;
        ProductWarehouseDetailUiModel detailState = null;
        Drawable suspendedDrawable = null;
        String suspendedText;
        if (bindingDirty != 0L) {
            LiveData viewModelDetailStateLive;
            if (viewModel != null) {
                viewModelDetailStateLive = viewModel.detailStateLive;
            } else {
                viewModelDetailStateLive = null;
            }
            boolean suspended = false;
            // Registering on every pass moves the observer to the current model's LiveData; its
            // changes set bit 1 through onFieldChange.
            updateLiveDataRegistration(0, viewModelDetailStateLive);
            if (viewModelDetailStateLive != null) {
                detailState = (ProductWarehouseDetailUiModel) viewModelDetailStateLive.getValue();
            }
            // A null model, LiveData or state leaves suspended false, so the not-suspended string
            // and icon are shown.
            if (detailState != null) {
                suspended = detailState.suspended;
            }
            if (bindingDirty != 0L) {
                dirtyFlags |= suspended ? 80L : 40L;
            }
            // The same flag picks both the string and the drawable, taken from primaryText's own
            // resources and context.
            suspendedText = primaryText.getResources().getString(suspended ? 2132017194 : 2132020482);
            suspendedDrawable = ViewAndDataHelper.loadDrawable(primaryText.getContext(), suspended ? 2131231390 : 2131231387);
        } else {
            suspendedText = null;
        }
        if ((dirtyFlags & 7L) != 0L) {
            BindingAdapters.setDrawable(this.primaryText, suspendedDrawable);
            BindingAdapters.setText(this.primaryText, suspendedText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough, since every pass checks the same mask 7.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0 is tracked, and only field id 0 marks a change.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData viewModelDetailStateLive = (MutableLiveData) object;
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
        // Only this variable id is accepted; any other returns false.
        if (359 == variableId) {
            setViewModel((WarehouseDetailViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(WarehouseDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 falls in mask 7, so a new model rereads the state and rewrites primaryText.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(359);
        requestRebind();
    }
}
