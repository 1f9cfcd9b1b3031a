/*
 * Binds the product history page to ProductHistoryViewModel through four LiveData sources: a ready
 * flag, the selected warehouse name, a filter tag text and a refreshing flag. setViewModel or a
 * LiveData change sets dirty bits and requests a rebind. executeBindings then re-reads and
 * re-registers only the sources whose bits are set, pushes those values into the views, and
 * finally flushes any inflated stub bindings. A swipe on the refresh view reaches onRefresh
 * through refreshCallback, and onRefresh posts a new Event to the view model's productResult.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import kotlin.Unit;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.paging.RefreshCallback;

import com.velsalia.mobile.component.SwipeRefresh;
import com.velsalia.mobile.core.utlis.Event;

import androidx.databinding.ViewStubProxy;

import listener.RefreshHandler;

import producthistory.ProductHistoryViewModel;

public class FragmentPageProductHistoryBindingImpl extends FragmentPageProductHistoryBinding implements RefreshHandler {

    /**
     * Maps view ids that carry no binding tag to their slots in the 12-entry array the constructor
     * reads. Slots 0 to 3 come from tagged views, which is why the constructor clears those tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 ready flag, 2 warehouse name, 4 filter tag, 8 refreshing flag, 16 view model
     * replaced, 32 full invalidation. 0x3f covers all six.
     */
    public long mDirtyFlags = -1L;
    /**
     * Built with this binding, which implements RefreshHandler, as its handler. It is given to the
     * swipe view only on a full invalidation.
     */
    public final RefreshCallback refreshCallback;

    static {
        sViewsWithIds.put(2131364269, 4);
        sViewsWithIds.put(2131363120, 5);
        sViewsWithIds.put(2131364494, 6);
        sViewsWithIds.put(2131364768, 7);
        sViewsWithIds.put(2131363569, 8);
        sViewsWithIds.put(com.velsalia.mobile.alpha.productstock.R.id.product_history_filter_date, 9);
        sViewsWithIds.put(com.velsalia.mobile.alpha.productstock.R.id.product_history_select_warehouse, 10);
        sViewsWithIds.put(com.velsalia.mobile.alpha.productstock.R.id.product_history_no_access, 11);
    }

    public FragmentPageProductHistoryBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 12, null, sViewsWithIds));
    }

    private FragmentPageProductHistoryBindingImpl(View view, Object[] bindings) {
        // bindings[5] becomes the empty stub and bindings[8] the loading stub. Both are wrapped in
        // ViewStubProxy so that their layouts can be inflated and bound later.
        super(null, view, (AppCompatButton) bindings[3], new ViewStubProxy((ViewStub) bindings[5]),
                new ViewStubProxy((ViewStub) bindings[8]), (ConstraintLayout) bindings[4], (RecyclerView) bindings[7],
                (SwipeRefresh) bindings[2], (TextView) bindings[1], (AppCompatButton) bindings[9],
                (TextView) bindings[10], (com.velsalia.mobile.alpha.productstock.view.NoAccessView) bindings[11]);
        this.retryButton.setTag(null);
        // Links each stub proxy to this binding, so a binding created when the stub inflates is
        // tied to this one and is flushed at the end of executeBindings.
        this.stubEmpty.setContainingBinding(this);
        this.stubLoadingState.setContainingBinding(this);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.viewSwipeProductStock.setTag(null);
        this.textView17.setTag(null);
        setRootTag(view);
        // Assigned before invalidateAll, so the first rebind, which sees bit 32, gives the swipe
        // view a non-null listener.
        this.refreshCallback = new RefreshCallback(1, 9, this);
        invalidateAll();
    }

    /**
     * Handles slot 2, filterTagDisplay. Field id 0 sets bit 4 and reports a change; any other id
     * is ignored.
     */
    public final boolean onErrorChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Handles slot 1, selectedWarehouseName. Field id 0 sets bit 2.
     */
    public final boolean onListChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Handles slot 0, readyFlag. Field id 0 sets bit 1.
     */
    public final boolean onLoadingChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProductHistoryViewModel viewModel = this.viewModel;
        String warehouseName;
        String filterTag;
        boolean refreshing;
        int retryVisibility;
        // For example, after setViewModel the flags are 16, and 16 & 0x3f is nonzero. Each of the
        // four masks below also contains 16, so all four sources are read again from the new view
        // model.
        if ((0x3fL & dirtyFlags) != 0L) {
            // 0x31 combines the ready-flag bit 1, the view-model bit 16 and the invalidation bit
            // 32.
            long readyDirty = dirtyFlags & 0x31L;
            if (readyDirty != 0L) {
                MutableLiveData readyFlag;
                if (viewModel != null) {
                    readyFlag = viewModel.readyFlag;
                } else {
                    readyFlag = null;
                }
                // Moves slot 0's observer to the current LiveData, or drops it when that is null,
                // so later changes to it come back through onFieldChange.
                updateLiveDataRegistration(0, readyFlag);
                // safeUnbox turns a missing view model or a null value into false, which selects 8
                // (View.GONE) below; true selects 0 (View.VISIBLE).
                boolean ready = ViewDataBinding.safeUnbox(readyFlag != null ? (Boolean) readyFlag.getValue() : null);
                if (readyDirty != 0L) {
                    dirtyFlags |= ready ? 128L : 64L;
                }
                // The retry button is only shown while the flag is set.
                if (!ready) {
                    retryVisibility = 8;
                } else {
                    retryVisibility = 0;
                }
            } else {
                // This default never reaches the view, because visibility is only written under
                // the same 0x31 mask that computes it.
                retryVisibility = 0;
            }
            // 0x32 is the warehouse-name bit 2 plus bits 16 and 32.
            if ((dirtyFlags & 0x32L) != 0L) {
                MediatorLiveData warehouseNameData;
                if (viewModel != null) {
                    warehouseNameData = viewModel.selectedWarehouseName;
                } else {
                    warehouseNameData = null;
                }
                updateLiveDataRegistration(1, warehouseNameData);
                if (warehouseNameData != null) {
                    warehouseName = (String) warehouseNameData.getValue();
                } else {
                    warehouseName = null;
                }
            } else {
                warehouseName = null;
            }
            // 0x34 is the filter-tag bit 4 plus bits 16 and 32.
            if ((dirtyFlags & 0x34L) != 0L) {
                MediatorLiveData filterTagData;
                if (viewModel != null) {
                    filterTagData = viewModel.filterTagDisplay;
                } else {
                    filterTagData = null;
                }
                updateLiveDataRegistration(2, filterTagData);
                if (filterTagData != null) {
                    filterTag = (String) filterTagData.getValue();
                } else {
                    filterTag = null;
                }
            } else {
                filterTag = null;
            }
            // 0x38 is bit 8 plus bits 16 and 32; the refreshing flag comes from
            // warehouseResultExposed, and null becomes false.
            if ((dirtyFlags & 0x38L) != 0L) {
                MutableLiveData refreshingData;
                if (viewModel != null) {
                    refreshingData = viewModel.warehouseResultExposed;
                } else {
                    refreshingData = null;
                }
                updateLiveDataRegistration(3, refreshingData);
                refreshing = ViewDataBinding.safeUnbox(
                        refreshingData != null ? (Boolean) refreshingData.getValue() : null);
            } else {
                refreshing = false;
            }
        } else {
            warehouseName = null;
            filterTag = null;
            refreshing = false;
            retryVisibility = 0;
        }
        // Each view write uses the same mask as the read that produced its value, so a default
        // null or false is never written in place of a value that was not re-read.
        if ((0x34L & dirtyFlags) != 0L) {
            BindingAdapters.setText(this.retryButton, filterTag);
        }
        if ((0x31L & dirtyFlags) != 0L) {
            this.retryButton.setVisibility(retryVisibility);
        }
        // Bit 32 is set only by invalidateAll, so the listener is attached on full rebinds and not
        // on every LiveData change.
        if ((0x20L & dirtyFlags) != 0L) {
            this.viewSwipeProductStock.setOnRefreshListener(this.refreshCallback);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            this.viewSwipeProductStock.setRefreshing(refreshing);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            BindingAdapters.setText(this.textView17, warehouseName);
        }
        // getBinding stays null until the stub is inflated, so a stub that was never shown is
        // skipped here.
        ViewDataBinding emptyBinding = this.stubEmpty.getBinding();
        if (emptyBinding != null) {
            executeBindingsOn(emptyBinding);
        }
        ViewDataBinding loadingBinding = this.stubLoadingState.getBinding();
        if (loadingBinding != null) {
            executeBindingsOn(loadingBinding);
        }
    }

    @Override
    public final void onRefresh() {
        ProductHistoryViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.productResult.setValue(new Event<>(Unit.INSTANCE));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit with 32. Because 32 is inside each mask used in
            // executeBindings, the next pass re-reads all four sources and reattaches the
            // listener.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * Slot 0 goes to onLoadingChanged, slot 1 to onListChanged and slot 2 to onErrorChanged. Slot
     * 3, the refreshing flag, is handled inline with bit 8. Any other slot returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
                return onErrorChanged(fieldId);
            }
            return onListChanged(fieldId);
        }
        return onLoadingChanged(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any other variable id returns false and leaves the binding unchanged. A value of the
        // wrong type throws ClassCastException in the cast below.
        if (273 != variableId) {
            return false;
        }
        setViewModel((ProductHistoryViewModel) value);
        return true;
    }

    @Override
    public final void setViewModel(ProductHistoryViewModel viewModel) {
        // Sets bit 16, then notifies observers of property 273 and requests a rebind. The new view
        // model's LiveData is registered only during the next executeBindings.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(273);
        requestRebind();
    }
}
