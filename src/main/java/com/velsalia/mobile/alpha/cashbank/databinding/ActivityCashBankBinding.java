/*
 * Declares the typed view references and two bindable variables, a loading flag and an accounts
 * view model, for the cash and bank screen. The concrete subclass supplies the setters and maps
 * loading and LiveData changes onto these views. bind attaches to an already inflated view of this
 * layout.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

import app.cashbank.AccountsViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.internal.DataBindingUtil;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.SwipeRefresh;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ActivityCashBankBinding extends ViewDataBinding {
    public final AppBarWithOneButton appBar;
    public final AppCompatTextView balanceText;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    public final SwipeRefresh swipeRefresh;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    /**
     * May be null; the subclass unboxes null to false and treats it as not loading.
     */
    public Boolean isLoading;
    public AccountsViewModel viewModel;

    public ActivityCashBankBinding(Object obj, View view, AppBarWithOneButton appBarWithOneButton, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, RecyclerView recyclerView, ShimmerFrameLayout shimmerFrameLayout, SwipeRefresh swipeRefresh, AppCompatTextView appCompatTextView3, ConstraintLayout constraintLayout) {
        // The 2 is the number of observable slots, matching the refreshing and main account
        // LiveData that the implementation registers in slots 0 and 1.
        super(obj, view, 2);
        this.appBar = appBarWithOneButton;
        // Parameters are not in field order, and the subclass passes views from specific bindings
        // slots, so reordering either list miswires the views.
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerFrameLayout;
        this.swipeRefresh = swipeRefresh;
        this.balanceText = appCompatTextView3;
        this.contentLayout = constraintLayout;
    }

    public static ActivityCashBankBinding bind(View view) {
        // Reading the mapper makes sure it is initialised before binding.
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        // The null first argument means no custom binding component is supplied; the cast holds
        // only for a view of this layout.
        return (ActivityCashBankBinding) ViewDataBinding.bind((Object) null, view, 2131558446);
    }

    protected Boolean mIsLoading;

    public Boolean getIsLoading() {
        return isLoading;
    }

    /**
     * Implementations store the flag and mark it dirty, so the next rebind switches between the
     * shimmer and the content.
     */
    public abstract void setIsLoading(Boolean isLoading);

    protected AccountsViewModel mViewModel;

    public AccountsViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implementations store the view model, which the next rebind observes and which onRefresh
     * reads directly.
     */
    public abstract void setViewModel(AccountsViewModel accountsViewModel);
}
