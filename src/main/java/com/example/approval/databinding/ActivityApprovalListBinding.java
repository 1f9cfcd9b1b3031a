/*
 * Abstract binding for the activity_approval_list layout: the constructor forwards the binding
 * component, root view and observed-field count to ViewDataBinding, and bind returns the binding
 * for an existing view of that layout.
 */
package com.example.approval.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.velsalia.mobile.alpha.R;

public abstract class ActivityApprovalListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public ActivityApprovalListBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final FragmentContainerView navHostApproval) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Passes null as the binding component to ViewDataBinding.bind, along with this layout id, and
   * casts the returned binding to this type.
   */
  public static ActivityApprovalListBinding bind(final View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ActivityApprovalListBinding) ViewDataBinding.bind(null, view, R.layout.activity_approval_list);
  }
}
