/*
 * Pushes the invoice list view model into the screen's views. The isEmpty LiveData decides whether
 * the recycler or the shimmer is visible, and the searchQuery LiveData becomes the app bar's
 * search text. onFieldChange and setViewModel set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views tied
 * to set bits. The search text listener is attached once, on the first pass after the
 * constructor's invalidateAll.
 */
package com.velsalia.mobile.alpha.purchasereturn.databinding;

import app.purchasereturn2.PurchaseReturnInvoiceListViewModel;

import adapters.BindingAdapters;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.SearchTextCallback;

import com.velsalia.mobile.component.AppBarSearchWithHeadline;
import com.velsalia.mobile.component.ShimmerListTwoLine;

public class ActivityPurchaseReturnInvoiceListBindingImpl extends ActivityPurchaseReturnInvoiceListBinding {
    /**
     * Passed to the app bar as its search text listener on the initial pass, with 29 as the id it
     * is given.
     */
    public final SearchTextCallback mCallback29 = new SearchTextCallback(this, 29);
    // bit 0: viewModel.isEmpty, bit 1: viewModel.searchQuery, bit 2: viewModel, bit 3: initial bind
    public long mDirtyFlags = -1L;

    /**
     * The -1 start value of mDirtyFlags does not last: invalidateAll() at the end of the private constructor
     * replaces it with 8, the initial-bind bit.
     */
    public ActivityPurchaseReturnInvoiceListBindingImpl(View root) {
        // Maps the root's tagged views into four slots, as the casts below show: 0 is the root
        // layout, 1 the app bar, 2 the shimmer list and 3 the recycler.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
    }

    private ActivityPurchaseReturnInvoiceListBindingImpl(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[3], (ShimmerListTwoLine) bindings[2], (AppBarSearchWithHeadline) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.shimmerList.setTag(null);
        this.appBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags in one locked step means a change that arrives while this
        // pass runs sets a fresh bit for the next pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PurchaseReturnInvoiceListViewModel viewModel = this.viewModel;
        String viewModelSearchQueryGetValue = null;
        int recyclerVisibility = 0;
        int shimmerVisibility;
        // 0xf covers bits 0 to 3. 0xd is isEmpty, viewModel and initial bind, and 0xe is
        // searchQuery, viewModel and initial bind.
        if ((0xfL & dirtyFlags) != 0L) {
            long emptyFlags = dirtyFlags & 0xdL;
            if (emptyFlags != 0L) {
                MutableLiveData viewModelIsEmpty;
                if (viewModel != null) {
                    viewModelIsEmpty = viewModel.isEmpty;
                } else {
                    viewModelIsEmpty = null;
                }
                // Registers isEmpty in slot 0, so later changes come back through onFieldChange
                // with localFieldId 0. A null view model registers null.
                updateLiveDataRegistration(0, viewModelIsEmpty);
                // A null view model or a null value unboxes to false, so the list is shown and the
                // shimmer is hidden.
                boolean isEmpty = ViewDataBinding.safeUnbox(viewModelIsEmpty != null ? (Boolean) viewModelIsEmpty.getValue() : null);
                if (emptyFlags != 0L) {
                    dirtyFlags |= isEmpty ? 160L : 80L;
                }
                // For example, isEmpty true ends with recyclerVisibility 8 (GONE) and
                // shimmerVisibility 0 (VISIBLE). isEmpty false gives the recycler 0 and the
                // shimmer 8.
                int hiddenWhenEmpty = isEmpty ? 8 : 0;
                if (!isEmpty) {
                    recyclerVisibility = 8;
                }
                shimmerVisibility = recyclerVisibility;
                recyclerVisibility = hiddenWhenEmpty;
            } else {
                shimmerVisibility = 0;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                MutableLiveData viewModelSearchQuery;
                if (viewModel != null) {
                    viewModelSearchQuery = viewModel.searchQuery;
                } else {
                    viewModelSearchQuery = null;
                }
                // Slot 1 watches searchQuery, and a change returns through onFieldChange with
                // localFieldId 1.
                updateLiveDataRegistration(1, viewModelSearchQuery);
                if (viewModelSearchQuery != null) {
                    viewModelSearchQueryGetValue = (String) viewModelSearchQuery.getValue();
                }
            }
        } else {
            shimmerVisibility = 0;
        }
        if ((0xdL & dirtyFlags) != 0L) {
            this.recyclerView.setVisibility(recyclerVisibility);
            this.shimmerList.setVisibility(shimmerVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            BindingAdapters.setSearchText(this.appBar, viewModelSearchQueryGetValue);
        }
        // Bit 3 is set only by invalidateAll(), so the text listener is installed on the initial bind, not on
        // every query change.
        if ((dirtyFlags & 8L) != 0L) {
            BindingAdapters.setSearchTextListener(this.appBar, mCallback29);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial-bind bit from invalidateAll.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 3 alone matches every mask in executeBindings, so the whole screen updates on
            // the next pass.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names the registration slot: 0 is isEmpty and 1 is searchQuery, and any
        // other id is ignored. Only fieldId 0 marks a bit dirty.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            MutableLiveData searchQueryData = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        LiveData isEmptyData = (LiveData) object;
        return onChangeIsEmptyLiveData(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 357 is the variable id that this binding maps to setViewModel. Any other id returns
        // false, so the caller knows the variable was not used.
        if (357 == variableId) {
            setViewModel((PurchaseReturnInvoiceListViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(PurchaseReturnInvoiceListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next pass reread both LiveData values from the new model and move
            // both slot registrations over to it.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(357);
        requestRebind();
    }

    public final boolean onChangeIsEmptyLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
}
