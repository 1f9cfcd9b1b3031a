/*
 * Holds typed references to the views of the warehouse input form and the view model behind it, so
 * screen code reaches them without looking them up. A concrete subclass supplies setViewModel and
 * the binding logic. bind wraps a view already inflated from the layout, and inflate creates a new
 * one without attaching it.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

import productwarehouse.input.QuotationFormViewModel;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.component.InputfieldAddressNewUi;
import com.velsalia.mobile.component.chip.LabeledChipGroupView;

public abstract class ActivityProductWarehouseInputBinding extends ViewDataBinding {
   public final AppCompatButton buttonSave;
   public final AppCompatCheckBox checkboxIsActive;
   public final AppCompatCheckBox checkboxIsDefault;
   public final LabeledChipGroupView chipGroupStatuses;
   public final LabeledChipGroupView chipGroupTypes;
   public final AppBarBasic appBar;
   public final InputfieldAddressNewUi inputAddress;
   public final InputFieldBasicNewUi inputName;
   public QuotationFormViewModel viewModel;

   public ActivityProductWarehouseInputBinding(Object _bindingComponent, View _root, AppCompatButton buttonSave, AppCompatCheckBox checkboxIsDefault, AppCompatCheckBox checkboxIsActive, LabeledChipGroupView chipGroupTypes, LabeledChipGroupView chipGroupStatuses, InputfieldAddressNewUi inputAddress, InputFieldBasicNewUi inputName, AppBarBasic appBar) {
      // The 10 is the number of observable fields the implementation may track, with local ids 0
      // to 9.
      super(_bindingComponent, _root, 10);
      this.buttonSave = buttonSave;
      this.checkboxIsDefault = checkboxIsDefault;
      this.checkboxIsActive = checkboxIsActive;
      this.chipGroupTypes = chipGroupTypes;
      this.chipGroupStatuses = chipGroupStatuses;
      this.inputAddress = inputAddress;
      this.inputName = inputName;
      this.appBar = appBar;
   }

   /**
    * Returns the field set by the subclass's setViewModel, which is null until one is set.
    */
   public QuotationFormViewModel getViewModel() {
       return viewModel;
   }

   public abstract void setViewModel(QuotationFormViewModel viewModel);

   public static ActivityProductWarehouseInputBinding bind(View view) {
      // Reading the mapper makes sure the binding utilities are initialised.
      DataBinderMapperImpl mapper = c_2.a;
      // The layout id lets the mapper create the matching implementation, and the cast assumes the
      // view came from this layout.
      return (ActivityProductWarehouseInputBinding)ViewDataBinding.bind(null, view, 2131558552);
   }

   public static ActivityProductWarehouseInputBinding inflate(LayoutInflater inflater) {
      DataBinderMapperImpl mapper = c_2.a;
      // Inflates with no parent and without attaching, so the caller must add the root view to a
      // container.
      return (ActivityProductWarehouseInputBinding) ViewDataBinding.inflateInternal(inflater, 2131558552, null, false, null);
   }
}
