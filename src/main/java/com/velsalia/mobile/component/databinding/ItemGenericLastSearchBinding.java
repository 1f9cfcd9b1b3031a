/*
 * Abstract data-binding class for a row with an icon, a ConstraintLayout and a title, whose one
 * variable is a query string. bind resolves layout 2131559128 through ViewDataBinding.
 */
package com.velsalia.mobile.component.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingmapper.BinderMapperHolder;

public abstract class ItemGenericLastSearchBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  /**
   * Written only by the subclass's setQueryText, and read back by getQueryText and by
   * executeBindings.
   */
  public String mQueryText;

  public final ImageView iconView;

  public final ConstraintLayout root;

  public final AppCompatTextView titleView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Unlike ItemAttachmentMenuBinding, the binding component comes first here and the views follow.
   * ItemGenericLastSearchBindingImpl passes its arguments straight through in this order.
   */
  public ItemGenericLastSearchBinding(Object _bindingComponent, View _root, ImageView iconView,
      ConstraintLayout root, AppCompatTextView titleView) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.root = root;
    this.titleView = titleView;
  }

  public static ItemGenericLastSearchBinding bind(View view) {
    // reads the shared mapper so its holder is initialized before binding
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    return (ItemGenericLastSearchBinding) ViewDataBinding.bind(null, view, 2131559128);
  }

  public abstract void setQueryText(String queryText);

  public String getQueryText() {
    return mQueryText;
  }
}
