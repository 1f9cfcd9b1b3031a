/*
 * Holds typed references to the views of the product receive detail screen. A concrete subclass
 * maps the inflated view tree and passes each view to the constructor, which stores them in
 * fields. The creator line is looked up by id from the root instead. The view model lives in a
 * public field that bound expressions read, and bind attaches this binding to an already inflated
 * view.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import app.listener.ProductReceiveViewModel;

import android.view.View;

import com.velsalia.mobile.alpha.bribetia.R;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.databinding.internal.DataBindingUtil;

public abstract class ActivityDetailProductReceiveBinding extends ViewDataBinding {
    public final AppBarWithOneButton appBar;
    public final MultiAttachment attachments;
    public final Group contentGroup;
    public final ConstraintLayout contentLayout;
    public final View dividerView;
    public final RecyclerView detailsRecyclerView;
    public final AppCompatTextView dateText;
    public final AppCompatTextView destinationText;
    public final RecyclerView itemsRecyclerView;
    public final AppCompatTextView noteText;
    public final AppCompatTextView productNameText;
    public final AppCompatImageView productImage;
    public final AppCompatTextView quantityText;
    public final AppCompatTextView receiverText;
    public final AppCompatTextView referenceText;
    public final AppCompatTextView sourceText;
    public final AppCompatTextView statusText;
    public final ShimmerFrameLayout shimmerLayout;
    public final ShimmerDetailProductReceiveBinding shimmerDetailProductReceive;
    /** The creator line, found by id in the layout. */
    public final AppCompatTextView textCreatedBy;
    /**
     * Read by executeBindings in the implementation; assigning it directly skips the dirty flag
     * and rebind request that setVariable performs.
     */
    public ProductReceiveViewModel viewModel;

    public ActivityDetailProductReceiveBinding(Object obj, View view, ShimmerDetailProductReceiveBinding shimmerDetailProductReceiveBinding, View view2, AppCompatImageView imageView, ConstraintLayout constraintLayout, MultiAttachment multiAttachment, Group group, RecyclerView recyclerView, RecyclerView recyclerView2, ShimmerFrameLayout shimmerFrameLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, AppBarWithOneButton appBarWithOneButton) {

        // Reserves two observable slots; the implementation uses slot 0 for the view model's
        // loading state and slot 1 for the included shimmer binding.
        super(obj, view, 2);

        // Arguments are matched to fields by position only; several share the AppCompatTextView
        // type, so a reordered call still compiles but fills the wrong fields.
        shimmerDetailProductReceive = shimmerDetailProductReceiveBinding;

        dividerView = view2;

        productImage = imageView;

        contentLayout = constraintLayout;

        attachments = multiAttachment;

        contentGroup = group;

        itemsRecyclerView = recyclerView;

        detailsRecyclerView = recyclerView2;

        shimmerLayout = shimmerFrameLayout;

        receiverText = appCompatTextView;

        dateText = appCompatTextView2;

        statusText = appCompatTextView3;

        productNameText = appCompatTextView4;

        quantityText = appCompatTextView5;

        sourceText = appCompatTextView6;

        destinationText = appCompatTextView7;

        noteText = appCompatTextView8;

        referenceText = appCompatTextView9;

        appBar = appBarWithOneButton;

        // Unlike the other views, this one is not passed in by the subclass, so it is null if the
        // layout has no view with this id.
        textCreatedBy = view.findViewById(R.id.product_receive_created_by);


    }


    /**
     * Uses a null binding component and this layout's resource id; the cast fails with
     * ClassCastException when the view's layout maps to another binding class.
     */
    public static ActivityDetailProductReceiveBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        return (ActivityDetailProductReceiveBinding) ViewDataBinding.bind(null, view, 2131558480);
    }
}
