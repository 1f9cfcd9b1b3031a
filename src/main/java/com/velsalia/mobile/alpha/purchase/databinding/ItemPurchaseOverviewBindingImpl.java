/*
 * Overview row binding with no variables: setVariable accepts any id and stores nothing,
 * executeBindings only clears dirtyFlags, and invalidateAll sets it to 0x1 and requests a rebind.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ItemPurchaseOverviewBindingImpl extends ItemPurchaseOverviewBinding {
	public ItemPurchaseOverviewBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout) {
		super(bindingComponent, root, rootLayout);
	}
	public long dirtyFlags;
	public static final SparseIntArray viewIdIndex = new SparseIntArray();
	static {
		// Assigns six view ids to binding slots 1 through 6; the last two ids match the label
		// row's slots 1 and 2.
		viewIdIndex.put(2131365608, 1);
		viewIdIndex.put(2131364024, 2);
		viewIdIndex.put(2131364056, 3);
		viewIdIndex.put(2131364047, 4);
		viewIdIndex.put(2131365603, 5);
		viewIdIndex.put(2131362400, 6);
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (this.dirtyFlags == 0) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final boolean setVariable(int variable, Object value) {
		boolean variableSet = true;

		return variableSet;
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// hasPendingBindings stays true from here until executeBindings resets the flags.
				this.dirtyFlags = 0x1L;
		}
		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object localFieldObject, int localFieldIndex) {
		return false;
	}
}
