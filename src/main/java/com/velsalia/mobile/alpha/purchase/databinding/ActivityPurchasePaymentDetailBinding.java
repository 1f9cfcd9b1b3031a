/*
 * Declares the view handles and the view-model field for the payment-detail screen;
 * ActivityPurchasePaymentDetailBindingImpl fills them from the inflated layout and supplies
 * setViewModel. Every view field is final and assigned once in the constructor, so callers may
 * hold them for the binding's lifetime. getViewModel returns whatever setViewModel last stored.
 * bind attaches a binding to a root view that is already inflated.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import app.purchase.paymentdetail.PaymentDetailViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;


public abstract class ActivityPurchasePaymentDetailBinding extends ViewDataBinding
{

    /**
     * Stored by the subclass's setViewModel before it requests a rebind, and read by its
     * executeBindings on each pass; it may be null.
     */
    public PaymentDetailViewModel mViewModel;

    public ActivityPurchasePaymentDetailBinding(Object bindingComponent, View root
        , androidx.constraintlayout.widget.ConstraintLayout detailLayout
        , androidx.appcompat.widget.AppCompatImageView iconView
        , com.velsalia.mobile.component.attachment.multi.MultiAttachment attachmentView
        , androidx.constraintlayout.widget.Group summaryGroup
        , androidx.recyclerview.widget.RecyclerView itemsList
        , ShimmerPurchasePaymentDetailBinding shimmerBinding
        , androidx.appcompat.widget.AppCompatTextView chequeDateText
        , androidx.appcompat.widget.AppCompatTextView chequeDateLabel
        , androidx.appcompat.widget.AppCompatTextView chequeNumberText
        , androidx.appcompat.widget.AppCompatTextView chequeNumberLabel
        , androidx.appcompat.widget.AppCompatTextView totalPaymentText
        , androidx.appcompat.widget.AppCompatTextView bankNameText
        , androidx.appcompat.widget.AppCompatTextView creatorNameText
        , androidx.appcompat.widget.AppCompatTextView creatorLabel
        , androidx.appcompat.widget.AppCompatTextView paymentMethodText
        , androidx.appcompat.widget.AppCompatTextView totalInvoiceText
        , androidx.appcompat.widget.AppCompatTextView transDateText
        , androidx.appcompat.widget.AppCompatTextView formatterContactInfoText
        , androidx.appcompat.widget.AppCompatTextView convertNameText
        , com.velsalia.mobile.component.AppBarWithOneButton appBar
        , androidx.appcompat.widget.AppCompatTextView textInvoiceNote
        ) {
        // The 5 is the number of observable slots the subclass uses: its onFieldChange handles
        // slots 0 to 4.
        super(bindingComponent, root, 5);
        this.detailLayout = detailLayout;
        this.iconView = iconView;
        this.attachmentView = attachmentView;
        this.summaryGroup = summaryGroup;
        this.itemsList = itemsList;
        this.shimmerBinding = shimmerBinding;
        this.chequeDateText = chequeDateText;
        this.chequeDateLabel = chequeDateLabel;
        this.chequeNumberText = chequeNumberText;
        this.chequeNumberLabel = chequeNumberLabel;
        this.totalPaymentText = totalPaymentText;
        this.bankNameText = bankNameText;
        this.creatorNameText = creatorNameText;
        this.creatorLabel = creatorLabel;
        this.paymentMethodText = paymentMethodText;
        this.totalInvoiceText = totalInvoiceText;
        this.transDateText = transDateText;
        this.formatterContactInfoText = formatterContactInfoText;
        this.convertNameText = convertNameText;
        this.appBar = appBar;
        this.textInvoiceNote = textInvoiceNote;
    }

    static public ActivityPurchasePaymentDetailBinding bind(View root) {
        // reads the shared mapper so its holder class is initialised
        DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
        // ViewDataBinding.bind returns the binding for the given layout id, and the cast to this
        // type relies on root belonging to that layout.
        return (ActivityPurchasePaymentDetailBinding) ViewDataBinding.bind(null, root, 2131558576);
    }

    final public com.velsalia.mobile.component.attachment.multi.MultiAttachment attachmentView;
    /**
     * Null until setViewModel is first called.
     */
    public PaymentDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass stores the model, marks it dirty and also passes it to shimmerBinding on the
     * next pass.
     */
    public abstract void setViewModel(PaymentDetailViewModel ViewModel);
    final public androidx.appcompat.widget.AppCompatTextView bankNameText;
    final public androidx.appcompat.widget.AppCompatTextView chequeDateLabel;
    final public androidx.appcompat.widget.AppCompatTextView chequeDateText;
    final public androidx.appcompat.widget.AppCompatTextView chequeNumberLabel;
    final public androidx.appcompat.widget.AppCompatTextView chequeNumberText;
    final public androidx.appcompat.widget.AppCompatTextView convertNameText;
    final public com.velsalia.mobile.component.AppBarWithOneButton appBar;
    final public androidx.appcompat.widget.AppCompatTextView creatorLabel;
    final public androidx.appcompat.widget.AppCompatTextView creatorNameText;
    final public androidx.appcompat.widget.AppCompatTextView formatterContactInfoText;
    final public androidx.appcompat.widget.AppCompatImageView iconView;
    final public androidx.recyclerview.widget.RecyclerView itemsList;
    /**
     * Shown or hidden as a whole from the view model's summary LiveData.
     */
    final public androidx.constraintlayout.widget.ConstraintLayout detailLayout;
    final public androidx.appcompat.widget.AppCompatTextView paymentMethodText;
    final public androidx.appcompat.widget.AppCompatTextView transDateText;
    final public androidx.appcompat.widget.AppCompatTextView totalInvoiceText;
    /**
     * Binding of the included shimmer layout; the subclass treats it as a child, passing
     * invalidation, pending checks and the lifecycle owner on to it.
     */
    final public ShimmerPurchasePaymentDetailBinding shimmerBinding;
    final public androidx.appcompat.widget.AppCompatTextView totalPaymentText;
    /**
     * A ConstraintLayout Group, so its visibility applies to every view it references; the
     * subclass drives it from totalText.
     */
    final public androidx.constraintlayout.widget.Group summaryGroup;
    /** The invoice note: its text, and a tap opens the whole note (PaymentDetailObserver kind 0). */
    final public androidx.appcompat.widget.AppCompatTextView textInvoiceNote;
}
