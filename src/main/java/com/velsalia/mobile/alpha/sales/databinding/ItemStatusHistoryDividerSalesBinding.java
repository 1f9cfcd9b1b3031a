/*
 * Declares the view fields and the model field of a status-history row that has a divider; the
 * Impl subclass fills the five views from mapped layout slots and provides the model setter.
 * bind() returns the binding for a view already inflated from this layout.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.BindingMapperHolder;

import com.velsalia.mobile.alpha.sales.R;
import com.velsalia.mobile.alpha.salesorder.presentation.models.StatusHistoryModel;

public abstract class ItemStatusHistoryDividerSalesBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public StatusHistoryModel statusHistoryModel;


    public final AppCompatImageView statusIconView;
    public final AppCompatTextView readableDateView;
    public final AppCompatTextView descriptionView;
    public final AppCompatTextView statusNameView;
    public final AppCompatTextView readableTimeView;

    /**
     * Super receives 0 observed local fields because the model is a plain object. The Impl passes
     * slot 3 as the image, and slots 1, 5, 4 and 2 as the date, description, status name and time
     * views.
     */
    public ItemStatusHistoryDividerSalesBinding(Object bindingComponent, View root, AppCompatImageView imageView, AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4) {
        super(bindingComponent, root, 0);
        this.statusIconView = imageView;
        this.readableDateView = textView1;
        this.descriptionView = textView2;
        this.statusNameView = textView3;
        this.readableTimeView = textView4;
    }

    public static ItemStatusHistoryDividerSalesBinding bind(View view) {
        // touches the shared binder mapper before binding
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ItemStatusHistoryDividerSalesBinding)ViewDataBinding.bind(null, view, R.layout.item_status_history_divider_sales);
    }

    protected StatusHistoryModel mStatusHistoryModel;

    /**
     * Returns the public field that the Impl setter writes and executeBindings reads.
     */
    public StatusHistoryModel getStatusHistoryModel() {
        return statusHistoryModel;
    }

    public abstract void setStatusHistoryModel(StatusHistoryModel statusHistoryModel);
}
