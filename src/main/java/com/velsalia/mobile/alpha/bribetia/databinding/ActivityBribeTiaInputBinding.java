/*
 * Declares the input screen's binding: thirteen views handed to the constructor plus a view model
 * slot. setViewModel is left to ActivityBribeTiaInputBindingImpl, which wires eleven LiveData
 * slots to these views, and bind attaches an already inflated view through the shared mapper.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bindingmapper.BinderMapperHolder;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.DropSelectDouble;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;

import app.bribetia.BribeTiaViewModel;

public abstract class ActivityBribeTiaInputBinding extends ViewDataBinding {
    /**
     * The subclass's setViewModel writes this field and getViewModel reads it back. It is null
     * until a view model is set.
     */
    public BribeTiaViewModel viewModel;
    public final AppCompatButton confirmButton;
    public final AppCompatTextView headerText;
    public final AppCompatButton actionButton;
    public final DropSelectDouble leftSelect;
    public final DropSelectDouble rightSelect;
    public final AppCompatEditText searchInput;
    public final InputFieldOutline inputField;
    public final MultiAttachment attachment;
    public final RecyclerView productList;
    public final DropSelectBasic referenceSelect;
    public final DropSelectBasic secondarySelect;
    public final AppCompatTextView productCountText;
    public final AppBarBasic appBar;

    public ActivityBribeTiaInputBinding(Object bindingComponent, View root, AppCompatButton confirmButton,
            AppCompatTextView headerText, AppCompatButton actionButton, DropSelectDouble leftSelect,
            DropSelectDouble rightSelect, AppCompatEditText searchInput, InputFieldOutline inputField,
            MultiAttachment attachment, RecyclerView productList, DropSelectBasic referenceSelect,
            DropSelectBasic secondarySelect, AppCompatTextView productCountText, AppBarBasic appBar) {
        // The 11 is the number of observed field slots, matching the LiveData slots 0 to 10 that
        // the subclass registers in executeBindings.
        super(bindingComponent, root, 11);
        this.confirmButton = confirmButton;
        this.headerText = headerText;
        this.actionButton = actionButton;
        this.leftSelect = leftSelect;
        this.rightSelect = rightSelect;
        this.searchInput = searchInput;
        this.inputField = inputField;
        this.attachment = attachment;
        this.productList = productList;
        this.referenceSelect = referenceSelect;
        this.secondarySelect = secondarySelect;
        this.productCountText = productCountText;
        this.appBar = appBar;
    }

    public static ActivityBribeTiaInputBinding bind(View view) {
        // Reading the shared mapper makes sure its holder class is initialised.
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // The mapper chooses the binding class from the id passed in, and the result is cast to
        // this type.
        return (ActivityBribeTiaInputBinding) ViewDataBinding.bind(null, view, 2131558545);
    }

    protected BribeTiaViewModel mViewModel;

    public BribeTiaViewModel getViewModel() {
        // Returns the public field that setViewModel writes, not the protected mViewModel declared
        // above.
        return viewModel;
    }

    public abstract void setViewModel(BribeTiaViewModel viewModel);
}
