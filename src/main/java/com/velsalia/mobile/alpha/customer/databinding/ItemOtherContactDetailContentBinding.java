/*
 * Abstract binding for a contact content row with one text view and a DetailContactModel.
 * ItemOtherContactDetailContentBindingImpl implements setContactModel and writes the contact
 * description into the view. bind wraps a view already inflated from the layout, and inflate
 * creates one under parent, attaching it only when attachToParent is true.
 */
package com.velsalia.mobile.alpha.customer.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.customer.model.DetailContactModel;

import app.databinding.internal.c_2;

public abstract class ItemOtherContactDetailContentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public DetailContactModel mContactModel;
    public final AppCompatTextView contactText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemOtherContactDetailContentBinding(Object _bindingComponent, View _root
        , AppCompatTextView contactText
    ) {
        // 0 observed local fields at this level, so changes inside the model are not watched.
        super(_bindingComponent, _root, 0);
        this.contactText = contactText;
    }

    public DetailContactModel getContactModel() {
        return mContactModel;
    }

    public abstract void setContactModel(DetailContactModel ContactModel);

    public static ItemOtherContactDetailContentBinding bind(View view) {
        // reading the mapper makes sure its holder is initialized
        DataBinderMapperImpl mapper = c_2.a;
        // The cast relies on the mapper returning a subclass of this type for this layout id, the
        // same id inflate uses.
        return (ItemOtherContactDetailContentBinding) ViewDataBinding.bind(null, view, 2131559207);
    }

    public static ItemOtherContactDetailContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ItemOtherContactDetailContentBinding) ViewDataBinding.inflateInternal(inflater, 2131559207, parent, attachToParent, null);
    }
}
