/*
 * Holds every view of the quotation detail screen that the implementation binds, plus the
 * QuotationDetailViewModel they show. The implementation hands all views to the protected
 * constructor in one call, including the included shimmer's own binding. setViewModel supplies the
 * model whose six observed values drive the texts, buttons and shimmer. getViewModel reads the
 * public viewModel field, while mViewModel is a separate protected field.
 */
package com.velsalia.mobile.alpha.quotation.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;

import app.quotation.QuotationDetailViewModel;

/**
 * Base binding for activity_quotation_detail: the summary and header texts the implementation
 * binds from the detail view model, the action buttons, the process-history list, the attachment
 * view, the included shimmer and the app bar. Views are passed in the implementation's order.
 */
public abstract class ActivityQuotationDetailBinding extends ViewDataBinding {
    /**
     * Value and label views are kept apart, so each can be filled, shown or hidden on its own.
     */
    public final AppCompatTextView cashDiscValue;
    public final AppCompatTextView cashDiscLabel;
    public final AppCompatTextView textInvoiceCreate;
    public final AppCompatTextView tax1Value;
    public final AppCompatTextView primeOwingValue;
    public final AppCompatTextView subTotalValue;
    public final AppCompatTextView totalAmountValue;
    public final AppCompatButton firstActionButton;
    public final AppCompatButton secondActionButton;
    public final ConstraintLayout actionLayout;
    public final AppCompatImageView statusImage;
    /**
     * Typed as an image view, so it carries an image rather than text.
     */
    public final AppCompatImageView appCompatTextViewPaymentInvoiceAllProduct;
    public final MultiAttachment multiAttachment;
    public final RecyclerView recyclerViewProcessHistory;
    /**
     * The included shimmer layout's binding; its model slot is set through its own
     * setShimmerState, not by this class.
     */
    public final ShimmerQuotationDetailBinding shimmerBinding;
    public final AppCompatTextView addressText;
    public final AppCompatTextView addressTitle;
    public final AppCompatTextView branchValue;
    public final AppCompatTextView creatorValue;
    public final AppCompatTextView paymentTermValue;
    public final AppCompatTextView salesmanValue;
    public final AppCompatTextView salesmanLabel;
    public final AppCompatTextView notesText;
    public final AppCompatTextView notesTitle;
    public final AppCompatTextView numberValue;
    public final AppCompatTextView transDateValue;
    public final AppCompatTextView projectValue;
    public final AppCompatTextView projectLabel;
    public final AppCompatTextView tax2Value;
    public final AppCompatTextView tax2Label;
    public final AppCompatTextView customerNoValue;
    public final AppCompatTextView customerNameValue;
    public final AppBarWithOneButton appBar;

    /**
     * Public and writable; getViewModel returns this field, and it stays null until assigned.
     */
    public QuotationDetailViewModel viewModel;

    /**
     * Protected, so only a subclass builds it. Most parameters share the type AppCompatTextView,
     * so two swapped arguments still compile but store the wrong views; the order here must match
     * the implementation's call.
     */
    protected ActivityQuotationDetailBinding(Object bindingComponent, View root,
            AppCompatTextView cashDiscValue, AppCompatTextView cashDiscLabel,
            AppCompatTextView textInvoiceCreate, AppCompatTextView tax1Value,
            AppCompatTextView primeOwingValue, AppCompatTextView subTotalValue,
            AppCompatTextView totalAmountValue, AppCompatButton firstActionButton,
            AppCompatButton secondActionButton, ConstraintLayout actionLayout,
            AppCompatImageView statusImage, AppCompatImageView appCompatTextViewPaymentInvoiceAllProduct,
            MultiAttachment multiAttachment, RecyclerView recyclerViewProcessHistory,
            ShimmerQuotationDetailBinding shimmerBinding, AppCompatTextView addressText,
            AppCompatTextView addressTitle, AppCompatTextView branchValue,
            AppCompatTextView creatorValue, AppCompatTextView paymentTermValue,
            AppCompatTextView salesmanValue, AppCompatTextView salesmanLabel,
            AppCompatTextView notesText, AppCompatTextView notesTitle,
            AppCompatTextView numberValue, AppCompatTextView transDateValue,
            AppCompatTextView projectValue, AppCompatTextView projectLabel,
            AppCompatTextView tax2Value, AppCompatTextView tax2Label,
            AppCompatTextView customerNoValue, AppCompatTextView customerNameValue,
            AppBarWithOneButton appBar) {
        // Six observable local fields are tracked; the count must cover each field id the
        // implementation registers on the view model.
        super(bindingComponent, root, 6);
        this.cashDiscValue = cashDiscValue;
        this.cashDiscLabel = cashDiscLabel;
        this.textInvoiceCreate = textInvoiceCreate;
        this.tax1Value = tax1Value;
        this.primeOwingValue = primeOwingValue;
        this.subTotalValue = subTotalValue;
        this.totalAmountValue = totalAmountValue;
        this.firstActionButton = firstActionButton;
        this.secondActionButton = secondActionButton;
        this.actionLayout = actionLayout;
        this.statusImage = statusImage;
        this.appCompatTextViewPaymentInvoiceAllProduct = appCompatTextViewPaymentInvoiceAllProduct;
        this.multiAttachment = multiAttachment;
        this.recyclerViewProcessHistory = recyclerViewProcessHistory;
        // Storing the nested binding lets screen code reach the shimmer views through this
        // binding.
        this.shimmerBinding = shimmerBinding;
        this.addressText = addressText;
        this.addressTitle = addressTitle;
        this.branchValue = branchValue;
        this.creatorValue = creatorValue;
        this.paymentTermValue = paymentTermValue;
        this.salesmanValue = salesmanValue;
        this.salesmanLabel = salesmanLabel;
        this.notesText = notesText;
        this.notesTitle = notesTitle;
        this.numberValue = numberValue;
        this.transDateValue = transDateValue;
        this.projectValue = projectValue;
        this.projectLabel = projectLabel;
        this.tax2Value = tax2Value;
        this.tax2Label = tax2Label;
        this.customerNoValue = customerNoValue;
        this.customerNameValue = customerNameValue;
        this.appBar = appBar;
    }

    /**
     * A second model slot, distinct from viewModel; nothing in this class reads or writes it.
     */
    protected QuotationDetailViewModel mViewModel;

    /**
     * Reads viewModel, not mViewModel, so it returns whatever was last stored in the public field.
     */
    public QuotationDetailViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(QuotationDetailViewModel viewModel);
}
