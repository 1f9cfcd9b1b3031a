/*
 * Binds the normal receipt list row by looking up its child views by id. bind checks each required
 * id in turn and returns a binding only when every lookup succeeds. inflate creates the layout and
 * goes through the same bind, and getView exposes the root for ViewProvider users.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.alpha.sales.R;
import com.velsalia.mobile.component.ListTwoLineWithIcon;

import view.ViewProvider;

public final class ItemSalesInvoicePaymentReceiptListNormalBinding implements ViewProvider {

    public final ConstraintLayout rootView;
    public final View dividerView;
    public final ListTwoLineWithIcon receiptRow;

    public ItemSalesInvoicePaymentReceiptListNormalBinding(ConstraintLayout rootView, View dividerView, ListTwoLineWithIcon receiptRow) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.receiptRow = receiptRow;
    }

    @Override
    public final View getView() {
        return this.rootView;
    }

    public static ItemSalesInvoicePaymentReceiptListNormalBinding bind(View rootView) {
        // id always holds the id being looked up, so after a failed lookup the exception names
        // that resource. For example, a missing divider leaves id at 2131363018.
        int id = 2131362984;
        // This first lookup only checks that the view exists, and its result is not kept.
        if (d_2.findViewByIdDeep(rootView, 2131362984) != null) {
            id = 2131363018;
            View dividerView = d_2.findViewByIdDeep(rootView, 2131363018);
            if (dividerView != null) {
                id = 2131364085;
                ListTwoLineWithIcon receiptRow = (ListTwoLineWithIcon)d_2.findViewByIdDeep(rootView, 2131364085);
                if (receiptRow != null) {
                    // rootView itself is cast to ConstraintLayout, so bind throws
                    // ClassCastException for any other root type.
                    return new ItemSalesInvoicePaymentReceiptListNormalBinding((ConstraintLayout)rootView, dividerView, receiptRow);
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Inflates the row into parent without attaching it unless asked, as the list adapters do. */
    public static ItemSalesInvoicePaymentReceiptListNormalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view afterwards keeps root as the row
        // itself rather than parent. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.item_sales_invoice_payment_receipt_list_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
