/*
 * Holds the views of the purchase return detail screen as public final fields and carries the
 * screen's PurchaseReturnDetailViewModel, read through a getter and set through an abstract
 * setter. A subclass passes every view to the long constructor, which stores each view once. The
 * constructor stores the body and footer containers a second time, under the names containerDetail
 * and containerShimmer. The static bind method attaches an instance to a view that is already
 * inflated. Only bind is offered, so the layout must be inflated before bind is called.
 */
package com.velsalia.mobile.alpha.purchasereturn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;

import app.databinding.internal.BindingMapperHolder;

import app.purchasereturn.detail.PurchaseReturnDetailViewModel;

/**
 * Abstract because setViewModel has no body here, so a concrete subclass decides how a new view
 * model reaches the views.
 */
public abstract class ActivityPurchaseReturnDetailBinding extends ViewDataBinding {
    public final AppBarWithOneButton appBar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView supplierText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView totalText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView amountText;
    public final AppCompatButton submitButton;
    public final ConstraintLayout headerContainer;
    public final ConstraintLayout bodyContainer;
    public final ConstraintLayout footerContainer;
    public final ImageView logoImage;
    public final AppCompatImageView shareIcon;
    public final AppCompatImageView editIcon;
    public final MultiAttachment attachments;
    public final Group itemsGroup;
    public final RecyclerView itemsRecycler;
    public final RecyclerView summaryRecycler;
    public final AppCompatTextView itemCountText;
    public final AppCompatTextView subtotalText;
    public final AppCompatTextView discountText;
    public final AppCompatTextView taxText;
    public final AppCompatTextView grandTotalText;
    public final AppCompatTextView paidText;
    public final AppCompatTextView balanceText;
    /**
     * This field is public and not final, so any caller can replace it, and getViewModel returns
     * whatever it holds at that moment.
     */
    public PurchaseReturnDetailViewModel viewModel;

    public ActivityPurchaseReturnDetailBinding(Object _bindingComponent, View _root, AppBarWithOneButton appBar, AppCompatTextView titleText, AppCompatTextView dateText, AppCompatTextView supplierText, AppCompatTextView statusText, AppCompatTextView totalText, AppCompatTextView noteText, AppCompatTextView amountText, AppCompatButton submitButton, ConstraintLayout headerContainer, ConstraintLayout bodyContainer, ConstraintLayout footerContainer, ImageView logoImage, AppCompatImageView shareIcon, AppCompatImageView editIcon, MultiAttachment attachments, Group itemsGroup, RecyclerView itemsRecycler, RecyclerView summaryRecycler, AppCompatTextView itemCountText, AppCompatTextView subtotalText, AppCompatTextView discountText, AppCompatTextView taxText, AppCompatTextView grandTotalText, AppCompatTextView paidText, AppCompatTextView balanceText) {
        // The third argument reserves 9 observable field slots in the data binding base class, for
        // the subclass to register observables in.
        super(_bindingComponent, _root, 9);
        this.appBar = appBar;
        this.titleText = titleText;
        this.dateText = dateText;
        this.supplierText = supplierText;
        this.statusText = statusText;
        this.totalText = totalText;
        this.noteText = noteText;
        this.amountText = amountText;
        this.submitButton = submitButton;
        this.headerContainer = headerContainer;
        this.bodyContainer = bodyContainer;
        this.footerContainer = footerContainer;
        // These are the same ConstraintLayout objects as bodyContainer and footerContainer, not
        // copies, so hiding or showing a view through one name also changes it under the other.
        this.containerDetail = bodyContainer;
        this.containerShimmer = footerContainer;
        this.logoImage = logoImage;
        this.shareIcon = shareIcon;
        this.editIcon = editIcon;
        this.attachments = attachments;
        this.itemsGroup = itemsGroup;
        this.itemsRecycler = itemsRecycler;
        this.summaryRecycler = summaryRecycler;
        this.itemCountText = itemCountText;
        this.subtotalText = subtotalText;
        this.discountText = discountText;
        this.taxText = taxText;
        this.grandTotalText = grandTotalText;
        this.paidText = paidText;
        this.balanceText = balanceText;
    }

    /**
     * Works only on a view inflated from the layout whose id is passed below, because the base
     * class builds the binding for that view and that layout.
     */
    public static ActivityPurchaseReturnDetailBinding bind(View view) {
        // makes sure the binding mapper is initialised
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // The cast assumes the base class returns a binding of this type for that layout id. The
        // null first argument means no binding component is used.
        return (ActivityPurchaseReturnDetailBinding) ViewDataBinding.bind(null, view, 2131558579);
    }


    public PurchaseReturnDetailViewModel getViewModel() {
        return viewModel;
    }

    /**
     * A subclass supplies the body. The getter above reads the public viewModel field, so a value
     * stored anywhere else would not show through it.
     */
    public abstract void setViewModel(PurchaseReturnDetailViewModel viewModel);

    /** The detail body and the container of its loading shimmer, under the names the detail handler uses. */
    public final ConstraintLayout containerDetail;
    public final ConstraintLayout containerShimmer;
}
