/*
 * Declares the six views of the purchase-order home layout and the BranchSelectionViewModel slot,
 * plus the static factories that bind or inflate that layout. The constructor only stores the
 * views handed over by the subclass, and getViewModel returns whatever the subclass's setViewModel
 * last stored in mViewModel.
 */
package com.velsalia.mobile.alpha.purchaseorder.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.DropSelectWithButtonNewUi;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.SwipeRefresh;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.databinding.internal.DataBindingUtil;

import app.branch3.BranchSelectionViewModel;

public abstract class ActivityPurchaseOrderHomeBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final FloatingActionButton fabAdd;
    public final ConstraintLayout containerRoot;
    public final DropSelectWithButtonNewUi dropSelectStatus;
    public final EmptyStateData emptyState;
    public final RecyclerView recyclerView;
    public final SwipeRefresh swipeRefresh;
    public BranchSelectionViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActivityPurchaseOrderHomeBinding(Object _bindingComponent, View _root
        , FloatingActionButton fabAdd
        , ConstraintLayout containerRoot
        , DropSelectWithButtonNewUi dropSelectStatus
        , EmptyStateData emptyState
        , RecyclerView recyclerView
        , SwipeRefresh swipeRefresh
    ) {
        // Reserves three local observer ids, matching the three LiveData registrations (isLoading,
        // isEmpty, selectedBranchName) made by the subclass's executeBindings.
        super(_bindingComponent, _root, 3);
        this.fabAdd = fabAdd;
        this.containerRoot = containerRoot;
        this.dropSelectStatus = dropSelectStatus;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
    public BranchSelectionViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(BranchSelectionViewModel viewModel);
    public static ActivityPurchaseOrderHomeBinding bind(View view) {
        // reads the mapper so its holder class is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        // Binds an already inflated activity_purchase_order_home view with no binding component
        // and casts the result to this type.
        return (ActivityPurchaseOrderHomeBinding) ViewDataBinding.bind(null, view, com.velsalia.mobile.alpha.purchaseorder.R.layout.activity_purchase_order_home);
    }

    public static ActivityPurchaseOrderHomeBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and attachToParent false, so the caller must add the returned root
        // to its own window or container.
        return (ActivityPurchaseOrderHomeBinding) ViewDataBinding.inflateInternal(inflater, com.velsalia.mobile.alpha.purchaseorder.R.layout.activity_purchase_order_home, null, false, null);
    }
}
