/*
 * Shows the view model's search query as the branch-selection header's title and keeps it current.
 * Flag value 1 marks a query change, 2 a new view model and 4 invalidate-all. executeBindings
 * takes and clears these flags. When any of them is set, it re-registers the query LiveData in
 * slot 0, reads its value and passes it to TextBindingAdapter.setHeaderTitle.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.productlist.ProductStockViewModel;

import com.velsalia.mobile.component.HeaderBasic;

import binding.TextBindingAdapter;

public class BottomSheetBranchSelectionProductStockBindingImpl extends BottomSheetBranchSelectionProductStockBinding {

    /**
     * Ids for the image view (2) and the recycler view (3), which are found by id and get no field
     * of their own.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363648, 2);
        sViewsWithIds.put(2131364744, 3);
    }

    public BottomSheetBranchSelectionProductStockBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private BottomSheetBranchSelectionProductStockBindingImpl(View root, Object[] bindings) {
        super(null, root, (HeaderBasic) bindings[1]);
        // Views without their own field; cast only to check their types.
        AppCompatImageView imageView = (AppCompatImageView) bindings[2];
        RecyclerView recyclerView = (RecyclerView) bindings[3];
        this.header.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProductStockViewModel viewModel = this.viewModel;
        // Mask 7 covers all three flags, so any of them re-reads the query. With no model or
        // LiveData, the header receives null.
        long searchQueryDirty = dirtyFlags & 7L;
        String searchQuery = null;
        if (searchQueryDirty != 0L) {
            MutableLiveData searchQueryLive;
            if (viewModel != null) {
                searchQueryLive = viewModel.searchQuery;
            } else {
                searchQueryLive = null;
            }
            updateLiveDataRegistration(0, searchQueryLive);
            if (searchQueryLive != null) {
                searchQuery = (String) searchQueryLive.getValue();
            }
        }
        if (searchQueryDirty != 0L) {
            TextBindingAdapter.setHeaderTitle(this.header, searchQuery);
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
            // 4 alone is enough, since mask 7 includes it.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Only slot 0 exists. fieldId 0 sets flag 1 and reports a change; anything else returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData liveData = (MutableLiveData) object;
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
        boolean handled;
        // Id 200 writes the field directly, with no setter. It then sets flag 2, notifies property
        // observers and requests a rebind.
        if (200 == variableId) {
            viewModel = (ProductStockViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(200);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
