/*
 * Abstract binding for a LAN entry row, holding an icon view, two text views and the name and IP
 * address values they show. Getters return the stored values directly. The abstract setters are
 * implemented by the subclass, which marks the binding dirty, so values must go through them for
 * the views to update.
 */
package com.velsalia.mobile.alpha.printsharelite.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

public abstract class ItemLanListBinding extends ViewDataBinding {
  public static final int NONE;

  public final AppCompatImageView iconView;

  public final AppCompatTextView ipAddressView;

  public final AppCompatTextView lanNameView;

  public String mLanName;

  public String mIpAddress;

  static {
    NONE = 0;
  }

  public ItemLanListBinding(Object _bindingComponent, View _root,
      AppCompatImageView iconView, AppCompatTextView ipAddressView, AppCompatTextView lanNameView) {
    // Zero observed fields, since the row's values are plain strings.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.ipAddressView = ipAddressView;
    this.lanNameView = lanNameView;
  }

  public static ItemLanListBinding bind(View view) {
    DataBinderMapperImpl mapper = c_2.a;
    return (ItemLanListBinding) ViewDataBinding.bind(null, view, 2131559153);
  }

  public abstract void setLanName(String lanName);

  public String getLanName() {
    return mLanName;
  }

  public abstract void setIpAddress(String ipAddress);

  public String getIpAddress() {
    return mIpAddress;
  }
}
