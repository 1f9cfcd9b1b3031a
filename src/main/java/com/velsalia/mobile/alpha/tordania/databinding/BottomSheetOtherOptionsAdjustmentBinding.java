/*
 * Declares the view handle for an options bottom sheet: two constraint Groups, five text views and
 * a header, plus a TordaNiaViewModel variable. The generated subclass maps these views from the
 * inflated tree and registers one LiveData in the single observable slot reserved here. The
 * subclass also implements setViewModel. The static bind attaches to an already inflated root by
 * its layout id.
 */
package com.velsalia.mobile.alpha.tordania.databinding;

import app.tordania.ui.TordaNiaViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import bindingmapper.BinderMapperHolder;

public abstract class BottomSheetOtherOptionsAdjustmentBinding extends ViewDataBinding {

    public final Group approvalGroup;
    public final AppCompatTextView editText;
    public final AppCompatTextView historyText;
    public final AppCompatTextView suspendText;
    public final AppCompatTextView deleteText;
    public final AppCompatTextView statusText;
    public final Group actionGroup;
    public final HeaderBasic header;
    public TordaNiaViewModel viewModel;

    /**
     * Parameters come in the same order as the fields. The subclass picks each view from a
     * different binding slot, so the order matters when calling this constructor.
     */
    public BottomSheetOtherOptionsAdjustmentBinding(Object bindingComponent,
            View root, Group approvalGroup, AppCompatTextView editText,
            AppCompatTextView historyText, AppCompatTextView suspendText,
            AppCompatTextView deleteText, AppCompatTextView statusText, Group actionGroup,
            HeaderBasic header) {
        super(bindingComponent, root, 1);
        this.approvalGroup = approvalGroup;
        this.editText = editText;
        this.historyText = historyText;
        this.suspendText = suspendText;
        this.deleteText = deleteText;
        this.statusText = statusText;
        this.actionGroup = actionGroup;
        this.header = header;
    }

    /**
     * Binds an inflated view of this layout, looked up by its layout resource id, and casts the
     * result to this type.
     */
    public static BottomSheetOtherOptionsAdjustmentBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (BottomSheetOtherOptionsAdjustmentBinding) ViewDataBinding.bind(null, view, 2131558766);
    }

    protected TordaNiaViewModel mViewModel;

    /**
     * Returns the public viewModel field, which the subclass's setViewModel writes.
     */
    public TordaNiaViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(TordaNiaViewModel viewModel);
}
