/*
 * Declares the views of the product history page and its view model, which the generated subclass
 * fills and binds. Construction wraps the two view stubs in ViewStubProxy and fixes all view
 * references. setViewModel, implemented in the subclass, starts LiveData-driven rebinds.
 * setIsDataLoaded sits outside that cycle and enables or disables the date filter button right
 * away.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.SwipeRefresh;
import com.velsalia.mobile.alpha.productstock.view.NoAccessView;

import app.databinding.internal.c_2;
import androidx.databinding.ViewStubProxy;

import producthistory.ProductHistoryViewModel;

/**
 * viewModel is the only field set after construction. The ViewStubProxy fields are fixed here like the
 * views.
 */
public abstract class FragmentPageProductHistoryBinding extends ViewDataBinding {
    public final AppCompatButton retryButton;
    public final ViewStubProxy stubEmpty;
    public final ViewStubProxy stubLoadingState;
    public final ConstraintLayout swipeLayout;
    public final TextView textView17;
    public final RecyclerView viewRecycleProductStock;
    public ProductHistoryViewModel viewModel;
    public final SwipeRefresh viewSwipeProductStock;
    public final AppCompatButton buttonFilterDate;
    public final TextView tvSelectWarehouse;
    public final NoAccessView historyNotAccessView;
    // Whether the first page has loaded; the date filter button is usable only then
    protected Boolean mIsDataLoaded;

    /**
     * Positional arguments: the first AppCompatButton becomes retryButton, the first stub becomes
     * stubEmpty, the second becomes stubLoadingState, and the first TextView becomes textView17.
     */
    public FragmentPageProductHistoryBinding(Object obj, View view, AppCompatButton button, ViewStubProxy emptyStub,
            ViewStubProxy loadingStub, ConstraintLayout constraintLayout, RecyclerView recyclerView, SwipeRefresh swipeRefresh,
            TextView textView, AppCompatButton buttonFilterDate, TextView tvSelectWarehouse,
            NoAccessView historyNotAccessView) {
        // Four observable slots are reserved; the subclass registers its four LiveData sources in
        // slots 0 to 3.
        super(obj, view, 4);
        this.retryButton = button;
        this.stubEmpty = emptyStub;
        this.stubLoadingState = loadingStub;
        this.swipeLayout = constraintLayout;
        this.viewRecycleProductStock = recyclerView;
        this.viewSwipeProductStock = swipeRefresh;
        this.textView17 = textView;
        this.buttonFilterDate = buttonFilterDate;
        this.tvSelectWarehouse = tvSelectWarehouse;
        this.historyNotAccessView = historyNotAccessView;
    }

    public static FragmentPageProductHistoryBinding bind(View view) {
        // Reads the shared mapper instance before binding.
        DataBinderMapperImpl mapper = c_2.a;
        return (FragmentPageProductHistoryBinding) ViewDataBinding.bind(null, view, 2131558907);
    }

    /**
     * A separate field from the public viewModel; getViewModel reads viewModel.
     */
    protected ProductHistoryViewModel mViewModel;

    public ProductHistoryViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(ProductHistoryViewModel viewModel);

    public Boolean getIsDataLoaded() {
        return mIsDataLoaded;
    }

    /**
     * safeUnbox turns null into false, so both setIsDataLoaded(null) and setIsDataLoaded(false)
     * disable the button. Only Boolean.TRUE enables it.
     */
    public void setIsDataLoaded(Boolean isDataLoaded) {
        mIsDataLoaded = isDataLoaded;
        buttonFilterDate.setEnabled(ViewDataBinding.safeUnbox(isDataLoaded));
    }
}
