/*
 * Abstract binding for the Bluetooth selection sheet. It exposes ten views and two variables: a
 * BluetoothSelectViewModel and a nullable Boolean loading flag. The setters are abstract so the
 * subclass can mark dirty bits and rebind, while the getters only read the public fields. bind
 * resolves an already-inflated view through the shared mapper.
 */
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

public abstract class BottomSheetSelectBluetoothBinding extends ViewDataBinding {
  /**
   * Public and written by the subclass's setter. Assigning it directly skips the dirty bit, so the
   * views would not update.
   */
  public BluetoothSelectViewModel mViewModel;

  /**
   * Boxed, so it can be null; the subclass treats null as false when choosing visibility.
   */
  public Boolean mLoading;

  public final AppCompatButton buttonDiscoverBluetooth;

  public final ConstraintLayout containerBluetoothFound;

  public final AppCompatImageButton tvRefreshBluetooth;

  public final ConstraintLayout listLayout;

  public final ShimmerFrameLayout containerShimmerPaired;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerBluetoothFound;

  public final RecyclerView recyclerRecentBluetooth;

  public final AppCompatImageView headerButtonClose;

  public final AppCompatTextView textRecentBluetooth;

  /**
   * The parameter order differs from the field declaration order, and the subclass passes bindings
   * slots in exactly this order.
   */
  public BottomSheetSelectBluetoothBinding(Object _bindingComponent, View _root,
      AppCompatButton buttonDiscoverBluetooth, ConstraintLayout containerBluetoothFound,
      ConstraintLayout listLayout, ShimmerFrameLayout containerShimmerPaired, AppCompatImageView headerButtonClose,
      ProgressBar progressBar, RecyclerView recyclerBluetoothFound, RecyclerView recyclerRecentBluetooth,
      AppCompatTextView textRecentBluetooth, AppCompatImageButton tvRefreshBluetooth) {
    // One observable local field slot, which the subclass uses for the devices LiveData.
    super(_bindingComponent, _root, 1);
    this.buttonDiscoverBluetooth = buttonDiscoverBluetooth;
    this.containerBluetoothFound = containerBluetoothFound;
    this.listLayout = listLayout;
    this.containerShimmerPaired = containerShimmerPaired;
    this.headerButtonClose = headerButtonClose;
    this.progressBar = progressBar;
    this.recyclerBluetoothFound = recyclerBluetoothFound;
    this.recyclerRecentBluetooth = recyclerRecentBluetooth;
    this.textRecentBluetooth = textRecentBluetooth;
    this.tvRefreshBluetooth = tvRefreshBluetooth;
  }

  /**
   * The view's tag must name this layout for the mapper to return a binding. The cast assumes the
   * returned binding is of this type.
   */
  public static BottomSheetSelectBluetoothBinding bind(View view) {
    // reading the shared mapper makes sure it is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.mapper;
    return (BottomSheetSelectBluetoothBinding)ViewDataBinding.bind(null, view, R.layout.bottom_sheet_select_bluetooth);
  }

  public abstract void setLoading(Boolean loading);

  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setViewModel(BluetoothSelectViewModel viewModel);

  public BluetoothSelectViewModel getViewModel() {
    return mViewModel;
  }
}
