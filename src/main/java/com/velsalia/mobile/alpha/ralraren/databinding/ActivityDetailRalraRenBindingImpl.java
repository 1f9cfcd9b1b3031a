/*
 * Implements the detail binding: it maps the inflated views into an indexed array, observes three
 * LiveData values of the view model and writes them to the views in batches. Each setter call and
 * each LiveData change sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose mask matches. An included shimmer
 * binding is kept as a child: it receives the same view model and lifecycle owner and is rebound
 * at the end of each pass.
 */
package com.velsalia.mobile.alpha.ralraren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import java.util.List;
import java.util.Objects;

import adapters.BindingAdapters;

import app.helpers.UiHelper;


import app.model4.CorrectionDetailUiModel;
import app.model4.ItemDetailUiModel;

import app.ralraren.RalraRenViewModel;

public class ActivityDetailRalraRenBindingImpl extends ActivityDetailRalraRenBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view at index 9 holds an include whose binding lands at index 10, which is where the
        // constructor reads mboundView10.
        sIncludes.setIncludes(9,
            new String[] {"shimmer_correction_detail"},
            new int[] {10},
            new int[] {com.velsalia.mobile.alpha.ralraren.R.layout.shimmer_correction_detail});
        // These are views with ids but no binding expressions. mapBindings stores each one at the
        // index paired with its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velsalia.mobile.alpha.ralraren.R.id.layoutContainer, 11);
        sViewsWithIds.put(com.velsalia.mobile.alpha.ralraren.R.id.layoutDetail, 12);
        sViewsWithIds.put(com.velsalia.mobile.alpha.ralraren.R.id.textName, 13);
        sViewsWithIds.put(com.velsalia.mobile.alpha.ralraren.R.id.textCode, 14);
        sViewsWithIds.put(com.velsalia.mobile.alpha.ralraren.R.id.textTitle, 15);
        sViewsWithIds.put(com.velsalia.mobile.alpha.ralraren.R.id.textNote, 16);
        sViewsWithIds.put(com.velsalia.mobile.alpha.ralraren.R.id.layoutList, 17);
        sViewsWithIds.put(com.velsalia.mobile.alpha.ralraren.R.id.recyclerItems, 18);
    }
    /**
     * Bits: 0x1 header, 0x2 items, 0x4 uiState, 0x8 viewModel, 0x10 full rebind. Starting at -1
     * sets every bit before the first pass.
     */
    public long mDirtyFlags = -1L;
    public final ShimmerCorrectionDetailBinding mboundView10;

    public ActivityDetailRalraRenBindingImpl(@NonNull View root) {
        // The 19 here must equal the ViewDataBinding.IncludedLayouts size above.
        this(root, ViewDataBinding.mapBindings(null, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDetailRalraRenBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.velsalia.mobile.component.AppBarWithOneButton) bindings[11]
            );
        // Clears the tags that view mapping left on bound views, so those views no longer carry
        // binding markers.
        this.layoutContent.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView10 = (ShimmerCorrectionDetailBinding) bindings[10];
        if (this.mboundView10 != null) {
            // the included shimmer layout is contained in this binding
            setContainedBinding(this.mboundView10);
        }
        this.groupContent.setTag(null);
        this.textTitle.setTag(null);
        this.recyclerItems.setTag(null);
        this.textQuantity.setTag(null);
        this.textUnit.setTag(null);
        this.textNote.setTag(null);
        this.textCode.setTag(null);
        this.textName.setTag(null);
        // Stores this binding on the root view, so a later lookup from that root finds it.
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RalraRenViewModel viewModel = this.viewModel;
        java.lang.String viewModelHeaderDescription = null;
        java.lang.String viewModelHeaderQuantity = null;
        java.lang.String viewModelHeaderNumber = null;
        java.lang.String viewModelHeaderItemNo = null;
        java.lang.String viewModelHeaderItemName = null;
        java.lang.String typeLabel = null;
        List viewModelItemsValue = null;
        Boolean viewModelUiStateValue = null;

        // 0x1f covers every bit. When none is set, no LiveData is read or registered.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x19 is header, viewModel or full rebind. For example, if only the header changed,
            // dirtyFlags is 0x1: this block runs and the items and uiState blocks are skipped.
            if ((dirtyFlags & 0x19L) != 0L) {
                MutableLiveData viewModelHeader = viewModel != null ? viewModel.header : null;
                // Registering under id 0 observes the new LiveData in place of the old one. A null
                // view model registers null, which clears the slot.
                updateLiveDataRegistration(0, viewModelHeader);
                CorrectionDetailUiModel viewModelHeaderValue = viewModelHeader != null
                        ? (CorrectionDetailUiModel) viewModelHeader.getValue() : null;
                ItemDetailUiModel viewModelHeaderItem = null;
                if (viewModelHeaderValue != null) {
                    // Worked cases for the label: adjustmentType "OUT" gives the second label. A
                    // null adjustmentType with setType "ADJUSTMENT_OUT" also gives the second.
                    // "IN" gives the first whatever setType is. Any other value with another
                    // setType gives the first.
                    java.lang.String adjustmentType = viewModelHeaderValue.adjustmentType;
                    // only an outgoing correction uses the second label
                    if (Objects.equals(adjustmentType, "IN") || !Objects.equals(adjustmentType, "OUT")
                            && !Objects.equals(viewModelHeaderValue.setType, "ADJUSTMENT_OUT")) {
                        typeLabel = UiHelper.getLocalizedString(2132017714);
                    } else {
                        typeLabel = UiHelper.getLocalizedString(2132017716);
                    }
                    viewModelHeaderDescription = viewModelHeaderValue.description;
                    viewModelHeaderItem = viewModelHeaderValue.item;
                    viewModelHeaderQuantity = viewModelHeaderValue.quantity;
                    viewModelHeaderNumber = viewModelHeaderValue.number;
                }
                // The item fields stay null when the header or its item is null, so the code and
                // name texts are then set to null.
                if (viewModelHeaderItem != null) {
                    viewModelHeaderItemName = viewModelHeaderItem.name;
                    viewModelHeaderItemNo = viewModelHeaderItem.no;
                }
            }
            // 0x1a is items, viewModel or full rebind. The list stays null when there is no view
            // model or no items LiveData.
            if ((dirtyFlags & 0x1aL) != 0L) {
                MutableLiveData viewModelItems = viewModel != null ? viewModel.items : null;
                updateLiveDataRegistration(1, viewModelItems);
                if (viewModelItems != null) {
                    viewModelItemsValue = (List) viewModelItems.getValue();
                }
            }
            // 0x1c is uiState, viewModel or full rebind. uiState is a MediatorLiveData but is
            // observed like the others, under id 2.
            if ((dirtyFlags & 0x1cL) != 0L) {
                MediatorLiveData viewModelUiState = viewModel != null ? viewModel.uiState : null;
                updateLiveDataRegistration(2, viewModelUiState);
                if (viewModelUiState != null) {
                    viewModelUiStateValue = (Boolean) viewModelUiState.getValue();
                }
            }
        }
        // 0x18 means the shimmer include receives the view model only when the view model is
        // swapped or on a full rebind. LiveData changes do not reach it here.
        if ((dirtyFlags & 0x18L) != 0L) {
            this.mboundView10.setShimmerData(viewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            ViewExtensionKt.viewVisible(this.groupContent, viewModelUiStateValue, false);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            BindingAdapters.setText(this.textTitle, viewModelHeaderNumber);
            // textQuantity shows the type label, while the header quantity goes to textUnit.
            BindingAdapters.setText(this.textQuantity, typeLabel);
            BindingAdapters.setText(this.textUnit, viewModelHeaderQuantity);
            BindingAdapters.setText(this.textNote, viewModelHeaderDescription);
            BindingAdapters.setText(this.textCode, viewModelHeaderItemNo);
            BindingAdapters.setText(this.textName, viewModelHeaderItemName);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            com.bumptech.glide.c_2.X(this.recyclerItems, viewModelItemsValue);
        }
        // Runs the include's own pending bindings after this binding's views are set.
        executeBindingsOn(mboundView10);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or the included shimmer binding does.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x10 lies in every mask tested
                // in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the include too, so a full rebind reaches it.
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateLiveDataRegistration calls: 0 header, 1 items, 2 uiState.
        // Returning true tells the library that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeader(fieldId);
            case 1 :
                return onChangeViewModelItems(fieldId);
            case 2 :
                // field id 0 means every property changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the include's LiveData observers use the same lifecycle. Without an
        // owner, LiveData bound here is not observed.
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 357 is the variable id that setViewModel also announces through notifyPropertyChanged.
        // Any other id returns false and changes nothing.
        if (357 == variableId) {
            setViewModel((RalraRenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable RalraRenViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Marks a view model swap. The header, items, uiState and shimmer masks all include
            // this bit.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(357);
        requestRebind();
    }

    public final boolean onChangeViewModelItems(int fieldId) {
        // Only field id 0 marks the items bit; other ids are reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelHeader(int fieldId) {
        // Only field id 0 marks the header bit; other ids are reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
}
