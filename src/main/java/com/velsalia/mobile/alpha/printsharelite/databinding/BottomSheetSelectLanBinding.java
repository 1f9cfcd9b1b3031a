/*
 * Abstract binding for the LAN printer selection sheet. It holds ten views of one layout and the
 * PrinterSelectViewModel they display. The generated subclass fills the view fields, implements
 * setViewModel and decides which views to refresh. bind() gets the binding for an existing root
 * view through the data-binding library.
 */
package com.velsalia.mobile.alpha.printsharelite.databinding;

import app.printer.dialog.PrinterSelectViewModel;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.internal.c_2;

public abstract class BottomSheetSelectLanBinding extends ViewDataBinding {
  public final AppCompatImageButton tvRefreshWifi;

  public final AppCompatButton btnInputIp;

  public final AppCompatButton btnShowInputIp;

  public final ConstraintLayout contentLayout;

  public final Group emptyGroup;

  public final AppCompatImageView headerButtonClose;

  public final RecyclerView languageList;

  public final RelativeLayout containerBtnShowInputIp;

  public final ProgressBar progressBar;

  public final NestedScrollView nestedPrinterList;

  /**
   * Write this only through setViewModel in the subclass, which also marks the binding dirty;
   * assigning the field directly changes no view.
   */
  public PrinterSelectViewModel mViewModel;

  /**
   * The parameter order differs from the field order, and the subclass passes views by position,
   * so reordering parameters of the same type would swap views without a compile error.
   */
  public BottomSheetSelectLanBinding(Object _bindingComponent, View _root,
      AppCompatButton btnInputIp, AppCompatButton btnShowInputIp,
      RelativeLayout containerBtnShowInputIp, ConstraintLayout contentLayout,
      AppCompatImageView headerButtonClose, Group emptyGroup, NestedScrollView nestedPrinterList,
      ProgressBar progressBar, RecyclerView languageList, AppCompatImageButton tvRefreshWifi) {
    // Two is the number of observable fields the subclass may register, matching its LiveData
    // registrations at local ids 0 and 1.
    super(_bindingComponent, _root, 2);
    this.tvRefreshWifi = tvRefreshWifi;
    this.btnInputIp = btnInputIp;
    this.btnShowInputIp = btnShowInputIp;
    this.containerBtnShowInputIp = containerBtnShowInputIp;
    this.contentLayout = contentLayout;
    this.headerButtonClose = headerButtonClose;
    this.emptyGroup = emptyGroup;
    this.nestedPrinterList = nestedPrinterList;
    this.progressBar = progressBar;
    this.languageList = languageList;
  }

  public abstract void setViewModel(PrinterSelectViewModel viewModel);

  public PrinterSelectViewModel getViewModel() {
    return mViewModel;
  }

  public static BottomSheetSelectLanBinding bind(View view) {
    DataBinderMapperImpl mapper = c_2.a;
    // No binding component is passed, and the result is cast, so the view must belong to the
    // layout this class is generated for.
    return (BottomSheetSelectLanBinding) ViewDataBinding.bind(null, view, 2131558807);
  }
}
