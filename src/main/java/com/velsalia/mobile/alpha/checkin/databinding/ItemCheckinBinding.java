/*
 * Holds the single ListTwoLineWithInitName view and the current CheckInListUiModel for a one-row
 * layout, with bind and inflate entry points that share one layout id. setModel is left to the
 * subclass so it can schedule a rebind.
 */
package com.velsalia.mobile.alpha.checkin.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.checkin.presentation.models.CheckInListUiModel;
import com.velsalia.mobile.component.ListTwoLineWithInitName;

import bindingmapper.BinderMapperHolder;

public abstract class ItemCheckinBinding extends ViewDataBinding {
    /**
     * Zero observed fields: the row refreshes only when setModel is called again.
     */
    public static final int LOCAL_FIELD_COUNT;

    public final ListTwoLineWithInitName listItem;

    public CheckInListUiModel mModel;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemCheckinBinding(Object _bindingComponent, View _root,
                              ListTwoLineWithInitName listItem
    ) {
        super(_bindingComponent, _root, 0);
        this.listItem = listItem;
    }

    /**
     * The cast succeeds only for views inflated from this layout.
     */
    public static ItemCheckinBinding bind(View view) {
        // loads the binder mapper before binding
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (ItemCheckinBinding) ViewDataBinding.bind(null, view, 2131559099);
    }

    public CheckInListUiModel getModel() {
        return mModel;
    }

    public abstract void setModel(CheckInListUiModel Model);

    /**
     * attachToRoot decides whether the new view is added to root; a non-null root supplies layout
     * params either way.
     */
    public static ItemCheckinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemCheckinBinding) ViewDataBinding.inflateInternal(inflater, 2131559099, root, attachToRoot, null);
    }
}
