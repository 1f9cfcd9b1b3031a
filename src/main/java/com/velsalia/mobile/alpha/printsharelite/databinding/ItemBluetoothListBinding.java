/*
 * Abstract binding for a Bluetooth device row. It holds the icon, name and address views and the
 * three values shown in them. bind() wraps an existing view and inflate() creates the row; the
 * subclass's setters store the values and schedule the view update.
 */
package com.velsalia.mobile.alpha.printsharelite.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

public abstract class ItemBluetoothListBinding extends ViewDataBinding {
  public static final int NONE;

  public final AppCompatImageView iconView;

  public final AppCompatTextView nameView;

  public final AppCompatTextView addressView;

  public String mDeviceName;

  public String mDeviceAddress;

  /**
   * A null here is unboxed as false by the subclass, so the icon is hidden rather than left
   * unchanged.
   */
  public Boolean mIconVisible;

  static {
    NONE = 0;
  }

  public ItemBluetoothListBinding(Object _bindingComponent, View _root,
      AppCompatImageView iconView, AppCompatTextView nameView, AppCompatTextView addressView) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.nameView = nameView;
    this.addressView = addressView;
  }

  public static ItemBluetoothListBinding bind(View view) {
    DataBinderMapperImpl mapper = c_2.a;
    return (ItemBluetoothListBinding) ViewDataBinding.bind(null, view, 2131559089);
  }

    public static ItemBluetoothListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates the layout with no binding component and casts the result; attachToParent is
        // passed through unchanged.
        return (ItemBluetoothListBinding) ViewDataBinding.inflateInternal(inflater, 2131559089, parent, attachToParent, null);
    }
}
