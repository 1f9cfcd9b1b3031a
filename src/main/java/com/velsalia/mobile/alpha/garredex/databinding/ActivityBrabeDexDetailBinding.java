/*
 * Holds the views of the opname result detail layout and the bound BrabeDexViewModel from
 * app.brabedex. A subclass implements setViewModel. The static bind and inflate read
 * DataBindingUtil.mapper, then let ViewDataBinding build the binding for
 * R.layout.activity_opname_result_detail and cast it to this type. The constructor only stores
 * each view it is given, so view lookups and data updates happen elsewhere.
 */
package com.velsalia.mobile.alpha.garredex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.garredex.R;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.databinding.internal.DataBindingUtil;

import app.brabedex.BrabeDexViewModel;

/**
 * Holds the views of activity_opname_result_detail and the bound BrabeDexViewModel. This class
 * only stores the views.
 */
public abstract class ActivityBrabeDexDetailBinding extends ViewDataBinding {
    public static final int defaultValue = 0;

    public final AppBarWithOneButton appBar;

    public final MultiAttachment attachment;

    public final AppCompatButton actionButton;

    public final AppCompatTextView footerText;

    public final AppCompatImageView imageLeft;

    public final AppCompatImageView imageRight;

    public final AppCompatTextView labelFive;

    public final AppCompatTextView labelFour;

    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelThree;

    public final AppCompatTextView labelTwo;

    /**
     * Holds the ConstraintLayout passed to the constructor, not the binding's root view.
     */
    public final ConstraintLayout root;

    public final ShimmerFrameLayout shimmer;

    public final AppCompatTextView title;

    public final AppCompatTextView valueFive;

    public final AppCompatTextView valueFour;

    public final AppCompatTextView valueOne;

    public final AppCompatTextView valueThree;

    public final AppCompatTextView valueTwo;

    /**
     * Set through a subclass's setViewModel; getViewModel returns whatever it holds, null before
     * any view model is stored.
     */
    public BrabeDexViewModel mViewModel;

    /**
     * These hold the two ConstraintLayout Groups passed in; a Group shows or hides the views it
     * references together.
     */
    public final Group groupFirst;

    public final Group groupSecond;

    /** The result's description, category and vendor rows, its creator line and its all-products link. */
    public final AppCompatTextView textDetailNotes;
    public final AppCompatTextView textCategoryProduct;
    public final AppCompatTextView textProductVendor;
    public final AppCompatTextView textDetailCreatedBy;
    public final AppCompatTextView tvBrabeDexAllProduct;

    /**
     * Arguments bind by position, and the label/value pairs are interleaved (labelOne, valueTwo,
     * labelTwo, valueOne). A caller that swaps two text views still compiles but wires the wrong
     * view.
     */
    public ActivityBrabeDexDetailBinding(Object component, View root, AppCompatTextView title, AppCompatButton actionButton, ConstraintLayout constraintLayout, ShimmerFrameLayout shimmerFrameLayout, AppCompatImageView imageLeft, AppCompatImageView imageRight, MultiAttachment attachment, Group groupFirst, Group groupSecond, AppCompatTextView labelOne, AppCompatTextView valueTwo, AppCompatTextView labelTwo, AppCompatTextView valueOne, AppCompatTextView labelThree, AppCompatTextView valueThree, AppCompatTextView labelFour, AppCompatTextView valueFour, AppCompatTextView labelFive, AppCompatTextView valueFive, AppBarWithOneButton appBar, AppCompatTextView footerText, AppCompatTextView textDetailNotes, AppCompatTextView textCategoryProduct, AppCompatTextView textProductVendor, AppCompatTextView textDetailCreatedBy, AppCompatTextView tvBrabeDexAllProduct) {
        // 4 is the number of observed local fields the base class reserves for this binding.
        super(component, root, 4);
        this.title = title;
        this.actionButton = actionButton;
        // Inside the constructor the View parameter named root shadows this field; that View goes
        // only to the base constructor, and the field gets the ConstraintLayout argument.
        this.root = constraintLayout;
        this.shimmer = shimmerFrameLayout;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.attachment = attachment;
        this.groupFirst = groupFirst;
        this.groupSecond = groupSecond;
        this.labelOne = labelOne;
        this.valueTwo = valueTwo;
        this.labelTwo = labelTwo;
        this.valueOne = valueOne;
        this.labelThree = labelThree;
        this.valueThree = valueThree;
        this.labelFour = labelFour;
        this.valueFour = valueFour;
        this.labelFive = labelFive;
        this.valueFive = valueFive;
        this.appBar = appBar;
        this.footerText = footerText;
        this.textDetailNotes = textDetailNotes;
        this.textCategoryProduct = textCategoryProduct;
        this.textProductVendor = textProductVendor;
        this.textDetailCreatedBy = textDetailCreatedBy;
        this.tvBrabeDexAllProduct = tvBrabeDexAllProduct;
    }

    public BrabeDexViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Left to the concrete binding, which decides how the model reaches the views.
     */
    public abstract void setViewModel(BrabeDexViewModel viewModel);

    /**
     * Binds an already inflated view of this layout; the null first argument is the binding
     * component.
     */
    public static ActivityBrabeDexDetailBinding bind(View root) {
        // Reading the mapper makes sure the binding helper class is initialised first
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        // The result is cast to this type, so anything other than an
        // ActivityBrabeDexDetailBinding throws ClassCastException here.
        return (ActivityBrabeDexDetailBinding) ViewDataBinding.bind(null, root, R.layout.activity_opname_result_detail);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to
     * its container.
     */
    public static ActivityBrabeDexDetailBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        return (ActivityBrabeDexDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_opname_result_detail, null, false, null);
    }
}
