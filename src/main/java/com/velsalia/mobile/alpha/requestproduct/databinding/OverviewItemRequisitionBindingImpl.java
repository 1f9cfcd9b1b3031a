/*
 * Concrete overview-row binding that turns a RequisitionOverviewUiModel into the primary and extra
 * texts of a ListTwoLineSingleExtra. The public constructor maps the root into two view slots,
 * clears their tags, tags the root and calls invalidateAll, so the first pass always runs. setItem
 * sets a dirty bit and requests a rebind. executeBindings takes and clears the bits under the
 * lock, then writes the capitalized status description and the count label.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineSingleExtra;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import app.requisition3.RequisitionOverviewUiModel;

import binding.TextBindingAdapter;

public class OverviewItemRequisitionBindingImpl extends OverviewItemRequisitionBinding {
  /**
   * Bit 0x1 marks a new item and bit 0x2 a full rebind; the starting value of -1 is replaced when
   * the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public OverviewItemRequisitionBindingImpl(View root) {
    // Maps two bindings: slot 0 is the root ConstraintLayout and slot 1 is the list item view.
    this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
  }

  private OverviewItemRequisitionBindingImpl(View root, Object[] bindings) {
    // The binding component is null, and the item view is taken from slot 1.
    super(null, root, (ListTwoLineSingleExtra) bindings[1]);
    this.itemView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root with this binding, after the child tags are cleared.
    setRootTag(root);
    // Sets flag 2, so the first executeBindings pass writes the texts even before any item is set.
    invalidateAll();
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
    // The mask 0x3 fires for either bit; for example, after setItem on fresh flags, 1 & 3 = 1, so
    // the views are updated.
    if ((dirtyFlags & 0x3L) != 0) {
        TextBindingAdapter.setPrimaryText(this.itemView, itemStatusDescJavaLangString);
        TextBindingAdapter.setExtraText(this.itemView, itemCountLabel);
    }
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only id 74 is handled; any other id returns false.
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
      // ORing keeps a pending invalidateAll bit, so 2 becomes 3 and one pass covers both.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(74);
    requestRebind();
  }
}
