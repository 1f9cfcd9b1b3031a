/*
 * Declares the abstract binding for a sales invoice home row. It holds the checked-box row view
 * and the SalesInvoiceListModel to show, and offers bind and inflate entry points that let
 * ViewDataBinding create the concrete binding for its layout id.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.MapperHolder;

import com.velsalia.mobile.component.ListTwoLineWithCheckedBoxNewUi;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceListModel;

public abstract class ItemSalesInvoiceHomeBinding extends ViewDataBinding {

   public static final int LOCAL_FIELD_COUNT;
   public SalesInvoiceListModel salesInvoiceList;
   public final ListTwoLineWithCheckedBoxNewUi invoiceRow;

   static {
      LOCAL_FIELD_COUNT = 0;
   }

   public ItemSalesInvoiceHomeBinding(Object bindingComponent, View root, ListTwoLineWithCheckedBoxNewUi invoiceRow) {
      // Passes 0 as the local field count, so nothing inside the model is observed.
      super(bindingComponent, root, 0);
      this.invoiceRow = invoiceRow;
   }

   public static ItemSalesInvoiceHomeBinding bind(View view) {
      // Reference the shared mapper before binding.
      DataBinderMapperImpl mapper = MapperHolder.mapper;
      // The result is cast to this type, so a view whose layout maps to another binding class
      // throws ClassCastException here.
      return (ItemSalesInvoiceHomeBinding)ViewDataBinding.bind(null, view, 2131559314);
   }

   protected SalesInvoiceListModel mSalesInvoiceList;

   /**
    * Returns the public salesInvoiceList field, which setSalesInvoiceList in the implementation
    * assigns.
    */
   public SalesInvoiceListModel getSalesInvoiceList() {
       return salesInvoiceList;
   }

   public abstract void setSalesInvoiceList(SalesInvoiceListModel salesInvoiceListModel);

    public static ItemSalesInvoiceHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding created for it with no binding component.
        return (ItemSalesInvoiceHomeBinding) ViewDataBinding.inflateInternal(inflater, 2131559314, root, attachToRoot, null);
    }

    public static ItemSalesInvoiceHomeBinding inflate(LayoutInflater inflater) {
        // This form has no parent and never attaches, so the caller must add the returned root
        // view itself.
        return (ItemSalesInvoiceHomeBinding) ViewDataBinding.inflateInternal(inflater, 2131559314, null, false, null);
    }
}
