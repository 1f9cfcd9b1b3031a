/*
 * Puts a UserAccessModel's name on the row's check box. setVariable stores the model and sets bit
 * 0x1, invalidateAll sets 0x2, and executeBindings writes the text when either bit is set. No
 * LiveData is observed, so new data only arrives through setVariable.
 */
package com.velsalia.mobile.alpha.branch.databinding;

import adapters.BindingAdapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.domain.model.setting.UserAccessModel;

public class ItemSelectUserAccessBranchBindingImpl extends ItemSelectUserAccessBranchBinding {
  public long dirtyFlags = -1L;

  public ItemSelectUserAccessBranchBindingImpl(View root) {
    // Index 0 is the root layout and index 1 the check box.
    this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
  }

  private ItemSelectUserAccessBranchBindingImpl(View root, Object[] bindings
      ) {
    super(null, root, (AppCompatCheckBox) bindings[1]);
    this.checkBox.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 lies inside the 0x3 mask, so a full rebind rewrites the text.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    UserAccessModel userAccess = mUserAccess;
    long userAccessFlags = dirtyFlags & 0x3L;
    // A null model yields null text, and setText still runs, so a reused row is cleared.
    String userAccessName = userAccessFlags != 0 && userAccess != null ? userAccess.getName() : null;
    if (userAccessFlags != 0) {
        BindingAdapters.setText(this.checkBox, userAccessName);
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (98 == variableId) {
      // Stores the model and marks it dirty inline, doing the same work a setViewModel-style
      // setter does elsewhere.
      this.mUserAccess = (UserAccessModel) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(98);
      requestRebind();
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }
}
