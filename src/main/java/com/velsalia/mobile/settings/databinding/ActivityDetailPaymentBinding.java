/*
 * Holds the views of the payment detail screen and a TopUpCashModel for data binding. A concrete
 * subclass passes in the app bar, header text, two buttons, amount text and note text, and it
 * implements setModel to store the model and refresh the bound text.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.core.repository.topup.model.TopUpCashModel;

import app.databinding.internal.c_2;

public abstract class ActivityDetailPaymentBinding extends ViewDataBinding {
    /**
     * Null until a model is set, and getModel returns it unchanged.
     */
    public TopUpCashModel mModel;
    public final AppBarBasic appBar;
    public final AppCompatTextView headerText;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final AppCompatTextView amountText;
    public final AppCompatTextView noteText;

    public ActivityDetailPaymentBinding(Object bindingComponent, View root
        , AppBarBasic appBar
        , AppCompatTextView headerText
        , AppCompatButton primaryButton
        , AppCompatButton secondaryButton
        , AppCompatTextView amountText
        , AppCompatTextView noteText
    ) {
        // No observable local fields are reserved, so changes inside the model are not observed
        // and the views update only when setModel is called again.
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.headerText = headerText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.amountText = amountText;
        this.noteText = noteText;
    }

    public static ActivityDetailPaymentBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ActivityDetailPaymentBinding) ViewDataBinding.bind(null, view, R.layout.activity_detail_payment);
    }

    public TopUpCashModel getModel() {
        return mModel;
    }

    public abstract void setModel(TopUpCashModel model);
}
