/*
 * Updates the invoice list views from eight LiveData registrations on InvoiceAllViewModel, plus an
 * included shimmer binding and a view-stub binding. Each observed change reaches onFieldChange,
 * which sets one bit in mDirtyFlags through a small helper. executeBindings claims and clears the
 * bits, rereads only the LiveData whose masks they hit, and pushes the values into the
 * drop-select, search view, list, shimmer and refresh layout. It then runs the include and, once
 * inflated, the stub's binding. onRefresh, the RefreshHandler callback, posts an Event to
 * showFilterEvent.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import listener.RefreshHandler;
import app.salesinvoice.list.InvoiceAllViewModel;

import kotlin.Unit;

import adapters.BindingAdapters;

import app.quotation.input.BindingLiveDataSync;

import app.paging.RefreshCallback;

import androidx.databinding.ViewDataBinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.e_2;
import com.velsalia.mobile.component.DropSelectWithButtonNewUi;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.ShimmerListTwoLineNewUi;
import com.velsalia.mobile.component.SwipeRefresh;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.ViewStubProxy;


public class ActivityInoviceAllBindingImpl extends ActivityInoviceAllBinding implements RefreshHandler {

    /**
     * Ten slots: the include goes inside the view in slot 4 with its binding in slot 8, and the
     * one view listed in sViewsWithIds fills slot 9.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Attached to searchView only on a full pass (bit 0x200).
     */
    public final BindingLiveDataSync filterClickListener = new BindingLiveDataSync(this, 4);
    /**
     * Bits 0x1 to 0x80 mark the LiveData under local ids 0 to 7, 0x100 a new view model and 0x200
     * a full pass. Every bit starts set until invalidateAll narrows this to 0x200.
     */
    public long mDirtyFlags = -1L;
    public final ShimmerSalesInvoiceAllBinding shimmerSalesInvoiceAll;
    public final RefreshCallback onRefreshListener;

    static {
        String[] includedLayouts = {"shimmer_sales_invoice_all"};
        sIncludes.setIncludes(4, includedLayouts, new int[]{8}, new int[]{2131559590});
        sViewsWithIds = new SparseIntArray();
        // Slot 9 is found by view id rather than by tag; the constructor wraps it in a
        // ViewStubProxy.
        sViewsWithIds.put(2131363130, 9);
    }

    public ActivityInoviceAllBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityInoviceAllBindingImpl(View root, Object[] bindings) {
        super(null, root, (FloatingActionButton) bindings[7], (ConstraintLayout) bindings[4], (DropSelectWithButtonNewUi) bindings[1],
                new ViewStubProxy((ViewStub) bindings[9]), (InlineSearch) bindings[2], (RecyclerView) bindings[6], (ShimmerListTwoLineNewUi) bindings[3],
                (SwipeRefresh) bindings[5]);
        addButton.setTag(null);
        contentLayout.setTag(null);
        dropSelect.setTag(null);
        // Gives the stub proxy this binding as its container; executeBindings later runs whatever
        // binding the stub yields.
        viewStub.setContainingBinding(this);
        searchView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        shimmerSalesInvoiceAll = (ShimmerSalesInvoiceAllBinding) bindings[8];
        if (shimmerSalesInvoiceAll != null) {
            setContainedBinding(shimmerSalesInvoiceAll);
        }
        recyclerView.setTag(null);
        shimmerView.setTag(null);
        refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        onRefreshListener = new RefreshCallback(1, 17, this);
        // Called last, after shimmerSalesInvoiceAll is assigned, because it invalidates that
        // binding as well.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Claims and resets the bits atomically, so bits set by changes during this pass survive
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InvoiceAllViewModel viewModel = mViewModel;
        String searchQuery = null;
        boolean otherButtonEnabled;
        boolean button1Enabled;
        Boolean firstLoadValue;
        boolean firstLoad;
        Drawable filterIcon;
        MutableLiveData isEmptyData;
        boolean filterIconEnabled;
        MutableLiveData searchTextData;
        int shimmerVisibility;
        // 0x3ff spans every input bit from 0x1 to 0x200.
        if ((0x3ffL & dirtyFlags) != 0L) {
            // Each mask is one LiveData bit plus 0x300, so a new view model or a full pass rereads
            // it; here 0x301 reads isDateFilterOn into otherButtonEnabled.
            if ((dirtyFlags & 0x301L) != 0L) {
                MutableLiveData filterDate;
                if (viewModel != null) {
                    filterDate = viewModel.isDateFilterOn;
                } else {
                    filterDate = null;
                }
                updateLiveDataRegistration(0, filterDate);
                // A null LiveData or a null value unboxes to false, which disables the button.
                otherButtonEnabled = ViewDataBinding.safeUnbox(filterDate != null ? (Boolean) filterDate.getValue() : null);
            } else {
                otherButtonEnabled = false;
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                if (viewModel != null) {
                    // searchText is observed here under local id 1 for the headline and again
                    // under id 7 for the query, so one change to it sets both 0x2 and 0x80.
                    searchTextData = viewModel.searchText;
                } else {
                    searchTextData = null;
                }
                updateLiveDataRegistration(1, searchTextData);
                if (searchTextData != null) {
                    String searchTextValue = (String) searchTextData.getValue();
                }
            } else {
                searchTextData = null;
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                if (viewModel != null) {
                    isEmptyData = viewModel.isEmptyState;
                } else {
                    isEmptyData = null;
                }
                updateLiveDataRegistration(2, isEmptyData);
                if (isEmptyData != null) {
                    Boolean isEmptyValue = (Boolean) isEmptyData.getValue();
                }
            } else {
                isEmptyData = null;
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                MutableLiveData isFilterActive;
                if (viewModel != null) {
                    isFilterActive = viewModel.isFilterActive;
                } else {
                    isFilterActive = null;
                }
                updateLiveDataRegistration(3, isFilterActive);
                button1Enabled = ViewDataBinding.safeUnbox(isFilterActive != null ? (Boolean) isFilterActive.getValue() : null);
            } else {
                button1Enabled = false;
            }
            long firstLoadFlags = dirtyFlags & 0x310L;
            if (firstLoadFlags != 0L) {
                MutableLiveData isFirstLoad;
                if (viewModel != null) {
                    isFirstLoad = viewModel.isFirstLoad;
                } else {
                    isFirstLoad = null;
                }
                updateLiveDataRegistration(4, isFirstLoad);
                if (isFirstLoad != null) {
                    firstLoadValue = (Boolean) isFirstLoad.getValue();
                } else {
                    firstLoadValue = null;
                }
                // Example: isFirstLoad true gives shimmerVisibility 0 (View.VISIBLE) and
                // refreshing on; false or null gives 8 (View.GONE) and refreshing off.
                firstLoad = ViewDataBinding.safeUnbox(firstLoadValue);
                if (firstLoadFlags != 0L) {
                    dirtyFlags |= firstLoad ? 2048L : 1024L;
                }
                shimmerVisibility = firstLoad ? 0 : 8;
            } else {
                firstLoadValue = null;
                // These defaults apply only when 0x310 is clear, and in that case the views that
                // use them are skipped.
                shimmerVisibility = 0;
                firstLoad = false;
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                MediatorLiveData drawableIcon;
                if (viewModel != null) {
                    drawableIcon = viewModel.drawableLive;
                } else {
                    drawableIcon = null;
                }
                updateLiveDataRegistration(5, drawableIcon);
                if (drawableIcon != null) {
                    filterIcon = (Drawable) drawableIcon.getValue();
                } else {
                    filterIcon = null;
                }
            } else {
                filterIcon = null;
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                MutableLiveData isFeatureEnabled;
                if (viewModel != null) {
                    isFeatureEnabled = viewModel.featureSalesmanFlag;
                } else {
                    isFeatureEnabled = null;
                }
                updateLiveDataRegistration(6, isFeatureEnabled);
                filterIconEnabled = ViewDataBinding.safeUnbox(isFeatureEnabled != null ? (Boolean) isFeatureEnabled.getValue() : null);
            } else {
                filterIconEnabled = false;
            }
            if ((dirtyFlags & 0x380L) != 0L) {
                MutableLiveData isDateFilterOn;
                if (viewModel != null) {
                    // Reads searchText again, this time as a plain String for setSearchQuery.
                    isDateFilterOn = viewModel.searchText;
                } else {
                    isDateFilterOn = null;
                }
                updateLiveDataRegistration(7, isDateFilterOn);
                if (isDateFilterOn != null) {
                    searchQuery = (String) isDateFilterOn.getValue();
                }
            }
        } else {
            searchTextData = null;
            isEmptyData = null;
            filterIcon = null;
            searchQuery = null;
            otherButtonEnabled = false;
            filterIconEnabled = false;
            shimmerVisibility = 0;
            button1Enabled = false;
            firstLoadValue = null;
            firstLoad = false;
        }
        // isFirstLoad drives four views; the add button and the list get the raw Boolean, so
        // viewVisible decides what null means.
        if ((dirtyFlags & 0x310L) != 0L) {
            ViewExtensionKt.viewVisible(addButton, firstLoadValue, true);
            ViewExtensionKt.viewVisible(recyclerView, firstLoadValue, true);
            shimmerView.setVisibility(shimmerVisibility);
            refreshLayout.setRefreshing(firstLoad);
        }
        // isFilterActive enables button 1, and isDateFilterOn enables the other button of
        // dropSelect.
        if ((0x308L & dirtyFlags) != 0L) {
            dropSelect.setEnabledButton1(button1Enabled);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            dropSelect.setEnabledOtherButton(otherButtonEnabled);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            // Both drop-select adapters receive the LiveData objects themselves rather than their
            // values.
            adapters.BindingAdapters.bindDropSelectHeadline(dropSelect, searchTextData);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            adapters.BindingAdapters.bindDropSelectLabel(dropSelect, isEmptyData);
        }
        // featureSalesmanFlag enables the search view's filter icon, while drawableLive supplies
        // the icon itself.
        if ((0x340L & dirtyFlags) != 0L) {
            searchView.setFilterIconEnabled(filterIconEnabled);
        }
        if ((0x320L & dirtyFlags) != 0L) {
            BindingAdapters.setFilterIcon(searchView, filterIcon);
        }
        if ((0x380L & dirtyFlags) != 0L) {
            BindingAdapters.setSearchQuery(searchView, searchQuery);
        }
        // Listeners are attached only on a full pass, so setting a new view model (0x100) leaves
        // them in place.
        if ((0x200L & dirtyFlags) != 0L) {
            BindingAdapters.setFilterClickListener(searchView, filterClickListener);
            refreshLayout.setOnRefreshListener(onRefreshListener);
        }
        if ((dirtyFlags & 0x300L) != 0L) {
            // 0x300: the shimmer include gets the view model only when the model changes or on a
            // full pass.
            shimmerSalesInvoiceAll.setViewModel(viewModel);
        }
        executeBindingsOn(shimmerSalesInvoiceAll);
        // This is null until the stub has been inflated, so the stub's binding runs only once it
        // exists.
        ViewDataBinding stubBinding = viewStub.getBinding();
        if (stubBinding != null) {
            executeBindingsOn(stubBinding);
        }
    }

    @Override
    public final void onRefresh() {
        // Does nothing until a view model is bound. After that, each filter click posts a new
        // Event to showFilterEvent.
        InvoiceAllViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.showFilterEvent.setValue(new Event<>(Unit.INSTANCE));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if bits are waiting here or in the shimmer include.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (shimmerSalesInvoiceAll.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x200 outright; since every mask in executeBindings includes it, the next
            // pass rereads every LiveData and reattaches the listeners.
            mDirtyFlags = 512L;
        }
        shimmerSalesInvoiceAll.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local ids 0 to 7 map to bits 0x1 to 0x80 in registration order. Only fieldId 0 marks a
        // change; any other value returns false and no rebind is requested.
        switch (localFieldId) {
            case 0:
                {
                    MutableLiveData filterDate = (MutableLiveData) object;
                    return onChangeViewModelFilterDate(fieldId);
                }
            case 1:
                {
                    MutableLiveData searchText = (MutableLiveData) object;
                    return onChangeViewModelSearchText(fieldId);
                }
            case 2:
                {
                    LiveData isEmpty = (LiveData) object;
                    return onChangeViewModelIsEmpty(fieldId);
                }
            case 3:
                {
                    MutableLiveData isFilterActive = (MutableLiveData) object;
                    return onChangeViewModelIsFilterActive(fieldId);
                }
            case 4:
                {
                    MutableLiveData isFirstLoad = (MutableLiveData) object;
                    return onChangeViewModelIsFirstLoad(fieldId);
                }
            case 5:
                {
                    LiveData drawableIcon = (LiveData) object;
                    return onChangeViewModelDrawableIcon(fieldId);
                }
            case 6:
                {
                    MutableLiveData isFeatureEnabled = (MutableLiveData) object;
                    return onChangeViewModelIsFeatureEnabled(fieldId);
                }
            case 7:
                {
                    // Local id 7 is the second observer on searchText and is handled inline with
                    // bit 0x80.
                    MutableLiveData isDateFilterOn = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x80L;
                            changed = true;
                        }
                    }
                    return changed;
                }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the shimmer include observing under the same lifecycle owner.
        shimmerSalesInvoiceAll.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 242 is accepted; any other id returns false.
        if (242 == variableId) {
            setViewModel((InvoiceAllViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(InvoiceAllViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // 0x100 lies in all eight LiveData masks and in 0x300, so the next pass moves every
            // observer over to the new model.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(242);
        requestRebind();
    }

    /**
     * Local id 2, isEmptyState: sets bit 0x4, which redoes only the drop-select label.
     */
    public final boolean onChangeViewModelIsEmpty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 5, drawableLive: sets bit 0x20, which redoes only the filter icon.
     */
    public final boolean onChangeViewModelDrawableIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 6, featureSalesmanFlag: sets bit 0x40, which redoes the filter icon's enabled
     * state.
     */
    public final boolean onChangeViewModelIsFeatureEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 1, searchText: sets bit 0x2, which redoes the headline.
     */
    public final boolean onChangeViewModelSearchText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 4, isFirstLoad: sets bit 0x10, which updates four views at once.
     */
    public final boolean onChangeViewModelIsFirstLoad(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 0, isDateFilterOn: sets bit 0x1, which redoes the other button's enabled state.
     */
    public final boolean onChangeViewModelFilterDate(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 3, isFilterActive: sets bit 0x8, which redoes button 1's enabled state.
     */
    public final boolean onChangeViewModelIsFilterActive(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }
}
