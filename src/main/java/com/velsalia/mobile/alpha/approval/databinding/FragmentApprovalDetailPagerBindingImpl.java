/*
 * Binds the approval detail pager's app bar and overlay to an ApprovalViewModel. Calling
 * setViewModel, or a change in one of three observed LiveData values, sets a dirty bit.
 * executeBindings later snapshots those bits, re-reads only the affected values and re-registers
 * each LiveData in its own slot. It then pushes the results into the app bar title, the app bar's
 * second button and the overlay's visibility.
 */
package com.velsalia.mobile.alpha.approval.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.SwipePage;

import app.dispatch10.ApprovalViewModel;

import appbar.AppBarBindingAdapters;

public class FragmentApprovalDetailPagerBindingImpl extends FragmentApprovalDetailPagerBinding
{
    public static final SparseIntArray sViewsWithIds;
    /**
     * The overlay view from slot 2; its visibility follows showOverlay.
     */
    public final View mboundView2;
    // Dirty bits: 1 hideButton, 2 titleValue, 4 showOverlay, 8 viewModel, 16 everything.
    public long mDirtyFlags = -1L;
    
    public FragmentApprovalDetailPagerBindingImpl(final View view) {
        // Five slots: the root, app bar and overlay are found by tag at 0 to 2, and the two
        // id-mapped views sit at 3 and 4.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }
    
    private FragmentApprovalDetailPagerBindingImpl(final View view, final Object[] bindings) {
        super(null, view, (AppBarWithOneButton) bindings[1], (SwipePage) bindings[4], (ViewPager2) bindings[3]);
        this.appBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ApprovalViewModel viewmodel = this.viewModel;
        String title = null;
        int buttonVisible = 0;
        int overlayVisibility = 0;
        // 0x1F covers all five bits. Each inner mask is one value bit plus 8 (viewModel) and 16
        // (everything), so a new model or a full invalidation refreshes all three views.
        if ((0x1FL & mDirtyFlags) != 0x0L) {
            if ((mDirtyFlags & 0x19L) != 0x0L) {
                MediatorLiveData hideButton = null;
                if (viewmodel != null) {
                    hideButton = viewmodel.hideButton;
                }
                // Slot 0 matches case 0 in onFieldChange, so later hideButton changes return as
                // dirty bit 1.
                updateLiveDataRegistration(0, hideButton);
                // A null model, LiveData or value unboxes to false, which shows the button. For
                // example, hideButton true gives 0 and then setButtonTwoVisibility(false).
                buttonVisible = !ViewDataBinding.safeUnbox(hideButton != null ? (Boolean) hideButton.getValue() : null) ? 1 : 0;
            }
            if ((mDirtyFlags & 0x1AL) != 0x0L) {
                MutableLiveData titleValue = null;
                if (viewmodel != null) {
                    titleValue = viewmodel.getTitle();
                }
                updateLiveDataRegistration(1, titleValue);
                String value = null;
                if (titleValue != null) {
                    value = (String) titleValue.getValue();
                }
                // value stays null when the model or its title LiveData is absent, and it is still
                // passed to the format string taken from the app bar's resources.
                title = String.format(this.appBar.getResources().getString(2132020137), value);
            }
            final long overlayDirty = (mDirtyFlags & 0x1CL);
            if (overlayDirty != 0x0L) {
                MediatorLiveData showOverlay = null;
                if (viewmodel != null) {
                    showOverlay = viewmodel.showOverlay;
                }
                updateLiveDataRegistration(2, showOverlay);
                final boolean overlayShown = ViewDataBinding.safeUnbox(showOverlay != null ? (Boolean) showOverlay.getValue() : null);
                if (overlayDirty != 0x0L) {
                    mDirtyFlags |= overlayShown ? 64L : 32L;
                }
                // 8 is View.GONE, while the default 0 is View.VISIBLE, so a null or false
                // showOverlay hides the overlay.
                if (!overlayShown) {
                    overlayVisibility = 8;
                }
            }
        }
        // Views are written outside the lock from the snapshot, and each view is touched only when
        // one of its bits was set.
        if ((mDirtyFlags & 0x1AL) != 0x0L) {
            AppBarBindingAdapters.setTitle(this.appBar, title);
        }
        if ((mDirtyFlags & 0x19L) != 0x0L) {
            this.appBar.setButtonTwoVisibility(buttonVisible != 0);
        }
        if ((mDirtyFlags & 0x1CL) != 0x0L) {
            this.mboundView2.setVisibility(overlayVisibility);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the everything bit, which every mask includes, so the next pass recomputes
            // the title, the button visibility and the overlay.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Case numbers are the registration slots used in executeBindings. Returning true tells
        // the base class that the binding needs a rebind.
        switch (localFieldId) {
            case 0: {
                final LiveData liveData = (LiveData) object;
                return this.onChangeHideButton(fieldId);
            }
            case 1: {
                final MutableLiveData liveData = (MutableLiveData) object;
                return this.onChangeTitleValue(fieldId);
            }
            case 2: {
                final LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean b;
        // 191 is the id this binding routes to setViewModel, and the same id is announced by
        // notifyPropertyChanged; any other id returns false.
        if (191 == variableId) {
            this.setViewModel((ApprovalViewModel) variable);
            b = true;
        }
        else {
            b = false;
        }
        return b;
    }
    
    @Override
    public final void setViewModel(final ApprovalViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in all three masks, so a new model re-registers every LiveData and
            // refreshes all three views.
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(191);
        this.requestRebind();
    }
    
    public final boolean onChangeHideButton(final int fieldId) {
        // Only fieldId 0 marks hideButton dirty; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
    
    public final boolean onChangeTitleValue(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(2131366111, 3);
        // Only the pager and the swipe page are mapped by id, at slots 3 and 4.
        FragmentApprovalDetailPagerBindingImpl.sViewsWithIds.put(2131365083, 4);
    }
}
