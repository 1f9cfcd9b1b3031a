/*
 * Concrete binding that applies four LiveData values of PriceAdjustmentViewModel to the price
 * editor. It writes one shared hint to all three inputs, the enabled state of quantityInput, and
 * the visibility of quantityInput and of the root layout. setViewModel sets bit 16, onFieldChange
 * sets the bit of the slot that changed, and invalidateAll sets 32. executeBindings then takes a
 * snapshot of dirtyFlags, clears it, and reads again only the values whose own bit, or bit 16 or
 * 32, is set.
 */
package com.velsalia.mobile.alpha.tordania.databinding;

import app.sellingprice.adjustment.PriceAdjustmentViewModel;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.InputFieldPrice;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import kotlin.jvm.internal.Intrinsics;

import binding.TextBindingAdapter;

public class PriceEditLayoutBindingImpl extends PriceEditLayoutBinding {
    // Bits 1..8: observed fields, 16: view model changed, 32: full rebind requested.
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public PriceEditLayoutBindingImpl(View root) {
        // Four slots are mapped: slot 0 is the root layout, slot 1 quantityInput, slot 2
        // discountInput and slot 3 oldPriceInput, following the argument order of the super call.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
    }

    private PriceEditLayoutBindingImpl(View root, Object[] bindings) {
        super(null, root, ((InputFieldPrice) bindings[3]), ((InputFieldPrice) bindings[2]), ((InputFieldPrice) bindings[1]));
        this.dirtyFlags = -1;
        this.oldPriceInput.setTag(null);
        this.discountInput.setTag(null);
        this.quantityInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // This replaces the -1 set above with 32, so the first pass takes every branch.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String priceHint;
        long flags;
        // Starts as null because the outer else below does not reset it, so it stays null whenever
        // bits 8, 16 and 32 are all clear.
        Boolean editable = null;
        Boolean visibilityDiscount;
        Boolean visibility;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PriceAdjustmentViewModel viewModel = this.viewModel;
        // 63 covers all six bits, and each inner mask is one slot bit plus 16 and 32. For example,
        // 49 = 32 + 16 + 1 selects priceHint.
        if((63 & flags) != 0) {
            if((flags & 49) != 0) {
                MutableLiveData priceHint2 = viewModel != null ?
                        viewModel.priceHint : null;
                updateLiveDataRegistration(0, priceHint2);
                if(priceHint2 != null) {
                    priceHint = (String)priceHint2.getValue();
                }
                else {
                    priceHint = null;
                }
            }
            else {
                priceHint = null;
            }
            // Slot 1 holds unitPriceEnabled, which is read here for the visibility of the root
            // layout.
            if((flags & 50) != 0) {
                LiveData visibilityDiscount2 = viewModel != null ?
                        viewModel.unitPriceEnabled : null;
                updateLiveDataRegistration(1, visibilityDiscount2);
                if(visibilityDiscount2 != null) {
                    visibilityDiscount = (Boolean)visibilityDiscount2.getValue();
                }
                else {
                    visibilityDiscount = null;
                }
            }
            else {
                visibilityDiscount = null;
            }
            if((flags & 52) != 0) {
                LiveData visibility2 = viewModel != null ?
                        viewModel.discountVisible : null;
                updateLiveDataRegistration(2, visibility2);
                if(visibility2 != null) {
                    visibility = (Boolean)visibility2.getValue();
                }
                else {
                    visibility = null;
                }
            }
            else {
                visibility = null;
            }
            // Slot 3 holds unitDiscountEnabled. Its change is handled inline in onFieldChange case
            // 3, not by a named method.
            if((flags & 56) != 0) {
                MutableLiveData editable2 = viewModel != null ?
                        viewModel.unitDiscountEnabled : null;
                updateLiveDataRegistration(3, editable2);
                if(editable2 != null) {
                    editable = (Boolean)editable2.getValue();
                }
            }
        }
        else {
            priceHint = null;
            visibilityDiscount = null;
            visibility = null;
        }
        if((flags & 49) != 0) {
            // The same hint string, which may be null, goes to the currencyInput of all three
            // fields.
            this.oldPriceInput.getBinding().currencyInput.setHint(priceHint);
            this.discountInput.getBinding().currencyInput.setHint(priceHint);
            this.quantityInput.getBinding().currencyInput.setHint(priceHint);
        }
        if((flags & 56) != 0) {
            InputFieldPrice quantityInput = this.quantityInput;
            Intrinsics.checkNotNullParameter(quantityInput, "<this>");
            // A null unitDiscountEnabled leaves the enabled state of quantityInput untouched.
            if(editable != null) {
                quantityInput.setEnabledFieldPriceView(editable);
            }
        }
        if((flags & 52) != 0) {
            // quantityInput follows discountVisible, while rootLayout below follows unitPriceEnabled.
            ViewExtensionKt.viewVisible(this.quantityInput, visibility, false);
        }
        if((flags & 50) != 0) {
            ViewExtensionKt.viewVisible(this.rootLayout, visibilityDiscount, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            boolean hasPendingBindings;
            // Stays true while any bit is waiting for the next executeBindings.
            hasPendingBindings = (this.dirtyFlags==0 ? false : true);
            return hasPendingBindings;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This overwrites the flags rather than ORing them; 32 alone is enough because every
            // branch mask includes it.
            this.dirtyFlags = 32;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to the bit 1 << slot. Only fieldId 0, the whole-value change, marks the
        // binding dirty; any other fieldId returns false.
        switch(localFieldId) {
            case 0: {
                MutableLiveData changed = (MutableLiveData) object;
                return this.onPriceHintChanged(fieldId);
            }
            case 1: {
                LiveData changed = (LiveData) object;
                return this.onPriceLabelChanged(fieldId);
            }
            case 2: {
                LiveData changed = (LiveData) object;
                return this.onDiscountVisibleChanged(fieldId);
            }
            case 3: {
                MutableLiveData changed = (MutableLiveData) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 8;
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
        // 269 is the only accepted variable id; any other id returns false without touching the
        // flags.
        if(269 == variableId) {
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
            // Bit 16 makes the next pass re-register all four slots against the new view model.
            this.dirtyFlags |= 16;
        }
        this.notifyPropertyChanged(269);
        this.requestRebind();
    }

    /**
     * Handler for slot 0, priceHint, which sets bit 1.
     */
    public final boolean onPriceHintChanged(int fieldId) {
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
    public final boolean onDiscountVisibleChanged(int fieldId) {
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
    public final boolean onPriceLabelChanged(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }
}
