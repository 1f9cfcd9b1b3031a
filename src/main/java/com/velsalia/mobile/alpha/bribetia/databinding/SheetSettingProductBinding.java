/*
 * Holds the views of the product setting sheet together with a BribeTiaViewModel. Nine views come
 * from the subclass's mapped bindings array, and two more are looked up by id on the root in the
 * constructor. bind maps an existing root by layout id with no binding component. setViewModel is
 * left to the subclass, which writes the public viewModel field that getViewModel returns.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import android.view.View;

import com.velsalia.mobile.alpha.bribetia.R;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderNudeButton;
import com.velsalia.mobile.component.currency_edit_text.CurrencyEditText;

import bindingmapper.BinderMapperHolder;

import app.prirevex.BribeTiaViewModel;

/**
 * Base class for the product setting sheet bound to a BribeTiaViewModel. Only
 * confirmButton, stepButton, valueView and headerNudeButton are driven by binding expressions. The
 * remaining public views carry no bound values.
 */
public abstract class SheetSettingProductBinding extends ViewDataBinding {
    public BribeTiaViewModel viewModel;
    public final AppCompatButton confirmButton;
    public final AppCompatButton cancelButton;
    public final AppCompatButton resetButton;
    public final AppCompatButton stepButton;
    public final AppCompatTextView valueView;
    public final HeaderNudeButton headerNudeButton;
    public final CurrencyEditText currencyEditText;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    /** The unit picker row, found by id in the layout. */
    public final AppCompatTextView dropSelectUnit;
    /** The add-more button that BribeTiaSheetObserver shows in place of the header's close button. */
    public final AppCompatButton buttonAddMoreProduct;

    public SheetSettingProductBinding(Object bindingComponent, View root, AppCompatButton confirmButton,
            AppCompatButton cancelButton, AppCompatButton resetButton, AppCompatButton stepButton,
            AppCompatTextView valueView, HeaderNudeButton headerNudeButton, CurrencyEditText currencyEditText,
            AppCompatTextView titleView, AppCompatTextView subtitleView) {
        // Four local fields, one per LiveData slot the subclass registers: 0 to 3.
        super(bindingComponent, root, 4);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.resetButton = resetButton;
        this.stepButton = stepButton;
        this.valueView = valueView;
        this.headerNudeButton = headerNudeButton;
        this.currencyEditText = currencyEditText;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        // findViewById returns null when the root has no view with the id, so these two fields may
        // be null. They are outside the bindings array, so they get no tag clearing and no bound
        // values.
        this.dropSelectUnit = root.findViewById(R.id.product_transfer_unit_select);
        this.buttonAddMoreProduct = root.findViewById(R.id.button_add_more_product);
    }

    public static SheetSettingProductBinding bind(View root) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (SheetSettingProductBinding) ViewDataBinding.bind(null, root, 2131559541);
    }

    protected BribeTiaViewModel mViewModel;

    /**
     * Returns the public viewModel field that the subclass's setViewModel writes.
     */
    public BribeTiaViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(BribeTiaViewModel viewModel);
}
