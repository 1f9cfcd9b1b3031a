/*
 * Binds an invoice row's list item to a PurchaseInvoiceModel: icon, amount, vendor name and bill
 * number. setInvoice stores the model under id 125, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll, which the constructor calls once the views are mapped, sets bit 0x2.
 * executeBindings clears the flags under the lock and pushes the four values through
 * IntentNavigator when either bit is set.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import navigation.IntentNavigator;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceModel;

public class ItemPurchaseInvoiceBindingImpl extends ItemPurchaseInvoiceBinding {
	public long dirtyFlags = -1L;
	public static final SparseIntArray viewIdIndex = new SparseIntArray();
	static {
		viewIdIndex.put(2131362962, 2);
	}
	public ItemPurchaseInvoiceBindingImpl(View rawBinding) {
		// Three slots: root ConstraintLayout at 0, list item at 1 and, through viewIdIndex, the
		// divider at 2.
		this(rawBinding, ViewDataBinding.mapBindings(null, rawBinding, 3, null, viewIdIndex));
	}

	// takes the views mapped from the root before the superclass is built
	private ItemPurchaseInvoiceBindingImpl(View rawBinding, Object[] bindings) {
		super(null, rawBinding, (ListTwoLineWithIcon) bindings[1]);
		View bindingDivider = (View) bindings[2];
		listItem.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		setRootTag(rawBinding);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		PurchaseInvoiceModel model = this.mInvoice;
		PurchaseInvoiceModel.Vendor vendor = null;
		String vendorConvertName = null;
		String totalAmountConverted = null;
		String billNumberFormatted = null;
		// 0 is the icon value used when no model is set.
		int drawableImageLeft = 0;

		if ((dirtyFlags & 3) != 0) {
			if (model != null) {
				vendor = model.getVendor();
				totalAmountConverted = model.getTotalAmountConverted();
				billNumberFormatted = model.getBillNumberFormatted();
				drawableImageLeft = model.getDrawableImageLeft();
			}
			// Checked apart from the model, so a model whose getVendor returns null still binds
			// its amount, bill number and icon, with a null subtitle.
			if (vendor != null) {
				vendorConvertName = vendor.getConvertName();
			}
		}
		if ((dirtyFlags & 3) != 0) {
			IntentNavigator.setIcon(this.listItem, drawableImageLeft);
			IntentNavigator.setAmount(this.listItem, totalAmountConverted);
			IntentNavigator.setSubtitle(this.listItem, vendorConvertName);
			IntentNavigator.setTitle(this.listItem, billNumberFormatted);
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
		if (125 == variable) {
			setInvoice((PurchaseInvoiceModel) value);
			variableSet = true;
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setInvoice(PurchaseInvoiceModel model) {
		this.mInvoice = model;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		this.notifyPropertyChanged(125);
		this.requestRebind();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// Plain assignment drops a pending 0x1, but executeBindings treats 0x1 and 0x2
				// alike through the mask 3, so the row is still rebound.
				this.dirtyFlags = 0x2L;
		}
		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object localFieldObject, int localFieldIndex) {
		return false;
	}
}
