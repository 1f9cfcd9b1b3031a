/*
 * Abstract binding for the product approval-detail bottom sheet. It keeps a LinearLayoutCompat
 * container, a header and two RecyclerViews, productList and rvDetailContent, as fields. It also
 * holds an ApprovalDetailViewModel variable that a subclass's setViewModel fills and getViewModel
 * reads back. bind casts what ViewDataBinding.bind returns for this layout id.
 */
package com.example.approval.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import approvaldetail.ApprovalDetailViewModel;

import com.velsalia.mobile.alpha.R;
import com.velsalia.mobile.component.HeaderBasic;

public abstract class BottomSheetProductApprovalDetailBinding extends ViewDataBinding {
  public ApprovalDetailViewModel mViewModel;

  public final LinearLayoutCompat container;

  public final HeaderBasic header;

  public final RecyclerView productList;

  public final RecyclerView rvDetailContent;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed-field
   * registrations by it.
   */
  public BottomSheetProductApprovalDetailBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount,
      final LinearLayoutCompat container, final HeaderBasic header,
      final AppCompatImageView imageNotchLine, final RecyclerView productList,
      final RecyclerView rvDetailContent,
      final NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.header = header;
    this.productList = productList;
    this.rvDetailContent = rvDetailContent;
  }

  public static BottomSheetProductApprovalDetailBinding bind(final View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (BottomSheetProductApprovalDetailBinding) ViewDataBinding.bind(null, view,
        R.layout.bottom_sheet_product_approval_detail);
  }

  /**
   * Returns the last view model set, or null before the first setViewModel call.
   */
  public final ApprovalDetailViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(final ApprovalDetailViewModel vm);
}
