/*
 * Concrete header binding that turns a RequisitionOverviewUiModel into the two texts of a
 * ListTwoLineSingleExtra. setItem or setVariable store the model, set a dirty bit and request a
 * rebind. executeBindings later takes and clears the bits under the lock, reads the status
 * description and count label, and pushes them through TextBindingAdapter. invalidateAll sets the
 * other bit, so a full rebind takes the same path.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velsalia.mobile.component.ListTwoLineSingleExtra;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import app.requisition3.RequisitionOverviewUiModel;

import binding.TextBindingAdapter;

public class OverviewHeaderRequisitionBindingImpl extends OverviewHeaderRequisitionBinding {
  /**
   * Maps one view id to binding slot 2.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131365638, 2);
  }

  /**
   * Bit 0x1 marks a new item, and bit 0x2 is set by invalidateAll to force a full rebind.
   */
  public long mDirtyFlags;

  public OverviewHeaderRequisitionBindingImpl(Object bindingComponent, View root,
      ListTwoLineSingleExtra itemView, ConstraintLayout container) {
    super(bindingComponent, root, itemView, container);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigning 2 replaces any pending 0x1 bit, which is harmless because executeBindings tests
      // both bits together.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Any other variable id returns false, so a caller can tell the variable was not handled.
    boolean variableSet = true;
      // 74 is the BR id of the item variable
      if (74 == variableId) {
        setItem((RequisitionOverviewUiModel) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public final void setItem(RequisitionOverviewUiModel Item) {
    this.item = Item;
    synchronized(this) {
      // ORing keeps a pending invalidateAll bit; for example, a flag of 2 becomes 3.
      mDirtyFlags |= 0x1L;
    }
    // This runs before requestRebind, so listeners on the item property hear of the change before
    // views update.
    notifyPropertyChanged(74);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setItem during this pass marks the flags again
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemStatusDesc = null;
    RequisitionOverviewUiModel item = this.item;
    String itemCountLabel = null;
    String itemStatusDescJavaLangString = null;

    if ((dirtyFlags & 0x3L) != 0) {
                // With a null item both strings stay null and are still pushed, clearing the
                // texts; a null statusDesc becomes an empty string before capitalizeEachWord.
                if (item != null) {
                    // read item.statusDesc
                    itemStatusDesc = item.statusDesc;
                    // read StringExtensionsKt.capitalizeEachWord(item.statusDesc)
                    itemStatusDescJavaLangString = StringExtensionsKt.capitalizeEachWord(itemStatusDesc == null ? "" : itemStatusDesc);
                    // read item.countLabel
                    itemCountLabel = item.getCountLabel();
                }
    }
    // The mask 0x3 matches either bit: a flag of 2 from invalidateAll gives 2 & 3 = 2, which is
    // not zero, so the views are written.
    if ((dirtyFlags & 0x3L) != 0) {
        TextBindingAdapter.setPrimaryText(this.itemView, itemStatusDescJavaLangString);
        TextBindingAdapter.setExtraText(this.itemView, itemCountLabel);
    }
  }
}
