/*
 * Declares the abstract binding for a product detail row. It holds the
 * DetailItemSalesInvoiceDetail to display and the ListTwoLineWithIcon row, and offers bind and
 * inflate entry points that let ViewDataBinding create the concrete binding for its layout id.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.MapperHolder;

import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.sales.model.DetailItemSalesInvoiceDetail;

public abstract class ItemSalesInvoiceProductDetailBinding extends ViewDataBinding {

   public static final int LOCAL_FIELD_COUNT;
   public DetailItemSalesInvoiceDetail productDetail;
   public final ListTwoLineWithIcon productDetailRow;

   static {
      LOCAL_FIELD_COUNT = 0;
   }

   public ItemSalesInvoiceProductDetailBinding(Object bindingComponent, View root, ListTwoLineWithIcon productDetailRow) {
      // Passes 0 as the local field count, so changes inside the detail are not observed.
      super(bindingComponent, root, 0);
      this.productDetailRow = productDetailRow;
   }

   public static ItemSalesInvoiceProductDetailBinding bind(View view) {
      // Reference the shared mapper before binding.
      DataBinderMapperImpl mapper = MapperHolder.mapper;
      // The cast throws ClassCastException if the view's layout maps to another binding class.
      return (ItemSalesInvoiceProductDetailBinding)ViewDataBinding.bind(null, view, 2131559320);
   }

   public static ItemSalesInvoiceProductDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
       // Attaches to parent only when attachToParent is true, and passes no binding component.
       return (ItemSalesInvoiceProductDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131559320, parent, attachToParent, null);
   }
}
