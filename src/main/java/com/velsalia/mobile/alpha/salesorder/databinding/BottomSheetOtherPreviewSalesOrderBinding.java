/*
 * Abstract data-binding holder for the preview options sheet, with no view fields, variables or
 * observed fields. Its constructor takes the field count first and the component last and reorders
 * them for ViewDataBinding. bind resolves one layout id.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

public abstract class BottomSheetOtherPreviewSalesOrderBinding
    extends ViewDataBinding
{
    
    public
    BottomSheetOtherPreviewSalesOrderBinding(
        int localFieldsCount,
        View root,
        Object bindingComponent
    ) {
        super(bindingComponent, root, localFieldsCount);
    }
    
    
    public static BottomSheetOtherPreviewSalesOrderBinding bind(@NonNull final View view) {
        // reading the mapper makes sure it is initialised before binding
        DataBinderMapperImpl mapper = c_2.a;
        return (BottomSheetOtherPreviewSalesOrderBinding) ViewDataBinding.bind(null, view, 2131558774);
    }
    
}
