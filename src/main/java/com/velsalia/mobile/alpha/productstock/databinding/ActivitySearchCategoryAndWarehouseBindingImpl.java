/*
 * Keeps the category and warehouse search screen in step with two Boolean flags and a
 * ProductWarehouseSearchViewModel. Setters and LiveData callbacks only OR bits into mDirtyFlags
 * and request a rebind: 0x1 empty state, 0x2 search query, 0x4 showWarehouses, 0x8 showCategories,
 * 0x10 view model and 0x20 full. executeBindings clears the bits and derives the visibilities of
 * the two shimmer lists and the warehouse list, plus the app bar's search text. It writes only the
 * values whose bits are set. The text-change listener is installed only on full invalidation.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.inverse.BindingInverseListener;

import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.ShimmerListOneLine;

import helpers.BindingHelper;

import app.productstock2.ProductWarehouseSearchViewModel;

public class ActivitySearchCategoryAndWarehouseBindingImpl extends ActivitySearchCategoryAndWarehouseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final BindingInverseListener inlineSearchBindActionClearButton = new BindingInverseListener(this, 10);
    public long mDirtyFlags = -1L;

    static {
        // Six ids fill slots 5 to 10: the two section layouts, the search result list, the empty
        // text, an unnamed text view and the category list.
        sViewsWithIds.put(2131362713, 5);
        sViewsWithIds.put(2131365440, 6);
        sViewsWithIds.put(2131364755, 7);
        sViewsWithIds.put(2131365442, 8);
        sViewsWithIds.put(2131362714, 9);
        sViewsWithIds.put(2131364673, 10);
    }

    public ActivitySearchCategoryAndWarehouseBindingImpl(View root) {
        // The array has eleven slots. Slots 0 to 4 come from binding tags, and only those views
        // have their tags cleared below.
        this(root, ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds));
    }

    private ActivitySearchCategoryAndWarehouseBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[9]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[7]
            , (ShimmerListOneLine) bindings[3]
            , (ShimmerListOneLine) bindings[2]
            , (AppCompatTextView) bindings[8]
            , (AppBarSearch) bindings[1]
            );
        AppCompatTextView unboundText = (AppCompatTextView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.warehouseList.setTag(null);
        this.shimmerListCategory.setTag(null);
        this.shimmerListSales.setTag(null);
        this.toolbars.setTag(null);
        setRootTag(root);
        // Sets 0x20, which every mask in executeBindings contains, so the first pass computes and
        // writes every bound value and installs the listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Ids 60, 59 and 335 go to setShowWarehouses, setShowCategories and setViewModel and
        // return true. Any other id returns false with no state changed.
        if (60 == variableId) {
            setShowWarehouses((Boolean) variable);
        }
        else if (59 == variableId) {
            setShowCategories((Boolean) variable);
        }
        else {
            if (335 != variableId) {
                return false;
            }
            setViewModel((ProductWarehouseSearchViewModel) variable);
        }
        return true;
    }

    @Override
    public final void setShowCategories(Boolean showCategories) {
        this.mShowCategories = showCategories;
        synchronized(this) {
            // 0x8 is read only by the 0x28 mask, so a new showCategories value rebinds
            // shimmerListCategory and nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void setShowWarehouses(Boolean showWarehouses) {
        this.mShowWarehouses = showWarehouses;
        synchronized(this) {
            // 0x4 likewise reaches only shimmerListSales, through the 0x24 mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override
    public final void setViewModel(ProductWarehouseSearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10 appears in the 0x31 and 0x32 masks but not in the two flag masks, since the two
            // Booleans do not come from the view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(335);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isEmptyStateVisible (bit 0x1) and slot 1 is searchQueryLive (bit 0x2). Each
        // reacts only to fieldId 0, and any other slot returns false.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            MutableLiveData searchQueryObservable = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        MutableLiveData emptyStateObservable = (MutableLiveData) object;
        return onChangeViewModelLoading(fieldId);
    }

    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The variables are read after the bits are cleared. A setter that runs later sets its bit
        // again and requests a new pass, so its value is not lost.
        Boolean showWarehouses = mShowWarehouses;
        Boolean showCategories = mShowCategories;
        ProductWarehouseSearchViewModel viewModel = mViewModel;
        long showWarehousesDirtyFlags = dirtyFlags & 0x24L;
        int ViewDataBindingMethodsgetBooleanValueViewModelIsEmptyStateVisibleViewVISIBLEViewGONE = 0;
        int ViewDataBindingMethodsgetBooleanValueShowWarehousesViewVISIBLEViewGONE;
        // showWarehouses true gives 0 (View.VISIBLE) for shimmerListSales, and false or null gives
        // 8 (View.GONE).
        if (showWarehousesDirtyFlags != 0L) {
            boolean ViewDataBindingMethodsgetBooleanValueShowWarehouses = ViewDataBinding.safeUnbox(showWarehouses);
            if (showWarehousesDirtyFlags != 0L) {
                dirtyFlags |= ViewDataBindingMethodsgetBooleanValueShowWarehouses ? 0x800L : 0x400L;
            }
            if (!ViewDataBindingMethodsgetBooleanValueShowWarehouses) {
                ViewDataBindingMethodsgetBooleanValueShowWarehousesViewVISIBLEViewGONE = 8;
            } else {
                ViewDataBindingMethodsgetBooleanValueShowWarehousesViewVISIBLEViewGONE = 0;
            }
        } else {
            ViewDataBindingMethodsgetBooleanValueShowWarehousesViewVISIBLEViewGONE = 0;
        }
        // Worked case: setShowCategories(null) sets 0x8. The showWarehouses branch is skipped
        // because 0x8 & 0x24 is 0. This branch unboxes null to false, and 8 (View.GONE) is written
        // to shimmerListCategory.
        long showCategoriesDirtyFlags = dirtyFlags & 0x28L;
        int ViewDataBindingMethodsgetBooleanValueShowCategoriesViewVISIBLEViewGONE;
        if (showCategoriesDirtyFlags != 0L) {
            boolean ViewDataBindingMethodsgetBooleanValueShowCategories1 = ViewDataBinding.safeUnbox(showCategories);
            if (showCategoriesDirtyFlags != 0L) {
                dirtyFlags |= ViewDataBindingMethodsgetBooleanValueShowCategories1 ? 0x80L : 0x40L;
            }
            if (!ViewDataBindingMethodsgetBooleanValueShowCategories1) {
                ViewDataBindingMethodsgetBooleanValueShowCategoriesViewVISIBLEViewGONE = 8;
            } else {
                ViewDataBindingMethodsgetBooleanValueShowCategoriesViewVISIBLEViewGONE = 0;
            }
        } else {
            ViewDataBindingMethodsgetBooleanValueShowCategoriesViewVISIBLEViewGONE = 0;
        }
        String viewModelSearchQueryGetValue = null;
        // 0x33 gathers the two LiveData bits with the view model and full bits. The empty-state
        // value is read under 0x31 and the query under 0x32.
        if ((dirtyFlags & 0x33L) != 0L) {
            long emptyStateDirtyFlags = dirtyFlags & 0x31L;
            if (emptyStateDirtyFlags != 0L) {
                MutableLiveData viewModelIsEmptyStateVisible;
                if (viewModel != null) {
                    viewModelIsEmptyStateVisible = viewModel.isEmptyStateVisible;
                } else {
                    viewModelIsEmptyStateVisible = null;
                }
                updateLiveDataRegistration(0, viewModelIsEmptyStateVisible);
                boolean ViewDataBindingMethodsgetBooleanValueViewModelIsEmptyStateVisible = ViewDataBinding.safeUnbox(viewModelIsEmptyStateVisible != null ? (Boolean) viewModelIsEmptyStateVisible.getValue() : null);
                if (emptyStateDirtyFlags != 0L) {
                    dirtyFlags |= ViewDataBindingMethodsgetBooleanValueViewModelIsEmptyStateVisible ? 0x200L : 0x100L;
                }
                // isEmptyStateVisible true gives 0 (View.VISIBLE) for warehouseList. False, null
                // or a null view model gives 8 (View.GONE).
                ViewDataBindingMethodsgetBooleanValueViewModelIsEmptyStateVisibleViewVISIBLEViewGONE = ViewDataBindingMethodsgetBooleanValueViewModelIsEmptyStateVisible ? 0 : 8;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                MutableLiveData viewModelSearchQuery;
                if (viewModel != null) {
                    viewModelSearchQuery = viewModel.searchQueryLive;
                } else {
                    viewModelSearchQuery = null;
                }
                updateLiveDataRegistration(1, viewModelSearchQuery);
                if (viewModelSearchQuery != null) {
                    // Stays null when the query LiveData or the view model is null, and that null
                    // is still passed to setSearchText.
                    viewModelSearchQueryGetValue = (String) viewModelSearchQuery.getValue();
                }
            }
        }
        // Each write block tests the same mask as the read that produced its value, so the 0
        // defaults above are never written.
        if ((dirtyFlags & 0x31L) != 0L) {
            this.warehouseList.setVisibility(ViewDataBindingMethodsgetBooleanValueViewModelIsEmptyStateVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            this.shimmerListCategory.setVisibility(ViewDataBindingMethodsgetBooleanValueShowCategoriesViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            this.shimmerListSales.setVisibility(ViewDataBindingMethodsgetBooleanValueShowWarehousesViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            BindingHelper.setSearchText(this.toolbars, viewModelSearchQueryGetValue);
        }
        // The listener is installed only on full invalidation, so query updates never reinstall
        // it.
        if ((dirtyFlags & 0x20L) != 0L) {
            BindingHelper.setOnSearchTextChanged(this.toolbars, inlineSearchBindActionClearButton);
        }
    }
}
