/*
 * Keeps the date filter bottom sheet in step with a ProductStockFilterViewModel. The from and to
 * date pickers show its text LiveData, and the apply button is enabled from its Boolean LiveData.
 * Model replacement and LiveData callbacks set bits in mDirtyFlags, and executeBindings consumes
 * them under the lock, re-reading and re-observing only the LiveData whose bits are set before
 * writing to the views. The bits are 0x1 for the date range flag, 0x2 for the from-date text, 0x4
 * for the to-date text, 0x8 for a replaced model and 0x10 for a full invalidation.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;

import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.HeaderNudeButton;

import dropselect.DropSelectBindingAdapters;

import app.producthistory.ProductStockFilterViewModel;

public class BottomSheetDateFilterNewBindingImpl extends BottomSheetDateFilterNewBinding  {

    /**
     * Two views are found by id: slot 4 is the header button and slot 5 the date options view.
     * Slots 1 to 3 hold the bound pickers and the apply button, and slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363519, 4);
        sViewsWithIds.put(com.velsalia.mobile.alpha.productstock.R.id.date_filter_options, 5);
    }
    /**
     * Starts with every bit set, then the constructor's invalidateAll narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;

    public BottomSheetDateFilterNewBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    // The bound views are looked up first so they can be handed to the base constructor.
    private BottomSheetDateFilterNewBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (DropSelectBasicNewUi) bindings[2]
            , (DropSelectBasicNewUi) bindings[1]
            , (AppCompatButton) bindings[3]
            , (HeaderNudeButton) bindings[4]
            , (com.velsalia.mobile.alpha.productstock.view.DateOptionsView) bindings[5]
            );
        // Only the three views with bound expressions and the root have their tags cleared; the
        // header button and date options were reached by id and keep their tags.
        this.toDatePicker.setTag(null);
        this.fromDatePicker.setTag(null);
        this.applyButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 falls in all three view masks (0x19, 0x1a and 0x1c), so one full pass
                // refreshes both pickers and the button.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 273; any other id returns false and leaves mModel unchanged.
        if (273 == variableId) {
            setModel((ProductStockFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setModel(ProductStockFilterViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is in every view mask, so a new model makes the next pass re-read and re-observe
            // all three LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registrations in executeBindings: 0 is dateRangeDisplay, 1 is
        // fromDateText and 2 is toDateText.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDateRangeDisplay(fieldId);
            case 1 :
                return onChangeModelFromDateDisplay(fieldId);
            case 2 :
                return onChangeModelToDateDisplay(fieldId);
        }
        return false;
    }
    /**
     * Called for slot 1, which observes the model's fromDateText LiveData; a value change (field
     * id 0) marks bit 0x2.
     */
    public final boolean onChangeModelFromDateDisplay(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelDateRangeDisplay(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelToDateDisplay(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and zeroed under the lock, so a callback during this pass schedules a new pass
            // instead of being cleared without effect.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelDateRangeDisplayGetValue = false;
        MediatorLiveData modelFromDateDisplay = null;
        java.lang.String modelFromDateDisplayGetValue = null;
        java.lang.String modelToDateDisplayGetValue = null;
        MediatorLiveData modelDateRangeDisplay = null;
        MediatorLiveData modelToDateDisplay = null;
        ProductStockFilterViewModel model = mModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: only toDateText changed, so the snapshot is 0x4. 0x4 & 0x19 and 0x4 & 0x1a
            // are zero, and 0x4 & 0x1c is non-zero, so only the to-date picker gets new text.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.dateRangeDisplay
                        modelDateRangeDisplay = model.dateRangeDisplay;
                    }
                    // Passing null when there is no model removes the observer that slot 0 held on
                    // the previous model's LiveData.
                    updateLiveDataRegistration(0, modelDateRangeDisplay);


                    // read safeUnbox(model.dateRangeDisplay.getValue())
                    modelDateRangeDisplayGetValue = ViewDataBinding.safeUnbox(modelDateRangeDisplay != null ? (java.lang.Boolean) modelDateRangeDisplay.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // Slot 1 observes the model's fromDateText LiveData, and its value is cast to
                    // String when read.
                    if (model != null) {
                        // read model.fromDateDisplay
                        modelFromDateDisplay = model.fromDateText;
                    }
                    updateLiveDataRegistration(1, modelFromDateDisplay);


                    if (modelFromDateDisplay != null) {
                        // read model.fromDateDisplay.getValue()
                        modelFromDateDisplayGetValue = (java.lang.String) modelFromDateDisplay.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // Slot 2 observes the model's toDateText LiveData in the same way.
                    if (model != null) {
                        // read model.toDateDisplay
                        modelToDateDisplay = model.toDateText;
                    }
                    updateLiveDataRegistration(2, modelToDateDisplay);


                    if (modelToDateDisplay != null) {
                        // read model.toDateDisplay.getValue()
                        modelToDateDisplayGetValue = (java.lang.String) modelToDateDisplay.getValue();
                    }
            }
        }
        // Views are written only after all reads are done, and each one only when a bit in its own
        // mask is set.
        if ((dirtyFlags & 0x1cL) != 0) {

            // A missing model or value passes null text to the picker adapter.
            DropSelectBindingAdapters.setText(this.toDatePicker, modelToDateDisplayGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            DropSelectBindingAdapters.setText(this.fromDatePicker, modelFromDateDisplayGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // safeUnbox maps a null model, LiveData or value to false, so the apply button stays
            // disabled until the date range LiveData holds true.
            this.applyButton.setEnabled(modelDateRangeDisplayGetValue);
        }
    }
}
