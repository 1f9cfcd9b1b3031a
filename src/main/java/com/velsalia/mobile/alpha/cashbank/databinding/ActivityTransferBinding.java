/*
 * Holds final references to the transfer layout's views, set once in the constructor. It declares
 * the view model and text variables, whose setters a subclass implements to schedule rebinding.
 * The static bind turns an already inflated view into this type through ViewDataBinding.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.DataBindingUtil;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.DropSelectDouble;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.InputFieldPrice;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;

import transfer.TransferViewModel;

public abstract class ActivityTransferBinding extends ViewDataBinding {
	public final AppCompatButton submitButton;
	public final DropSelectDouble fromDropSelect;
	public final DropSelectDouble toDropSelect;
	public final DropSelectBasic dateDropSelect;
	public final AppBarBasic appBar;
	public final InputFieldPrice amountInput;
	public final InputFieldOutline noteInput;
	public final MultiAttachment attachment;
	public final AppCompatTextView titleText;
	public TransferViewModel viewModel;
    public String text;

    public ActivityTransferBinding(Object _bindingComponent, View _root,
 AppCompatButton submitButton,
 DropSelectDouble fromDropSelect,
 DropSelectDouble toDropSelect,
 DropSelectBasic dateDropSelect,
 AppBarBasic appBar,
 InputFieldPrice amountInput,
 InputFieldOutline noteInput,
 MultiAttachment attachment,
 AppCompatTextView titleText) {
        // 8 is the number of local observable field slots. ActivityTransferBindingImpl registers
        // LiveData under indices 0 to 7, so this count must stay above the highest index it uses.
        super(_bindingComponent, _root, 8);
            this.submitButton = submitButton;
            this.fromDropSelect = fromDropSelect;
            this.toDropSelect = toDropSelect;
            this.dateDropSelect = dateDropSelect;
            this.appBar = appBar;
            this.amountInput = amountInput;
            this.noteInput = noteInput;
            this.attachment = attachment;
            this.titleText = titleText;
    }
    protected String mText;

    public String getText() {
        return text;
    }

    public abstract void setText(String text);
    protected TransferViewModel mViewModel;

    public TransferViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(TransferViewModel viewModel);

    public static ActivityTransferBinding bind(View view) {
        // reads the shared mapper before binding
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        // The layout id tells the data binding mapper which binding class to build for the view,
        // and the result is cast to this type.
        return (ActivityTransferBinding) ViewDataBinding.bind(null, view, 2131558657);
    }

    /** The amount field under the other version's name. */
    public final InputFieldPrice getAmountField() {
        // Returns the same final reference as amountInput, so both names always refer to one view.
        return this.amountInput;
    }
}
