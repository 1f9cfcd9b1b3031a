/*
 * Declares the binding for an address content row with one address text view and its root
 * ConstraintLayout, holding an AddressListUiModel variable whose setter the subclass supplies.
 * bind attaches to an existing view and inflate builds one from a LayoutInflater. Both use the
 * same layout constant and no binding component.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.salesorder.presentation.models.AddressListUiModel;

import bindingsupport.MapperHolder;

public abstract class ItemSalesOrderAddressContentBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT;

  public final AppCompatTextView addressText;

  public final ConstraintLayout rootLayout;

  public AddressListUiModel address;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ItemSalesOrderAddressContentBinding(
      Object obj,
      View view,
      AppCompatTextView addressText,
      ConstraintLayout rootLayout) {

    // No local observable fields are tracked, as LOCAL_FIELD_COUNT records.
    super(obj, view, 0);
    this.addressText = addressText;
    this.rootLayout = rootLayout;
  }

  public static ItemSalesOrderAddressContentBinding bind(View view) {
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    return (ItemSalesOrderAddressContentBinding)
        ViewDataBinding.bind(null, view, 2131559325);
  }

  protected AddressListUiModel mAddress;

  public AddressListUiModel getAddress() {
      // Returns mAddress, not the address field, so its result depends on what the subclass stores
      // in mAddress.
      return mAddress;
  }

  /**
   * Implementations receive the model that drives addressText.
   */
  public abstract void setAddress(AddressListUiModel address);

  public static ItemSalesOrderAddressContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    // attachToParent is passed straight through, so with true the new row is added to parent.
    return (ItemSalesOrderAddressContentBinding) ViewDataBinding.inflateInternal(inflater, 2131559325, parent, attachToParent, null);
  }
}
