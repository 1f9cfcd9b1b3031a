/*
 * Declares the view holder for the cost-detail input layout. It holds nine final view references
 * and the bound InputCostDetailViewModel, and leaves setViewModel to a generated subclass, which
 * turns the model into view updates. The static bind call attaches an already inflated view
 * through ViewDataBinding.bind, with no binding component, and casts the result to this type.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import app.callbacks.InputCostDetailViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.InputFieldBasic;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.InputFieldPrice;

import app.databinding.internal.c_2;

public abstract class ActivityInputCostDetailBinding extends ViewDataBinding {

   public final AppBarBasic appBar;

   public final AppCompatButton submitButton;

   public final AppCompatTextView toggleText;

   /**
    * Read by the subclass on every binding pass. It stays null until setViewModel runs, and while
    * it is null every bound view receives null or false.
    */
   public InputCostDetailViewModel viewModel;

   public final AppCompatButton saveButton;

   public final InputFieldBasic inputField;

   public final DropSelectBasic departmentDropSelect;

   public final InputFieldPrice priceField;

   public final InputFieldOutline outlineField;

   public final DropSelectBasic categoryDropSelect;

   public ActivityInputCostDetailBinding(Object _bindingComponent, View _root, AppBarBasic appBar,
           AppCompatButton submitButton, AppCompatTextView toggleText, AppCompatButton saveButton,
           InputFieldBasic inputField, DropSelectBasic departmentDropSelect, InputFieldPrice priceField,
           InputFieldOutline outlineField, DropSelectBasic categoryDropSelect) {
      // 11 is the number of observable slots the subclass registers, ids 0 through 10, one for
      // each view-model LiveData it watches.
      super(_bindingComponent, _root, 11);
  this.appBar = appBar;
  this.submitButton = submitButton;
  this.toggleText = toggleText;
  this.saveButton = saveButton;
  this.inputField = inputField;
  this.departmentDropSelect = departmentDropSelect;
  this.priceField = priceField;
  this.outlineField = outlineField;
  this.categoryDropSelect = categoryDropSelect;
   }

   protected InputCostDetailViewModel mViewModel;

   public InputCostDetailViewModel getViewModel() {
       return viewModel;
   }

   /**
    * The implementation stores the model and marks a dirty bit, so the views pick up its values on
    * the next binding pass.
    */
   public abstract void setViewModel(InputCostDetailViewModel viewModel);

   public static ActivityInputCostDetailBinding bind(View view) {
      DataBinderMapperImpl mapper = c_2.a;
      return (ActivityInputCostDetailBinding)ViewDataBinding.bind(null, view, 2131558497);
   }
}
