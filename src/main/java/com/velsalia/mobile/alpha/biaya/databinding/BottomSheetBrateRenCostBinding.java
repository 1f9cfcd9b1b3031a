/*
 * Declares the view references and view model field for a bottom sheet whose four texts show a
 * cost's creator, creation date, last updater and last update date. It also offers static helpers
 * that inflate the layout or bind an existing view of it; the concrete subclass fills the fields
 * from the layout and implements setViewModel.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.MapperHolder;

import com.velsalia.mobile.component.HeaderBasic;

import app.cost.ui.DetailCostViewModel;

public abstract class BottomSheetBrateRenCostBinding extends ViewDataBinding {
    /**
     * The subclass's setViewModel assigns this field and its executeBindings reads it.
     */
    public DetailCostViewModel viewModel;
    public final HeaderBasic header;
    public final AppCompatTextView creatorNameText;
    public final AppCompatTextView createDateText;
    public final AppCompatTextView lastUpdaterText;
    public final AppCompatTextView lastUpdateDateText;

    public BottomSheetBrateRenCostBinding(Object bindingComponent, View view, HeaderBasic header,
            AppCompatTextView creatorNameText, AppCompatTextView createDateText, AppCompatTextView lastUpdaterText,
            AppCompatTextView lastUpdateDateText) {
        // Passes 2 as the number of observable slots; the subclass uses them for the detail data
        // and content visibility LiveData.
        super(bindingComponent, view, 2);
        this.header = header;
        this.creatorNameText = creatorNameText;
        this.createDateText = createDateText;
        this.lastUpdaterText = lastUpdaterText;
        this.lastUpdateDateText = lastUpdateDateText;
    }

    public static BottomSheetBrateRenCostBinding bind(View view) {
        // Reads the shared mapper before binding
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        // Binds an already inflated view of this layout, with a null binding component, and casts
        // the result.
        return (BottomSheetBrateRenCostBinding) ViewDataBinding.bind(null, view, 2131558696);
    }

    protected DetailCostViewModel mViewModel;

    /**
     * Returns the public viewModel field, which the subclass's setViewModel assigns.
     */
    public DetailCostViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(DetailCostViewModel viewModel);

    public static BottomSheetBrateRenCostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the same layout id that bind uses, with a null binding component.
        return (BottomSheetBrateRenCostBinding) ViewDataBinding.inflateInternal(inflater, 2131558696, root, attachToRoot, null);
    }
}
