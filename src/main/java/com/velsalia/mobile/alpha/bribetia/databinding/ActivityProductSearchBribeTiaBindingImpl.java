/*
 * Keeps the product search screen's views in step with ProductSearchViewModel: five LiveData
 * fields toggle list, shimmer and text visibility and supply the search bar's text. Changes reach
 * onFieldChange, which sets one bit per field in mDirtyFlags. executeBindings snapshots and clears
 * those bits under the lock, recomputes only the groups whose bits are set and applies the results
 * to the views. A full rebind also attaches appBarSearchPageSearch as the search bar's text-change
 * listener.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.inverse.BindingValueSyncer;

import app.productsearch.ProductSearchViewModel;

import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;

import helpers.BindingHelper;

public class ActivityProductSearchBribeTiaBindingImpl extends ActivityProductSearchBribeTiaBinding {

    /**
     * Created once per binding and handed to the search bar only during a full rebind, so the same
     * instance serves for the binding's lifetime.
     */
    public final BindingValueSyncer appBarSearchPageSearch = new BindingValueSyncer(this, 19);
    // Dirty bits: 0x1..0x10 observed fields in registration order, 0x20 view model, 0x40 full rebind.
    public long mDirtyFlags = -1L;

    public ActivityProductSearchBribeTiaBindingImpl(View root) {
        // Seven slots and no include or id tables: every view in this layout is located by its
        // tag.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, null));
    }

    private ActivityProductSearchBribeTiaBindingImpl(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[6]
            , (RecyclerView) bindings[3]
            , (ShimmerListTwoLine) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppBarSearch) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags are cleared after mapping so the views no longer carry the layout markers.
        this.firstRecyclerView.setTag(null);
        this.secondRecyclerView.setTag(null);
        this.shimmerList.setTag(null);
        this.emptyTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.appBarSearch.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with only the full-rebind bit 0x40 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock; a change arriving mid-pass sets new bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductSearchViewModel viewModel = this.viewModel;
        int searchingVisibility = 0;
        int scanningVisibility = 0;
        String searchText = null;
        int hasProductsVisibility = 0;
        int showEmptyVisibility = 0;

        // 0x7f covers every field bit, the view-model bit 0x20 and the full-rebind bit 0x40; each
        // group then tests its own bit together with 0x20|0x40, for example 0x61 for isSearching.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                MutableLiveData isSearching = viewModel != null ? viewModel.isSearching : null;
                updateLiveDataRegistration(0, isSearching);
                // A null view model or null value unboxes to false, so the shimmer list stays 8
                // (GONE) until isSearching holds true.
                boolean searching = ViewDataBinding.safeUnbox(isSearching != null ? (Boolean) isSearching.getValue() : null);
                dirtyFlags |= searching ? 0x100L : 0x80L;
                searchingVisibility = searching ? 0 : 8;
            }

            if ((dirtyFlags & 0x62L) != 0) {
                MutableLiveData isScanning = viewModel != null ? viewModel.isScanning : null;
                updateLiveDataRegistration(1, isScanning);
                // One scanning flag drives two views: secondRecyclerView and emptyTextView are
                // shown or hidden together.
                boolean scanning = ViewDataBinding.safeUnbox(isScanning != null ? (Boolean) isScanning.getValue() : null);
                dirtyFlags |= scanning ? 0x1000L : 0x800L;
                scanningVisibility = scanning ? 0 : 8;
            }

            if ((dirtyFlags & 0x64L) != 0) {
                MutableLiveData searchTextData = viewModel != null ? viewModel.searchQuery : null;
                updateLiveDataRegistration(2, searchTextData);
                // Kept as a nullable String and passed unchanged to BindingHelper.setSearchText.
                searchText = searchTextData != null ? (String) searchTextData.getValue() : null;
            }

            if ((dirtyFlags & 0x68L) != 0) {
                MutableLiveData hasProducts = viewModel != null ? viewModel.hasProducts : null;
                updateLiveDataRegistration(3, hasProducts);
                boolean productsPresent = ViewDataBinding.safeUnbox(hasProducts != null ? (Boolean) hasProducts.getValue() : null);
                dirtyFlags |= productsPresent ? 0x400L : 0x200L;
                hasProductsVisibility = productsPresent ? 0 : 8;
            }

            if ((dirtyFlags & 0x70L) != 0) {
                MutableLiveData showEmpty = viewModel != null ? viewModel.showEmpty : null;
                updateLiveDataRegistration(4, showEmpty);
                boolean empty = ViewDataBinding.safeUnbox(showEmpty != null ? (Boolean) showEmpty.getValue() : null);
                dirtyFlags |= empty ? 0x4000L : 0x2000L;
                showEmptyVisibility = empty ? 0 : 8;
            }
        }

        // Each block applies a value only when its group was recomputed in this pass, using the
        // same mask as the compute step.
        if ((dirtyFlags & 0x70L) != 0) {
            this.firstRecyclerView.setVisibility(showEmptyVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.secondRecyclerView.setVisibility(scanningVisibility);
            this.emptyTextView.setVisibility(scanningVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.shimmerList.setVisibility(searchingVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.titleTextView.setVisibility(hasProductsVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BindingHelper.setSearchText(this.appBarSearch, searchText);
        }
        // Only the full-rebind bit attaches the listener, so it is set on the first pass and after
        // invalidateAll, not on every data change.
        if ((dirtyFlags & 0x40L) != 0) {
            adapters.BindingAdapters.setTextChangedListener(this.appBarSearch, appBarSearchPageSearch);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since the layout maps no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 0x40 is enough because every group mask includes it.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match registration order in executeBindings: 0 isSearching, 1 isScanning, 2
        // searchQuery, 3 hasProducts, 4 showEmpty; only fieldId 0, the whole-value change, sets a
        // bit and returns true to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading(fieldId);
            case 1 :
                return onChangeResults(fieldId);
            case 2 :
                return onChangeSearchText(fieldId);
            case 3 :
                return onChangeEmptyState(fieldId);
            case 4 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Each handler's bit must equal the bit its group tests in executeBindings; bit 0x1 here feeds
     * mask 0x61.
     */
    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeResults(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSearchText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeEmptyState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 276 is recognised; any other id returns false.
        if (276 == variableId) {
            setViewModel((ProductSearchViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(ProductSearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 is in every data group mask, so on the next pass all five LiveData values are
            // reread and re-registered against the new view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(276);
        requestRebind();
    }
}
