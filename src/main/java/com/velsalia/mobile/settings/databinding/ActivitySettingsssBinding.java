/*
 * Abstract data-binding class for the settings layout, holding final references to its views and a
 * public viewModel field that getViewModel reads. ActivitySettingsssBindingImpl supplies these
 * views and implements setViewModel. The static bind finds an existing binding for a view by
 * layout id.
 */
package com.velsalia.mobile.settings.databinding;

import settings.adapter.SettingsViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

import bindingsupport.MapperHolder;

public abstract class ActivitySettingsssBinding extends ViewDataBinding {
  public SettingsViewModel viewModel;

  public final AppCompatImageView backButton;

  public final AppCompatTextView titleText;

  public final CardView cardviewImageLogo;

  public final AppCompatTextView nameText;

  public final View divider;

  public final AppCompatImageView imageUserSetting;

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  public final AppCompatTextView labelText;

  public final AppCompatTextView valueText;

  public final AppCompatTextView detailText;

  public final AppCompatTextView footerText;

  public final HeaderBasic header;

  public final AppCompatTextView buttonEditAccount;

  public final AppCompatTextView buttonLogout;

  /**
   * Only stores the views the subclass passes in; no argument is checked for null.
   */
  public ActivitySettingsssBinding(Object _bindingComponent, View _root,
      AppCompatImageView backButton, AppCompatTextView titleText, CardView cardviewImageLogo,
      AppCompatTextView nameText, View divider, AppCompatImageView imageUserSetting,
      RecyclerView firstList, RecyclerView secondList, AppCompatTextView labelText,
      AppCompatTextView valueText, AppCompatTextView detailText, AppCompatTextView footerText,
      HeaderBasic header, AppCompatTextView buttonEditAccount, AppCompatTextView buttonLogout) {
    // The 9 local observer slots match the nine LiveData ids, 0 to 8, that
    // ActivitySettingsssBindingImpl registers.
    super(_bindingComponent, _root, 9);
    this.backButton = backButton;
    this.titleText = titleText;
    this.cardviewImageLogo = cardviewImageLogo;
    this.nameText = nameText;
    this.divider = divider;
    this.imageUserSetting = imageUserSetting;
    this.firstList = firstList;
    this.secondList = secondList;
    this.labelText = labelText;
    this.valueText = valueText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.header = header;
    this.buttonEditAccount = buttonEditAccount;
    this.buttonLogout = buttonLogout;
  }

  public static ActivitySettingsssBinding bind(View view) {
    // touching the holder makes sure the binder mapper is initialized
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    // The cast throws ClassCastException if the view's existing binding is of another class.
    return (ActivitySettingsssBinding) ViewDataBinding.bind(null, view, 2131558644);
  }

  protected SettingsViewModel mViewModel;

  /**
   * Returns the public viewModel field, or null if nothing has assigned it.
   */
  public SettingsViewModel getViewModel() {
      return viewModel;
  }

  /**
   * ActivitySettingsssBindingImpl implements this: it stores the model, sets dirty bit 0x200 and
   * requests a rebind.
   */
  public abstract void setViewModel(SettingsViewModel viewModel);
}
