/*
 * Binds the shipment input bottom sheet to ShipmentViewModel by observing three of its LiveData:
 * input text, enabled and header enabled. A LiveData change or a new view model sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then pushes the affected values into the
 * enter button, the header close button and the input field. The text listener is attached only on
 * a full invalidation and is not reattached when the view model changes.
 */
package com.velsalia.mobile.alpha.shipment.databinding;

import app.quotation.input.BindingLiveDataSync;

import adapters.BindingAdapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import shipment.ShipmentViewModel;

import com.velsalia.mobile.component.HeaderNudeButton;
import com.velsalia.mobile.component.InputFieldBasicNewUi;

import helpers.BindingHelper;

public class BottomSheetShipmentInputBindingImpl extends BottomSheetShipmentInputBinding {

    // views
    public final BindingLiveDataSync mCallback184 = new BindingLiveDataSync(this, 17);

    public BottomSheetShipmentInputBindingImpl(View root) {
        // Four slots, with no includes and no id lookup: 0 is the root layout, 1 the header, 2 the
        // input field and 3 the enter button, all found by tag.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
    }
    private BottomSheetShipmentInputBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (AppCompatButton) bindings[3]
            , (HeaderNudeButton) bindings[1]
            , (InputFieldBasicNewUi) bindings[2]
            );
        // The mapping tags are cleared once the views are stored.
        this.buttonEnter.setTag(null);
        this.headerClose.setTag(null);
        this.inputFieldNewBasic.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The starting flag 0x10 lies in every mask below, so the first pass sets all values and
        // attaches the listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 184 sets the view model; any other id returns false.
        if (184 == variableId) {
            setViewModel((ShipmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ShipmentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 lies in masks 0x19, 0x1a and 0x1c, so a new view model refreshes the text, the
            // button state and the header, but not the listener, which is gated by 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(184);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The indexes match updateLiveDataRegistration: 0 is inputText, 1 is enabled and 2 is
        // headerEnabled, and fieldId 0 is a whole-value change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputText(fieldId);
            case 1 :
                return onChangeViewModelEnabled(fieldId);
            case 2 : {
                boolean changed = true;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelInputText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; bits set during this pass wait for the next one.
            mDirtyFlags = 0;
        }
        ShipmentViewModel viewModel = this.mViewModel;
        String viewModelInputTextValue;
        boolean viewModelEnabledUnboxed;
        boolean viewModelHeaderEnabledUnboxed;
        String headerCloseText;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                MutableLiveData viewModelInputText;
                // read viewModel != null ? viewModel.inputText : null
                if (viewModel != null) {
                    viewModelInputText = viewModel.inputText;
                } else {
                    viewModelInputText = null;
                }
                updateLiveDataRegistration(0, viewModelInputText);
                if (viewModelInputText != null) {
                    viewModelInputTextValue = (String) viewModelInputText.getValue();
                } else {
                    viewModelInputTextValue = null;
                }
            } else {
                viewModelInputTextValue = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                MediatorLiveData viewModelEnabled;
                // read viewModel != null ? viewModel.enabled : null
                if (viewModel != null) {
                    viewModelEnabled = viewModel.enabled;
                } else {
                    viewModelEnabled = null;
                }
                updateLiveDataRegistration(1, viewModelEnabled);
                // Only the current value of the MediatorLiveData is read, and a missing view model
                // or value counts as false.
                viewModelEnabledUnboxed = ViewDataBinding.safeUnbox(viewModelEnabled != null ? (Boolean) viewModelEnabled.getValue() : null);
            } else {
                viewModelEnabledUnboxed = false;
            }
            // headerFlags is nonzero for a header change, a new view model or a full pass.
            long headerFlags = dirtyFlags & 0x1cL;
            if (headerFlags != 0) {
                MutableLiveData viewModelHeaderEnabled;
                // read viewModel != null ? viewModel.headerEnabled : null
                if (viewModel != null) {
                    viewModelHeaderEnabled = viewModel.headerEnabled;
                } else {
                    viewModelHeaderEnabled = null;
                }
                updateLiveDataRegistration(2, viewModelHeaderEnabled);
                viewModelHeaderEnabledUnboxed = ViewDataBinding.safeUnbox(viewModelHeaderEnabled != null ? (Boolean) viewModelHeaderEnabled.getValue() : null);
                if (headerFlags != 0) {
                    dirtyFlags |= viewModelHeaderEnabledUnboxed ? 0x40L : 0x20L;
                }
                // The header text is one of two string resources chosen by the header state; for
                // example, a null or false headerEnabled selects the second one.
                headerCloseText = this.headerClose.getResources().getString(viewModelHeaderEnabledUnboxed ? 2132018158 : 2132017265);
            } else {
                viewModelHeaderEnabledUnboxed = false;
                headerCloseText = null;
            }
        } else {
            viewModelHeaderEnabledUnboxed = false;
            viewModelInputTextValue = null;
            viewModelEnabledUnboxed = false;
            headerCloseText = null;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The enter button is enabled exactly when the enabled value is true; it is disabled
            // when that value is missing.
            this.buttonEnter.setEnabled(viewModelEnabledUnboxed);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The header's text and its visibility come from the same header value read above, so
            // they always update together.
            BindingHelper.setButtonText(this.headerClose, headerCloseText);
            com.bumptech.glide.d_2.setButtonVisible(this.headerClose, viewModelHeaderEnabledUnboxed);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // On the first pass the text is written here, before the listener is attached below.
            BindingAdapters.setInputText(this.inputFieldNewBasic, viewModelInputTextValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached only on a full pass, so changing the view model does not
            // reattach it.
            BindingAdapters.setTextListener(this.inputFieldNewBasic, mCallback184);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inputText
        flag 1 (0x2L): viewModel.enabled
        flag 2 (0x4L): viewModel.headerEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.headerEnabled is false
        flag 6 (0x40L): viewModel.headerEnabled is true
    flag mapping end*/
}
