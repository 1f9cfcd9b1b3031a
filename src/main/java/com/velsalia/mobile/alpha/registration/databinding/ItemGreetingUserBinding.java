/*
 * Holds the one-line list row and the user name shown in it. With zero observable fields, the name
 * changes only through its setter, and bind attaches a binding to an existing item_greeting_user
 * view.
 */
package com.velsalia.mobile.alpha.registration.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.registration.R;
import com.velsalia.mobile.component.ListOneLine;

import app.databinding.internal.c_2;

public abstract class ItemGreetingUserBinding extends ViewDataBinding {
  public final ListOneLine listItem;

  public String mUserName;

  public ItemGreetingUserBinding(Object _bindingComponent, View _root,
      ListOneLine listItem) {
    super(_bindingComponent, _root, 0);
    this.listItem = listItem;
  }

  public static ItemGreetingUserBinding bind(View view) {
    // reads the shared mapper before binding
    DataBinderMapperImpl mapper = c_2.a;
    return (ItemGreetingUserBinding) ViewDataBinding.bind(null, view, R.layout.item_greeting_user);
  }
}
