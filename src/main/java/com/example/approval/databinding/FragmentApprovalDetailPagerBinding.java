/*
 * Abstract binding for the approval detail pager screen. It keeps the app bar, the SwipePage and
 * the ViewPager2 as fields and holds an ApprovalDetailViewModel variable. setViewModel is left to
 * the subclass, which stores the model in mViewModel and schedules a rebind. getViewModel reads
 * the field back, so it is null until one is set.
 */
package com.example.approval.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import approvaldetail.ApprovalDetailViewModel;

import com.velsalia.mobile.alpha.R;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.SwipePage;

public abstract class FragmentApprovalDetailPagerBinding extends ViewDataBinding {
  public ApprovalDetailViewModel mViewModel;

  public final AppBarWithOneButton appBar;

  public final SwipePage swipePage;

  public final ViewPager2 viewPager;

  public FragmentApprovalDetailPagerBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount,
      final AppBarWithOneButton appBar, final SwipePage swipePage,
      final ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.swipePage = swipePage;
    this.viewPager = viewPager;
  }

  public static FragmentApprovalDetailPagerBinding bind(final View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (FragmentApprovalDetailPagerBinding) ViewDataBinding.bind(null, view,
        R.layout.fragment_approval_detail_pager);
  }

  public final ApprovalDetailViewModel getViewModel() {
      return mViewModel;
  }

  /**
   * In FragmentApprovalDetailPagerBindingImpl, this also sets the view-model dirty bit. Every mask
   * includes that bit, so the title, button state and visibility are all recomputed.
   */
  public abstract void setViewModel(final ApprovalDetailViewModel vm);
}
