/*
 * Shows or hides a detail-screen placeholder based on a SalesOrderDetailViewModel's pending
 * LiveData. The constructor locates the root layout by tag and the shimmer frame and 26
 * placeholder pieces by id. setShimmerModel stores the model and sets bit 0x2. executeBindings
 * then observes pending in local slot 0 and passes its current Boolean to
 * ViewExtensionKt.viewVisible for the root layout. onFieldChange turns LiveData updates into bit
 * 0x1, invalidateAll sets 0x4, and the LiveData is observed only once a lifecycle owner is set.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import app.salesorder.detail.SalesOrderDetailViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerSalesOrderDetailBindingImpl extends ShimmerSalesOrderDetailBinding  {

  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    // Slot 1 is the shimmer frame and slots 2 to 27 are the placeholder pieces. None of them has a
    // binding tag, so each is mapped by id.
    viewIdMap.put(2131362784, 1);
    viewIdMap.put(2131362042, 2);
    viewIdMap.put(2131362061, 3);
    viewIdMap.put(2131362068, 4);
    viewIdMap.put(2131362070, 5);
    viewIdMap.put(2131362963, 6);
    viewIdMap.put(2131362073, 7);
    viewIdMap.put(2131362076, 8);
    viewIdMap.put(2131362079, 9);
    viewIdMap.put(2131362964, 10);
    viewIdMap.put(2131362082, 11);
    viewIdMap.put(2131362966, 12);
    viewIdMap.put(2131362085, 13);
    viewIdMap.put(2131362043, 14);
    viewIdMap.put(2131362046, 15);
    viewIdMap.put(2131362049, 16);
    viewIdMap.put(2131362052, 17);
    viewIdMap.put(2131362967, 18);
    viewIdMap.put(2131362055, 19);
    viewIdMap.put(2131362056, 20);
    viewIdMap.put(2131362057, 21);
    viewIdMap.put(2131362058, 22);
    viewIdMap.put(2131362059, 23);
    viewIdMap.put(2131362060, 24);
    viewIdMap.put(2131362062, 25);
    viewIdMap.put(2131362063, 26);
    viewIdMap.put(2131362064, 27);
  };

  public final ConstraintLayout rootLayout;
  /**
   * Bit 0x1 means pending changed, 0x2 the model was replaced and 0x4 everything was invalidated.
   * The initial -1 marks everything pending.
   */
  public long dirtyFlags = -1L;


  public ShimmerSalesOrderDetailBindingImpl(View root) {
      // Twenty-eight slots: the tagged root fills slot 0 and the 27 id-mapped views fill slots 1
      // to 27.
      this(root, ViewDataBinding.mapBindings(null, root, 28, null, viewIdMap));
  }

  private ShimmerSalesOrderDetailBindingImpl(View root, Object[] bindings) {
      // Passes the shimmer frame from slot 1, with no binding component, to the superclass
      // constructor.
      super(null, root, (ShimmerFrameLayout) bindings[1]);
    // The placeholder pieces are only cast to View and kept as locals; none gets a binding of its
    // own.
    final View disable0 = (View) bindings[2];
    final View disable1 = (View) bindings[14];
    final View disable2 = (View) bindings[15];
    final View disable3 = (View) bindings[16];
    final View disable4 = (View) bindings[17];
    final View disable5 = (View) bindings[19];
    final View disable6 = (View) bindings[20];
    final View disable7 = (View) bindings[21];
    final View disable8 = (View) bindings[22];
    final View disable9 = (View) bindings[23];
    final View disable10 = (View) bindings[24];
    final View disable11 = (View) bindings[3];
    final View disable12 = (View) bindings[25];
    final View disable13 = (View) bindings[26];
    final View disable14 = (View) bindings[27];
    final View disable15 = (View) bindings[4];
    final View disable16 = (View) bindings[5];
    final View disable17 = (View) bindings[7];
    final View disable18 = (View) bindings[8];
    final View disable19 = (View) bindings[9];
    final View disable20 = (View) bindings[11];
    final View disable21 = (View) bindings[13];
    final ShimmerFrameLayout shimmerFrameLayout1 = (ShimmerFrameLayout) bindings[1];
    final View disable22 = (View) bindings[6];
    final View disable23 = (View) bindings[10];
    final View disable24 = (View) bindings[12];
    final View disable25 = (View) bindings[18];
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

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
    Boolean shimmerModelPendingValue = null;
    SalesOrderDetailViewModel shimmerModel = this.shimmerModel;

    // Any of the three bits reads pending again, so replacing the model also moves the observer to
    // the new model's LiveData.
    if ((flag & 0x7L) != 0) {

      MutableLiveData shimmerModelPending = null;
      if (shimmerModel != null) {

        shimmerModelPending = shimmerModel.pending;
      }

      // When the model is null, registering null removes the observer from the previous model's
      // LiveData.
      updateLiveDataRegistration(0, shimmerModelPending);

      if (shimmerModelPending != null) {
        // Stays null when there is no model, no LiveData or no value yet. viewVisible receives
        // that null along with false.
        shimmerModelPendingValue = (Boolean) shimmerModelPending.getValue();
      }
    }
    if ((flag & 0x7L) != 0) {

      ViewExtensionKt.viewVisible(this.rootLayout, shimmerModelPendingValue, false);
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
      // Replaces pending bits with 0x4, which lies inside the 0x7 mask, so a full pass follows.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int lid, Object object, int field) {
    boolean changed = false;
    // Only slot 0 is registered, so other slot ids are ignored.
    if (lid != 0) {
      return false;
    }
    LiveData observable = (LiveData) object;
    // The library reports a LiveData value change as field 0. Returning true makes it schedule the
    // rebind.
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
      // Only variable id 325 is accepted, and other ids return false.
      case 325 : {
        setShimmerModel((SalesOrderDetailViewModel) variable);
        break;
      }
      default:
        variableSet = false;
    }

    return variableSet;
    }

  @Override
  public final void setShimmerModel(SalesOrderDetailViewModel ShimmerModel) {
    this.shimmerModel = ShimmerModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    // Notifies listeners with id 325 before scheduling the pass.
    notifyPropertyChanged(325);
    requestRebind();
  }
}
