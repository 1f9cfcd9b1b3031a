/*
 * Data binding for the address item. mapBindings fills a five-slot view array, using viewIdToIndex
 * for three view ids, and the constructor hands slots 4, 3 and 1 to the base class as the icons
 * and addressText. setLocation stores the model, sets bit 0 of dirtyFlags and requests a rebind;
 * invalidateAll sets bit 1. executeBindings copies and clears dirtyFlags under the lock. If either
 * bit was set, it writes location.getGenerateAddress(), or null when location is null, into
 * addressText through BindingAdapters.setText.
 */
package com.velsalia.mobile.component.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel;

public class ItemOtherAddressBindingImpl extends ItemOtherAddressBinding {

  public static final SparseIntArray viewIdToIndex;

  static {
    viewIdToIndex = new SparseIntArray();
    // Maps three view ids to array slots 2, 3 and 4. Slot 0 is the root ConstraintLayout and slot
    // 1 is addressText.
    viewIdToIndex.put(2131365516, 2);
    viewIdToIndex.put(2131362291, 3);
    viewIdToIndex.put(2131362263, 4);
  }

  public ItemOtherAddressBindingImpl(final View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIdToIndex));
  }

  private ItemOtherAddressBindingImpl(final View view, final Object[] bindings) {
    super(null, view, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[1]);
    AppCompatTextView extraText = (AppCompatTextView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The root and addressText tags are cleared once the views are mapped.
    this.addressText.setTag(null);
    setRootTag(view);
    // This runs after the dirtyFlags initializer, so it leaves dirtyFlags at exactly 2. The first
    // executeBindings then writes addressText even if setLocation was never called.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // The flags are read and reset inside one synchronized block. A setLocation that arrives after
    // the reset sets bit 0 again and triggers another rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String locationGenerateAddress = null;
    GenericLocationModel location = this.location;

    // Bits 0 and 1 both lead to the same text update. After construction the flags are 2, and 2 &
    // 3 = 2. After setLocation they are 1, and 1 & 3 = 1. Only a snapshot of 0 skips the write, as
    // happens when executeBindings runs twice with no change between.
    if ((dirtyFlags & 3) != 0) {

        if (location != null) {
          locationGenerateAddress = location.getGenerateAddress();
        }
    }
    if ((dirtyFlags & 3) != 0) {
      BindingAdapters.setText(this.addressText, locationGenerateAddress);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero flag value, including the initial all-ones, counts as pending.
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    // Variable id 74 is the only one accepted, and the same id is passed to notifyPropertyChanged
    // in setLocation. Any other id returns false and changes nothing.
    if (74 == variableId) {
      setLocation((GenericLocationModel) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setLocation(GenericLocationModel location) {
    // The field is assigned before bit 0 is set. A concurrent executeBindings that sees the bit
    // therefore reads the new location.
    this.location = location;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(74);
    requestRebind();
  }

  /**
   * Starts with every bit set. Java runs this initializer after the super call but before the
   * constructor's own invalidateAll, which then replaces it with 2.
   */
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): location
      flag 1 (0x2L): null
    flag mapping end*/
}
