/*
 * Declares the binding for the feedback options screen, which exposes two one-line list rows and a
 * header and binds no variables. Its static methods either bind an existing view tree or inflate
 * one from layout resource 2131558486.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.component.ListOneLine;

import app.databinding.internal.c_2;

public abstract class ActivityFeedbackOptionsBinding extends ViewDataBinding {
  public static final int defaultFlag;

  public final ListOneLine firstOption;

  public final ListOneLine secondOption;

  public final HeaderBasic header;

  public ActivityFeedbackOptionsBinding(Object paramObject, View paramView, ListOneLine paramListOneLine1, ListOneLine paramListOneLine2, HeaderBasic paramHeaderBasic) {
    // Zero observable slots, since this layout observes no LiveData.
    super(paramObject, paramView, 0);
    this.firstOption = paramListOneLine1;
    this.secondOption = paramListOneLine2;
    this.header = paramHeaderBasic;
  }

  public static ActivityFeedbackOptionsBinding bind(View paramView) {
    DataBinderMapperImpl mapper = c_2.a;
    return (ActivityFeedbackOptionsBinding)ViewDataBinding.bind(null, paramView, 2131558486);
  }

  public static ActivityFeedbackOptionsBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = c_2.a;
    // Inflates with no parent and attachToParent false, so the caller attaches the returned root
    // itself.
    return (ActivityFeedbackOptionsBinding) ViewDataBinding.inflateInternal(inflater, 2131558486, null, false, null);
  }

  static  {
    defaultFlag = 0;
  }
}
