/*
 * Connects a CheckInPhotoViewModel to an inflated layout and drives the visibility of titleText
 * from the model's isLoadingLive value. The constructor maps the view tree into the base class's
 * fields and schedules a first bind. setViewModel, LiveData callbacks and invalidateAll each set a
 * bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the same lock, reads isLoadingLive, observes it as local field slot 0, and passes its Boolean to
 * viewVisible, so every path ends in one bind pass.
 */
package com.velsalia.mobile.alpha.checkin.databinding;

import checkin.photo.CheckInPhotoViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.github.chrisbanes.photoview.PhotoView;

public class ActivityCheckInPhotoBindingImpl extends ActivityCheckInPhotoBinding  {

    /**
     * Maps view ids to slots in the array that mapBindings fills: slots 2 to 13 are found by id,
     * while slots 0 and 1 are absent here and are filled from the views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365833, 2);
        sViewsWithIds.put(2131364261, 3);
        sViewsWithIds.put(2131363600, 4);
        sViewsWithIds.put(2131363018, 5);
        sViewsWithIds.put(2131365461, 6);
        sViewsWithIds.put(2131365460, 7);
        sViewsWithIds.put(2131364260, 8);
        sViewsWithIds.put(2131365462, 9);
        sViewsWithIds.put(2131365463, 10);
        sViewsWithIds.put(2131362333, 11);
        sViewsWithIds.put(2131362167, 12);
        sViewsWithIds.put(2131362162, 13);
    }

    public ActivityCheckInPhotoBindingImpl(View root) {
        // mapBindings walks root and returns a 14-slot array; the private constructor casts fixed
        // slots to each base field, so slot numbers here and in sViewsWithIds must stay in step.
        this(root, ViewDataBinding.mapBindings(null, root, 14, null, sViewsWithIds));
    }
    private ActivityCheckInPhotoBindingImpl(View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example, slot 13
        // becomes the first button and slot 1 the text view, while slots 5, 6, 9 and 10 are mapped
        // but not kept.
        super(null, root
            , (AppCompatButton) bindings[13]
            , (AppCompatButton) bindings[12]
            , (AppCompatButton) bindings[11]
            , (PhotoView) bindings[4]
            , (Group) bindings[8]
            , (Group) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (AppBarBasic) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // titleText and the root layout were found through binding tags, so those tags are reset
        // before setRootTag attaches this binding to root.
        this.titleText.setTag(null);
        setRootTag(root);
        // The first bind is only scheduled: invalidateAll replaces the all-ones initial flags with
        // 0x4, and the next pass binds titleText even if no view model has been set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 alone already satisfies the 0x7 mask in
                // executeBindings.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 264 belongs to this layout; any other id returns false so the caller
        // knows the variable was not taken.
        if (264 == variableId) {
            setViewModel((CheckInPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(CheckInPhotoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read isLoadingLive from the new model and move the
            // LiveData observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, the LiveData registered in executeBindings;
                // returning true asks the framework to schedule a rebind.
                return onChangeViewModelIsLoadingLive((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingLive(LiveData ViewModelIsLoadingLive, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 re-runs the visibility binding even though the view model itself did
                    // not change.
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
            // Flags are copied and zeroed under the lock, so a setter or LiveData change arriving
            // mid-bind sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckInPhotoViewModel viewModel = mViewModel;
        Boolean viewModelIsLoadingLiveGetValue = null;
        MutableLiveData viewModelIsLoadingLive = null;

        // Any of the three bits re-reads the LiveData; after setViewModel, for example, dirtyFlags
        // is 0x2 and 0x2 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoadingLive
                    viewModelIsLoadingLive = viewModel.isLoadingLive;
                }
                // Runs even with null, so swapping the view model for null drops the observer on
                // the old LiveData.
                updateLiveDataRegistration(0, viewModelIsLoadingLive);


                if (viewModelIsLoadingLive != null) {
                    // read viewModel.isLoadingLive.getValue()
                    viewModelIsLoadingLiveGetValue = (Boolean) viewModelIsLoadingLive.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The value is null when there is no view model, no LiveData, or no value posted yet;
            // viewVisible receives it as is, with false as its last argument.
            ViewExtensionKt.viewVisible(this.titleText, viewModelIsLoadingLiveGetValue, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoadingLive
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
