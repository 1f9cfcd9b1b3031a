/*
 * Keeps the product unit search screen in step with five LiveData values of its view model: the
 * search query text and four booleans that show or hide views. Changes are recorded as bits in
 * mDirtyFlags: 1 query, 2 hasResults, 4 isEmptyState, 8 isRefreshing, 16 hasSelectedProductUnits,
 * 32 new view model and 64 full rebind. onFieldChange and setViewModel only set bits and request a
 * rebind. executeBindings later takes and clears the bits, re-reads and re-registers only the
 * values whose bits are set, and updates only the views that depend on them.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import app.productunit3.ProductUnitSearchViewModel;

import app.binding.inverse.BindingValueSyncer;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;

import helpers.BindingHelper;

import android.view.View;

public class ActivityProductUnitSearchBindingImpl extends ActivityProductUnitSearchBinding {
   /**
    * Built once with this binding and 13 and then reused, and it is handed to the search app bar
    * only on a full rebind.
    */
   public final BindingValueSyncer callback;
   public long mDirtyFlags;

   /**
    * Maps the layout's tagged views into 7 slots: slot 0 is the root ConstraintLayout and slots 1
    * to 6 are the views handed to the base class.
    */
   public ActivityProductUnitSearchBindingImpl(View view) {
      this(view, ViewDataBinding.mapBindings(null, view, 7, null, null));
   }

   private ActivityProductUnitSearchBindingImpl(View root, Object[] bindings) {
      super(null, root, (RecyclerView)bindings[6], (RecyclerView)bindings[3], (ShimmerListTwoLine)bindings[5], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[4], (AppBarSearch)bindings[1]);
      callback = new BindingValueSyncer(this, 13);
      // Marks everything dirty for now, and invalidateAll at the end replaces this with the
      // full-rebind bit 64.
      mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      recyclerUnits.setTag((Object)null);
      recyclerSearchResults.setTag((Object)null);
      shimmerList.setTag((Object)null);
      textEmpty.setTag((Object)null);
      textCount.setTag((Object)null);
      appBarSearch.setTag((Object)null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return onChangeViewModelTitle(fieldId);
      case 1:
         return onChangeViewModelHasItems(fieldId);
      case 2:
         return onChangeViewModelIsEmpty(fieldId);
      case 3:
         return onChangeViewModelIsLoading(fieldId);
      case 4:
         if (fieldId == 0) {
            synchronized(this) {
               mDirtyFlags |= 16L;
            }
            return true;
         }
         return false;
      default:
         return false;
      }
   }

   /**
    * Sets bit 1, which executeBindings reads as a change of searchQuery, and any other field id is
    * ignored.
    */
   public final boolean onChangeViewModelTitle(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Bit 2 makes the next pass re-read hasResults.
    */
   public final boolean onChangeViewModelHasItems(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            mDirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Bit 4 makes the next pass re-read isEmptyState.
    */
   public final boolean onChangeViewModelIsEmpty(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            mDirtyFlags |= 4L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Bit 8 makes the next pass re-read isRefreshing.
    */
   public final boolean onChangeViewModelIsLoading(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            mDirtyFlags |= 8L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      // The flags are copied and cleared under the lock, so a change that arrives while the views
      // are being updated sets new bits for the next pass and is not lost.
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ProductUnitSearchViewModel viewModel = this.viewModel;
      int viewModelHasItemsViewVISIBLEViewGONE;
      int viewModelIsEmptyViewVISIBLEViewGONE;
      int viewModelIsLoadingViewVISIBLEViewGONE;
      int viewModelHasSelectedProductUnitsViewVISIBLEViewGONE;
      String viewModelTitleGetValue;
      // 127 covers bits 1 to 64. With none of them set, every value keeps its default and no view
      // is touched below.
      if ((dirtyFlags & 127L) != 0L) {
         // 97 is 64 + 32 + 1, so the query is re-read on a full rebind, a new view model or a
         // query change.
         if ((dirtyFlags & 97L) != 0L) {
            MutableLiveData viewModelTitleLiveData = null;
            if (viewModel != null) {
               viewModelTitleLiveData = viewModel.searchQuery;
            }

            // Registering under id 0 moves the observer to the current LiveData, or drops it when
            // the view model is null.
            updateLiveDataRegistration(0, viewModelTitleLiveData);
            if (viewModelTitleLiveData != null) {
               viewModelTitleGetValue = (String)viewModelTitleLiveData.getValue();
            } else {
               viewModelTitleGetValue = null;
            }
         } else {
            viewModelTitleGetValue = null;
         }

         // 98 is 64 + 32 + 2, and the same pattern with bits 4, 8 and 16 follows for the other
         // three booleans.
         long hasItemsDirtyFlags = dirtyFlags & 98L;
         if (hasItemsDirtyFlags != 0L) {
            MutableLiveData viewModelHasItemsLiveData = null;
            if (viewModel != null) {
               viewModelHasItemsLiveData = viewModel.hasResults;
            }

            updateLiveDataRegistration(1, viewModelHasItemsLiveData);
            // safeUnbox turns a null value into false, so a missing view model or an unset value
            // hides the views.
            boolean viewModelHasItemsGetValue = safeUnbox(viewModelHasItemsLiveData != null ? (Boolean)viewModelHasItemsLiveData.getValue() : null);
            if (hasItemsDirtyFlags != 0L) {
               if (viewModelHasItemsGetValue) {
                  dirtyFlags |= 1024L;
               } else {
                  dirtyFlags |= 512L;
               }
            }

            // 0 and 8 are View.VISIBLE and View.GONE. For example, hasResults true gives 0 and
            // shows the unit list and the count.
            viewModelHasItemsViewVISIBLEViewGONE = viewModelHasItemsGetValue ? 0 : 8;
         } else {
            viewModelHasItemsViewVISIBLEViewGONE = 0;
         }

         long isEmptyDirtyFlags = dirtyFlags & 100L;
         if (isEmptyDirtyFlags != 0L) {
            MutableLiveData viewModelIsEmptyLiveData = null;
            if (viewModel != null) {
               viewModelIsEmptyLiveData = viewModel.isEmptyState;
            }

            updateLiveDataRegistration(2, viewModelIsEmptyLiveData);
            boolean viewModelIsEmptyGetValue = safeUnbox(viewModelIsEmptyLiveData != null ? (Boolean)viewModelIsEmptyLiveData.getValue() : null);
            if (isEmptyDirtyFlags != 0L) {
               if (viewModelIsEmptyGetValue) {
                  dirtyFlags |= 16384L;
               } else {
                  dirtyFlags |= 8192L;
               }
            }

            viewModelIsEmptyViewVISIBLEViewGONE = viewModelIsEmptyGetValue ? 0 : 8;
         } else {
            viewModelIsEmptyViewVISIBLEViewGONE = 0;
         }

         long isLoadingDirtyFlags = dirtyFlags & 104L;
         if (isLoadingDirtyFlags != 0L) {
            MutableLiveData viewModelIsLoadingLiveData = null;
            if (viewModel != null) {
               viewModelIsLoadingLiveData = viewModel.isRefreshing;
            }

            updateLiveDataRegistration(3, viewModelIsLoadingLiveData);
            boolean viewModelIsLoadingGetValue = safeUnbox(viewModelIsLoadingLiveData != null ? (Boolean)viewModelIsLoadingLiveData.getValue() : null);
            if (isLoadingDirtyFlags != 0L) {
               if (viewModelIsLoadingGetValue) {
                  dirtyFlags |= 256L;
               } else {
                  dirtyFlags |= 128L;
               }
            }

            // While isRefreshing is true the shimmer placeholder is visible (0), and otherwise it
            // is gone (8).
            viewModelIsLoadingViewVISIBLEViewGONE = viewModelIsLoadingGetValue ? 0 : 8;
         } else {
            viewModelIsLoadingViewVISIBLEViewGONE = 0;
         }

         long hasSelectedDirtyFlags = dirtyFlags & 112L;
         if (hasSelectedDirtyFlags != 0L) {
            MutableLiveData viewModelHasSelectedProductUnitsLiveData = null;
            if (viewModel != null) {
               viewModelHasSelectedProductUnitsLiveData = viewModel.hasSelectedProductUnits;
            }

            updateLiveDataRegistration(4, viewModelHasSelectedProductUnitsLiveData);
            boolean viewModelHasSelectedProductUnitsGetValue = safeUnbox(viewModelHasSelectedProductUnitsLiveData != null ? (Boolean)viewModelHasSelectedProductUnitsLiveData.getValue() : null);
            if (hasSelectedDirtyFlags != 0L) {
               if (viewModelHasSelectedProductUnitsGetValue) {
                  dirtyFlags |= 4096L;
               } else {
                  dirtyFlags |= 2048L;
               }
            }

            viewModelHasSelectedProductUnitsViewVISIBLEViewGONE = viewModelHasSelectedProductUnitsGetValue ? 0 : 8;
         } else {
            viewModelHasSelectedProductUnitsViewVISIBLEViewGONE = 0;
         }
      } else {
         viewModelHasSelectedProductUnitsViewVISIBLEViewGONE = 0;
         viewModelHasItemsViewVISIBLEViewGONE = 0;
         viewModelIsEmptyViewVISIBLEViewGONE = 0;
         viewModelTitleGetValue = null;
         viewModelIsLoadingViewVISIBLEViewGONE = 0;
      }

      // Each view is updated only when its own value's bit, 32 or 64 is set, so untouched views
      // keep their state.
      if ((dirtyFlags & 100L) != 0L) {
         this.textEmpty.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
      }

      // The search results list follows hasSelectedProductUnits.
      if ((dirtyFlags & 112L) != 0L) {
         this.recyclerSearchResults.setVisibility(viewModelHasSelectedProductUnitsViewVISIBLEViewGONE);
      }

      if ((dirtyFlags & 104L) != 0L) {
         this.shimmerList.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
      }

      if ((dirtyFlags & 98L) != 0L) {
         // The unit list and the count text share one visibility, and both are driven by
         // hasResults.
         this.recyclerUnits.setVisibility(viewModelHasItemsViewVISIBLEViewGONE);
         this.textCount.setVisibility(viewModelHasItemsViewVISIBLEViewGONE);
      }

      // BindingHelper receives null when there is no view model or no query value.
      if ((dirtyFlags & 97L) != 0L) {
         BindingHelper.setSearchText(this.appBarSearch, viewModelTitleGetValue);
      }

      // Only bit 64 passes this mask, and only invalidateAll sets it, so the text listener is
      // attached on full rebinds and not when only the view model changes.
      if ((dirtyFlags & 64L) != 0L) {
         BindingHelper.setOnSearchTextChanged(this.appBarSearch, this.callback);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Overwrites rather than ORs, because bit 64 alone selects every mask in executeBindings.
         this.mDirtyFlags = 64L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (184 == variableId) {
         this.setViewModel((ProductUnitSearchViewModel)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public final void setViewModel(ProductUnitSearchViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // Bit 32 makes the next pass re-read and re-register all five LiveData values of the new
         // view model.
         this.mDirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(184);
      this.requestRebind();
   }
}
