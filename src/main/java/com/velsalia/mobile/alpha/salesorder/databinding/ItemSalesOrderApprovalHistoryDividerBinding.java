/*
 * Declares the binding for an approval history row with a divider: a description text, a message
 * text and an image. Its bind and inflate factories go through ViewDataBinding with a fixed layout
 * id that differs from the plain history row. The model field holds the bound
 * OrderApprovalHistoryModel and is what getModel returns, so the subclass's setModel has to write
 * it. The three view fields are final and set once by the constructor.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel;

import bindingmapper.BinderMapperHolder;

public abstract class ItemSalesOrderApprovalHistoryDividerBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public OrderApprovalHistoryModel model;

    public final AppCompatTextView descriptionView;

    public final AppCompatTextView messageView;

    public final AppCompatImageView imageView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemSalesOrderApprovalHistoryDividerBinding(Object bindingComponent, View root,
        AppCompatTextView descriptionView, AppCompatTextView messageView,
        AppCompatImageView imageView) {
        // Passes 0 as the local field count, matching LOCAL_FIELD_COUNT, so no observable fields
        // are watched and only explicit setModel calls mark the row dirty.
        super(bindingComponent, root, 0);
        this.descriptionView = descriptionView;
        this.messageView = messageView;
        this.imageView = imageView;
    }

    public static ItemSalesOrderApprovalHistoryDividerBinding bind(View view) {
        // reading the mapper makes sure it is initialised before binding
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // Binds an existing view of this layout with no binding component.
        return (ItemSalesOrderApprovalHistoryDividerBinding) ViewDataBinding.bind(null, view, 2131559329);
    }
    /** Inflates the row under parent, as its list adapter creates it. */
    public static ItemSalesOrderApprovalHistoryDividerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ItemSalesOrderApprovalHistoryDividerBinding) ViewDataBinding.inflateInternal(inflater, 2131559329, parent, attachToParent, null);
    }

    protected OrderApprovalHistoryModel mModel;

    /**
     * Reads the public model field that setModel writes.
     */
    public OrderApprovalHistoryModel getModel() {
        return model;
    }

    public abstract void setModel(OrderApprovalHistoryModel model);
}
