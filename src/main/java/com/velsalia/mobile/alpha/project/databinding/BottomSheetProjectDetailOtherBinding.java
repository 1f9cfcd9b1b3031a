/*
 * Declares the bottom sheet's bound views and its projectDetail view model slot, leaving
 * setProjectDetail and the binding logic to a subclass; bind() returns what ViewDataBinding finds
 * for the layout id, cast to this type.
 */
package com.velsalia.mobile.alpha.project.databinding;

import app.project.ProjectDetailViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.c_2;

public abstract class BottomSheetProjectDetailOtherBinding extends ViewDataBinding {

    public ProjectDetailViewModel projectDetail;

    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView labelText;
    public final HeaderBasic header;

    public BottomSheetProjectDetailOtherBinding(View decorView, AppCompatTextView titleText,
                                                AppCompatTextView valueText, AppCompatTextView labelText, HeaderBasic header, Object bindingComponent) {
        // The 1 reserves one observed-field slot, which the implementation uses as field 0 for
        // projectDetail.detail.
        super(bindingComponent, decorView, 1);
        this.titleText = titleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.header = header;
    }

    public static BottomSheetProjectDetailOtherBinding bind(View decorView) {
        DataBinderMapperImpl mapper = c_2.a;
        return (BottomSheetProjectDetailOtherBinding) ViewDataBinding.bind(null, decorView, 2131558790);
    }

    public abstract void setProjectDetail(ProjectDetailViewModel projectDetail);

}
