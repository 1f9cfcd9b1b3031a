/*
 * Declares the views of the sales-return detail screen and the SalesReturnDetailViewModel they are
 * bound to. The constructor receives every view already found in the layout and keeps it in a
 * final field, so callers read views straight from the binding instead of searching the hierarchy.
 * The view model is set through the abstract setViewModel, which a concrete subclass implements.
 * The base class is told to track six observable fields for this screen. bind attaches to an
 * existing sales_return_activity_detail view; no inflate method is declared here.
 */
package com.velsalia.mobile.alpha.salesreturn.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.salesreturn.R;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;

import bindingmapper.BinderMapperHolder;

import app.callbacks7.SalesReturnDetailViewModel;

public abstract class SalesReturnActivityDetailBinding extends ViewDataBinding {

    public final MultiAttachment attachmentView;

    public final AppCompatButton actionButton;

    public final AppCompatTextView amountTextView;

    public final AppBarWithOneButton appBar;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView customerTextView;

    public final AppCompatTextView dateTextView;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so toggling it
     * shows or hides all of them at once.
     */
    public final Group firstGroup;

    public final ConstraintLayout headerLayout;

    /**
     * Holds only the reference; this class sets no adapter or layout manager on it.
     */
    public final RecyclerView itemsRecyclerView;

    /**
     * The numbered label fields 1 to 12 are separate constructor arguments, so the parameter order
     * in the constructor, not the order of the fields here, decides which view lands in which
     * field.
     */
    public final AppCompatTextView label10TextView;

    public final AppCompatTextView label11TextView;

    public final AppCompatTextView label12TextView;

    public final AppCompatTextView label1TextView;

    public final AppCompatTextView label2TextView;

    public final AppCompatTextView label3TextView;

    public final AppCompatTextView label4TextView;

    public final AppCompatTextView label5TextView;

    public final AppCompatTextView label6TextView;

    public final AppCompatTextView label7TextView;

    public final AppCompatTextView label8TextView;

    public final AppCompatTextView label9TextView;

    public final AppCompatImageView logoImageView;

    /**
     * Binding of an included shimmer layout rather than a plain view, so that layout's own child
     * views are reached through this nested binding.
     */
    public final ShimmerInvoiceReturnDetailSalesReturnBinding loadingView;

    public final AppCompatTextView numberTextView;

    public final AppCompatTextView remarkTextView;

    /**
     * Like firstGroup, a Group whose visibility drives all the views it lists.
     */
    public final Group secondGroup;

    public final AppCompatTextView statusTextView;

    public final AppCompatTextView subtitleTextView;

    public final AppCompatTextView titleTextView;

    /**
     * Public view model field, read back by getViewModel.
     */
    public SalesReturnDetailViewModel viewModel;

    /**
     * The arguments arrive in a different order from the field declarations, and each is stored
     * under its matching name, so a caller must pass the views in this parameter order.
     */
    public SalesReturnActivityDetailBinding(Object _bindingComponent, View _root, AppCompatTextView titleTextView, AppCompatTextView subtitleTextView, AppCompatTextView dateTextView, AppCompatTextView numberTextView, AppCompatTextView statusTextView, AppCompatTextView amountTextView, AppCompatTextView remarkTextView, AppCompatTextView customerTextView, AppCompatButton actionButton, ConstraintLayout headerLayout, ConstraintLayout contentLayout, AppCompatImageView logoImageView, MultiAttachment attachmentView, Group firstGroup, Group secondGroup, RecyclerView itemsRecyclerView, ShimmerInvoiceReturnDetailSalesReturnBinding loadingView, AppCompatTextView label1TextView, AppCompatTextView label2TextView, AppCompatTextView label3TextView, AppCompatTextView label4TextView, AppCompatTextView label5TextView, AppCompatTextView label6TextView, AppCompatTextView label7TextView, AppCompatTextView label8TextView, AppCompatTextView label9TextView, AppCompatTextView label10TextView, AppCompatTextView label11TextView, AppCompatTextView label12TextView, AppBarWithOneButton appBar) {
        // Passes 6 as the number of observable fields the implementation tracks for this screen.
        super(_bindingComponent, _root, 6);
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.dateTextView = dateTextView;
        this.numberTextView = numberTextView;
        this.statusTextView = statusTextView;
        this.amountTextView = amountTextView;
        this.remarkTextView = remarkTextView;
        this.customerTextView = customerTextView;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.logoImageView = logoImageView;
        this.attachmentView = attachmentView;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.itemsRecyclerView = itemsRecyclerView;
        this.loadingView = loadingView;
        this.label1TextView = label1TextView;
        this.label2TextView = label2TextView;
        this.label3TextView = label3TextView;
        this.label4TextView = label4TextView;
        this.label5TextView = label5TextView;
        this.label6TextView = label6TextView;
        this.label7TextView = label7TextView;
        this.label8TextView = label8TextView;
        this.label9TextView = label9TextView;
        this.label10TextView = label10TextView;
        this.label11TextView = label11TextView;
        this.label12TextView = label12TextView;
        this.appBar = appBar;
    }

    protected SalesReturnDetailViewModel mViewModel;

    /**
     * Returns the public viewModel field.
     */
    public SalesReturnDetailViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implemented by the concrete binding, which decides how the new view model is stored and when
     * the views refresh.
     */
    public abstract void setViewModel(SalesReturnDetailViewModel viewModel);

    public static SalesReturnActivityDetailBinding bind(View v) {
        // Reading the mapper makes sure its holder is initialized before binding.
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // Passes a null binding component, so the binding that ViewDataBinding builds for this
        // layout receives no custom adapter component.
        return (SalesReturnActivityDetailBinding) ViewDataBinding.bind(null, v, R.layout.sales_return_activity_detail);
    }
}
