/*
 * Holds the payment receipt screen's view references and its SalesPrintViewModel. bind attaches an
 * inflated activity_payment_receipt view tree, and a subclass implements setViewModel to push
 * model data into these views. The class only stores the references its constructor receives and
 * exposes the current model.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import app.paymentreceipt.SalesPrintViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.sales.R;
import com.velsalia.mobile.component.share_whatsapp.VeltaRexView;

import app.databinding.internal.DataBindingUtil;

public abstract class ActivityPaymentReceiptBinding extends ViewDataBinding {

    public final AppCompatButton printInvoiceButton;
    public final AppCompatImageView statusIcon;
    public final VeltaRexView veltaRexView;
    /**
     * A ConstraintLayout Group, so changing its visibility shows or hides all the views it
     * references together.
     */
    public final Group paymentDetailsGroup;
    public final AppCompatTextView paymentMethodText;
    public final AppCompatTextView paymentChangeText;
    public final AppCompatTextView paymentStatusText;
    public final AppCompatTextView totalText;
    public final AppCompatTextView changeText;
    public final AppCompatTextView diffText;
    public final AppCompatTextView methodText;
    public final AppCompatTextView invoiceNumberText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView customerText;
    public final AppCompatTextView branchText;
    public final AppCompatTextView summaryText;
    public final AppCompatButton shareButton;
    public final AppCompatTextView receiptText;

    /**
     * Current model; null until a subclass's setViewModel stores one.
     */
    public SalesPrintViewModel viewModel;

    /**
     * Views arrive in parameter order, which differs from field order: shareButton is the third
     * view and veltaRexView the fourth, so a subclass must pass its slots in this order.
     */
    public ActivityPaymentReceiptBinding(Object obj, View view,
                                         AppCompatButton printInvoiceButton,
                                         AppCompatImageView statusIcon,
                                         AppCompatButton shareButton,
                                         VeltaRexView veltaRexView,
                                         Group paymentDetailsGroup,
                                         AppCompatTextView paymentMethodText,
                                         AppCompatTextView paymentChangeText,
                                         AppCompatTextView paymentStatusText,
                                         AppCompatTextView totalText,
                                         AppCompatTextView changeText,
                                         AppCompatTextView diffText,
                                         AppCompatTextView methodText,
                                         AppCompatTextView invoiceNumberText,
                                         AppCompatTextView dateText,
                                         AppCompatTextView customerText,
                                         AppCompatTextView branchText,
                                         AppCompatTextView summaryText,
                                         AppCompatTextView receiptText) {
        // Ten observable local fields are reserved for the implementation's LiveData
        // registrations.
        super(obj, view, 10);
        this.printInvoiceButton = printInvoiceButton;
        this.statusIcon = statusIcon;
        this.shareButton = shareButton;
        this.veltaRexView = veltaRexView;
        this.paymentDetailsGroup = paymentDetailsGroup;
        this.paymentMethodText = paymentMethodText;
        this.paymentChangeText = paymentChangeText;
        this.paymentStatusText = paymentStatusText;
        this.totalText = totalText;
        this.changeText = changeText;
        this.diffText = diffText;
        this.methodText = methodText;
        this.invoiceNumberText = invoiceNumberText;
        this.dateText = dateText;
        this.customerText = customerText;
        this.branchText = branchText;
        this.summaryText = summaryText;
        this.receiptText = receiptText;
    }

    /**
     * Looks up the binding for the activity_payment_receipt layout on an inflated view and casts
     * it to this type.
     */
    public static ActivityPaymentReceiptBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        return (ActivityPaymentReceiptBinding) ViewDataBinding.bind(null, view, R.layout.activity_payment_receipt);
    }

    /**
     * Returns the stored model, which may be null.
     */
    public SalesPrintViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The base class only declares this; a subclass decides how the model reaches the views.
     */
    public abstract void setViewModel(SalesPrintViewModel viewModel);
}
