/*
 * Declares the base binding for the saved-success screen. It holds two buttons, a container, a
 * share view, three text views and an image view, plus three string values that a subclass writes
 * into the text views. No fields are observed, hence the 0 passed to the superclass. Each abstract
 * setter is implemented to store its string, mark its bit and schedule a rebind.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.salesorder.R;
import com.velsalia.mobile.component.share_whatsapp.VeltaRexView;

import bindingsupport.MapperHolder;

public abstract class FragmentSalesOrderSavedSuccessBinding extends ViewDataBinding {
  public final AppCompatButton button;

  public final AppCompatButton button2;

  public final ConstraintLayout constraintLayout3;

  public final VeltaRexView veltaRexView;

  public final AppCompatTextView textView7;

  public final AppCompatTextView textView8;

  public final AppCompatTextView textView9;

  public final AppCompatImageView thirdImageView;

  /**
   * firstValue, secondValue and thirdValue are the fields the getters return and the
   * implementation's setters write. In the implementation, firstValue feeds textView7, secondValue
   * textView8 and thirdValue textView9.
   */
  public String firstValue;

  public String secondValue;

  public String thirdValue;

  public FragmentSalesOrderSavedSuccessBinding(Object _bindingComponent, View _root,
      AppCompatButton button, AppCompatButton button2,
      ConstraintLayout constraintLayout3, VeltaRexView veltaRexView, AppCompatTextView textView7,
      AppCompatTextView textView8, AppCompatTextView textView9, AppCompatImageView thirdImageView) {
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.button2 = button2;
    this.constraintLayout3 = constraintLayout3;
    this.veltaRexView = veltaRexView;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.thirdImageView = thirdImageView;
  }

  public static FragmentSalesOrderSavedSuccessBinding bind(View view) {
    // Touches the shared mapper so it is loaded before binding
    DataBinderMapperImpl mapper = MapperHolder.MAPPER;
    return (FragmentSalesOrderSavedSuccessBinding) ViewDataBinding.bind(null, view, R.layout.fragment_sales_order_saved_success);
  }

  protected String mThirdValue;

  public String getThirdValue() {
      return thirdValue;
  }

  /**
   * Implemented to store the value and redraw textView9 on the next pass.
   */
  public abstract void setThirdValue(String thirdValue);

  protected String mFirstValue;

  public String getFirstValue() {
      return firstValue;
  }

  /**
   * Implemented to store the value and redraw textView7 on the next pass.
   */
  public abstract void setFirstValue(String firstValue);

  protected String mSecondValue;

  public String getSecondValue() {
      return secondValue;
  }

  /**
   * Implemented to store the value and redraw textView8 on the next pass.
   */
  public abstract void setSecondValue(String secondValue);
}
