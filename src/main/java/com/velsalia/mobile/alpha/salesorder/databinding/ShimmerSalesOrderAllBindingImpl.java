/*
 * Shows or hides a placeholder list based on a SalesOrderFilterViewModel's refreshTrigger
 * LiveData. setShimmerModel stores the model and sets bit 0x2. executeBindings registers an
 * observer on refreshTrigger in local slot 0 and passes its current Boolean to
 * ViewExtensionKt.viewVisible for the root layout. A value change arrives through onFieldChange as
 * bit 0x1, and invalidateAll sets 0x4. Observation takes effect only once a lifecycle owner is set
 * on the binding.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import app.salesorder.SalesOrderFilterViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.databinding.ItemShimmerListTwoWithIconNewUiBinding;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerSalesOrderAllBindingImpl extends ShimmerSalesOrderAllBinding  {

  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    // Five placeholder rows and the shimmer container have no binding tags, so their ids place
    // them in slots 2 to 6 and slot 7.
    viewIdMap.put(2131364096, 2);
    viewIdMap.put(2131364097, 3);
    viewIdMap.put(2131364098, 4);
    viewIdMap.put(2131364099, 5);
    viewIdMap.put(2131364100, 6);
    viewIdMap.put(2131362784, 7);
  };

  public final ConstraintLayout rootLayout;
  /**
   * Bit 0x1 means the LiveData value changed, 0x2 the model was replaced and 0x4 everything was
   * invalidated. The initial -1 marks everything pending.
   */
  public long dirtyFlags = -1L;


  public ShimmerSalesOrderAllBindingImpl(View root) {
      // Eight slots: 0 is the root, 1 the LinearLayout, 2 to 6 the rows and 7 the shimmer frame.
      this(root, ViewDataBinding.mapBindings(null, root, 8, null, viewIdMap));
  }

  private ShimmerSalesOrderAllBindingImpl(View root, Object[] bindings) {
      super(1, root, null);
    final ShimmerFrameLayout shimmerFrameLayout1 = (ShimmerFrameLayout) bindings[7];
    final View disable0 = (View) bindings[2];
    // Each row gets its own binding from the row layout's bind. An absent row leaves its slot null
    // and is skipped.
    if (disable0 != null) { ItemShimmerListTwoWithIconNewUiBinding.bind(disable0); }
    final View disable1 = (View) bindings[3];
    if (disable1 != null) { ItemShimmerListTwoWithIconNewUiBinding.bind(disable1); }
    final View disable2 = (View) bindings[4];
    if (disable2 != null) { ItemShimmerListTwoWithIconNewUiBinding.bind(disable2); }
    final View disable3 = (View) bindings[5];
    if (disable3 != null) { ItemShimmerListTwoWithIconNewUiBinding.bind(disable3); }
    final View disable4 = (View) bindings[6];
    if (disable4 != null) { ItemShimmerListTwoWithIconNewUiBinding.bind(disable4); }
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
    Boolean shimmerModelRefreshTriggerValue = null;
    SalesOrderFilterViewModel shimmerModel = this.shimmerModel;

    // Any of the three bits reads the LiveData again, so a new model's refreshTrigger replaces the
    // old one in slot 0.
    if ((flag & 0x7L) != 0) {

      MutableLiveData shimmerModelRefreshTrigger = null;
      if (shimmerModel != null) {

        shimmerModelRefreshTrigger = shimmerModel.refreshTrigger;
      }

      // When the model is null, registering null removes the observer from the previous LiveData.
      updateLiveDataRegistration(0, shimmerModelRefreshTrigger);

      if (shimmerModelRefreshTrigger != null) {
        // Null when there is no model, no LiveData or no value yet. That null is passed on to
        // viewVisible unchanged.
        shimmerModelRefreshTriggerValue = (Boolean) shimmerModelRefreshTrigger.getValue();
      }
    }
    if ((flag & 0x7L) != 0) {

      ViewExtensionKt.viewVisible(this.rootLayout, shimmerModelRefreshTriggerValue, false);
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
    // The library reports LiveData changes as field 0. Returning true makes it schedule the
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
      // Only variable id 323 is accepted, and other ids return false.
      case 323 : {
        setShimmerModel((SalesOrderFilterViewModel) variable);
        break;
      }
      default:
        variableSet = false;
    }

    return variableSet;
    }

  @Override
  public final void setShimmerModel(SalesOrderFilterViewModel ShimmerModel) {
    this.shimmerModel = ShimmerModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    // Notifies listeners with id 323 before scheduling the pass.
    notifyPropertyChanged(323);
    requestRebind();
  }
}
