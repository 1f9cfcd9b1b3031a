/*
 * Binds a PriceHistoryModel into a ListTwoLineWithChecklist row. The constructor maps the two
 * views, clears their tags and calls invalidateAll. setPriceHistory marks bit 0x1 and requests a
 * rebind. executeBindings copies the history description into the headline and the readable date
 * into the subheadline, calling each setter only when Intrinsics.areEqual finds that the current
 * text differs.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithChecklist;
import com.velsalia.mobile.core.repository.sales.model.PriceHistoryModel;

import kotlin.jvm.internal.Intrinsics;

public class ItemPriceHistoryBindingImpl extends ItemPriceHistoryBinding {

  public ItemPriceHistoryBindingImpl(View root) {
    // Slot 0 is the root ConstraintLayout and slot 1 is the row, as the casts below read them.
    this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
  }
  private ItemPriceHistoryBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (ListTwoLineWithChecklist) bindings[1]
        );
    // Tags read by mapBindings are cleared once the row is held in a field.
    this.historyRow.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Puts this binding on the root's tag, so bind on the same view returns it.
    setRootTag(root);
    // Sets bit 0x2, so the row is filled on the first pass even without a model.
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
      // 96 matches the id sent by notifyPropertyChanged in setPriceHistory; other ids return
      // false.
      if (96 == variableId) {
        setPriceHistory((PriceHistoryModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setPriceHistory(PriceHistoryModel PriceHistory) {
    // Stored before the dirty bit, so the pass that sees 0x1 reads this model.
    this.mPriceHistory = PriceHistory;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(96);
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
      // Clearing under the lock lets a setter call during this pass set a new bit and trigger
      // another pass.
      mDirtyFlags = 0;
    }
    java.lang.String priceHistoryHistoryDescription = null;
    java.lang.String priceHistoryReadableHistoryDate = null;
    PriceHistoryModel priceHistory = mPriceHistory;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null model leaves both strings null, so each row text is set to null unless it is
        // already null.
        if (priceHistory != null) {
                // read priceHistory.historyDescription
                priceHistoryHistoryDescription = priceHistory.getHistoryDescription();
                // read priceHistory.readableHistoryDate
                priceHistoryReadableHistoryDate = priceHistory.getReadableHistoryDate();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Only touch the row when the text actually changed.
      if (!Intrinsics.areEqual(this.historyRow.getTextHeadline(), priceHistoryHistoryDescription)) {
        // Intrinsics.areEqual treats two nulls as equal and otherwise compares with equals, so an
        // equal string from a new model skips this setter.
        this.historyRow.setTextHeadline(priceHistoryHistoryDescription);
      }
      if (!Intrinsics.areEqual(this.historyRow.getTextSubheadline(), priceHistoryReadableHistoryDate)) {
        this.historyRow.setTextSubheadline(priceHistoryReadableHistoryDate);
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): priceHistory
      flag 1 (0x2L): full rebind
    flag mapping end*/
}
