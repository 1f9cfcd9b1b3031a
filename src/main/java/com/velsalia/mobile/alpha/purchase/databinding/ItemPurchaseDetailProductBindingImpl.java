/*
 * Maps the product row's views once in the constructor, then keeps the list item in step with a
 * PurchaseDetailItemModel. setDetailItem stores the model, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then pushes the item text, detail name and total price into the list
 * item through IntentNavigator. The constructor ends with invalidateAll, so the first pass runs
 * with bit 0x2 even before a model is set.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import navigation.IntentNavigator;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseDetailItemModel;

public class ItemPurchaseDetailProductBindingImpl extends ItemPurchaseDetailProductBinding {
	public long dirtyFlags = -1L;
	public static final SparseIntArray viewIdIndex = new SparseIntArray();
	static {
		// Sends the view with this id to slot 2 of the mapped bindings array, the divider read in
		// the constructor.
		viewIdIndex.put(2131362962, 2);
	}
	public ItemPurchaseDetailProductBindingImpl(View rawBinding) {
		// Three slots: 0 is the root ConstraintLayout, 1 the list item, 2 the divider found
		// through viewIdIndex.
		this(rawBinding, ViewDataBinding.mapBindings(null, rawBinding, 3, null, viewIdIndex));
	}

	// takes the views mapped from the root before the superclass is built
	private ItemPurchaseDetailProductBindingImpl(View rawBinding, Object[] bindings) {
		super(null, rawBinding, (ListTwoLineWithIcon) bindings[1]);
		View bindingDivider = (View) bindings[2];
		listItem.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		setRootTag(rawBinding);
		// Replaces the initial -1 with 0x2, so the first executeBindings runs and passes null
		// texts if no model has been set yet.
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		PurchaseDetailItemModel model = this.mDetailItem;
		String itemConverted = null;
		String detailName = null;
		String totalPriceConverted = null;

		if ((dirtyFlags & 3) != 0) {
			// A null model leaves all three strings null, and they are still passed to
			// IntentNavigator.
			if (model != null) {
				itemConverted = model.getItemConverted();
				detailName = model.getDetailName();
				totalPriceConverted = model.getTotalPriceConverted();
			}
		}
		if ((dirtyFlags & 3) != 0) {
			IntentNavigator.setAmount(this.listItem, totalPriceConverted);
			IntentNavigator.setSubtitle(this.listItem, detailName);
			IntentNavigator.setTitle(this.listItem, itemConverted);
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
		boolean variableSet = false;
		if (86 == variable) {
			setDetailItem((PurchaseDetailItemModel) value);
			variableSet = true;
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setDetailItem(PurchaseDetailItemModel model) {
		this.mDetailItem = model;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		this.notifyPropertyChanged(86);
		this.requestRebind();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				this.dirtyFlags = 0x2L;
		}
		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object localFieldObject, int localFieldIndex) {
		return false;
	}
}
