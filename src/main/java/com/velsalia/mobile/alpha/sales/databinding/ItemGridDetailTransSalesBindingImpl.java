/*
 * Concrete binding that shows a GenericIdAndNameModel's name and first custom value in two text
 * views. Setting the model or calling invalidateAll sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the bits, reads both strings and sends them
 * through setTextIfChanged.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import adapters.BindingAdapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

public class ItemGridDetailTransSalesBindingImpl extends ItemGridDetailTransSalesBinding {

  public long mDirtyFlags = -1L;

  public ItemGridDetailTransSalesBindingImpl(View root) {
    // Three slots: 0 is the root layout, 1 the name view and 2 the value view.
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
  }

  private ItemGridDetailTransSalesBindingImpl(View root, Object[] bindings) {
    super(null, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.nameView.setTag(null);
    this.customValueView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Value 2 is the full-refresh bit. It and the model bit 0x1 both fall inside the 0x3 mask
        // tested in executeBindings.
        mDirtyFlags = 2L;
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
    // The only id handled here. The cast throws if the value is not a GenericIdAndNameModel.
    if (23 == variableId) {
      setGenericIdAndName((GenericIdAndNameModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setGenericIdAndName(GenericIdAndNameModel GenericIdAndName) {
    this.mGenericIdAndName = GenericIdAndName;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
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
      // Snapshot, then reset: a setter called while binding runs sets bit 0x1 again and causes one
      // more pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GenericIdAndNameModel genericIdAndName = mGenericIdAndName;
    java.lang.String genericIdAndNameCustomValue1 = null;
    java.lang.String genericIdAndNameName = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null model both views receive null. Example: invalidateAll gives flags 2, and 2 &
        // 0x3 = 2, so both views are rewritten.
        if (genericIdAndName != null) {
          // read genericIdAndName.customValue1
          genericIdAndNameCustomValue1 = genericIdAndName.getCustomValue1();
          // read genericIdAndName.name
          genericIdAndNameName = genericIdAndName.getName();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      BindingAdapters.setTextIfChanged(this.nameView, genericIdAndNameName);
      BindingAdapters.setTextIfChanged(this.customValueView, genericIdAndNameCustomValue1);
    }
  }
}
