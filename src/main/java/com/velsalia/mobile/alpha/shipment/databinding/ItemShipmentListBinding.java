/*
 * Declares the binding for the item_shipment_list layout. It holds the row's
 * ListTwoLineWithCheckedBoxNewUi and the current ShipmentListUiModel, while bind and inflate
 * create the concrete instance through ViewDataBinding using that layout id. Storing the item and
 * refreshing the view are left to the subclass's setItem.
 */
package com.velsalia.mobile.alpha.shipment.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.shipment.R;
import com.velsalia.mobile.alpha.shipment.presentation.models.ShipmentListUiModel;
import com.velsalia.mobile.component.ListTwoLineWithCheckedBoxNewUi;

import app.databinding.internal.c_2;

public abstract class ItemShipmentListBinding extends ViewDataBinding {
    public static final int ZERO;

    public final ListTwoLineWithCheckedBoxNewUi listView;

    public ShipmentListUiModel mItem;

    static {
        ZERO = 0;
    }

    public ItemShipmentListBinding(Object obj, View view, ListTwoLineWithCheckedBoxNewUi listTwoLineWithCheckedBoxNewUi) {
        // The 0 passed to the base class means this binding tracks no observable fields.
        super(obj, view, 0);
        this.listView = listTwoLineWithCheckedBoxNewUi;
    }

    public static ItemShipmentListBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        // The cast holds only if the registered mapper returns this type for item_shipment_list;
        // no binding component is passed.
        return (ItemShipmentListBinding) ViewDataBinding.bind(null, view, R.layout.item_shipment_list);
    }

    public ShipmentListUiModel getItem() {
        return mItem;
    }

    public abstract void setItem(ShipmentListUiModel shipmentListUiModel);

    public static ItemShipmentListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = c_2.a;
        // inflateInternal inflates item_shipment_list with parent as its parent and attaches it
        // only when attachToParent is true.
        return (ItemShipmentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_shipment_list, parent, attachToParent, null);
    }
}
