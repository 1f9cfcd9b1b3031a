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

/**
 * Abstract binding for the quotation input layout; it holds the views passed in by the generated
 * implementation and the view model set through setViewModel.
 */
public abstract class ActivityQuotationInputBinding extends ViewDataBinding {

    public final AppCompatButton btSave;
    public final AppCompatTextView appBarTxtMainTitle;
    public final MultiSaveButton multiplesavebuttonLayout;
    public final AppCompatImageButton abIbActionOne;
    public final AppCompatCheckBox cbAllProductSelect;
    public final DropSelectBasic dropselectInputFirst;
    public final DropSelectBasic dropselectInputSecond;
    public final DropSelectBasic dropselectThird;
    public final DropSelectBasic dropselectFourth;
    public final InputFieldOutline inputFieldOutlineInputFirst;
    public final InputFieldDiscountPricePercent inputFieldOutlineInputTax;
    public final InputFieldOutline inputFieldOutlineInputOwing;
    public final InputFieldCombination inputFieldOutlineInputNotes;
    public final MultiAttachment multiAttachment;
    public final RecyclerView rvProductQuotation;
    public final ShimmerListTwoLine shimmerListContainer;
    public final ShimmerFrameLayout shimmerOne;
    public final ShimmerFrameLayout shimmerTwo;
    public final ShimmerFrameLayout shimmerThird;
    public final ShimmerFrameLayout shimmerFourth;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView49;
    public final AppCompatTextView textView9;
    public final AppCompatTextView textView35;
    public final AppCompatTextView textView46;
    public final AppCompatTextView textView6;
    public final AppCompatTextView textView7;
    public final AppBarBasic toolbarAppbar;
    public final Group gpContent;

    /**
     * Set only through the implementation of setViewModel.
     */
    public SalesProductSelectViewModel viewModel;

    /**
     * Every view arrives by position and many parameters share a type (seven AppCompatTextView,
     * four DropSelectBasic, four ShimmerFrameLayout), so a swapped argument still compiles but
     * puts the wrong view in a field.
     */
    public ActivityQuotationInputBinding(Object _bindingComponent, View _root, AppCompatButton btSave, AppCompatTextView appBarTxtMainTitle, MultiSaveButton multiplesavebuttonLayout, AppCompatImageButton abIbActionOne, AppCompatCheckBox cbAllProductSelect, DropSelectBasic dropselectInputFirst, DropSelectBasic dropselectInputSecond, DropSelectBasic dropselectThird, DropSelectBasic dropselectFourth, InputFieldOutline inputFieldOutlineInputFirst, InputFieldDiscountPricePercent inputFieldOutlineInputTax, InputFieldOutline inputFieldOutlineInputOwing, InputFieldCombination inputFieldOutlineInputNotes, MultiAttachment multiAttachment, RecyclerView rvProductQuotation, ShimmerListTwoLine shimmerListContainer, ShimmerFrameLayout shimmerOne, ShimmerFrameLayout shimmerTwo, ShimmerFrameLayout shimmerThird, ShimmerFrameLayout shimmerFourth, AppCompatTextView textView2, AppCompatTextView textView49, AppCompatTextView textView9, AppCompatTextView textView35, AppCompatTextView textView46, AppCompatTextView textView6, AppCompatTextView textView7, AppBarBasic toolbarAppbar, Group gpContent) {
        super(_bindingComponent, _root, 31);
        this.btSave = btSave;
        this.appBarTxtMainTitle = appBarTxtMainTitle;
        this.multiplesavebuttonLayout = multiplesavebuttonLayout;
        this.abIbActionOne = abIbActionOne;
        this.cbAllProductSelect = cbAllProductSelect;
        this.dropselectInputFirst = dropselectInputFirst;
        this.dropselectInputSecond = dropselectInputSecond;
        this.dropselectThird = dropselectThird;
        this.dropselectFourth = dropselectFourth;
        this.inputFieldOutlineInputFirst = inputFieldOutlineInputFirst;
        this.inputFieldOutlineInputTax = inputFieldOutlineInputTax;
        this.inputFieldOutlineInputOwing = inputFieldOutlineInputOwing;
        this.inputFieldOutlineInputNotes = inputFieldOutlineInputNotes;
        this.multiAttachment = multiAttachment;
        this.rvProductQuotation = rvProductQuotation;
        this.shimmerListContainer = shimmerListContainer;
        this.shimmerOne = shimmerOne;
        this.shimmerTwo = shimmerTwo;
        this.shimmerThird = shimmerThird;
        this.shimmerFourth = shimmerFourth;
        this.textView2 = textView2;
        this.textView49 = textView49;
        this.textView9 = textView9;
        this.textView35 = textView35;
        this.textView46 = textView46;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.toolbarAppbar = toolbarAppbar;
        this.gpContent = gpContent;
    }

    /**
     * The implementation stores the view model and schedules a rebind.
     */
    protected SalesProductSelectViewModel mViewModel;

    public SalesProductSelectViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(SalesProductSelectViewModel salesProductSelectViewModel);

    /**
     * Binds a view that is already inflated. The cast throws ClassCastException if the binding
     * returned for that view is of another type.
     */
    public static ActivityQuotationInputBinding bind(View view) {
        // Reading the mapper makes sure the binding mapper is initialized.
        DataBinderMapperImpl mapper = c_2.a;
        return (ActivityQuotationInputBinding) ViewDataBinding.bind(null, view, 2131558587);
    }
}
