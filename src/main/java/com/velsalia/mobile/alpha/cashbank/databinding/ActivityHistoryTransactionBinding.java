/*
 * Declares the views and the HistoryViewModel slot of the transaction-history layout binding. It
 * offers bind for a view that is already inflated and leaves setViewModel to the Impl subclass,
 * which observes the model's LiveData.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.component.SwipeRefresh;

import app.cashbank.history.HistoryViewModel;

import app.databinding.internal.c_2;

public abstract class ActivityHistoryTransactionBinding extends ViewDataBinding {
    public HistoryViewModel mViewModel;
    public final AppCompatButton actionButton;
    public final EmptyStateData emptyState;
    public final AppBarWithOneButton appBar;
    public final RecyclerView recyclerView;
    public final ShimmerListTwoLine shimmerList;
    public final SwipeRefresh swipeRefresh;

    public ActivityHistoryTransactionBinding(Object _bindingComponent, View _root, AppCompatButton actionButton, EmptyStateData emptyState, AppBarWithOneButton appBar, RecyclerView recyclerView, ShimmerListTwoLine shimmerList, SwipeRefresh swipeRefresh) {
        // The 2 reserves two observed-field slots in the base class, matching the two LiveData
        // registrations the Impl subclass makes.
        super(_bindingComponent, _root, 2);
        this.actionButton = actionButton;
        this.emptyState = emptyState;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.shimmerList = shimmerList;
        this.swipeRefresh = swipeRefresh;
    }

    public static ActivityHistoryTransactionBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        // Binds an already inflated view by passing this layout's resource id to
        // ViewDataBinding.bind with no binding component.
        return (ActivityHistoryTransactionBinding) ViewDataBinding.bind(null, view, 2131558489);
    }

    public HistoryViewModel getViewModel() {
        // Returns whatever setViewModel last stored, or null before the first call.
        return mViewModel;
    }

    public abstract void setViewModel(HistoryViewModel ViewModel);
}
