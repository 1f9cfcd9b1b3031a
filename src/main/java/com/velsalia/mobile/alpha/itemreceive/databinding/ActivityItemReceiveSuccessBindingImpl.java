/*
 * Fills the success screen's three text views from the title, amount and date strings, with one
 * dirty bit per string plus 0x8 for a full rebind. Each setter stores its string, sets its bit,
 * notifies its property id and asks for a rebind. executeBindings then copies and clears the bits
 * and rewrites only the text views whose mask matches. The static table lets mapBindings find
 * views that have ids but no binding expression.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.itemreceive.R;
import com.velsalia.mobile.component.share_whatsapp.VeltaRexView;

public class ActivityItemReceiveSuccessBindingImpl extends ActivityItemReceiveSuccessBinding {

  /**
   * Maps view ids to slots 4 to 16 of the bindings array. Slot 0 is the root, and slots 1 to 3 are
   * the three bound text views, found by tag.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.guideline28, 4);
    sViewsWithIds.put(R.id.labelValue, 5);
    sViewsWithIds.put(R.id.separatorView, 6);
    sViewsWithIds.put(R.id.guideView, 7);
    sViewsWithIds.put(R.id.headerText, 8);
    sViewsWithIds.put(R.id.labelText, 9);
    sViewsWithIds.put(R.id.descriptionText, 10);
    sViewsWithIds.put(R.id.lineView, 11);
    sViewsWithIds.put(R.id.manageView, 12);
    sViewsWithIds.put(R.id.contenLayout, 13);
    sViewsWithIds.put(R.id.bottomLayout, 14);
    sViewsWithIds.put(R.id.buttonDone, 15);
    sViewsWithIds.put(R.id.buttonPrint, 16);
  }

  public ActivityItemReceiveSuccessBindingImpl(View _root) {
    // 17 slots: the root, three tagged text views and the thirteen id-mapped views.
    this(_root, ViewDataBinding.mapBindings(null, _root, 17, null, sViewsWithIds));
  }
  private ActivityItemReceiveSuccessBindingImpl(View _root, Object[] bindings) {
    super(null, _root
        , (AppCompatButton) bindings[15]
        , (AppCompatButton) bindings[16]
        , (VeltaRexView) bindings[12]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatImageView) bindings[13]
        );
    // Views without a bound field, still checked for their expected types.
    ConstraintLayout bottomLayout = (ConstraintLayout) bindings[14];
    ConstraintLayout guideView = (ConstraintLayout) bindings[7];
    AppCompatImageView guideline28 = (AppCompatImageView) bindings[4];
    AppCompatTextView headerText = (AppCompatTextView) bindings[8];
    View separatorView = (View) bindings[6];
    AppCompatTextView labelText = (AppCompatTextView) bindings[9];
    AppCompatTextView labelValue = (AppCompatTextView) bindings[5];
    AppCompatTextView descriptionText = (AppCompatTextView) bindings[10];
    View lineView = (View) bindings[11];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Only the root and the three bound text views carry tags to clear; the id-mapped views are
    // found by id.
    this.titleTextView.setTag(null);
    this.dateTextView.setTag(null);
    this.amountTextView.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 is in each text mask (0x9, 0xc, 0xa), so the first pass writes all three texts, null
        // strings included.
        mDirtyFlags = 0x8L;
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
    // 183, 168 and 106 select title, amount and date; any other id is ignored and returns false.
    if (183 == variableId) {
      setTitleText((String) variable);
    }
    else if (168 == variableId) {
      setAmountText((String) variable);
    }
    else if (106 == variableId) {
      setDateText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setTitleText(String TitleText) {
    this.titleText = TitleText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(183);
    requestRebind();
  }
  @Override
  public final void setAmountText(String AmountText) {
    this.amountText = AmountText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(168);
    requestRebind();
  }
  @Override
  public final void setDateText(String DateText) {
    this.dateText = DateText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(106);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a field change to map.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taken and cleared under the lock, so a setter called during the pass leaves its bit for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    String titleText = this.titleText;
    String amountText = this.amountText;
    String dateText = this.dateText;
    // For example, setDateText alone sets 0x4, which matches only 0xc, so only dateTextView is
    // rewritten; 0x9 and 0xa test title and amount.
    if ((dirtyFlags & 0x9L) != 0) {
      BindingAdapters.setText(this.titleTextView, titleText);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      BindingAdapters.setText(this.dateTextView, dateText);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      BindingAdapters.setText(this.amountTextView, amountText);
    }
  }
}
