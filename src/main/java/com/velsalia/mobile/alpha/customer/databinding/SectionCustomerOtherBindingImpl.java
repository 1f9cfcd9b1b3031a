/*
 * Keeps the customer's other section in step with five LiveData values of CustomerInputViewModel:
 * salesman visibility, expanded flag, selected branch, an Integer text color and the open balance
 * list. A change reaches onFieldChange, which sets one bit in mDirtyFlags. executeBindings then
 * takes and clears the bits and updates just the views those bits map to. Bit 32 marks a new view
 * model and bit 64 a full invalidation; every mask includes both. The title's click listener is
 * built around this binding, and onClick flips the model's other-section toggle.
 */
package com.velsalia.mobile.alpha.customer.databinding;

import app.ui.dispatch.DispatchClickListener;

import callback.ClickTarget;

import app.customer.input.CustomerInputViewModel;
import app.customer.input.OpenBalanceAdapter;

import dropselect.DropSelectBindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import com.bumptech.glide.ViewAndDataHelper;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import java.util.List;

public class SectionCustomerOtherBindingImpl extends SectionCustomerOtherBinding implements ClickTarget {
    /**
     * Slots for views with an id but no binding expression are 6 and 7, which is why mapBindings
     * is asked for 8 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final DispatchClickListener mOldViewModelDoOnExpandClickedKotlinJvmFunctionsFunction0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362983, 6);
        sViewsWithIds.put(2131365037, 7);
    }

    public SectionCustomerOtherBindingImpl(View view) {
        this(null, view, ViewDataBinding.mapBindings(null, view, 8, null, sViewsWithIds));
    }

    /**
     * Handler for slot 1 (expanded flag): sets bit 2, tested by mask 98 (64 + 32 + 2).
     */
    public final boolean onChangeFirstLiveData(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Handler for slot 3 (text color): sets bit 8, tested by mask 104.
     */
    public final boolean onChangeFourthLiveData(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Handler for slot 0 (salesman visibility): sets bit 1, tested by mask 97.
     */
    public final boolean onChangeSecondLiveData(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Handler for slot 2 (selected branch): sets bit 4, tested by mask 100.
     */
    public final boolean onChangeThirdLiveData(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        // Taking and clearing the bits under the lock lets a change that lands mid-pass set a new
        // bit for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CustomerInputViewModel customerInputViewModel = this.viewModel;
        boolean salesmanVisible = false;
        Boolean expanded = null;
        Drawable drawable = null;
        String branchName = null;
        int textColor = 0;
        List list = null;
        // 127 covers bits 1 through 64. Example: a branch change leaves j = 4, only mask 100
        // matches, so just the branch is reread and only setBranchName runs.
        if ((127 & j) != 0) {
            if ((j & 97) != 0) {
                MutableLiveData salesmanData = customerInputViewModel != null ? customerInputViewModel.isSalesmanVisible : null;
                updateLiveDataRegistration(0, salesmanData);
                // A null flag unboxes to false, which disables the action button below.
                salesmanVisible = ViewDataBinding.safeUnbox(salesmanData != null ? (Boolean) salesmanData.getValue() : null);
            }
            if ((j & 98) != 0) {
                MutableLiveData expandedData = customerInputViewModel != null ? customerInputViewModel.isOtherExpanded : null;
                updateLiveDataRegistration(1, expandedData);
                expanded = expandedData != null ? (Boolean) expandedData.getValue() : null;
                boolean isExpanded = ViewDataBinding.safeUnbox(expanded);
                if ((j & 98) != 0) {
                    j = isExpanded ? j | 256 : j | 128;
                }
                drawable = isExpanded ? ViewAndDataHelper.loadDrawable(this.titleText.getContext(), 2131231325) : ViewAndDataHelper.loadDrawable(this.titleText.getContext(), 2131231317);
            }
            if ((j & 100) != 0) {
                MutableLiveData branchData = customerInputViewModel != null ? customerInputViewModel.selectedBranch : null;
                updateLiveDataRegistration(2, branchData);
                BranchSelectionModel branchSelectionModel = branchData != null ? (BranchSelectionModel) branchData.getValue() : null;
                if (branchSelectionModel != null) {
                    branchName = branchSelectionModel.getName();
                }
            }
            if ((j & 104) != 0) {
                // The color comes from a getter rather than a field. Its slot is re-registered on
                // each matching pass, so the observer follows whatever LiveData the getter
                // returns.
                MediatorLiveData colorData = customerInputViewModel != null ? customerInputViewModel.getSalesmanVisibleLabel() : null;
                updateLiveDataRegistration(3, colorData);
                // A null color unboxes to 0, which as an Android color int is fully transparent.
                textColor = ViewDataBinding.safeUnbox(colorData != null ? (Integer) colorData.getValue() : null);
            }
            if ((j & 112) != 0) {
                MutableLiveData listData = customerInputViewModel != null ? customerInputViewModel.openBalanceList : null;
                updateLiveDataRegistration(4, listData);
                list = listData != null ? (List) listData.getValue() : null;
            }
        }
        if ((j & 97) != 0) {
            // The button's enabled state, not its visibility, follows isSalesmanVisible.
            this.actionButton.setEnabled(salesmanVisible);
        }
        if ((j & 104) != 0) {
            this.actionButton.setTextColor(textColor);
        }
        if ((j & 98) != 0) {
            BindingAdapters.setBackgroundDrawable(this.titleText, drawable);
            // viewVisible receives the boxed flag, which may be null.
            ViewExtensionKt.viewVisible(this.contentGroup, expanded, false);
        }
        // Only a full invalidation (bit 64) attaches the title listener; setting a new view model
        // does not.
        if ((j & 64) != 0) {
            this.titleText.setOnClickListener(this.mOldViewModelDoOnExpandClickedKotlinJvmFunctionsFunction0);
        }
        if ((j & 112) != 0) {
            RecyclerView itemList = this.itemList;
            // A null list leaves the adapter's current contents in place. If the RecyclerView has
            // no OpenBalanceAdapter attached, the list is dropped, since this code never creates
            // the adapter.
            if (list != null) {
                RecyclerView.Adapter adapter = itemList.getAdapter();
                ListAdapter listAdapter = adapter instanceof OpenBalanceAdapter ? (OpenBalanceAdapter) adapter : null;
                if (listAdapter != null) {
                    listAdapter.submitList(list);
                }
            }
        }
        if ((j & 100) != 0) {
            // A null branch or view model passes null as the name.
            DropSelectBindingAdapters.setBranchName(this.branchSelect, branchName);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the bits with 64 alone, which is enough because every mask contains it.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeSecondLiveData(i2);
        }
        if (i == 1) {
            return onChangeFirstLiveData(i2);
        }
        if (i == 2) {
            return onChangeThirdLiveData(i2);
        }
        if (i == 3) {
            return onChangeFourthLiveData(i2);
        }
        if (i != 4) {
            return false;
        }
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override // com.velsalia.mobile.alpha.customer.databinding.SectionCustomerOtherBinding
    public final void setViewModel(CustomerInputViewModel customerInputViewModel) {
        this.viewModel = customerInputViewModel;
        synchronized (this) {
            // Bit 32 rereads all five values on the next pass but does not reattach the title
            // listener.
            this.mDirtyFlags |= 32;
        }
        // 357 is also the only id setVariable accepts.
        notifyPropertyChanged(357);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (357 != i) {
            return false;
        }
        setViewModel((CustomerInputViewModel) obj);
        return true;
    }

    private SectionCustomerOtherBindingImpl(Object obj, View view, Object[] objArr) {
        // Array slots: 4 is the button, 2 the title, 5 the list, 3 the branch select, 1 the group
        // and 0 the root.
        super(obj, view, (AppCompatButton) objArr[4], (AppCompatTextView) objArr[2], (RecyclerView) objArr[5], (DropSelectBasicNewUi) objArr[3], (Group) objArr[1]);
        // All bits stay set until invalidateAll narrows them to 64.
        this.mDirtyFlags = -1L;
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.itemList.setTag(null);
        this.branchSelect.setTag(null);
        this.contentGroup.setTag(null);
        setRootTag(view);
        // Assigned before invalidateAll so the first full pass can attach it.
        this.mOldViewModelDoOnExpandClickedKotlinJvmFunctionsFunction0 = new DispatchClickListener(1, 1, this);
        invalidateAll();
    }

    @Override // click.ClickTarget
    public final void onClick(int i) {
        // The int argument is unused; without a view model the click does nothing.
        CustomerInputViewModel customerInputViewModel = this.viewModel;
        if (customerInputViewModel != null) {
            // Toggle the section's expanded state
            MutableLiveData<Boolean> expandToggle = customerInputViewModel.otherExpandToggle;
            // Sets the negation of what RxExtensionKt.getBoolean reads from otherExpandToggle.
            expandToggle.setValue(!RxExtensionKt.getBoolean(expandToggle));
        }
    }
}
