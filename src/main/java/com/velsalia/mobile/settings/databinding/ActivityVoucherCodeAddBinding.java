/*
 * Declares the typed views and view-model slot for the voucher-code-add layout; a concrete
 * subclass fills them and implements setViewModel. bind casts the binding created for an existing
 * view to this type.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.InputFieldWithCTA;

import app.voucher.ui.VoucherCodeAddViewModel;

import bindingmapper.BinderMapperHolder;

public abstract class ActivityVoucherCodeAddBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final InputFieldWithCTA inputField;
    public final RecyclerView recyclerView;
    /**
     * Returned by getViewModel and assigned by the subclass's setViewModel.
     */
    public VoucherCodeAddViewModel viewModel;
    public final AppBarBasic appBar;
    /** The button that opens the add-code sheet (the layout's unbound slot 5, set by the Impl). */
    public AppCompatButton buttonApplyVoucherCode;

    public ActivityVoucherCodeAddBinding(final Object bindingComponent, final View root,
        final AppCompatButton button, final InputFieldWithCTA inputField,
        final RecyclerView recyclerView, final AppBarBasic appBar) {
        // The 2 reserves two observed-field slots, which the subclass uses for searchText and
        // isLoading.
        super(bindingComponent, root, 2);
        this.button = button;
        this.inputField = inputField;
        this.recyclerView = recyclerView;
        this.appBar = appBar;
    }

    public static ActivityVoucherCodeAddBinding bind(final View view) {
        // touches the shared mapper so it is initialised before binding
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // The result is cast to this type, which only succeeds when the mapper builds a binding of
        // this type for that layout id.
        return (ActivityVoucherCodeAddBinding) ViewDataBinding.bind(null, view, 2131558663);
    }

    protected VoucherCodeAddViewModel mViewModel;

    public VoucherCodeAddViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(VoucherCodeAddViewModel viewModel);
}
