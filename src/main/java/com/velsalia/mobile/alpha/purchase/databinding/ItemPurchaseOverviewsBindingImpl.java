/*
 * Checked overview row binding with no variables. executeBindings only clears dirtyFlags, so
 * nothing is written to checkedListItem here. invalidateAll sets bit 0x1, so hasPendingBindings is
 * true until that pass.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velsalia.mobile.component.ListTwoLineWithCheckedBox;

public class ItemPurchaseOverviewsBindingImpl extends ItemPurchaseOverviewsBinding {
	public ItemPurchaseOverviewsBindingImpl(Object bindingComponent, View root, ListTwoLineWithCheckedBox checkedListItem, ConstraintLayout rootLayout) {
		super(bindingComponent, root, checkedListItem, rootLayout);
	}
	public long dirtyFlags;
	public static final SparseIntArray viewIdIndex = new SparseIntArray();
	static {
		// Maps one view id to binding slot 1.
		viewIdIndex.put(2131364119, 1);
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
		// True is returned for every id, though no value is kept.
		boolean variableSet = true;

		return variableSet;
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// dirtyFlags starts at 0, so a fresh binding reports no pending bindings until
				// this runs.
				this.dirtyFlags = 0x1L;
		}
		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object localFieldObject, int localFieldIndex) {
		return false;
	}
}
