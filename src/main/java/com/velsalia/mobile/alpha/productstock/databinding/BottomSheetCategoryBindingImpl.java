/*
 * Binds a category bottom sheet layout to a ProductStockViewModel. An observed name-input LiveData
 * drives the input text, and an observed isRefreshing LiveData decides whether the submit button
 * is enabled. A text watcher is attached to the input once per full invalidation. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits under the same lock and updates only the views whose bits are set.
 * The bits are 0x1 for a name input change, 0x2 for a refreshing change, 0x4 for a replaced view
 * model and 0x8 for a full invalidation.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.productstock.category.ProductStockViewModel;

import com.velsalia.mobile.component.HeaderNudeButton;

import app.binding.inverse.BindingValueSyncer;

public class BottomSheetCategoryBindingImpl extends BottomSheetCategoryBinding  {

    /**
     * Maps one view id to slot 3 of the bindings array, which the constructor hands to the base
     * class as the header; mapBindings fills slots 0 to 2 without this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363512, 3);
    }
    // listeners
    public final BindingValueSyncer mboundView2androidTextAttrChanged;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 straight
     * away.
     */
    public long mDirtyFlags = -1L;

    public BottomSheetCategoryBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    // The bound views are looked up first so they can be handed to the base constructor.
    private BottomSheetCategoryBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (AppCompatButton) bindings[2]
            , (AppCompatEditText) bindings[1]
            , (HeaderNudeButton) bindings[3]
            );
        // Assigned before invalidateAll schedules the first binding pass, which attaches this
        // listener to the input because bit 0x8 is set.
        this.mboundView2androidTextAttrChanged = new BindingValueSyncer(this, 16);
        // Clears the tags on the bound views and on the root now that mapBindings has found them;
        // setRootTag then tags the root with this binding.
        this.submitButton.setTag(null);
        this.inputText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone matches all three masks in executeBindings
                // (0xd, 0xe and 0x8), so every view is refreshed and the watcher is attached
                // again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // call or observed change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 203 is accepted; any other id returns false and leaves the view model
        // as it was. A non-null argument of another type fails the cast with ClassCastException,
        // while null is stored as a cleared view model.
        if (203 == variableId) {
            setViewModel((ProductStockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ProductStockViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of both 0xd and 0xe, so a new view model makes the next pass re-read
            // both LiveData fields and re-register observers on the new instances.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateLiveDataRegistration in executeBindings:
        // 0 is nameInput and 1 is isRefreshing. Returning true tells the base class that a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameInput(fieldId);
            case 1 :
                return onChangeViewModelIsRefreshing(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(int fieldId) {
        // LiveData observers report a value change with field id 0, so only that id marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNameInput(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and zeroed under the lock, so a change that arrives during this pass sets
            // fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameInputGetValue = null;
        MutableLiveData viewModelNameInput = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = false;
        MutableLiveData viewModelIsRefreshing = null;
        ProductStockViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after only nameInput changes, the snapshot is 0x1. 0x1 & 0xd is non-zero,
            // so the text is re-read. 0x1 & 0xe is zero, so the button is left alone. Bit 0x8 is
            // clear, so the watcher is not attached again.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameInput
                        viewModelNameInput = viewModel.nameInput;
                    }
                    // Registering even when the value is null drops any observer that slot 0 held
                    // on a previous view model's LiveData.
                    updateLiveDataRegistration(0, viewModelNameInput);


                    if (viewModelNameInput != null) {
                        // read viewModel.nameInput.getValue()
                        viewModelNameInputGetValue = (java.lang.String) viewModelNameInput.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing;
                    }
                    // safeUnbox below turns a missing view model, a null LiveData or a null value
                    // into false, which disables the submit button.
                    updateLiveDataRegistration(1, viewModelIsRefreshing);


                    // read safeUnbox(viewModel.isRefreshing.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = ViewDataBinding.safeUnbox(viewModelIsRefreshing != null ? (java.lang.Boolean) viewModelIsRefreshing.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The button is enabled exactly when isRefreshing holds true.
            this.submitButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Null text reaches the adapter when there is no view model or no value.
            BindingAdapters.setText(this.inputText, viewModelNameInputGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Gated on bit 0x8 alone, so a new view model or a text change never attaches a second
            // watcher.
            BindingAdapters.setTextWatcher(this.inputText, mboundView2androidTextAttrChanged);
        }
    }
}
