/*
 * Abstract binding for the report menu row. It holds the title text view, the icon view and the
 * ReportMenuItem variable, and bind and inflate create the concrete binding through
 * ViewDataBinding for one fixed layout id.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingmapper.BinderMapperHolder;

import app.report.menu2.ReportMenuItem;

public abstract class ItemReportMenuBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final AppCompatImageView iconView;
    public ReportMenuItem mMenu;
    public final AppCompatTextView titleView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemReportMenuBinding(Object _bindingComponent, View _root
        , AppCompatTextView titleView, AppCompatImageView iconView) {
        // The count of local fields is zero because this layout observes no LiveData or observable
        // fields, so onFieldChange in the subclass has nothing to handle.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
    }

    public ReportMenuItem getMenu() {
        return mMenu;
    }

    /**
     * The subclass stores the item, sets dirty bit 0x1, notifies id 73 and schedules a rebind.
     */
    public abstract void setMenu(ReportMenuItem menu);

    public static ItemReportMenuBinding bind(View view) {
        // reading the shared mapper makes sure it is initialized
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (ItemReportMenuBinding) ViewDataBinding.bind(null, view, 2131559306);
    }

    public static ItemReportMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemReportMenuBinding) ViewDataBinding.inflateInternal(inflater, 2131559306, root, attachToRoot, null);
    }
}
