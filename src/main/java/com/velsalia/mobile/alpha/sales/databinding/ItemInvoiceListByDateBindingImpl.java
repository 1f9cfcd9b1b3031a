/*
 * Concrete binding that fills a two-line list item from a DetailHistoryData: left icon, unit name,
 * the date as title, and the description text. setVariable stores the model and marks bit 0x1, and
 * invalidateAll marks bit 0x2. Either bit makes executeBindings read the model and then its nested
 * item. The four values are applied through static helpers on IntentNavigator, each taking the
 * list item and one value.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import navigation.IntentNavigator;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.sales.R;
import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.productstock.model.DetailHistoryData;
import com.velsalia.mobile.core.repository.productstock.model.Item;

public class ItemInvoiceListByDateBindingImpl extends ItemInvoiceListByDateBinding {

  /**
   * Maps the divider's view id to binding slot 2 so mapBindings finds it even though no expression
   * binds it.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.divider, 2);
  }

  public long mDirtyFlags = -1L;

  public ItemInvoiceListByDateBindingImpl(View root) {
    // Three slots: 0 is the root layout, 1 the list item and 2 the divider.
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
  }

  private ItemInvoiceListByDateBindingImpl(View root, Object[] bindings) {
    super(null, root, (ListTwoLineWithIcon) bindings[1]);
    this.listItem.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    // Only this id is handled; other ids return false and leave the model unchanged.
    if (63 == variableId) {
      this.mDetailHistory = (DetailHistoryData) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(63);
      super.requestRebind();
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
      mDirtyFlags = 0;
    }
    DetailHistoryData detailHistory = mDetailHistory;
    // These defaults remain when the model or its item is null: icon 0 and null strings.
    int detailHistoryDrawableImageLeftChecked = 0;
    java.lang.String detailHistoryTransDateFormatted = null;
    java.lang.String detailHistoryDescriptionFormatted = null;
    Item detailHistoryItem = null;
    java.lang.String detailHistoryItemUnit1NameNonNull = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (detailHistory != null) {
          // read detailHistory.drawableImageLeftChecked
          detailHistoryDrawableImageLeftChecked = detailHistory.getDrawableImageLeftChecked();
          // read detailHistory.transDateFormatted
          detailHistoryTransDateFormatted = detailHistory.getTransDateFormatted();
          // read detailHistory.descriptionFormatted
          detailHistoryDescriptionFormatted = detailHistory.getDescriptionFormatted();
          // read detailHistory.item
          detailHistoryItem = detailHistory.getItem();
        }


        // Read as a second step so a model whose item is null still shows its date and
        // description, with only the unit name left null.
        if (detailHistoryItem != null) {
          // read detailHistory.item.unit1NameNonNull
          detailHistoryItemUnit1NameNonNull = detailHistoryItem.getUnit1NameNonNull();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // Example: setVariable after a bind sets the flags to 1, and 1 & 0x3 is nonzero, so all four
      // helpers run again.
      IntentNavigator.setLeftIcon(this.listItem, detailHistoryDrawableImageLeftChecked);
      IntentNavigator.setUnitText(this.listItem, detailHistoryItemUnit1NameNonNull);
      IntentNavigator.setTitleIfChanged(this.listItem, detailHistoryTransDateFormatted);
      IntentNavigator.setDescriptionIfChanged(this.listItem, detailHistoryDescriptionFormatted);
    }
  }
}
