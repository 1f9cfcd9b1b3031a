/*
 * Holds the views and the keyword string for the item_last_search_invoice layout. The constructor
 * stores the icon, the root ConstraintLayout and the title text view. The keyword setter is
 * abstract, so a subclass decides how the value reaches the views. bind wraps a view that was
 * already inflated from that layout.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.sales.R;

import app.databinding.internal.c_2;

public abstract class ItemLastSearchInvoiceBinding extends ViewDataBinding {

  /**
   * Zero, which matches the literal 0 passed to the super constructor: no observable fields are
   * tracked.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final ImageView searchIcon;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView searchTitle;

  /**
   * Read back by getSearchKeyword and written by the subclass setter before it asks for a rebind.
   */
  public String mSearchKeyword;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ItemLastSearchInvoiceBinding(Object _bindingComponent, View _root,
      ImageView searchIcon, ConstraintLayout rootLayout, AppCompatTextView searchTitle) {
    super(_bindingComponent, _root, 0);
    this.searchIcon = searchIcon;
    this.rootLayout = rootLayout;
    this.searchTitle = searchTitle;
  }

  public abstract void setSearchKeyword(String searchKeyword);

  public String getSearchKeyword() {
      return mSearchKeyword;
  }

  public static ItemLastSearchInvoiceBinding bind(View view) {
    // Reading the mapper makes sure it is initialized before binding.
    DataBinderMapperImpl mapper = c_2.a;
    // A null binding component is passed, so no component object takes part in binding this view.
    return (ItemLastSearchInvoiceBinding) ViewDataBinding.bind(null, view, R.layout.item_last_search_invoice);
  }
}
