/*
 * Keeps the LAN printer sheet in step with a PrinterSelectViewModel: the refresh button's
 * visibility follows its busy LiveData, and the empty-state group's visibility follows showList.
 * Setting the view model, or a change in either LiveData, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose bits are set. On each pass that reads them, it re-points the LiveData observers
 * through updateLiveDataRegistration at local fields 0 and 1.
 */
package com.velsalia.mobile.alpha.printsharelite.databinding;

import app.printer.dialog.PrinterSelectViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

public class BottomSheetSelectLanBindingImpl extends BottomSheetSelectLanBinding  {

    /**
     * Maps view ids to slots 3 to 17 of the array built by mapBindings; slots 0 to 2 (root,
     * tvRefreshWifi, emptyGroup) are not listed and lose their tags in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363480, 3);
        sViewsWithIds.put(2131363544, 4);
        sViewsWithIds.put(2131362962, 5);
        sViewsWithIds.put(2131365312, 6);
        sViewsWithIds.put(2131364561, 7);
        sViewsWithIds.put(2131364391, 8);
        sViewsWithIds.put(2131364691, 9);
        sViewsWithIds.put(2131365376, 10);
        sViewsWithIds.put(2131362640, 11);
        sViewsWithIds.put(2131362177, 12);
        sViewsWithIds.put(2131362672, 13);
        sViewsWithIds.put(2131363622, 14);
        sViewsWithIds.put(2131365321, 15);
        sViewsWithIds.put(2131365676, 16);
        sViewsWithIds.put(2131362154, 17);
    }
    // dirty flag
    public long mDirtyFlags = -1;

    public BottomSheetSelectLanBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 18, null, sViewsWithIds));
    }
    private BottomSheetSelectLanBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (AppCompatButton) bindings[17]
            , (AppCompatButton) bindings[12]
            , (RelativeLayout) bindings[11]
            , (ConstraintLayout) bindings[13]
            , (AppCompatImageView) bindings[3]
            , (Group) bindings[2]
            , (NestedScrollView) bindings[8]
            , (ProgressBar) bindings[7]
            , (RecyclerView) bindings[9]
            , (AppCompatImageButton) bindings[1]
            );
        // views without bindings, only checked for their type
        View divider = (View) bindings[5];
        AppCompatTextView titleText = (AppCompatTextView) bindings[4];
        AppCompatImageView emptyIcon = (AppCompatImageView) bindings[14];
        AppCompatTextView subtitleText = (AppCompatTextView) bindings[6];
        AppCompatTextView emptyTitleText = (AppCompatTextView) bindings[15];
        AppCompatTextView emptyText = (AppCompatTextView) bindings[10];
        AppCompatTextView hintText = (AppCompatTextView) bindings[16];
        // Tags on emptyGroup, the root and tvRefreshWifi are cleared once mapping is done, and
        // setRootTag records this binding on the root.
        this.emptyGroup.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvRefreshWifi.setTag(null);
        setRootTag(root);
        // The first pass then reads both LiveData values and registers observers on them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks 0xd and 0xe used by executeBindings, so a full
                // invalidate updates both views; assigning instead of OR-ing loses nothing because
                // 0x8 already covers every mask.
                mDirtyFlags = 0x8L;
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
        // 357 identifies the viewModel variable; any other id returns false, so the caller learns
        // the variable does not belong to this layout.
        if (357 == variableId) {
            setViewModel((PrinterSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(PrinterSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is also in both masks, so a new model makes the next pass re-read busy and
            // showList and move the observers from the old model's LiveData to the new one's.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(357);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is busy and 1 is showList, matching the indices given to
        // updateLiveDataRegistration; fieldId 0 is a value change, and returning true tells the
        // base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                LiveData viewModelLiveData = (LiveData) object;
                return onChangeViewModelLiveData(fieldId);
            case 1 :
                LiveData viewModelShowList = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeViewModelLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // Snapshot and clear in one locked step, so a change arriving while views are updated
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelBusy = null;
        java.lang.Boolean viewModelShowList = null;
        MutableLiveData viewModelLiveData = null;
        MutableLiveData viewModelShowList1 = null;
        PrinterSelectViewModel viewModel = mViewModel;

        // Example: only busy changed gives 0x1, which meets 0xd but not 0xe, so only the refresh
        // button is updated and showList is neither read nor re-registered.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.busy
                    viewModelLiveData = viewModel.busy;
                }
                // Called even with a null model, so the observer on the previous model's busy
                // LiveData is dropped; viewModelBusy then stays null.
                updateLiveDataRegistration(0, viewModelLiveData);

                if (viewModelLiveData != null) {
                    // read viewModel.busy.getValue()
                    viewModelBusy = (java.lang.Boolean) viewModelLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showList
                    viewModelShowList1 = viewModel.showList;
                }
                updateLiveDataRegistration(1, viewModelShowList1);

                if (viewModelShowList1 != null) {
                    // read viewModel.showList.getValue()
                    viewModelShowList = (java.lang.Boolean) viewModelShowList1.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The Boolean is passed unboxed-free, so null reaches viewVisible when there is no
            // model or showList has no value yet.
            ViewExtensionKt.viewVisible(this.emptyGroup, viewModelShowList, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewExtensionKt.viewVisible(this.tvRefreshWifi, viewModelBusy, true);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.busy
        flag 1 (0x2L): viewModel.showList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
