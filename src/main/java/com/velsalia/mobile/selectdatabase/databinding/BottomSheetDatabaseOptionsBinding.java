/*
 * Declares the database-options sheet's binding: its edit, delete and rename options, a header,
 * and the AccountViewModel the concrete subclass sets. bind casts the result of the shared mapper
 * for this sheet's fixed layout id.
 */
package com.velsalia.mobile.selectdatabase.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.DataBindingUtil;

import app.database.AccountViewModel;

public abstract class BottomSheetDatabaseOptionsBinding extends ViewDataBinding {
  public final AppCompatTextView editOption;

  public final AppCompatTextView deleteOption;

  public final AppCompatTextView renameOption;

  public final HeaderBasic header;

  public AccountViewModel mViewModel;

  /**
   * Unlike the other bindings, the root comes first and the binding component last in the
   * parameters; both are passed to super in its usual order.
   */
  public BottomSheetDatabaseOptionsBinding(View _root, AppCompatTextView editOption,
      AppCompatTextView deleteOption, AppCompatTextView renameOption, HeaderBasic header,
      Object _bindingComponent) {
    // One observable slot, used by the subclass for the view model's language LiveData.
    super(_bindingComponent, _root, 1);
    this.editOption = editOption;
    this.deleteOption = deleteOption;
    this.renameOption = renameOption;
    this.header = header;
  }

  public AccountViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(AccountViewModel viewModel);

  public static BottomSheetDatabaseOptionsBinding bind(View view) {
    // Reading the shared mapper makes sure it is loaded before binding.
    DataBinderMapperImpl mapper = DataBindingUtil.mapper;
    return (BottomSheetDatabaseOptionsBinding) ViewDataBinding.bind(null, view, 2131558707);
  }
}
