/*
 * Binds a view model's menu list and branch label onto a layout made of a header and a
 * RecyclerView inside a CardView root. Setting the view model, or a change in either of its two
 * observed LiveData values, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock, re-registers observers on the current LiveData
 * objects and pushes only the values whose bits are set. The label goes to the header's text input
 * and the menu list goes to the RecyclerView's existing DashboardMenuAdapter.
 */
package com.velsalia.mobile.dashboard.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.dashboard.newdata.DashboardMenuAdapter;

import com.velsalia.mobile.component.HeaderBasic;

import java.util.List;

import binding.TextBindingAdapter;

import app.amount.DashboardViewModel;

public class BottomSheetAddNewDataBindingImpl extends BottomSheetAddNewDataBinding  {

    // bit 0: menu access, bit 1: branch label, bit 2: view model, bit 3: full rebind
    public long mDirtyFlags = -1L;

    public BottomSheetAddNewDataBindingImpl(View rootView) {
        // mapBindings fills three slots from tagged views: 0 is the CardView root, 1 the header
        // and 2 the list; no views are looked up by id here.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 3, null, null));
    }

    private BottomSheetAddNewDataBindingImpl(View rootView, Object[] bindings) {
        super(null, rootView, (HeaderBasic) bindings[1], (RecyclerView) bindings[2]);
        // The binding tags that mapBindings read are cleared from each bound view before the root
        // is tagged with this binding, and invalidateAll then schedules a first full pass.
        this.header.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.list.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so a change that arrives while the views
            // are being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DashboardViewModel viewModel = this.viewModel;
        ListAdapter listAdapter = null;
        List menuAccess;
        String branchLabel;
        if ((0xfL & dirtyFlags) != 0L) {
            // Mask 0xd is bits 0, 2 and 3, so the menu is re-read when its LiveData fired, the
            // view model changed or a full rebind was asked; for example flags 2 (label only) give
            // 2 & 0xd = 0 and skip this block.
            if ((dirtyFlags & 0xdL) != 0L) {
                MediatorLiveData menuAccessLive;
                if (viewModel != null) {
                    menuAccessLive = viewModel.menuAccessLive;
                } else {
                    menuAccessLive = null;
                }
                // Registering with a null LiveData drops the observer for local field 0, so
                // switching to a null view model stops updates from the old list.
                updateLiveDataRegistration(0, menuAccessLive);
                if (menuAccessLive != null) {
                    menuAccess = (List) menuAccessLive.getValue();
                } else {
                    menuAccess = null;
                }
            } else {
                menuAccess = null;
            }
            // Mask 0xe is bits 1, 2 and 3; with flags 4 after setViewModel, both 4 & 0xd and 4 &
            // 0xe are non-zero, so both values are refreshed.
            if ((dirtyFlags & 0xeL) != 0L) {
                MutableLiveData branchLabelLive;
                if (viewModel != null) {
                    branchLabelLive = viewModel.branchLabel;
                } else {
                    branchLabelLive = null;
                }
                updateLiveDataRegistration(1, branchLabelLive);
                if (branchLabelLive != null) {
                    branchLabel = (String) branchLabelLive.getValue();
                } else {
                    branchLabel = null;
                }
            } else {
                branchLabel = null;
            }
        } else {
            branchLabel = null;
            menuAccess = null;
        }
        if ((0xeL & dirtyFlags) != 0L) {
            // A null label is passed through unchanged, which happens when the view model or its
            // LiveData is null.
            this.header.setTextInputText(branchLabel);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            RecyclerView list = this.list;
            // A null list leaves the adapter untouched, so the items already shown stay in place.
            if (menuAccess != null) {
                RecyclerView.Adapter currentAdapter = list.getAdapter();
                // Only an adapter that is already attached and is a DashboardMenuAdapter receives
                // the list; with no adapter, or a different one, the new items are not shown.
                if (currentAdapter instanceof DashboardMenuAdapter) {
                    listAdapter = (DashboardMenuAdapter) currentAdapter;
                }
                if (listAdapter != null) {
                    listAdapter.submitList(menuAccess);
                }
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 3 alone passes both masks 0xd and 0xe, so a full rebind refreshes the header and
            // the list.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 189 is handled; any other id returns false, so the caller knows the
        // variable is not part of this binding.
        if (189 != variableId) {
            return false;
        }
        setViewModel((DashboardViewModel) variable);
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the menu LiveData registered in executeBindings and local field 1 is
        // the branch label; each sets its own dirty bit, so the next pass refreshes only that
        // view.
        if (localFieldId == 0) {
            LiveData liveData = (LiveData) object;
            return onChangeLiveData(fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        MutableLiveData liveBranch = (MutableLiveData) object;
        // Only field id 0 marks the label dirty; any other id returns false, and a false result
        // means no rebind is scheduled for the change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeLiveData(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
        // The field is assigned before bit 2 is set, so a pass started by the rebind reads the new
        // model; notifyPropertyChanged then tells listeners of this binding about the new value.
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
}
