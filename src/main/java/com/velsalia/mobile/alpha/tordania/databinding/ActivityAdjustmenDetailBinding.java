/*
 * Holds typed references to the sixteen views of the adjustment detail screen and the view model
 * bound to them, and leaves setViewModel and the binding logic to a concrete subclass. Callers get
 * an instance through bind, which wraps a view that already exists, or inflate, which builds the
 * view tree itself. Both pass the same fixed layout number, so the two must change together. The
 * view fields are final and set once in the constructor, while the view model is a plain mutable
 * field that getViewModel reads back.
 */
package com.velsalia.mobile.alpha.tordania.databinding;

import app.tordania.ui.TordaNiaViewModel;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;

import app.databinding.internal.BindingMapperHolder;

public abstract class ActivityAdjustmenDetailBinding extends ViewDataBinding {
    public static final int NONE;
    public TordaNiaViewModel viewModel;
    public final AppCompatTextView labelText;
    public final AppCompatButton actionButton;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final MultiAttachment attachment;
    public final AppCompatTextView valueText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView quantityText;
    public final AppCompatTextView totalText;
    public final Group detailGroup;
    public final AppCompatTextView statusText;
    public final AppCompatTextView dateText;
    public final AppBarWithOneButton appBar;
    public final AppCompatTextView footerText;

    static {
        NONE = 0;
    }

    public ActivityAdjustmenDetailBinding(Object bindingComponent, View view, AppCompatTextView appCompatTextView, AppCompatButton appCompatButton, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, MultiAttachment multiAttachment, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, Group group, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppBarWithOneButton appBarWithOneButton, AppCompatTextView appCompatTextView9) {
        // The third argument tells ViewDataBinding how many observable local fields the subclass
        // tracks, and the ids the subclass registers must fall below it.
        super(bindingComponent, view, 3);
        this.labelText = appCompatTextView;
        this.actionButton = appCompatButton;
        this.contentLayout = constraintLayout;
        this.firstImage = appCompatImageView;
        this.secondImage = appCompatImageView2;
        this.attachment = multiAttachment;
        this.valueText = appCompatTextView2;
        this.noteText = appCompatTextView3;
        this.priceText = appCompatTextView4;
        this.quantityText = appCompatTextView5;
        this.totalText = appCompatTextView6;
        this.detailGroup = group;
        this.statusText = appCompatTextView7;
        this.dateText = appCompatTextView8;
        this.appBar = appBarWithOneButton;
        this.footerText = appCompatTextView9;
    }

    public static ActivityAdjustmenDetailBinding bind(View view) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // A null binding component selects the default one; the cast throws ClassCastException if
        // the binding found for this view is of another type.
        return (ActivityAdjustmenDetailBinding) ViewDataBinding.bind(null, view, 2131558429);
    }

    public static ActivityAdjustmenDetailBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // With a null parent and attachToParent false, the returned root is attached to nothing,
        // so the caller must place it, for example with setContentView.
        return (ActivityAdjustmenDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131558429, null, false, null);
    }

    protected TordaNiaViewModel mViewModel;

    public TordaNiaViewModel getViewModel() {
        // Returns the public viewModel field, which changes through the subclass's setViewModel or
        // a direct assignment.
        return viewModel;
    }

    public abstract void setViewModel(TordaNiaViewModel viewModel);
}
