/*
 * Abstract data-binding holder for the sales order options sheet: seven labels, four groups, a
 * header and two dividers, plus a SalesPrintViewModel slot. The subclass reads three combined
 * LiveData values from the view model and shows or hides these views from them. The constructor
 * only stores the views; the subclass decides which layout slot feeds each argument.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.callbacks2.SalesPrintViewModel;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.c_2;

public abstract class BottomSheetOtherOptionsSalesOrderBinding
    extends ViewDataBinding
{
    
    public
    BottomSheetOtherOptionsSalesOrderBinding(
        Object bindingComponent,
        View root,
        final AppCompatTextView labelOne,
        final AppCompatTextView labelTwo,
        final AppCompatTextView labelThree,
        final AppCompatTextView labelFour,
        final AppCompatTextView labelFive,
        final AppCompatTextView labelSix,
        final AppCompatTextView labelSeven,
        final Group group,
        final HeaderBasic header,
        final View divider,
        final View dividerTwo,
        final Group groupOne,
        final Group groupTwo,
        final Group groupThree
    ) {
        // Three local fields, one for each LiveData the subclass registers: print state in slot 0,
        // approval state in slot 1 and loading state in slot 2.
        super(bindingComponent, root, 3);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.group = group;
        this.header = header;
        this.divider = divider;
        this.dividerTwo = dividerTwo;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.groupThree = groupThree;
    }
    
    
    /**
     * Set through setViewModel; the subclass reads it at the start of each binding pass, so
     * assigning it directly sets no dirty bit and no rebind follows.
     */
    public SalesPrintViewModel viewModel;
    
    public abstract void setViewModel(@Nullable final SalesPrintViewModel viewModel);
    
    
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelFive;
    public final AppCompatTextView labelSix;
    public final AppCompatTextView labelSeven;
    public final Group group;
    public final HeaderBasic header;
    public final View divider;
    public final View dividerTwo;
    public final Group groupOne;
    public final Group groupTwo;
    public final Group groupThree;
    
    
    public static BottomSheetOtherOptionsSalesOrderBinding bind(@NonNull final View view) {
        // reading the mapper makes sure it is initialised before binding
        DataBinderMapperImpl mapper = c_2.a;
        return (BottomSheetOtherOptionsSalesOrderBinding) ViewDataBinding.bind(null, view, 2131558773);
    }
    
}
