/*
 * Declares the abstract binding for the vendor input screen. It holds final references to two
 * buttons, the number, address and plain input fields, an attachment view, a list, a drop-down,
 * three text views and an app bar, plus a slot for the view model. The constructor passes the root
 * view and an observed-field count of 16 to ViewDataBinding, then stores each view. bind(View)
 * fetches the binding for a view that is already inflated, and a subclass implements setViewModel.
 */
package com.velsalia.mobile.alpha.vendor.databinding;

import kotlin.jvm.lambda.BalanceInputViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bindingmapper.BinderMapperHolder;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.component.InputFieldDoubleNewUi;
import com.velsalia.mobile.component.InputfieldAddressNewUi;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;

public abstract class ActivityVendorInputBinding extends ViewDataBinding {

    public final AppCompatButton firstButton;

    public final InputFieldBasicNewUi inputFieldBasicSecond;

    public final InputFieldDoubleNewUi inputFieldDouble;

    public final RecyclerView recyclerView;

    public final AppCompatButton submitButton;

    public BalanceInputViewModel viewModel;

    /**
     * The 16 passed to super is the number of LiveData slots a subclass may observe.
     * ActivityVendorInputBindingImpl registers ids 0 through 15, so adding an observed field means
     * raising this count to match.
     */
    public ActivityVendorInputBinding(Object _bindingComponent, View _root, AppCompatButton firstButton, AppCompatButton submitButton, InputFieldDoubleNewUi inputFieldDouble, InputfieldAddressNewUi inputFieldAddress, InputFieldBasicNewUi inputFieldBasic, InputFieldBasicNewUi inputFieldBasicSecond, MultiAttachment attachments, RecyclerView recyclerView, DropSelectBasicNewUi dropSelect, AppCompatTextView bannerText, AppCompatTextView secondaryText, AppCompatTextView detailText, AppBarWithOneButton appBar) {
        super(_bindingComponent, _root, 16);
        this.firstButton = firstButton;
        this.submitButton = submitButton;
        this.inputFieldDouble = inputFieldDouble;
        this.inputFieldAddress = inputFieldAddress;
        this.inputFieldBasic = inputFieldBasic;
        this.inputFieldBasicSecond = inputFieldBasicSecond;
        this.attachments = attachments;
        this.recyclerView = recyclerView;
        this.dropSelect = dropSelect;
        this.bannerText = bannerText;
        this.secondaryText = secondaryText;
        this.detailText = detailText;
        this.appBar = appBar;
    }

    /**
     * Looks the binding up through ViewDataBinding.bind, passing no binding component and the
     * number as its layout id argument. The cast fails if the binding returned for the view is of
     * another type.
     */
    public static ActivityVendorInputBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (ActivityVendorInputBinding) ViewDataBinding.bind(null, view, 2131558661);
    }

    protected BalanceInputViewModel mViewModel;

    /**
     * Returns the field that ActivityVendorInputBindingImpl.setViewModel assigns, so it is null
     * until a model has been set.
     */
    public BalanceInputViewModel getViewModel() {
        return viewModel;
    }

    /**
     * ActivityVendorInputBindingImpl stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(BalanceInputViewModel balanceInputViewModel);

    public final InputfieldAddressNewUi inputFieldAddress;

    public final InputFieldBasicNewUi inputFieldBasic;

    public final MultiAttachment attachments;

    public final DropSelectBasicNewUi dropSelect;

    public final AppCompatTextView bannerText;

    public final AppCompatTextView secondaryText;

    public final AppCompatTextView detailText;

    public final AppBarWithOneButton appBar;
}
