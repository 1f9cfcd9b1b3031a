/*
 * Base type for the product-summary header row binding, which exposes the header model and the
 * value and title text views. It provides bind but no inflate, mapping a view from
 * R.layout.item_product_summary_type to the concrete subclass that implements setHeaderModel.
 */
package com.velsalia.mobile.alpha.approval.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.approval.R;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalHeaderUiModel;

import app.databinding.internal.c_2;

public abstract class ItemProductSummaryTypeBinding extends ViewDataBinding {
    /**
     * Zero observable fields, the same count handed to ViewDataBinding by the constructor.
     */
    public static final int DEFAULT_FIELD_COUNT;
    /**
     * Holds the last model given to setHeaderModel; null is allowed, and getHeaderModel returns it
     * as is.
     */
    public ApprovalHeaderUiModel mHeaderModel;
    public final AppCompatTextView valueView;
    public final AppCompatTextView titleView;

    static {
        DEFAULT_FIELD_COUNT = 0;
    }

    /**
     * The value view comes first here, while the concrete binding keeps it in slot 2 and the title
     * in slot 1.
     */
    public ItemProductSummaryTypeBinding(Object _bindingComponent, View _root, AppCompatTextView valueView, AppCompatTextView titleView) {
        super(_bindingComponent, _root, 0);
        this.valueView = valueView;
        this.titleView = titleView;
    }
    public static ItemProductSummaryTypeBinding bind(View view) {
        // reading the mapper makes sure the binding utilities are initialised
        DataBinderMapperImpl mapper = c_2.a;
        // Callers must supply a view inflated from item_product_summary_type, since only bind
        // exists and the result is cast.
        return (ItemProductSummaryTypeBinding) ViewDataBinding.bind(null, view, R.layout.item_product_summary_type);
    }

    public ApprovalHeaderUiModel getHeaderModel() {
        return mHeaderModel;
    }

    public abstract void setHeaderModel(ApprovalHeaderUiModel headerModel);
}
