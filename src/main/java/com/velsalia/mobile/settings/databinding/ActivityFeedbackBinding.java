/*
 * Declares the feedback screen's binding. It holds the six views the layout exposes plus a
 * LoginViewModel slot, and provides static entry points that either bind an existing view tree or
 * inflate a new one. The concrete subclass supplies setViewModel and the binding logic.
 */
package com.velsalia.mobile.settings.databinding;

import app.core.LoginViewModel;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.component.InputFieldBasic;
import com.velsalia.mobile.component.InputFieldOutline;

import app.databinding.internal.c_2;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  public static final int defaultFlag;

  public final AppCompatButton buttonSaveFeedback;

  public final InputFieldBasic inputField;

  public final InputFieldOutline inputFieldOutline;

  public final DropSelectBasic dropSelect;

  public final AppCompatTextView messageText;

  public final HeaderBasic header;

  public LoginViewModel viewModel;

  public ActivityFeedbackBinding(Object paramObject, View paramView, AppCompatButton paramAppCompatButton, InputFieldBasic paramInputFieldBasic, InputFieldOutline paramInputFieldOutline, DropSelectBasic paramDropSelectBasic, AppCompatTextView paramAppCompatTextView, HeaderBasic paramHeaderBasic) {
    // The 5 is the number of observable slots, which matches the implementation registering
    // LiveData in slots 0 to 4.
    super(paramObject, paramView, 5);
    this.buttonSaveFeedback = paramAppCompatButton;
    this.inputField = paramInputFieldBasic;
    this.inputFieldOutline = paramInputFieldOutline;
    this.dropSelect = paramDropSelectBasic;
    this.messageText = paramAppCompatTextView;
    this.header = paramHeaderBasic;
  }

  public static ActivityFeedbackBinding bind(View paramView) {
    DataBinderMapperImpl mapper = c_2.a;
    // Binds a view that was already inflated from layout resource 2131558485, the same id that
    // inflate below uses.
    return (ActivityFeedbackBinding)ViewDataBinding.bind(null, paramView, 2131558485);
  }

  public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = c_2.a;
    // Inflates with no parent and attachToParent false, so the caller must add the returned root
    // to a container itself.
    return (ActivityFeedbackBinding) ViewDataBinding.inflateInternal(inflater, 2131558485, null, false, null);
  }

  protected LoginViewModel mViewModel;

  public LoginViewModel getViewModel() {
      // Returns the model stored in viewModel, the field that the implementation's setViewModel
      // writes.
      return viewModel;
  }

  public abstract void setViewModel(LoginViewModel paramLoginViewModel);

  static  {
    defaultFlag = 0;
  }
}
