/*
 * Abstract binding for an approval bottom sheet with a header and one text view and no view model.
 * The two views are fixed at construction.
 */
package com.velsalia.mobile.alpha.approval.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.c_2;

public abstract class BottomSheetOtherApprovalBinding extends ViewDataBinding {
    public final HeaderBasic header;
    public final AppCompatTextView textView;
    
    public static BottomSheetOtherApprovalBinding bind(final View view) {
        final DataBinderMapperImpl mapper = c_2.a;
        return (BottomSheetOtherApprovalBinding) ViewDataBinding.bind(null, view, 2131558764);
    }
    
    /**
     * Here the text view comes before the header, which is the reverse of the field declarations,
     * and no data slots are reserved.
     */
    public BottomSheetOtherApprovalBinding(final Object bindingComponent, final View view, final AppCompatTextView textView, final HeaderBasic header) {
        super(bindingComponent, view, 0);
        this.textView = textView;
        this.header = header;
    }
}
