/*
 * Concrete binding for the cost category list layout. The constructor finds the views by id, hands
 * them to the parent and schedules a first bind. No expression writes to any view, so a bind pass
 * only clears the dirty mask.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import app.cost.CostCategoryViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ActivityCostCategoryListBindingImpl extends ActivityCostCategoryListBinding {
  /**
   * Maps view ids in the layout to slot indexes of the array mapBindings returns; slots 1 to 3 are
   * found this way.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set so the binding counts as pending before construction ends;
   * invalidateAll then narrows it to bit 2.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131361960, 1);
    sViewsWithIds.put(2131364642, 2);
    sViewsWithIds.put(2131362196, 3);
  }

  public ActivityCostCategoryListBindingImpl(View root) {
    // Four slots: the three id-mapped views plus index 0, which is cast to the ConstraintLayout
    // below.
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private ActivityCostCategoryListBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (AppBarWithOneButton) bindings[1]
        , (FloatingActionButton) bindings[3]
        , (RecyclerView) bindings[2]
        );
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
    boolean variableSet;
    // Only variable id 184 is accepted, and a value of another type there throws
    // ClassCastException; any other id returns false.
    if (184 == variableId) {
      CostCategoryViewModel viewModel = (CostCategoryViewModel) variable;
      variableSet = true;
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
    synchronized(this) {
      // No view is written here, so clearing the mask under the lock is the whole pass and makes
      // hasPendingBindings false afterward.
      mDirtyFlags = 0L;
    }
  }
}
