/*
 * Abstract binding for a checkable delivery-order row grouped by day. It wraps one
 * ListTwoLineWithCheckedBoxNewUi and carries a DeliveryOrderListByDayUiModel. The static bind and
 * inflate methods go through ViewDataBinding with this row's layout id and cast the result to this
 * type. The subclass implements setDeliveryOrderListByDayUiModel to push the model into the
 * checkable view.
 */
package com.velsalia.mobile.alpha.deliveryorder.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.deliveryorder.presentation.model.DeliveryOrderListByDayUiModel;
import com.velsalia.mobile.component.ListTwoLineWithCheckedBoxNewUi;

import app.databinding.internal.c_2;

public abstract class ItemDeliveryOrderListBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public DeliveryOrderListByDayUiModel deliveryOrderListByDayUiModel;
    public final ListTwoLineWithCheckedBoxNewUi checkableListView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemDeliveryOrderListBinding(Object bindingComponent, View root, ListTwoLineWithCheckedBoxNewUi checkableListView) {
        // Zero local observable fields, as LOCAL_FIELD_COUNT states, because the model reaches the
        // view only through the setter.
        super(bindingComponent, root, 0);
        this.checkableListView = checkableListView;
    }

    public static ItemDeliveryOrderListBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        // Binds a view already inflated from the checkable row's layout and casts the binding to
        // this type.
        return (ItemDeliveryOrderListBinding) ViewDataBinding.bind(null, view, 2131559116);
    }

    protected DeliveryOrderListByDayUiModel mDeliveryOrderListByDayUiModel;

    public DeliveryOrderListByDayUiModel getDeliveryOrderListByDayUiModel() {
        return mDeliveryOrderListByDayUiModel;
    }

    public abstract void setDeliveryOrderListByDayUiModel(DeliveryOrderListByDayUiModel deliveryOrderListByDayUiModel);

    public static ItemDeliveryOrderListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = c_2.a;
        // Inflates the checkable row under parent, attaching it only when attachToParent is true,
        // and returns the cast binding.
        return (ItemDeliveryOrderListBinding) ViewDataBinding.inflateInternal(inflater, 2131559116, parent, attachToParent, null);
    }
}
