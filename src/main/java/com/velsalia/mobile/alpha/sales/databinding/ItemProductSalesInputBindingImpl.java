/*
 * Binds a SalesProductDetailModel into a product row and a divider. The constructor maps four
 * views, clears the tags of the three it uses, tags the root and calls invalidateAll.
 * setSalesProduct marks bit 0x1 and requests a rebind. executeBindings reads a group flag and
 * three strings from the model, sends the strings through TextBindingAdapter to the row, and
 * passes the flag to ViewExtensionKt.viewVisible for the divider.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.sales.R;
import com.velsalia.mobile.component.ListTwoLineSingleExtra;
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import binding.TextBindingAdapter;

public class ItemProductSalesInputBindingImpl extends ItemProductSalesInputBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // viewDividerBottomInner fills slot 3 through this id map; no field keeps it.
    sViewsWithIds.put(R.id.viewDividerBottomInner, 3);
  }

  public ItemProductSalesInputBindingImpl(View root) {
    // Four slots: 0 is the root ConstraintLayout, 1 the divider, 2 productRow and 3 the inner
    // divider found by id.
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
  }
  private ItemProductSalesInputBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (ListTwoLineSingleExtra) bindings[2]
        , (View) bindings[1]
        );
    // Tags of the mapped views are cleared once the fields hold them.
    this.productRow.setTag(null);
    this.divider.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Bit 0x2 makes the first pass fill the row and the divider even before setSalesProduct is
    // called.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // 147 must match the id passed to notifyPropertyChanged in setSalesProduct; any other id
      // returns false.
      if (147 == variableId) {
        setSalesProduct((SalesProductDetailModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setSalesProduct(SalesProductDetailModel SalesProduct) {
    // Assigned before the dirty bit is set, so the pass that sees 0x1 reads this model.
    this.mSalesProduct = SalesProduct;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(147);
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
      // Copy and clear inside the lock, so a setter call during this pass sets a fresh bit and
      // triggers another pass.
      mDirtyFlags = 0;
    }
    // Defaults for a null model: false for the group flag and null for the three strings, all of
    // which are still passed on below.
    boolean salesProductIsChildGroup = false;
    java.lang.String salesProductDisplayName = null;
    java.lang.String salesProductConvertTotalPriceProduct = null;
    java.lang.String salesProductProductDesc = null;
    SalesProductDetailModel salesProduct = mSalesProduct;

    if ((dirtyFlags & 0x3L) != 0) {
        // Example: after setSalesProduct(null), dirtyFlags is 0x1, the 0x3 test passes, this check
        // fails, and every adapter call below gets null or false.
        if (salesProduct != null) {
                // read salesProduct.isChildGroup
                salesProductIsChildGroup = salesProduct.isChildGroup();
                // read salesProduct.displayName
                salesProductDisplayName = salesProduct.getDisplayName();
                // read salesProduct.convertTotalPriceProduct
                salesProductConvertTotalPriceProduct = salesProduct.getConvertTotalPriceProduct();
                // read salesProduct.productDesc
                salesProductProductDesc = salesProduct.getProductDesc();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Display name, description and converted total price go to the headline, subheadline and
      // extra text in that order.
      TextBindingAdapter.setHeadline(this.productRow, salesProductDisplayName);
      TextBindingAdapter.setSubheadline(this.productRow, salesProductProductDesc);
      TextBindingAdapter.setExtraText(this.productRow, salesProductConvertTotalPriceProduct);
      // Passes isChildGroup and a fixed false as the two arguments; with a null model, the flag
      // argument is false.
      ViewExtensionKt.viewVisible(this.divider, salesProductIsChildGroup, false);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): salesProduct
      flag 1 (0x2L): full rebind
    flag mapping end*/
}
