/*
 * Abstract binding for an address row holding a label text view, a value text view and a
 * GenericLocationModel. ItemOtherAddressDetailBindingImpl supplies setLocationModel and the
 * binding logic. bind wraps a view already inflated from the layout, and inflate creates one under
 * parent, adding it only when attachToParent is true.
 */
package com.velsalia.mobile.alpha.customer.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel;

import app.databinding.internal.c_2;

public abstract class ItemOtherAddressDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public GenericLocationModel mLocationModel;
    public final AppCompatTextView addressLabel;

    public final AppCompatTextView addressValue;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemOtherAddressDetailBinding(Object _bindingComponent, View _root
        , AppCompatTextView addressLabel
        , AppCompatTextView addressValue
    ) {
        // No observable local fields at this level; the location model is only pushed in through
        // setLocationModel.
        super(_bindingComponent, _root, 0);
        this.addressLabel = addressLabel;
        this.addressValue = addressValue;
    }

    public GenericLocationModel getLocationModel() {
        return mLocationModel;
    }

    public abstract void setLocationModel(GenericLocationModel LocationModel);

    public static ItemOtherAddressDetailBinding bind(View view) {
        // reading the mapper makes sure its holder is initialized
        DataBinderMapperImpl mapper = c_2.a;
        // The cast relies on the mapper returning a subclass of this type for this layout id, the
        // same id inflate uses.
        return (ItemOtherAddressDetailBinding) ViewDataBinding.bind(null, view, 2131559205);
    }

    public static ItemOtherAddressDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ItemOtherAddressDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131559205, parent, attachToParent, null);
    }
}
