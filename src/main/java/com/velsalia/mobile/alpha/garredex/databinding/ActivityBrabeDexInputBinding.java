/*
 * Holds the views of the opname result input layout and the bound BrabeDexViewModel, here the
 * class from app.garredex.result. The constructor stores the views it is given and stores four of
 * them under a second field name too. It also finds three more views by id under the root. The
 * static bind and inflate read DataBindingUtil.mapper, then let ViewDataBinding build the binding
 * for R.layout.activity_opname_result_input and cast it to this type.
 */
package com.velsalia.mobile.alpha.garredex.databinding;

import app.garredex.result.BrabeDexViewModel;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.garredex.R;
import com.velsalia.mobile.alpha.garredex.presentation.input.OpnameOrderDropSelect;
import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectDouble;
import com.velsalia.mobile.component.ImageOneLine;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;

import app.databinding.internal.DataBindingUtil;

/**
 * Holds the views of activity_opname_result_input and the bound BrabeDexViewModel. This
 * class only stores the views.
 */
public abstract class ActivityBrabeDexInputBinding extends ViewDataBinding {
    public static final int defaultValue = 0;

    public final AppBarBasic appBar;

    public final MultiAttachment attachment;

    public final AppCompatButton cancelButton;

    public final AppCompatImageButton closeButton;

    public final AppCompatButton confirmButton;

    public final Group group;

    public final ImageOneLine fourthLine;

    public final AppCompatTextView labelText;

    public final ImageOneLine primaryLine;

    public final RecyclerView recyclerView;

    public final AppCompatButton saveButton;

    public final ImageOneLine secondaryLine;

    public final ImageOneLine thirdLine;

    public final AppCompatTextView titleText;

    public final AppCompatTextView valueText;

    public BrabeDexViewModel mViewModel;

    public final DropSelectDouble dropSelect;

    public final InputFieldOutline inputField;
    /** The order picker and the add and scan buttons, found by id in the layout. */
    public final OpnameOrderDropSelect dsOpname;
    public final AppCompatButton buttonBrabeDexAddProduct;
    public final AppCompatButton btnScan;
    /** The views under the names the save-result handler uses: the count label, the last-update
     *  label, the bar and the date/branch drop-select. */
    public final AppCompatTextView productLabel;
    public final AppCompatTextView lastUpdateLabel;
    public final AppBarBasic toolbar;
    public final DropSelectDouble dsd;

    /**
     * Arguments bind by position and are not grouped by type: four ImageOneLine, three
     * AppCompatButton and three text views are mixed. A swapped argument still compiles but wires
     * the wrong view.
     */
    public ActivityBrabeDexInputBinding(Object component, View root, ImageOneLine primaryLine, AppCompatImageButton closeButton, AppCompatButton saveButton, AppCompatTextView titleText, AppCompatButton cancelButton, AppCompatButton confirmButton, ImageOneLine secondaryLine, InputFieldOutline inputField, MultiAttachment attachment, RecyclerView recyclerView, DropSelectDouble dropSelect, ImageOneLine thirdLine, AppCompatTextView labelText, AppCompatTextView valueText, AppBarBasic appBar, Group group, ImageOneLine fourthLine) {
        // Reserves ten observed local fields in the base binding.
        super(component, root, 10);
        this.primaryLine = primaryLine;
        this.closeButton = closeButton;
        this.saveButton = saveButton;
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.secondaryLine = secondaryLine;
        this.inputField = inputField;
        this.attachment = attachment;
        this.recyclerView = recyclerView;
        this.dropSelect = dropSelect;
        this.thirdLine = thirdLine;
        this.labelText = labelText;
        this.valueText = valueText;
        this.appBar = appBar;
        // productLabel, lastUpdateLabel, toolbar and dsd point at the same objects as labelText,
        // valueText, appBar and dropSelect. A change made through either name shows on the same
        // view.
        this.productLabel = labelText;
        this.lastUpdateLabel = valueText;
        this.toolbar = appBar;
        this.dsd = dropSelect;
        this.group = group;
        this.fourthLine = fourthLine;
        // These lookups run after super() and search under root. findViewById returns null when
        // the id is missing. The assignment throws ClassCastException when the view found has
        // another type.
        this.dsOpname = root.findViewById(R.id.opname_result_order_select);
        this.buttonBrabeDexAddProduct = root.findViewById(R.id.opname_result_add_product);
        this.btnScan = root.findViewById(R.id.opname_result_scan);
    }

    /**
     * Returns null until a view model has been stored in mViewModel.
     */
    public BrabeDexViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Left to the concrete binding, which decides how the model reaches the views.
     */
    public abstract void setViewModel(BrabeDexViewModel viewModel);

    public static ActivityBrabeDexInputBinding bind(View root) {
        // Reading the mapper makes sure the binding helper class is initialised first
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        // The result is cast to this type, so anything other than an
        // ActivityBrabeDexInputBinding throws ClassCastException here.
        return (ActivityBrabeDexInputBinding) ViewDataBinding.bind(null, root, R.layout.activity_opname_result_input);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to
     * its container.
     */
    public static ActivityBrabeDexInputBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        return (ActivityBrabeDexInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_opname_result_input, null, false, null);
    }
}
