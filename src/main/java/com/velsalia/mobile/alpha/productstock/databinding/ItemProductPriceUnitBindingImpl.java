/*
 * Shows a UnitModel's price unit and unit-with-ratio strings in two text views. The model arrives
 * only through setVariable with id 116, which stores it, sets bit 0x1 and schedules a rebind.
 * executeBindings then snapshots and clears the flags under the lock and writes both texts.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.productstock.model.UnitModel;

public class ItemProductPriceUnitBindingImpl extends ItemProductPriceUnitBinding {

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 3, the guideline, is the one view found by id.
    sViewsWithIds.put(2131363425, 3);
  }

  public ItemProductPriceUnitBindingImpl(View root) {
    // Slots: 0 holds the root, 1 the unit-with-ratio text, 2 the price unit text and 3 the
    // guideline.
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private ItemProductPriceUnitBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    // view without a binding, only checked for its type
    Guideline guideline = (Guideline) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.priceUnitText.setTag(null);
    this.unitWithRatioText.setTag(null);
    setRootTag(root);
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
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (116 == variableId) {
      // Stored directly here because the base class has no setter; a value that is not a UnitModel
      // fails this cast before any flag changes.
      this.mUnitModel = (UnitModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(116);
      // Both the notification and the rebind come after the flag update, so executeBindings sees
      // 0x1.
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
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
      // Clearing here means a model set during the pass leaves a new bit behind and causes another
      // pass.
      mDirtyFlags = 0;
    }
    UnitModel unitModel = mUnitModel;
    java.lang.String unitModelPriceUnit = null;
    java.lang.String unitModelUnitWithRatio = null;

    // With a null model both strings stay null and are still written to the views.
    if ((dirtyFlags & 0x3L) != 0) {

        if (unitModel != null) {
          // read unitModel.priceUnit
          unitModelPriceUnit = unitModel.getPriceUnit();
          // read unitModel.unitWithRatio
          unitModelUnitWithRatio = unitModel.getUnitWithRatio();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setTextValue(this.priceUnitText, unitModelPriceUnit);
      BindingAdapters.setTextValue(this.unitWithRatioText, unitModelUnitWithRatio);
    }
  }
}
