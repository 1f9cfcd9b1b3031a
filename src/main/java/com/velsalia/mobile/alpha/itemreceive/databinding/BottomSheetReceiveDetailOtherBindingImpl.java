/*
 * Binds a bottom-sheet layout to a ReceiveDetailViewModel and keeps the visibility of four views
 * in step with three of its LiveData fields. Changes arrive through setViewModel or, from the
 * LiveData observers, through onFieldChange, and each only sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits, re-reads and re-observes only the
 * LiveData whose bit group is dirty, and applies GONE or VISIBLE to the matching views. The bits
 * are fixed: 0x1 printButtonState, 0x2 shareEnabled, 0x4 downloadEnabled, 0x8 the view model
 * itself and 0x10 a full refresh.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import app.itemreceive.detail.ReceiveDetailViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.itemreceive.R;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import androidx.lifecycle.MediatorLiveData;

public class BottomSheetReceiveDetailOtherBindingImpl extends BottomSheetReceiveDetailOtherBinding   {

    /**
     * Maps the layout ids of views found by id to their slot in the array that mapBindings builds;
     * slots 0 to 4 are used for the root and the tagged views, so the listed slots run from 5 to
     * 17.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.DI_PRR, 5);
        sViewsWithIds.put(R.id.DI_SRR, 6);
        sViewsWithIds.put(R.id.DI_PRT, 7);
        sViewsWithIds.put(R.id.DI_STT, 8);
        sViewsWithIds.put(R.id.DI_PSR, 9);
        sViewsWithIds.put(R.id.DI_SSE, 10);
        sViewsWithIds.put(R.id.DI_PSE, 11);
        sViewsWithIds.put(R.id.DI_SSR, 12);
        sViewsWithIds.put(R.id.DI_PED, 13);
        sViewsWithIds.put(R.id.DI_PRA, 14);
        sViewsWithIds.put(R.id.DI_ADR, 15);
        sViewsWithIds.put(R.id.DI_MNT, 16);
        sViewsWithIds.put(R.id.DI_PKG, 17);
    }

    public BottomSheetReceiveDetailOtherBindingImpl(View root) {
        // 18 is the slot count, one more than the highest index used in sViewsWithIds, which is
        // 17.
        this(root, ViewDataBinding.mapBindings(null, root, 18, null, sViewsWithIds));
    }
    /**
     * Picks views out of the mapped array by slot and passes them in the superclass constructor's
     * parameter order; a slot holding another view type fails its cast here.
     */
    private BottomSheetReceiveDetailOtherBindingImpl(View root, Object[] bindings) {
        super(root
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (com.velsalia.mobile.component.HeaderBasic) bindings[6]
            , null
            );
        // Clearing the tags removes the markers mapBindings used to find these views; the root's
        // tag is cleared too and then replaced by setRootTag.
        this.secondaryContent.setTag(null);
        this.tertiaryContent.setTag(null);
        this.secondaryLabel.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.primaryContainer.setTag(null);
        // Stores this binding on the root so the root view can be mapped back to it later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-refresh bit and schedules
        // the first bind, so all four views get a visibility on the first pass.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x10 lies in each of the masks 0x19, 0x1a and 0x1c, so this one bit
     * makes the next executeBindings re-read all three LiveData fields and set all four views.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; the read happens under the same lock as
     * every write of mDirtyFlags in this class.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 309, the id that setViewModel passes to notifyPropertyChanged; any
     * other id returns false so the caller knows this layout has no such variable. A value of
     * another type fails the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (309 == variableId) {
            setViewModel((ReceiveDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, then sets bit 0x8, which belongs to all three masks in
     * executeBindings, so swapping the view model re-reads printButtonState, shareEnabled and
     * downloadEnabled from the new one.
     */
    @Override
    public final void setViewModel(ReceiveDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(309);
        requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
     * printButtonState, 1 shareEnabled, 2 downloadEnabled. Only fieldId 0 sets a bit and returns
     * true, which asks for a rebind; any other field id returns false and changes nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstLiveData(fieldId);
            case 1 :
                return onChangeSecondLiveData(fieldId);
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            this.mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Sets 0x2 for shareEnabled; only the 0x1a mask contains it, so only the two shareEnabled
     * views are recomputed.
     */
    public final boolean onChangeSecondLiveData(int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        return false;
    }
    /**
     * Sets 0x1 for printButtonState, which lies only in the 0x19 mask, so such a change touches
     * primaryContainer alone.
     */
    public final boolean onChangeFirstLiveData(int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a change that lands while binding runs sets
     * fresh bits and triggers another pass instead of being lost. Each block below runs only when
     * its mask shares a bit with the copy: a printButtonState change gives 0x1, which matches 0x19
     * but neither 0x1a nor 0x1c.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MediatorLiveData viewModelPrintButtonState = null;
        int viewModelPrintButtonStateViewGONEViewVISIBLE = 0;
        CombinedLiveData.fromTwo viewModelDownloadEnabled = null;
        ReceiveDetailViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelPrintButtonStateGetValueJavaLangObjectNull = null;
        java.lang.Boolean viewModelShareEnabledGetValue = null;
        java.lang.Boolean viewModelDownloadEnabledGetValue = null;
        int viewModelDownloadEnabledViewVISIBLEViewGONE = 0;
        int viewModelShareEnabledViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPrintButtonStateGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDownloadEnabledGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShareEnabledGetValue = false;
        CombinedLiveData.fromTwo viewModelShareEnabled = null;

        // 0x1f is the union of the five bits 0x1 to 0x10 that the setters and onFieldChange can
        // set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.printButtonState
                        viewModelPrintButtonState = viewModel.printButtonState;
                    }
                    // Registering each time this block runs keeps the observer on the LiveData the
                    // current view model holds and routes its changes back to onFieldChange as
                    // slot 0.
                    updateLiveDataRegistration(0, viewModelPrintButtonState);


                    if (viewModelPrintButtonState != null) {
                        // read viewModel.printButtonState.getValue()
                        viewModelPrintButtonStateGetValueJavaLangObjectNull = (java.lang.Boolean) viewModelPrintButtonState.getValue();
                    }


                    // safeUnbox turns a null Boolean, whether from a missing view model, a missing
                    // LiveData or an unset value, into false.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPrintButtonStateGetValue = ViewDataBinding.safeUnbox(viewModelPrintButtonStateGetValueJavaLangObjectNull);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelPrintButtonStateGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    viewModelPrintButtonStateViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxViewModelPrintButtonStateGetValue ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shareEnabled
                        viewModelShareEnabled = viewModel.shareEnabled;
                    }
                    // Registers shareEnabled under slot 1, matching case 1 in onFieldChange.
                    updateLiveDataRegistration(1, viewModelShareEnabled);


                    if (viewModelShareEnabled != null) {
                        // read viewModel.shareEnabled.getValue()
                        viewModelShareEnabledGetValue = (java.lang.Boolean) viewModelShareEnabled.getValue();
                    }


                    androidxDatabindingViewDataBindingSafeUnboxViewModelShareEnabledGetValue = ViewDataBinding.safeUnbox(viewModelShareEnabledGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShareEnabledGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // Unlike printButtonState, true shows the views here: a null or false
                    // shareEnabled gives GONE.
                    viewModelShareEnabledViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelShareEnabledGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downloadEnabled
                        viewModelDownloadEnabled = viewModel.downloadEnabled;
                    }
                    // Registers downloadEnabled under slot 2, which onFieldChange handles inline
                    // rather than in a helper.
                    updateLiveDataRegistration(2, viewModelDownloadEnabled);


                    if (viewModelDownloadEnabled != null) {
                        // read viewModel.downloadEnabled.getValue()
                        viewModelDownloadEnabledGetValue = (java.lang.Boolean) viewModelDownloadEnabled.getValue();
                    }


                    androidxDatabindingViewDataBindingSafeUnboxViewModelDownloadEnabledGetValue = ViewDataBinding.safeUnbox(viewModelDownloadEnabledGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelDownloadEnabledGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // True gives VISIBLE, while false or null gives GONE for tertiaryContent.
                    viewModelDownloadEnabledViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelDownloadEnabledGetValue ? View.VISIBLE : View.GONE;
            }
        }
        // Both secondary views take one visibility value, so they always show or hide together.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.secondaryContent.setVisibility(viewModelShareEnabledViewVISIBLEViewGONE);
            this.secondaryLabel.setVisibility(viewModelShareEnabledViewVISIBLEViewGONE);
        }
        // Applied only when 0x1c matched; otherwise tertiaryContent keeps the visibility it
        // already had.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tertiaryContent.setVisibility(viewModelDownloadEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // primaryContainer follows printButtonState: true gives GONE, anything else gives
            // VISIBLE.
            this.primaryContainer.setVisibility(viewModelPrintButtonStateViewGONEViewVISIBLE);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x10 before
     * the first bind. The setters and onFieldChange set bits 0x1 to 0x10, and executeBindings
     * reads and clears them under the lock on this object.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.printButtonState
        flag 1 (0x2L): viewModel.shareEnabled
        flag 2 (0x4L): viewModel.downloadEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.shareEnabled
        flag 6 (0x40L): viewModel.shareEnabled
        flag 7 (0x80L): viewModel.downloadEnabled
        flag 8 (0x100L): viewModel.downloadEnabled
        flag 9 (0x200L): viewModel.printButtonState
        flag 10 (0x400L): viewModel.printButtonState
    flag mapping end*/
}
