/*
 * Binds an InvoiceFilterViewModel to the invoice-by-date screen. Eight LiveData fields of the view
 * model drive the add button, the drop-select control, the inline search field, the swipe-refresh
 * spinner and the list, and the model itself is passed on to an included shimmer binding.
 * Observers registered in executeBindings report through onFieldChange, which sets one bit of
 * dirtyFlags per LiveData, while setViewModel and invalidateAll set shared bits. The next
 * executeBindings pass reads and clears the bits and updates only the views whose bits are set.
 * The class also acts as the RefreshHandler for its refresh callback: onRefresh posts an Event to
 * the model's mutableApply.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import listener.RefreshHandler;
import sales.invoicefilter.InvoiceFilterViewModel;

import kotlin.Unit;

import app.paging.RefreshCallback;


import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.inverse.BindingInverseListener;

import com.bumptech.glide.e_2;
import com.velsalia.mobile.component.DropSelectWithButtonNewUi;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.SwipeRefresh;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.ViewStubProxy;


/**
 * Passes itself as the handler when building mCallback29, which is installed on refreshLayout;
 * onRefresh at the bottom is the RefreshHandler method it provides.
 */
public class ActivityInvoiceListByDateBindingImpl extends ActivityInvoiceListByDateBinding implements RefreshHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine bound views in total. Index 3 (contentLayout) hosts the
        // shimmer_sales_invoice_by_date include, whose binding lands at index 7 and becomes
        // mboundView7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            3, new String[] {"shimmer_sales_invoice_by_date"}, new int[] {7}, new int[] {com.velsalia.mobile.alpha.sales.R.layout.shimmer_sales_invoice_by_date});
        // Views that have an id but no binding expression: list_layout is put at index 8, the slot
        // the constructor wraps as the ViewStub.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velsalia.mobile.alpha.sales.R.id.list_layout, 8);
    }
    // listeners
    public final BindingInverseListener searchViewListener = new BindingInverseListener(this, 28);
    /**
     * Bits 0x1 to 0x80 mark the eight observed LiveData, one per registration slot 0 to 7. Bit
     * 0x100 marks a new view model and 0x200 a full invalidation. The -1 start value is replaced
     * in the constructor, because invalidateAll assigns rather than ORs.
     */
    public long dirtyFlags = -1L;
    // views
    public final ShimmerSalesInvoiceByDateBinding mboundView7;
    /**
     * Refresh listener that takes this binding as its handler. It is created once in the
     * constructor and attached to refreshLayout only on a full-invalidation pass.
     */
    public final RefreshCallback mCallback29;

    public ActivityInvoiceListByDateBindingImpl(View root) {
        // mapBindings walks the inflated tree and fills a 9-slot array by index, using sIncludes
        // for the included layout and sViewsWithIds for the stub.
        this(root, ViewDataBinding.mapBindings(null, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceListByDateBindingImpl(View root, Object[] bindings) {
        // Arguments must follow the base constructor's parameter order; each cast fixes which
        // array index feeds which field, for example index 1 to dropSelect and index 8 to
        // viewStub.
        super(null, root
            , (FloatingActionButton) bindings[6]
            , (ConstraintLayout) bindings[3]
            , (DropSelectWithButtonNewUi) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[8])
            , (InlineSearch) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[5]
            , (SwipeRefresh) bindings[4]
            );
        // Clears the tags that mapBindings used to locate each view; setRootTag below then ties
        // the root view to this binding.
        this.addButton.setTag(null);
        this.contentLayout.setTag(null);
        this.dropSelect.setTag(null);
        // Makes this binding the parent of whatever binding the stub gets once it is inflated.
        this.viewStub.setContainingBinding(this);
        this.searchView.setTag(null);
        this.listContainer.setTag(null);
        this.mboundView7 = (ShimmerSalesInvoiceByDateBinding) bindings[7];
        // The included binding is registered as a child only when the include was found in the
        // inflated layout.
        if (this.mboundView7 != null) {
            setContainedBinding(this.mboundView7);
        }
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new RefreshCallback(1, 17, this);
        // Invalidate and request render for all properties that are bound
        invalidateAll();
    }
    /**
     * Reports pending work if any bit is set here or if the included shimmer binding has its own
     * pending changes; the lock covers only the read of dirtyFlags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x200 rather than ORing it, which drops any specific bits. That is enough because
     * every section mask in executeBindings contains 0x200, so the next pass rebinds every view
     * and reattaches the listeners. The shimmer binding is invalidated as well, then a rebind is
     * scheduled.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x200L;
        }
        mboundView7.invalidateAll();
        requestRebind();
    }

    /**
     * Called by the LiveData observers registered in executeBindings. localFieldId is the
     * registration slot (0 is viewModel.loading, 7 is enabledStatus), and fieldId 0 means the held
     * value changed. A match sets that slot's bit and returns true so a rebind follows; any other
     * fieldId or slot returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0 :
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    return onChangeViewModelButton1Enabled(fieldId);
                }
            case 1 :
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    return onChangeViewModelButton2Enabled(fieldId);
                }
            case 2 :
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    return onChangeViewModelOtherFlag(fieldId);
                }
            case 3 :
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeViewModelDateFilter(fieldId);
                }
            case 4 :
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    return onChangeViewModelOtherButtonEnabled(fieldId);
                }
            case 5 :
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    return onChangeViewModelFilterIconEnabled(fieldId);
                }
            case 6 :
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    return onChangeViewModelValue(fieldId);
                }
            case 7 :
                {
                    LiveData liveData = (LiveData) object;
                    // Slot 7 (enabledStatus) is handled inline under the same rule: only fieldId 0
                    // sets 0x80.
                    if (fieldId == 0) {
                        synchronized(this) {
                            dirtyFlags |= 0x80L;
                            changed = true;
                        }
                    }
                    return changed;
                }
            default:
                return false;
        }
    }
    /**
     * Slot 0 (viewModel.loading): sets 0x1, so the 0x301 section re-reads loading.
     */
    public final boolean onChangeViewModelButton1Enabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (salesmanFlag): sets 0x2 for the 0x302 section that enables button 1 of the
     * drop-select.
     */
    public final boolean onChangeViewModelButton2Enabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (mutableSalesmanFlag): sets 0x4 for the 0x304 section that enables the drop-select's
     * other button.
     */
    public final boolean onChangeViewModelOtherFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 (branchTitle): sets 0x8 for the drop-select label section.
     */
    public final boolean onChangeViewModelDateFilter(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 (documentType): sets 0x10 for the drop-select headline section.
     */
    public final boolean onChangeViewModelOtherButtonEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 (salesmanEnabled): sets 0x20 for the search field's filter-icon enabled state.
     */
    public final boolean onChangeViewModelFilterIconEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 (searchText): sets 0x40 so the search field's text is pushed again.
     */
    public final boolean onChangeViewModelValue(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to the shimmer binding so its LiveData observers follow the same
     * lifecycle as this binding's observers.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only variable id 243, the id setViewModel notifies. The cast throws
     * ClassCastException for a value of the wrong type, and any other id returns false to signal
     * that the variable is not part of this layout.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (243 == variableId) {
            setViewModel((InvoiceFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x100, which is in every section mask. The next pass therefore re-reads each LiveData
     * from the new model, moves the observers to it and hands it to the shimmer binding. Null is
     * accepted: each field then reads as null and each boolean unboxes to false.
     */
    @Override
    public final void setViewModel(InvoiceFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(243);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock, so a change that arrives during this pass sets fresh bits
        // and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InvoiceFilterViewModel viewModel = this.mViewModel;
        Drawable viewModelFilterIconGetValue = null;
        boolean viewModelValueBooleanFalseViewModelOtherButtonEnabledViewModelOtherButtonEnabledGetValueBooleanFalse;
        MutableLiveData viewModelDocumentType;
        boolean viewModelValueBooleanFalseViewModelFilterIconEnabledViewModelFilterIconEnabledGetValueBooleanFalse;
        String viewModelSearchTextGetValue;
        LiveData viewModelDateFilter;
        Boolean viewModelLoadingGetValue;
        boolean viewModelButton2EnabledGetValueBooleanFalse;
        boolean viewModelLoadingViewModelLoadingGetValueBooleanFalse;

        // 0x3ff is the union of all ten bits. When none is set, the else branch only fills
        // defaults, and every view update below is skipped by its own mask.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each section runs when its own LiveData changed or when 0x100 or 0x200 is set. For
            // example, 0x301 fires for a loading change, a new model or a full invalidation.
            if ((dirtyFlags & 0x301L) != 0) {
                    MutableLiveData viewModelLoading;
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    } else {
                        viewModelLoading = null;
                    }
                    // Moves the slot-0 observer to the current loading LiveData; passing null
                    // drops the observer, so with no model nothing is observed.
                    updateLiveDataRegistration(0, viewModelLoading);

                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = (Boolean) viewModelLoading.getValue();
                    } else {
                        viewModelLoadingGetValue = null;
                    }

                    // safeUnbox maps null to false, so a missing model or an unset loading value
                    // stops the refresh spinner.
                    viewModelLoadingViewModelLoadingGetValueBooleanFalse = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            } else {
                    viewModelLoadingViewModelLoadingGetValueBooleanFalse = false;
                    viewModelLoadingGetValue = null;
            }

            if ((dirtyFlags & 0x302L) != 0) {
                    MutableLiveData viewModelSalesmanFlag;
                    if (viewModel != null) {
                        // read viewModel.salesmanFlag
                        viewModelSalesmanFlag = viewModel.salesmanFlag;
                    } else {
                        viewModelSalesmanFlag = null;
                    }
                    updateLiveDataRegistration(1, viewModelSalesmanFlag);

                    // read safeUnbox(viewModel.salesmanFlag.getValue())
                    viewModelButton2EnabledGetValueBooleanFalse = ViewDataBinding.safeUnbox(viewModelSalesmanFlag != null ? (Boolean) viewModelSalesmanFlag.getValue() : null);
            } else {
                    viewModelButton2EnabledGetValueBooleanFalse = false;
            }

            if ((dirtyFlags & 0x304L) != 0) {
                    MutableLiveData viewModelOtherFlag;
                    if (viewModel != null) {
                        // read viewModel.mutableSalesmanFlag
                        viewModelOtherFlag = viewModel.mutableSalesmanFlag;
                    } else {
                        viewModelOtherFlag = null;
                    }
                    updateLiveDataRegistration(2, viewModelOtherFlag);

                    // read safeUnbox(viewModel.mutableSalesmanFlag.getValue())
                    viewModelValueBooleanFalseViewModelOtherButtonEnabledViewModelOtherButtonEnabledGetValueBooleanFalse = ViewDataBinding.safeUnbox(viewModelOtherFlag != null ? (Boolean) viewModelOtherFlag.getValue() : null);
            } else {
                    viewModelValueBooleanFalseViewModelOtherButtonEnabledViewModelOtherButtonEnabledGetValueBooleanFalse = false;
            }

            // Only the branchTitle LiveData reference is kept here; the adapter receives the
            // LiveData itself, not its current value.
            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.branchTitle
                        viewModelDateFilter = viewModel.branchTitle;
                    } else {
                        viewModelDateFilter = null;
                    }
                    updateLiveDataRegistration(3, viewModelDateFilter);

                    if (viewModelDateFilter != null) {
                        // read viewModel.branchTitle.getValue()
                        String viewModelDateFilterGetValue = (String) viewModelDateFilter.getValue();
                    }
            } else {
                    viewModelDateFilter = null;
            }

            if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.documentType
                        viewModelDocumentType = viewModel.documentType;
                    } else {
                        viewModelDocumentType = null;
                    }
                    updateLiveDataRegistration(4, viewModelDocumentType);

                    if (viewModelDocumentType != null) {
                        // read viewModel.documentType.getValue()
                        String viewModelDocumentTypeGetValue = (String) viewModelDocumentType.getValue();
                    }
            } else {
                    viewModelDocumentType = null;
            }

            if ((dirtyFlags & 0x320L) != 0) {
                    MutableLiveData viewModelValue2;
                    if (viewModel != null) {
                        // read viewModel.salesmanEnabled
                        viewModelValue2 = viewModel.salesmanEnabled;
                    } else {
                        viewModelValue2 = null;
                    }
                    updateLiveDataRegistration(5, viewModelValue2);

                    // read safeUnbox(viewModel.salesmanEnabled.getValue())
                    viewModelValueBooleanFalseViewModelFilterIconEnabledViewModelFilterIconEnabledGetValueBooleanFalse = ViewDataBinding.safeUnbox(viewModelValue2 != null ? (Boolean) viewModelValue2.getValue() : null);
            } else {
                    viewModelValueBooleanFalseViewModelFilterIconEnabledViewModelFilterIconEnabledGetValueBooleanFalse = false;
            }

            if ((dirtyFlags & 0x340L) != 0) {
                    MutableLiveData viewModelFilterIconEnabled1;
                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelFilterIconEnabled1 = viewModel.searchText;
                    } else {
                        viewModelFilterIconEnabled1 = null;
                    }
                    updateLiveDataRegistration(6, viewModelFilterIconEnabled1);

                    if (viewModelFilterIconEnabled1 != null) {
                        // read viewModel.searchText.getValue()
                        viewModelSearchTextGetValue = (String) viewModelFilterIconEnabled1.getValue();
                    } else {
                        viewModelSearchTextGetValue = null;
                    }
            } else {
                    viewModelSearchTextGetValue = null;
            }

            // enabledStatus is read as a Drawable and becomes the search field's filter icon; with
            // no model the icon value stays null.
            if ((dirtyFlags & 0x380L) != 0) {
                    LiveData viewModelFilterIcon;
                    if (viewModel != null) {
                        // read viewModel.filterIcon
                        viewModelFilterIcon = viewModel.enabledStatus;
                    } else {
                        viewModelFilterIcon = null;
                    }
                    updateLiveDataRegistration(7, viewModelFilterIcon);

                    if (viewModelFilterIcon != null) {
                        // read viewModel.filterIcon.getValue()
                        viewModelFilterIconGetValue = (Drawable) viewModelFilterIcon.getValue();
                    }
            }
        } else {
            // Nothing is dirty: these defaults only give every local a value and never reach a
            // view, since each update below is guarded.
            viewModelLoadingGetValue = null;
            viewModelDocumentType = null;
            viewModelDateFilter = null;
            viewModelFilterIconGetValue = null;
            viewModelSearchTextGetValue = null;
            viewModelButton2EnabledGetValueBooleanFalse = false;
            viewModelValueBooleanFalseViewModelOtherButtonEnabledViewModelOtherButtonEnabledGetValueBooleanFalse = false;
            viewModelLoadingViewModelLoadingGetValueBooleanFalse = false;
            viewModelValueBooleanFalseViewModelFilterIconEnabledViewModelFilterIconEnabledGetValueBooleanFalse = false;
        }

        // Loading drives three views. The add button and the list visibility get the raw Boolean,
        // which may be null, while the spinner gets the unboxed value.
        if ((dirtyFlags & 0x301L) != 0) {
            ViewExtensionKt.viewVisible(this.addButton, viewModelLoadingGetValue, true);
            ViewExtensionKt.viewVisible(this.recyclerView, viewModelLoadingGetValue, true);
            this.refreshLayout.setRefreshing(viewModelLoadingViewModelLoadingGetValueBooleanFalse);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.dropSelect.setEnabledButton1(viewModelButton2EnabledGetValueBooleanFalse);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.dropSelect.setEnabledOtherButton(viewModelValueBooleanFalseViewModelOtherButtonEnabledViewModelOtherButtonEnabledGetValueBooleanFalse);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The headline adapter gets the documentType LiveData, and the label adapter below
            // gets branchTitle; either may be null when no model is set.
            adapters.BindingAdapters.bindDropSelectHeadline(this.dropSelect, viewModelDocumentType);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            adapters.BindingAdapters.bindDropSelectLabel(this.dropSelect, viewModelDateFilter);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.searchView.setFilterIconEnabled(viewModelValueBooleanFalseViewModelFilterIconEnabledViewModelFilterIconEnabledGetValueBooleanFalse);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            adapters.BindingAdapters.setFilterIcon(this.searchView, viewModelFilterIconGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            adapters.BindingAdapters.setSearchText(this.searchView, viewModelSearchTextGetValue);
        }
        // Listeners are wired only on a full invalidation, such as the first pass after
        // construction; swapping the view model does not reattach them.
        if ((dirtyFlags & 0x200L) != 0) {
            adapters.BindingAdapters.setSearchTextListener(this.searchView, searchViewListener);
            this.refreshLayout.setOnRefreshListener(mCallback29);
        }
        // 0x300 means the shimmer binding gets the model only on a model swap or a full
        // invalidation, not on single LiveData changes.
        if ((dirtyFlags & 0x300L) != 0) {
            mboundView7.setViewModel(viewModel);
        }
        // Runs on every pass so that pending changes inside the included binding are flushed
        // together with this one (its executePendingBindings would hand back to this binding).
        executeBindingsOn(mboundView7);

        // The stub has a binding only after it is inflated. Until then getBinding returns null and
        // this step is skipped; once it exists, it is flushed in the same pass.
        ViewDataBinding stubBinding = viewStub.getBinding();
        if (stubBinding != null) {
            stubBinding.executePendingBindings();
        }
    }
    // callback impls
    @Override
    public final void onRefresh() {
        InvoiceFilterViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.mutableApply.setValue(new Event<>(Unit.INSTANCE));
        }
    }
}
