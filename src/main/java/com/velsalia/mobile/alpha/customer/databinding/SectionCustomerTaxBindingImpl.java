/*
 * Binds the customer tax section layout to a CustomerInputViewModel. Seven LiveData values from
 * the view model fill the three inputs, show or hide the tax group, the info icon and two text
 * views, and swap the title's start drawable. Each observed LiveData, the view model variable and
 * a full invalidation own one bit of dirtyFlags. Change callbacks only set bits under the object
 * lock, and executeBindings takes and clears those bits, then refreshes just the views whose mask
 * overlaps them. Title clicks reach onClick through titleClickListener and flip taxExpandedToggle,
 * and the three text listeners are attached only on a full-invalidation pass.
 */
package com.velsalia.mobile.alpha.customer.databinding;

import callback.ClickTarget;

import inputbinding.InputBindingAdapters;

import app.customer.input.CustomerInputViewModel;

import app.binding.inverse.BindingInverseListener;
import app.binding.inverse.BindingValueSyncer2;
import app.binding.inverse.BindingValueSyncer;

import app.ui.dispatch.DispatchClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.customer.R;
import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import androidx.appcompat.content.res.AppCompatResources;

public class SectionCustomerTaxBindingImpl extends SectionCustomerTaxBinding implements ClickTarget {

    /**
     * Puts the divider in slot 9, the last of the 10 slots mapBindings fills; the constructor only
     * type-checks that slot, so the divider gets no field.
     */
    public static final SparseIntArray CUSTOMER_TAX_VIEW_IDS;
    /**
     * The three text listeners get distinct ids (5, 4 and 6) in the constructor and reach the
     * inputs only when executeBindings sees bit 256.
     */
    public final BindingValueSyncer2 codeInputListener;
    public final BindingValueSyncer taxIdInputListener;
    /**
     * Bits: 1 npwpNameLive, 2 getShipReadyLoading, 4 getNpwpLabel, 8 code, 16 getShipReady, 32
     * isTaxGroupVisible, 64 getBalanceReady, 128 view model replaced, 256 full invalidation. Bits
     * 1 to 64 match local field ids 0 to 6 in updateLiveDataRegistration and onFieldChange.
     */
    public long dirtyFlags;
    public final BindingInverseListener nameInputListener;
    public final DispatchClickListener titleClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        CUSTOMER_TAX_VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.divider3, 9);
    }

    public SectionCustomerTaxBindingImpl(View view) {
        this(null, view, mapBindings(view));
    }

    private static Object[] mapBindings(View view) {
        return ViewDataBinding.mapBindings(null, view, 10, null, CUSTOMER_TAX_VIEW_IDS);
    }

    /**
     * Only fieldId 0, the whole-value change a LiveData observer reports, counts; any other id
     * returns false and schedules nothing. A true return leaves bit 2 set for the next
     * executeBindings.
     */
    public final boolean onChangeIsTaxValid(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        // The lock pairs with the read-and-clear in executeBindings, and the OR keeps bits already
        // set by other callbacks.
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeIsTaxGroupVisible(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeIsTaxSelected(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 1 for local field 0; on its own it matches only mask 385, so only the name input is
     * refreshed.
     */
    public final boolean onChangeCustomerName(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeCode(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeTaxId(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step, so a change arriving after this sets a
        // fresh bit and triggers another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CustomerInputViewModel openBalanceFormViewModel = this.viewModel;
        String customerName;
        Boolean taxValid;
        String code;
        Boolean taxSelected;
        Boolean taxGroupVisible;
        Boolean infoVisible;
        String taxId;
        Drawable drawable;
        // 511 is the union of bits 1 to 256, so this block runs for any pending change. Each inner
        // mask is one field bit plus 128 and 256, e.g. 385 = 256 + 128 + 1: a new view model or a
        // full invalidation re-reads every LiveData, while a lone name change (flags 1) matches
        // only 385.
        if ((511 & dirtyFlags) != 0) {
            if ((dirtyFlags & 385) != 0) {
                MutableLiveData customerNameData = openBalanceFormViewModel != null ? openBalanceFormViewModel.npwpNameLive : null;
                // Moves the observer for local field 0 onto the current model's LiveData; with no
                // view model it passes null and customerName becomes null.
                updateLiveDataRegistration(0, customerNameData);
                customerName = customerNameData != null ? (String) customerNameData.getValue() : null;
            } else {
                customerName = null;
            }
            if ((dirtyFlags & 386) != 0) {
                CombinedLiveData.fromTwo taxValidData = openBalanceFormViewModel != null ? openBalanceFormViewModel.getShipReadyLoading() : null;
                updateLiveDataRegistration(1, taxValidData);
                taxValid = taxValidData != null ? (Boolean) taxValidData.getValue() : null;
            } else {
                taxValid = null;
            }
            if ((dirtyFlags & 388) != 0) {
                MutableLiveData taxIdData = openBalanceFormViewModel != null ? openBalanceFormViewModel.getNpwpLabel() : null;
                updateLiveDataRegistration(2, taxIdData);
                taxId = taxIdData != null ? (String) taxIdData.getValue() : null;
            } else {
                taxId = null;
            }
            if ((dirtyFlags & 392) != 0) {
                MutableLiveData codeData = openBalanceFormViewModel != null ? openBalanceFormViewModel.code : null;
                updateLiveDataRegistration(3, codeData);
                code = codeData != null ? (String) codeData.getValue() : null;
            } else {
                code = null;
            }
            if ((dirtyFlags & 400) != 0) {
                CombinedLiveData.fromTwo taxSelectedData = openBalanceFormViewModel != null ? openBalanceFormViewModel.getShipReady() : null;
                updateLiveDataRegistration(4, taxSelectedData);
                taxSelected = taxSelectedData != null ? (Boolean) taxSelectedData.getValue() : null;
            } else {
                taxSelected = null;
            }
            long taxGroupFlags = dirtyFlags & 416;
            if (taxGroupFlags != 0) {
                MutableLiveData taxGroupVisibleData = openBalanceFormViewModel != null ? openBalanceFormViewModel.isTaxGroupVisible : null;
                updateLiveDataRegistration(5, taxGroupVisibleData);
                taxGroupVisible = taxGroupVisibleData != null ? (Boolean) taxGroupVisibleData.getValue() : null;
                // safeUnbox turns null into false, so a missing model or unset value picks the
                // second drawable and bit 512.
                boolean isTaxGroupVisible = ViewDataBinding.safeUnbox(taxGroupVisible);
                if (taxGroupFlags != 0) {
                    dirtyFlags |= isTaxGroupVisible ? 1024L : 512L;
                }
                // The drawable is resolved through the title's context on every pass that matches
                // mask 416.
                drawable = isTaxGroupVisible ? AppCompatResources.getDrawable(this.title.getContext(), 2131231325) : AppCompatResources.getDrawable(this.title.getContext(), 2131231317);
            } else {
                taxGroupVisible = null;
                drawable = null;
            }
            if ((dirtyFlags & 448) != 0) {
                CombinedLiveData.fromTwo infoVisibleData = openBalanceFormViewModel != null ? openBalanceFormViewModel.getBalanceReady() : null;
                updateLiveDataRegistration(6, infoVisibleData);
                infoVisible = infoVisibleData != null ? (Boolean) infoVisibleData.getValue() : null;
            } else {
                infoVisible = null;
            }
        } else {
            taxId = null;
            customerName = null;
            taxValid = null;
            drawable = null;
            taxGroupVisible = null;
            infoVisible = null;
            code = null;
            taxSelected = null;
        }
        // Drawable and tax group visibility share mask 416 (256 + 128 + 32), so they always change
        // together.
        if ((416 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.title, drawable);
            ViewExtensionKt.viewVisible(this.taxGroup, taxGroupVisible, false);
        }
        // Only bit 256 attaches the click and text listeners, so replacing the view model (bit
        // 128) keeps the listeners already in place.
        if ((256 & dirtyFlags) != 0) {
            this.title.setOnClickListener(this.titleClickListener);
            adapters.BindingAdapters.setTextChangedListener(this.nameInput, this.nameInputListener);
            adapters.BindingAdapters.setTextChangedListener(this.codeInput, this.codeInputListener);
            adapters.BindingAdapters.setTextChangedListener(this.taxIdInput, this.taxIdInputListener);
        }
        // A pass without this bit leaves the input's text untouched rather than writing the null
        // local.
        if ((dirtyFlags & 385) != 0) {
            adapters.BindingAdapters.setInputText(this.nameInput, customerName);
        }
        if ((dirtyFlags & 392) != 0) {
            adapters.BindingAdapters.setInputText(this.codeInput, code);
        }
        if ((dirtyFlags & 388) != 0) {
            adapters.BindingAdapters.setInputText(this.taxIdInput, taxId);
        }
        // infoIcon follows getShipReady, labelText getShipReadyLoading and valueText
        // getBalanceReady, each refreshed only when its own bit, 128 or 256 is set.
        if ((dirtyFlags & 400) != 0) {
            ViewExtensionKt.viewVisible(this.infoIcon, taxSelected, false);
        }
        if ((dirtyFlags & 386) != 0) {
            ViewExtensionKt.viewVisible(this.labelText, taxValid, false);
        }
        if ((dirtyFlags & 448) != 0) {
            ViewExtensionKt.viewVisible(this.valueText, infoVisible, false);
        }
    }

    /**
     * sourceId is not read; titleClickListener is the only dispatcher this class creates. With no
     * view model the click does nothing; otherwise the value RxExtensionKt.getBoolean reads is
     * negated and written back, so two clicks restore the start value.
     */
    @Override
    public final void onClick(int sourceId) {
        CustomerInputViewModel openBalanceFormViewModel = this.viewModel;
        if (openBalanceFormViewModel != null) {
            MutableLiveData taxExpandedToggle = openBalanceFormViewModel.taxExpandedToggle;
            taxExpandedToggle.setValue(Boolean.valueOf(!RxExtensionKt.getBoolean(taxExpandedToggle)));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Sets, not ORs, the flags to 256; earlier bits can be dropped because 256 already re-runs
        // every block.
        synchronized (this) {
            this.dirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, 0 to 6; slot 6 is handled
     * inline with bit 64, and any unknown slot returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // the casts check the type of the observed data
        if (localFieldId == 0) {
            MutableLiveData customerNameData = (MutableLiveData) object;
            return onChangeCustomerName(fieldId);
        }
        if (localFieldId == 1) {
            LiveData taxValidData = (LiveData) object;
            return onChangeIsTaxValid(fieldId);
        }
        if (localFieldId == 2) {
            MutableLiveData taxIdData = (MutableLiveData) object;
            return onChangeTaxId(fieldId);
        }
        if (localFieldId == 3) {
            MutableLiveData codeData = (MutableLiveData) object;
            return onChangeCode(fieldId);
        }
        if (localFieldId == 4) {
            LiveData taxSelectedData = (LiveData) object;
            return onChangeIsTaxSelected(fieldId);
        }
        if (localFieldId == 5) {
            LiveData taxGroupVisibleData = (LiveData) object;
            return onChangeIsTaxGroupVisible(fieldId);
        }
        if (localFieldId != 6) {
            return false;
        }
        LiveData infoVisibleData = (LiveData) object;
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 357, the same id setViewModel announces through notifyPropertyChanged,
        // is accepted; other ids return false.
        if (357 != variableId) {
            return false;
        }
        // A value of another type fails this cast with ClassCastException.
        setViewModel((CustomerInputViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(CustomerInputViewModel openBalanceFormViewModel) {
        // The model is stored before bit 128 is set, so the requested pass reads it; that bit
        // re-reads all seven LiveData, and re-registration moves observers off the old model's
        // data.
        this.viewModel = openBalanceFormViewModel;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(357);
        requestRebind();
    }

    private SectionCustomerTaxBindingImpl(Object obj, View view, Object[] objArr) {
        // Slot 0 is a ConstraintLayout, and eight more slots go to the superclass; the constructor
        // then builds the listeners, clears tags and ends with invalidateAll so the first pass
        // binds everything.
        super(obj, view, (AppCompatTextView) objArr[2], (InputFieldBasicNewUi) objArr[3], (InputFieldBasicNewUi) objArr[5], (InputFieldBasicNewUi) objArr[7], (AppCompatImageView) objArr[8], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[6], (Group) objArr[1]);
        this.codeInputListener = new BindingValueSyncer2(this, 5);
        this.nameInputListener = new BindingInverseListener(this, 4);
        this.taxIdInputListener = new BindingValueSyncer(this, 6);
        // All bits are set first, then invalidateAll() below narrows them to 256, which still covers every
        // mask in Y.
        this.dirtyFlags = -1L;
        // the divider has no field; the cast still checks its type
        View divider = (View) objArr[9];
        // Clears the tags the layout used to mark bound views, now that mapBindings has collected
        // them.
        this.title.setTag(null);
        this.nameInput.setTag(null);
        this.codeInput.setTag(null);
        this.taxIdInput.setTag(null);
        this.infoIcon.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.taxGroup.setTag(null);
        // Tags the root view with this binding so a later lookup on that view finds it.
        setRootTag(view);
        // Assigned before invalidateAll(), which sets the 256 bit under which Y attaches this listener to the
        // title.
        this.titleClickListener = new DispatchClickListener(1, 1, this);
        invalidateAll();
    }
}
