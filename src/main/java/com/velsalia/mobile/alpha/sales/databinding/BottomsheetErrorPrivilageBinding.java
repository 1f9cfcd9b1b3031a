/*
 * Declares the views of the privilege error bottom sheet: an icon, a button, a container and a
 * message. Static helpers either bind an existing view or inflate the layout. The layout has no
 * bound variables, so the base constructor gets zero observed slots.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.sales.R;

import bindingmapper.BinderMapperHolder;

public abstract class BottomsheetErrorPrivilageBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE;
    public final AppCompatButton button;
    public final ConstraintLayout container;
    public final AppCompatImageView icon;
    public final AppCompatTextView message;

    static {
        // Fixed at 0 when the class is loaded.
        DEFAULT_STATE = 0;
    }

    public BottomsheetErrorPrivilageBinding(Object bindingComponent, View root, AppCompatImageView icon, AppCompatButton button, ConstraintLayout container, AppCompatTextView message) {
        // Zero observed slots, since nothing on this sheet is driven by LiveData.
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.button = button;
        this.container = container;
        this.message = message;
    }

    public static BottomsheetErrorPrivilageBinding bind(View root) {
        DataBinderMapperImpl dataBinderMapperImpl = BinderMapperHolder.mapper;
        // Binds an already inflated view of the error layout and casts the result to this type.
        return (BottomsheetErrorPrivilageBinding) ViewDataBinding.bind(null, root, R.layout.bottomsheet_error_privilage);
    }

  public static BottomsheetErrorPrivilageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; with attachToParent true the inflated tree is also added
    // to it.
    return (BottomsheetErrorPrivilageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_error_privilage, parent, attachToParent, null);
  }
}
