/*
 * Declares the abstract binding that holds two text views and an ItemGroup for one item layout.
 * bind attaches it to an already inflated view through a fixed layout id, and
 * ItemProductPriceGroupBindingImpl implements setItemGroup to store the group and schedule a
 * rebind.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.productstock.model.ItemGroup;

import app.databinding.internal.BindingMapperHolder;

public abstract class ItemProductPriceGroupBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatTextView detailNameText;

  public final AppCompatTextView formattedUnitText;

  public ItemGroup mItemGroup;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemProductPriceGroupBinding(Object _bindingComponent, View _root,
      AppCompatTextView formattedUnitText, AppCompatTextView detailNameText) {
    // The 0 tells ViewDataBinding that no observable fields are tracked by this binding.
    super(_bindingComponent, _root, 0);
    this.formattedUnitText = formattedUnitText;
    this.detailNameText = detailNameText;
  }

  public static ItemProductPriceGroupBinding bind(View view) {
    DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
    // Expects the root view of the layout with this id for the cast to hold.
    return (ItemProductPriceGroupBinding) ViewDataBinding.bind(null, view, 2131559234);
  }

  public ItemGroup getItemGroup() {
      return mItemGroup;
  }

  public abstract void setItemGroup(ItemGroup itemGroup);
}
