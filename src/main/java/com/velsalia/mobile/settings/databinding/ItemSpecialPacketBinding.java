/*
 * Declares the binding for a special packet option row: a radio button plus three text views for
 * description, explanation and period date, all bound to a PacketAgentModel. inflate creates the
 * views from the layout resource, and bind attaches to an existing root; both use the same layout
 * id. The subclass fills the three text views from the packet field.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.billing.model.PacketAgentModel;

import app.databinding.internal.c_2;

public abstract class ItemSpecialPacketBinding extends ViewDataBinding {
    public static final int NONE;
    public PacketAgentModel packet;
    public final AppCompatRadioButton packetRadioButton;
    public final AppCompatTextView packDescriptionText;
    public final AppCompatTextView packExplanationText;
    public final AppCompatTextView periodeDateText;

    static {
        NONE = 0;
    }

    public ItemSpecialPacketBinding(Object bindingComponent, View root, AppCompatRadioButton packetRadioButton,
            AppCompatTextView packDescriptionText, AppCompatTextView packExplanationText,
            AppCompatTextView periodeDateText) {
        // Zero observable local fields means changes inside the PacketAgentModel go unnoticed
        // until a new packet is assigned.
        super(bindingComponent, root, 0);
        this.packetRadioButton = packetRadioButton;
        this.packDescriptionText = packDescriptionText;
        this.packExplanationText = packExplanationText;
        this.periodeDateText = periodeDateText;
    }

    /**
     * The binding is found or created through ViewDataBinding.bind for this layout id, with no
     * binding component.
     */
    public static ItemSpecialPacketBinding bind(View root) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemSpecialPacketBinding) ViewDataBinding.bind(null, root, 2131559390);
    }

    /**
     * When attachToParent is true, the inflated row is added to parent as part of inflation.
     */
    public static ItemSpecialPacketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemSpecialPacketBinding) ViewDataBinding.inflateInternal(inflater, 2131559390, parent, attachToParent, null);
    }

}
