/*
 * Declares the typed holder for the purchase order list layout. A concrete subclass fills its
 * final view fields through the constructor and implements setViewModel. The static bind and
 * inflate create instances from an existing view or from an inflater, always for one layout
 * resource.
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
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.SwipeRefresh;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.databinding.internal.BindingMapperHolder;

import purchaseorder.list.PurchaseOrderAllViewModel;

public abstract class ActivityPurchaseOrderAllBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final FloatingActionButton floatingButton;
    public final ConstraintLayout rootLayout;
    public final DropSelectWithButtonNewUi dropSelect;
    public final EmptyStateData emptyState;
    public final InlineSearch searchView;
    public final RecyclerView recyclerView;
    public final SwipeRefresh swipeRefresh;
    public PurchaseOrderAllViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActivityPurchaseOrderAllBinding(Object _bindingComponent, View _root
        , FloatingActionButton floatingButton
        , ConstraintLayout rootLayout
        , DropSelectWithButtonNewUi dropSelect
        , EmptyStateData emptyState
        , InlineSearch searchView
        , RecyclerView recyclerView
        , SwipeRefresh swipeRefresh
    ) {
        // 5 is the number of observable slots a subclass may register through
        // updateLiveDataRegistration, so its slot ids must stay below 5.
        super(_bindingComponent, _root, 5);
        this.floatingButton = floatingButton;
        this.rootLayout = rootLayout;
        this.dropSelect = dropSelect;
        this.emptyState = emptyState;
        this.searchView = searchView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public static ActivityPurchaseOrderAllBinding bind(View view) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // Binds an already inflated view with no binding component; the cast holds only when that
        // view comes from this layout resource.
        return (ActivityPurchaseOrderAllBinding) ViewDataBinding.bind(null, view, 2131558570);
    }

    public static ActivityPurchaseOrderAllBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToParent false, so the caller must place the returned
        // root view itself.
        return (ActivityPurchaseOrderAllBinding) ViewDataBinding.inflateInternal(inflater, 2131558570, null, false, null);
    }

    public PurchaseOrderAllViewModel getViewModel() {
        // Returns whatever the field holds, which is null until a subclass assigns it.
        return viewModel;
    }

    public abstract void setViewModel(PurchaseOrderAllViewModel viewModel);
}
