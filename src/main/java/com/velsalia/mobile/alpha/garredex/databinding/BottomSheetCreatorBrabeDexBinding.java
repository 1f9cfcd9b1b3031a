/*
 * Declares the creator bottom sheet binding, holding the header and text views the generated
 * subclass finds. setViewModel is left abstract for the subclass to implement, and getViewModel
 * returns mViewModel.
 */
package com.velsalia.mobile.alpha.garredex.databinding;

import com.velsalia.mobile.alpha.garredex.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import bindingsupport.MapperHolder;

import app.brabedex.BrabeDexViewModel;

/**
 * Base binding for the creator bottom sheet of an opname result: a header, four text views and an
 * BrabeDexViewModel.
 */
public abstract class BottomSheetCreatorBrabeDexBinding extends ViewDataBinding {

    public final HeaderBasic header;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView footerText;
    public BrabeDexViewModel viewModel;


    public BottomSheetCreatorBrabeDexBinding(Object obj, View view, HeaderBasic header, AppCompatTextView subtitleText,
                                                 AppCompatTextView statusText, AppCompatTextView noteText,
                                                 AppCompatTextView footerText) {
        // Two observer slots are reserved for LiveData the subclass registers.
        super(obj, view, 2);
        this.header = header;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.footerText = footerText;
    }

    /**
     * Binds a view already inflated from the creator layout named by R.layout, letting the data
     * binding mapper return the matching generated class.
     */
    public static BottomSheetCreatorBrabeDexBinding bind(View view) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (BottomSheetCreatorBrabeDexBinding) ViewDataBinding.bind((Object) null, view, R.layout.bottom_sheet_creator_opname_result);
    }

    /**
     * Holds the view model that getViewModel returns. The public viewModel field above is a
     * separate field.
     */
    protected BrabeDexViewModel mViewModel;

    public BrabeDexViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(BrabeDexViewModel viewModel);
}
