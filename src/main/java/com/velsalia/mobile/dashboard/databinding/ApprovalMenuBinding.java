/*
 * Declares the abstract binding for the approval_menu layout, exposing countText, container and
 * badgeIcon plus a DashboardViewModel field. Subclasses pass the views up through the constructor,
 * and bind() returns the binding for an already-inflated view.
 */
package com.velsalia.mobile.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.R;
import com.velsalia.mobile.component.ImageWithBadge;

import app.amount.DashboardViewModel;

public abstract class ApprovalMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final CardView container;

  @NonNull
  public final ImageWithBadge badgeIcon;

  public DashboardViewModel viewModel;

  public ApprovalMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView countText, CardView container, LinearLayoutCompat containerSalesDuedate,
      AppCompatImageView imageSalesDuedate, ImageWithBadge badgeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.container = container;
    this.badgeIcon = badgeIcon;
  }

  @NonNull
  public static ApprovalMenuBinding bind(@NonNull View view) {
    // The cast relies on ViewDataBinding.bind returning the binding for R.layout.approval_menu.
    // With a null component, no DataBindingComponent is supplied.
    return (ApprovalMenuBinding) ViewDataBinding.bind(null, view, R.layout.approval_menu);
  }
}
