/*
 * Holds the views of one recent-search row and the search text it shows. The concrete subclass
 * supplies setSearchText, which stores the text and schedules a rebind; bind attaches to an
 * already inflated row by layout id.
 */
package com.velsalia.mobile.alpha.quotation.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.MapperHolder;

public abstract class ItemLastSearchQuotationBinding extends ViewDataBinding {
    /**
     * Always 0; it is assigned in the static block.
     */
    public static final int DEFAULT_INDEX;
    /**
     * Written by setSearchText and read by getSearchText and by the subclass's executeBindings.
     */
    public String searchText;
    public final ImageView icon;
    public final ConstraintLayout container;
    public final AppCompatTextView text;

    static {
        DEFAULT_INDEX = 0;
    }

    public ItemLastSearchQuotationBinding(Object bindingComponent, View root, ImageView icon, ConstraintLayout container,
            AppCompatTextView text) {
        // Zero observable slots: the text is a plain value, so only a new setSearchText call
        // updates the row.
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.container = container;
        this.text = text;
    }

    public static ItemLastSearchQuotationBinding bind(View view) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (ItemLastSearchQuotationBinding) ViewDataBinding.bind(null, view, 2131559167);
    }

    protected String mSearchText;

    public String getSearchText() {
        return searchText;
    }

    public abstract void setSearchText(String searchText);
}
