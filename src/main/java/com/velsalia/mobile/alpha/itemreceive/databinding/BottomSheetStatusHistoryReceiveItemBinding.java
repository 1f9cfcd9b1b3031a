/*
 * Declares the fields and view-model accessors of the status-history bottom sheet binding: a
 * header and a RecyclerView, with setViewModel left to the subclass, which stores the model and
 * requests a rebind.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import app.itemreceive.detail.ReceiveDetailViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

public abstract class BottomSheetStatusHistoryReceiveItemBinding extends ViewDataBinding {
    public final com.velsalia.mobile.component.HeaderBasic header;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public ReceiveDetailViewModel mViewModel;

    public BottomSheetStatusHistoryReceiveItemBinding(Object _bindingComponent, View _root
        , com.velsalia.mobile.component.HeaderBasic header
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        // The 1 is the number of observable-field slots this binding may watch; the subclass uses
        // its single slot, 0, for the view model's errorStateView.
        super(_bindingComponent, _root, 1);
        this.header = header;
        this.recyclerView = recyclerView;
    }
    public ReceiveDetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ReceiveDetailViewModel viewModel);
    /**
     * Binds a view already inflated from this layout; the result is cast, so the view must come
     * from bottom_sheet_status_history_receive_item.
     */
    public static BottomSheetStatusHistoryReceiveItemBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (BottomSheetStatusHistoryReceiveItemBinding) ViewDataBinding.bind(null, view, com.velsalia.mobile.alpha.itemreceive.R.layout.bottom_sheet_status_history_receive_item);
    }
}
