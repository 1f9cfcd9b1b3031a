/*
 * Label row binding with no variables. executeBindings only clears dirtyFlags, and invalidateAll
 * sets it to 0x1, so hasPendingBindings reports true from invalidateAll until the next pass.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ItemPurchaseInvoiceLabelBindingImpl extends ItemPurchaseInvoiceLabelBinding {
	public ItemPurchaseInvoiceLabelBindingImpl(View root, AppCompatTextView labelText, ConstraintLayout labelLayout, Object bindingComponent) {
		super(root, labelText, labelLayout, bindingComponent);
	}
	public long dirtyFlags;
	public static final SparseIntArray viewIdIndex = new SparseIntArray();
	static {
		// Maps two view ids to binding slots 1 and 2; the same two ids appear as slots 5 and 6 in
		// ItemPurchaseOverviewBindingImpl.
		viewIdIndex.put(2131365603, 1);
		viewIdIndex.put(2131362400, 2);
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
		// Reports true for any id and value while storing nothing.
		boolean variableSet = true;

		return variableSet;
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				this.dirtyFlags = 0x1L;
		}
		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object localFieldObject, int localFieldIndex) {
		return false;
	}
}
