/*
 * Abstract binding for a contact row holding one text view and a DetailContactModel.
 * ItemOtherContactDetailBindingImpl implements setContactModel and fills the text view. bind wraps
 * a view already inflated from the layout, and inflate creates one under parent, attaching it only
 * when attachToParent is true.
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

public abstract class ItemOtherContactDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public DetailContactModel mContactModel;
    public final AppCompatTextView contactText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemOtherContactDetailBinding(Object _bindingComponent, View _root
        , AppCompatTextView contactText
    ) {
        // 0 observed local fields, so the row changes only when a new contact model is set.
        super(_bindingComponent, _root, 0);
        this.contactText = contactText;
    }

    public DetailContactModel getContactModel() {
        return mContactModel;
    }

    public abstract void setContactModel(DetailContactModel ContactModel);

    public static ItemOtherContactDetailBinding bind(View view) {
        // reading the mapper makes sure its holder is initialized
        DataBinderMapperImpl mapper = c_2.a;
        // The cast assumes the mapper returns a subclass of this type for this layout id, the same
        // id inflate passes.
        return (ItemOtherContactDetailBinding) ViewDataBinding.bind(null, view, 2131559206);
    }

    public static ItemOtherContactDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ItemOtherContactDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131559206, parent, attachToParent, null);
    }
}
