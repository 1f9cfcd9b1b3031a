/*
 * Drives the cash and bank screen from an accounts view model and a loading flag, using a bit mask
 * of pending changes. The refreshing and main account LiveData are watched in observer slots 0 and
 * 1, and their changes set bits 0 and 1. setViewModel sets bit 2, setIsLoading bit 3, and a full
 * refresh bit 4. executeBindings clears the mask under the lock and updates only the views whose
 * masks match, while pull-to-refresh returns through onRefresh, which posts an event to the view
 * model.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

import app.cashbank.AccountsViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;

import app.paging.RefreshCallback;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.SwipeRefresh;
import com.velsalia.mobile.core.repository.cashaccount.main.model.MainAccountModel;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.Event;
import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.Unit;

import listener.RefreshHandler;

public class ActivityCashBankBindingImpl extends ActivityCashBankBinding implements RefreshHandler {
    /**
     * Ids of views with no expressions, placed in slots 7 to 14 of the 15-slot bindings array,
     * after the tagged slots 0 to 6.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final RefreshCallback swipeRefreshListener;
    public long dirtyFlags;

    // Views that have an id but no binding expression.
    static {
        viewIdMap.put(2131361964, 7);
        viewIdMap.put(2131362644, 8);
        viewIdMap.put(2131365719, 9);
        viewIdMap.put(2131362962, 10);
        viewIdMap.put(2131362195, 11);
        viewIdMap.put(2131362965, 12);
        viewIdMap.put(2131362497, 13);
        viewIdMap.put(2131362972, 14);
    }

    public ActivityCashBankBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 15, null, viewIdMap));
    }

    private ActivityCashBankBindingImpl(View view, Object[] bindings) {
        // The app bar and two of the text views come from id-mapped slots 7, 11 and 13; slot 6 is
        // the included shimmer layout, handled below.
        super(null, view, (AppBarWithOneButton) bindings[7], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[13], (RecyclerView) bindings[5], (ShimmerFrameLayout) bindings[1], (SwipeRefresh) bindings[4], (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // bind checks that the include has every required child and throws if one is missing; its
        // result is not kept, so the check acts only during construction.
        Object shimmerInclude = bindings[6];
        if (shimmerInclude != null) {
            ActivityCashBankShimmerBinding.bind((View) shimmerInclude);
        }
        this.recyclerView.setTag(null);
        this.shimmerLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        this.balanceText.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(view);
        // Created before invalidateAll, so the listener exists when executeBindings attaches it on
        // the full refresh.
        this.swipeRefreshListener = new RefreshCallback(1, 5, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        boolean refreshing;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AccountsViewModel accountsViewModel = this.viewModel;
        Boolean loadingValue = this.isLoading;
        String totalBalance = null;
        int recyclerVisibility = 0;
        int shimmerVisibility;
        int contentVisibility;
        // 23 covers bits 0, 1, 2 and 4; masks 21 and 22 split it, so a refreshing change does not
        // reread the balance and a balance change does not reread refreshing.
        if ((dirty & 23) != 0) {
            if ((dirty & 21) != 0) {
                CombinedLiveData.fromTwo refreshingData = accountsViewModel != null ? accountsViewModel.refreshing : null;
                updateLiveDataRegistration(0, refreshingData);
                refreshing = ViewDataBinding.safeUnbox(refreshingData != null ? (Boolean) refreshingData.getValue() : null);
            } else {
                refreshing = false;
            }
            if ((dirty & 22) != 0) {
                MutableLiveData mainAccountData = accountsViewModel != null ? accountsViewModel.mainAccount : null;
                updateLiveDataRegistration(1, mainAccountData);
                // If the view model, the LiveData or its value is null, totalBalance stays null
                // and the balance text is set with null.
                MainAccountModel mainAccount = mainAccountData != null ? (MainAccountModel) mainAccountData.getValue() : null;
                if (mainAccount != null) {
                    totalBalance = mainAccount.getTotalBalanceConverted();
                }
            }
        } else {
            refreshing = false;
        }
        if ((dirty & 24) != 0) {
            // A null flag counts as false. Example: true gives recycler 8 (GONE), shimmer 0
            // (VISIBLE) and content 4 (INVISIBLE); false gives 0, 8 and 0.
            boolean loading = ViewDataBinding.safeUnbox(loadingValue);
            if ((dirty & 24) != 0) {
                // Records which branch of the visibility expressions was taken.
                dirty |= loading ? 1344L : 672L;
            }
            recyclerVisibility = loading ? 8 : 0;
            shimmerVisibility = loading ? 0 : 8;
            contentVisibility = loading ? 4 : 0;
        } else {
            // These defaults are never applied, because the visibility writes below use the same
            // mask, 24.
            shimmerVisibility = 0;
            contentVisibility = 0;
        }
        if ((24 & dirty) != 0) {
            this.recyclerView.setVisibility(recyclerVisibility);
            this.shimmerLayout.setVisibility(shimmerVisibility);
            this.contentLayout.setVisibility(contentVisibility);
        }
        // Only a full refresh (bit 4) attaches the listener, which happens after construction
        // through invalidateAll.
        if ((dirty & 16) != 0) {
            this.swipeRefresh.setOnRefreshListener(this.swipeRefreshListener);
        }
        // The indicator follows the view model's combined refreshing value and is false when there
        // is no view model.
        if ((dirty & 21) != 0) {
            this.swipeRefresh.setRefreshing(refreshing);
        }
        if ((dirty & 22) != 0) {
            BindingAdapters.setText(this.balanceText, totalBalance);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is handled by onChangeViewModelLoading; slot 1, the main account LiveData, is
        // handled inline and sets bit 1 (2). Only fieldId 0 counts as a change.
        if (localFieldId == 0) {
            return onChangeViewModelLoading(fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 0, which executeBindings registers with the view model's refreshing LiveData,
     * and sets bit 0 so only the refresh indicator is updated.
     */
    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onRefresh() {
        // Does nothing without a view model; otherwise each call posts a new Event wrapping Unit,
        // so every pull gives refreshEvent a new object.
        AccountsViewModel accountsViewModel = this.viewModel;
        if (accountsViewModel != null) {
            accountsViewModel.refreshEvent.setValue(new Event<>(Unit.INSTANCE));
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // 202 and 54 match the ids the setters pass to notifyPropertyChanged; other ids return
        // false.
        if (202 == variableId) {
            setViewModel((AccountsViewModel) value);
            return true;
        } else if (54 != variableId) {
            return false;
        } else {
            setIsLoading((Boolean) value);
            return true;
        }
    }

    @Override
    public final void setIsLoading(Boolean isLoading) {
        // The field is written before the dirty bit, so the next executeBindings reads the new
        // flag.
        this.isLoading = isLoading;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public final void setViewModel(AccountsViewModel accountsViewModel) {
        // Bit 2 (4) is in masks 21 and 22, so the next rebind re-registers both observers against
        // this view model, or clears them when it is null.
        this.viewModel = accountsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(202);
        requestRebind();
    }
}
