/*
 * Writes the view model's searchQuery value into the header's title. Setting the view model
 * through setVariable, or a change in searchQuery, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then reads the flags, re-registers the searchQuery observer and passes
 * the current value, possibly null, to TextBindingAdapter.setTitle.
 */
package com.velsalia.mobile.alpha.registration.databinding;

import app.registration.RegisterViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

import binding.TextBindingAdapter;

public class FragmentGreetingBindingImpl extends FragmentGreetingBinding {

    /**
     * Only slots 2 and 3 come from view ids. Slot 1, the header, is not in this map.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363647, 2);
        sViewsWithIds.put(2131364657, 3);
    }

    public FragmentGreetingBindingImpl(View root) {
        // Four slots: the root, the header and the two id-mapped views.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private FragmentGreetingBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (HeaderBasic) bindings[1]
            );
        AppCompatImageView headerImage = (AppCompatImageView) bindings[2];
        RecyclerView greetingList = (RecyclerView) bindings[3];
        this.header.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 2 marks the initial pass and falls inside the 0x7 mask, so the first pass
                // sets the title even without a view model, giving a null title.
                mDirtyFlags = 0x4L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchQuery((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchQuery(MutableLiveData viewModelSearchQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 184 is handled inline instead of through a setter: the model is stored, bit
        // 1 is set and a rebind is scheduled. Any other id returns false.
        if (184 == variableId) {
            this.mViewModel = (RegisterViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(184);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterViewModel viewModel = mViewModel;
        java.lang.String viewModelSearchQueryValue = null;
        MutableLiveData viewModelSearchQuery = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelSearchQuery = viewModel.searchQuery;
                }
            // With a null view model, this unregisters any previous searchQuery observer.
            updateLiveDataRegistration(0, viewModelSearchQuery);

            if (viewModelSearchQuery != null) {
                viewModelSearchQueryValue = (String) viewModelSearchQuery.getValue();
            }
        }
        // Same 0x7 mask as above, so every flagged change rewrites the title.
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapter.setTitle(this.header, viewModelSearchQueryValue);
        }
    }
    // bit 0: viewModel.searchQuery, bit 1: viewModel, bit 2: initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
