/*
 * Declares the single number text view and the DetailSerialNumber model of the serial number list
 * row. Its static bind and inflate cast the binding created for
 * R.layout.item_serial_number_component_list to this type, and the subclass implements setModel.
 */
package com.velsalia.mobile.component.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.R;
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumber;

import bindingmapper.BinderMapperHolder;

public abstract class ItemSerialNumberComponentListBinding extends ViewDataBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    @NonNull
    public final AppCompatTextView numberText;

    @Nullable
    public DetailSerialNumber model;

    public ItemSerialNumberComponentListBinding(@NonNull View rootView, /* */ @NonNull AppCompatTextView localNumberText, /* */ @Nullable Object bindingComponent) {
        // The 0 is the count of observed local fields, so no field changes are tracked for this
        // layout.
        super(bindingComponent, rootView, 0);
        this.numberText = localNumberText;
    }

    @NonNull
    public static ItemSerialNumberComponentListBinding bind(@NonNull View rootView) {
        // Reading the shared mapper makes sure its holder class is initialized.
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // The result is cast to this type, so rootView should come from this row layout.
        return (ItemSerialNumberComponentListBinding) ViewDataBinding.bind(null, rootView, R.layout.item_serial_number_component_list);
    }

    protected DetailSerialNumber mModel;

    public DetailSerialNumber getModel() {
        // Returns the public model field that setModel in the subclass fills, which is null until
        // a model is set.
        return model;
    }

    public abstract void setModel(@Nullable DetailSerialNumber model);


    /** A row inflated into parent (the serial number lists' adapters make their rows so). */
    @NonNull
    public static ItemSerialNumberComponentListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // The binding component is null, and attachToParent decides whether the row is added to
        // parent right away.
        return (ItemSerialNumberComponentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_serial_number_component_list, parent, attachToParent, null);
    }
}
