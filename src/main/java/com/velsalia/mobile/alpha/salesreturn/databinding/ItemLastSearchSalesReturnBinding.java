/*
 * Base binding for a list item with an icon, a container and a label, whose only variable is a
 * text string set through an abstract setter. bind looks up the concrete binding by layout id
 * through ViewDataBinding.
 */
package com.velsalia.mobile.alpha.salesreturn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.BindingMapperHolder;

public abstract class ItemLastSearchSalesReturnBinding extends ViewDataBinding {
    public String text;
    public static final int DEFAULT_INDEX = 0;

    public ItemLastSearchSalesReturnBinding(Object bindingComponent, View root
        , ImageView iconImage
        , ConstraintLayout container
        , AppCompatTextView label
    ) {
        // Zero observable slots: text is a plain String, so no field changes are tracked.
        super(bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.container = container;
        this.label = label;
    }
    protected String mText;

    /**
     * Returns the public text field, which setText in the subclass assigns.
     */
    public String getText() {
        return text;
    }

    public abstract void setText(String Text);

    public final ImageView iconImage;
    public final ConstraintLayout container;
    public final AppCompatTextView label;

/**
 * Binds to the view hierarchy represented
 * by the specified view.
 *
 * @param view The root of the view hierarchy.
 * @return The resulting binding object
 */
  public static ItemLastSearchSalesReturnBinding bind(View view) {
    DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
    return (ItemLastSearchSalesReturnBinding) ViewDataBinding.bind(null, view, 2131559168);
  }

}
