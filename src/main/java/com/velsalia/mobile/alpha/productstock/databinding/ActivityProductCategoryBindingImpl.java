/*
 * Binds the product category screen's views to a ProductStockViewModel. Callers set the model
 * through setViewModel or setVariable, and LiveData changes arrive through onFieldChange; each
 * path only ORs bits into mDirtyFlags and asks for a rebind. executeBindings takes and clears
 * those bits under the instance lock and re-reads only the model fields whose masks they hit. It
 * then re-registers observers on those fields and pushes the values into the app bar title, the
 * search view, the recycler view's refresh state and handler, and the shimmer's visibility.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import appbar.AppBarBindingAdapters;

import app.binding.inverse.BindingInverseListener;

import app.productstock.category.ProductStockViewModel;

import com.velsalia.mobile.alpha.productstock.R;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.RefreshAbleRecyclerview;
import com.velsalia.mobile.component.databinding.ItemShimmerListTwoLineNewUiBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.dispatch9.DispatchFunction;

public class ActivityProductCategoryBindingImpl extends ActivityProductCategoryBinding {

    /**
     * Maps the ids of the five shimmer items and the add button to binding slots 6 through 11.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    /**
     * Cached refresh handler, created on the first pass that has a non-null view model and then
     * reused, with only its target swapped to the current model.
     */
    public DispatchFunction mBindingHandler;
    /**
     * Created once per binding and attached to the search view only when the full-rebind bit 0x40
     * is set, so later passes never replace it.
     */
    public final BindingInverseListener mCallback1 = new BindingInverseListener( this, 9 );
    // Bits 0x1-0x10 mark the observed LiveData fields, 0x20 the view model, 0x40 a full rebind.
    public long mDirtyFlags = -1L;
    static {
        sViewIdMap.put( R.id.shimmer_include_item_1, 6 );
        sViewIdMap.put( R.id.shimmer_include_item_2, 7 );
        sViewIdMap.put( R.id.shimmer_include_item_3, 8 );
        sViewIdMap.put( R.id.shimmer_include_item_4, 9 );
        sViewIdMap.put( R.id.shimmer_include_item_5, 10 );
        sViewIdMap.put( R.id.fab_add_category, 11 );
    }

    /**
     * Resolves the root's view hierarchy into a 12-slot array, with the root in slot 0, layout
     * views in slots 1 to 5 and the sViewIdMap views in slots 6 to 11.
     */
    public ActivityProductCategoryBindingImpl( View root ) {
        this( root, ViewDataBinding.mapBindings(null, root, 12, null, sViewIdMap) );
    }
    private ActivityProductCategoryBindingImpl( View root, Object[] bindings ) {
        super( root
                , ( AppBarWithOneButton ) bindings[1]
                , ( InlineSearch ) bindings[2]
                , ( RefreshAbleRecyclerview ) bindings[3]
                , ( ShimmerFrameLayout ) bindings[4]
                , ( FloatingActionButton ) bindings[11]
                , null
        );
        // Each shimmer item that was found is bound to the two-line item layout and a missing one
        // is skipped; the returned bindings are not kept.
        if ( bindings[6] != null ) {
            ItemShimmerListTwoLineNewUiBinding.bind( (View) bindings[6] );
        }
        if ( bindings[7] != null ) {
            ItemShimmerListTwoLineNewUiBinding.bind( (View) bindings[7] );
        }
        if ( bindings[8] != null ) {
            ItemShimmerListTwoLineNewUiBinding.bind( (View) bindings[8] );
        }
        if ( bindings[9] != null ) {
            ItemShimmerListTwoLineNewUiBinding.bind( (View) bindings[9] );
        }
        if ( bindings[10] != null ) {
            ItemShimmerListTwoLineNewUiBinding.bind( (View) bindings[10] );
        }
        // Clears the layout tags now that the views are held in fields, then tags the root with
        // this binding and schedules the first full pass.
        this.shimmerLayout.setTag( null );
        this.appBar.setTag( null );
        this.searchView.setTag( null );
        ( (ConstraintLayout) bindings[0] ).setTag( null );
        ( (LinearLayout) bindings[5] ).setTag( null );
        this.recyclerView.setTag( null );
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because 0x40 alone already satisfies every mask checked
            // in executeBindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if ( mDirtyFlags == 0L ) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(
            int variableId
            , Object variable
    ) {
        boolean variableSet;
        // Only variable id 271 is accepted; any other id returns false and stores nothing.
        if ( 271 == variableId ) {
            setViewModel( (ProductStockViewModel) variable );
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Y reads viewModel fresh on each pass, and the 0x20 bit makes it re-read every model field.
     * The id passed to C is the same 271 that o0 accepts.
     */
    @Override
    public final void setViewModel( ProductStockViewModel ViewModel ) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // ORed rather than assigned, so bits already pending from LiveData changes survive
            // until the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged( 271 );
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: for fieldId 0, slot 0 sets
        // 0x1, slot 1 sets 0x2, slot 2 sets 0x4, slot 3 sets 0x8 and slot 4 sets 0x10, returning
        // true; any other fieldId or slot returns false.
        switch ( localFieldId ) {
            case 0: {
                MutableLiveData viewModelSearchQuery = (MutableLiveData) object;
                return onChangeTitle( fieldId );
            }
            case 1: {
                LiveData viewModelCategoryListSource = (LiveData) object;
                return onChangeLoadingState( fieldId );
            }
            case 2: {
                MutableLiveData viewModelCodeInput = (MutableLiveData) object;
                return onChangeSearchText( fieldId );
            }
            case 3: {
                MutableLiveData viewModelDescriptionInput = (MutableLiveData) object;
                return onChangeEmptyState( fieldId );
            }
            // categoryListSource is registered under both slot 1 and slot 4, so one emission marks
            // 0x2 for the refreshing state and 0x10 for the shimmer visibility.
            case 4: {
                LiveData viewModelCategoryListSource = (LiveData) object;
                boolean changed = true;
                if ( fieldId == 0 ) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
        }
        return false;
    }
    /**
     * Bit 0x1 drives only the search-text update.
     */
    public final boolean onChangeTitle(int fieldId) {
        if ( fieldId == 0 ) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 drives only setRefreshing.
     */
    public final boolean onChangeLoadingState(int fieldId) {
        if ( fieldId == 0 ) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 drives the app bar title from codeInput.
     */
    public final boolean onChangeSearchText(int fieldId) {
        if ( fieldId == 0 ) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 drives the search hint from descriptionInput.
     */
    public final boolean onChangeEmptyState(int fieldId) {
        if ( fieldId == 0 ) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a change arriving while views are
        // updated sets fresh bits and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local so the whole pass works against a single model reference.
        ProductStockViewModel viewModel = this.viewModel;
        String viewModelSearchQueryGetValue;
        boolean viewModelCategoryListSourceGetValue;
        String viewModelCodeInputGetValue;
        String viewModelDescriptionInputGetValue;
        int viewModelCategoryListSourceGetValueShimmerLayoutAndroidI1;
        DispatchFunction mBindingHandlerJavaLangObjectViewModel;

        // Each block checks its field's bit plus 0x20 and 0x40, so a model swap or full rebind
        // re-reads every field. For example, flags of just 0x2 re-read only categoryListSource and
        // update only the refreshing state.
        if ( ( dirtyFlags & 0x7fL ) != 0L ) {
            if ( ( dirtyFlags & 0x61L ) != 0L ) {
                MutableLiveData viewModelSearchQuery;
                if ( viewModel != null ) {
                    viewModelSearchQuery = viewModel.searchQuery;
                } else {
                    viewModelSearchQuery = null;
                }
                // Re-registering on each read moves the slot-0 observer to the current model's
                // LiveData, or drops it when the model or field is null.
                updateLiveDataRegistration(0, viewModelSearchQuery);
                if ( viewModelSearchQuery != null ) {
                    viewModelSearchQueryGetValue = (String) viewModelSearchQuery.getValue();
                } else {
                    viewModelSearchQueryGetValue = null;
                }
            } else {
                viewModelSearchQueryGetValue = null;
            }
            // The handler depends only on the model itself, so it is refreshed on 0x20 or 0x40;
            // with a null model a null handler is passed.
            if ( ( dirtyFlags & 0x60L ) != 0L && viewModel != null ) {
                mBindingHandlerJavaLangObjectViewModel = mBindingHandler;
                if ( mBindingHandlerJavaLangObjectViewModel == null ) {
                    mBindingHandlerJavaLangObjectViewModel = new DispatchFunction( 7 );
                    mBindingHandler = mBindingHandlerJavaLangObjectViewModel;
                }
                mBindingHandlerJavaLangObjectViewModel.target = viewModel;
            } else {
                mBindingHandlerJavaLangObjectViewModel = null;
            }
            if ( ( dirtyFlags & 0x62L ) != 0L ) {
                MutableLiveData viewModelCategoryListSource;
                if ( viewModel != null ) {
                    viewModelCategoryListSource = viewModel.categoryListSource;
                } else {
                    viewModelCategoryListSource = null;
                }
                updateLiveDataRegistration(1, viewModelCategoryListSource);
                // safeUnbox turns a null value into false, so a missing model or value means not
                // refreshing.
                viewModelCategoryListSourceGetValue = ViewDataBinding.safeUnbox(viewModelCategoryListSource != null ? (Boolean) viewModelCategoryListSource.getValue() : null);
            } else {
                viewModelCategoryListSourceGetValue = false;
            }
            if ( ( dirtyFlags & 0x64L ) != 0L ) {
                MutableLiveData viewModelCodeInput;
                if ( viewModel != null ) {
                    viewModelCodeInput = viewModel.codeInput;
                } else {
                    viewModelCodeInput = null;
                }
                updateLiveDataRegistration(2, viewModelCodeInput);
                if ( viewModelCodeInput != null ) {
                    viewModelCodeInputGetValue = (String) viewModelCodeInput.getValue();
                } else {
                    viewModelCodeInputGetValue = null;
                }
            } else {
                viewModelCodeInputGetValue = null;
            }
            if ( ( dirtyFlags & 0x68L ) != 0L ) {
                MutableLiveData viewModelDescriptionInput;
                if ( viewModel != null ) {
                    viewModelDescriptionInput = viewModel.descriptionInput;
                } else {
                    viewModelDescriptionInput = null;
                }
                updateLiveDataRegistration(3, viewModelDescriptionInput);
                if ( viewModelDescriptionInput != null ) {
                    viewModelDescriptionInputGetValue = (String) viewModelDescriptionInput.getValue();
                } else {
                    viewModelDescriptionInputGetValue = null;
                }
            } else {
                viewModelDescriptionInputGetValue = null;
            }
            long visibilityDirtyFlags = dirtyFlags & 0x70L;
            if ( visibilityDirtyFlags != 0L ) {
                MutableLiveData viewModelCategoryListSource1;
                if ( viewModel != null ) {
                    viewModelCategoryListSource1 = viewModel.categoryListSource;
                } else {
                    viewModelCategoryListSource1 = null;
                }
                updateLiveDataRegistration(4, viewModelCategoryListSource1);
                boolean viewModelCategoryListSourceGetValue1 = ViewDataBinding.safeUnbox(viewModelCategoryListSource1 != null ? (Boolean) viewModelCategoryListSource1.getValue() : null);
                if ( visibilityDirtyFlags != 0L ) {
                    dirtyFlags |= viewModelCategoryListSourceGetValue1 ? 0x100L : 0x80L;
                }
                // A true value shows the shimmer (VISIBLE), and false or null hides it (GONE).
                viewModelCategoryListSourceGetValueShimmerLayoutAndroidI1 = viewModelCategoryListSourceGetValue1 ? View.VISIBLE : View.GONE;
            } else {
                viewModelCategoryListSourceGetValueShimmerLayoutAndroidI1 = 0;
            }
        } else {
            mBindingHandlerJavaLangObjectViewModel = null;
            viewModelSearchQueryGetValue = null;
            viewModelCategoryListSourceGetValueShimmerLayoutAndroidI1 = 0;
            viewModelCategoryListSourceGetValue = false;
            viewModelCodeInputGetValue = null;
            viewModelDescriptionInputGetValue = null;
        }
        // View writes come after all reads, each gated by the same mask that computed its value,
        // so a local left at its default is never written.
        if ( ( dirtyFlags & 0x70L ) != 0L ) {
            this.shimmerLayout.setVisibility( viewModelCategoryListSourceGetValueShimmerLayoutAndroidI1 );
        }
        if ( ( dirtyFlags & 0x64L ) != 0L ) {
            AppBarBindingAdapters.setTitle( this.appBar, viewModelCodeInputGetValue );
        }
        if ( ( dirtyFlags & 0x68L ) != 0L ) {
            this.searchView.setTextInputHintSearch( viewModelDescriptionInputGetValue );
        }
        if ( ( dirtyFlags & 0x61L ) != 0L ) {
            BindingAdapters.setSearchText( this.searchView, viewModelSearchQueryGetValue );
        }
        if ( ( dirtyFlags & 0x40L ) != 0L ) {
            BindingAdapters.setSearchListener( this.searchView, mCallback1 );
        }
        if ( ( dirtyFlags & 0x60L ) != 0L ) {
            BindingAdapters.setRefreshHandler( this.recyclerView, mBindingHandlerJavaLangObjectViewModel );
        }
        if ( ( dirtyFlags & 0x62L ) != 0L ) {
            BindingAdapters.setRefreshing( this.recyclerView, viewModelCategoryListSourceGetValue );
        }
    }
}
