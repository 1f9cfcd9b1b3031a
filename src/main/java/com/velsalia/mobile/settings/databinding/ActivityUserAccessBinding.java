/*
 * Abstract data-binding class for the user-access layout. It stores the views the subclass maps,
 * among them the list, its loading placeholder, the refresh layout, the search bar and the
 * not-found state, plus a public viewModel field. setViewModel is left to a subclass, and bind
 * looks up an existing binding for a view by layout id.
 */
package com.velsalia.mobile.settings.databinding;

import useraccess.UserAccessViewModel;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarSearchWithHeadline;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.component.SwipeRefresh;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import bindingsupport.MapperHolder;

public abstract class ActivityUserAccessBinding extends ViewDataBinding {
  public UserAccessViewModel viewModel;

  public final FloatingActionButton buttonCreateUserAccess;

  public final ConstraintLayout contentLayout;

  public final RecyclerView recyclerUser;

  public final ShimmerListTwoLine loadingList;

  public final SwipeRefresh refreshLayout;

  public final AppBarSearchWithHeadline searchBar;

  /** The not-found state: its image and the text that says what was not found. */
  public final AppCompatImageView imageViewNotFound;

  public final AppCompatTextView textInformation;

  /**
   * Only stores the views it is given; none is checked for null.
   */
  public ActivityUserAccessBinding(Object _bindingComponent, View _root,
      FloatingActionButton buttonCreateUserAccess, ConstraintLayout contentLayout, RecyclerView recyclerUser,
      ShimmerListTwoLine loadingList, SwipeRefresh refreshLayout,
      AppBarSearchWithHeadline searchBar, AppCompatImageView imageViewNotFound,
      AppCompatTextView textInformation) {
    // Reserves 4 local observer slots, so a subclass may register LiveData under local ids 0 to 3.
    super(_bindingComponent, _root, 4);
    this.buttonCreateUserAccess = buttonCreateUserAccess;
    this.contentLayout = contentLayout;
    this.recyclerUser = recyclerUser;
    this.loadingList = loadingList;
    this.refreshLayout = refreshLayout;
    this.searchBar = searchBar;
    this.imageViewNotFound = imageViewNotFound;
    this.textInformation = textInformation;
  }

  public static ActivityUserAccessBinding bind(View view) {
    // touching the holder makes sure the binder mapper is initialized
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    // The cast throws ClassCastException if the view's existing binding is of another class.
    return (ActivityUserAccessBinding) ViewDataBinding.bind(null, view, 2131558658);
  }

  /**
   * Returns the public viewModel field, or null if nothing has assigned it.
   */
  public UserAccessViewModel getViewModel() {
      return viewModel;
  }

  /**
   * Left to a subclass, which decides how a new model reaches the views.
   */
  public abstract void setViewModel(UserAccessViewModel viewModel);
}
