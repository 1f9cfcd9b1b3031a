/*
 * Implements the quotation list binding, which pushes ScreenViewModel LiveData values into the
 * views. Changes to observed LiveData arrive in onFieldChange, which sets one dirty bit per field;
 * setViewModel sets 0x40 and invalidateAll sets 0x80. executeBindings takes and clears those bits
 * under the lock, re-reads and re-registers only the LiveData whose bits are set, updates the
 * matching views, then runs pending bindings on the inflated stub. A swipe-to-refresh gesture
 * reaches onRefresh, which posts a refresh event to the model.
 */
package com.velsalia.mobile.alpha.quotation.databinding;

import kotlin.Unit;

import app.binding.inverse.BindingValueSyncer2;
import app.paging.RefreshCallback;
import app.presentation.ScreenViewModel;

import listener.RefreshHandler;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.alpha.quotation.R;
import com.velsalia.mobile.component.DropSelectWithButton;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.component.SwipeRefresh;
import com.velsalia.mobile.core.utlis.Event;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.ViewStubProxy;

public class ActivityQuotationAllBindingImpl extends ActivityQuotationAllBinding implements RefreshHandler {
    /**
     * Maps view ids with no binding expression to their slot in the mapBindings array; only the
     * stub, slot 7, is found this way.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Handed to the search view's text change listener during a full rebind.
     */
    public final BindingValueSyncer2 callback = new BindingValueSyncer2(this, 24);
    // Pending change bits; 0x80 requests a full rebind.
    public long mDirtyFlags;
    /**
     * Built with this binding as handler, so a pull gesture on swipeRefresh ends in onRefresh.
     */
    public final RefreshCallback mCallback1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.stbExclusion, 7);
    }

    public ActivityQuotationAllBindingImpl(View root) {
        // 8 is the slot count: the root at 0, the six bound views at 1 to 6, and the stub at 7.
        this(null, root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private ActivityQuotationAllBindingImpl(Object _bindingComponent, View root, Object[] arr) {
        super(root, new ViewStubProxy((ViewStub)arr[7]), (RecyclerView)arr[5], (DropSelectWithButton)arr[1], (InlineSearch)arr[2], (ShimmerListTwoLine)arr[3], (SwipeRefresh)arr[4], (FloatingActionButton)arr[6], _bindingComponent);
        this.mDirtyFlags = -1;
        // Clears the layout tags that mapBindings used to find each view.
        this.fab.setTag(null);
        this.dropSelect.setTag(null);
        // Ties the stub's binding, once inflated, to this binding so executeBindings can run it.
        this.viewStubProxy.setContainingBinding(this);
        this.search.setTag(null);
        ((ConstraintLayout)arr[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.shimmerList.setTag(null);
        this.swipeRefresh.setTag(null);
        // Stores this binding on the root so later lookups from the view find it.
        setRootTag(root);
        this.mCallback1 = new RefreshCallback(1, 14, this);
        // Overwrites the -1 with the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void onRefresh() {
        // Reads the field once so a concurrent setViewModel cannot null it between the check and
        // the call; with no model a pull does nothing.
        ScreenViewModel screenViewModel = this.viewModel;
        if (screenViewModel != null) {
            screenViewModel.refreshEvent.setValue(new Event<>(Unit.INSTANCE));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Locked because change callbacks write the bits from other calls.
        synchronized (this) {
            long mDirtyFlags = this.mDirtyFlags;
            boolean b = true;
            if (mDirtyFlags == 0L) {
                b = false;
            }
            return b;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough: every mask tested in executeBindings
            // includes 0x80, so older bits add nothing.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    /**
     * Local ids 0 to 5 are dropSelectText, dropSelectEnabled, loading, searchText, hasError and
     * contentVisible, mapped to bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20. Only fieldId 0, a
     * whole-value change, counts; other ids return false and request no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            default: {
                return false;
            }
            // contentVisible sets bit 0x20 here directly instead of through a helper.
            case 5: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                    changed = true;
                    break;
                }
                return false;
            }
            case 4: {
                changed = this.onChangeHasError(fieldId);
                break;
            }
            case 3: {
                changed = this.onChangeSearchText(fieldId);
                break;
            }
            case 2: {
                changed = this.onChangeLoading(fieldId);
                break;
            }
            case 1: {
                changed = this.onChangeDropSelectEnabled(fieldId);
                break;
            }
            case 0: {
                changed = this.onChangeDropSelectText(fieldId);
                break;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock means a change arriving mid-pass sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ScreenViewModel viewModel = this.viewModel;
        MediatorLiveData dropSelectTextData;
        boolean loading;
        int shimmerVisibility;
        String searchText;
        boolean hasError;
        boolean dropSelectEnabled;
        int contentVisibility;
        // 0xFF covers the six field bits plus 0x40 and 0x80; with none set, every value takes the
        // defaults in the else branch.
        if ((dirtyFlags & 0xFFL) != 0L) {
            // Each mask joins one field bit with 0x40 and 0x80, e.g. 0xC1 = 0x80|0x40|0x01, so a
            // field is re-read when it changed, when the model was replaced or on a full rebind.
            if ((dirtyFlags & 0xC1L) != 0L) {
                if (viewModel != null) {
                    dropSelectTextData = viewModel.dropSelectText;
                } else {
                    dropSelectTextData = null;
                }
                // Moves the slot 0 observer to the new LiveData, or drops it on null, so the new
                // model's changes reach onFieldChange.
                updateLiveDataRegistration(0, dropSelectTextData);
                if (dropSelectTextData != null) {
                    String dropSelectValue = (String)dropSelectTextData.getValue();
                }
            } else {
                dropSelectTextData = null;
            }
            if ((dirtyFlags & 0xC2L) != 0L) {
                MutableLiveData enabledData;
                if (viewModel != null) {
                    enabledData = viewModel.dropSelectEnabled;
                } else {
                    enabledData = null;
                }
                updateLiveDataRegistration(1, enabledData);
                // safeUnbox turns a null Boolean into false, so a missing model or unset value
                // gives false.
                dropSelectEnabled = ViewDataBinding.safeUnbox(enabledData != null ? (Boolean)enabledData.getValue() : null);
            } else {
                dropSelectEnabled = false;
            }
            long loadingFlags = dirtyFlags & 0xC4L;
            if (loadingFlags != 0L) {
                MutableLiveData loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.loading;
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(2, loadingData);
                loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean)loadingData.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= loading ? 2048L : 1024L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE: loading true gives 0, so the shimmer shows
                // only while loading.
                shimmerVisibility = loading ? 0 : 8;
            } else {
                // Defaults from unselected branches are never applied, because the matching view
                // update below tests the same mask.
                shimmerVisibility = 0;
                loading = false;
            }
            if ((dirtyFlags & 0xC8L) != 0L) {
                MutableLiveData searchTextData;
                if (viewModel != null) {
                    searchTextData = viewModel.searchText;
                } else {
                    searchTextData = null;
                }
                updateLiveDataRegistration(3, searchTextData);
                if (searchTextData != null) {
                    searchText = (String)searchTextData.getValue();
                } else {
                    searchText = null;
                }
            } else {
                searchText = null;
            }
            if ((dirtyFlags & 0xD0L) != 0L) {
                MutableLiveData hasErrorData;
                if (viewModel != null) {
                    hasErrorData = viewModel.hasError;
                } else {
                    hasErrorData = null;
                }
                updateLiveDataRegistration(4, hasErrorData);
                hasError = ViewDataBinding.safeUnbox(hasErrorData != null ? (Boolean)hasErrorData.getValue() : null);
            } else {
                hasError = false;
            }
            long contentFlags = dirtyFlags & 0xE0L;
            if (contentFlags != 0L) {
                MutableLiveData contentVisibleData;
                if (viewModel != null) {
                    contentVisibleData = viewModel.contentVisible;
                } else {
                    contentVisibleData = null;
                }
                updateLiveDataRegistration(5, contentVisibleData);
                boolean contentVisible = ViewDataBinding.safeUnbox(contentVisibleData != null ? (Boolean)contentVisibleData.getValue() : null);
                if (contentFlags != 0L) {
                    dirtyFlags |= contentVisible ? 512L : 256L;
                }
                // contentVisible false gives 8, hiding both the fab and the list.
                contentVisibility = contentVisible ? 0 : 8;
            } else {
                contentVisibility = 0;
            }
        } else {
            dropSelectEnabled = false;
            dropSelectTextData = null;
            contentVisibility = 0;
            shimmerVisibility = 0;
            searchText = null;
            hasError = false;
            loading = false;
        }
        // Each view is touched only when its value was recomputed in this pass.
        if ((dirtyFlags & 0xE0L) != 0L) {
            this.fab.setVisibility(contentVisibility);
            this.recyclerView.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0xC2L) != 0L) {
            d_2.setFirstButtonEnabled(this.dropSelect, dropSelectEnabled);
        }
        if ((dirtyFlags & 0xD0L) != 0L) {
            d_2.setOtherButtonEnabled(this.dropSelect, hasError);
        }
        if ((dirtyFlags & 0xC1L) != 0L) {
            d_2.bindDropSelectLabel(this.dropSelect, dropSelectTextData);
        }
        if ((dirtyFlags & 0xC8L) != 0L) {
            BindingAdapters.setInlineSearch(this.search, searchText);
        }
        // Listeners are set only on a full rebind, at construction or after invalidateAll, not
        // when the model changes; onRefresh reads the current model when it fires.
        if ((dirtyFlags & 0x80L) != 0L) {
            BindingAdapters.setTextChangeListener(this.search, this.callback);
            this.swipeRefresh.setOnRefreshListener(this.mCallback1);
        }
        if ((dirtyFlags & 0xC4L) != 0L) {
            this.shimmerList.setVisibility(shimmerVisibility);
            // The loading value drives both the shimmer and the refresh spinner, so they switch
            // together.
            this.swipeRefresh.setRefreshing(loading);
        }
        // The stub has a binding only after inflation; its pending bindings then run in this same
        // pass.
        final ViewDataBinding stubBinding = this.viewStubProxy.getBinding();
        if (stubBinding != null) {
            executeBindingsOn(stubBinding);
        }
    }
    
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean o0 = true;
        // 302 is the same id setViewModel notifies; any other id returns false so the caller knows
        // this binding lacks that variable.
        if (302 == variableId) {
            this.setViewModel((ScreenViewModel)value);
        }
        else {
            o0 = false;
        }
        return o0;
    }
    
    @Override
    public final void setViewModel(final ScreenViewModel viewModel) {
        // The field is written before the bit is set, so the pass that sees the bit reads the new
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is part of every field mask, so all six LiveData are re-read and their
            // observers moved to the new model.
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(302);
        this.requestRebind();
    }

    /**
     * Each helper sets its field's bit and returns true only for fieldId 0; onFieldChange forwards
     * that result, and true requests a rebind.
     */
    public final boolean onChangeDropSelectText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 drives shimmer visibility and the refresh spinner.
     */
    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 drives the first button's enabled state on dropSelect.
     */
    public final boolean onChangeDropSelectEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 drives the other button's enabled state on dropSelect.
     */
    public final boolean onChangeHasError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 re-applies the search text.
     */
    public final boolean onChangeSearchText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }
}
