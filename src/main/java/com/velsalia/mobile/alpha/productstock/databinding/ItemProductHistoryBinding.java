/*
 * Abstract data-binding holder for a history row, drawn by a two-line icon list component and
 * bound to a DetailHistoryData. bind wraps an inflated view, and inflate creates one from the same
 * layout id, passing attachToParent through. getHistory reads the public history field, and
 * subclasses provide setHistory.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithIconNewUi;
import com.velsalia.mobile.core.repository.productstock.model.DetailHistoryData;

import app.databinding.internal.BindingMapperHolder;

public abstract class ItemProductHistoryBinding extends ViewDataBinding {
    public static final int defaultId;
    public final ListTwoLineWithIconNewUi historyRow;
    public DetailHistoryData history;

    static {
        defaultId = 0;
    }

    public ItemProductHistoryBinding(Object obj, View view, ListTwoLineWithIconNewUi historyRow) {
        super(obj, view, 0);
        this.historyRow = historyRow;
    }

    public static ItemProductHistoryBinding bind(View view) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ItemProductHistoryBinding) ViewDataBinding.bind(null, view, 2131559224);
    }

    public static ItemProductHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ItemProductHistoryBinding) ViewDataBinding.inflateInternal(inflater, 2131559224, parent, attachToParent, null);
    }

    protected DetailHistoryData mHistory;

    public DetailHistoryData getHistory() {
        return history;
    }

    /**
     * Implementations must store the value in the public history field, since getHistory reads
     * that field.
     */
    public abstract void setHistory(DetailHistoryData detailHistoryData);
}
