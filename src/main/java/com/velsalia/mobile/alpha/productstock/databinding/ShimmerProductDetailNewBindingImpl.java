/*
 * Binds a loading placeholder layout whose single variable, loading, is passed to viewVisible for
 * the root constraint layout. The constructor maps seventeen views, binds the included placeholder
 * rows that were found and queues the initial pass. setLoading stores the value, sets bit 0x1 and
 * requests a rebind, and executeBindings then consumes the flags and updates the root. No
 * observable fields are watched, so only setLoading or invalidateAll can schedule an update.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.velsalia.mobile.uielement.databinding.ItemShimmerDetailDescriptionBinding;
import com.velsalia.mobile.uielement.databinding.ItemShimmerDetailOneIconTwoLineNoCardBinding;
import com.velsalia.mobile.uielement.databinding.ItemShimmerFourItemTwoLineBinding;
import com.velsalia.mobile.uielement.databinding.ItemShimmerTwoItemOneLineBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerProductDetailNewBindingImpl extends ShimmerProductDetailNewBinding {

  /**
   * Slots 8–16 are found by view id. Slots 0–7 are not listed: they are located through layout
   * tags, and slots 2–7 are included sub-layouts.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131362792, 8);
    sViewsWithIds.put(2131363551, 9);
    sViewsWithIds.put(2131362098, 10);
    sViewsWithIds.put(2131362099, 11);
    sViewsWithIds.put(2131362100, 12);
    sViewsWithIds.put(2131362101, 13);
    sViewsWithIds.put(2131362094, 14);
    sViewsWithIds.put(2131362095, 15);
    sViewsWithIds.put(2131362096, 16);
  }

  public final ConstraintLayout mboundView0;

  public ShimmerProductDetailNewBindingImpl(View root) {
    // The array size is 17 because the constructor reads slots 0 through 16.
    this(root, ViewDataBinding.mapBindings(null, root, 17, null, sViewsWithIds));
  }

  private ShimmerProductDetailNewBindingImpl(View root, Object[] bindings) {
    // The base class receives slot 13, and slot 16 is assigned to boxTab4 below.
    super(null, root, (View) bindings[13]);
    View boundView14 = (View) bindings[14];
    View boundView15 = (View) bindings[15];
    View boundView16 = (View) bindings[16];
    this.boxTab4 = boundView16;
    View boundView10 = (View) bindings[10];
    View boundView11 = (View) bindings[11];
    View boundView12 = (View) bindings[12];
    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[8];
    ConstraintLayout boundView9 = (ConstraintLayout) bindings[9];
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tags of slots 0 and 1, which were located by tag rather than by id.
    this.mboundView0.setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    Object oneIconTwoLine = bindings[2];
    // Each included row is bound only if mapBindings found it; a missing include leaves its slot
    // null, and that row is skipped.
    if (oneIconTwoLine != null) {
      ItemShimmerDetailOneIconTwoLineNoCardBinding.bind((View) oneIconTwoLine);
    }
    Object description1 = bindings[3];
    if (description1 != null) {
      ItemShimmerDetailDescriptionBinding.bind((View) description1);
    }
    Object description2 = bindings[4];
    if (description2 != null) {
      ItemShimmerDetailDescriptionBinding.bind((View) description2);
    }
    Object description3 = bindings[5];
    if (description3 != null) {
      ItemShimmerDetailDescriptionBinding.bind((View) description3);
    }
    Object twoItemOneLine = bindings[6];
    if (twoItemOneLine != null) {
      ItemShimmerTwoItemOneLineBinding.bind((View) twoItemOneLine);
    }
    Object fourItemTwoLine = bindings[7];
    if (fourItemTwoLine != null) {
      ItemShimmerFourItemTwoLineBinding.bind((View) fourItemTwoLine);
    }
    setRootTag(root);
    // Sets only bit 0x2, so the first executeBindings applies whatever loading holds at that
    // moment.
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
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet;
    // 362 is the same id that setLoading reports through notifyPropertyChanged; any other id
    // returns false.
    if (362 == variableId) {
      setLoading((Boolean) variable);
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setLoading(Boolean Loading) {
    this.mLoading = Loading;
    synchronized(this) {
      // 0x1 marks loading as changed; the 0x3 mask in executeBindings covers this bit together
      // with the initial bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(362);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered as an observed field here, so a field change never requests a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Flags are read and cleared in one locked step, so a setLoading call during the update sets
      // its bit again and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Boolean loading = mLoading;

    if ((dirtyFlags & 0x3L) != 0L) {
        // Worked example: calling setLoading(true) after the first pass leaves the flags at 0x1.
        // Since 0x1 & 0x3 is nonzero, the root receives true; with no change the masked value is
        // zero and the root is left untouched.
        ViewExtensionKt.viewVisible(this.mboundView0, loading, false);
    }
  }

  // Dirty bits: 0x1 loading, 0x2 initial bindings.
  public long mDirtyFlags = -1L;
}
