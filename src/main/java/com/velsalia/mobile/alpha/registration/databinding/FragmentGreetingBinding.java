/*
 * Holds the header view and the RegisterViewModel of the greeting layout. The constructor reserves
 * one observable field slot, and bind attaches a binding to an existing inflated greeting view.
 */
package com.velsalia.mobile.alpha.registration.databinding;

import app.registration.RegisterViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.registration.R;
import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.c_2;

public abstract class FragmentGreetingBinding extends ViewDataBinding {
  public final HeaderBasic header;

  public RegisterViewModel mViewModel;

  public FragmentGreetingBinding(Object _bindingComponent, View _root,
      HeaderBasic header) {
    super(_bindingComponent, _root, 1);
    this.header = header;
  }

  public static FragmentGreetingBinding bind(View view) {
    // reads the shared mapper before binding
    DataBinderMapperImpl mapper = c_2.a;
    // The cast holds only for a view inflated from fragment_greeting; another tag makes the mapper
    // throw.
    return (FragmentGreetingBinding) ViewDataBinding.bind(null, view, R.layout.fragment_greeting);
  }
}
