/*
 * Base type for the item-receive success screen's binding: it holds the screen's typed views and
 * three plain string variables for title, amount and date. The strings are not observable, so a
 * view refreshes only when the subclass's setter for its string is called. The getters return the
 * public fields that those setters write. bind wraps an inflated view, and inflate inflates the
 * layout itself.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.share_whatsapp.VeltaRexView;


public abstract class ActivityItemReceiveSuccessBinding extends ViewDataBinding {
  public static final int INDEX_NONE;

  public final AppCompatButton buttonDone;

  public final AppCompatButton buttonPrint;

  public final AppCompatTextView titleTextView;

  public final AppCompatTextView dateTextView;

  public final AppCompatTextView amountTextView;

  public final VeltaRexView veltaRexView;

  public final AppCompatImageView statusImage;

  /**
   * Read by the subclass's executeBindings; assigning it directly leaves the text view unchanged
   * until setTitleText or invalidateAll runs.
   */
  public String titleText;

  public String amountText;

  public String dateText;

  static {
    INDEX_NONE = 0;
  }

  public ActivityItemReceiveSuccessBinding(Object _bindingComponent, View _root,
      AppCompatButton buttonDone, AppCompatButton buttonPrint, VeltaRexView veltaRexView,
      AppCompatTextView titleTextView, AppCompatTextView dateTextView,
      AppCompatTextView amountTextView, AppCompatImageView statusImage) {
    // Zero observed fields: nothing here is LiveData or observable, so every change must go
    // through the setters.
    super(_bindingComponent, _root, 0);
    this.buttonDone = buttonDone;
    this.buttonPrint = buttonPrint;
    this.veltaRexView = veltaRexView;
    this.titleTextView = titleTextView;
    this.dateTextView = dateTextView;
    this.amountTextView = amountTextView;
    this.statusImage = statusImage;
  }

  protected String mDateText;

  public String getDateText() {
      return dateText;
  }

  public abstract void setDateText(String dateText);

  protected String mAmountText;

  public String getAmountText() {
      return amountText;
  }

  public abstract void setAmountText(String amountText);

  protected String mTitleText;

  public String getTitleText() {
      return titleText;
  }

  public abstract void setTitleText(String titleText);

  public static ActivityItemReceiveSuccessBinding bind(View view) {
    // Reading the mapper makes sure the binding registry is initialised.
    DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
    return (ActivityItemReceiveSuccessBinding) ViewDataBinding.bind(null, view, 2131558508);
  }

  public static ActivityItemReceiveSuccessBinding inflate(LayoutInflater inflater) {
      // Inflates with no parent and without attaching; the caller adds the root to its hierarchy.
      return (ActivityItemReceiveSuccessBinding) ViewDataBinding.inflateInternal(inflater, 2131558508, null, false, null);
  }
}
