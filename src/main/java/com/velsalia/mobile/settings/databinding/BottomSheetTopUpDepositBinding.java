/*
 * Abstract binding for a top-up deposit bottom sheet that holds its views as final fields, plus a
 * TopUpViewModel that a subclass's setViewModel assigns. The super call reserves nine observable
 * slots for the view model's LiveData. Most views arrive as constructor arguments. The two cash
 * layouts are looked up by id in the root view instead, after the other fields are set.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.CouponWithButton;
import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.component.InputFieldBasic;
import com.velsalia.mobile.component.InputFieldPrice;
import com.velsalia.mobile.component.InputFieldWithCTA;

import bindingsupport.MapperHolder;

import app.topup.TopUpViewModel;

public abstract class BottomSheetTopUpDepositBinding extends ViewDataBinding {
    /**
     * Non-final so setViewModel can replace it; getViewModel returns whatever was set last, or
     * null before any set.
     */
    public TopUpViewModel mViewModel;
    public final AppCompatButton submitButton;
    public final ConstraintLayout layout;
    public final ConstraintLayout layout1;
    public final ConstraintLayout layout2;
    public final CouponWithButton coupon;
    public final HeaderBasic header;
    public final InputFieldBasic inputBasic;
    public final InputFieldPrice inputPrice;
    public final InputFieldWithCTA inputCta;
    public final AppCompatRadioButton optionOneRadio;
    public final AppCompatRadioButton optionTwoRadio;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView footerText;
    /** The cash amount and its note, shown while cash is the chosen payment method. */
    public final ConstraintLayout cashAmountLayout;
    /**
     * Looked up by id in the constructor rather than passed in like the other views.
     */
    public final ConstraintLayout cashInfoLayout;

    public BottomSheetTopUpDepositBinding(Object bindingComponent, View view, AppCompatButton submitButton,
            ConstraintLayout layout, ConstraintLayout layout1, ConstraintLayout layout2, CouponWithButton coupon,
            HeaderBasic header, InputFieldBasic inputBasic, InputFieldPrice inputPrice, InputFieldWithCTA inputCta,
            AppCompatRadioButton optionOneRadio, AppCompatRadioButton optionTwoRadio, AppCompatTextView titleText,
            AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatTextView footerText) {
        super(bindingComponent, view, 9);
        this.submitButton = submitButton;
        this.layout = layout;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.coupon = coupon;
        this.header = header;
        this.inputBasic = inputBasic;
        this.inputPrice = inputPrice;
        this.inputCta = inputCta;
        this.optionOneRadio = optionOneRadio;
        this.optionTwoRadio = optionTwoRadio;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
        // findViewById searches the root and its descendants and returns null when no view has the
        // id, so both cash fields may be null.
        this.cashAmountLayout = view.findViewById(com.velsalia.mobile.settings.R.id.cash_amount_layout);
        this.cashInfoLayout = view.findViewById(com.velsalia.mobile.settings.R.id.cash_info_layout);
    }

    public static BottomSheetTopUpDepositBinding bind(View view) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        // Binds an inflated view for the layout id given here and casts the result to this type.
        return (BottomSheetTopUpDepositBinding) ViewDataBinding.bind(null, view, 2131558822);
    }

    public TopUpViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(TopUpViewModel viewModel);
}
