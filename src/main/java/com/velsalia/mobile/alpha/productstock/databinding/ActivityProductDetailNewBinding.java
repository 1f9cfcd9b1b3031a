/*
 * Declares the abstract binding for the product detail screen, holding the included shimmer
 * binding, tab layout, app bar and pager that a subclass supplies. Subclasses implement
 * setViewModel, and the static bind attaches an inflated view to its layout.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;


import com.velsalia.mobile.alpha.productstock.R;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.google.android.material.tabs.TabLayout;

import app.productdetail.ProductDetailViewModel;

public abstract class ActivityProductDetailNewBinding extends ViewDataBinding {
    public ProductDetailViewModel mViewModel;
    public final ShimmerProductDetailNewBinding shimmerBinding;
    public final TabLayout tabLayout;
    public final AppBarWithOneButton appBar;
    public final ViewPager2 pager;
    public ActivityProductDetailNewBinding( Object _bindingComponent, View _root
            , ShimmerProductDetailNewBinding shimmerBinding
            , TabLayout tabLayout
            , AppBarWithOneButton appBar
            , ViewPager2 pager
    ) {
        // Reserves three observable slots for the subclass's LiveData and included-binding
        // registrations.
        super(_bindingComponent, _root, 3);
        this.shimmerBinding = shimmerBinding;
        this.tabLayout = tabLayout;
        this.appBar = appBar;
        this.pager = pager;
    }
    public ProductDetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel( ProductDetailViewModel viewModel );
    /**
     * The cast assumes the view was inflated from activity_product_detail_new.
     */
    public static ActivityProductDetailNewBinding bind( View view ) {
        // Reads the default mapper so that it is initialised before binding.
        DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
        return (ActivityProductDetailNewBinding) ViewDataBinding.bind(null, view, R.layout.activity_product_detail_new);
    }

    /** The pager's adapter, set once the loaded product tells which pages it has. */
    public app.productdetail.ProductDetailPagerAdapter mViewPagerAdapter;

    public app.productdetail.ProductDetailPagerAdapter getViewPagerAdapter() {
        return mViewPagerAdapter;
    }

    /**
     * Only stores the adapter; no dirty bit is set and no rebind is requested.
     */
    public void setViewPagerAdapter(app.productdetail.ProductDetailPagerAdapter viewPagerAdapter) {
        this.mViewPagerAdapter = viewPagerAdapter;
    }
}
