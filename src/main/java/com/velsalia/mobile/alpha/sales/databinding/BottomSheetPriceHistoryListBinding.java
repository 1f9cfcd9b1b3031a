/*
 * Declares the view fields of the price-history bottom sheet, a header button and a RecyclerView.
 * It also offers static helpers that either bind an existing view or inflate the layout. The
 * layout has no bound variables, so the base constructor is told there are no observed fields.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.R;
import com.velsalia.mobile.component.HeaderNudeButton;

import bindingmapper.BinderMapperHolder;

public abstract class BottomSheetPriceHistoryListBinding extends ViewDataBinding {
    public final HeaderNudeButton headerButton;
    public final RecyclerView recyclerView;

    public BottomSheetPriceHistoryListBinding(Object bindingComponent, View root, HeaderNudeButton headerButton, RecyclerView recyclerView) {
        // The 0 is the number of observed slots; this layout watches no LiveData or observable
        // fields.
        super(bindingComponent, root, 0);
        this.headerButton = headerButton;
        this.recyclerView = recyclerView;
    }

    public static BottomSheetPriceHistoryListBinding bind(View root) {
        DataBinderMapperImpl dataBinderMapperImpl = BinderMapperHolder.mapper;
        // Binds a view that is the root of the price-history layout and casts the result to this
        // type.
        return (BottomSheetPriceHistoryListBinding) ViewDataBinding.bind(null, root, R.layout.bottom_sheet_price_history_list);
    }

    public static BottomSheetPriceHistoryListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The root supplies layout params; with attachToRoot true the inflated tree is also added
        // to it.
        return (BottomSheetPriceHistoryListBinding) ViewDataBinding.inflateInternal(inflater, com.velsalia.mobile.alpha.sales.R.layout.bottom_sheet_price_history_list, root, attachToRoot, null);
    }

    public static BottomSheetPriceHistoryListBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the binding's root
        // view itself.
        return (BottomSheetPriceHistoryListBinding) ViewDataBinding.inflateInternal(inflater, com.velsalia.mobile.alpha.sales.R.layout.bottom_sheet_price_history_list, null, false, null);
    }
}
