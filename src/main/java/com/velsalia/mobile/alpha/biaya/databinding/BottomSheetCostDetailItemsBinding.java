/*
 * Declares the view references and a DetailCostViewModel field for a bottom sheet holding a
 * header, a title, a container and a RecyclerView, plus static helpers that bind or inflate its
 * layout. A concrete subclass must implement setViewModel.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bindingsupport.MapperHolder;

import com.velsalia.mobile.component.HeaderBasic;

import app.cost.ui.DetailCostViewModel;

public abstract class BottomSheetCostDetailItemsBinding extends ViewDataBinding {
    public DetailCostViewModel viewModel;
    public final HeaderBasic header;
    public final ConstraintLayout container;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;

    /**
     * The parameters run view, title, container, list, header, then bindingComponent, unlike the
     * other bindings here, so a subclass must pass them in this order.
     */
    public BottomSheetCostDetailItemsBinding(View view, AppCompatTextView titleText, ConstraintLayout container,
            RecyclerView recyclerView, HeaderBasic header, Object bindingComponent) {
        // Reserves two observable slots for LiveData registered by the subclass.
        super(bindingComponent, view, 2);
        this.header = header;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public static BottomSheetCostDetailItemsBinding bind(View view) {
        // Reads the shared mapper before binding
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        // Binds an existing view of this layout, with a null binding component, and casts the
        // result.
        return (BottomSheetCostDetailItemsBinding) ViewDataBinding.bind(null, view, 2131558694);
    }

    protected DetailCostViewModel mViewModel;

    /**
     * Returns the public viewModel field.
     */
    public DetailCostViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(DetailCostViewModel viewModel);

    public static BottomSheetCostDetailItemsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the same layout id that bind uses, with a null binding component.
        return (BottomSheetCostDetailItemsBinding) ViewDataBinding.inflateInternal(inflater, 2131558694, root, attachToRoot, null);
    }
}
