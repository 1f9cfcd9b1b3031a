/*
 * Declares the binding for a success screen with two buttons, three text views, a header and three
 * text values. The values reach the screen only through the abstract setters. The subclass
 * implements each setter by storing the value, marking it dirty and scheduling a rebind.
 */
package com.velsalia.mobile.alpha.garredex.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import bindingsupport.MapperHolder;

public abstract class ActivityGarreDexSavedSuccessBinding extends ViewDataBinding {
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;
    public final AppCompatTextView thirdTextView;
    public final HeaderBasic header;
    /**
     * Read by the getters and by the subclass when it writes the text views. Each value stays null
     * until its setter runs.
     */
    public String firstText;
    public String secondText;
    public String thirdText;

    public ActivityGarreDexSavedSuccessBinding(Object obj, View view, AppCompatButton primaryButton, AppCompatButton secondaryButton, AppCompatTextView firstTextView, AppCompatTextView secondTextView, AppCompatTextView thirdTextView, HeaderBasic header) {
        // Zero observer slots: none of the texts is LiveData, so changes arrive only through the
        // setters.
        super(obj, view, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.header = header;
    }

    /**
     * Attaches a binding to a view already inflated from this layout. The data binding mapper
     * picks the generated class, and the result is cast to this type.
     */
    public static ActivityGarreDexSavedSuccessBinding bind(View view) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (ActivityGarreDexSavedSuccessBinding) ViewDataBinding.bind(null, view, 2131558652);
    }

    protected String mFirstText;

    public String getFirstText() {
        return firstText;
    }

    public abstract void setFirstText(String str);

    protected String mSecondText;

    public String getSecondText() {
        return secondText;
    }

    public abstract void setSecondText(String str);

    protected String mThirdText;

    public String getThirdText() {
        return thirdText;
    }

    public abstract void setThirdText(String str);
}
