/*
 * Declares the abstract binding for a returned product row. It holds the return detail item to
 * display and the ListTwoLineWithIcon row, and offers bind and inflate entry points that let
 * ViewDataBinding create the concrete binding for its layout id.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.MapperHolder;

import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceReturnModel;

public abstract class ItemSalesInvoiceReturnProductBinding extends ViewDataBinding {

   public static final int LOCAL_FIELD_COUNT;
   public SalesInvoiceReturnModel.DetailItem returnDetail;
   public final ListTwoLineWithIcon returnProductRow;

   static {
      LOCAL_FIELD_COUNT = 0;
   }

   public ItemSalesInvoiceReturnProductBinding(Object bindingComponent, View root, ListTwoLineWithIcon returnProductRow) {
      // Passes 0 as the local field count, so nothing inside the return detail is observed.
      super(bindingComponent, root, 0);
      this.returnProductRow = returnProductRow;
   }

   public static ItemSalesInvoiceReturnProductBinding bind(View view) {
      // Reference the shared mapper before binding.
      DataBinderMapperImpl mapper = MapperHolder.mapper;
      // The cast throws ClassCastException if the view's layout maps to another binding class.
      return (ItemSalesInvoiceReturnProductBinding)ViewDataBinding.bind(null, view, 2131559321);
   }

    public static ItemSalesInvoiceReturnProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaches to parent only when attachToParent is true, and passes no binding component.
        return (ItemSalesInvoiceReturnProductBinding) ViewDataBinding.inflateInternal(inflater, 2131559321, parent, attachToParent, null);
    }
}
