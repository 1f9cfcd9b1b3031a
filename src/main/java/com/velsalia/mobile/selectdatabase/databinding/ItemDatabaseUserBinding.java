/*
 * Base binding for a database list item: it holds the card, badge, two images and three text views
 * of the item layout, plus the DatabaseUiModel shown in them. inflate builds a new item view
 * together with its binding, and bind wraps a view already inflated. The concrete class implements
 * setItem to store the model and schedule a rebind, and getItem returns whatever was last stored.
 */
package com.velsalia.mobile.selectdatabase.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingmapper.BinderMapperHolder;

import com.velsalia.mobile.selectdatabase.R;

import app.database.DatabaseUiModel;

public abstract class ItemDatabaseUserBinding extends ViewDataBinding {
  public static final int NONE;

  /**
   * Last model passed to setItem; null until one is set.
   */
  public DatabaseUiModel mItem;

  public final AppCompatImageView leadingImage;

  public final CardView cardView;

  public final AppCompatTextView sortNameText;

  public final FrameLayout badgeLayout;

  public final AppCompatImageView trailingImage;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView nameText;

  static {
    NONE = 0;
  }

  public ItemDatabaseUserBinding(Object _bindingComponent, View _root,
      AppCompatImageView leadingImage, CardView cardView, AppCompatTextView sortNameText,
      FrameLayout badgeLayout, AppCompatImageView trailingImage, AppCompatTextView subtitleText,
      AppCompatTextView nameText) {
    // Zero local fields: no observable object is tracked, so only setItem or invalidateAll can
    // cause a rebind.
    super(_bindingComponent, _root, 0);
    this.leadingImage = leadingImage;
    this.cardView = cardView;
    this.sortNameText = sortNameText;
    this.badgeLayout = badgeLayout;
    this.trailingImage = trailingImage;
    this.subtitleText = subtitleText;
    this.nameText = nameText;
  }

  public static ItemDatabaseUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // When attachToRoot is true the inflated view is added to root, as with LayoutInflater.
      return (ItemDatabaseUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_database_user, root, attachToRoot, null);
  }

  public static ItemDatabaseUserBinding bind(View view) {
    // reading the mapper makes sure it is loaded before binding
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    return (ItemDatabaseUserBinding) ViewDataBinding.bind(null, view, R.layout.item_database_user);
  }

  public DatabaseUiModel getItem() {
      return mItem;
  }

  /**
   * Implementations store the model in mItem and schedule a rebind.
   */
  public abstract void setItem(DatabaseUiModel item);
}
