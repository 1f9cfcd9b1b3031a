/*
 * Binds the agent-code scanner screen without data binding, finding the barcode view and app bar
 * under the root and exposing the root as the provided view. bind fails fast with the resource
 * name of the first required view it cannot find.
 */
package com.velsalia.mobile.selectdatabase.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.selectdatabase.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class ActivityScanCodeAgentBinding implements ViewProvider {
  public final ConstraintLayout rootView;

  public final DecoratedBarcodeView barcodeView;

  public final AppBarBasic appBar;

  public ActivityScanCodeAgentBinding(ConstraintLayout rootView,
      DecoratedBarcodeView barcodeView, AppBarBasic appBar) {
    this.rootView = rootView;
    this.barcodeView = barcodeView;
    this.appBar = appBar;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  public final View getRoot() {
    return rootView;
  }

  public static ActivityScanCodeAgentBinding bind(View rootView) {
    int id;
    // The labeled block lets either failed lookup jump to the error path with id still holding the
    // id that was just searched for, so the message names the first missing view.
    missingId: {
      id = R.id.barcode_view;
      DecoratedBarcodeView barcodeView = (DecoratedBarcodeView) d_2.findViewByIdDeep(rootView, id);
      if (barcodeView == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarBasic appBar = (AppBarBasic) d_2.findViewByIdDeep(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The root view itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityScanCodeAgentBinding((ConstraintLayout) rootView, barcodeView, appBar);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
