/*
 * Wraps an outstanding-payment row without data binding. bind looks up three child views by id and
 * fails with the name of the first one it cannot find. On success it returns the root, a content
 * view and the list item. inflate creates the row and hands it to bind, and getView returns the
 * root.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import view.ViewProvider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.alpha.purchase.R;
import com.velsalia.mobile.component.ListTwoLineWithIcon;

public final class ItemPurchaseOutstandingPaymentBinding implements ViewProvider {
	public final ConstraintLayout rootView;

	public final View contentView;
	public final ListTwoLineWithIcon listItem;

	public ItemPurchaseOutstandingPaymentBinding(ConstraintLayout rootView, View contentView, ListTwoLineWithIcon listItem) {
		this.rootView = rootView;
		this.contentView = contentView;
		this.listItem = listItem;
	}

	@Override
	public final View getView() {
		return rootView;
	}

	public static ItemPurchaseOutstandingPaymentBinding bind(View view) {
		int id;

		// id is set before each lookup to the one in progress, so the error message below names
		// the view that was missing.
		id = 2131362968;
		if (d_2.findViewByIdDeep(view, 2131362968) != null) {
			id = 2131363018;
			View contentView = d_2.findViewByIdDeep(view, 2131363018);
			if (contentView != null) {
				id = 2131364055;
				ListTwoLineWithIcon listItem = (ListTwoLineWithIcon) d_2.findViewByIdDeep(view, 2131364055);
				if (listItem != null) {
					// The root itself is cast, so a root that is not a ConstraintLayout throws
					// ClassCastException rather than the missing-view error.
					return new ItemPurchaseOutstandingPaymentBinding((ConstraintLayout) view, contentView, listItem);
				}
			}
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	/** Inflates the row into parent without attaching it unless asked, as the list adapters do. */
	public static ItemPurchaseOutstandingPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.item_purchase_outstanding_payment, parent, false);
		// A null parent with attachToParent true fails at addView.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
