/*
 * Binds the outstanding-items screen's views to an OutstandingAllViewModel through LiveData,
 * giving each source one bit in dirtyFlags. Observer callbacks and the setters only set bits and
 * request a rebind. executeBindings then takes and clears the bits under the lock, re-reads only
 * the LiveData whose bits are set, and re-registers their observers. It pushes the values into the
 * filter drop-select, inline search, swipe refresh, list and add button. The included shimmer
 * binding shares the lifecycle owner and view model and is flushed at the end of each pass, while
 * pull-to-refresh comes back through onRefresh.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import listener.RefreshHandler;
import kotlin.Unit;

import adapters.BindingAdapters;

import app.quotation.input.BindingLiveDataSync;

import app.paging.RefreshCallback;


import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.e_2;
import com.velsalia.mobile.alpha.sales.R;
import com.velsalia.mobile.component.DropSelectWithButtonNewUi;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.SwipeRefresh;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.internal.ViewStubProxy;


import app.dispatch2.OutstandingAllViewModel;

public class ActivityOutstandingAllBindingImpl extends ActivityOutstandingAllBinding implements RefreshHandler {

    /**
     * Nine binding slots; slot 3, the container, includes the shimmer layout, whose binding lands
     * in slot 7.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    /**
     * Views known only by id; the empty-state stub goes to slot 8.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(9);
        INCLUDED_LAYOUTS.setIncludes(3, new String[]{"shimmer_sales_invoice_outstanding"},
                new int[]{7}, new int[]{R.layout.shimmer_sales_invoice_outstanding});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.empty_state_stub, 8);
    }

    public final ShimmerSalesInvoiceOutstandingBinding shimmerBinding;
    /**
     * Set on the inline search as its action listener during a full binding pass.
     */
    public final BindingLiveDataSync inlineSearchCallback = new BindingLiveDataSync(this, 5);
    /**
     * Registered as the swipe refresh listener during a full binding pass; the gesture ends in
     * onRefresh.
     */
    public final RefreshCallback refreshCallback;
    /**
     * Bits: 1 title, 2 search query, 4 branch name, 8 loading, 16 selection enabled, 32
     * selection-enabled default, 64 view model, 128 full rebind; always read and written under
     * synchronized(this).
     */
    public long dirtyFlags;

    /**
     * Maps the inflated view tree into the nine slots and hands them to the private constructor.
     */
    public ActivityOutstandingAllBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 9, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    /**
     * Slot indices must match the static tables: 0 root, 1 drop select, 2 inline search, 3
     * container, 4 swipe refresh, 5 list, 6 add button, 7 shimmer binding, 8 empty-state stub.
     */
    private ActivityOutstandingAllBindingImpl(View root, Object[] bindings) {
        super(null, root,
                (FloatingActionButton) bindings[6],
                (ConstraintLayout) bindings[3],
                (DropSelectWithButtonNewUi) bindings[1],
                new ViewStubProxy((ViewStub) bindings[8]),
                (InlineSearch) bindings[2],
                (RecyclerView) bindings[5],
                (SwipeRefresh) bindings[4]);
        this.dirtyFlags = -1L;
        this.fabAdd.setTag(null);
        this.container.setTag(null);
        this.dropSelectFilter.setTag(null);
        this.emptyStateStub.parentBinding = this;
        this.inlineSearch.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 7 holds the included shimmer binding, which is adopted as a child only when
        // present.
        this.shimmerBinding = (ShimmerSalesInvoiceOutstandingBinding) bindings[7];
        if (this.shimmerBinding != null) {
            setContainedBinding(this.shimmerBinding);
        }
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        this.refreshCallback = new RefreshCallback(1, 17, this);
        // Sets the full-rebind bit so the first pass binds every view and attaches both listeners.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work here or in the included shimmer binding both count as pending.
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
        }
        // Reached only when this binding itself has no dirty bits.
        return this.shimmerBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 marks every binding as dirty
            this.dirtyFlags = 128;
        }
        // The included shimmer layout is invalidated as well, so both are rebuilt in the same
        // pass.
        this.shimmerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration calls: 0 title, 1 search query, 2
        // branch name, 3 loading, 4 selection enabled, 5 selection-enabled default. Only fieldId 0
        // sets a bit; any other id returns false and leaves the flags untouched.
        switch (localFieldId) {
            case 0:
                return onTitleChanged(fieldId);
            case 1:
                return onSearchQueryChanged(fieldId);
            case 2:
                return onSelectedBranchNameChanged(fieldId);
            case 3:
                return onIsLoadingChanged(fieldId);
            case 4:
                return onSelectionEnabledChanged(fieldId);
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the shimmer binding's LiveData observers follow the same lifecycle.
        this.shimmerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 256 is the only variable id handled; any other id returns false, so the caller knows
        // this binding did not take the variable.
        if (256 == variableId) {
            setViewModel((OutstandingAllViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setViewModel(OutstandingAllViewModel Variable) {
        this.mViewModel = Variable;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        this.notifyPropertyChanged(256);
        this.requestRebind();
    }

    /**
     * Bit 1 matches only mask 0xc1, so a title change re-reads the title and rebinds the headline
     * alone.
     */
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 re-runs only the inline search text block (mask 0xc2).
     */
    public final boolean onSearchQueryChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 re-runs only the branch label block (mask 0xc4).
     */
    public final boolean onSelectedBranchNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 re-runs the visibility and refreshing block (mask 0xc8).
     */
    public final boolean onIsLoadingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 re-runs only setEnabledOtherButton (mask 0xd0).
     */
    public final boolean onSelectionEnabledChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String titleValue = null;
        Boolean isLoadingValue = null;
        boolean isLoadingUnboxed = false;
        String searchQueryValue = null;
        String branchValue = null;
        boolean selectionValue = false;
        boolean selectionDefaultValue = false;

        MutableLiveData titleLiveData = null;
        MutableLiveData searchLiveData = null;
        MediatorLiveData branchLiveData = null;
        MutableLiveData isLoadingLiveData = null;
        MutableLiveData selectionLiveData = null;
        MutableLiveData selectionDefaultLiveData = null;

        OutstandingAllViewModel viewModel = this.mViewModel;
        // Each mask is the value's own bit plus 64 and 128, e.g. 0xc1 = 128 + 64 + 1. A title-only
        // change (flags 1) reads the title and skips the other five sources.
        if ((flags & 0xffL) != 0) {
            if ((flags & ((long) 0xc1)) != 0) {
                if (viewModel != null) {
                    titleLiveData = viewModel.title;
                }
                // Registers under local field 0, so later title changes arrive as onFieldChange(0,
                // ...); a null LiveData drops the registration.
                updateLiveDataRegistration(0, titleLiveData);
                if (titleLiveData != null) {
                    titleValue = (String) titleLiveData.getValue();
                }
            }
            if ((flags & ((long) 0xc2)) != 0) {
                if (viewModel != null) {
                    searchLiveData = viewModel.searchQuery;
                }
                updateLiveDataRegistration(1, searchLiveData);
                searchQueryValue = (searchLiveData != null) ? (String) searchLiveData.getValue() : null;
            }
            if ((flags & ((long) 0xc4)) != 0) {
                if (viewModel != null) {
                    branchLiveData = viewModel.selectedBranchName;
                }
                updateLiveDataRegistration(2, branchLiveData);
                if (branchLiveData != null) {
                    branchValue = (String) branchLiveData.getValue();
                }
            }
            if ((flags & ((long) 0xc8)) != 0) {
                if (viewModel != null) {
                    isLoadingLiveData = viewModel.isLoading;
                }
                updateLiveDataRegistration(3, isLoadingLiveData);
                isLoadingValue = (isLoadingLiveData != null) ? (Boolean) isLoadingLiveData.getValue() : null;
                // safeUnbox turns a null Boolean into false, so an unset loading value stops the
                // refresh spinner.
                isLoadingUnboxed = ViewDataBinding.safeUnbox(isLoadingValue);
            }
            if ((flags & ((long) 0xd0)) != 0) {
                if (viewModel != null) {
                    selectionLiveData = viewModel.isSelectionEnabled;
                }
                updateLiveDataRegistration(4, selectionLiveData);
                selectionValue = ViewDataBinding.safeUnbox((selectionLiveData != null) ? (Boolean) selectionLiveData.getValue() : null);
            }
            if ((flags & ((long) 0xe0)) != 0) {
                if (viewModel != null) {
                    selectionDefaultLiveData = viewModel.isSelectionEnabledDefault;
                }
                updateLiveDataRegistration(5, selectionDefaultLiveData);
                selectionDefaultValue = ViewDataBinding.safeUnbox((selectionDefaultLiveData != null) ? (Boolean) selectionDefaultLiveData.getValue() : null);
            }
        }

        if ((flags & ((long) 0xc8)) != 0) {
            // The boxed value, possibly null, goes to viewVisible; only the swipe refresh gets the
            // unboxed form.
            ViewExtensionKt.viewVisible(this.fabAdd, isLoadingValue, true);
            ViewExtensionKt.viewVisible(this.recyclerView, isLoadingValue, true);
            this.swipeRefresh.setRefreshing(isLoadingUnboxed);
        }

        if ((flags & ((long) 0xe0)) != 0) {
            DropSelectWithButtonNewUi dropSelect = this.dropSelectFilter;
            Intrinsics.checkNotNullParameter(dropSelect, "view");
            dropSelect.setEnabledButton1(selectionDefaultValue);
        }

        if ((flags & ((long) 0xd0)) != 0) {
            DropSelectWithButtonNewUi dropSelect = this.dropSelectFilter;
            Intrinsics.checkNotNullParameter(dropSelect, "<this>");
            dropSelect.setEnabledOtherButton(selectionValue);
        }

        if ((flags & ((long) 0xc1)) != 0) {
            // The adapter receives the LiveData itself, not its current value.
            adapters.BindingAdapters.bindDropSelectHeadline(this.dropSelectFilter, titleLiveData);
        }

        if ((flags & ((long) 0xc4)) != 0) {
            adapters.BindingAdapters.bindDropSelectLabel(this.dropSelectFilter, branchLiveData);
        }

        // A null query is compared as an empty string, so a null value against an empty field
        // writes nothing.
        if ((flags & ((long) 0xc2)) != 0) {
            // Only a different text is set, so the field's own typing is not written back over itself.
            if (!java.util.Objects.equals(this.inlineSearch.getTextInputSearch(), searchQueryValue == null ? "" : searchQueryValue)) {
                this.inlineSearch.setTextInputSearch(searchQueryValue);
            }
        }

        // Bit 128 comes from invalidateAll, so both listeners are attached on full rebinds rather
        // than on every data change.
        if ((flags & ((long) 0x80)) != 0) {
            BindingAdapters.setActionListener(this.inlineSearch, this.inlineSearchCallback);
            this.swipeRefresh.setOnRefreshListener(this.refreshCallback);
        }

        if ((flags & ((long) 0xc0)) != 0) {
            // Runs on a new view model or a full rebind, keeping the shimmer bound to the same
            // model as this screen.
            this.shimmerBinding.setViewModel(viewModel);
        }

        // The shimmer binding is flushed after this one's views. The empty-state binding exists
        // only once the stub has been inflated, hence the null check.
        executeBindingsOn(this.shimmerBinding);
        if (this.emptyStateStub.binding != null) {
            this.emptyStateStub.binding.executePendingBindings();
        }
    }

    /**
     * Pull-to-refresh handler: with a view model set, it posts a new one-shot Event to
     * itemsMutable; without one, the gesture does nothing.
     */
    @Override
    public final void onRefresh() {
        OutstandingAllViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.itemsMutable.setValue(new Event<>(Unit.INSTANCE));
        }
    }
}
