/*
 * Binds the warehouse list screen to WarehouseViewModel and a hasStock flag. The toolbar title and
 * the list's refreshing state follow two LiveData values, the loading list's visibility follows
 * hasStock, and pull-to-refresh posts an event to the view model. Changes set bits in dirtyFlags,
 * and executeBindings takes and clears them under the lock, then updates only the views whose mask
 * matches.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import listbinding.ListBindingAdapter;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.velsalia.mobile.alpha.R;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.RefreshAbleRecyclerview;
import com.velsalia.mobile.component.ShimmerListOneLine;
import com.velsalia.mobile.core.utlis.Event;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import warehouse.WarehouseViewModel;

public class ActivityProductWarehouseBindingImpl extends ActivityProductWarehouseBinding {

    /**
     * Maps views that have an id but no binding expression to their slot in the mapped-view array.
     */
    public static final SparseIntArray viewIdMap;

    public EventNotifier eventNotifier;
    /**
     * Dirty bits: 1 title, 2 isRefreshing, 4 view model replaced, 8 hasStock, 16 full
     * invalidation. Masks combine them: 20 = 16 + 4, 21 adds 1, 22 adds 2, 24 = 16 + 8.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        // The add button is found by id rather than by tag, which is also why its tag is not
        // cleared in the constructor.
        viewIdMap.put(R.id.button_add_activity, 4);
    }

    public ActivityProductWarehouseBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIdMap));
    }

    private ActivityProductWarehouseBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // Slots are 0 root, 1 toolbar, 2 refresh list, 3 loading list and 4 add button; the 2 is
        // the number of LiveData observer slots.
        super(component, view, 2, (FloatingActionButton) objArr[4], (AppBarWithOneButton) objArr[1], (ShimmerListOneLine) objArr[3], (RefreshAbleRecyclerview) objArr[2]);

        this.toolbar.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.loadingList.setTag(null);
        this.refreshList.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long flags;
        // Reads and clears the flags together, so a change that arrives during the update waits
        // for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = null;
        WarehouseViewModel warehouseViewModel = this.viewModel;
        int loadingListVisibility = 0;
        boolean refreshing = false;
        Boolean hasStockValue = this.hasStock;
        EventNotifier notifier = null;

        if (((flags & 23) != 0)) {
            if (((flags & 20) != 0)) {
                // A single EventNotifier is created lazily and reused, with only its view model
                // re-pointed. With no view model, notifier stays null and the refresh listener
                // below is set to null.
                if ((warehouseViewModel != null)) {
                    notifier = this.eventNotifier;
                    if ((notifier == null)) {
                        notifier = new EventNotifier();
                        this.eventNotifier = notifier;
                    }
                    notifier.viewModel = warehouseViewModel;
                }
            }
            if (((flags & 21) != 0)) {
                LiveData<String> xVarTitle = warehouseViewModel != null ? warehouseViewModel.title : null;
                updateLiveDataRegistration(0, xVarTitle);

                if ((xVarTitle != null)) {
                    str = xVarTitle.getValue();
                }
            }
            if (((flags & 22) != 0)) {
                LiveData<Boolean> xVarLoading = warehouseViewModel != null ? warehouseViewModel.isRefreshing : null;
                updateLiveDataRegistration(1, xVarLoading);

                // A missing isRefreshing value unboxes to false.
                refreshing = ViewDataBinding.safeUnbox(xVarLoading != null ? xVarLoading.getValue() : null);
            }
        }

        if (((flags & 24) != 0)) {
            // hasStock has no LiveData slot, so only setHasStock (bit 8) or a full invalidation
            // refreshes the loading list; a null hasStock gives false and GONE.
            boolean showLoadingList = ViewDataBinding.safeUnbox(hasStockValue);
            if (((flags & 24) != 0)) {
                if (showLoadingList) {
                    flags |= 64L;
                } else {
                    flags |= 32L;
                }
            }
            loadingListVisibility = showLoadingList ? View.VISIBLE : View.GONE;
        }


        if (((flags & 21) != 0)) {
            BindingAdapters.setTitle(this.toolbar, str);

        }
        if (((flags & 24) != 0)) {
            this.loadingList.setVisibility(loadingListVisibility);
        }

        if (((flags & 20) != 0)) {
            // Bit 20 covers a new view model or a full invalidation, which are exactly the cases
            // that can change the notifier.
            ListBindingAdapter.setOnRefreshListener(this.refreshList, notifier);
        }
        if (((flags & 22) != 0)) {
            ListBindingAdapter.setRefreshing(this.refreshList, refreshing);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot 0 is the title and slot 1 isRefreshing; any other slot returns false and triggers
        // no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitleText((LiveData<String>) obj, fieldId);
            case 1:
                return onChangeViewModelLoading((LiveData<Boolean>) obj, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitleText(LiveData<String> xVarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> liveDataLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setViewModel(WarehouseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(255);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 16 alone is enough, because 16 is part of every mask.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean variable = true;
        // Variable id 255 goes to setViewModel and 57 goes to setHasStock; any other id returns
        // false.
        if (255 == variableId) {
            setViewModel((WarehouseViewModel) obj);
        } else if (57 == variableId) {
            setHasStock((Boolean) obj);
        } else {
            variable = false;
        }
        return variable;
    }

    @Override
    public void setHasStock(Boolean hasStock) {
        this.hasStock = hasStock;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

    /**
     * Refresh callback given to the list. It relies on viewModel having been set, which
     * executeBindings does before it installs the callback.
     */
    public static class EventNotifier implements Function0 {
        public WarehouseViewModel viewModel;

        @Override
        public Object invoke() {
            // Each refresh posts a new Event wrapping Unit. setValue must run on the main thread,
            // as LiveData requires.
            viewModel.refreshEvent.setValue(new Event<>(Unit.INSTANCE));
            return null;
        }
    }
}
