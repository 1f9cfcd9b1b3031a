/*
 * Holds the header and the history list of a bottom sheet, with a TordaNiaViewModel variable for a
 * subclass to set. The super constructor is given zero observable slots, so a subclass has no slot
 * in which to register LiveData.
 */
package com.velsalia.mobile.alpha.tordania.databinding;

import app.tordania.ui.TordaNiaViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

import bindingmapper.BinderMapperHolder;

public abstract class BottomSheetHistoryCalraFenBinding extends ViewDataBinding {

    public final HeaderBasic header;
    public final RecyclerView historyList;
    public TordaNiaViewModel viewModel;

    public BottomSheetHistoryCalraFenBinding(Object bindingComponent,
            View root, HeaderBasic header, RecyclerView historyList) {
        super(bindingComponent, root, 0);
        this.header = header;
        this.historyList = historyList;
    }

    /**
     * Attaches to an inflated view of this layout, found by its layout resource id, and casts the
     * result to this type.
     */
    public static BottomSheetHistoryCalraFenBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (BottomSheetHistoryCalraFenBinding) ViewDataBinding.bind(null, view, 2131558740);
    }

    protected TordaNiaViewModel mViewModel;

    /**
     * Returns the public viewModel field, which is null until a model is stored in it.
     */
    public TordaNiaViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(TordaNiaViewModel viewModel);
}
