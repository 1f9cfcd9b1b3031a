/*
 * Binds three LiveData values of a ConfirmDeleteViewModel onto the confirm-delete dialog: the
 * title text, the message text and the message view's visibility. Each LiveData is registered as a
 * local field, so a change calls onFieldChange, which sets that field's dirty bit; setViewModel
 * and invalidateAll set their own bits. executeBindings takes and clears the bits, then re-reads
 * and re-registers only the LiveData whose mask is hit, and writes the matching views.
 */
package com.velsalia.mobile.core.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.R;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import app.dialog2.ConfirmDeleteViewModel;

public class DialogConfirmDeleteBindingImpl extends DialogConfirmDeleteBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views bound without expressions; mapBindings puts the view with each ID at the given
        // index.
        sViewsWithIds.put(R.id.container_save, 3);
        sViewsWithIds.put(R.id.negativeButton, 4);
        sViewsWithIds.put(R.id.positiveButton, 5);
    }

    public DialogConfirmDeleteBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }
    private DialogConfirmDeleteBindingImpl(View root, Object[] bindings) {
        // Slot 0 is the root CardView, slots 1 and 2 are the title and message views, and slots 3
        // to 5 come from sViewsWithIds.
        super(null, root
            , (AppCompatButton) bindings[4]
            , (AppCompatButton) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        ((CardView) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-rebind bit, and all three masks in executeBindings include
                // it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Only variable ID 222, the one setViewModel reports, is accepted; any other ID returns
        // false.
        if (222 == variableId) {
            setViewModel((ConfirmDeleteViewModel) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ConfirmDeleteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every mask, so a new view model makes all three LiveData be read
            // and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(222);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the index that was given to updateLiveDataRegistration: 0 for the
        // message LiveData, 1 for the title and 2 for extraLabel.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData messageLiveData = (MutableLiveData) object;
                return onMessageChanged(fieldId);
            }
            case 1 : {
                MutableLiveData titleLiveData = (MutableLiveData) object;
                return onTitleChanged(fieldId);
            }
            case 2 : {
                LiveData extraLabelLiveData = (LiveData) object;
                // Field ID 0 means the whole value changed; setting bit 0x4 and returning true
                // lets the binding schedule a rebind.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    public final boolean onMessageChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x1 marks the message LiveData as changed.
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }
    public final boolean onTitleChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x2 marks the title LiveData as changed.
                    mDirtyFlags |= 0x2L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String viewModelMessageValue = null;
        Boolean viewModelExtraLabelValue = null;
        String viewModelTitleValue = null;
        ConfirmDeleteViewModel viewModel = mViewModel;
        MutableLiveData viewModelMessage = null;
        MediatorLiveData viewModelExtraLabel = null;
        MutableLiveData viewModelTitle = null;

        // 0x1f is the union of all five bits, and each inner mask joins one LiveData bit with 0x8
        // and 0x10. Example: if only the title emits, the flags are 0x2; that hits 0x1a but
        // neither 0x19 nor 0x1c, so only titleText is rewritten.
        if ((dirtyFlags & 0x1fL) != 0L) {


            if ((dirtyFlags & 0x19L) != 0L) {
                    if (viewModel != null) {
                        // The message text comes from the view model's extra LiveData.
                        viewModelMessage = viewModel.extra;
                    }
                    // Registration runs even when the LiveData is null, which is how a null view
                    // model releases slot 0.
                    updateLiveDataRegistration(0, viewModelMessage);


                    if (viewModelMessage != null) {
                        viewModelMessageValue = (String) viewModelMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0L) {

                    if (viewModel != null) {
                        viewModelTitle = viewModel.title;
                    }
                    updateLiveDataRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        viewModelTitleValue = (String) viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0L) {

                    if (viewModel != null) {
                        viewModelExtraLabel = viewModel.extraLabel;
                    }
                    updateLiveDataRegistration(2, viewModelExtraLabel);


                    if (viewModelExtraLabel != null) {
                        // A null view model or an unset LiveData leaves this value null, and that
                        // null is passed on to viewVisible as it is.
                        viewModelExtraLabelValue = (Boolean) viewModelExtraLabel.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleValue);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.messageText, viewModelMessageValue);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            // The message view's visibility follows extraLabel while its text follows extra, so
            // the two come from separate LiveData.
            ViewExtensionKt.viewVisible(this.messageText, viewModelExtraLabelValue, false);
        }
    }

    public long mDirtyFlags = -1L;
}
