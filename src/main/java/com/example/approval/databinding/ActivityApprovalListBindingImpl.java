/*
 * Concrete binding for the approval list activity layout, which has no bound variables or observed
 * fields. The public constructor maps the root into a two-slot array: slot 0 is the root
 * ConstraintLayout and slot 1 is the view with id nav_host_approval. It passes slot 1 to the
 * parent, tags the root with this binding and schedules a first pass. Its only state is
 * mDirtyFlags: invalidateAll sets it to 1, executeBindings clears it to 0, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.example.approval.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.velsalia.mobile.alpha.R;

public class ActivityApprovalListBindingImpl extends ActivityApprovalListBinding {
  /**
   * Maps nav_host_approval to index 1 of the array that mapBindings fills; index 0 is always the
   * root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.nav_host_approval, 1);
  }

  public long mDirtyFlags = -1L;

  public ActivityApprovalListBindingImpl(final DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ActivityApprovalListBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tagging the root with the dataBinding id ties this instance to the view, so binding lookups
    // on that root find it.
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
    // Nothing is ever registered for observation, so no change can mark this binding dirty.
    return false;
  }
}
