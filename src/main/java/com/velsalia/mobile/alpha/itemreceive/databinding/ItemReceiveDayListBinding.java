/*
 * Declares the binding for a per-day row. It holds one ListTwoLineWithCheckedBoxNewUi view and the
 * last ItemReceiveListByDayUiModel set, which getListByDay reads back. setListByDay is abstract
 * and implemented by the concrete binding. bind and inflate both resolve through ViewDataBinding
 * with this layout's id and cast the result to this type.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemReceiveListByDayUiModel;
import com.velsalia.mobile.component.ListTwoLineWithCheckedBoxNewUi;

import app.databinding.internal.c_2;

public abstract class ItemReceiveDayListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final ListTwoLineWithCheckedBoxNewUi listItemView;
    public ItemReceiveListByDayUiModel mListByDay;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemReceiveDayListBinding(Object _bindingComponent, View _root, ListTwoLineWithCheckedBoxNewUi listItemView) {
        // Passes zero observed fields, because changes are picked up only through setListByDay.
        super(_bindingComponent, _root, 0);

        this.listItemView = listItemView;
    }

    public ItemReceiveListByDayUiModel getListByDay() {
        return mListByDay;
    }

    public abstract void setListByDay(ItemReceiveListByDayUiModel listByDay);

    public static ItemReceiveDayListBinding bind(View view){
        // ensures the shared binding mapper is initialised
        DataBinderMapperImpl mapper = c_2.a;
        // Binds an inflated view with no binding component and casts the binding found for this
        // layout id.
        return (ItemReceiveDayListBinding) ViewDataBinding.bind(null, view, 2131559301);
    }

    public static ItemReceiveDayListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates the layout, attaching it to parent only when attachToParent is true.
        return (ItemReceiveDayListBinding) ViewDataBinding.inflateInternal(inflater, 2131559301, parent, attachToParent, null);
    }
}
