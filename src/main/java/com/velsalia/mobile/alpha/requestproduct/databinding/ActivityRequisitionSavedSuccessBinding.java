/*
 * Declares the data-binding base for a saved-success screen: two String variables that are read
 * through getters and written only through abstract setters a subclass supplies, plus final
 * references to six views that the constructor fills once.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.component.share_whatsapp.VeltaRexView;


public abstract class ActivityRequisitionSavedSuccessBinding extends ViewDataBinding {
  public String mPrimaryText;

  public String mSecondaryText;

  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  public final VeltaRexView shareWhatsApp;

  public final AppCompatTextView textSecondary;

  public final AppCompatTextView textPrimary;

  public final HeaderBasic viewHeader;

  public ActivityRequisitionSavedSuccessBinding(Object object, View view, AppCompatButton appCompatButton,
      AppCompatButton appCompatButton2, VeltaRexView veltaRexView,
      AppCompatTextView textSecondary, AppCompatTextView textPrimary, HeaderBasic viewHeader) {
    // The 0 tells the base class that no observable fields are tracked, which fits variables that
    // are plain Strings.
    super(object, view, 0);
    this.firstButton = appCompatButton;
    this.secondButton = appCompatButton2;
    this.shareWhatsApp = veltaRexView;
    this.textSecondary = textSecondary;
    this.textPrimary = textPrimary;
    this.viewHeader = viewHeader;
  }

  public static ActivityRequisitionSavedSuccessBinding bind(View view) {
    DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
    // Passes a null binding component and a fixed layout key, then casts the result to this type.
    return (ActivityRequisitionSavedSuccessBinding) ViewDataBinding.bind(null, view, 2131558599);
  }

  public String getPrimaryText() {
      return mPrimaryText;
  }

  public abstract void setPrimaryText(String primaryText);

  public String getSecondaryText() {
      return mSecondaryText;
  }

  public abstract void setSecondaryText(String secondaryText);
}
