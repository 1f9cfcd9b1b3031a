/*
 * Declares the binding for a process history row built around a single ListOneLineContentArrow
 * view, with a ProcessHistory variable whose setter the subclass supplies. Two static factories
 * reach the same layout constant. bind attaches to a view that is already inflated, and inflate
 * creates the view from a LayoutInflater, optionally attaching it to the parent.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListOneLineContentArrow;
import com.velsalia.mobile.core.repository.salesorder.ProcessHistory;

import bindingsupport.MapperHolder;

public abstract class ItemProcessHistoryBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final ListOneLineContentArrow listItemView;

    public ProcessHistory processHistory;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemProcessHistoryBinding(Object bindingComponent, View view,
                                     ListOneLineContentArrow listItemView) {

        // No local observable fields are tracked, which matches LOCAL_FIELD_COUNT of zero.
        super(bindingComponent, view, 0);
        this.listItemView = listItemView;
    }

    public static ItemProcessHistoryBinding bind(View view) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (ItemProcessHistoryBinding) ViewDataBinding.bind(null, view, 2131559217);
    }

    protected ProcessHistory mProcessHistory;

    public ProcessHistory getProcessHistory() {
        return processHistory;
    }

    /**
     * Implementations store the record and schedule a rebind that hands its fields to
     * listItemView.
     */
    public abstract void setProcessHistory(ProcessHistory processHistory);

    public static ItemProcessHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        // The final null means no binding component is used, the same as in bind. With
        // attachToParent true, the inflated row is added to parent.
        return (ItemProcessHistoryBinding) ViewDataBinding.inflateInternal(inflater, 2131559217, parent, attachToParent, null);
    }
}
