/*
 * Declares the typed view holder for a payment-receive layout. The constructor receives each view
 * already taken from the inflated hierarchy, including a nested ShimmerAlraRioBinding, and keeps
 * each one in a public final field of the same name, so callers reach views without lookups. The
 * layout's single variable is an AlraRioViewModel3 kept in mViewModel, and setViewModel is left
 * abstract for a subclass to implement. The static bind method returns the binding for a view that
 * was inflated elsewhere from this layout.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import bindingsupport.MapperHolder;

import alrario.AlraRioViewModel3;

/**
 * Binding for the payment receive layout, holding input fields, drop selectors, a payment list and
 * a AlraRioViewModel3.
 */
public abstract class ActivityAlraRioBinding extends ViewDataBinding {

    /**
     * Each argument is assigned to the field of the same name, so an implementing subclass must
     * pass the views in exactly this parameter order; the field annotations expect none of them to
     * be null.
     */
    public ActivityAlraRioBinding(Object _bindingComponent, View _root
            , Group barGroup, AppCompatImageButton btnBack, AppCompatButton btnSave
            , DropSelectDouble dropSelectDouble, FrameLayout flBranch, DropSelectBasic dsBranch
            , InputFieldCombination ifSalesOrder
            , DropSelectBasic dsStore, InputFieldOutline inputPaymentRemark
            , InputFieldPrice inputTotalAmount, RecyclerView rvPaymentList, ShimmerAlraRioBinding layoutSkelecton
            , AppCompatTextView tvCreditAmount, AppCompatTextView tvCustomerName
            , AppCompatTextView tvEmptyText, AppCompatTextView tvExistingCredit
            , AppCompatTextView tvPaymentLabel, AppCompatTextView tvPaymentRemark
            , AppCompatTextView tvTotalAmount, Toolbar toolbar, AppBarBasic app
    ) {
        // ViewDataBinding's third constructor argument is the number of local observable field
        // slots; 20 are reserved here for the subclass to register its observed sources against.
        super(_bindingComponent, _root, 20);
        this.barGroup = barGroup;
        this.btnBack = btnBack;
        this.btnSave = btnSave;
        this.dropSelectDouble = dropSelectDouble;
        this.flBranch = flBranch;
        this.dsBranch = dsBranch;
        this.ifSalesOrder = ifSalesOrder;
        this.dsStore = dsStore;
        this.inputPaymentRemark = inputPaymentRemark;
        this.inputTotalAmount = inputTotalAmount;
        this.rvPaymentList = rvPaymentList;
        // The nested ShimmerAlraRioBinding is stored like the views, so its own views are
        // reached through this field.
        this.layoutSkelecton = layoutSkelecton;
        this.tvCreditAmount = tvCreditAmount;
        this.tvCustomerName = tvCustomerName;
        this.tvEmptyText = tvEmptyText;
        this.tvExistingCredit = tvExistingCredit;
        this.tvPaymentLabel = tvPaymentLabel;
        this.tvPaymentRemark = tvPaymentRemark;
        this.tvTotalAmount = tvTotalAmount;
        this.toolbar = toolbar;
        this.app = app;
    }

    @NonNull
    public final Group barGroup;

    @NonNull
    public final AppCompatImageButton btnBack;

    @NonNull
    public final AppCompatButton btnSave;

    @NonNull
    public final DropSelectDouble dropSelectDouble;

    @NonNull
    public final FrameLayout flBranch;

    @NonNull
    public final DropSelectBasic dsBranch;

    @NonNull
    public final InputFieldCombination ifSalesOrder;

    @NonNull
    public final DropSelectBasic dsStore;

    @NonNull
    public final InputFieldOutline inputPaymentRemark;

    @NonNull
    public final InputFieldPrice inputTotalAmount;

    @NonNull
    public final RecyclerView rvPaymentList;

    /**
     * This is a binding of its own rather than a view, so it is used through
     * ShimmerAlraRioBinding's members.
     */
    @NonNull
    public final ShimmerAlraRioBinding layoutSkelecton;

    @NonNull
    public final AppCompatTextView tvCreditAmount;

    @NonNull
    public final AppCompatTextView tvCustomerName;

    @NonNull
    public final AppCompatTextView tvEmptyText;

    @NonNull
    public final AppCompatTextView tvExistingCredit;

    @NonNull
    public final AppCompatTextView tvPaymentLabel;

    @NonNull
    public final AppCompatTextView tvPaymentRemark;

    @NonNull
    public final AppCompatTextView tvTotalAmount;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppBarBasic app;


    /**
     * Only getViewModel reads this here, and whatever implements setViewModel assigns it, so it
     * stays null until that runs.
     */
    public AlraRioViewModel3 mViewModel;

    public AlraRioViewModel3 getViewModel() {
        return mViewModel;
    }

    /**
     * Subclasses implement how the model is stored and when views are rebound; the annotation
     * allows null.
     */
    public abstract void setViewModel(@Nullable AlraRioViewModel3 viewModel);

    /**
     * Use this for a view already inflated from this layout; ViewDataBinding.bind resolves the
     * binding for that view and the layout resource id below, and the result is cast to this type.
     */
    @NonNull
    public static ActivityAlraRioBinding bind(@NonNull View view) {
            DataBinderMapperImpl dataBinderMapperImpl = MapperHolder.mapper;
        // The null first argument means no DataBindingComponent is supplied for binding adapters.
        return (ActivityAlraRioBinding) ViewDataBinding.bind(null, view, 2131558526);
    }

}
