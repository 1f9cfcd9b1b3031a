/*
 * Pushes a LatestPriceUiModel's display strings into the item's text views and tints the date
 * text. The constructor maps the root into a nine-slot view array, hands the bound views to the
 * superclass and calls invalidateAll. Setters and invalidateAll set bits in mDirtyFlags and
 * request a rebind, and executeBindings later reads and clears those bits under the same lock
 * before writing to the views. Bit 0x1 means the model changed and 0x2 means a full refresh, and
 * either one triggers the same complete rewrite.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.productstock.model.LatestPriceData;
import com.velsalia.mobile.core.repository.productstock.model.LatestPriceUiModel;

public class ItemProductLatestPriceDateBindingImpl extends ItemProductLatestPriceDateBinding {

  /**
   * Maps view ids to array slots 6, 7 and 8 for the views that mapBindings finds by id rather than
   * by binding tag.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364907, 6);
    sViewsWithIds.put(2131363425, 7);
    sViewsWithIds.put(2131365167, 8);
  }

  public ItemProductLatestPriceDateBindingImpl(View root) {
    // Slot 0 is the root layout, slots 1 to 5 hold the bound text views and slots 6 to 8 hold the
    // views listed in sViewsWithIds, so the array needs 9 entries.
    this(root, ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
  }

  private ItemProductLatestPriceDateBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (View) bindings[6]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        );
    // views without bindings, only checked for their type
    Guideline guideline = (Guideline) bindings[7];
    AppCompatTextView unboundText = (AppCompatTextView) bindings[8];
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.branchText.setTag(null);
    this.categoryText.setTag(null);
    this.dateText.setTag(null);
    this.priceCaptionText.setTag(null);
    this.sellingPriceText.setTag(null);
    setRootTag(root);
    // Ensures that the first executeBindings writes every view, even if no model is ever set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so any pending bits are replaced by the full-refresh bit, which
      // still falls inside the 0x3 mask that executeBindings checks.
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
    // Only variable id 83 is accepted; any other id returns false, and a value that is not a
    // LatestPriceUiModel fails the cast.
    if (83 == variableId) {
      setLatestPriceUiModel((LatestPriceUiModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setLatestPriceUiModel(LatestPriceUiModel LatestPriceUiModel) {
    this.mLatestPriceUiModel = LatestPriceUiModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 83 are told before the rebind is scheduled; the views themselves
    // change later, in executeBindings.
    notifyPropertyChanged(83);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false because this binding registers no observable fields, so a field change never
    // forces a rebind here.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and the clear happen under one lock, so a setter that runs during binding sets
    // a fresh bit and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String latestPriceUiModelReadablePriceCaption = null;
    java.lang.String latestPriceUiModelReadableDate = null;
    java.lang.String latestPriceUiModelReadableBranch = null;
    boolean latestPriceUiModelPassedDate = false;
    LatestPriceUiModel latestPriceUiModel = mLatestPriceUiModel;
    java.lang.String latestPriceUiModelReadableCategory = null;
    java.lang.String latestPriceDataSellingPriceDesc = null;
    LatestPriceData latestPriceUiModelLatestPriceData = null;
    int dateTextColor = 0;

    // Either bit passes the mask: after a setter the flags are 0x1, after invalidateAll they are
    // 0x2, and both 0x1 & 0x3 and 0x2 & 0x3 are non-zero. Only 0, meaning nothing is pending,
    // skips the work.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null model every string stays null and passedDate stays false, yet the views are
        // still written, with nulls.
        if (latestPriceUiModel != null) {
          // read latestPriceUiModel.readableBranch
          latestPriceUiModelReadableBranch = latestPriceUiModel.getReadableBranch();
          // read latestPriceUiModel.readablePriceCaption
          latestPriceUiModelReadablePriceCaption = latestPriceUiModel.getReadablePriceCaption();
          // read latestPriceUiModel.readableCategory
          latestPriceUiModelReadableCategory = latestPriceUiModel.getReadableCategory();
          // read latestPriceUiModel.readableDate
          latestPriceUiModelReadableDate = latestPriceUiModel.getReadableDate();
          // read latestPriceUiModel.passedDate
          latestPriceUiModelPassedDate = latestPriceUiModel.isPassedDate();
          // read latestPriceUiModel.latestPriceData
          latestPriceUiModelLatestPriceData = latestPriceUiModel.getLatestPriceData();
        }
      // records which color branch is used
      if((dirtyFlags & 0x3L) != 0) {
        if (latestPriceUiModelPassedDate) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }

        // Picks one of two color resources: a passed date uses the first, and any other case, a
        // null model included, uses the second.
        dateTextColor = getColorFromResource(dateText, (latestPriceUiModelPassedDate) ? (2131099997) : (2131099711));

        // read latestPriceUiModel.latestPriceData.sellingPriceDesc
        if (latestPriceUiModelLatestPriceData != null) {
          // Left null when the model has no LatestPriceData, so the selling price text then
          // receives null.
          latestPriceDataSellingPriceDesc = latestPriceUiModelLatestPriceData.getSellingPriceDesc();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setTextValue(this.branchText, latestPriceUiModelReadableBranch);
      BindingAdapters.setTextValue(this.categoryText, latestPriceUiModelReadableCategory);
      BindingAdapters.setTextValue(this.dateText, latestPriceUiModelReadableDate);
      // The color is applied in the same pass as the date text, so both always reflect the same
      // model.
      this.dateText.setTextColor(dateTextColor);
      BindingAdapters.setTextValue(this.priceCaptionText, latestPriceUiModelReadablePriceCaption);
      BindingAdapters.setTextValue(this.sellingPriceText, latestPriceDataSellingPriceDesc);
    }
  }
}
