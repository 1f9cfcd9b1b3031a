package com.velsalia.mobile.component.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListOneLine;
import com.velsalia.mobile.component.R;

import bindingmapper.BinderMapperHolder;

/**
 * Abstract binding class for the serial number item layout.
 * 
 * <p>This class serves as a base for the generated implementation,
 * providing access to the list item view and the bound text.
 */
public abstract class ItemSerialNumberBinding extends ViewDataBinding {
    // --- UI Bindings ---

    /**
     * The one-line list item showing the text.
     */
    @NonNull
    public final ListOneLine listItem;


    // --- Observables ---

    /**
     * Represents the text to be displayed.
     */
    @Nullable
    public String text;

    // --- Constructor ---

    /**
     * Constructs the binding, initializing all UI component references.
     *
     * @param bindingComponent The data binding component.
     * @param rootView         The root view of the layout.
     * @param localListItem The binding to the list item view.
     */
    public ItemSerialNumberBinding(@Nullable Object bindingComponent, /* */ @NonNull View rootView, /* */ @NonNull ListOneLine localListItem) {
        // The subclass passes bindings[1] as the list item. The text field stays null until
        // setText is called.
        super(bindingComponent, rootView, 0);
        // The field is final, so this binding never moves to another ListOneLine.
        this.listItem = localListItem;
    }

    // --- Binding ---

    /**
     * Binds a new instance of {@link ItemSerialNumberBinding}
     * to a pre-inflated {@link View}.
     *
     * @param rootView The pre-inflated root view to bind (the viewHolder.itemView).
     * @return The binding instance.
     */
    @NonNull
    public static ItemSerialNumberBinding bind(@NonNull View rootView) {
        // Reading the shared mapper makes sure its holder class is initialized.
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // The cast throws ClassCastException if the binding produced for this layout is not an
        // ItemSerialNumberBinding.
        return (ItemSerialNumberBinding) ViewDataBinding.bind(null, rootView, R.layout.item_serial_number);
    }

}
