/*
 * Holds the header and three option text views of an attachment-option fragment layout, with a
 * helper that binds an existing view of that layout.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.MapperHolder;

import com.velsalia.mobile.component.HeaderBasic;

public abstract class FragmentAddAttachmentOptionBinding extends ViewDataBinding {
    public final AppCompatTextView firstOptionText;
    public final AppCompatTextView secondOptionText;
    public final AppCompatTextView thirdOptionText;
    public final HeaderBasic header;

    public FragmentAddAttachmentOptionBinding(View view, AppCompatTextView firstOptionText,
            AppCompatTextView secondOptionText, AppCompatTextView thirdOptionText, HeaderBasic header,
            Object bindingComponent) {
        // Reserves no observable slots; the base class declares no data variables for this layout.
        super(bindingComponent, view, 0);
        this.firstOptionText = firstOptionText;
        this.secondOptionText = secondOptionText;
        this.thirdOptionText = thirdOptionText;
        this.header = header;
    }

    public static FragmentAddAttachmentOptionBinding bind(View view) {
        // Reads the shared mapper before binding
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (FragmentAddAttachmentOptionBinding) ViewDataBinding.bind(null, view, 2131558882);
    }
}
