/*
 * Defines the abstract base binding for the outstanding-payment purchase layout. It stores that
 * layout's views in public final fields and holds a PurchaseAlraRioViewModel reference. A subclass
 * locates the views, passes them to the constructor in a fixed order and implements setViewModel,
 * the one abstract method. bind(View) builds a binding for an already inflated view through
 * ViewDataBinding's static lookup by layout id.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import app.purchase.mapping.PurchaseAlraRioViewModel;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.DropSelectDouble;
import com.velsalia.mobile.component.InputFieldCombination;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.InputFieldPrice;

import app.databinding.internal.c_2;

/**
 * Base binding for the activity_purchase_outstanding_payment layout. It holds the views passed in
 * by a subclass and the PurchaseAlraRioViewModel variable.
 */
public abstract class ActivityPurchaseOutstandingPaymentBinding extends ViewDataBinding {

    // variables
    public PurchaseAlraRioViewModel viewModel;
    // views
    public final Group groupSection;
    public final AppCompatImageButton iconButton;
    public final AppCompatButton submitButton;
    /**
     * Stores each passed view in its final field and does nothing else. Argument order is the only
     * link between arguments and fields. Two parameters are DropSelectBasic and six are
     * AppCompatTextView, so swapping same-typed arguments in a subclass call still compiles but
     * puts the wrong view in a field.
     */
    public ActivityPurchaseOutstandingPaymentBinding(Object bindingComponent, View root,
                                                        Group p_groupLayout, AppCompatImageButton p_iconButton, AppCompatButton p_buttonLayout,
                                                        DropSelectDouble p_dropselectDouble, FrameLayout p_frameLayout, DropSelectBasic p_dropselectBasic,
                                                        InputFieldCombination p_inputFieldCombination, DropSelectBasic p_dropSelectView,
                                                        InputFieldOutline p_inputNote, InputFieldPrice p_inputPrice, RecyclerView p_recyclerView,
                                                        AppCompatTextView p_textView1, AppCompatTextView p_textView2, AppCompatTextView p_textView3,
                                                        AppCompatTextView p_textView4, AppCompatTextView p_textView5, AppCompatTextView p_textView6,
                                                        Toolbar p_topToolbar, AppBarBasic p_topAppBar) {
        // The 17 tells ViewDataBinding how many observable slots to allocate for this binding, so
        // any local field id a subclass registers must lie in 0 to 16.
        super(bindingComponent, root, 17/*num bindings*/);
        this.groupSection = p_groupLayout;
        this.iconButton = p_iconButton;
        this.submitButton = p_buttonLayout;
        this.accountDropSelect = p_dropselectDouble;
        this.progressFrame = p_frameLayout;
        this.primaryDropSelect = p_dropselectBasic;
        this.combinationInput = p_inputFieldCombination;
        this.secondaryDropSelect = p_dropSelectView;
        this.notesInput = p_inputNote;
        this.priceInput = p_inputPrice;
        this.attachmentList = p_recyclerView;
        this.amountText = p_textView1;
        this.vendorNameText = p_textView2;
        this.labelText1 = p_textView3;
        this.labelText2 = p_textView4;
        this.labelText3 = p_textView5;
        this.labelText4 = p_textView6;
        this.toolbar = p_topToolbar;
        this.appBarBasic = p_topAppBar;
    }
    /**
     * These final fields are declared after the constructor, but each is still assigned exactly
     * once there; Java allows this order and rejects any constructor path that leaves one unset.
     */
    public final DropSelectDouble accountDropSelect;
    public final FrameLayout progressFrame;
    public final DropSelectBasic primaryDropSelect;
    public final InputFieldCombination combinationInput;
    public final DropSelectBasic secondaryDropSelect;
    public final InputFieldOutline notesInput;
    public final InputFieldPrice priceInput;
    public final RecyclerView attachmentList;
    public final AppCompatTextView amountText;
    public final AppCompatTextView vendorNameText;
    public final AppCompatTextView labelText1;
    public final AppCompatTextView labelText2;
    public final AppCompatTextView labelText3;
    public final AppCompatTextView labelText4;
    public final Toolbar toolbar;
    public final AppBarBasic appBarBasic;

    protected PurchaseAlraRioViewModel mViewModel;

    /**
     * Returns the public viewModel field. The base class never writes it, so it holds whatever a
     * subclass or caller last stored there, and null until then.
     */
    public PurchaseAlraRioViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Abstract, so each concrete binding decides how a new model is stored and when its views
     * refresh.
     */
    public abstract void setViewModel(PurchaseAlraRioViewModel viewModel);


    /**
     * Passes the layout id to ViewDataBinding.bind with a null binding component and casts the
     * result to this type. The view must have been inflated from
     * activity_purchase_outstanding_payment for the cast to hold.
     */
    public static ActivityPurchaseOutstandingPaymentBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ActivityPurchaseOutstandingPaymentBinding) ViewDataBinding.bind(null, view, com.velsalia.mobile.alpha.R.layout.activity_purchase_outstanding_payment);
    }
}
