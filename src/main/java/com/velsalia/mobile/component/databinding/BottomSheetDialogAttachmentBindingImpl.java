/*
 * Keeps the attachment views in step with an AttachmentViewModel. setViewModel and the LiveData
 * change callbacks set bits in mDirtyFlags. executeBindings then reads and clears those bits and
 * refreshes only the views whose inputs changed. Bit 1 stands for statusState, bit 2 for
 * statusLiveData, bit 4 for a new model and bit 8 for a full invalidation; statusState drives the
 * send button's enabled state and statusLiveData the input text.
 */
package com.velsalia.mobile.component.databinding;

import adapters.BindingAdapters;

import app.quotation.input.BindingLiveDataSync;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.velsalia.mobile.component.InputFieldBasic;

import attachment2.AttachmentViewModel;

public class BottomSheetDialogAttachmentBindingImpl extends BottomSheetDialogAttachmentBinding {
    /**
     * Slots 3 to 5 are found by view id; slots 0 to 2 are filled by mapBindings without an entry
     * in this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created once here and attached to the input field as its text-changed listener only when
     * executeBindings sees bit 8.
     */
    public final BindingLiveDataSync mCallback;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 8
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363630, 3);
        sViewsWithIds.put(2131365317, 4);
        sViewsWithIds.put(2131365675, 5);
    }

    public BottomSheetDialogAttachmentBindingImpl(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 6, null, sViewsWithIds));
    }

    private BottomSheetDialogAttachmentBindingImpl(View rootView, Object[] bindings) {
        // Array order differs from the super parameter order: slot 2 is the send button, slot 3
        // the icon, slot 1 the input field, slots 4 and 5 the two text views.
        super(null, rootView, (AppCompatButton) bindings[2], (AppCompatImageView) bindings[3], (InputFieldBasic) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
        this.mCallback = new BindingLiveDataSync(this, 21);
        // Clears the tags of the three views that mapBindings placed in slots 0 to 2, now that
        // they have been mapped.
        this.sendButton.setTag(null);
        this.inputField.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        // Schedules the first executeBindings, which attaches the text listener and reads both
        // LiveData slots even before a model is set.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while views are
            // updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AttachmentViewModel viewModel = this.viewModel;
        boolean viewModelEnabledJavaLangBoolean = false;
        String viewModelStatusLiveDataGet = null;
        // 0xF covers all four bits. 0xD is bits 1, 4 and 8 for the button, and 0xE is bits 2, 4
        // and 8 for the text. For example, a status text change sets only bit 2: 2 & 0xD is 0, so
        // the button is left alone, while 2 & 0xE is 2, so the text is rewritten.
        if((0xFL & dirtyFlags) != 0L) {
            if((dirtyFlags & 0xDL) != 0L) {
                LiveData viewModelEnabled = null;
                if(viewModel != null) {
                    viewModelEnabled = viewModel.statusState;
                }

                // Re-registering slot 0 moves observation to the current model's LiveData, or
                // drops it when that is null; its changes return through onFieldChange with local
                // id 0.
                this.updateLiveDataRegistration(0, viewModelEnabled);
                // safeUnbox turns null into false, so the send button is disabled when there is no
                // model, no LiveData or no value yet.
                viewModelEnabledJavaLangBoolean = safeUnbox(viewModelEnabled != null ? (Boolean) viewModelEnabled.getValue() : null);
            }

            if((dirtyFlags & 0xEL) != 0L) {
                LiveData viewModelStatusLiveData = null;
                if(viewModel != null) {
                    viewModelStatusLiveData = viewModel.statusLiveData;
                }

                this.updateLiveDataRegistration(1, viewModelStatusLiveData);
                if(viewModelStatusLiveData != null) {
                    // Cast to String, so a LiveData holding another type fails here with
                    // ClassCastException; a null value passes through to setInputText.
                    viewModelStatusLiveDataGet = (String) viewModelStatusLiveData.getValue();
                }
            }
        }

        if((dirtyFlags & 0xDL) != 0L) {
            this.sendButton.setEnabled(viewModelEnabledJavaLangBoolean);
        }

        if((dirtyFlags & 0xEL) != 0L) {
            BindingAdapters.setInputText(this.inputField, viewModelStatusLiveDataGet);
        }

        if((dirtyFlags & 8L) != 0L) {
            // Only invalidateAll sets bit 8, so setting a new model does not attach the listener a
            // second time.
            BindingAdapters.setTextChangedListener(this.inputField, this.mCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the enabled-state LiveData and local id 1 the status text; any other id
        // reports no change.
        if(localFieldId != 0) {
            boolean changed = false;
            if(localFieldId != 1) {
                return false;
            }
            LiveData statusLiveData = (LiveData) object;
            // Only fieldId 0 marks the text dirty (bit 2); other field ids leave the flags alone
            // and return false.
            if(fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        LiveData enabled = (LiveData) object;
        return this.onChangeViewModelEnabled(fieldId);
    }

    /**
     * Sets bit 1 so the next pass reevaluates the send button; any fieldId other than 0 returns
     * false without touching flags.
     */
    public final boolean onChangeViewModelEnabled(int fieldId) {
        if(fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean valueBound = true;
        // Only variable id 184 is routed to setViewModel, and a value of another type fails the
        // cast; every other id returns false.
        if(184 == variableId) {
            this.setViewModel((AttachmentViewModel)value);
        } else {
            valueBound = false;
        }

        return valueBound;
    }

    @Override
    public final void setViewModel(AttachmentViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            // Bit 4 lies in both 0xD and 0xE, so the next pass re-registers and rereads both
            // LiveData values of the new model.
            this.mDirtyFlags |= 4L;
        }

        // Notifies property listeners for id 184, the same id setVariable accepts, before
        // scheduling the rebind.
        this.notifyPropertyChanged(184);
        this.requestRebind();
    }
}
