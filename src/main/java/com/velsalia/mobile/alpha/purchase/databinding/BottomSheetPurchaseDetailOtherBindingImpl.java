/*
 * Controls the visibility of parts of a purchase-detail bottom sheet from three Boolean LiveData
 * values on a PurchaseInvoiceViewModel. approvalCombinedData drives approvalView and
 * approvalView2, totalInfoData drives group, and printCombinedData drives extraView. These values
 * are observed through local slots 0, 1 and 2. A change in any of them, a new view model or
 * invalidateAll sets a bit in mDirtyFlags and asks for a rebind. executeBindings consumes the
 * bits, shows each value's views when it is true, and hides them with GONE when it is false or
 * null.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import app.purchase.detail.PurchaseInvoiceViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.core.utlis.CombinedLiveData;

public class BottomSheetPurchaseDetailOtherBindingImpl extends BottomSheetPurchaseDetailOtherBinding {

  /**
   * Maps thirteen view ids to indices 5 to 17 in the eighteen-slot bindings array that mapBindings
   * fills.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // flag 0 (0x1L): viewModel.approvalCombinedData, flag 1 (0x2L): viewModel.extraData,
  // flag 2 (0x4L): viewModel.printCombinedData, flag 3 (0x8L): viewModel, flag 4 (0x10L): invalidate all
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131363647, 5);
    sViewsWithIds.put(2131363459, 6);
    sViewsWithIds.put(2131362396, 7);
    sViewsWithIds.put(2131363009, 8);
    sViewsWithIds.put(2131362398, 9);
    sViewsWithIds.put(2131363010, 10);
    sViewsWithIds.put(2131362397, 11);
    sViewsWithIds.put(2131363015, 12);
    sViewsWithIds.put(2131362356, 13);
    sViewsWithIds.put(2131362985, 14);
    sViewsWithIds.put(2131362300, 15);
    sViewsWithIds.put(2131362993, 16);
    sViewsWithIds.put(2131362275, 17);
  }

  public BottomSheetPurchaseDetailOtherBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 18, null, sViewsWithIds));
  }

  private BottomSheetPurchaseDetailOtherBindingImpl(View root, Object[] bindings) {
    // Slots 0 to 4, which sViewsWithIds does not cover, hold the root and the four views this
    // class updates; their tags are cleared below.
    super(root, (View) bindings[3], (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[15],
        (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[7],
        (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[9],
        (Group) bindings[4], (Group) bindings[1], (HeaderBasic) bindings[6], null);
    this.approvalView.setTag(null);
    this.extraView.setTag(null);
    this.approvalView2.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.group.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass sets every visibility, even before any view model
    // is set.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    PurchaseInvoiceViewModel viewModel = mViewModel;
    int printVisibility;
    int approvalVisibility;
    int extraVisibility;
    // 0x1f covers all five flag bits; each of the three masks below picks one LiveData bit plus
    // the view-model and invalidate-all bits.
    if ((0x1fL & dirtyFlags) != 0L) {
      // 0x19 = approval | viewModel | invalidate-all (1+8+16); e.g. a print change alone gives 0x4
      // & 0x19 = 0 and skips this block.
      long approvalChanged = dirtyFlags & 0x19L;
      if (approvalChanged != 0L) {
        CombinedLiveData.fromTwo approvalCombinedData;
        if (viewModel != null) {
          approvalCombinedData = viewModel.approvalCombinedData;
        } else {
          approvalCombinedData = null;
        }
        // Registering before reading ties slot 0 to the current approvalCombinedData, so its later
        // values reach onFieldChange; passing null here drops the observation.
        updateLiveDataRegistration(0, approvalCombinedData);
        // safeUnbox maps a null LiveData or a null value to false, which hides both approval
        // views.
        boolean showApproval = ViewDataBinding.safeUnbox(
            approvalCombinedData != null ? (Boolean) approvalCombinedData.getValue() : null);
        if (approvalChanged != 0L) {
          dirtyFlags |= showApproval ? 64L : 32L;
        }
        if (!showApproval) {
          approvalVisibility = 8;
        } else {
          approvalVisibility = 0;
        }
      } else {
        approvalVisibility = 0;
      }
      // 0x1a = slot 1 | viewModel | invalidate-all (2+8+16); slot 1 is fed from
      // viewModel.totalInfoData, and the resulting visibility goes to group.
      long extraChanged = dirtyFlags & 0x1aL;
      if (extraChanged != 0L) {
        MediatorLiveData extraData;
        if (viewModel != null) {
          extraData = viewModel.totalInfoData;
        } else {
          extraData = null;
        }
        updateLiveDataRegistration(1, extraData);
        boolean showExtra = ViewDataBinding.safeUnbox(
            extraData != null ? (Boolean) extraData.getValue() : null);
        if (extraChanged != 0L) {
          dirtyFlags |= showExtra ? 256L : 128L;
        }
        if (!showExtra) {
          extraVisibility = 8;
        } else {
          extraVisibility = 0;
        }
      } else {
        extraVisibility = 0;
      }
      // 0x1c = print | viewModel | invalidate-all (4+8+16); the resulting visibility is applied to
      // extraView.
      long printChanged = dirtyFlags & 0x1cL;
      if (printChanged != 0L) {
        CombinedLiveData.fromTwo printCombinedData;
        if (viewModel != null) {
          printCombinedData = viewModel.printCombinedData;
        } else {
          printCombinedData = null;
        }
        updateLiveDataRegistration(2, printCombinedData);
        boolean showPrint = ViewDataBinding.safeUnbox(
            printCombinedData != null ? (Boolean) printCombinedData.getValue() : null);
        if (printChanged != 0L) {
          dirtyFlags |= showPrint ? 1024L : 512L;
        }
        printVisibility = showPrint ? 0 : 8;
      } else {
        printVisibility = 0;
      }
    } else {
      // With no bit set, the defaults are VISIBLE, but none of the setVisibility calls below runs,
      // so the views keep their current state.
      printVisibility = 0;
      extraVisibility = 0;
      approvalVisibility = 0;
    }
    // Each view is touched only when its own mask matches, so one LiveData update leaves the
    // visibility of the other views alone.
    if ((0x19L & dirtyFlags) != 0L) {
      this.approvalView.setVisibility(approvalVisibility);
      this.approvalView2.setVisibility(approvalVisibility);
    }
    if ((0x1cL & dirtyFlags) != 0L) {
      this.extraView.setVisibility(printVisibility);
    }
    if ((dirtyFlags & 0x1aL) != 0L) {
      this.group.setVisibility(extraVisibility);
    }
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
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 4 lies in all three masks, so this one bit rebinds every view.
      mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 goes to onChangeViewModelApprovalCombinedData (bit 0), slot 1 goes to
    // onChangeViewModelExtraData (bit 1), and slot 2 is handled inline (bit 2); any other slot
    // returns false.
    if (localFieldId != 0) {
      boolean changed = true;
      if (localFieldId != 1) {
        if (localFieldId != 2) {
          return false;
        }
        CombinedLiveData.fromTwo printCombinedData = (CombinedLiveData.fromTwo) object;
        // Only fieldId 0 marks bit 2; any other id returns false.
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 4L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
      LiveData extraData = (LiveData) object;
      return onChangeViewModelExtraData(fieldId);
    }
    CombinedLiveData.fromTwo approvalCombinedData = (CombinedLiveData.fromTwo) object;
    return onChangeViewModelApprovalCombinedData(fieldId);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    // Only variable id 288 is handled; any other id returns false.
    if (288 == variableId) {
      setViewModel((PurchaseInvoiceViewModel) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(PurchaseInvoiceViewModel viewModel) {
    mViewModel = viewModel;
    synchronized (this) {
      // Bit 3 lies in all three masks, so a new view model re-registers all three slots and
      // recomputes each visibility.
      mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(288);
    requestRebind();
  }

  /**
   * Records a change on slot 0 so the next pass recomputes the visibility of approvalView and
   * approvalView2.
   */
  public final boolean onChangeViewModelApprovalCombinedData(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }

  /**
   * Records a change on slot 1, the totalInfoData LiveData, so the next pass recomputes the
   * visibility of group.
   */
  public final boolean onChangeViewModelExtraData(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }
}
