/*
 * Keeps the title text of the balance sheet detail layout in step with the String held by the view
 * model's stateHolder LiveData. setViewModel and invalidateAll set dirty bits and request a
 * rebind, and a LiveData change sets bit 0x1 through onFieldChange. executeBindings then consumes
 * the bits under the lock, re-registers the observer and writes the text through
 * BindingAdapters.setText.
 */
package com.velsalia.mobile.alpha.report.databinding;

import adapters.BindingAdapters;

import app.balancesheet.BalanceReportViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

public class FragmentBalanceSheetDetailBindingImpl extends FragmentBalanceSheetDetailBinding  {

    /**
     * Five view ids with no expression get slots 2 to 6. Slot 3 becomes the header and slot 4 the
     * RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363647, 2);
        sViewsWithIds.put(2131363524, 3);
        sViewsWithIds.put(2131364678, 4);
        sViewsWithIds.put(2131362804, 5);
        sViewsWithIds.put(2131365724, 6);
    }

    public FragmentBalanceSheetDetailBindingImpl(View root) {
        // 7 is the size of the bindings array, covering indices 0 to 6.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }
    private FragmentBalanceSheetDetailBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (HeaderBasic) bindings[3]
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Only the root and the title carry binding tags to clear. The views listed in
        // sViewsWithIds are found by id instead.
        this.titleText.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces a first pass, which writes a null title if no view model has been
                // set yet.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 184 is the only one accepted. Any other id returns false.
        if (184 == variableId) {
            setViewModel((BalanceReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(BalanceReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read stateHolder from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the stateHolder LiveData registered in executeBindings.
                return onChangeViewModelStateHolder((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateHolder(MutableLiveData ViewModelStateHolder, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Returning true tells the caller that a rebind is needed.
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
            // Reading and clearing under one lock means a change made during binding starts a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData viewModelStateHolder = null;
        java.lang.String viewModelStateHolderGetValue = null;
        BalanceReportViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.stateHolder
                    viewModelStateHolder = viewModel.stateHolder;
                }
                // Registering slot 0 on every pass moves the observer to a replaced view model's
                // LiveData. A null LiveData removes the observer.
                updateLiveDataRegistration(0, viewModelStateHolder);

                if (viewModelStateHolder != null) {
                    // read viewModel.stateHolder.getValue()
                    viewModelStateHolderGetValue = (String) viewModelStateHolder.getValue();
                }
        }
        // Example: a stateHolder holding a value passes that value to setText. A null view model,
        // a null LiveData or an unset value passes null.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setText(this.titleText, viewModelStateHolderGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stateHolder
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
