/*
 * Declares the views of the account cash bottom sheet and its AccountCashViewModel slot, leaving
 * setViewModel and the rebinding to BottomSheetAccountCashBindingImpl. Instances come from bind on
 * an existing view or from inflate through a LayoutInflater, both by the same layout id, and the
 * result is cast to this type.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import account.AccountCashViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.internal.DataBindingUtil;

import com.velsalia.mobile.component.HeaderBasic;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class BottomSheetAccountCashBinding extends ViewDataBinding {

    public final HeaderBasic header;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    public AccountCashViewModel mViewModel;

    public BottomSheetAccountCashBinding(final Object _bindingComponent, final View _root, final HeaderBasic header, final RecyclerView recyclerView, final ShimmerFrameLayout shimmerLayout) {
        // The 1 tells the base class there is one observable field slot, the isLoading LiveData
        // that the Impl registers in slot 0.
        super(_bindingComponent, _root, 1);
        this.header = header;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }

    public static BottomSheetAccountCashBinding bind(final View view) {
        // Touches the shared binder mapper before binding.
        final DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        return (BottomSheetAccountCashBinding)ViewDataBinding.bind(null, view, 2131558676);
    }

    public final AccountCashViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(final AccountCashViewModel viewModel);

    public static BottomSheetAccountCashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return (BottomSheetAccountCashBinding) ViewDataBinding.inflateInternal(inflater, 2131558676, root, attachToRoot, null);
    }
}
