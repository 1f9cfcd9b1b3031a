/*
 * Fills two DetailDesc views from a PurchaseHistory: the date detail gets the readable date as its
 * value and the company name as its label, and the price detail gets the readable price as its
 * value. Binding follows the dirty-flag cycle: the constructor maps five slots and calls
 * invalidateAll, and setPurchaseHistory sets 0x1 and schedules a rebind. executeBindings clears
 * the flags under the lock before writing.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import detailbinding.DetailDescBindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.detail.DetailDesc;
import com.velsalia.mobile.core.repository.productstock.model.PurchaseHistory;

public class ItemProductPurchaseBindingImpl extends ItemProductPurchaseBinding {

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 3 and 4, an image view and a plain view, are found by id; neither is bound to data.
    sViewsWithIds.put(2131362857, 3);
    sViewsWithIds.put(2131362962, 4);
  }

  public ItemProductPurchaseBindingImpl(View root) {
    // Five slots: 0 holds the root, 1 the date detail, 2 the price detail, and 3 and 4 the views
    // located by id.
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
  }

  private ItemProductPurchaseBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (DetailDesc) bindings[1]
        , (DetailDesc) bindings[2]
        );
    // views without bindings, only checked for their type
    AppCompatImageView unboundImage = (AppCompatImageView) bindings[3];
    View unboundView = (View) bindings[4];
    this.dateDetail.setTag(null);
    this.priceDetail.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // The first pass hands null strings to both details when no history has been set yet.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with 0x2, which passes the 0x3 check in executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 74 is the only one accepted; any other id returns false.
    if (74 == variableId) {
      setPurchaseHistory((PurchaseHistory) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setPurchaseHistory(PurchaseHistory PurchaseHistory) {
    this.mPurchaseHistory = PurchaseHistory;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 74 are notified now, while the detail views update in the later pass.
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The snapshot and the reset happen together, so a history set during the pass is bound on
      // the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String purchaseHistoryCompanyName = null;
    PurchaseHistory purchaseHistory = mPurchaseHistory;
    java.lang.String purchaseHistoryReadableDate = null;
    java.lang.String purchaseHistoryReadablePrice = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null history leaves all three strings null, and the detail views still receive them.
        if (purchaseHistory != null) {
          // read purchaseHistory.readableDate
          purchaseHistoryReadableDate = purchaseHistory.getReadableDate();
          // read purchaseHistory.companyName
          purchaseHistoryCompanyName = purchaseHistory.getCompanyName();
          // read purchaseHistory.readablePrice
          purchaseHistoryReadablePrice = purchaseHistory.getReadablePrice();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      DetailDescBindings.setValue(this.dateDetail, purchaseHistoryReadableDate);
      // The label comes from companyName, so the date row's label changes with each purchase;
      // priceDetail gets no label here.
      DetailDescBindings.setLabel(this.dateDetail, purchaseHistoryCompanyName);
      DetailDescBindings.setValue(this.priceDetail, purchaseHistoryReadablePrice);
    }
  }
}
