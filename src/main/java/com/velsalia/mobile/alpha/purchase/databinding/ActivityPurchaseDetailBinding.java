/*
 * Declares the purchase detail screen's binding: the view references a generated subclass passes
 * to the constructor, plus a view model field that getViewModel returns and that the subclass's
 * setViewModel is declared to set. Four views are also stored under a second field name, each
 * holding the same object as its counterpart, and the draft action button is looked up by id under
 * the root. bind wraps a view that is already inflated by passing this layout's id to
 * ViewDataBinding.bind.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import app.purchase.detail.PurchaseInvoiceViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.purchase.R;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;

import app.databinding.internal.c_2;

public abstract class ActivityPurchaseDetailBinding extends ViewDataBinding  {

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView statusDescriptionText;

    @NonNull
    public final AppCompatButton secondaryButton;

    @NonNull
    public final ActivityPurchaseDetailInfoBinding infoLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final AppCompatImageView statusIcon;
    /** The views under the names the detail's invoice handler and observers use. */
    public final ActivityPurchaseDetailInfoBinding branchInfo;
    /**
     * Holds the same object as statusIcon; both fields are assigned from one parameter.
     */
    public final AppCompatImageView favoriteIcon;
    /**
     * Holds the same object as attachment.
     */
    public final MultiAttachment attachmentView;
    /**
     * Holds the same object as shimmerLayout.
     */
    public final ShimmerPurchaseDetailBinding loadingShimmer;

    @NonNull
    public final AppCompatImageView expandIcon;

    @NonNull
    public final MultiAttachment attachment;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ShimmerPurchaseDetailBinding shimmerLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView numberText;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView vendorText;

    @NonNull
    public final AppCompatTextView branchText;

    @NonNull
    public final AppCompatTextView subtotalText;

    @NonNull
    public final AppCompatTextView discountText;

    @NonNull
    public final AppCompatTextView taxText;

    @NonNull
    public final AppCompatTextView totalText;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final AppBarWithOneButton appBar;

    /** The draft action button, found by its id in the layout. */
    public final AppCompatButton buttonDraftAction;

    /**
     * Read by getViewModel. Setting it goes through the abstract setViewModel.
     */
    public PurchaseInvoiceViewModel viewModel;

    public ActivityPurchaseDetailBinding(Object bindingComponent, View root, AppCompatButton primaryButton, AppCompatTextView statusText, AppCompatTextView statusDescriptionText, AppCompatButton secondaryButton, ActivityPurchaseDetailInfoBinding infoLayout, ConstraintLayout headerLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout, AppCompatImageView statusIcon, AppCompatImageView expandIcon, MultiAttachment attachment, RecyclerView itemList, NestedScrollView scrollView, ShimmerPurchaseDetailBinding shimmerLayout, AppCompatTextView titleText, AppCompatTextView numberText, AppCompatTextView dateText, AppCompatTextView vendorText, AppCompatTextView branchText, AppCompatTextView subtotalText, AppCompatTextView discountText, AppCompatTextView taxText, AppCompatTextView totalText, AppCompatTextView descriptionText, AppBarWithOneButton appBar) {
        // The 10 reserves ten observable slots for registrations made by the subclass.
        super(bindingComponent, root, 10);
        this.primaryButton = primaryButton;
        this.statusText = statusText;
        this.statusDescriptionText = statusDescriptionText;
        this.secondaryButton = secondaryButton;
        this.infoLayout = infoLayout;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.statusIcon = statusIcon;
        this.expandIcon = expandIcon;
        this.attachment = attachment;
        this.itemList = itemList;
        this.scrollView = scrollView;
        this.shimmerLayout = shimmerLayout;
        // The alias fields are given the very same parameters as their primary fields, so each
        // pair always refers to one object.
        this.branchInfo = infoLayout;
        this.favoriteIcon = statusIcon;
        this.attachmentView = attachment;
        this.loadingShimmer = shimmerLayout;
        this.titleText = titleText;
        this.numberText = numberText;
        this.dateText = dateText;
        this.vendorText = vendorText;
        this.branchText = branchText;
        this.subtotalText = subtotalText;
        this.discountText = discountText;
        this.taxText = taxText;
        this.totalText = totalText;
        this.descriptionText = descriptionText;
        this.appBar = appBar;
        // findViewById returns null when no view under root has this id, so unlike the @NonNull
        // fields, buttonDraftAction can be null.
        this.buttonDraftAction = root.findViewById(R.id.button_draft_action);
    }

    public static ActivityPurchaseDetailBinding bind(@NonNull View view) {
        // Reading the mapper makes sure it is initialised before binding
        DataBinderMapperImpl mapper = c_2.a;
        // With a null binding component, the layout id decides which generated binding is built
        // for this view. The cast assumes that binding extends this class.
        return (ActivityPurchaseDetailBinding)ViewDataBinding.bind(null, view, 2131558564);
    }


    public PurchaseInvoiceViewModel getViewModel() {
        return viewModel;
    }

    /**
     * getViewModel returns the viewModel field, so an implementation has to assign that field for
     * the getter to see the new model.
     */
    public abstract void setViewModel(@Nullable PurchaseInvoiceViewModel viewModel);
}
