/*
 * Drives a unit-name bottom sheet from a ProductUnitViewModel. The input box shows unitNameInput,
 * the button's enabled state follows isLoading, and the header button's text and visibility follow
 * unitEvents. The dirty bits are 1 for isLoading, 2 for unitNameInput, 4 for the view model and 8
 * for a full invalidation. executeBindings reads only the LiveData whose bits are set and writes
 * only the matching views. isLoading and unitNameInput are observed in slots 0 and 1. unitEvents
 * is only read, so a change to it alone shows up at the next model set or full invalidation.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import adapters.BindingAdapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.HeaderNudeButton;

import helpers.BindingHelper;

import app.binding.inverse.BindingInverseListener;

import app.productunit2.ProductUnitViewModel;

public class BottomSheetUnitBindingImpl extends BottomSheetUnitBinding {
    /**
     * Listener that the full-invalidation pass attaches to editText as its text watcher.
     */
    public final BindingInverseListener editTextandroidTextAttrChanged = new BindingInverseListener(this, 12);
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 8.
     */
    public long mDirtyFlags = -1L;

    public BottomSheetUnitBindingImpl(View root) {
        // No views are looked up by id. All six slots come from binding tags: root 0, header 1,
        // editText 2, button 3, textRequirement 4, imageRequirement 5.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, null));
    }

    private BottomSheetUnitBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (AppCompatButton) bindings[3]
            , (AppCompatEditText) bindings[2]
            , (HeaderNudeButton) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[5]
            );
        this.button.setTag(null);
        this.editText.setTag(null);
        this.header.setTag(null);
        this.textRequirement.setTag(null);
        this.imageRequirement.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProductUnitViewModel viewModel = mViewModel;
        boolean buttonEnabled = false;
        boolean headerButtonVisible;
        String headerButtonText;
        String unitNameInputValue;
        if ((0xfL & dirtyFlags) != 0L) {
            // 0xc means model or full invalidation; unitEvents is not observed, so no LiveData bit
            // leads here.
            long eventsDirty = dirtyFlags & 0xcL;
            if (eventsDirty != 0L) {
                Boolean unitEventsValue;
                Boolean unitEventsVisibleValue;
                if (viewModel != null) {
                    unitEventsValue = (Boolean) viewModel.unitEvents.getValue();
                    unitEventsVisibleValue = (Boolean) viewModel.unitEvents.getValue();
                } else {
                    unitEventsVisibleValue = null;
                    unitEventsValue = null;
                }
                // safeUnbox turns null into false; e.g. a null model gives a hidden header button
                // and the second of the two strings.
                boolean unitEvents = ViewDataBinding.safeUnbox(unitEventsValue);
                headerButtonVisible = ViewDataBinding.safeUnbox(unitEventsVisibleValue);
                if (eventsDirty != 0L) {
                    dirtyFlags |= unitEvents ? 32L : 16L;
                }
                // The same unitEvents value picks one of two strings from the header's resources.
                headerButtonText = header.getResources().getString(unitEvents ? 2132017241 : 2132017258);
            } else {
                headerButtonVisible = false;
                headerButtonText = null;
            }
            // 0xd means isLoading, model or full invalidation.
            if ((dirtyFlags & 0xdL) != 0L) {
                LiveData isLoading;
                if (viewModel != null) {
                    isLoading = viewModel.isLoading;
                } else {
                    isLoading = null;
                }
                // Slot 0 changes come back through onFieldChange to onChangeViewModelIsLoading,
                // which sets bit 1.
                updateLiveDataRegistration(0, isLoading);
                // The button is enabled exactly when isLoading holds true; a null model, LiveData
                // or value gives false.
                buttonEnabled = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
            }
            // 0xe means unitNameInput, model or full invalidation; slot 1 changes set bit 2.
            if ((dirtyFlags & 0xeL) != 0L) {
                LiveData unitNameInput;
                if (viewModel != null) {
                    unitNameInput = viewModel.unitNameInput;
                } else {
                    unitNameInput = null;
                }
                updateLiveDataRegistration(1, unitNameInput);
                if (unitNameInput != null) {
                    unitNameInputValue = (String) unitNameInput.getValue();
                } else {
                    unitNameInputValue = null;
                }
            } else {
                unitNameInputValue = null;
            }
        } else {
            headerButtonVisible = false;
            unitNameInputValue = null;
            headerButtonText = null;
        }
        // Writing only under the mask that computed it keeps the placeholder false from disabling
        // the button when only other inputs changed.
        if ((0xdL & dirtyFlags) != 0L) {
            this.button.setEnabled(buttonEnabled);
        }
        if ((0xeL & dirtyFlags) != 0L) {
            BindingAdapters.setText(this.editText, unitNameInputValue);
        }
        // Bit 8 is set only by invalidateAll, so the watcher is attached on the first pass and not
        // again on each text change.
        if ((8L & dirtyFlags) != 0L) {
            BindingAdapters.setTextWatcher(this.editText, editTextandroidTextAttrChanged);
        }
        // Text and visibility are written together, since both come from the same unitEvents read.
        if ((dirtyFlags & 0xcL) != 0L) {
            BindingHelper.setButtonText(this.header, headerButtonText);
            d_2.setButtonVisible(this.header, headerButtonVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 alone selects every branch.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isLoading and slot 1 is unitNameInput; other slots return false, and only
        // field id 0 marks a change.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            LiveData unitNameInput = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        LiveData isLoading = (LiveData) object;
        return onChangeViewModelIsLoading(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only this variable id is accepted; any other returns false.
        if (352 == variableId) {
            setViewModel((ProductUnitViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(ProductUnitViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 falls in 0xc, 0xd and 0xe, so a new view model refreshes every bound view
            // except the text watcher.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(352);
        requestRebind();
    }

    /**
     * Returning true reports that a rebind is needed; it is reached from onFieldChange for slot 0.
     */
    public final boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
}
