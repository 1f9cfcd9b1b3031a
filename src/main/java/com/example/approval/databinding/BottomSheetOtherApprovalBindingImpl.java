/*
 * Concrete binding for the other-approval bottom sheet, which has no variables or observed fields.
 * mapBindings fills a four-slot array from the root and the three ids in sViewsWithIds. The
 * private constructor passes slots 3, 2 and 1 up as the text view, the header and the notch image.
 * It then tags the root with this binding and marks it dirty. mDirtyFlags is the only state:
 * invalidateAll sets it to 1, executeBindings resets it to 0, and hasPendingBindings tests for
 * nonzero.
 */
package com.example.approval.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.R;
import com.velsalia.mobile.component.HeaderBasic;

public class BottomSheetOtherApprovalBindingImpl extends BottomSheetOtherApprovalBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.image_notch_line, 1);
    sViewsWithIds.put(R.id.header_basic_product_detail, 2);
    sViewsWithIds.put(R.id.btn_canceled, 3);
  }

  public long mDirtyFlags = -1L;

  public BottomSheetOtherApprovalBindingImpl(final DataBindingComponent bindingComponent,
      final View root) {
    // Size 4 is the root at index 0 plus indexes 1 to 3 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private BottomSheetOtherApprovalBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slot 3, the view with id btn_canceled, becomes textValue and slot 2 becomes the header. If
    // sViewsWithIds is renumbered, these casts must change to match.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[3]
        , (HeaderBasic) bindings[2]
        , (AppCompatImageView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }
}
