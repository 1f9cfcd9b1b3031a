/*
 * Declares the typed binding for the purchase detail info section. A concrete subclass hands in
 * three groups and nine text views, which are kept in final fields. That subclass also implements
 * setViewModel, which the parent detail binding calls with the view model it holds.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import app.purchase.detail.PurchaseInvoiceViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.purchase.R;

import app.databinding.internal.c_2;

public abstract class ActivityPurchaseDetailInfoBinding extends ViewDataBinding {

    public final Group groupOne;

    public final Group groupThree;

    public final Group groupTwo;

    public final AppCompatTextView textValueEight;

    public final AppCompatTextView textValueFive;

    public final AppCompatTextView textValueFour;

    public final AppCompatTextView textValueNine;

    public final AppCompatTextView textValueOne;

    public final AppCompatTextView textValueSeven;

    public final AppCompatTextView textValueSix;

    public final AppCompatTextView textValueThree;

    public final AppCompatTextView textValueTwo;
    /** The two unbound rows, where the invoice handler writes the delivery address and the notes. */
    public final AppCompatTextView textInvoiceAddress;
    public final AppCompatTextView textInvoiceNotes;

    public PurchaseInvoiceViewModel viewModel;

    public ActivityPurchaseDetailInfoBinding(Object obj, View view, Group groupOne, Group groupTwo, Group groupThree, AppCompatTextView textValueOne, AppCompatTextView textValueTwo, AppCompatTextView textValueThree, AppCompatTextView textValueFour, AppCompatTextView textValueFive, AppCompatTextView textValueSix, AppCompatTextView textValueSeven, AppCompatTextView textValueEight, AppCompatTextView textValueNine) {
        // 4 is the number of local field ids available to the subclass for observed sources.
        super(obj, view, 4);
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.groupThree = groupThree;
        this.textValueOne = textValueOne;
        this.textValueTwo = textValueTwo;
        this.textValueThree = textValueThree;
        this.textValueFour = textValueFour;
        // These two names alias the first and fourth values rather than adding views, so text
        // written through either name lands in the same view.
        this.textInvoiceAddress = textValueOne;
        this.textInvoiceNotes = textValueFour;
        this.textValueFive = textValueFive;
        this.textValueSix = textValueSix;
        this.textValueSeven = textValueSeven;
        this.textValueEight = textValueEight;
        this.textValueNine = textValueNine;
    }

    public static ActivityPurchaseDetailInfoBinding bind(View view) {
        // reading the shared mapper makes sure its holder is initialized
        DataBinderMapperImpl mapper = c_2.a;
        // Binds a view already inflated from activity_purchase_detail_info and casts the result to
        // this type.
        return (ActivityPurchaseDetailInfoBinding) ViewDataBinding.bind(null, view, R.layout.activity_purchase_detail_info);
    }

    protected PurchaseInvoiceViewModel mViewModel;

    /**
     * Returns mViewModel, not the public viewModel field; they are separate fields, and which one
     * setViewModel fills is up to the subclass.
     */
    public PurchaseInvoiceViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(PurchaseInvoiceViewModel purchaseInvoiceViewModel);
}
