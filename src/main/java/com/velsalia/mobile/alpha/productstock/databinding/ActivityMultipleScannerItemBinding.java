/*
 * Abstract data binding for a scanner item layout. It holds the layout's views as public final
 * fields, each set once by the constructor, plus a SalesProductSelectViewModel that an
 * implementation of setViewModel supplies. bind(View) gets a binding for an already inflated root
 * through the library's layout lookup, and three getters return existing views under other names.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.InputFieldQuantityNoLabel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;


import app.dispatch11.SalesProductSelectViewModel;

public abstract class ActivityMultipleScannerItemBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;

    public final ConstraintLayout itemLayout;

    public final AppCompatImageView imageView;

    public final DecoratedBarcodeView barcodeView;

    public final DropSelectBasic dropSelect;

    public final Group detailGroup;

    public final LinearLayoutCompat buttonBar;

    public final AppCompatTextView valueText;

    public final EditText searchInput;

    public final AppCompatTextView footerText;

    public final InputFieldQuantityNoLabel quantityField;

    public final AppCompatTextView unitText;

    public final AppBarBasic appBar2;

    public final ConstraintLayout contentLayout;

    public final ShimmerFrameLayout shimmerLayout;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView priceText;

    public final AppCompatTextView detailNameText;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView headerText;

    public final AppCompatTextView labelText;

    public final AppCompatTextView hintText;

    public final AppCompatTextView captionText;

    public final View dividerView;

    public final View inputQuantityUnit;

    public final View viewKeyboardClick;

    public final View floatingCartContainer;

    public final AppCompatButton buttonSave;

    /**
     * Public field that getViewModel returns; it stays null until an implementation stores a model
     * in it.
     */
    public SalesProductSelectViewModel viewModel;


    /**
     * The parameters are in a different order from the field declarations, and each view goes to
     * the field of the same name, so callers must pass views in parameter order. 22 is the count
     * of observable slots the library reserves for this binding.
     */
    public ActivityMultipleScannerItemBinding(Object bindingComponent,View root,AppCompatTextView headerText, AppCompatTextView subtitleText, AppCompatButton actionButton, AppCompatImageView imageView, ConstraintLayout contentLayout, ConstraintLayout rootLayout, DecoratedBarcodeView barcodeView, ShimmerFrameLayout shimmerLayout, EditText searchInput, ConstraintLayout itemLayout, InputFieldQuantityNoLabel quantityField, LinearLayoutCompat buttonBar, DropSelectBasic dropSelect, Group detailGroup, AppCompatTextView detailNameText, AppCompatTextView valueText, AppCompatTextView unitText, AppBarBasic appBar2, AppCompatTextView priceText, AppCompatTextView labelText, AppCompatTextView hintText, AppCompatTextView footerText, AppCompatTextView captionText, View dividerView, View inputQuantityUnit, View viewKeyboardClick, View floatingCartContainer, AppCompatButton buttonSave){
        super(bindingComponent, root, 22);
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.barcodeView = barcodeView;
        this.shimmerLayout = shimmerLayout;
        this.searchInput = searchInput;
        this.itemLayout = itemLayout;
        this.quantityField = quantityField;
        this.buttonBar = buttonBar;
        this.dropSelect = dropSelect;
        this.detailGroup = detailGroup;
        this.detailNameText = detailNameText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.appBar2 = appBar2;
        this.priceText = priceText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.captionText = captionText;
        this.dividerView = dividerView;
        this.inputQuantityUnit = inputQuantityUnit;
        this.viewKeyboardClick = viewKeyboardClick;
        this.floatingCartContainer = floatingCartContainer;
        this.buttonSave = buttonSave;
    }

    protected SalesProductSelectViewModel mViewModel;

    /**
     * Returns the public viewModel field, not mViewModel.
     */
    public SalesProductSelectViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Each implementation decides how the model is stored and when a rebind is requested.
     */
    public abstract void setViewModel(SalesProductSelectViewModel vm);

    /**
     * Lets the library bind root against the layout id given here; the cast assumes root was
     * inflated from that layout.
     */
    public static ActivityMultipleScannerItemBinding bind(View root) {
        DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
        return (ActivityMultipleScannerItemBinding)ViewDataBinding.bind(null, root, 2131558515);
    }

    /** The caption under the name the stock correction's last-opname line is written to. */
    public AppCompatTextView getTvGarreDexQty() {
        return captionText;
    }

    /** The camera view and the external scanner's field under the names the scanner's actions use. */
    public DecoratedBarcodeView getContainerScanner() {
        return barcodeView;
    }

    /**
     * Returns the same object as searchInput, so text read or set through either reference is the
     * same.
     */
    public EditText getEtExtScan() {
        return searchInput;
    }
}
