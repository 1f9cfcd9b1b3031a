/*
 * Binds the voucher-code input screen to a VoucherCodeAddViewModel: searchText fills the input
 * field, isLoading shows or hides the button, and the input's action listener is attached once.
 * Bits in dirtyFlags record what changed: 0x1 for searchText (slot 0), 0x2 for isLoading (slot 1),
 * 0x4 for a new view model and 0x8 for a full rebind. Setters and onFieldChange only set bits and
 * request a rebind; executeBindings then reads and applies only what those bits select.
 */
package com.velsalia.mobile.settings.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.InputFieldWithCTA;

import agentcode.ActionCallback;

import app.voucher.ui.VoucherCodeAddViewModel;

public class ActivityVoucherCodeAddBindingImpl extends ActivityVoucherCodeAddBinding {

    /**
     * Slots for views found by id rather than by binding tag; the constructor keeps slots 3, 5 and
     * 6.
     */
    public static final SparseIntArray sViewIdIndexes = new SparseIntArray();

    static {
        sViewIdIndexes.put(2131365853, 3);
        sViewIdIndexes.put(2131362968, 4);
        sViewIdIndexes.put(2131364879, 5);
        sViewIdIndexes.put(2131364740, 6);
    }
    /**
     * Initialised after super returns and before the constructor body, and passed to the input
     * field only during a full rebind.
     */
    public final ActionCallback callback = new ActionCallback(this, 23);
    public long dirtyFlags = -1L;

    public ActivityVoucherCodeAddBindingImpl(final View view) {
        // Seven slots: 0 is the root, 1 the input field, 2 the button, and the rest come from
        // sViewIdIndexes.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewIdIndexes));
    }

    private ActivityVoucherCodeAddBindingImpl(final View root, final Object[] bindings) {
        super(null, root
            , (AppCompatButton) bindings[2]
            , (InputFieldWithCTA) bindings[1]
            , (RecyclerView) bindings[6]
            , (AppBarBasic) bindings[3]
        );
        // Set here because the base constructor has no parameter for it.
        this.buttonApplyVoucherCode = (AppCompatButton) bindings[5];
        this.button.setTag(null);
        this.inputField.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change listeners in case
        // change events happened before listeners were registered.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copy-and-clear under the lock, so a change that arrives while the views update sets new
        // bits for a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VoucherCodeAddViewModel viewModel = this.viewModel;
        // Starts at 0, which is View.VISIBLE, and becomes GONE only when isLoading reads false.
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        String viewModelSearchTextGetValue = null;

        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd is full rebind, new view model or a searchText change.
            if ((dirtyFlags & 0xdL) != 0L) {
                MutableLiveData viewModelSearchText;
                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.searchText;
                } else {
                    viewModelSearchText = null;
                }
                updateLiveDataRegistration(0, viewModelSearchText);

                if (viewModelSearchText != null) {
                    viewModelSearchTextGetValue = (String) viewModelSearchText.getValue();
                } else {
                    viewModelSearchTextGetValue = null;
                }
            } else {
                viewModelSearchTextGetValue = null;
            }

            // 0xe is full rebind, new view model or an isLoading change.
            long isLoadingDirtyFlags = dirtyFlags & 0xeL;
            if (isLoadingDirtyFlags != 0L) {
                MutableLiveData viewModelIsLoading;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                } else {
                    viewModelIsLoading = null;
                }
                updateLiveDataRegistration(1, viewModelIsLoading);

                // Example: isLoading holds null or false, safeUnbox gives false and the button
                // goes GONE; true leaves it VISIBLE.
                boolean viewModelIsLoadingGetValueBoolean = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
                if (isLoadingDirtyFlags != 0L) {
                    dirtyFlags |= viewModelIsLoadingGetValueBoolean ? 0x20L : 0x10L;
                }
                if (!viewModelIsLoadingGetValueBoolean) {
                    viewModelIsLoadingViewVISIBLEViewGONE = View.GONE;
                }
            }
        }

        if ((dirtyFlags & 0xeL) != 0L) {
            this.button.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.inputField.setTextInput(viewModelSearchTextGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // Only during a full rebind, so setting a new view model does not re-attach the
            // listener.
            BindingAdapters.setActionListener(this.inputField, callback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 alone triggers all three view updates, because each mask includes it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                MutableLiveData viewModelSearchText = (MutableLiveData) object;
                return onChangeLiveData0(fieldId);
            }
            case 1: {
                MutableLiveData viewModelIsLoading = (MutableLiveData) object;
                // Same rule as onChangeLiveData0: only fieldId 0 marks bit 0x2.
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }

    public final boolean onChangeLiveData0(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Any other id returns false.
        if (354 == variableId) {
            setViewModel((VoucherCodeAddViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(final VoucherCodeAddViewModel viewModel) {
        // Bit 0x4 makes the next pass re-read and re-register both LiveData; with a null view
        // model the input text becomes null and the button is hidden.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(354);
        requestRebind();
    }
}
