/*
 * Writes a LatestPriceUiModel's price and discount strings into seven text views of a list item
 * and colors the date text by whether the date has passed. The flow matches the other item
 * bindings: the constructor maps an eleven-slot array, invalidateAll marks 0x2, and
 * setLatestPriceUiModel marks 0x1. Each of these schedules executeBindings, which snapshots and
 * clears mDirtyFlags under the object lock and then rewrites every bound view. The two nested
 * objects, LatestPriceData and LatestDiscountData, are read only when they are non-null.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.productstock.model.LatestDiscountData;
import com.velsalia.mobile.core.repository.productstock.model.LatestPriceData;
import com.velsalia.mobile.core.repository.productstock.model.LatestPriceUiModel;

public class ItemProductPriceDiscountDateBindingImpl extends ItemProductPriceDiscountDateBinding {

  /**
   * Slots 8, 9 and 10 are filled by view id: the separator, a guideline and a text view with no
   * expression.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x2;
   * hasPendingBindings reports true while any bit remains.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364907, 8);
    sViewsWithIds.put(2131363425, 9);
    sViewsWithIds.put(2131365167, 10);
  }

  public ItemProductPriceDiscountDateBindingImpl(View root) {
    // Eleven slots: 0 holds the root ConstraintLayout, 1 to 7 hold the seven bound text views, and
    // 8 to 10 hold the views in sViewsWithIds.
    this(root, ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds));
  }

  private ItemProductPriceDiscountDateBindingImpl(View root, Object[] bindings) {
    // Slot indices do not follow argument order, so each index must keep matching the parameter
    // position of the superclass constructor.
    super(null, root
        , (View) bindings[8]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[4]
        );
    // views without bindings, only checked for their type
    Guideline guideline = (Guideline) bindings[9];
    AppCompatTextView unboundText = (AppCompatTextView) bindings[10];
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.branchText.setTag(null);
    this.categoryText.setTag(null);
    this.dateText.setTag(null);
    this.discountCaptionText.setTag(null);
    this.sellingDiscountText.setTag(null);
    this.priceCaptionText.setTag(null);
    this.sellingPriceText.setTag(null);
    setRootTag(root);
    // The first pass writes all seven texts and the date color even when no model has been set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Overwrites any pending bits with 0x2; that bit alone passes the 0x3 check, so a full
      // rewrite follows.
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
    // Variable id 83 is the only one handled; for any other id the caller gets false and nothing
    // changes.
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
    // Observers of property 83 hear of the change now, but the views change only when
    // executeBindings runs.
    notifyPropertyChanged(83);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this method never requests a rebind on its own.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing under one lock keeps a concurrent setter's bit from being cleared before
    // it is applied.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String latestPriceUiModelReadableDiscountCaption = null;
    int dateTextColor = 0;
    java.lang.String latestDiscountDataSellingDiscountDesc = null;
    boolean latestPriceUiModelPassedDate = false;
    LatestPriceData latestPriceUiModelLatestPriceData = null;
    java.lang.String latestPriceUiModelReadableBranch = null;
    java.lang.String latestPriceUiModelReadablePriceCaption = null;
    java.lang.String latestPriceUiModelReadableCategory = null;
    java.lang.String latestPriceDataSellingPriceDesc = null;
    LatestDiscountData latestPriceUiModelLatestDiscountData = null;
    java.lang.String latestPriceUiModelReadableDate = null;
    LatestPriceUiModel latestPriceUiModel = mLatestPriceUiModel;

    // Example: after setLatestPriceUiModel the flags are 0x1, and 0x1 & 0x3 = 0x1, so the model is
    // read; after invalidateAll the 0x2 bit passes the same test.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null model leaves all strings null and passedDate false, and every text is still
        // written.
        if (latestPriceUiModel != null) {
          // read latestPriceUiModel.readableBranch
          latestPriceUiModelReadableBranch = latestPriceUiModel.getReadableBranch();
          // read latestPriceUiModel.latestDiscountData
          latestPriceUiModelLatestDiscountData = latestPriceUiModel.getLatestDiscountData();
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
          // read latestPriceUiModel.readableDiscountCaption
          latestPriceUiModelReadableDiscountCaption = latestPriceUiModel.getReadableDiscountCaption();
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

        // read latestPriceUiModel.latestDiscountData.sellingDiscountDesc
        if (latestPriceUiModelLatestDiscountData != null) {
          // The discount description stays null when there is no LatestDiscountData, even if the
          // discount caption is present.
          latestDiscountDataSellingDiscountDesc = latestPriceUiModelLatestDiscountData.getSellingDiscountDesc();
        }

        // A true passedDate selects the first color resource; false, including the null-model
        // case, selects the second.
        dateTextColor = (getColorFromResource(dateText, (latestPriceUiModelPassedDate) ? (2131099997) : (2131099711)));

        // read latestPriceUiModel.latestPriceData.sellingPriceDesc
        if (latestPriceUiModelLatestPriceData != null) {
          // The price description likewise stays null without LatestPriceData; the two nested
          // lookups are independent of each other.
          latestPriceDataSellingPriceDesc = latestPriceUiModelLatestPriceData.getSellingPriceDesc();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setTextValue(this.branchText, latestPriceUiModelReadableBranch);
      BindingAdapters.setTextValue(this.categoryText, latestPriceUiModelReadableCategory);
      BindingAdapters.setTextValue(this.dateText, latestPriceUiModelReadableDate);
      // The color is set right after the date text, so both come from the same snapshot of the
      // model.
      this.dateText.setTextColor(dateTextColor);
      BindingAdapters.setTextValue(this.discountCaptionText, latestPriceUiModelReadableDiscountCaption);
      BindingAdapters.setTextValue(this.sellingDiscountText, latestDiscountDataSellingDiscountDesc);
      BindingAdapters.setTextValue(this.priceCaptionText, latestPriceUiModelReadablePriceCaption);
      BindingAdapters.setTextValue(this.sellingPriceText, latestPriceDataSellingPriceDesc);
    }
  }
}
