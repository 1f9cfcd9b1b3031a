/*
 * Binds a CostModel to a list row and writes the model's label into labelView through
 * BindingAdapters.setText. Setting the cost, directly or through setVariable with id 74, sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and
 * clears the bits under the instance lock, then writes the label again when either bit is set.
 * When no cost is set, the label passed is null.
 */
package com.velsalia.mobile.alpha.report.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.domain.model.report.CostModel;

public class ItemListCostBindingImpl extends ItemListCostBinding {

    /**
     * Maps two layout view ids to slots 2 and 3 of the array that mapBindings fills; slot 0 is
     * cast to the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131366094, 2);
        sViewsWithIds.put(2131365949, 3);
    }

    public ItemListCostBindingImpl(View root) {
        // mapBindings walks root and fills an array of 4 slots, so the count must cover every
        // index read in the private constructor.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ItemListCostBindingImpl(View root, Object[] bindings) {
        super(null, root
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (View) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass writes the label even if setCost is never
        // called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Plain assignment replaces any pending cost bit, but 0x2 alone still passes the
                // 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 74 is the id this row accepts for cost; any other id changes nothing and returns false.
        if (74 == variableId) {
            setCost((CostModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCost(CostModel cost) {
        this.mCost = cost;
        synchronized(this) {
            // OR keeps an invalidate-all bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a setCost that arrives during
            // the pass sets a new bit and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String labelString = null;
        CostModel cost = this.mCost;

        // Example: after setCost the flags are 0x1, and 0x1 & 0x3 = 1, so the label is read; after
        // invalidateAll 0x2 also passes; 0 skips the work.
        if ((dirtyFlags & 0x3L) != 0) {
                if (cost != null) {
                    labelString = cost.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.labelView, labelString);
        }
    }

    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): cost
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
