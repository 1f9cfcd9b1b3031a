/*
 * Abstract data-binding holder for a sales order product detail sheet. It exposes ten views, among
 * them seven text views, a container, a header and an item RecyclerView, together with a
 * MappedLiveDataViewModel slot whose setter is left to a subclass. The constructor reserves two
 * local fields for observed values. bind and inflate resolve the same layout id and cast the
 * library's result to this type.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel2.MappedLiveDataViewModel;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.c_2;

public abstract class BottomSheetProductSalesOrderDetailBinding 
    extends ViewDataBinding
{
    public 
    BottomSheetProductSalesOrderDetailBinding(
        Object bindingComponent,
        View root,
        
        final AppCompatTextView nameText,
        final AppCompatTextView codeText,
        final AppCompatTextView priceText,
        final AppCompatTextView quantityText,
        final AppCompatTextView totalText,
        final ConstraintLayout container,
        final HeaderBasic header,
        final RecyclerView itemList,
        final AppCompatTextView summaryText,
        final AppCompatTextView remarkText
    ) {
        // Two local fields: a subclass can register up to two observed values, in slots 0 and 1.
        super(bindingComponent, root, 2);
        this.nameText = nameText;
        this.codeText = codeText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.totalText = totalText;
        this.container = container;
        this.header = header;
        this.itemList = itemList;
        this.summaryText = summaryText;
        this.remarkText = remarkText;
    }
    
    
    public MappedLiveDataViewModel viewModel;
    
    public abstract void setViewModel(@Nullable final MappedLiveDataViewModel viewModel);
    
    
    public final AppCompatTextView nameText;
    public final AppCompatTextView codeText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView quantityText;
    public final AppCompatTextView totalText;
    public final ConstraintLayout container;
    public final HeaderBasic header;
    public final RecyclerView itemList;
    public final AppCompatTextView summaryText;
    public final AppCompatTextView remarkText;
    
    
    
    public static BottomSheetProductSalesOrderDetailBinding bind(@NonNull final View view) {
        // reading the mapper makes sure it is initialised before binding
        DataBinderMapperImpl mapper = c_2.a;
        return (BottomSheetProductSalesOrderDetailBinding) ViewDataBinding.bind(null, view, 2131558788);
    }
    

    public static BottomSheetProductSalesOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = c_2.a;
        // Unlike the parentless inflate methods of the other screens, this one takes a parent and
        // an attach flag, so the layout can take its layout params from that parent and be added
        // to it at once.
        return (BottomSheetProductSalesOrderDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131558788, parent, attachToParent, null);
    }
}
