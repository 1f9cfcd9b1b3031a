/*
 * Declares the views of the product serial number item layout, two image views and two text views,
 * together with a nullable SerialNumberModel. bind wraps an inflated view and inflate builds one
 * from R.layout.item_serial_number_prod_component. Both cast the result to this type, and its
 * subclass implements setModel.
 */
package com.velsalia.mobile.component.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.R;
import com.velsalia.mobile.component.serialnumber.models.SerialNumberModel;

import bindingmapper.BinderMapperHolder;

public abstract class ItemSerialNumberProdComponentBinding extends ViewDataBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    @NonNull
    public final AppCompatImageView totalImageView;

    @NonNull
    public final AppCompatImageView serialImageView;

    @NonNull
    public final AppCompatTextView totalSerialText;

    @NonNull
    public final AppCompatTextView serialNumberText;

    @Nullable
    public SerialNumberModel model;

    public ItemSerialNumberProdComponentBinding(@Nullable Object bindingComponent, /* */ @NonNull View rootView, /* */ @NonNull AppCompatImageView localTotalImageView, /* */ @NonNull AppCompatImageView localSerialImageView, /* */ @NonNull AppCompatTextView localTotalSerialText, /* */ @NonNull AppCompatTextView localSerialNumberText) {
        // Passing 0 as the local field count means this binding tracks no observable fields.
        super(bindingComponent, rootView, 0);
        // The fields take the arguments in order: total image, serial image, total serial text,
        // then serial number text. A subclass must pass its views in this order.
        this.totalImageView = localTotalImageView;
        this.serialImageView = localSerialImageView;
        this.totalSerialText = localTotalSerialText;
        this.serialNumberText = localSerialNumberText;
    }

    @NonNull
    public static ItemSerialNumberProdComponentBinding bind(@NonNull View rootView) {
        // Reading the shared mapper makes sure its holder class is initialized.
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (ItemSerialNumberProdComponentBinding) ViewDataBinding.bind(null, rootView, R.layout.item_serial_number_prod_component);
    }

    public static ItemSerialNumberProdComponentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // attachToParent controls whether the inflated view joins parent, and the binding
        // component is null.
        return (ItemSerialNumberProdComponentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_serial_number_prod_component, parent, attachToParent, null);
    }

    protected SerialNumberModel mModel;

    public SerialNumberModel getModel() {
        // Returns the public model field, which is null until setModel assigns it.
        return model;
    }

    public abstract void setModel(@Nullable SerialNumberModel model);

}
