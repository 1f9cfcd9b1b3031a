/*
 * Base binding for an address item. It holds leadingIcon, trailingIcon and addressText, plus a
 * GenericLocationModel variable. Static bind and inflate pass layout 2131559204 to ViewDataBinding
 * and cast the binding they get back to this type. The subclass supplies setLocation, which writes
 * the location field that getLocation reads.
 */
package com.velsalia.mobile.component.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel;

import app.databinding.internal.c_2;

public abstract class ItemOtherAddressBinding extends ViewDataBinding {

  public static final int INIT_MARKER;

  static {
    INIT_MARKER = 0;
  }

  public final AppCompatTextView addressText;

  public GenericLocationModel location;

  /**
   * Takes views in the order leadingIcon, trailingIcon, addressText. ItemOtherAddressBindingImpl
   * supplies mapped slots 4, 3 and 1 in that order. The 0 passed to super is the count of observed
   * fields.
   */
  public ItemOtherAddressBinding(Object bindingComponent, View root, AppCompatImageView leadingIcon,
      AppCompatImageView trailingIcon, AppCompatTextView addressText) {
    super(bindingComponent, root, 0);

    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.addressText = addressText;
  }

  public final AppCompatImageView leadingIcon;
  public final AppCompatImageView trailingIcon;

  public static ItemOtherAddressBinding bind(View view) {
    DataBinderMapperImpl mapper = c_2.a;
    // Binds an existing view by layout id. The cast throws ClassCastException if ViewDataBinding
    // returns a binding of another type for that layout.
    return (ItemOtherAddressBinding) ViewDataBinding.bind(null, view, 2131559204);
  }

  protected GenericLocationModel mLocation;

  /**
   * Returns the public location field, which setLocation in ItemOtherAddressBindingImpl assigns.
   */
  public GenericLocationModel getLocation() {
      return location;
  }

  public abstract void setLocation(GenericLocationModel location);

  /**
   * Inflates layout 2131559204. attachToParent decides whether the new view joins parent, and
   * parent may supply layout parameters. The cast assumes ViewDataBinding maps that layout to this
   * type.
   */
  public static ItemOtherAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBinderMapperImpl mapper = c_2.a;
    return (ItemOtherAddressBinding) ViewDataBinding.inflateInternal(inflater, 2131559204, parent, attachToParent, null);
  }
}
