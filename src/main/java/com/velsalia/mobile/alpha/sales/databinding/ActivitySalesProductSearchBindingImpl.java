/*
 * Drives the sales product search screen from a SalesProductSearchViewModel: four Boolean LiveData
 * values become the visibility of the lists, shimmer and labels, and a String LiveData becomes the
 * search bar text. Setting the view model or a change in any observed LiveData sets bits in
 * mDirtyFlags under a lock and requests a rebind; executeBindings then takes the bits, re-reads
 * only the affected LiveData, renews their registration in slots 0 to 4 and updates only the views
 * those bits cover. The search-text listener is attached on full rebinds only.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import app.quotation.input.BindingLiveDataSync;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;

import helpers.BindingHelper;

import salesproduct.SalesProductSearchViewModel;

public class ActivitySalesProductSearchBindingImpl extends ActivitySalesProductSearchBinding {

    /**
     * Passed to BindingHelper.setOnSearchTextChanged only when bit 0x40 is set, which happens
     * through invalidateAll, first called from the constructor.
     */
    public final BindingLiveDataSync clickCallback = new BindingLiveDataSync(this, 11);
    /**
     * Bits: 0x1 isLoadingSearch, 0x2 hasLastSearch, 0x4 searchQuery, 0x8 errorVisible, 0x10
     * isSelectedListVisible, 0x20 new view model, 0x40 full rebind. The -1 start keeps
     * hasPendingBindings true until invalidateAll narrows it to 0x40.
     */
    public long mDirtyFlags = -1L;

    public ActivitySalesProductSearchBindingImpl(View root) {
        // With no id map every view is found by its binding tag, giving 7 slots: 0 the root layout
        // and 1 to 6 the views passed to the superclass.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, null));
    }

    private ActivitySalesProductSearchBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[3]
            , (ShimmerListTwoLine) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppBarSearch) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The tags were only needed while mapBindings located these views, so they are dropped
        // afterwards.
        this.productResults.setTag(null);
        this.recentSearches.setTag(null);
        this.loadingShimmer.setTag(null);
        this.emptyLabel.setTag(null);
        this.errorLabel.setTag(null);
        this.searchBar.setTag(null);
        setRootTag(root);
        // Queues the first pass with the full-rebind bit.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside every mask executeBindings tests, so plain assignment loses
                // nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still due.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 276 is the variable id of the view model
        if (276 == variableId) {
            setViewModel((SalesProductSearchViewModel) variable);
        }
        else {
            // Unknown ids return false and leave the binding untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(SalesProductSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 appears in all five field masks (0x61, 0x62, 0x64, 0x68, 0x70) but not in 0x40,
            // so swapping the view model re-reads every LiveData without attaching the text
            // listener again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(276);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls: 0 isLoadingSearch, 1
        // hasLastSearch, 2 searchQuery, 3 errorVisible, 4 isSelectedListVisible.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingVisible(fieldId);
            case 1 :
                return onChangeViewModelEmptyVisible(fieldId);
            case 2 :
                return onChangeViewModelQuery(fieldId);
            case 3 :
                return onChangeViewModelErrorVisible(fieldId);
            case 4 :
                // Only fieldId 0, a change of the LiveData value, counts; otherwise the method
                // returns false so no rebind is requested.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Sets 0x8, the bit whose mask 0x68 controls errorLabel.
     */
    public final boolean onChangeViewModelErrorVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x2; under mask 0x62 this refreshes both recentSearches and emptyLabel.
     */
    public final boolean onChangeViewModelEmptyVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelLoadingVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelQuery(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock means a change during this pass starts another
        // pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SalesProductSearchViewModel viewModel = mViewModel;
        int viewModelLoadingVisibleViewVISIBLE = 0;
        int viewModelEmptyVisibleViewVISIBLE = 0;
        String viewModelQueryGet = null;
        int viewModelErrorVisibleViewVISIBLE = 0;
        int viewModelIsSelectedListVisibleViewVISIBLE = 0;

        // Example: after setViewModel alone, dirtyFlags is 0x20; 0x20 & 0x7f is nonzero and every
        // inner mask contains 0x20, so all five values are read and every view below updated,
        // except the listener, whose mask 0x40 does not match.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.loadingVisible
                    MutableLiveData viewModelLoadingVisible = viewModel != null ? viewModel.isLoadingSearch : null;
                    // With a null view model the LiveData is null, the registration in slot 0 is
                    // removed and the value below unboxes to false.
                    updateLiveDataRegistration(0, viewModelLoadingVisible);

                    // read viewModel.loadingVisible.getValue()
                    boolean viewModelLoadingVisibleGet = ViewDataBinding.safeUnbox(viewModelLoadingVisible != null ? (Boolean) viewModelLoadingVisible.getValue() : null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelLoadingVisibleGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // 0 is View.VISIBLE and 8 View.GONE, so the shimmer shows only while the value
                    // is true; a null value counts as false.
                    viewModelLoadingVisibleViewVISIBLE = viewModelLoadingVisibleGet ? 0 : 8;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel.emptyVisible
                    MutableLiveData viewModelEmptyVisible = viewModel != null ? viewModel.hasLastSearch : null;
                    updateLiveDataRegistration(1, viewModelEmptyVisible);

                    // read viewModel.emptyVisible.getValue()
                    boolean viewModelEmptyVisibleGet = ViewDataBinding.safeUnbox(viewModelEmptyVisible != null ? (Boolean) viewModelEmptyVisible.getValue() : null);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelEmptyVisibleGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    viewModelEmptyVisibleViewVISIBLE = viewModelEmptyVisibleGet ? 0 : 8;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel.query
                    MutableLiveData viewModelQuery = viewModel != null ? viewModel.searchQuery : null;
                    updateLiveDataRegistration(2, viewModelQuery);


                    // A null query LiveData leaves the text null, which is still passed to
                    // setSearchText below.
                    if (viewModelQuery != null) {
                        // read viewModel.query.getValue()
                        viewModelQueryGet = (String) viewModelQuery.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read viewModel.errorVisible
                    androidx.lifecycle.LiveData viewModelErrorVisible = viewModel != null ? viewModel.errorVisible : null;
                    updateLiveDataRegistration(3, viewModelErrorVisible);

                    // read viewModel.errorVisible.getValue()
                    boolean viewModelErrorVisibleGet = ViewDataBinding.safeUnbox(viewModelErrorVisible != null ? (Boolean) viewModelErrorVisible.getValue() : null);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelErrorVisibleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    viewModelErrorVisibleViewVISIBLE = viewModelErrorVisibleGet ? 0 : 8;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    // read viewModel.isSelectedListVisible
                    MutableLiveData viewModelIsSelectedListVisible = viewModel != null ? viewModel.isSelectedListVisible : null;
                    updateLiveDataRegistration(4, viewModelIsSelectedListVisible);

                    // read viewModel.isSelectedListVisible.getValue()
                    boolean viewModelIsSelectedListVisibleGet = ViewDataBinding.safeUnbox(viewModelIsSelectedListVisible != null ? (Boolean) viewModelIsSelectedListVisible.getValue() : null);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelIsSelectedListVisibleGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    viewModelIsSelectedListVisibleViewVISIBLE = viewModelIsSelectedListVisibleGet ? 0 : 8;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {
            // Each view is guarded by the same mask used to compute its value, so it is only set
            // in a pass where that value was just read.
            this.productResults.setVisibility(viewModelIsSelectedListVisibleViewVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // recentSearches and emptyLabel get one shared value, so they are always shown or
            // hidden together.
            this.recentSearches.setVisibility(viewModelEmptyVisibleViewVISIBLE);
            this.emptyLabel.setVisibility(viewModelEmptyVisibleViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.loadingShimmer.setVisibility(viewModelLoadingVisibleViewVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.errorLabel.setVisibility(viewModelErrorVisibleViewVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BindingHelper.setSearchText(this.searchBar, viewModelQueryGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            BindingHelper.setOnSearchTextChanged(this.searchBar, clickCallback);
        }
    }

}
