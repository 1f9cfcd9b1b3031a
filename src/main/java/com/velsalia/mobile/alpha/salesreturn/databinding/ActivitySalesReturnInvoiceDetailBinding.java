/*
 * Declares the abstract data-binding base for the returned invoice detail screen, holding one
 * final reference per bound view plus the included shimmer placeholder's own binding. The
 * constructor receives the views in an order that differs from the field declaration order,
 * assigns each field once and sets up three observed slots through ViewDataBinding. The view model
 * is kept in a protected field that subclasses fill through setViewModel, and the public getter
 * reads it back. Callers reach the header texts, amount texts, item list, attachments and loading
 * layout directly through these fields.
 */
package com.velsalia.mobile.alpha.salesreturn.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;

import app.salesreturn.detail.SalesReturnDetailViewModel;

/**
 * Base binding for the detail of an invoice picked for a sales return: the invoice's header and
 * amount texts, its items, attachments and the loading placeholder.
 */
public abstract class ActivitySalesReturnInvoiceDetailBinding extends ViewDataBinding {
    /**
     * Every view field is final and public, so it can be read from outside but never reassigned
     * after construction.
     */
    public final AppCompatTextView tvNumber;
    public final AppCompatTextView tvTransDate;
    public final AppCompatTextView tvDueDate;
    public final AppCompatTextView tvCustomerName;
    public final AppCompatTextView tvCustomerNo;
    public final AppCompatTextView tvBranch;
    public final AppCompatTextView tvWarehouse;
    public final AppCompatTextView tvProject;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvCreator;
    public final AppCompatTextView tvTotalInvoiceReturn;
    public final AppCompatTextView tvSubTotal;
    public final AppCompatTextView tvCashDiscPercent;
    public final AppCompatTextView tvCashDisc;
    public final AppCompatTextView tvTax1Amount;
    public final AppCompatTextView tvPrimeOwing;
    public final AppCompatTextView tvTotalAmount;
    public final ConstraintLayout loadingLayout;
    public final AppCompatImageView ivInvoiceStatus;
    public final MultiAttachment attachmentView;
    public final RecyclerView itemsList;
    /**
     * The shimmer placeholder is exposed as its own binding rather than a plain view, so its
     * shimmerLayout is reached through this field.
     */
    public final ShimmerSalesReturnInvoiceDetailBinding idShimmer;
    public final AppBarBasic appBar;

    /** Set only through setViewModel, which also schedules the rebind. */
    protected SalesReturnDetailViewModel viewModel;

    /**
     * The parameters follow the order in which the Impl passes its looked-up views. Three values
     * are observed: the loaded data, the shimmer include and the loading flag.
     */
    public ActivitySalesReturnInvoiceDetailBinding(Object bindingComponent, View root,
                                                   AppCompatTextView tvCashDisc, AppCompatTextView tvCashDiscPercent,
                                                   AppCompatTextView tvTax1Amount, AppCompatTextView tvTotalAmount,
                                                   AppCompatTextView tvSubTotal, AppCompatTextView tvPrimeOwing,
                                                   ConstraintLayout loadingLayout, AppCompatImageView ivInvoiceStatus,
                                                   MultiAttachment attachmentView, RecyclerView itemsList,
                                                   ShimmerSalesReturnInvoiceDetailBinding idShimmer,
                                                   AppCompatTextView tvBranch, AppCompatTextView tvCreator,
                                                   AppCompatTextView tvCustomerNo, AppCompatTextView tvProject,
                                                   AppCompatTextView tvDueDate, AppCompatTextView tvDescription,
                                                   AppCompatTextView tvCustomerName, AppCompatTextView tvWarehouse,
                                                   AppCompatTextView tvTransDate, AppCompatTextView tvNumber,
                                                   AppCompatTextView tvTotalInvoiceReturn, AppBarBasic appBar) {
        // The last argument tells ViewDataBinding how many observed-field slots to allocate; it is
        // the count the class comment names.
        super(bindingComponent, root, 3);
        // Assignments follow the parameter order, not the field order above, and each final field
        // must be assigned exactly once here or the class does not compile.
        this.tvCashDisc = tvCashDisc;
        this.tvCashDiscPercent = tvCashDiscPercent;
        this.tvTax1Amount = tvTax1Amount;
        this.tvTotalAmount = tvTotalAmount;
        this.tvSubTotal = tvSubTotal;
        this.tvPrimeOwing = tvPrimeOwing;
        this.loadingLayout = loadingLayout;
        this.ivInvoiceStatus = ivInvoiceStatus;
        this.attachmentView = attachmentView;
        this.itemsList = itemsList;
        this.idShimmer = idShimmer;
        this.tvBranch = tvBranch;
        this.tvCreator = tvCreator;
        this.tvCustomerNo = tvCustomerNo;
        this.tvProject = tvProject;
        this.tvDueDate = tvDueDate;
        this.tvDescription = tvDescription;
        this.tvCustomerName = tvCustomerName;
        this.tvWarehouse = tvWarehouse;
        this.tvTransDate = tvTransDate;
        this.tvNumber = tvNumber;
        this.tvTotalInvoiceReturn = tvTotalInvoiceReturn;
        this.appBar = appBar;
    }

    /**
     * Subclasses decide how the model is stored and when the rebind happens.
     */
    public abstract void setViewModel(SalesReturnDetailViewModel viewModel);

    /**
     * Returns null until setViewModel has stored a model, since the field starts unset.
     */
    public SalesReturnDetailViewModel getViewModel() {
        return viewModel;
    }
}
