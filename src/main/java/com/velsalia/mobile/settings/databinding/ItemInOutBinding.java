/*
 * Declares the binding for a layout with one ListTwoLineWithIcon row that shows an in/out
 * HistoryModel entry. The subclass maps the model's fields onto historyItemView. bind attaches to
 * an existing root through the layout id.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.inout.HistoryModel;

import app.databinding.internal.c_2;

public abstract class ItemInOutBinding extends ViewDataBinding {
    public static final int NONE;
    public HistoryModel history;
    public final ListTwoLineWithIcon historyItemView;

    static {
        NONE = 0;
    }

    public ItemInOutBinding(Object bindingComponent, View root, ListTwoLineWithIcon historyItemView) {
        // Zero observable local fields means changes inside HistoryModel never trigger a rebind by
        // themselves.
        super(bindingComponent, root, 0);
        this.historyItemView = historyItemView;
    }

    public static ItemInOutBinding bind(View root) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemInOutBinding) ViewDataBinding.bind(null, root, 2131559147);
    }
}
