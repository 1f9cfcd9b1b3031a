/*
 * Holds typed references to the fourteen views of the price adjustment input screen and its view
 * model, and leaves setViewModel and the binding logic to a concrete subclass. The view model type
 * is the TordaNiaViewModel from app.adjustment, a different class from the one of the same simple
 * name that the adjustment detail binding uses. bind wraps an existing view and inflate creates a
 * new detached tree. Both cast the result from ViewDataBinding using one fixed layout number
 * shared by the two methods.
 */
package com.velsalia.mobile.alpha.tordania.databinding;

import app.adjustment.TordaNiaViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.DropSelectDouble;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.component.multi_save_button.MultiSaveButton;

import app.databinding.internal.BindingMapperHolder;

public abstract class ActivityPriceAdjustmentInputBinding extends ViewDataBinding {
    public static final int NONE;
    public TordaNiaViewModel viewModel;
    public final AppCompatButton submitButton;
    public final AppCompatTextView titleText;
    public final MultiSaveButton saveButton;
    public final DropSelectDouble dropSelectDouble;
    public final DropSelectBasic dropSelectBasic;
    public final InputFieldOutline inputField;
    public final MultiAttachment attachment;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final RecyclerView itemList;
    public final AppCompatTextView subtotalText;
    public final AppCompatTextView totalText;
    public final AppBarBasic appBar;
    public final Group detailGroup;

    static {
        NONE = 0;
    }

    public ActivityPriceAdjustmentInputBinding(final Object bindingComponent, final View view, final AppCompatButton button, final AppCompatTextView appCompatTextView, final MultiSaveButton multiSaveButton, final DropSelectDouble dropSelectDouble, final DropSelectBasic dropSelectBasic, final InputFieldOutline inputFieldOutline, final MultiAttachment multiAttachment, final RadioButton radioButton, final RadioButton radioButton2, final RecyclerView recyclerView, final AppCompatTextView appCompatTextView2, final AppCompatTextView appCompatTextView3, final AppBarBasic appBarBasic, final Group group) {
        // Declares twelve observable local fields, so the subclass must register observers under
        // ids 0 to 11.
        super(bindingComponent, view, 12);
        this.submitButton = button;
        this.titleText = appCompatTextView;
        this.saveButton = multiSaveButton;
        this.dropSelectDouble = dropSelectDouble;
        this.dropSelectBasic = dropSelectBasic;
        this.inputField = inputFieldOutline;
        this.attachment = multiAttachment;
        this.firstRadio = radioButton;
        this.secondRadio = radioButton2;
        this.itemList = recyclerView;
        this.subtotalText = appCompatTextView2;
        this.totalText = appCompatTextView3;
        this.appBar = appBarBasic;
        this.detailGroup = group;
    }

    public static ActivityPriceAdjustmentInputBinding bind(View view) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // A null binding component selects the default one; the cast throws ClassCastException if
        // the binding found for the view is of another type.
        return (ActivityPriceAdjustmentInputBinding) ViewDataBinding.bind(null, view, 2131558534);
    }

    public static ActivityPriceAdjustmentInputBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // The new tree has no parent, so the caller must add it to the window or to a container.
        return (ActivityPriceAdjustmentInputBinding) ViewDataBinding.inflateInternal(inflater, 2131558534, null, false, null);
    }

    protected TordaNiaViewModel mViewModel;

    public final TordaNiaViewModel getViewModel() {
        // This getter is final here, unlike in the detail binding, so subclasses cannot change how
        // the view model is read.
        return viewModel;
    }

    public abstract void setViewModel(final TordaNiaViewModel viewModel);
}
