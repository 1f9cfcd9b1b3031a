/*
 * Base binding type for a layout whose views are two buttons, a date picker, a header and a root
 * constraint layout, each held as a final field set once in the constructor. The concrete subclass
 * passes the views in. The static bind and inflate methods go through ViewDataBinding with the
 * same numeric id and cast the result to this type. No variables are declared, so no observable
 * slots are registered.
 */
package com.velsalia.mobile.component.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.BindingMapperHolder;

public abstract class BottomSheetDatePickerBinding extends ViewDataBinding {
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;
    public final DatePicker datePicker;
    public final HeaderBasic header;
    public final ConstraintLayout rootLayout;

    public BottomSheetDatePickerBinding(Object _bindingComponent, View _root, AppCompatButton cancelButton, AppCompatButton confirmButton, ConstraintLayout rootLayout, DatePicker datePicker, HeaderBasic header) {
        // The last argument is the count of observable local fields; zero means this binding has
        // no slots for LiveData or observables to register into.
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
        this.datePicker = datePicker;
        this.header = header;
    }

    public static BottomSheetDatePickerBinding bind(View view) {
        // Reading the shared mapper makes sure its holder class is initialized before binding.
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (BottomSheetDatePickerBinding) ViewDataBinding.bind(null, view, 2131558710);
    }

  public static BottomSheetDatePickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passes a null binding component; when attachToParent is true the inflated root is added to
    // parent, otherwise parent only supplies layout parameters and the root comes back unattached.
    return (BottomSheetDatePickerBinding) ViewDataBinding.inflateInternal(inflater, 2131558710, parent, attachToParent, null);
  }
}
