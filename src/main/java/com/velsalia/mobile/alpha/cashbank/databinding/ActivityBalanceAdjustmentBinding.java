/*
 * Declares the typed view references and two bindable variables for the balance adjustment screen,
 * and leaves change tracking to a generated subclass. bind resolves an already inflated view
 * through the data binding framework and casts the result to this type. The subclass implements
 * the two abstract setters: each stores its value in the public field that the getters return,
 * then schedules a rebind.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

import balanceadjustment.BalanceAdjustmentViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.DataBindingUtil;

import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.InputFieldPrice;

public abstract class ActivityBalanceAdjustmentBinding extends ViewDataBinding {
    public final AppCompatButton submitButton;
    public final DropSelectBasic dateSelect;
    public final HeaderBasic header;
    public final InputFieldPrice priceField;
    public final InputFieldOutline descriptionField;
    public final AppCompatTextView titleText;
    public String hint;
    public BalanceAdjustmentViewModel viewModel;

    public ActivityBalanceAdjustmentBinding(Object obj, View view, AppCompatButton appCompatButton, DropSelectBasic dropSelectBasic, HeaderBasic headerBasic, InputFieldPrice inputFieldPrice, InputFieldOutline inputFieldOutline, AppCompatTextView appCompatTextView) {
        // The 5 is the number of observable slots the subclass may register, matching the five
        // LiveData values the implementation watches in slots 0 to 4.
        super(obj, view, 5);
        this.submitButton = appCompatButton;
        this.dateSelect = dropSelectBasic;
        this.header = headerBasic;
        this.priceField = inputFieldPrice;
        this.descriptionField = inputFieldOutline;
        this.titleText = appCompatTextView;
    }

    public static ActivityBalanceAdjustmentBinding bind(View view) {
        // Reading the mapper makes sure it is initialised before binding.
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        // The null first argument means no custom binding component is supplied; the cast holds
        // only for a view of the layout this class describes.
        return (ActivityBalanceAdjustmentBinding) ViewDataBinding.bind((Object) null, view, 2131558435);
    }

    protected String mHint;

    /**
     * Returns the public hint field, which the subclass's setHint assigns before flagging a
     * rebind.
     */
    public String getHint() {
        return hint;
    }

    /**
     * Implementations store the value and mark it dirty, so the next executeBindings pushes it to
     * the price field's hint.
     */
    public abstract void setHint(String hint);

    protected BalanceAdjustmentViewModel mViewModel;

    public BalanceAdjustmentViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implementations store the view model and mark it dirty, so the next rebind re-registers
     * every LiveData observer against it.
     */
    public abstract void setViewModel(BalanceAdjustmentViewModel viewModel);
}
