/*
 * Declares the view holder for a two-text grid cell. nameText and valueText are fixed at
 * construction, and mGenericModel holds the model the subclass reads when it rebinds. bind
 * attaches an already-inflated view through its layout id and passes a null binding component.
 */
package com.velsalia.mobile.alpha.ralraren.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import app.databinding.internal.BindingMapperHolder;

public abstract class ItemGridDetailTransCorrectionBinding extends ViewDataBinding {
    public GenericIdAndNameModel mGenericModel;
    public final AppCompatTextView nameText;
    public final AppCompatTextView valueText;
    /**
     * Passes zero as the local field count, so no observable fields are tracked.
     */
    public ItemGridDetailTransCorrectionBinding(Object _bindingComponent, View _root,
            AppCompatTextView nameText, AppCompatTextView valueText) {
        super(_bindingComponent, _root, 0);
        this.nameText = nameText;
        this.valueText = valueText;
    }
    public static ItemGridDetailTransCorrectionBinding bind(View view) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ItemGridDetailTransCorrectionBinding) ViewDataBinding.bind(null, view, 2131559132);
    }
}
