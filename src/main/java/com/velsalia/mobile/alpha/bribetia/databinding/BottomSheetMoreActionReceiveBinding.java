/*
 * Abstract binding for an action sheet with five action text views and a header, holding a
 * ProductReceiveViewModel, and with no observed local fields. The constructor takes the root first
 * and the binding component last, and reorders them for the ViewDataBinding super call. The bind
 * factory finds the concrete subclass by layout id, and the viewModel field carries no setter or
 * change tracking.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import bindingmapper.BinderMapperHolder;

import app.listener.ProductReceiveViewModel;

public abstract class BottomSheetMoreActionReceiveBinding extends ViewDataBinding {
    
    public BottomSheetMoreActionReceiveBinding(View _root, AppCompatTextView firstActionText, AppCompatTextView secondActionText, AppCompatTextView thirdActionText, AppCompatTextView fourthActionText, AppCompatTextView fifthActionText, HeaderBasic header, Object _bindingComponent) {
        // 0 local fields: no LiveData or observable in this layout is watched, so no registration
        // slots are reserved.
        super(_bindingComponent, _root, 0);
        this.firstActionText = firstActionText;
        this.secondActionText = secondActionText;
        this.thirdActionText = thirdActionText;
        // The header is assigned among the text views but is the sixth constructor parameter, so
        // callers must follow the parameter order, not this assignment order.
        this.header = header;
        this.fourthActionText = fourthActionText;
        this.fifthActionText = fifthActionText;
    }
    
    public final AppCompatTextView firstActionText;
    
    public final AppCompatTextView secondActionText;
    
    public final AppCompatTextView thirdActionText;
    
    public static BottomSheetMoreActionReceiveBinding bind(View _view) {
        // Reading the mapper makes sure its holder class is initialized
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // The cast holds only if the view's layout maps to a subclass of this type; otherwise a
        // ClassCastException is thrown.
        return (BottomSheetMoreActionReceiveBinding) ViewDataBinding.bind(null, _view, 2131558754);
    }

    public final HeaderBasic header;

    /** The action sheet's view model, as the sheet hands it to its layout. */
    public ProductReceiveViewModel viewModel;
    
    public final AppCompatTextView fourthActionText;
    
    public final AppCompatTextView fifthActionText;
    
}
