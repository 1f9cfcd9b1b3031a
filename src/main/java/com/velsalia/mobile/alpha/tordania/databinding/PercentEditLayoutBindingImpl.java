/*
 * Concrete binding that keeps the percent discount editor in step with six LiveData values of
 * PriceAdjustmentViewModel. setViewModel sets bit 64, each LiveData change sets its own bit
 * through onFieldChange, and invalidateAll sets 128. requestRebind later runs executeBindings,
 * which takes a snapshot of dirtyFlags and clears it. It then re-registers and reads only the
 * LiveData whose own bit, or bit 64 or 128, is set, and pushes the values into discountInput,
 * discountOutput and rootLayout. The two input listeners are attached only on a full-rebind pass.
 */
package com.velsalia.mobile.alpha.tordania.databinding;

import app.quotation.input.BindingLiveDataSync;

import app.sellingprice.adjustment.PriceAdjustmentViewModel;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.c_2;
import com.velsalia.mobile.component.InputFieldDiscountPricePercent;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import app.binding.listener.MultiBindingListener;

import kotlin.jvm.internal.Intrinsics;

import binding.TextBindingAdapter;

public class PercentEditLayoutBindingImpl extends PercentEditLayoutBinding {
    /**
     * Both listener objects are created together with the binding and are attached to the two
     * input views only when bit 128 is set.
     */
    public final BindingLiveDataSync discountInputWatcher = new BindingLiveDataSync(this, 16);
    public final MultiBindingListener discountOutputWatcher = new MultiBindingListener(this, 9);
    // Bits 1..32: observed fields, 64: view model changed, 128: full rebind requested.
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public PercentEditLayoutBindingImpl(View root) {
        // Three slots are mapped: slot 0 is the root layout, slot 1 is stored as discountOutput
        // and slot 2 as discountInput, following the order of the super call.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private PercentEditLayoutBindingImpl(View root, Object[] bindings) {
        super(null, root, ((InputFieldDiscountPricePercent) bindings[2]), ((InputFieldDiscountPricePercent) bindings[1]));
        this.discountInput.setTag(null);
        this.discountOutput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // invalidateAll replaces the initial -1 with 128, so the first executeBindings takes every
        // branch and attaches the listeners.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        boolean visibilityDiscountPrice;
        long flags;
        String discountText;
        Boolean editable;
        String priceText;
        Boolean editableDiscountPrice;
        Boolean visibilityDiscount;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PriceAdjustmentViewModel viewModel = this.viewModel;
        // 255 covers all eight bits. Each inner mask is one slot bit plus 64 and 128. For example,
        // 193 is 128 + 64 + 1, so discountText is read again after its own change, after a new
        // view model, or on a full rebind.
        if((255 & flags) != 0) {
            if((flags & 193) != 0) {
                MutableLiveData discountText2 = viewModel != null ?
                        viewModel.discountText : null;
                // Registering under slot 0 routes a later change of this LiveData to onFieldChange
                // as case 0.
                updateLiveDataRegistration(0, discountText2);
                if(discountText2 != null) {
                    priceText = (String)discountText2.getValue();
                }
                else {
                    priceText = null;
                }
            }
            else {
                priceText = null;
            }
            // unitPriceEnabled is registered here as slot 1 and again below as slot 3. Slot 1
            // drives setOnlyPercent on both inputs, and slot 3 drives the visibility of the root
            // layout.
            if((flags & 194) != 0) {
                MutableLiveData editable2 = viewModel != null ?
                        viewModel.unitPriceEnabled : null;
                updateLiveDataRegistration(1, editable2);
                if(editable2 != null) {
                    editable = (Boolean)editable2.getValue();
                }
                else {
                    editable = null;
                }
            }
            else {
                editable = null;
            }
            if((flags & 196) != 0) {
                LiveData editableDiscountPrice2 = viewModel != null ?
                        viewModel.discountVisible : null;
                updateLiveDataRegistration(2, editableDiscountPrice2);
                if(editableDiscountPrice2 != null) {
                    editableDiscountPrice = (Boolean)editableDiscountPrice2.getValue();
                }
                else {
                    editableDiscountPrice = null;
                }
            }
            else {
                editableDiscountPrice = null;
            }
            if((flags & 200) != 0) {
                LiveData visibilityDiscountPrice2 = viewModel != null ?
                        viewModel.unitPriceEnabled : null;
                updateLiveDataRegistration(3, visibilityDiscountPrice2);
                Boolean visibilityDiscountPrice3 = visibilityDiscountPrice2 != null ?
                        (Boolean)visibilityDiscountPrice2.getValue() : null;
                // safeUnbox turns null into false. So the root layout gets true when
                // unitPriceEnabled is null or false, and gets false when it is true.
                visibilityDiscountPrice = !ViewDataBinding.safeUnbox(visibilityDiscountPrice3);
            }
            else {
                visibilityDiscountPrice = false;
            }
            if((flags & 208) != 0) {
                MutableLiveData discountInputText = viewModel != null ?
                        viewModel.discountInputText : null;
                updateLiveDataRegistration(4, discountInputText);
                if(discountInputText != null) {
                    discountText = (String)discountInputText.getValue();
                }
                else {
                    discountText = null;
                }
            }
            else {
                discountText = null;
            }
            if((flags & 224) != 0) {
                MutableLiveData unitDiscountEnabled = viewModel != null ?
                        viewModel.unitDiscountEnabled : null;
                updateLiveDataRegistration(5, unitDiscountEnabled);
                if(unitDiscountEnabled != null) {
                    visibilityDiscount = (Boolean)unitDiscountEnabled.getValue();
                }
                else {
                    visibilityDiscount = null;
                }
            }
            else {
                visibilityDiscount = null;
            }
        }
        else {
            // When none of the eight bits is set, none of the blocks below runs, so these defaults
            // never reach the views.
            visibilityDiscount = null;
            priceText = null;
            editable = null;
            discountText = null;
            visibilityDiscountPrice = false;
            editableDiscountPrice = null;
        }
        // discountInputText goes to discountInput here, while discountText goes to discountOutput
        // further down.
        if((flags & 208) != 0) {
            c_2.f0(this.discountInput, discountText);
        }
        if((flags & 128) != 0) {
            // The listeners are attached only on the full-rebind pass. This happens once per
            // invalidateAll, not on every value change.
            c_2.Z(this.discountInput, this.discountInputWatcher::onChange);
            c_2.Z(this.discountOutput, this.discountOutputWatcher);
        }
        if((flags & 194) != 0) {
            InputFieldDiscountPricePercent discountInput = this.discountInput;
            Intrinsics.checkNotNullParameter(discountInput, "<this>");
            // setOnlyPercent is called only for a non-null value, so a null unitPriceEnabled
            // leaves both inputs as they were.
            if(editable != null) {
                discountInput.setOnlyPercent(editable);
            }
            InputFieldDiscountPricePercent discountOutput = this.discountOutput;
            Intrinsics.checkNotNullParameter(discountOutput, "<this>");
            if(editable != null) {
                discountOutput.setOnlyPercent(editable);
            }
        }
        if((flags & 224) != 0) {
            // unitDiscountEnabled is handed to TextBindingAdapter as read, including when it is
            // null.
            TextBindingAdapter.setDiscountInputEnabled(this.discountOutput, visibilityDiscount);
        }
        if((flags & 193) != 0) {
            c_2.f0(this.discountOutput, priceText);
        }
        if((flags & 196) != 0) {
            // The visibility of discountOutput follows discountVisible, with false passed as the
            // third argument.
            ViewExtensionKt.viewVisible(this.discountOutput, editableDiscountPrice, false);
        }
        if((flags & 200) != 0) {
            // rootLayout receives the negation of l0 applied to the unitPriceEnabled value.
            ViewExtensionKt.viewVisible(this.rootLayout, visibilityDiscountPrice, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            boolean hasPendingBindings;
            // Any nonzero bit counts as pending, including a field change that has not been bound
            // yet.
            hasPendingBindings = (this.dirtyFlags==0 ? false : true);
            return hasPendingBindings;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR: any bits set before this call are replaced by the
            // single full-rebind bit, which every mask in executeBindings includes.
            this.dirtyFlags = 128;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each case maps it to
        // the dirty bit 1 << slot. Only fieldId 0, the whole-value change, marks the binding
        // dirty; any other fieldId returns false.
        switch(localFieldId) {
            case 0: {
                MutableLiveData changed = (MutableLiveData) object;
                return this.onDiscountTextChanged(fieldId);
            }
            case 1: {
                MutableLiveData changed = (MutableLiveData) object;
                return this.onUnitPriceEnabledChanged(fieldId);
            }
            case 2: {
                LiveData changed = (LiveData) object;
                return this.onDiscountBadgeChanged(fieldId);
            }
            case 3: {
                LiveData changed = (LiveData) object;
                return this.onPriceLabelChanged(fieldId);
            }
            case 4: {
                MutableLiveData changed = (MutableLiveData) object;
                return this.onDiscountInputTextChanged(fieldId);
            }
            case 5: {
                MutableLiveData changed = (MutableLiveData) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 32;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        boolean isChanged;
        // 263 is the only variable id accepted here; any other id returns false and leaves the
        // flags untouched.
        if(263 == variableId) {
            this.setViewModel(((PriceAdjustmentViewModel)variableValue));
            isChanged = true;
        }
        else {
            isChanged = false;
        }
        return isChanged;
    }

    @Override
    public final void setViewModel(PriceAdjustmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 64 makes the next pass read all six LiveData again and re-register them against
            // the new view model.
            this.dirtyFlags |= 64;
        }
        this.notifyPropertyChanged(263);
        this.requestRebind();
    }

    /**
     * Handler for slot 4, discountInputText, which sets bit 16.
     */
    public final boolean onDiscountInputTextChanged(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 0, discountText, which sets bit 1.
     */
    public final boolean onDiscountTextChanged(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 2, discountVisible, which sets bit 4.
     */
    public final boolean onDiscountBadgeChanged(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 1, unitPriceEnabled, which sets bit 2.
     */
    public final boolean onUnitPriceEnabledChanged(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 3, the second registration of unitPriceEnabled, which sets bit 8.
     */
    public final boolean onPriceLabelChanged(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }
}
