/*
 * Binds a SerialNumberViewModel2 to the serial-number screen's views and keeps them in step with
 * the model's LiveData through nine numbered observer slots. When an observed value changes,
 * onFieldChange sets that slot's bit in mDirtyFlags and a rebind is requested. executeBindings
 * takes and clears the flags under the lock, re-reads only the values whose bits are set, and
 * re-registers their observers. It then pushes the results into the button, input fields, icon,
 * texts and drop select. setViewModel and invalidateAll set bits that every value mask contains,
 * so either one makes the next pass re-read every value.
 */
package com.velsalia.mobile.component.databinding;

import adapters.BindingAdapters;

import app.quotation.input.BindingLiveDataSync;

import inputfield.InputFieldBindingAdapters;

import dropselect.DropSelectBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.component.InputFieldQuantityNewUi;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import app.serialnumber.SerialNumberViewModel2;

public class FragmentSerialNumberBindingImpl extends FragmentSerialNumberBinding {

    /**
     * Maps view ids to bindings-array indices 8 to 20 so mapBindings can place views that take no
     * bound values; indices 0 to 7 are found through layout tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * One instance per binding, given to serialInput as its value-changed listener;
     * executeBindings attaches it only when bit 0x400 is set, so a later setViewModel does not
     * reattach it.
     */
    public final BindingLiveDataSync mClickListener = new BindingLiveDataSync(this, 23);
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361967, 8);
        sViewsWithIds.put(2131362470, 9);
        sViewsWithIds.put(2131362968, 10);
        sViewsWithIds.put(2131364191, 11);
        sViewsWithIds.put(2131362972, 12);
        sViewsWithIds.put(2131364726, 13);
        sViewsWithIds.put(2131362974, 14);
        sViewsWithIds.put(2131362287, 15);
        sViewsWithIds.put(com.velsalia.mobile.component.R.id.button_save_add_number, 16);
        sViewsWithIds.put(com.velsalia.mobile.component.R.id.button_done_number, 17);
        sViewsWithIds.put(com.velsalia.mobile.component.R.id.button_scan_barcode, 18);
        sViewsWithIds.put(com.velsalia.mobile.component.R.id.button_select_number, 19);
        sViewsWithIds.put(com.velsalia.mobile.component.R.id.drop_down_date, 20);
    }

    // Bits 0x1-0x100 track the observed live data, 0x200 the view model, 0x400 a full rebind
    public long mDirtyFlags = -1L;

    public FragmentSerialNumberBindingImpl(View root) {
        // mapBindings walks the inflated tree once and fills an array of 21 views, which the
        // private constructor then casts by index.
        this(root, ViewDataBinding.mapBindings(null, root, 21, null, sViewsWithIds));
    }

    private FragmentSerialNumberBindingImpl(View root, Object[] bindings) {
        // Hands the views to the superclass in its parameter order; each cast throws
        // ClassCastException if the view at that index has another type.
        super(null, root, (AppBarWithOneButton) bindings[8],
                (AppCompatButton) bindings[15],
                (AppCompatButton) bindings[5],
                (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[4],
                (InputFieldBasicNewUi) bindings[3],
                (InputFieldQuantityNewUi) bindings[1],
                (AppCompatTextView) bindings[6],
                (RecyclerView) bindings[13],
                (DropSelectBasicNewUi) bindings[2],
                (AppCompatTextView) bindings[7],
                (AppCompatButton) bindings[16],
                (AppCompatButton) bindings[17],
                (AppCompatButton) bindings[18],
                (AppCompatButton) bindings[19],
                (DropSelectBasicNewUi) bindings[20]);
        // Clears the tags that mapBindings read to find views 0 to 7; bindings[0] is cleared
        // through a cast because no field holds it.
        this.secondaryButton.setTag(null);
        this.quantityInput.setTag(null);
        this.serialInput.setTag(null);
        this.trailingIcon.setTag(null);
        this.summaryText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.dropSelect.setTag(null);
        this.emptyText.setTag(null);
        // setRootTag links root to this binding so it can be found from the view; invalidateAll
        // then schedules the first full bind, which also attaches mClickListener.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x400 is in every mask that executeBindings checks,
                // so bits pending before this call add nothing. For example, 0x400 & 0x601 is
                // nonzero, so summaryText is rebound too.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A leftover bit means executeBindings has not yet consumed a change; it resets the
            // flags to zero when it runs.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only 343, the id that setViewModel also notifies, names this layout's view model;
        // returning false for other ids tells the caller the variable is not in this layout.
        if (343 == variableId) {
            setViewModel((SerialNumberViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(SerialNumberViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x200 is part of every value mask but is not 0x400, so the next pass re-reads
            // and re-registers all nine slots without reattaching mClickListener.
            mDirtyFlags |= 0x200L;
        }
        // Tells property listeners that the view model changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(343);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // 0 for infoText through 8 for dateLabel; a true result makes the caller request a rebind.
        switch (localFieldId) {
            case 0 : {
                LiveData observable = (LiveData) object;
                return onChangeInputZero(fieldId);
            }
            case 1 : {
                LiveData observable = (LiveData) object;
                return onChangeInputOne(fieldId);
            }
            case 2 : {
                LiveData observable = (LiveData) object;
                return onChangeInputTwo(fieldId);
            }
            case 3 : {
                LiveData observable = (LiveData) object;
                return onChangeInputFour(fieldId);
            }
            case 4 : {
                MutableLiveData observable = (MutableLiveData) object;
                return onChangeInputFive(fieldId);
            }
            case 5 : {
                LiveData observable = (LiveData) object;
                return onChangeInputSix(fieldId);
            }
            case 6 : {
                LiveData observable = (LiveData) object;
                return onChangeInputSeven(fieldId);
            }
            case 7 : {
                LiveData observable = (LiveData) object;
                return onChangeInputEight(fieldId);
            }
            case 8 : {
                LiveData observable = (LiveData) object;
                // Only fieldId 0, the id that LiveData changes arrive with, marks the slot dirty;
                // other ids are ignored.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100L;
                        changed = true;
                    }
                }
                return changed;
            }
            default :
                return false;
        }
    }
    /**
     * Each onChangeInput helper ORs in one bit, 1 shifted left by the slot it serves: slot 0 gives
     * 0x1, slot 3 gives 0x8 and slot 7 gives 0x80. Several changes before one pass therefore merge
     * into a single rebind.
     */
    public final boolean onChangeInputZero(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeInputOne(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeInputTwo(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Serves slot 3, warningVisible, so its bit is 0x8.
     */
    public final boolean onChangeInputFour(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Serves slot 4, the serialNumber MutableLiveData that serialInput shows.
     */
    public final boolean onChangeInputFive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeInputSix(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeInputSeven(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeInputEight(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and zeroes the flags under the lock; a change that arrives while views are being
        // set adds fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so every block in this pass uses the same model. When it is null, each slot
        // is registered with null, which drops its observer, and every view gets null, false or 0.
        SerialNumberViewModel2 viewModel = mViewModel;
        String viewModelInfoTextGetValue;
        Boolean viewModelWarningVisibleGetValue;
        String viewModelSerialNumberGetValue;
        Boolean viewModelSummaryVisibleGetValue;
        boolean viewModelButtonEnabledGetValueBoolean;
        String viewModelWarningValueGetValue;
        int viewModelButtonTextColor;
        String viewModelDetailTextGetValue;
        Boolean viewModelSerialFieldVisibleGetValue;
        // 0x7ff covers bits 0x1 to 0x400; when none is set, the else branch defaults every local
        // and the setters below, which test the same bits, do nothing.
        if ((dirtyFlags & 0x7ffL) != 0L) {
            // Each value block tests 0x600 plus its own slot bit, so it runs on a new model, a
            // full rebind or a change in that slot. For example, when infoText changes,
            // onChangeInputZero sets 0x1, and 0x1 & 0x601 is nonzero, so only this block and the
            // summaryText setter run.
            if ((dirtyFlags & 0x601L) != 0L) {
                CombinedLiveData.from viewModelInfoText;
                if (viewModel != null) {
                    viewModelInfoText = viewModel.infoText;
                } else {
                    viewModelInfoText = null;
                }
                // Registering the slot again moves its observer to the current live data, so
                // changes from a replaced model stop reaching this binding.
                updateLiveDataRegistration(0, viewModelInfoText);
                if (viewModelInfoText != null) {
                    viewModelInfoTextGetValue = (String) viewModelInfoText.getValue();
                } else {
                    viewModelInfoTextGetValue = null;
                }
            } else {
                viewModelInfoTextGetValue = null;
            }
            // Slot 1 picks the button's text color from addEnabled; safeUnbox turns a null value
            // into false, which gives the disabled color.
            long buttonColorFlags = dirtyFlags & 0x602L;
            if (buttonColorFlags != 0L) {
                CombinedLiveData.fromTwo viewModelButtonEnabled;
                if (viewModel != null) {
                    viewModelButtonEnabled = viewModel.addEnabled;
                } else {
                    viewModelButtonEnabled = null;
                }
                updateLiveDataRegistration(1, viewModelButtonEnabled);
                boolean buttonEnabled = ViewDataBinding.safeUnbox(viewModelButtonEnabled != null ? (Boolean) viewModelButtonEnabled.getValue() : null);
                if (buttonColorFlags != 0L) {
                    dirtyFlags |= buttonEnabled ? 0x1000L : 0x800L;
                }
                AppCompatButton colorTarget;
                int colorId;
                if (buttonEnabled) {
                    colorTarget = this.secondaryButton;
                    colorId = 2131099704;
                } else {
                    colorTarget = this.secondaryButton;
                    colorId = 2131099997;
                }
                // Resolves the chosen color resource through the button's context.
                viewModelButtonTextColor = ViewDataBinding.getColorFromResource(colorTarget, colorId);
            } else {
                viewModelButtonTextColor = 0;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                CombinedLiveData.from viewModelDetailText;
                if (viewModel != null) {
                    viewModelDetailText = viewModel.detailText;
                } else {
                    viewModelDetailText = null;
                }
                updateLiveDataRegistration(2, viewModelDetailText);
                if (viewModelDetailText != null) {
                    viewModelDetailTextGetValue = (String) viewModelDetailText.getValue();
                } else {
                    viewModelDetailTextGetValue = null;
                }
            } else {
                viewModelDetailTextGetValue = null;
            }
            if ((dirtyFlags & 0x608L) != 0L) {
                CombinedLiveData.fromThree viewModelWarningVisible;
                if (viewModel != null) {
                    viewModelWarningVisible = viewModel.warningVisible;
                } else {
                    viewModelWarningVisible = null;
                }
                updateLiveDataRegistration(3, viewModelWarningVisible);
                if (viewModelWarningVisible != null) {
                    viewModelWarningVisibleGetValue = (Boolean) viewModelWarningVisible.getValue();
                } else {
                    viewModelWarningVisibleGetValue = null;
                }
            } else {
                viewModelWarningVisibleGetValue = null;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                MutableLiveData viewModelSerialNumber;
                if (viewModel != null) {
                    viewModelSerialNumber = viewModel.serialNumber;
                } else {
                    viewModelSerialNumber = null;
                }
                updateLiveDataRegistration(4, viewModelSerialNumber);
                if (viewModelSerialNumber != null) {
                    viewModelSerialNumberGetValue = (String) viewModelSerialNumber.getValue();
                } else {
                    viewModelSerialNumberGetValue = null;
                }
            } else {
                viewModelSerialNumberGetValue = null;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                CombinedLiveData.from viewModelSummaryVisible;
                if (viewModel != null) {
                    viewModelSummaryVisible = viewModel.summaryVisible;
                } else {
                    viewModelSummaryVisible = null;
                }
                updateLiveDataRegistration(5, viewModelSummaryVisible);
                if (viewModelSummaryVisible != null) {
                    viewModelSummaryVisibleGetValue = (Boolean) viewModelSummaryVisible.getValue();
                } else {
                    viewModelSummaryVisibleGetValue = null;
                }
            } else {
                viewModelSummaryVisibleGetValue = null;
            }
            // Slot 6 also reads addEnabled, here for the enabled state; a missing model or a null
            // value leaves the button disabled.
            if ((dirtyFlags & 0x640L) != 0L) {
                CombinedLiveData.fromTwo viewModelButtonEnabled;
                if (viewModel != null) {
                    viewModelButtonEnabled = viewModel.addEnabled;
                } else {
                    viewModelButtonEnabled = null;
                }
                updateLiveDataRegistration(6, viewModelButtonEnabled);
                viewModelButtonEnabledGetValueBoolean = ViewDataBinding.safeUnbox(viewModelButtonEnabled != null ? (Boolean) viewModelButtonEnabled.getValue() : null);
            } else {
                viewModelButtonEnabledGetValueBoolean = false;
            }
            if ((dirtyFlags & 0x680L) != 0L) {
                CombinedLiveData.fromThree viewModelSerialFieldVisible;
                if (viewModel != null) {
                    viewModelSerialFieldVisible = viewModel.serialFieldVisible;
                } else {
                    viewModelSerialFieldVisible = null;
                }
                updateLiveDataRegistration(7, viewModelSerialFieldVisible);
                if (viewModelSerialFieldVisible != null) {
                    viewModelSerialFieldVisibleGetValue = (Boolean) viewModelSerialFieldVisible.getValue();
                } else {
                    viewModelSerialFieldVisibleGetValue = null;
                }
            } else {
                viewModelSerialFieldVisibleGetValue = null;
            }
            // Slot 8 reads dateLabel, a MediatorLiveData, for the drop select's text.
            if ((dirtyFlags & 0x700L) != 0L) {
                MediatorLiveData viewModelWarningValue;
                if (viewModel != null) {
                    viewModelWarningValue = viewModel.dateLabel;
                } else {
                    viewModelWarningValue = null;
                }
                updateLiveDataRegistration(8, viewModelWarningValue);
                if (viewModelWarningValue != null) {
                    viewModelWarningValueGetValue = (String) viewModelWarningValue.getValue();
                } else {
                    viewModelWarningValueGetValue = null;
                }
            } else {
                viewModelWarningValueGetValue = null;
            }
        } else {
            viewModelWarningValueGetValue = null;
            viewModelInfoTextGetValue = null;
            viewModelDetailTextGetValue = null;
            viewModelSerialFieldVisibleGetValue = null;
            viewModelWarningVisibleGetValue = null;
            viewModelSerialNumberGetValue = null;
            viewModelButtonTextColor = 0;
            viewModelSummaryVisibleGetValue = null;
            viewModelButtonEnabledGetValueBoolean = false;
        }

        // Each setter runs only when its value block ran, so the defaults set above are never
        // pushed to a view.
        if ((dirtyFlags & 0x640L) != 0L) {
            this.secondaryButton.setEnabled(viewModelButtonEnabledGetValueBoolean);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            this.secondaryButton.setTextColor(viewModelButtonTextColor);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            // quantityInput's visibility follows serialFieldVisible, passed as a Boolean that may
            // be null.
            ViewExtensionKt.viewVisible(this.quantityInput, viewModelSerialFieldVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            InputFieldBindingAdapters.setValue(this.serialInput, viewModelSerialNumberGetValue);
        }
        // Only a full rebind attaches the listener, because mClickListener is a fixed field that
        // never changes.
        if ((dirtyFlags & 0x400L) != 0L) {
            InputFieldBindingAdapters.setValueChangedListener(this.serialInput, mClickListener);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            ViewExtensionKt.viewVisible(this.trailingIcon, viewModelSummaryVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            BindingAdapters.setText(this.summaryText, viewModelInfoTextGetValue);
        }
        // dropSelect takes its text from slot 8 and its visibility from slot 3, so either one can
        // change without touching the other.
        if ((dirtyFlags & 0x700L) != 0L) {
            DropSelectBindingAdapters.setText(this.dropSelect, viewModelWarningValueGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            ViewExtensionKt.viewVisible(this.dropSelect, viewModelWarningVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            BindingAdapters.setText(this.emptyText, viewModelDetailTextGetValue);
        }
    }
}
