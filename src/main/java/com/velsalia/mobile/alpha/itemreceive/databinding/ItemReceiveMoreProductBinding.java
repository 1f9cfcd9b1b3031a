/*
 * Declares the binding for a product row. It holds one ListTwoLineWithIcon view, a public
 * mDetailItem field, and a protected mReceiveDetailItem that getReceiveDetailItem returns.
 * setReceiveDetailItem is abstract. bind and inflate resolve through ViewDataBinding with this
 * layout's id and cast the result to this type.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.itemreceive.domain.models.ReceiveDetailItem;
import com.velsalia.mobile.component.ListTwoLineWithIcon;

import app.databinding.internal.c_2;

public abstract class ItemReceiveMoreProductBinding extends ViewDataBinding{

    public static final int DEFAULT_VALUE;
    public final ListTwoLineWithIcon listItemView;
    public ReceiveDetailItem mDetailItem;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemReceiveMoreProductBinding(Object _bindingComponent, View _root, ListTwoLineWithIcon listItemView) {
        // Passes zero observed fields, because this binding watches no fields inside its variable.
        super(_bindingComponent, _root, 0);

        this.listItemView = listItemView;
    }

    /**
     * This is the field that getReceiveDetailItem reads, separate from mDetailItem above.
     */
    protected ReceiveDetailItem mReceiveDetailItem;

    public ReceiveDetailItem getReceiveDetailItem() {
        return mReceiveDetailItem;
    }

    public abstract void setReceiveDetailItem(ReceiveDetailItem receiveDetailItem);

    public static ItemReceiveMoreProductBinding bind(View view){
        // ensures the shared binding mapper is initialised
        DataBinderMapperImpl mapper = c_2.a;
        // Binds an inflated view with no binding component and casts the binding found for this
        // layout id.
        return (ItemReceiveMoreProductBinding) ViewDataBinding.bind(null, view, 2131559304);
    }

    public static ItemReceiveMoreProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates the layout, attaching it to parent only when attachToParent is true.
        return (ItemReceiveMoreProductBinding) ViewDataBinding.inflateInternal(inflater, 2131559304, parent, attachToParent, null);
    }
}
