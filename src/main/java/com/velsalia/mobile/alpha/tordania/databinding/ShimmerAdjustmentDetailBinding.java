package com.velsalia.mobile.alpha.tordania.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.tordania.ui.TordaNiaViewModel;

/**
 * The adjustment detail's loading placeholder; its visibility follows the view model's product
 * detail, the one LiveData it observes.
 */
public abstract class ShimmerAdjustmentDetailBinding extends ViewDataBinding {

    /** Assigning this field directly does not mark the binding dirty; use setViewModel. */
    public TordaNiaViewModel mViewModel;

    public ShimmerAdjustmentDetailBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    public TordaNiaViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(TordaNiaViewModel viewModel);
}
