/*
 * Switches the account cash sheet between a loading shimmer and the account list, driven by the
 * view model's isLoading LiveData. setViewModel and the LiveData observer set bits in mDirtyFlags
 * (1 isLoading, 2 view model, 4 full refresh) and request a rebind. executeBindings reads
 * isLoading and sets both views' visibility in one step, so exactly one of the two shows.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

import account.AccountCashViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;
import com.facebook.shimmer.ShimmerFrameLayout;

public class BottomSheetAccountCashBindingImpl extends BottomSheetAccountCashBinding {

    /**
     * Slots 3 and 4 are found by view id: an image view and the header.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363647, 3);
        sViewsWithIds.put(2131363479, 4);
    }

    public BottomSheetAccountCashBindingImpl(final View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    // Takes the views found once by the public constructor.
    private BottomSheetAccountCashBindingImpl(final View view, final Object[] bindings) {
        super(null, view, (HeaderBasic) bindings[4], (RecyclerView) bindings[1],
                (ShimmerFrameLayout) bindings[2]);
        final AppCompatImageView imageView = (AppCompatImageView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.shimmerLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set; it lies within mask 7, which executeBindings checks, so one pass
            // redraws both views.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the isLoading LiveData; a change there arrives with fieldId 0 and marks bit 1.
        switch (localFieldId) {
            case 0 : {
                final MutableLiveData ViewModelIsLoading = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            default : {
                return false;
            }
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only id 184, the view model, is accepted; any other id returns false.
        if (184 == variableId) {
            this.setViewModel((AccountCashViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(final AccountCashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(184);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AccountCashViewModel viewModel = this.mViewModel;
        int flag = 0;
        int visibilityRecyclerView = 0;
        int visibilityShimmer = 0;
        final long l = dirtyFlags & 0x7L;
        if (l != 0L) {
            final MutableLiveData ViewModelIsLoading = (viewModel != null) ? viewModel.isLoading : null;
            updateLiveDataRegistration(0, ViewModelIsLoading);
            // safeUnbox maps a null view model, a null LiveData or a null value to false, which
            // shows the list and hides the shimmer.
            if (ViewDataBinding.safeUnbox((ViewModelIsLoading != null) ? ((Boolean)ViewModelIsLoading.getValue()) : null)) {
                flag = 1;
            }
            if (l != 0L) {
                dirtyFlags |= (flag != 0) ? 80L : 40L;
            }
            // Example: isLoading true gives flag 1, so the list gets 8 (GONE) and the shimmer 0
            // (VISIBLE); false gives the reverse.
            visibilityRecyclerView = ((flag != 0) ? 8 : 0);
            visibilityShimmer = ((flag != 0) ? 0 : 8);
        }
        // Both visibilities are set in the same branch from the same flag, so the two views are
        // never left showing at once.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            this.recyclerView.setVisibility(visibilityRecyclerView);
            this.shimmerLayout.setVisibility(visibilityShimmer);
        }
    }
}
