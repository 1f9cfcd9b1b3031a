/*
 * Declares the binding for an address row with a header text, a primary text and the root
 * ConstraintLayout, driven by an AddressListUiModel variable whose setter the subclass supplies.
 * bind attaches to a view that is already inflated, and inflate builds one from a LayoutInflater.
 * Both use the same layout constant and no binding component.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.salesorder.presentation.models.AddressListUiModel;

import bindingsupport.MapperHolder;

public abstract class ItemSalesOrderAddressBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final AppCompatTextView primaryText;
    public final AppCompatTextView headerText;

    public final ConstraintLayout rootLayout;

    public AddressListUiModel address;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemSalesOrderAddressBinding(Object bindingComponent, View view,
                                        AppCompatTextView primaryText, AppCompatTextView headerText,
                                        ConstraintLayout rootLayout) {

        // Zero observed local fields means changes inside AddressListUiModel do not trigger a
        // rebind by themselves; setAddress or invalidateAll must be called.
        super(bindingComponent, view, 0);
        this.primaryText = primaryText;
        this.headerText = headerText;
        this.rootLayout = rootLayout;
    }

    public static ItemSalesOrderAddressBinding bind(View view) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (ItemSalesOrderAddressBinding) ViewDataBinding.bind(null, view, 2131559324);
    }

    protected AddressListUiModel mAddress;

    /**
     * Returns the field that the subclass's setAddress writes, so it reflects the last model
     * passed in.
     */
    public AddressListUiModel getAddress() {
        return address;
    }

    /**
     * Implementations store the model and schedule a rebind that sets the header, the address text
     * and its color.
     */
    public abstract void setAddress(AddressListUiModel address);

    public static ItemSalesOrderAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        // attachToParent is passed straight through, so with true the inflated row is added to
        // parent.
        return (ItemSalesOrderAddressBinding) ViewDataBinding.inflateInternal(inflater, 2131559324, parent, attachToParent, null);
    }
}
