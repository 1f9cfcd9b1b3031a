package com.velsalia.mobile.settings.databinding;

import app.printer5.PrinterSetupViewModel;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarWithOneButton;

import bindingsupport.MapperHolder;

/**
 * Binding for the receipt logo screen. It observes no fields; the view model is only held.
 */
public abstract class ActivityLogoReceiptBinding extends ViewDataBinding {
  public final AppCompatImageView logoImage;

  public final AppBarWithOneButton appBar;
  /** The printer setup view model the logo screen works on; the layout binds none of it. */
  public PrinterSetupViewModel viewModel;

  public ActivityLogoReceiptBinding(Object _bindingComponent, View _root,
      AppCompatImageView logoImage, AppBarWithOneButton appBar) {
    // 0 observed fields, matching h0 in the subclass, which always returns false.
    super(_bindingComponent, _root, 0);
    this.logoImage = logoImage;
    this.appBar = appBar;
  }

  public static ActivityLogoReceiptBinding bind(View view) {
    // reading the mapper makes sure its holder is initialised
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    return (ActivityLogoReceiptBinding) ViewDataBinding.bind(null, view, 2131558512);
  }
}
