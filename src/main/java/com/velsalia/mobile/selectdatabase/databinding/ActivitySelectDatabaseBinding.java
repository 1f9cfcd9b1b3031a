/*
 * Declares the database-picker screen's binding, with its add and logout buttons, logo, list,
 * swipe-refresh and empty-state text, plus the AccountViewModel that the concrete subclass sets.
 * bind goes through the shared mapper for this screen's fixed layout id and casts the result.
 */
package com.velsalia.mobile.selectdatabase.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.SwipeRefresh;

import app.databinding.internal.DataBindingUtil;

import app.database.AccountViewModel;

public abstract class ActivitySelectDatabaseBinding extends ViewDataBinding {
  public final AppCompatButton addButton;

  public final AppCompatImageView logoImage;

  public final RecyclerView databaseList;

  public final SwipeRefresh swipeRefresh;

  public final AppCompatTextView emptyText;

  public final AppCompatButton buttonLogout;

  public AccountViewModel mViewModel;

  public ActivitySelectDatabaseBinding(Object _bindingComponent, View _root,
      AppCompatButton addButton, AppCompatImageView logoImage, RecyclerView databaseList,
      SwipeRefresh swipeRefresh, AppCompatTextView emptyText, AppCompatButton buttonLogout) {
    // One observable slot, which the subclass uses for the view model's loading LiveData.
    super(_bindingComponent, _root, 1);
    this.addButton = addButton;
    this.logoImage = logoImage;
    this.databaseList = databaseList;
    this.swipeRefresh = swipeRefresh;
    this.emptyText = emptyText;
    this.buttonLogout = buttonLogout;
  }

  public AccountViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(AccountViewModel viewModel);

  public static ActivitySelectDatabaseBinding bind(View view) {
    // Reading the shared mapper makes sure it is loaded before binding.
    DataBinderMapperImpl mapper = DataBindingUtil.mapper;
    // Returns this screen's binding only if the mapper maps the fixed id to a subclass of this
    // type.
    return (ActivitySelectDatabaseBinding) ViewDataBinding.bind(null, view, 2131558635);
  }
}
