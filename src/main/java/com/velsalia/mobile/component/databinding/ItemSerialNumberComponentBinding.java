/*
 * Declares the views and model of the serial number item layout and offers two ways to get a
 * binding: bind wraps an already inflated view, and inflate creates the view from the layout. Both
 * cast the binding made for R.layout.item_serial_number_component to this type, and the subclass
 * supplies setModel.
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

public abstract class ItemSerialNumberComponentBinding extends ViewDataBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView serialNumberText;

    @Nullable
    public SerialNumberModel model;

    /**
     * Unlike some sibling bindings, this constructor takes the binding component last.
     */
    public ItemSerialNumberComponentBinding(@NonNull View rootView, /* */ @NonNull AppCompatImageView localImageView, /* */ @NonNull AppCompatTextView localSerialNumberText, /* */ @Nullable Object bindingComponent) {
        // The 0 tells ViewDataBinding that this layout observes no local fields.
        super(bindingComponent, rootView, 0);
        this.imageView = localImageView;
        this.serialNumberText = localSerialNumberText;
    }

    @NonNull
    public static ItemSerialNumberComponentBinding bind(@NonNull View rootView) {
        // Reading the shared mapper makes sure its holder class is initialized.
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (ItemSerialNumberComponentBinding) ViewDataBinding.bind(null, rootView, R.layout.item_serial_number_component);
    }

    public static ItemSerialNumberComponentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // attachToParent decides whether the new view is added to parent, and the binding
        // component passed is null.
        return (ItemSerialNumberComponentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_serial_number_component, parent, attachToParent, null);
    }

    protected SerialNumberModel mModel;

    public SerialNumberModel getModel() {
        // Returns the public model field, which the subclass's setModel assigns.
        return model;
    }

    public abstract void setModel(@Nullable SerialNumberModel model);

}
