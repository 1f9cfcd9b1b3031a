/*
 * Holds the view references for the delivery-order input form: title, save button, drop selects,
 * two input fields, the attachment picker, the item list, the scanner switch, seven label texts,
 * the app bar and a content group. It also keeps the current DeliveryOrderViewModel. A generated
 * subclass supplies setViewModel and the binding logic, and bind() obtains an instance for an
 * already-inflated view.
 */
package com.velsalia.mobile.alpha.deliveryorder.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.DropSelectDoubleNewUi;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.component.multi_save_button.MultiSaveButton;
import com.velsalia.mobile.component.switchscanner.ScannerSwitch;

import app.deliveryorder3.DeliveryOrderViewModel;

import app.databinding.internal.c_2;

public abstract class ActivityDeliveryOrderInputBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG;

    public final MultiAttachment attachment;

    /**
     * Returned by getViewModel. Assigning it is left to the subclass's setViewModel.
     */
    public DeliveryOrderViewModel viewModel;

    static {
        DEFAULT_FLAG = 0;
    }

    public ActivityDeliveryOrderInputBinding(Object _bindingComponent, View _root, AppCompatTextView titleText, MultiSaveButton saveButton, DropSelectDoubleNewUi doubleDropSelect, DropSelectBasicNewUi basicDropSelect, InputFieldOutline firstInputField, InputFieldOutline secondInputField, MultiAttachment attachment, RecyclerView itemList, ScannerSwitch scannerSwitch, AppCompatTextView labelText1, AppCompatTextView labelText2, AppCompatTextView labelText3, AppCompatTextView labelText4, AppCompatTextView labelText5, AppCompatTextView labelText6, AppCompatTextView labelText7, AppBarBasic appBar, Group contentGroup) {
        // The last argument reserves 18 observable-field slots that the subclass can register
        // LiveData or observables in.
        super(_bindingComponent, _root, 18);
        this.titleText = titleText;
        // Looked up directly in the root view instead of being passed in. findViewById returns
        // null when the layout has no view with that id.
        this.progressBar = _root.findViewById(com.velsalia.mobile.alpha.deliveryorder.R.id.progress_bar);
        this.saveButton = saveButton;
        this.doubleDropSelect = doubleDropSelect;
        this.basicDropSelect = basicDropSelect;
        this.firstInputField = firstInputField;
        this.secondInputField = secondInputField;
        this.attachment = attachment;
        this.itemList = itemList;
        this.scannerSwitch = scannerSwitch;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
        this.labelText7 = labelText7;
        this.appBar = appBar;
        this.contentGroup = contentGroup;
    }

    public static ActivityDeliveryOrderInputBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        // Creates or reuses the binding for a view inflated from this layout. The cast fails if
        // the view came from a different layout.
        return (ActivityDeliveryOrderInputBinding) ViewDataBinding.bind(null, view, 2131558471);
    }

    public final AppBarBasic appBar;
    public final DropSelectBasicNewUi basicDropSelect;
    public final Group contentGroup;
    public final DropSelectDoubleNewUi doubleDropSelect;
    public final InputFieldOutline firstInputField;

    public final RecyclerView itemList;
    public final AppCompatTextView labelText1;
    public final AppCompatTextView labelText2;
    public final AppCompatTextView labelText3;
    public final AppCompatTextView labelText4;
    public final AppCompatTextView labelText5;
    public final AppCompatTextView labelText6;
    public final AppCompatTextView labelText7;
    public final InputFieldOutline secondInputField;
    public final ScannerSwitch scannerSwitch;
    public final MultiSaveButton saveButton;

    public final AppCompatTextView titleText;
    /** The loading indicator the screen shows in place of the form (looked up beside the bound views). */
    public final android.widget.ProgressBar progressBar;

    protected DeliveryOrderViewModel mViewModel;

    public DeliveryOrderViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implemented by the generated subclass, which is expected to store the model and schedule a
     * rebind.
     */
    public abstract void setViewModel(DeliveryOrderViewModel viewModel);

    /** The attachment view, under the name the input's observers use. */
    public MultiAttachment getMultiAttachmentDeliveryInput() {
        return attachment;
    }
}
