/*
 * Shows the transaction date of a PurchaseInvoiceModel in a single text view of a header row.
 * setVariable with id 124 stores the model, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings runs when either bit is set and passes the model's
 * second converted date to BindingAdapters.setText.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import adapters.BindingAdapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceModel;

public class ItemPurchaseInvoiceAllHeaderBindingImpl extends ItemPurchaseInvoiceAllHeaderBinding {
	public long dirtyFlags = -1L;
	public final AppCompatTextView transDateText;

	public ItemPurchaseInvoiceAllHeaderBindingImpl(View rawBinding) {
		// Two slots and no id index: slot 0 is the root ConstraintLayout and slot 1 the date text.
		this(rawBinding, ViewDataBinding.mapBindings(null, rawBinding, 2, null, null));
	}

	// takes the views mapped from the root before the superclass is built
	private ItemPurchaseInvoiceAllHeaderBindingImpl(View rawBinding, Object[] bindings) {
		// Local field count 0 and no binding component, in the argument order the base class
		// declares.
		super(0, rawBinding, null);
		((ConstraintLayout) bindings[0]).setTag(null);
		transDateText = (AppCompatTextView) bindings[1];
		transDateText.setTag(null);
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
		String transDateConvertedModel2 = null;

		if ((dirtyFlags & 3) != 0) {
			if (model != null) {
				// With no model, null goes to setText.
				transDateConvertedModel2 = model.getTransDateConvertedModel2();
			}
		}
		if ((dirtyFlags & 3) != 0) {
			BindingAdapters.setText(this.transDateText, transDateConvertedModel2);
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
		if (124 == variable) {
			// The base class has no setter, so the model is written here directly, and the flag,
			// notify and rebind steps of the other setters are repeated inline.
			mInvoice = (PurchaseInvoiceModel) value;
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(124);
			requestRebind();
			variableSet = true;
		}
		else {
			variableSet = false;
		}
		return variableSet;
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
