/*
 * Abstract binding for a grouped order detail row: a ListTwoLineWithIcon header above a nested
 * RecyclerView, carrying a DetailItemUiModel. The static bind and inflate methods resolve this
 * row's layout through ViewDataBinding and cast the result to this type. The subclass implements
 * setDetailItemUiModel, and both views are exposed as public final fields so callers can reach the
 * nested list.
 */
package com.velsalia.mobile.alpha.deliveryorder.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.deliveryorder.domain.models.DetailItemUiModel;
import com.velsalia.mobile.component.ListTwoLineWithIcon;

import app.databinding.internal.c_2;

public abstract class ItemDeliveryOrderInputGroupBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public DetailItemUiModel detailItemUiModel;
    public final ListTwoLineWithIcon listView;
    public final RecyclerView recyclerView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemDeliveryOrderInputGroupBinding(Object bindingComponent, View root, ListTwoLineWithIcon listView, RecyclerView recyclerView) {
        // Zero local observable fields, as LOCAL_FIELD_COUNT states, because the model is pushed
        // in only through its setter.
        super(bindingComponent, root, 0);
        this.listView = listView;
        this.recyclerView = recyclerView;
    }

    public static ItemDeliveryOrderInputGroupBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        // Binds a view already inflated from the grouped row's layout and casts the binding to
        // this type.
        return (ItemDeliveryOrderInputGroupBinding) ViewDataBinding.bind(null, view, 2131559114);
    }

    public static ItemDeliveryOrderInputGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates the grouped row under parent, attaching it only when attachToParent is true.
        return (ItemDeliveryOrderInputGroupBinding) ViewDataBinding.inflateInternal(inflater, 2131559114, parent, attachToParent, null);
    }

    protected DetailItemUiModel mDetailItemUiModel;

    public DetailItemUiModel getDetailItemUiModel() {
        // Returns the public field that the subclass setter assigns.
        return detailItemUiModel;
    }

    public abstract void setDetailItemUiModel(DetailItemUiModel detailItemUiModel);
}
