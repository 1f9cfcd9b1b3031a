/*
 * Binds a printer search bottom sheet to a PrinterSearchViewModel and a Boolean loading flag.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the same lock and updates only the views
 * whose bits are set. The view model's scanState drives the progress bar and close button, and the
 * loading flag drives bottomLayout. The constructor maps views from the inflated tree, then calls
 * invalidateAll so the first pass sets every bound view.
 */
package com.velsalia.mobile.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.velsalia.mobile.component.HeaderNudeButton;
import com.velsalia.mobile.component.databinding.ItemShimmerListTwoLineBinding;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.printer6.PrinterSearchViewModel;

public class BottomSheetSearchPrinterBindingImpl extends BottomSheetSearchPrinterBinding {
    /**
     * Maps view ids from the layout to their slots in the bindings array, slots 5 to 26. Slots 0
     * to 4 are the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a scanState change, 2 a new view model, 4 a new loading value and 8 a full
     * rebind. The constructor's invalidateAll replaces the -1 start value.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131364057, 5);
        sViewsWithIds.put(2131364058, 6);
        sViewsWithIds.put(2131364059, 7);
        sViewsWithIds.put(2131364060, 8);
        sViewsWithIds.put(2131364061, 9);
        sViewsWithIds.put(2131364062, 10);
        sViewsWithIds.put(2131364063, 11);
        sViewsWithIds.put(2131363481, 12);
        sViewsWithIds.put(2131362772, 13);
        sViewsWithIds.put(2131365648, 14);
        sViewsWithIds.put(2131364262, 15);
        sViewsWithIds.put(2131362636, 16);
        sViewsWithIds.put(2131365618, 17);
        sViewsWithIds.put(2131364708, 18);
        sViewsWithIds.put(2131365311, 19);
        sViewsWithIds.put(2131364656, 20);
        sViewsWithIds.put(2131363622, 21);
        sViewsWithIds.put(2131365321, 22);
        sViewsWithIds.put(2131365676, 23);
        sViewsWithIds.put(2131362286, 24);
        sViewsWithIds.put(2131362968, 25);
        sViewsWithIds.put(2131362790, 26);
    }

    public BottomSheetSearchPrinterBindingImpl(View view) {
        // 27 is the size of the bindings array, one more than the highest slot, 26, in
        // sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 27, null, sViewsWithIds));
    }

    private BottomSheetSearchPrinterBindingImpl(View view, Object[] bindings) {
        super(null, view, (AppCompatButton) bindings[24], (ConstraintLayout) bindings[16],
                (ConstraintLayout) bindings[3], (ShimmerFrameLayout) bindings[26], (View) bindings[25],
                (HeaderNudeButton) bindings[12], (ProgressBar) bindings[2], (RecyclerView) bindings[20],
                (RecyclerView) bindings[18], (AppCompatTextView) bindings[17], (AppCompatImageButton) bindings[1]);
        ConstraintLayout container = (ConstraintLayout) bindings[13];
        AppCompatImageView addIcon = (AppCompatImageView) bindings[21];
        // Included skeleton rows are bound for their side effects only.
        Object skeletonRow1 = bindings[5];
        if (skeletonRow1 != null) {
            ItemShimmerListTwoLineBinding.bind((View) skeletonRow1);
        }
        Object skeletonRow2 = bindings[6];
        if (skeletonRow2 != null) {
            ItemShimmerListTwoLineBinding.bind((View) skeletonRow2);
        }
        Object skeletonRow3 = bindings[7];
        if (skeletonRow3 != null) {
            ItemShimmerListTwoLineBinding.bind((View) skeletonRow3);
        }
        Object skeletonRow4 = bindings[8];
        if (skeletonRow4 != null) {
            ItemShimmerListTwoLineBinding.bind((View) skeletonRow4);
        }
        Object skeletonRow5 = bindings[9];
        if (skeletonRow5 != null) {
            ItemShimmerListTwoLineBinding.bind((View) skeletonRow5);
        }
        Object skeletonRow6 = bindings[10];
        if (skeletonRow6 != null) {
            ItemShimmerListTwoLineBinding.bind((View) skeletonRow6);
        }
        Object skeletonRow7 = bindings[11];
        if (skeletonRow7 != null) {
            ItemShimmerListTwoLineBinding.bind((View) skeletonRow7);
        }
        LottieAnimationView animationView = (LottieAnimationView) bindings[15];
        AppCompatTextView infoText = (AppCompatTextView) bindings[19];
        AppCompatTextView actionText = (AppCompatTextView) bindings[22];
        AppCompatTextView labelText = (AppCompatTextView) bindings[14];
        AppCompatTextView noteText = (AppCompatTextView) bindings[23];
        // Clearing the tags on slots 0 to 4 leaves those views untagged after mapping. Only the
        // root keeps a binding tag, set by setRootTag.
        bottomLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        progressBar.setTag(null);
        closeButton.setTag(null);
        setRootTag(view);
        // Sets bit 8, which lies in both masks used by executeBindings, so the first pass sets
        // progressBar, closeButton and bottomLayout.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a change that arrives during this
        // pass sets a fresh bit. It then gets its own later pass instead of being cleared unseen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PrinterSearchViewModel viewModel = mViewModel;
        Boolean loading = mLoading;
        // 0xb is bits 1, 2 and 8, so a scanState change, a new view model or a full rebind all
        // recompute the searching views.
        long searchingDirty = dirtyFlags & 0xbL;
        int gone = 8;
        Boolean searching = null;
        int loadingVisibility = 0;
        int progressVisibility;
        if (searchingDirty != 0L) {
            MutableLiveData searchingData;
            if (viewModel != null) {
                searchingData = viewModel.scanState;
            } else {
                searchingData = null;
            }
            // Re-registers slot 0 on the current view model's scanState, so observation follows
            // whichever view model is set. With a null view model no LiveData is registered in
            // this slot.
            updateLiveDataRegistration(0, searchingData);
            if (searchingData != null) {
                searching = (Boolean) searchingData.getValue();
            }
            // A null view model, a null scanState or a null value all unbox to false, which hides
            // the progress bar. Example: scanState true gives progressVisibility 0 (visible), and
            // false gives 8 (gone).
            boolean showSearching = ViewDataBinding.safeUnbox(searching);
            if (searchingDirty != 0L) {
                dirtyFlags |= showSearching ? 128L : 64L;
            }
            if (!showSearching) {
                progressVisibility = 8;
            } else {
                progressVisibility = 0;
            }
        } else {
            // This value is never applied, because the progress bar is only updated under the same
            // 0xb mask.
            progressVisibility = 0;
        }
        // 0xc is bits 4 and 8, so only a new loading value or a full rebind touches bottomLayout.
        long loadingDirty = dirtyFlags & 0xcL;
        if (loadingDirty != 0L) {
            // A null loading value counts as false, so bottomLayout stays gone until
            // setLoading(true).
            boolean showLoading = ViewDataBinding.safeUnbox(loading);
            if (loadingDirty != 0L) {
                dirtyFlags |= showLoading ? 32L : 16L;
            }
            loadingVisibility = showLoading ? 0 : gone;
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            bottomLayout.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            progressBar.setVisibility(progressVisibility);
            // The close button gets the raw Boolean, not the unboxed value used for the progress
            // bar. That Boolean is null when the view model or its scanState is null.
            ViewExtensionKt.viewVisible(closeButton, searching, true);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a pass is still owed.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 alone already selects every update in
            // executeBindings, so other pending bits add nothing.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        boolean changed = false;
        // Only slot 0, the scanState LiveData, is registered, and only field id 0 marks bit 1.
        // Anything else reports no change.
        if (localFieldId != 0) {
            return false;
        }
        LiveData liveData = (LiveData) o;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 337 sets the view model and 48 the loading flag. Any other id returns false, telling the
        // caller this layout has no such variable.
        if (337 == variableId) {
            setViewModel((PrinterSearchViewModel) variable);
        } else {
            if (48 != variableId) {
                return false;
            }
            setLoading((Boolean) variable);
        }
        return true;
    }

    @Override
    public final void setLoading(Boolean loading) {
        // The field is written before the bit is set, so the pass that requestRebind schedules
        // reads the new value.
        mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public final void setViewModel(PrinterSearchViewModel viewModel) {
        // Bit 2 re-runs the scanState branch, which moves the LiveData registration to this view
        // model's scanState.
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(337);
        requestRebind();
    }
}
