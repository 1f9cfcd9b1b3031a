/*
 * Concrete binding that keeps the confirm button's enabled state and the input field's text in
 * step with a CostCategoryViewModel's categoryName LiveData. setViewModel and LiveData changes
 * only set bits in dirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and redraws just the views whose inputs changed. Bit 1 marks a change of the
 * derived enabled LiveData, bit 2 a change of categoryName, bit 4 a new view model and bit 8 a
 * full invalidation.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import app.attachment.handlers.ModuleLambda;

import app.category.CostCategoryViewModel;

import Kg.a_2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.component.InputFieldBasic;

import callback.ClickCallback;

import adapters.BindingAdapters;

public class FragmentAddCategoryCostBindingImpl extends FragmentAddCategoryCostBinding {

    /**
     * Only slot 3, the header, is found by its view id; the other slots are located through their
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363454, 3);
    }

    /**
     * Created once per binding and attached to the input field in executeBindings; it is not
     * replaced when the view model changes.
     */
    public final ClickCallback callback;
    public long dirtyFlags;

    /**
     * Derived from the view model's categoryName through a_2.V and kept between passes, so
     * registration slot 0 keeps observing the same object until the view model changes or
     * everything is invalidated.
     */
    private MediatorLiveData mappedEnabled;

    public FragmentAddCategoryCostBindingImpl(View root) {
        // Four slots: 0 is the root, 1 the input field, 2 the confirm button and 3 the header, and
        // the private constructor reads them by these indexes.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private FragmentAddCategoryCostBindingImpl(View root, Object[] args) {
        super(null, root, (AppCompatButton) args[2], (HeaderBasic) args[3], (InputFieldBasic) args[1]);
        callback = new ClickCallback(this, 28);
        // The -1 is overwritten by invalidateAll below with 8, and 8 passes every mask in
        // executeBindings, so the first pass runs every update once.
        dirtyFlags = -1;
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        confirmButton.setTag(null);
        inputField.setTag(null);
        ((ConstraintLayout) args[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving during this pass
            // sets bits for the next pass instead of being lost.
            l = dirtyFlags;
            dirtyFlags = 0;
        }
        String string0 = null;
        CostCategoryViewModel viewModel = this.mViewModel;
        boolean enabled = false;
        // 15 covers all four bits; with none set the model is not read at all.
        if ((l & 15) != 0) {
            // 13 is bits 1, 4 and 8: the enabled state is read again when the derived LiveData
            // fires, the model changes or all is invalidated, but not for a name change alone (bit
            // 2).
            if ((l & 13) != 0) {
                // 12 is bits 4 and 8, so the derived LiveData is rebuilt only for a new view model
                // or a full invalidation; with a null view model it becomes null.
                if ((l & 12) != 0) {
                    mappedEnabled = viewModel == null ? null : a_2.V(viewModel.categoryName, (kotlin.jvm.functions.Function1) new ModuleLambda(4));
                }
                MediatorLiveData liveData0 = mappedEnabled;
                // Registers this LiveData as local field 0 so its changes reach onFieldChange;
                // passing null drops the previous registration.
                updateLiveDataRegistration(0, liveData0);
                Boolean booleanValue = liveData0 == null ? null : (Boolean)liveData0.getValue();
                // A null LiveData or a null value unboxes to false, which disables the button.
                enabled = ViewDataBinding.safeUnbox(booleanValue);
            }
            // 14 is bits 2, 4 and 8; for example a name change alone gives l = 2, and 2 & 13 is 0,
            // so only the text below is refreshed and the button is left as is.
            if ((l & 14) != 0) {
                MutableLiveData liveData1 = viewModel == null ? null : viewModel.categoryName;
                // Local field 1; its changes set bit 2 in onFieldChange.
                updateLiveDataRegistration(1, liveData1);
                if (liveData1 != null) {
                    string0 = (String)liveData1.getValue();
                }
            }
        }
        if ((l & 13) != 0) {
            this.confirmButton.setEnabled(enabled);
        }
        if ((l & 14) != 0) {
            BindingAdapters.setInputText(this.inputField, string0);
        }
        // Bit 8 is set only by invalidateAll, so the callback is attached on the first pass and
        // after any later full invalidation.
        if ((l & 8) != 0) {
            BindingAdapters.setOnClickCallback(this.inputField, this.callback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0 || false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int viewModel, Object result, int mPendingHalt) {
        switch(viewModel) {
            case 0: {
                LiveData liveData0 = (LiveData)result;
                return this.onFlagChanged(mPendingHalt);
            }
            case 1: {
                MutableLiveData mutableLiveData0 = (MutableLiveData)result;
                if(mPendingHalt != 0) {
                    return false;
                }
                synchronized(this) {
                    // Bit 2 marks only the text for refresh; returning true lets ViewDataBinding
                    // schedule the rebind.
                    this.dirtyFlags |= 2;
                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Sets bit 1 when the change id is 0 and returns false for any other id, so no rebind follows.
     */
    public final boolean onFlagChanged(int flag) {
        if(flag == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean z;
        // 184 is the only variable id accepted here; any other id returns false and leaves the
        // binding unchanged.
        if(184 == variableId) {
            this.setViewModel(((CostCategoryViewModel)value));
            z = true;
        }
        else {
            z = false;
        }
        return z;
    }

    @Override  // com.velsalia.mobile.alpha.biaya.databinding.FragmentAddCategoryCostBinding
    public final void setViewModel(CostCategoryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 4 makes the next executeBindings rebuild the derived LiveData, re-register both
            // fields and refresh the button and the text.
            this.dirtyFlags |= 4;
        }
        this.notifyPropertyChanged(184);
        this.requestRebind();
    }
}
