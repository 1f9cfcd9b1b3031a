/*
 * Shows or hides an address-list placeholder based on the loading state of a
 * SalesOrderAddressViewModel. setShimmerModel stores the model and sets bit 0x2. executeBindings
 * then registers an observer on the model's loadingStateLive in local slot 0 and passes the
 * current Boolean to ViewExtensionKt.viewVisible for the root layout. When that LiveData emits,
 * onFieldChange sets bit 0x1 so the next pass reads the value again, and invalidateAll uses bit
 * 0x4. The library observes the LiveData only once a lifecycle owner is set on the binding.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.databinding.ItemShimmerListTwoLineAddressBinding;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.facebook.shimmer.ShimmerFrameLayout;

import salesorder.SalesOrderAddressViewModel;

public class ShimmerSalesOrderAddressListBindingImpl extends ShimmerSalesOrderAddressListBinding  {

  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    // The eight placeholder rows and the shimmer container have no binding tags, so their ids
    // place them in slots 2 to 9 and slot 10.
    viewIdMap.put(2131364096, 2);
    viewIdMap.put(2131364097, 3);
    viewIdMap.put(2131364098, 4);
    viewIdMap.put(2131364099, 5);
    viewIdMap.put(2131364100, 6);
    viewIdMap.put(2131364101, 7);
    viewIdMap.put(2131364102, 8);
    viewIdMap.put(2131364103, 9);
    viewIdMap.put(2131362784, 10);
  };

  public final ConstraintLayout rootLayout;
  /**
   * Bit 0x1 means the LiveData value changed, 0x2 the model was replaced and 0x4 everything was
   * invalidated. The initial -1 marks everything pending.
   */
  public long dirtyFlags = -1L;


  public ShimmerSalesOrderAddressListBindingImpl(View root) {
      // Eleven slots: 0 is the root, 1 the LinearLayout, 2 to 9 the rows and 10 the shimmer frame.
      this(root, ViewDataBinding.mapBindings(null, root, 11, null, viewIdMap));
  }

  private ShimmerSalesOrderAddressListBindingImpl(View root, Object[] bindings) {
      // Reserves one local field for the loadingStateLive observer and passes no binding
      // component.
      super(1, root, null);
    final ShimmerFrameLayout shimmerFrameLayout1 = (ShimmerFrameLayout) bindings[10];
    final View disable0 = (View) bindings[2];
    // Each row gets its own binding from the row layout's bind. A row missing from the layout
    // leaves its slot null and is skipped.
    if (disable0 != null) { ItemShimmerListTwoLineAddressBinding.bind(disable0); }
    final View disable1 = (View) bindings[3];
    if (disable1 != null) { ItemShimmerListTwoLineAddressBinding.bind(disable1); }
    final View disable2 = (View) bindings[4];
    if (disable2 != null) { ItemShimmerListTwoLineAddressBinding.bind(disable2); }
    final View disable3 = (View) bindings[5];
    if (disable3 != null) { ItemShimmerListTwoLineAddressBinding.bind(disable3); }
    final View disable4 = (View) bindings[6];
    if (disable4 != null) { ItemShimmerListTwoLineAddressBinding.bind(disable4); }
    final View disable5 = (View) bindings[7];
    if (disable5 != null) { ItemShimmerListTwoLineAddressBinding.bind(disable5); }
    final View disable6 = (View) bindings[8];
    if (disable6 != null) { ItemShimmerListTwoLineAddressBinding.bind(disable6); }
    final View disable7 = (View) bindings[9];
    if (disable7 != null) { ItemShimmerListTwoLineAddressBinding.bind(disable7); }
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    final LinearLayout linearLayout1 = (LinearLayout) bindings[1];
    linearLayout1.setTag(null);

    setRootTag(root);

    invalidateAll();
  }


  @Override
  public final void executeBindings() {
    long flag = 0;
    synchronized (this) {
      flag = dirtyFlags;
      dirtyFlags = 0;
    }
    Boolean shimmerModelLoadingStateLiveValue = null;
    SalesOrderAddressViewModel shimmerModel = this.shimmerModel;

    // Any of the three bits reads the LiveData again, so replacing the model also moves the
    // observer to the new model's LiveData.
    if ((flag & 0x7L) != 0) {

      MutableLiveData shimmerModelLoadingStateLive = null;
      if (shimmerModel != null) {

        shimmerModelLoadingStateLive = shimmerModel.loadingStateLive;
      }

      // When there is no model, registering null removes the observer from the previous model's
      // LiveData.
      updateLiveDataRegistration(0, shimmerModelLoadingStateLive);

      if (shimmerModelLoadingStateLive != null) {
        // The value stays null when there is no model, no LiveData or nothing posted yet.
        // viewVisible then receives that null along with false.
        shimmerModelLoadingStateLiveValue = (Boolean) shimmerModelLoadingStateLive.getValue();
      }
    }
    if ((flag & 0x7L) != 0) {

      ViewExtensionKt.viewVisible(this.rootLayout, shimmerModelLoadingStateLiveValue, false);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces pending bits with 0x4, which still lies within the 0x7 mask.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int lid, Object object, int field) {
    boolean changed = false;
    // Only slot 0 is registered, so any other slot id is ignored.
    if (lid != 0) {
      return false;
    }
    LiveData observable = (LiveData) object;
    // The library reports a LiveData value change as field 0. Returning true makes the library
    // schedule the rebind.
    if (field == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch(variableId) {
      // Only variable id 321 is accepted, and other ids return false.
      case 321 : {
        setShimmerModel((SalesOrderAddressViewModel) variable);
        break;
      }
      default:
        variableSet = false;
    }

    return variableSet;
    }

  @Override
  public final void setShimmerModel(SalesOrderAddressViewModel ShimmerModel) {
    this.shimmerModel = ShimmerModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    // Notifies listeners with id 321, then schedules a pass that re-registers the observer.
    notifyPropertyChanged(321);
    requestRebind();
  }
}
