/*
 * Wraps an already inflated divider view so it can be passed around as a ViewProvider. bind only
 * checks for null and stores the view, with no child lookups.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import view.ViewProvider;

public final class ItemSalesInvoicePaymentReceiptListDividerBinding implements ViewProvider {
    public final View rootView;

    public ItemSalesInvoicePaymentReceiptListDividerBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getView() {
        return this.rootView;
    }

    public static ItemSalesInvoicePaymentReceiptListDividerBinding bind(View rootView) {
        // A null view fails at once with a NullPointerException whose message names rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            return new ItemSalesInvoicePaymentReceiptListDividerBinding(rootView);
        }
    }
}
