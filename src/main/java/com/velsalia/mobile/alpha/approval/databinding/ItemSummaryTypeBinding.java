/*
 * Base type for the summary-style header row binding, which holds the header model and the title
 * and value text views. Its inflate and bind factories resolve R.layout.item_summary_type to the
 * concrete subclass, and that subclass implements setHeaderModel and applies the model to both
 * views.
 */
package com.velsalia.mobile.alpha.approval.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.approval.R;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalHeaderUiModel;

import app.databinding.internal.c_2;

public abstract class ItemSummaryTypeBinding extends ViewDataBinding {
    /**
     * No observable fields are tracked; this matches the zero the constructor passes.
     */
    public static final int DEFAULT_FIELD_COUNT;
    /**
     * Holds the last model given to setHeaderModel, possibly null; getHeaderModel returns it
     * unchanged.
     */
    public ApprovalHeaderUiModel mHeaderModel;
    public final AppCompatTextView titleView;
    public final AppCompatTextView valueView;

    static {
        DEFAULT_FIELD_COUNT = 0;
    }

    public ItemSummaryTypeBinding(Object _bindingComponent, View _root, AppCompatTextView titleView, AppCompatTextView valueView) {
        // The zero is the observable-field count, so the subclass receives no field-change
        // callbacks to handle.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.valueView = valueView;
    }
    public static ItemSummaryTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates item_summary_type; a null component uses the default binding component.
        return (ItemSummaryTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_summary_type, root, attachToRoot, null);
    }

    public static ItemSummaryTypeBinding bind(View view) {
        // reading the mapper makes sure the binding utilities are initialised
        DataBinderMapperImpl mapper = c_2.a;
        // Works only for a view from item_summary_type, since the result is cast to this type.
        return (ItemSummaryTypeBinding) ViewDataBinding.bind(null, view, R.layout.item_summary_type);
    }

    public ApprovalHeaderUiModel getHeaderModel() {
        return mHeaderModel;
    }

    public abstract void setHeaderModel(ApprovalHeaderUiModel headerModel);
}
