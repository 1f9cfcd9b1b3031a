/*
 * Declares the binding for a bill-detail row with two AppCompatTextViews, one for the amount and
 * one for the description, both filled from a BillingDetailModel. inflate creates the views from
 * the layout resource, and bind attaches to an existing root; both use the same layout id. The
 * subclass performs the actual text binding.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.nextbill.model.BillingDetailModel;

import app.databinding.internal.c_2;

public abstract class ItemInformationBillBinding extends ViewDataBinding {
    public static final int NONE;
    public BillingDetailModel billingDetail;
    public final AppCompatTextView amountText;
    public final AppCompatTextView descriptionText;

    static {
        NONE = 0;
    }

    public ItemInformationBillBinding(Object bindingComponent, View root, AppCompatTextView amountText,
            AppCompatTextView descriptionText) {
        // With zero observable fields, a change inside billingDetail is ignored until a new object
        // is set.
        super(bindingComponent, root, 0);
        this.amountText = amountText;
        this.descriptionText = descriptionText;
    }

    public static ItemInformationBillBinding bind(View root) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemInformationBillBinding) ViewDataBinding.bind(null, root, 2131559150);
    }

    /**
     * attachToParent is passed through, so with true the inflated root is added to parent
     * immediately.
     */
    public static ItemInformationBillBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemInformationBillBinding) ViewDataBinding.inflateInternal(inflater, 2131559150, parent, attachToParent, null);
    }
}
