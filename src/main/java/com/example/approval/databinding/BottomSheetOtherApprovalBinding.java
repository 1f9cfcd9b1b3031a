/*
 * Abstract binding for the other-approval bottom sheet, which has no bound variable. It holds the
 * text view and the HeaderBasic header as fields. The constructor forwards the component, root and
 * observed-field count to ViewDataBinding, and bind casts the binding that ViewDataBinding.bind
 * returns for this layout id.
 */
package com.example.approval.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.velsalia.mobile.alpha.R;
import com.velsalia.mobile.component.HeaderBasic;

public abstract class BottomSheetOtherApprovalBinding extends ViewDataBinding {
  public final AppCompatTextView textValue;

  public final HeaderBasic header;

  public BottomSheetOtherApprovalBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount,
      final AppCompatTextView textValue, final HeaderBasic header,
      final AppCompatImageView imageNotchLine) {
    // The Impl passes 0 as _localFieldCount because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.textValue = textValue;
    this.header = header;
  }

  public static BottomSheetOtherApprovalBinding bind(final View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (BottomSheetOtherApprovalBinding) ViewDataBinding.bind(null, view, R.layout.bottom_sheet_other_approval);
  }
}
