/*
 * Binds the salesman list screen to a SalesmanViewModel: searchQuery fills the search field, and
 * salesmen drives the fab, shimmer, recycler view and refresh spinner. Three LiveData slots feed
 * five dirty bits: bit 0 searchQuery, bits 1 and 2 salesmen (observed twice), bit 3 the view model
 * and bit 4 a full rebind. A full rebind installs the search listener and refresh callback, and
 * every pass also runs any pending bindings of the inflated header error layout. As a
 * RefreshHandler, it answers onRefresh by posting an event to the view model's selectedSalesman.
 */
package com.velsalia.mobile.alpha.salesman.databinding;

import app.paging.RefreshCallback;

import listener.RefreshHandler;

import adapters.BindingAdapters;

import salesman.list.SalesmanViewModel;
import com.velsalia.mobile.core.utlis.Event;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.salesman.R;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.ShimmerListTwoLineNewUi;
import com.velsalia.mobile.component.SwipeRefresh;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import agentcode.ActionCallback;

import androidx.databinding.ViewStubProxy;

public class ActivitySalesmanListBindingImpl extends ActivitySalesmanListBinding implements RefreshHandler {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Installed as searchView's search listener during a full rebind.
     */
    public final ActionCallback mCallback2 = new ActionCallback(this, 3);
    public long mDirtyFlags = -1L;
    /**
     * Assigned in the constructor and installed as swipeRefresh's listener during a full rebind.
     */
    public final RefreshCallback mCallback3;

    static {
        sViewsWithIds.put(R.id.abContainer, 6);
        sViewsWithIds.put(R.id.headerErrorStub, 7);
    }

    public ActivitySalesmanListBindingImpl(View root) {
        // 8 slots: the root at 0, the tagged views at 1 to 5, and the id-mapped abContainer (6)
        // and headerErrorStub (7).
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private ActivitySalesmanListBindingImpl(View root, Object[] bindings) {
        // The ViewStub is wrapped in a ViewStubProxy so its layout can be inflated and bound
        // later.
        super(root
            , new ViewStubProxy((ViewStub) bindings[7])
            , (RecyclerView) bindings[4]
            , (AppBarWithOneButton) bindings[6]
            , (InlineSearch) bindings[1]
            , (ShimmerListTwoLineNewUi) bindings[2]
            , (SwipeRefresh) bindings[3]
            , (FloatingActionButton) bindings[5]
            , null
        );
        this.fab.setTag(null);
        // The header holder is given this binding, which implements RefreshHandler.
        this.headerErrorLayout.setContainingBinding(this);
        this.searchView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.shimmerList.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Must be assigned before invalidateAll schedules the first pass, which installs it on
        // swipeRefresh.
        mCallback3 = new RefreshCallback(1, 18, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SalesmanViewModel viewModel = this.mViewModel;
        String viewModelSearchQueryGet;
        boolean viewModelSalesmenGetValueBoolean;
        Boolean viewModelSalesmenGetValue1;
        Boolean viewModelSalesmenGetValue;
        // 0x1f is any of bits 0 to 4. Example: a new view model sets bit 3 (8), which is in 0x19,
        // 0x1a and 0x1c, so all three values are re-read; a searchQuery change (1) matches only
        // 0x19.
        if ((0x1fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                MutableLiveData viewModelSearchQuery;
                if (viewModel != null) {
                    viewModelSearchQuery = viewModel.searchQuery;
                } else {
                    viewModelSearchQuery = null;
                }
                updateLiveDataRegistration(0, viewModelSearchQuery);
                if (viewModelSearchQuery != null) {
                    viewModelSearchQueryGet = (String) viewModelSearchQuery.getValue();
                } else {
                    viewModelSearchQueryGet = null;
                }
            } else {
                viewModelSearchQueryGet = null;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                MutableLiveData viewModelSalesmen;
                if (viewModel != null) {
                    viewModelSalesmen = viewModel.salesmen;
                } else {
                    viewModelSalesmen = null;
                }
                // viewModel.salesmen is registered in slot 1 here and again in slot 2 below, and
                // each slot's observer sets its own bit. The value read here drives the fab and
                // shimmer; slot 2's copy drives the recycler view and the refresh spinner.
                updateLiveDataRegistration(1, viewModelSalesmen);
                if (viewModelSalesmen != null) {
                    viewModelSalesmenGetValue = (Boolean) viewModelSalesmen.getValue();
                } else {
                    viewModelSalesmenGetValue = null;
                }
            } else {
                viewModelSalesmenGetValue = null;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                MutableLiveData viewModelSalesmen;
                if (viewModel != null) {
                    viewModelSalesmen = viewModel.salesmen;
                } else {
                    viewModelSalesmen = null;
                }
                updateLiveDataRegistration(2, viewModelSalesmen);
                if (viewModelSalesmen != null) {
                    viewModelSalesmenGetValue1 = (Boolean) viewModelSalesmen.getValue();
                } else {
                    viewModelSalesmenGetValue1 = null;
                }
                // A null value unboxes to false, which stops the refresh spinner.
                viewModelSalesmenGetValueBoolean = ViewDataBinding.safeUnbox(viewModelSalesmenGetValue1);
            } else {
                viewModelSalesmenGetValue1 = null;
                viewModelSalesmenGetValueBoolean = false;
            }
        } else {
            viewModelSalesmenGetValue1 = null;
            viewModelSearchQueryGet = null;
            viewModelSalesmenGetValueBoolean = false;
            viewModelSalesmenGetValue = null;
        }
        if ((0x1aL & dirtyFlags) != 0L) {
            ViewExtensionKt.viewVisible(this.fab, viewModelSalesmenGetValue, true);
            BindingAdapters.setShimmerVisible(this.shimmerList, viewModelSalesmenGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            adapters.BindingAdapters.setSearchQuery(this.searchView, viewModelSearchQueryGet);
        }
        // The listeners depend on no field, so they are set only when bit 4 is present.
        if ((0x10L & dirtyFlags) != 0L) {
            adapters.BindingAdapters.setSearchListener(this.searchView, mCallback2);
            this.swipeRefresh.setOnRefreshListener(mCallback3);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            ViewExtensionKt.viewVisible(this.recyclerView, viewModelSalesmenGetValue1, true);
            this.swipeRefresh.setRefreshing(viewModelSalesmenGetValueBoolean);
        }
        // getBinding returns null until the stub is inflated. After that, its own pending bindings
        // are run in the same pass.
        ViewDataBinding headerErrorBinding = headerErrorLayout.getBinding();
        if (headerErrorBinding != null) {
            executeBindingsOn(headerErrorBinding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 4 only. Every mask includes 0x10, so this re-reads
            // everything and installs the listeners.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 goes to onChangeViewModelSearchQuery (bit 0), slot 1 to onChangeViewModelSalesmen
        // (bit 1) and slot 2 is handled inline (bit 2); any other slot returns false. Only fieldId
        // 0, the id LiveData observers report, sets a bit.
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            LiveData liveData = (LiveData) object;
            return onChangeViewModelSalesmen(fieldId);
        }
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeViewModelSearchQuery(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 357 is accepted; any other id returns false.
        if (357 == variableId) {
            setViewModel((SalesmanViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(SalesmanViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 3 is in every read mask, so the next pass re-reads all fields and moves the
            // observers to the new view model's LiveData.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(357);
        requestRebind();
    }

    public final boolean onChangeViewModelSalesmen(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelSearchQuery(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /** The list's pull to refresh: the screen reloads the salesmen (titleOptions). */
    @Override
    public final void onRefresh() {
        // Does nothing before a view model is set. Otherwise each call posts a fresh Event
        // wrapping Unit to selectedSalesman, and setValue must run on the main thread.
        SalesmanViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.selectedSalesman.setValue(new Event<>(Unit.INSTANCE));
        }
    }
}
