/*
 * Declares the binding base for a quotation input screen. A subclass constructor passes in 29
 * final view references, and a SalesProductSelectViewModel field is read back by getViewModel.
 * setViewModel is left abstract for the subclass. bind attaches a binding of this type to an
 * already inflated view, selecting it by layout id.
 */
package com.velsalia.mobile.alpha.quotation.databinding;

import app.actions2.SalesProductSelectViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.InputFieldCombination;
import com.velsalia.mobile.component.InputFieldDiscountPricePercent;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.component.multi_save_button.MultiSaveButton;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.databinding.internal.c_2;

public abstract class ActivityQuotationInputBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, so a binding always refers to
     * the views it was built with.
     */
    public final AppCompatButton btSave;
    public final AppCompatTextView appBarTxtMainTitle;
    public final MultiSaveButton multiSaveButton;
    public final AppCompatImageButton actionImageButton;
    public final AppCompatCheckBox checkBox;
    public final DropSelectBasic dropSelectFirst;
    public final DropSelectBasic dropSelectSecond;
    public final DropSelectBasic dropSelectThird;
    public final DropSelectBasic dropSelectFourth;
    public final InputFieldOutline inputFieldFirst;
    public final InputFieldDiscountPricePercent discountPercentField;
    public final InputFieldOutline inputFieldSecond;
    public final InputFieldCombination combinationField;
    public final MultiAttachment attachmentView;
    public final RecyclerView itemList;
    public final ShimmerListTwoLine shimmerList;
    public final ShimmerFrameLayout shimmerLayoutOne;
    public final ShimmerFrameLayout shimmerLayoutTwo;
    public final ShimmerFrameLayout shimmerLayoutThree;
    public final ShimmerFrameLayout shimmerLayoutFour;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelSix;
    public final AppCompatTextView labelFive;
    public final AppCompatTextView labelSeven;
    public final AppCompatTextView labelEight;
    public final AppBarBasic appBar;
    public final Group contentGroup;

    /**
     * getViewModel returns this field; writing it is left to the subclass's setViewModel.
     */
    public SalesProductSelectViewModel viewModel;

    /**
     * Subclasses must pass the views in exactly this parameter order. Two views of the same type
     * swapped would still compile but wire the wrong widgets.
     */
    public ActivityQuotationInputBinding(Object _bindingComponent, View _root, AppCompatButton btSave, AppCompatTextView appBarTxtMainTitle, MultiSaveButton multiSaveButton, AppCompatImageButton actionImageButton, AppCompatCheckBox checkBox, DropSelectBasic dropSelectFirst, DropSelectBasic dropSelectSecond, DropSelectBasic dropSelectThird, DropSelectBasic dropSelectFourth, InputFieldOutline inputFieldFirst, InputFieldDiscountPricePercent discountPercentField, InputFieldOutline inputFieldSecond, InputFieldCombination combinationField, MultiAttachment attachmentView, RecyclerView itemList, ShimmerListTwoLine shimmerList, ShimmerFrameLayout shimmerLayoutOne, ShimmerFrameLayout shimmerLayoutTwo, ShimmerFrameLayout shimmerLayoutThree, ShimmerFrameLayout shimmerLayoutFour, AppCompatTextView labelOne, AppCompatTextView labelFour, AppCompatTextView labelThree, AppCompatTextView labelSix, AppCompatTextView labelFive, AppCompatTextView labelSeven, AppCompatTextView labelEight, AppBarBasic appBar, Group contentGroup) {
        // The last argument sizes the table of observables this binding can register, here 31
        // slots.
        super(_bindingComponent, _root, 31);
        this.btSave = btSave;
        this.appBarTxtMainTitle = appBarTxtMainTitle;
        this.multiSaveButton = multiSaveButton;
        this.actionImageButton = actionImageButton;
        this.checkBox = checkBox;
        this.dropSelectFirst = dropSelectFirst;
        this.dropSelectSecond = dropSelectSecond;
        this.dropSelectThird = dropSelectThird;
        this.dropSelectFourth = dropSelectFourth;
        this.inputFieldFirst = inputFieldFirst;
        this.discountPercentField = discountPercentField;
        this.inputFieldSecond = inputFieldSecond;
        this.combinationField = combinationField;
        this.attachmentView = attachmentView;
        this.itemList = itemList;
        this.shimmerList = shimmerList;
        this.shimmerLayoutOne = shimmerLayoutOne;
        this.shimmerLayoutTwo = shimmerLayoutTwo;
        this.shimmerLayoutThree = shimmerLayoutThree;
        this.shimmerLayoutFour = shimmerLayoutFour;
        this.labelOne = labelOne;
        this.labelFour = labelFour;
        this.labelThree = labelThree;
        this.labelSix = labelSix;
        this.labelFive = labelFive;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.appBar = appBar;
        this.contentGroup = contentGroup;
    }

    protected SalesProductSelectViewModel mViewModel;

    public SalesProductSelectViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implementations store the model and schedule a rebind; what they observe is decided there.
     */
    public abstract void setViewModel(SalesProductSelectViewModel salesProductSelectViewModel);

    public static ActivityQuotationInputBinding bind(View view) {
        // Reading the mapper makes sure the binding mapper is initialized.
        DataBinderMapperImpl mapper = c_2.a;
        // No binding component is passed. The layout id selects which binding the mapper builds
        // for the view, and the result is cast to this type.
        return (ActivityQuotationInputBinding) ViewDataBinding.bind(null, view, 2131558587);
    }
}
