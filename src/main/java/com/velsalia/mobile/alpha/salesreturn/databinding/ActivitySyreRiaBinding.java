/*
 * Declares the data-binding contract for the money-return screen: public final references to the
 * bound views, plus two bindable variables, a SyreRiaViewModel and a remark string. The generated
 * subclass passes the view instances in through the constructor. It also implements the abstract
 * setters, which write the public viewModel and remark fields that the getters here return. Two
 * views are also exposed under a second name, so code written against either name reaches the same
 * instance. Callers get an instance by calling bind on an already inflated root view.
 */
package com.velsalia.mobile.alpha.salesreturn.databinding;

import app.syreria.SyreRiaViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.salesreturn.R;
import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.DropSelectDoubleNewUi;
import com.velsalia.mobile.component.InputFieldCombinationNewUi;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.InputFieldPriceNewUi;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;

import app.databinding.internal.c_2;

/**
 * Abstract so that the Impl subclass decides how views are found and how variable changes mark the
 * binding dirty; this class holds only the references and plain getters.
 */
public abstract class ActivitySyreRiaBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final Group group;
    public final AppCompatImageButton imageButton;
    /**
     * Remark text written by the subclass's setRemark and returned by getRemark; null until set.
     */
    public String remark;
    /**
     * Model that the subclass reads on each binding pass; while it is null, every model-driven
     * view receives null or a default value.
     */
    public SyreRiaViewModel viewModel;
    public final DropSelectDoubleNewUi dropSelectDouble;
    public final DropSelectBasicNewUi dropSelectBasic;
    public final InputFieldCombinationNewUi inputFieldCombination;
    public final InputFieldOutline inputFieldOutline;
    public final InputFieldPriceNewUi inputFieldPrice;
    /** The amount field under the name SyreRiaCallback uses: the same view as inputFieldPrice. */
    public final InputFieldPriceNewUi amountInput;
    public final DropSelectBasicNewUi dropSelectBasicOther;
    public final MultiAttachment attachment;
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView6;
    public final AppBarBasic appBar;
    /**
     * Receives views the subclass has already cast from its mapped layout array; each argument is
     * stored as is, with no null check.
     */
    public ActivitySyreRiaBinding(Object _bindingComponent, View _root, Group group, AppCompatImageButton imageButton, AppCompatButton button, DropSelectDoubleNewUi dropSelectDouble, DropSelectBasicNewUi dropSelectBasic, InputFieldCombinationNewUi inputFieldCombination, InputFieldOutline inputFieldOutline, InputFieldPriceNewUi inputFieldPrice, DropSelectBasicNewUi dropSelectBasicOther, MultiAttachment attachment, AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6, AppBarBasic appBar) {
        // The count 16 tells ViewDataBinding how many observable fields this binding registers,
        // matching the local field ids 0 to 15 that the subclass uses.
        super(_bindingComponent, _root, 16);
        this.group = group;
        this.imageButton = imageButton;
        this.button = button;
        this.dropSelectDouble = dropSelectDouble;
        this.dropSelectBasic = dropSelectBasic;
        this.inputFieldCombination = inputFieldCombination;
        this.inputFieldOutline = inputFieldOutline;
        this.inputFieldPrice = inputFieldPrice;
        this.amountInput = inputFieldPrice;
        this.dropSelectBasicOther = dropSelectBasicOther;
        this.attachment = attachment;
        this.multiAttachmentSyreRia = attachment;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.appBar = appBar;
    }

    /**
     * Binds an already inflated view against the layout resource with no binding component; the
     * cast assumes that layout produces this binding class, and otherwise it throws
     * ClassCastException.
     */
    public static ActivitySyreRiaBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ActivitySyreRiaBinding) ViewDataBinding.bind(null, view, R.layout.activity_money_return);
    }

    protected SyreRiaViewModel mViewModel;

    /**
     * Returns the public viewModel field, which is the one the subclass's setViewModel writes.
     */
    public SyreRiaViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implementations must store the model and schedule a rebind so every model-driven view
     * refreshes.
     */
    public abstract void setViewModel(SyreRiaViewModel syreRiaViewModel);

    protected String mRemark;

    public String getRemark() {
        return remark;
    }

    /**
     * Implementations must store the text and schedule a rebind; in the subclass only the price
     * input depends on it.
     */
    public abstract void setRemark(String str);

    /** The attachment list under the name the money-return submit (app.syreria.SyreRiaSubmitAction) uses. */
    public final MultiAttachment multiAttachmentSyreRia;
}
