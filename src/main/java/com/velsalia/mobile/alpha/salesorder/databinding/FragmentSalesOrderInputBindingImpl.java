/*
 * Connects the sales order input form to SalesOrderInputViewModel through seventeen LiveData
 * fields and a bit mask of pending changes. A change in one field sets its bit through
 * onFieldChange. The next executeBindings takes and clears the mask under the lock, then
 * re-registers and redraws only the fields whose bit is set, or all of them after a new view model
 * or a full invalidate. User edits flow the other way: three text listeners and the taxable
 * checkbox listener write into the current view model's LiveData.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.internal.Runnable2Step;

import com.bumptech.glide.f_2;
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.DropSelectDoubleNewUi;
import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.component.InputFieldDiscountPricePercent;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.component.multi_save_button.MultiSaveButton;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.project.model.ProjectModel;
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel;
import com.facebook.shimmer.ShimmerFrameLayout;

import dropselect.DropSelectBindingAdapters;
import inputfield.InputFieldBindingAdapters;
import salesorder.input.SalesOrderInputViewModel;

/**
 * Binds fragment_sales_order_input: slot 0 is the root, slots 1 to 42 the tagged views in the base
 * binding's constructor order. The view model's form fields are shown in their views; the number,
 * PO number, description and taxable box are written back (two-way). The screen sets the
 * listeners, the adapter and the rest of the views itself.
 */
public class FragmentSalesOrderInputBindingImpl extends FragmentSalesOrderInputBinding {
    // Local field ids 0 to 16 (see fields()); 0x20000 a new view model, 0x40000 a full rebind.
    private static final int FIELD_COUNT = 17;
    /**
     * The two flags are bit 17 and bit 18, just above the field bits 0 to 16. FIELD_COUNT can grow
     * only if these move too, since a field id of 17 would collide with FLAG_VIEW_MODEL.
     */
    private static final long FLAG_VIEW_MODEL = 0x20000L;
    private static final long FLAG_ALL = 0x40000L;

    /**
     * All bits are set at first, and the constructor's invalidateAll narrows this to FLAG_ALL.
     * Every read and write takes the lock on this, because field changes and the binding pass both
     * touch it.
     */
    private long mDirtyFlags = -1L;

    /** Typed order number into orderNumberLiveData. */
    private final Runnable2Step numberAttrChanged = () -> {
        // The view model is read when the user types, not when the listener is attached, so a
        // later setViewModel needs no new listener; with no view model the edit is dropped.
        SalesOrderInputViewModel vm = mViewModel;
        if (vm != null) vm.getOrderNumberLiveData().setValue(InputFieldBindingAdapters.getText(inputFieldFirst));
    };

    /** Typed PO number into poNumberLiveData. */
    private final Runnable2Step poNumberAttrChanged = () -> {
        SalesOrderInputViewModel vm = mViewModel;
        if (vm != null) vm.getPoNumberLiveData().setValue(InputFieldBindingAdapters.getText(inputFieldSecond));
    };

    /** Typed description into descriptionLiveData. */
    private final Runnable2Step descriptionAttrChanged = () -> {
        SalesOrderInputViewModel vm = mViewModel;
        if (vm != null) vm.getDescriptionLiveData().setValue(f_2.F(inputOutlineSecond));
    };

    /**
     * mapBindings fills 43 slots: index 0 is the root ConstraintLayout and 1 to 42 are the tagged
     * views.
     */
    public FragmentSalesOrderInputBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 43, null, null));
    }

    private FragmentSalesOrderInputBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[1], (AppCompatImageButton) bindings[2],
                (AppCompatImageButton) bindings[3], (AppCompatButton) bindings[4], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6], (MultiSaveButton) bindings[7], (AppCompatImageButton) bindings[8],
                (AppCompatCheckBox) bindings[9], (DropSelectDoubleNewUi) bindings[10], (DropSelectDoubleNewUi) bindings[11],
                (InputFieldBasicNewUi) bindings[12], (DropSelectBasicNewUi) bindings[13], (DropSelectBasicNewUi) bindings[14],
                (DropSelectBasicNewUi) bindings[15], (DropSelectBasicNewUi) bindings[16], (InputFieldBasicNewUi) bindings[17],
                (DropSelectBasicNewUi) bindings[18], (InputFieldDiscountPricePercent) bindings[19],
                (InputFieldOutline) bindings[20], (InputFieldOutline) bindings[21], (DropSelectBasicNewUi) bindings[22],
                (MultiAttachment) bindings[23], (RecyclerView) bindings[24], (ShimmerListTwoLine) bindings[25],
                (ShimmerFrameLayout) bindings[26], (ShimmerFrameLayout) bindings[27], (ShimmerFrameLayout) bindings[28],
                (ShimmerFrameLayout) bindings[29], (SwitchCompat) bindings[30], (AppCompatTextView) bindings[31],
                (AppCompatTextView) bindings[32], (AppCompatTextView) bindings[33], (AppCompatTextView) bindings[34],
                (AppCompatTextView) bindings[35], (AppCompatTextView) bindings[36], (AppCompatTextView) bindings[37],
                (AppBarBasic) bindings[38], (Group) bindings[39], (Group) bindings[40], (Group) bindings[41],
                (Group) bindings[42]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root and the 42 mapped views drop the tags mapBindings matched on; the root then
        // gets the binding's own tag through setRootTag.
        for (int i = 1; i < 43; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, which is also the pass that
        // attaches the edit listeners.
        invalidateAll();
    }

    /** The observed fields, by local field id. */
    private static LiveData<?>[] fields(SalesOrderInputViewModel vm) {
        // Each index is a local field id and must agree with the case numbers in apply. For
        // example, the customer name is index 5, so its change sets bit 0x20 and case 5 fills
        // selectCustomer.
        return new LiveData<?>[] {
            vm.getOrderNumberLiveData(), vm.getPoNumberLiveData(), vm.getDescriptionLiveData(),
            vm.getTaxableLiveData(), vm.isAutoNumber(), vm.getCustomerNameLiveData(), vm.getSalesmanLiveData(),
            vm.getPaymentTermDisplayLiveData(), vm.getProjectLiveData(), vm.getBranchLiveData(),
            vm.getWarehouseLiveData(), vm.getTransDateDisplayLiveData(), vm.getShipDateDisplayLiveData(),
            vm.getGrandTotalTextLiveData(), vm.getTitleLiveData(), vm.getToAddressLiveData(), vm.getCanSaveLiveData()
        };
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The mask is taken and zeroed in one locked step, so a change that arrives while views
        // are being set keeps its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SalesOrderInputViewModel viewModel = mViewModel;
        // With no view model every field counts as null: its observer is released and its view is
        // shown empty.
        LiveData<?>[] fields = viewModel != null ? fields(viewModel) : null;
        for (int id = 0; id < FIELD_COUNT; id++) {
            // A field is redrawn when its own bit, the new-view-model bit or the full-rebind bit
            // is set. A mask of 0x8 redraws only the taxable box (id 3), while 0x20000 redraws all
            // seventeen.
            if ((dirtyFlags & ((1L << id) | FLAG_VIEW_MODEL | FLAG_ALL)) == 0) continue;
            LiveData<?> field = fields != null ? fields[id] : null;
            // Registering the current LiveData under this id is what routes its later changes into
            // onFieldChange; passing null releases the earlier one.
            updateLiveDataRegistration(id, field);
            apply(id, field != null ? field.getValue() : null);
        }
        // The listeners are attached only on a FLAG_ALL pass, not when just the view model
        // changes.
        if ((dirtyFlags & FLAG_ALL) != 0) {
            InputFieldBindingAdapters.setTextAttrChanged(inputFieldFirst, numberAttrChanged);
            InputFieldBindingAdapters.setTextAttrChanged(inputFieldSecond, poNumberAttrChanged);
            f_2.h0(inputOutlineSecond, descriptionAttrChanged);
            // Checking the box writes into taxableLiveData, and that change returns as field 3.
            // Case 3 in apply then finds the box already in that state.
            checkBoxTaxable.setOnCheckedChangeListener((CompoundButton button, boolean checked) -> {
                SalesOrderInputViewModel vm = mViewModel;
                if (vm != null) vm.getTaxableLiveData().setValue(checked);
            });
        }
    }

    /** Shows one field's value in its view; a missing value shows an empty text. */
    private void apply(int id, Object value) {
        // The case number is the local field id from fields(); id 15, the to-address, takes the
        // default branch into inputOutlineFirst.
        switch (id) {
            case 0:
                InputFieldBindingAdapters.setText(inputFieldFirst, (String) value);
                break;
            case 1:
                InputFieldBindingAdapters.setText(inputFieldSecond, (String) value);
                break;
            case 2:
                f_2.k0(inputOutlineSecond, (String) value);
                break;
            case 3:
                // safeUnbox turns a null Boolean into false, so an unset value leaves the box
                // unchecked.
                boolean taxable = ViewDataBinding.safeUnbox((Boolean) value);
                if (checkBoxTaxable.isChecked() != taxable) checkBoxTaxable.setChecked(taxable);
                break;
            case 4:
                switchTaxable.setChecked(ViewDataBinding.safeUnbox((Boolean) value));
                break;
            case 5:
                DropSelectBindingAdapters.setDropSelectText(selectCustomer, (String) value);
                break;
            case 6:
                // Model objects are shown by their name, and a null model passes null text, as a
                // missing string does.
                DropSelectBindingAdapters.setDropSelectText(selectSalesman, value != null ? ((SalesmanModel) value).getName() : null);
                break;
            case 7:
                DropSelectBindingAdapters.setDropSelectText(selectPaymentTerm, (String) value);
                break;
            case 8:
                DropSelectBindingAdapters.setDropSelectText(selectProject, value != null ? ((ProjectModel) value).getName() : null);
                break;
            case 9:
                DropSelectBindingAdapters.setDropSelectText(selectBranch, value != null ? ((BranchSelectionModel) value).getName() : null);
                break;
            case 10:
                DropSelectBindingAdapters.setDropSelectText(selectWarehouse, value != null ? ((ProductWarehouseListModel) value).name : null);
                break;
            case 11:
                selectDoubleSecond.setTextLeft((String) value);
                break;
            case 12:
                selectDoubleSecond.setTextRight((String) value);
                break;
            case 13:
                textSummary.setText((String) value);
                break;
            case 14:
                appBar.setTitle((String) value);
                break;
            case 16:
                // The save needs a line and no calculation running (canSaveLiveData).
                saveButton.setButtonView(ViewDataBinding.safeUnbox((Boolean) value));
                break;
            default:
                f_2.k0(inputOutlineFirst, (String) value);
                break;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, even a single field's.
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The mask is replaced rather than ORed, because FLAG_ALL alone already redraws every
            // field and reattaches the listeners.
            mDirtyFlags = FLAG_ALL;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (field id 0, as LiveData observers report) for one of the
        // seventeen local ids are taken. Anything else returns false and schedules nothing.
        if (fieldId != 0 || localFieldId >= FIELD_COUNT) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        // Returning true lets ViewDataBinding schedule the rebind for the bit just set.
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The match is by the object's type alone, whatever variableId is; a null or any other
        // object returns false.
        if (variable instanceof SalesOrderInputViewModel) {
            setViewModel((SalesOrderInputViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(SalesOrderInputViewModel viewModel) {
        // The next pass redraws every field from this view model and moves each observer to its
        // LiveData.
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= FLAG_VIEW_MODEL;
        }
        requestRebind();
    }
}
