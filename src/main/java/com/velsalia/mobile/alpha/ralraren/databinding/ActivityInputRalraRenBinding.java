/*
 * Declares typed references to every view of an input form: selectors, number and text fields, a
 * three-button radio group, status texts and a loading shimmer. Four of these views are also
 * exposed under a second name, so code using either name works on the same view object. Static
 * bind and inflate attach to a view tree or create one, and a subclass implements setViewModel.
 */
package com.velsalia.mobile.alpha.ralraren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.InputFieldPriceNewUi;
import com.velsalia.mobile.component.InputFieldQuantityNewUi;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.databinding.internal.BindingMapperHolder;

import ralraren.RalraRenViewModel;

public abstract class ActivityInputRalraRenBinding extends ViewDataBinding {

    /**
     * This is final but assigned in the static block below, so it is the constant 0 for every
     * instance.
     */
    public static final int DEFAULT_VALUE;

    /**
     * This field is public, so writing it directly bypasses the subclass's setViewModel and its
     * rebind.
     */
    public RalraRenViewModel viewModel;
    
    @NonNull
    public final AppBarBasic appBar;
    
    @NonNull
    public final AppCompatButton buttonSave;
    
    @NonNull
    public final DropSelectBasicNewUi dropSelectBatch;
    
    @NonNull
    public final DropSelectBasicNewUi dropSelectProduct;
    
    @NonNull
    public final DropSelectBasicNewUi dropSelectReason;
    
    @NonNull
    public final DropSelectBasicNewUi dropSelectUnit;
    
    @NonNull
    public final DropSelectBasicNewUi dropSelectWarehouse;
    
    @NonNull
    public final InputFieldPriceNewUi inputCost;
    
    @NonNull
    public final InputFieldOutline inputNote;
    
    @NonNull
    public final InputFieldPriceNewUi inputPrice;
    
    @NonNull
    public final InputFieldQuantityNewUi inputQuantity;
    
    @NonNull
    public final AppCompatImageView imageIcon;
    
    @NonNull
    public final RadioButton radioDecrease;
    
    @NonNull
    public final RadioButton radioIncrease;
    
    @NonNull
    public final RadioGroup radioGroupType;
    
    @NonNull
    public final RadioButton radioOther;
    
    @NonNull
    public final ShimmerFrameLayout shimmerLoading;
    
    @NonNull
    public final AppCompatTextView textError;
    
    @NonNull
    public final AppCompatTextView textHint;
    
    @NonNull
    public final AppCompatTextView textLabel;
    
    @NonNull
    public final AppCompatTextView textSubtitle;
    
    @NonNull
    public final AppCompatTextView textUnit;
    
    @NonNull
    public final View viewDivider;

    /** The views under the names the result handler and binding observer use: the current
     *  stock's value, the addition price, the unit and the total addition price. */
    public final AppCompatTextView currentStock;
    /**
     * Each alias is final and set from the same constructor argument as its partner field, so a
     * pair can never point at different views.
     */
    public final InputFieldPriceNewUi inputAdditionPrice;
    public final DropSelectBasicNewUi inputUnitProduct;
    public final InputFieldPriceNewUi inputTotalAdditionPrice;

    static {
        DEFAULT_VALUE = 0;
    }
    
    /**
     * The parameters follow their own order, not the order in which the fields are declared. Many
     * share a type, so passing two views in swapped positions still compiles and silently binds
     * the wrong view.
     */
    public ActivityInputRalraRenBinding(@Nullable java.lang.Object _bindingComponent,
            @NonNull android.view.View _root,
            @NonNull androidx.appcompat.widget.AppCompatTextView textLabel,
            @NonNull androidx.appcompat.widget.AppCompatImageView imageIcon,
            @NonNull androidx.appcompat.widget.AppCompatButton buttonSave,
            @NonNull androidx.appcompat.widget.AppCompatTextView textHint,
            @NonNull androidx.appcompat.widget.AppCompatTextView textError,
            @NonNull androidx.appcompat.widget.AppCompatTextView textUnit,
            @NonNull androidx.appcompat.widget.AppCompatTextView textSubtitle,
            @NonNull android.view.View viewDivider,
            @NonNull com.velsalia.mobile.component.InputFieldPriceNewUi inputPrice,
            @NonNull com.velsalia.mobile.component.DropSelectBasicNewUi dropSelectUnit,
            @NonNull com.velsalia.mobile.component.DropSelectBasicNewUi dropSelectReason,
            @NonNull com.velsalia.mobile.component.InputFieldQuantityNewUi inputQuantity,
            @NonNull com.velsalia.mobile.component.InputFieldOutline inputNote,
            @NonNull com.velsalia.mobile.component.InputFieldPriceNewUi inputCost,
            @NonNull com.velsalia.mobile.component.DropSelectBasicNewUi dropSelectWarehouse,
            @NonNull com.velsalia.mobile.component.DropSelectBasicNewUi dropSelectProduct,
            @NonNull android.widget.RadioButton radioIncrease,
            @NonNull android.widget.RadioButton radioDecrease,
            @NonNull android.widget.RadioGroup radioGroupType,
            @NonNull android.widget.RadioButton radioOther,
            @NonNull com.facebook.shimmer.ShimmerFrameLayout shimmerLoading,
            @NonNull AppBarBasic appBar,
            @NonNull com.velsalia.mobile.component.DropSelectBasicNewUi dropSelectBatch) {
        // Reserves nine observable slots for the subclass's LiveData registrations.
        super(_bindingComponent, _root, 9);
        this.textLabel = textLabel;
        this.imageIcon = imageIcon;
        this.buttonSave = buttonSave;
        this.textHint = textHint;
        this.textError = textError;
        this.textUnit = textUnit;
        this.textSubtitle = textSubtitle;
        // Each alias is assigned right after its source field, so both final fields hold the same
        // view.
        this.currentStock = textSubtitle;
        this.viewDivider = viewDivider;
        this.inputPrice = inputPrice;
        this.inputAdditionPrice = inputPrice;
        this.dropSelectUnit = dropSelectUnit;
        this.inputUnitProduct = dropSelectUnit;
        this.dropSelectReason = dropSelectReason;
        this.inputQuantity = inputQuantity;
        this.inputNote = inputNote;
        this.inputCost = inputCost;
        // inputTotalAdditionPrice is the cost field under another name, not a separate view.
        this.inputTotalAdditionPrice = inputCost;
        this.dropSelectWarehouse = dropSelectWarehouse;
        this.dropSelectProduct = dropSelectProduct;
        this.radioIncrease = radioIncrease;
        this.radioDecrease = radioDecrease;
        this.radioGroupType = radioGroupType;
        this.radioOther = radioOther;
        this.shimmerLoading = shimmerLoading;
        this.appBar = appBar;
        this.dropSelectBatch = dropSelectBatch;
    }
    
    public static ActivityInputRalraRenBinding bind(@NonNull android.view.View view) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // inflate below passes the same id, so both entry points resolve to this binding type.
        return (ActivityInputRalraRenBinding) ViewDataBinding.bind(null, view, 2131558499);
    }

    public static ActivityInputRalraRenBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // The tree is inflated with no parent and is not attached, so the caller adds the root to
        // its own hierarchy.
        return (ActivityInputRalraRenBinding) ViewDataBinding.inflateInternal(inflater, 2131558499, null, false, null);
    }
    
    protected RalraRenViewModel mViewModel;

    public RalraRenViewModel getViewModel() {
        // Returns the public field that the setViewModel implementation assigns.
        return viewModel;
    }

    public abstract void setViewModel(@Nullable RalraRenViewModel viewModel);
}
