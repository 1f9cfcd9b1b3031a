/*
 * Implements the product adjustment edit binding. It observes LiveData fields of
 * PriceAdjustmentViewModel, records each change as a bit in dirtyFlags, and on the next pass
 * copies only the affected values into the fields, the dropdown, the note, the app bar title and
 * the buttons. It forwards the view model, the lifecycle owner, invalidation and pending checks to
 * the included price and percent layouts, and flushes them at the end of each pass. Reset and
 * submit clicks come back through onChanged, which builds an updated detail from the view model
 * and posts it as an event.
 */
package com.velsalia.mobile.alpha.tordania.databinding;

import app.ui.dispatch.DispatchClickListener;

import adapters.BindingAdapters;

import callback.IntCallback;


import dropselect.DropSelectBindingAdapters;

import app.sellingprice.adjustment.PriceAdjustmentViewModel;

import sales.priceadjustment.PriceAdjustmentDomain;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.tordania.R;
import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.InputFieldBasic;
import com.velsalia.mobile.component.InputFieldQuantity;
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import binding.TextBindingAdapter;

public class ActivityProductAdjustmentEditBindingImpl extends ActivityProductAdjustmentEditBinding implements IntCallback {

    /**
     * Twelve binding slots. setIncludes registers the two included layouts inside slot 2, the
     * inner ConstraintLayout, and places their bindings at slots 9 and 10.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray viewIdToIndex;
    static {
        final String[] includes = new String[] {"price_edit_layout", "percent_edit_layout"};
        // The order matters: the constructor casts slot 9 to the price binding and slot 10 to the
        // percent binding, matching the order of the names and layouts here.
        final int[] layouts = new int[] {9, 10};
        final int[] layoutIds = new int[] {R.layout.price_edit_layout, R.layout.percent_edit_layout};
        includedLayouts.setIncludes(2, includes, layouts, layoutIds);
        viewIdToIndex = new SparseIntArray();
        // The single view found by id goes to slot 11; the constructor reads it but binds nothing
        // to it.
        viewIdToIndex.put(2131362962, 11);
    }
    /* flag mapping
        flag 0 (0x1L): priceLayout
        flag 1 (0x2L): viewModel.oldPriceVisible
        flag 2 (0x4L): viewModel.unitName
        flag 3 (0x8L): percentLayout
        flag 4 (0x10L): viewModel.unitCount
        flag 5 (0x20L): viewModel.discountLabel
        flag 6 (0x40L): viewModel.priceBadge
        flag 7 (0x80L): viewModel.productUnit
        flag 8 (0x100L): viewModel.unitVisible
        flag 9 (0x200L): viewModel.discountDisplayEnabled
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): initial binding
    flag mapping end*/
    public long dirtyFlags = -1L;

    /**
     * Both listeners are created once in the constructor and attached to the buttons only when bit
     * 11 is set.
     */
    public final DispatchClickListener mCallback2;
    public final DispatchClickListener mCallback1;

    public ActivityProductAdjustmentEditBindingImpl(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 12, includedLayouts, viewIdToIndex));
    }

    private ActivityProductAdjustmentEditBindingImpl(final View view, final Object[] bindings) {
        super(null, view, (AppCompatButton) bindings[7], (AppCompatButton) bindings[8], (InputFieldBasic) bindings[3], (InputFieldQuantity) bindings[6], (DropSelectBasic) bindings[5], (AppCompatTextView) bindings[4], (PercentEditLayoutBinding) bindings[10], (PriceEditLayoutBinding) bindings[9], (AppBarBasic) bindings[1]);
        View unboundView = (View) bindings[11];
        this.resetButton.setTag(null);
        this.submitButton.setTag(null);
        this.nameField.setTag(null);
        this.quantityField.setTag(null);
        this.unitSelect.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        this.noteText.setTag(null);
        // included layouts report back to this binding
        ViewDataBinding percent = this.percentLayout;
        if (percent != null) {
            // Registers the included binding as a child of this one, so that its rebind requests
            // go through this binding.
            setContainedBinding(percent);
        }
        ViewDataBinding price = this.priceLayout;
        if (price != null) {
            setContainedBinding(price);
        }
        this.appBar.setTag(null);
        setRootTag(view);
        // Ids 1 and 2 select the branches in onChanged: mCallback1 goes on the reset button and
        // mCallback2 on the submit button.
        this.mCallback2 = new DispatchClickListener(2, 9, this);
        this.mCallback1 = new DispatchClickListener(1, 9, this);
        // Sets bit 11 and invalidates both included layouts, so the first pass reads every
        // LiveData and installs the click listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean viewModelOldPriceVisibleGetValueB1 = false;
        String viewModelUnitNameGetValue = null;
        String viewModelUnitCountGetValue = null;
        Boolean viewModelDiscountLabelGetValue = null;
        Boolean viewModelPriceBadgeGetValue = null;
        String viewModelProductUnitName = null;
        String viewModelUnitVisibleGetValue = null;
        boolean viewModelDiscountDisplayEnabledGetValueB = false;
        synchronized (this) {
            // Snapshot and clear under the lock; bits that observers set during the pass wait for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so the whole pass sees one view model even if setViewModel runs at the same
        // time.
        PriceAdjustmentViewModel viewModel = this.viewModel;

        // 0xff6 is every bit except 0 and 3, the included-layout bits, so a change only inside
        // those layouts skips reading view-model values.
        if ((dirtyFlags & 0xff6L) != 0L) {
            // Each sub-mask pairs one LiveData's own bit with 0xc00, which is bit 10 (view model
            // replaced) plus bit 11 (first pass). A value is therefore re-read when it changes,
            // when a new view model arrives, or on the first pass; 0xc02, for example, is bit 1
            // plus 0xc00.
            if ((dirtyFlags & 0xc02L) != 0L) {
                LiveData viewModelOldPriceVisible = null;
                if (viewModel != null) {
                    viewModelOldPriceVisible = viewModel.oldPriceVisible;
                }
                // Moves the observer for local field 1 to the current LiveData; with a null view
                // model it passes null, which drops the old registration.
                updateLiveDataRegistration(1, viewModelOldPriceVisible);
                // safeUnbox turns a missing or null value into false, so the submit button stays
                // disabled until the value is true.
                viewModelOldPriceVisibleGetValueB1 = ViewDataBinding.safeUnbox(viewModelOldPriceVisible != null ? (Boolean) viewModelOldPriceVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                LiveData viewModelUnitName = null;
                if (viewModel != null) {
                    viewModelUnitName = viewModel.unitName;
                }
                updateLiveDataRegistration(2, viewModelUnitName);
                if (viewModelUnitName != null) {
                    viewModelUnitNameGetValue = (String) viewModelUnitName.getValue();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                LiveData viewModelUnitCount = null;
                if (viewModel != null) {
                    viewModelUnitCount = viewModel.unitCount;
                }
                updateLiveDataRegistration(4, viewModelUnitCount);
                if (viewModelUnitCount != null) {
                    viewModelUnitCountGetValue = String.valueOf(viewModelUnitCount.getValue());
                }
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                LiveData viewModelDiscountLabel = null;
                if (viewModel != null) {
                    // Local field 5 observes discountVisible, and its value drives the reset
                    // button's visibility.
                    viewModelDiscountLabel = viewModel.discountVisible;
                }
                updateLiveDataRegistration(5, viewModelDiscountLabel);
                if (viewModelDiscountLabel != null) {
                    viewModelDiscountLabelGetValue = (Boolean) viewModelDiscountLabel.getValue();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                LiveData viewModelPriceBadge = null;
                if (viewModel != null) {
                    // Local field 6 observes unitVisible, and its value sets the quantity field's
                    // visibility.
                    viewModelPriceBadge = viewModel.unitVisible;
                }
                updateLiveDataRegistration(6, viewModelPriceBadge);
                if (viewModelPriceBadge != null) {
                    viewModelPriceBadgeGetValue = (Boolean) viewModelPriceBadge.getValue();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                MutableLiveData viewModelProductUnit = null;
                if (viewModel != null) {
                    viewModelProductUnit = viewModel.productUnit;
                }
                updateLiveDataRegistration(7, viewModelProductUnit);
                ProductUnitModel viewModelProductUnitGetValue = null;
                if (viewModelProductUnit != null) {
                    viewModelProductUnitGetValue = (ProductUnitModel) viewModelProductUnit.getValue();
                }
                // Only the unit's name is bound; a null view model, LiveData or value leaves it
                // null.
                if (viewModelProductUnitGetValue != null) {
                    viewModelProductUnitName = viewModelProductUnitGetValue.getName();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0L) {
                LiveData viewModelUnitVisible = null;
                if (viewModel != null) {
                    // Local field 8 observes priceBadge, a String shown as the note text.
                    viewModelUnitVisible = viewModel.priceBadge;
                }
                updateLiveDataRegistration(8, viewModelUnitVisible);
                if (viewModelUnitVisible != null) {
                    viewModelUnitVisibleGetValue = (String) viewModelUnitVisible.getValue();
                }
            }
            if ((dirtyFlags & 0xe00L) != 0L) {
                MutableLiveData viewModelDiscountDisplayEnabled = null;
                if (viewModel != null) {
                    viewModelDiscountDisplayEnabled = viewModel.discountDisplayEnabled;
                }
                updateLiveDataRegistration(9, viewModelDiscountDisplayEnabled);
                // A null value becomes false, which is then passed to setZeroQuantityAble.
                viewModelDiscountDisplayEnabledGetValueB = ViewDataBinding.safeUnbox(viewModelDiscountDisplayEnabled != null ? (Boolean) viewModelDiscountDisplayEnabled.getValue() : null);
            }
        }
        // Only invalidateAll sets bit 11, so the listeners are attached on the first pass and
        // after a full invalidation, not on every change.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.resetButton.setOnClickListener(mCallback1);
            this.submitButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            ViewExtensionKt.viewVisible(this.resetButton, viewModelDiscountLabelGetValue, false);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            this.submitButton.setEnabled(viewModelOldPriceVisibleGetValueB1);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            BindingAdapters.bindInputText(this.nameField, viewModelUnitNameGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0L) {
            this.quantityField.setZeroQuantityAble(viewModelDiscountDisplayEnabledGetValueB);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            ViewExtensionKt.viewVisible(this.quantityField, viewModelPriceBadgeGetValue, false);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            DropSelectBindingAdapters.bindSelection(this.unitSelect, viewModelProductUnitName);
            // The unit dropdown offers the units the screen set (priceRules) as the unit is bound.
            this.unitSelect.setChoices(viewModel != null ? viewModel.getUnitNames() : java.util.Collections.emptyList());
        }
        if ((dirtyFlags & 0xd00L) != 0L) {
            BindingAdapters.bindText(this.noteText, viewModelUnitVisibleGetValue);
        }
        // The included bindings get the view model only when it is replaced (bit 10) or on the
        // first pass (bit 11).
        if ((dirtyFlags & 0xc00L) != 0L) {
            this.percentLayout.setViewModel(viewModel);
            this.priceLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            TextBindingAdapter.bindTitle(this.appBar, viewModelUnitCountGetValue);
        }
        // Runs on every pass, so pending work in the included layouts is applied in the same pass
        // even when none of this binding's own bits were set.
        executeBindingsOn(this.priceLayout);
        executeBindingsOn(this.percentLayout);
    }

    // Click callback: 1 = reset button, 2 = submit button
    @Override
    public final void onChanged(int sourceId) {
        // Both branches do the same work except for the target: reset posts to resetEvent and
        // submit posts to submitEvent. Any other id is ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                PriceAdjustmentViewModel viewModel = this.viewModel;
                // With no view model bound, the click does nothing.
                if (viewModel != null) {
                    // buildUpdatedDetail runs at click time, so the posted detail reflects the
                    // view model's state at the moment the button is pressed.
                    PriceAdjustmentDomain viewModelBuildUpdatedDetail = viewModel.buildUpdatedDetail();
                    viewModel.submitEvent.setValue(new Event<>(viewModelBuildUpdatedDetail));
                }
            }
        } else {
            PriceAdjustmentViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                PriceAdjustmentDomain viewModelBuildUpdatedDetail = viewModel.buildUpdatedDetail();
                viewModel.resetEvent.setValue(new Event<>(viewModelBuildUpdatedDetail));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks its own bits first and then each included layout, so a change still pending only
        // in a child keeps the whole binding reported as pending.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (priceLayout.hasPendingBindings()) {
            return true;
        }
        if (percentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with bit 11 alone; since every view-model mask includes
            // 0xc00, this still refreshes every bound view.
            this.dirtyFlags = 0x800L;
        }
        // The children are invalidated before requestRebind, so their pending work is ready when
        // executeBindingsOn runs in the next pass.
        priceLayout.invalidateAll();
        percentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean changed = false;
        // localFieldId is the id given to updateLiveDataRegistration: 1 oldPriceVisible, 2
        // unitName, 4 unitCount, 5 discountVisible, 6 unitVisible, 7 productUnit, 8 priceBadge, 9
        // discountDisplayEnabled, with 0 and 3 for the included bindings. Example: when unitName
        // emits, case 2 sets 0x4, and the next pass rewrites only nameField, because 0x4 & 0xc04
        // is nonzero while every other mask misses it.
        switch (localFieldId) {
            case 0: {
                PriceEditLayoutBinding binding = (PriceEditLayoutBinding) observable;
                return onPriceEditLayoutChanged(fieldId);
            }
            case 1: {
                LiveData liveData = (LiveData) observable;
                return onSubmitEnabledChanged(fieldId);
            }
            case 2: {
                LiveData liveData = (LiveData) observable;
                return onInputValueChanged(fieldId);
            }
            case 3: {
                PercentEditLayoutBinding binding = (PercentEditLayoutBinding) observable;
                return onPercentEditLayoutChanged(fieldId);
            }
            case 4: {
                LiveData liveData = (LiveData) observable;
                return onTitleChanged(fieldId);
            }
            case 5: {
                LiveData liveData = (LiveData) observable;
                return onButtonVisibleChanged(fieldId);
            }
            case 6: {
                LiveData liveData = (LiveData) observable;
                return onQuantityVisibleChanged(fieldId);
            }
            case 7: {
                MutableLiveData liveData = (MutableLiveData) observable;
                return onUnitChanged(fieldId);
            }
            case 8: {
                LiveData liveData = (LiveData) observable;
                return onNoteChanged(fieldId);
            }
            case 9: {
                MutableLiveData liveData = (MutableLiveData) observable;
                // Only fieldId 0 marks bit 9; any other id returns false, so no rebind follows.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so that both included bindings use the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        priceLayout.setLifecycleOwner(lifecycleOwner);
        percentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only the id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (272 == variableId) {
            setViewModel((PriceAdjustmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(final PriceAdjustmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 10 is in every view-model mask, so the next pass re-reads all values and moves
            // every LiveData registration to the new view model.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(272);
        requestRebind();
    }

    /**
     * Like the other change handlers below, this sets one bit only for fieldId 0 and returns
     * whether it did; ViewDataBinding requests a rebind only when the result is true.
     */
    public final boolean onPercentEditLayoutChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bits 0 and 3 appear in no mask of executeBindings; changes in the included layouts are
     * applied through executeBindingsOn instead.
     */
    public final boolean onPriceEditLayoutChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 1 drives only the submit button's enabled state.
     */
    public final boolean onSubmitEnabledChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onButtonVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onInputValueChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 7 makes the next pass rebind the unit selection and its list of choices together.
     */
    public final boolean onUnitChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    public final boolean onNoteChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 6 tracks unitVisible, which sets the quantity field's visibility.
     */
    public final boolean onQuantityVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
}
