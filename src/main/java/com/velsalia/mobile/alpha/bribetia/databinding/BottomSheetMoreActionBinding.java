/*
 * Abstract binding for an action sheet that holds five action text views and a header, with no
 * observed local fields. The constructor takes the root first and the binding component last, and
 * reorders them for the ViewDataBinding super call. The bind factory finds the concrete subclass
 * by layout id. Its viewModel field is plain data, with no setter or change tracking here.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import bindingmapper.BinderMapperHolder;

import app.veltarex.BribeTiaDetailViewModel;

public abstract class BottomSheetMoreActionBinding extends ViewDataBinding {
    
    public BottomSheetMoreActionBinding(View _root, AppCompatTextView firstActionText, AppCompatTextView secondActionText, AppCompatTextView thirdActionText, AppCompatTextView fourthActionText, AppCompatTextView fifthActionText, HeaderBasic header, Object _bindingComponent) {
        // 0 local fields: nothing in this layout is observed, so no LiveData registration slots
        // are reserved.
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
    
    public static BottomSheetMoreActionBinding bind(View _view) {
        // Reading the mapper makes sure its holder class is initialized
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // The cast holds only if the view's layout maps to a subclass of this type; otherwise a
        // ClassCastException is thrown.
        return (BottomSheetMoreActionBinding) ViewDataBinding.bind(null, _view, 2131558753);
    }

    public final HeaderBasic header;

    /** The action sheet's view model, as the sheet hands it to its layout. */
    public BribeTiaDetailViewModel viewModel;
    
    public final AppCompatTextView fourthActionText;
    
    public final AppCompatTextView fifthActionText;
    
}
