/*
 * Declares the abstract binding for a sales invoice product row. It holds the
 * DetailItemSalesInvoiceDetail to show, the ListTwoLineWithIcon row and a separate text view. Its
 * bind and inflate entry points let ViewDataBinding create the concrete binding for its layout id.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.MapperHolder;

import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.sales.model.DetailItemSalesInvoiceDetail;

public abstract class ItemSalesInvoiceProductBinding extends ViewDataBinding {

   public static final int LOCAL_FIELD_COUNT;
   public DetailItemSalesInvoiceDetail productDetail;
   public final ListTwoLineWithIcon productRow;
   public final AppCompatTextView productText;

   static {
      LOCAL_FIELD_COUNT = 0;
   }

   public ItemSalesInvoiceProductBinding(Object bindingComponent, View root, ListTwoLineWithIcon productRow, AppCompatTextView productText) {
      // Passes 0 as the local field count, so no field inside the product detail is observed.
      super(bindingComponent, root, 0);
      this.productRow = productRow;
      this.productText = productText;
   }

   public static ItemSalesInvoiceProductBinding bind(View view) {
      // Reference the shared mapper before binding.
      DataBinderMapperImpl mapper = MapperHolder.mapper;
      // The cast throws ClassCastException if the view's layout maps to another binding class.
      return (ItemSalesInvoiceProductBinding)ViewDataBinding.bind(null, view, 2131559319);
   }

   public static ItemSalesInvoiceProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
       // Attaches to parent only when attachToParent is true, and passes no binding component.
       return (ItemSalesInvoiceProductBinding) ViewDataBinding.inflateInternal(inflater, 2131559319, parent, attachToParent, null);
   }
}
