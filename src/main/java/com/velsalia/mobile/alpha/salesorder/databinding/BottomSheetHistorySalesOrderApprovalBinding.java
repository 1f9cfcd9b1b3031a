/*
 * Abstract data-binding holder for the sales order approval history sheet, exposing a header and
 * the history RecyclerView. It carries a SharedStateViewModel in a public field whose setter is
 * left to a subclass. It registers no observable fields and offers only bind, which resolves one
 * layout id.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import app.salesorder.history.SharedStateViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.c_2;

public abstract class BottomSheetHistorySalesOrderApprovalBinding
    extends ViewDataBinding
{
    
    public
    BottomSheetHistorySalesOrderApprovalBinding(
        final Object bindingComponent,
        final View root,
        final HeaderBasic header,
        final RecyclerView historyList
    ) {
        // Zero local fields: nothing inside the view model is observed through this base
        // constructor.
        super(bindingComponent, root, 0);
        this.header = header;
        this.historyList = historyList;
    }
    
    
    public SharedStateViewModel viewModel;
    
    public abstract void setViewModel(@Nullable final SharedStateViewModel viewModel);
    
    
    public final HeaderBasic header;
    public final RecyclerView historyList;
    
    
    public static BottomSheetHistorySalesOrderApprovalBinding bind(@NonNull final View view) {
        // reading the mapper makes sure it is initialised before binding
        DataBinderMapperImpl mapper = c_2.a;
        return (BottomSheetHistorySalesOrderApprovalBinding) ViewDataBinding.bind(null, view, 2131558739);
    }
    
}
