/*
 * Connects a PurchaseInvoiceFilterViewModel to the invoice list screen. branchId and isLoading
 * feed the filter drop select, isFiltering switches the add button, list and shimmer visibility
 * and the refresh spinner, and searchQuery fills the search field. Setters and observer callbacks
 * only set bits in mDirtyFlags; executeBindings copies and clears them under the lock and re-runs
 * only the sections whose masks match. The search click syncer and the refresh callback are
 * attached only on the full-invalidate bit 0x40. onRefresh posts an Event to the current model's
 * refreshEvent.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import kotlin.Unit;

import adapters.BindingAdapters;

import app.paging.RefreshCallback;

import listener.RefreshHandler;

import app.purchase.invoice.PurchaseInvoiceFilterViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.inverse.BindingValueSyncer;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.alpha.purchase.BR;
import com.velsalia.mobile.alpha.purchase.R;
import com.velsalia.mobile.core.utlis.Event;

/**
 * Binds PurchaseInvoiceFilterViewModel to the invoice list screen. It also implements
 * RefreshHandler, so a pull-to-refresh reaches the view model.
 */
public class ActivityPurchaseInvoiceAllBindingImpl extends ActivityPurchaseInvoiceAllBinding implements RefreshHandler {

    /**
     * Only the empty-state view is found by id, in slot 7; the size 8 passed to mapBindings covers
     * slots 0 to 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_state_purchase, 7);
    }
    /**
     * Created in the constructor with this binding as its handler, and set as the swipe layout's
     * refresh listener during a full bind.
     */
    public final RefreshCallback mCallback1;
    /**
     * Field initializers run right after the super constructor returns, so this exists before
     * invalidateAll schedules the bind that attaches it to the search view.
     */
    public final BindingValueSyncer mCallback3 = new BindingValueSyncer(this, 24);

    public ActivityPurchaseInvoiceAllBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }
    private ActivityPurchaseInvoiceAllBindingImpl(View root, Object[] bindings) {
        // Slots 1 to 6 are bound views and slot 7 is the id-only empty state; the order must
        // follow the base constructor's parameters.
        super(null, root
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.velsalia.mobile.component.DropSelectWithButton) bindings[1]
            , (com.velsalia.mobile.component.EmptyStateData) bindings[7]
            , (com.velsalia.mobile.component.InlineSearch) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.velsalia.mobile.component.ShimmerListTwoLine) bindings[2]
            , (com.velsalia.mobile.component.SwipeRefresh) bindings[4]
            );
        this.addButton.setTag(null);
        this.filterSelect.setTag(null);
        this.searchView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.shimmerList.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the first bind never attaches a null listener.
        mCallback1 = new RefreshCallback(1, 11, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the invalidate bit 0x40, which every section mask contains, so the next
                // pass re-reads all sources and re-attaches both listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 292 is accepted; any other id returns false.
        if (292 == variableId) {
            setViewModel((PurchaseInvoiceFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PurchaseInvoiceFilterViewModel ViewModel) {
        // Bit 0x20 re-runs the five data sections but not the 0x40 listener section. The listeners
        // need no re-attaching because onRefresh reads mViewModel at the moment it is called.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(292);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 4 are branchId, isLoading, isFiltering, isFiltering again, and searchQuery.
        // Because the same isFiltering LiveData is registered twice, one change to it sets both
        // 0x4 and 0x8, which runs both its visibility writes and its refreshing write.
        switch (localFieldId) {
            case 0 :
                return onChangeFlag0(fieldId);
            case 1 :
                return onChangeFlag1(fieldId);
            case 2 :
                return onChangeFlag2(fieldId);
            case 3 :
                return onChangeFlag3(fieldId);
            case 4 :
                if (fieldId != BR._all) {
                    return false;
                }
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangeFlag0(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    public final boolean onChangeFlag1(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    public final boolean onChangeFlag2(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    public final boolean onChangeFlag3(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        // Copied and cleared under the lock so a change arriving during the pass is bound on the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MediatorLiveData viewModelBranchId = null;
        java.lang.String viewModelSearchQueryGetValue = null;
        MutableLiveData viewModelIsFiltering = null;
        // Zero equals View.VISIBLE, but these ints are written to views only after the 0x4 section
        // below has computed them.
        int viewModelIsFilteringGetValueJavaLangObjectNullViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        PurchaseInvoiceFilterViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsFilteringGetValue = null;
        int viewModelIsFilteringGetValueJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String viewModelBranchIdGetValue = null;
        MutableLiveData viewModelSearchQuery = null;
        MutableLiveData viewModelIsLoading = null;

        // 0x7f is the union of all seven bits.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a branchId change leaves 0x1, which matches 0x61 only, so only branchId is
            // re-read and only the drop select label is rebound.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.branchId
                        viewModelBranchId = viewModel.branchId;
                    }
                    updateLiveDataRegistration(0, viewModelBranchId);


                    if (viewModelBranchId != null) {
                        // read viewModel.branchId.getValue()
                        viewModelBranchIdGetValue = (java.lang.String) viewModelBranchId.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    updateLiveDataRegistration(1, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = (java.lang.Boolean) viewModelIsLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFiltering
                        viewModelIsFiltering = viewModel.isFiltering;
                    }
                    updateLiveDataRegistration(2, viewModelIsFiltering);


                    // The value may stay null. safeUnbox below treats null as false, so with
                    // isFiltering null or false the add button and list become VISIBLE and the
                    // shimmer GONE, and with true the reverse.
                    if (viewModelIsFiltering != null) {
                        // read viewModel.isFiltering.getValue()
                        viewModelIsFilteringGetValue = (java.lang.Boolean) viewModelIsFiltering.getValue();
                    }

                    // marks which branch of the visibility conditions was taken
                    dirtyFlags |= androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFilteringGetValue) ? 0x500L : 0x280L;

                    // read (viewModel.isFiltering.getValue()) ? (View.GONE) : (View.VISIBLE)
                    viewModelIsFilteringGetValueJavaLangObjectNullViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFilteringGetValue) ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read (viewModel.isFiltering.getValue()) ? (View.VISIBLE) : (View.GONE)
                    viewModelIsFilteringGetValueJavaLangObjectNullViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFilteringGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Reads the same LiveData again through slot 3; this value feeds only setRefreshing
            // below.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFiltering
                        viewModelIsFiltering = viewModel.isFiltering;
                    }
                    updateLiveDataRegistration(3, viewModelIsFiltering);


                    if (viewModelIsFiltering != null) {
                        // read viewModel.isFiltering.getValue()
                        viewModelIsFilteringGetValue = (java.lang.Boolean) viewModelIsFiltering.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchQuery
                        viewModelSearchQuery = viewModel.searchQuery;
                    }
                    updateLiveDataRegistration(4, viewModelSearchQuery);


                    if (viewModelSearchQuery != null) {
                        // read viewModel.searchQuery.getValue()
                        viewModelSearchQueryGetValue = (java.lang.String) viewModelSearchQuery.getValue();
                    }
            }
        }
        // The add button and list share one visibility and the shimmer takes the opposite, so the
        // shimmer shows exactly when the other two are hidden.
        if ((dirtyFlags & 0x64L) != 0) {

            this.addButton.setVisibility(viewModelIsFilteringGetValueJavaLangObjectNullViewGONEViewVISIBLE);
            this.recyclerView.setVisibility(viewModelIsFilteringGetValueJavaLangObjectNullViewGONEViewVISIBLE);
            this.shimmerList.setVisibility(viewModelIsFilteringGetValueJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A null isLoading is passed as false.
            d_2.setOtherButtonEnabled(this.filterSelect, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Passes the branchId LiveData object itself rather than its value; it is null when no
            // model is set.
            d_2.bindDropSelectLabel(this.filterSelect, viewModelBranchId);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The search text is null when there is no model or no query value.
            BindingAdapters.setSearchText(this.searchView, viewModelSearchQueryGetValue);
        }
        // Runs only on the full-invalidate bit set by invalidateAll, so the listeners are attached
        // once per full invalidate rather than on every data change.
        if ((dirtyFlags & 0x40L) != 0) {

            BindingAdapters.setClickListener(this.searchView, mCallback3);
            this.swipeRefresh.setOnRefreshListener(mCallback1);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Driven by the slot-3 read of isFiltering, with null treated as false.
            this.swipeRefresh.setRefreshing(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFilteringGetValue));
        }
    }

    @Override
    public final void onRefresh() {
        // mViewModel is read when the gesture arrives, so the callback follows model swaps; with
        // no model, the refresh is ignored.
        PurchaseInvoiceFilterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // A new Event wrapping Unit is set on every pull, so repeated refreshes never set the
            // same instance twice.
            viewModel.refreshEvent.setValue(new Event<>(Unit.INSTANCE));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.branchId
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel.isFiltering
        flag 3 (0x8L): viewModel.isFiltering
        flag 4 (0x10L): viewModel.searchQuery
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
