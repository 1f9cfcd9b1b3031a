package com.velsalia.mobile.alpha.approval.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.SwipePage;

import app.databinding.internal.c_2;

import app.dispatch10.ApprovalViewModel;

/**
 * App bar, swipe page and pager bound to an ApprovalViewModel, with three observed fields.
 */
public abstract class FragmentApprovalDetailPagerBinding extends ViewDataBinding
{
    public final AppBarWithOneButton appBar;
    public final SwipePage swipePage;
    public final ViewPager2 viewPager;
    public ApprovalViewModel viewModel;
    
    public static FragmentApprovalDetailPagerBinding bind(final View view) {
        final DataBinderMapperImpl mapper = c_2.a;
        return (FragmentApprovalDetailPagerBinding) ViewDataBinding.bind(null, view, 2131558885);
    }
    
    public FragmentApprovalDetailPagerBinding(final Object bindingComponent, final View view, final AppBarWithOneButton appBar, final SwipePage swipePage, final ViewPager2 viewPager) {
        // Three observed fields: hideButton, titleValue and showOverlay, with ids 0 to 2 in the
        // implementation.
        super(bindingComponent, view, 3);
        this.appBar = appBar;
        this.swipePage = swipePage;
        this.viewPager = viewPager;
    }
    
    protected ApprovalViewModel mViewModel;

    public final ApprovalViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(final ApprovalViewModel viewModel);
}
