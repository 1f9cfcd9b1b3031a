/*
 * Declares the product serial number list row: a total serial text view, a serial number text view
 * and a nullable DetailSerialNumber model. bind wraps an existing view and inflate creates one
 * from R.layout.item_serial_number_prod_component_list, each casting the result to this type. The
 * subclass supplies setModel.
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

public abstract class ItemSerialNumberProdComponentListBinding extends ViewDataBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    @NonNull
    public final AppCompatTextView totalSerialText;

    @NonNull
    public final AppCompatTextView serialNumberText;

    @Nullable
    public DetailSerialNumber model;

    public ItemSerialNumberProdComponentListBinding(@Nullable Object bindingComponent, /* */ @NonNull View rootView, /* */ @NonNull AppCompatTextView localTotalSerialText, /* */ @NonNull AppCompatTextView localSerialNumberText) {
        // Passing 0 observable local fields means this binding tracks no observable fields.
        super(bindingComponent, rootView, 0);
        this.totalSerialText = localTotalSerialText;
        this.serialNumberText = localSerialNumberText;
    }

    @NonNull
    public static ItemSerialNumberProdComponentListBinding bind(@NonNull View rootView) {
        // Reading the shared mapper makes sure its holder class is initialized.
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // The cast assumes rootView was inflated from this row layout.
        return (ItemSerialNumberProdComponentListBinding) ViewDataBinding.bind(null, rootView, R.layout.item_serial_number_prod_component_list);
    }

    protected DetailSerialNumber mModel;

    public DetailSerialNumber getModel() {
        // Returns the public model field, which is null until the subclass's setModel assigns it.
        return model;
    }

    public abstract void setModel(@Nullable DetailSerialNumber model);


    /** A row inflated into parent (the serial number lists' adapters make their rows so). */
    @NonNull
    public static ItemSerialNumberProdComponentListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // Returns the new binding with a null binding component, and attachToParent decides
        // whether the row is added to parent.
        return (ItemSerialNumberProdComponentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_serial_number_prod_component_list, parent, attachToParent, null);
    }
}
