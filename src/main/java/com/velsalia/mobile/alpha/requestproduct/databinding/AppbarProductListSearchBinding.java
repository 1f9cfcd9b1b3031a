/*
 * Declares a binding base for an app bar search layout that has no variables. It holds final
 * references to a clear button, a container and a text input, filled once by the constructor, and
 * bind(View) reaches it through ViewDataBinding with a fixed layout key.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;


public abstract class AppbarProductListSearchBinding extends ViewDataBinding {
  public final AppCompatImageButton clearButton;

  public final ConstraintLayout searchContainer;

  public final AppCompatEditText searchInput;

  public AppbarProductListSearchBinding(Object object, View view,
      AppCompatImageButton appCompatImageButton, ConstraintLayout constraintLayout,
      AppCompatEditText appCompatEditText) {
    // 0 observed fields, since the layout declares no variables.
    super(object, view, 0);
    this.clearButton = appCompatImageButton;
    this.searchContainer = constraintLayout;
    this.searchInput = appCompatEditText;
  }

  public static AppbarProductListSearchBinding bind(View view) {
    DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
    return (AppbarProductListSearchBinding) ViewDataBinding.bind(null, view, 2131558669);
  }

  /** The search field under the name another version's state observer uses. */
  public final AppCompatEditText getEtSearch() {
    return searchInput;
  }
}
