/*
 * Declares the binding for a receive list row. It holds one ListTwoLineWithIconNewUi view and the
 * last ItemReceiveListUiModel set, which getItemReceiveList returns. setItemReceiveList is left
 * abstract for the concrete binding. bind and inflate resolve through ViewDataBinding with this
 * layout's id and cast the result to this type.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemReceiveListUiModel;
import com.velsalia.mobile.component.ListTwoLineWithIconNewUi;

import app.databinding.internal.c_2;

public abstract class ItemReceiveListBinding extends ViewDataBinding{

    public static final int DEFAULT_VALUE;
    public final ListTwoLineWithIconNewUi listItemView;
    public ItemReceiveListUiModel mItemReceiveList;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemReceiveListBinding(Object _bindingComponent, View _root, ListTwoLineWithIconNewUi listItemView) {
        // Zero observed fields are passed, so updates arrive only through setItemReceiveList.
        super(_bindingComponent, _root, 0);

        this.listItemView = listItemView;
    }

    public ItemReceiveListUiModel getItemReceiveList() {
        return mItemReceiveList;
    }

    public abstract void setItemReceiveList(ItemReceiveListUiModel itemReceiveList);

    public static ItemReceiveListBinding bind(View view){
        // ensures the shared binding mapper is initialised
        DataBinderMapperImpl mapper = c_2.a;
        // Binds an existing view with no binding component and casts the binding found for this
        // layout id.
        return (ItemReceiveListBinding) ViewDataBinding.bind(null, view, 2131559303);
    }

    public static ItemReceiveListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates the layout into parent, attaching it only when attachToParent is true.
        return (ItemReceiveListBinding) ViewDataBinding.inflateInternal(inflater, 2131559303, parent, attachToParent, null);
    }

}
