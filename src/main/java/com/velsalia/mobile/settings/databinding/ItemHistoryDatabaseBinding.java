/*
 * Declares the binding for a layout holding one ListTwoLineSingleExtra row that shows a billing
 * history Log. A subclass fills historyView from the history field. bind attaches to an already
 * inflated root by layout id.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineSingleExtra;
import com.velsalia.mobile.core.repository.billing.historydatabase.model.Log;

import app.databinding.internal.c_2;

public abstract class ItemHistoryDatabaseBinding extends ViewDataBinding {
    public static final int NONE;
    public Log history;
    public final ListTwoLineSingleExtra historyView;

    static {
        NONE = 0;
    }

    public ItemHistoryDatabaseBinding(Object bindingComponent, View root, ListTwoLineSingleExtra historyView) {
        // Passing zero observable fields means edits inside the Log object are not tracked. Only
        // assigning a new Log through setVariable refreshes the row.
        super(bindingComponent, root, 0);
        this.historyView = historyView;
    }

    public static ItemHistoryDatabaseBinding bind(View root) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemHistoryDatabaseBinding) ViewDataBinding.bind(null, root, 2131559139);
    }
}
