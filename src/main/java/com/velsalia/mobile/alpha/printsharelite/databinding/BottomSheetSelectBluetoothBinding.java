package com.velsalia.mobile.alpha.printsharelite.databinding;

import app.dispatch5.BluetoothSelectViewModel;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.printsharelite.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.databinding.internal.DataBindingUtil;

/**
 * Binding for the Bluetooth selection sheet, with two variables: viewModel and loading.
 */
public abstract class BottomSheetSelectBluetoothBinding extends ViewDataBinding {
  public BluetoothSelectViewModel mViewModel;

  /**
   * Boxed value. When bound it goes through safeUnbox, so null acts as false.
   */
  public Boolean mLoading;

  public final AppCompatButton actionButton;

  public final ConstraintLayout emptyLayout;

  public final AppCompatImageButton closeButton;

  public final ConstraintLayout listLayout;

  public final ShimmerFrameLayout loadingShimmer;

  public final ProgressBar progressBar;

  public final RecyclerView printerList;

  public final RecyclerView lanList;

  public final AppCompatImageView refreshIcon;

  public final AppCompatTextView titleText;

  /**
   * printerList and lanList are both RecyclerView, and emptyLayout and listLayout are both
   * ConstraintLayout. Passing them in the wrong order would not fail a cast.
   */
  public BottomSheetSelectBluetoothBinding(Object _bindingComponent, View _root,
      AppCompatButton actionButton, ConstraintLayout emptyLayout,
      ConstraintLayout listLayout, ShimmerFrameLayout loadingShimmer, AppCompatImageView refreshIcon,
      ProgressBar progressBar, RecyclerView printerList, RecyclerView lanList,
      AppCompatTextView titleText, AppCompatImageButton closeButton) {
    super(1, _root, _bindingComponent);
    this.actionButton = actionButton;
    this.emptyLayout = emptyLayout;
    this.listLayout = listLayout;
    this.loadingShimmer = loadingShimmer;
    this.refreshIcon = refreshIcon;
    this.progressBar = progressBar;
    this.printerList = printerList;
    this.lanList = lanList;
    this.titleText = titleText;
    this.closeButton = closeButton;
  }

  /**
   * The cast assumes the view was inflated from bottom_sheet_select_bluetooth.
   */
  public static BottomSheetSelectBluetoothBinding bind(View view) {
    // reading the shared mapper makes sure it is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.mapper;
    return (BottomSheetSelectBluetoothBinding)ViewDataBinding.X(R.layout.bottom_sheet_select_bluetooth, view, null);
  }

  public abstract void setLoading(Boolean loading);

  public abstract void setViewModel(BluetoothSelectViewModel viewModel);
}
