/*
 * Declares the view handle for a product bottom sheet: a title text, a header, a content layout
 * and a product list, with a TordaNiaViewModel variable that a subclass sets. Two observable slots
 * are reserved for LiveData that the subclass registers. The static bind attaches to an already
 * inflated root by its layout id.
 */
package com.velsalia.mobile.alpha.tordania.databinding;

import app.tordania.ui.TordaNiaViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

import bindingmapper.BinderMapperHolder;

public abstract class BottomSheetProductAdjustmentBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final HeaderBasic header;
    public final ConstraintLayout contentLayout;
    public final RecyclerView productList;
    public TordaNiaViewModel viewModel;

    /**
     * Unlike the other bindings in this package, the root comes first and the binding component
     * last. The view parameters also do not follow the field order, so callers must keep this
     * exact order.
     */
    public BottomSheetProductAdjustmentBinding(View _root, AppCompatTextView titleText,
            ConstraintLayout contentLayout, RecyclerView productList, HeaderBasic header, Object _bindingComponent) {
        super(_bindingComponent, _root, 2);
        this.titleText = titleText;
        this.header = header;
        this.contentLayout = contentLayout;
        this.productList = productList;
    }

    /**
     * Binds an inflated view of this layout, looked up by its layout resource id, and casts the
     * result to this type.
     */
    public static BottomSheetProductAdjustmentBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (BottomSheetProductAdjustmentBinding) ViewDataBinding.bind(null, view, 2131558779);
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
