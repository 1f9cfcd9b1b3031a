/*
 * Pushes cost report view model LiveData values into the filter selector, title, period selector
 * and the loading swap between scroll view and shimmer. Changes set bits in mDirtyFlags, and
 * executeBindings takes and clears them, re-registers observers for the dirty fields and updates
 * only the views those bits guard. onFieldChange maps each local field id back to its bit, so it
 * must stay in step with the ids used in updateLiveDataRegistration.
 */
package com.velsalia.mobile.alpha.report.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.report2.CostReportViewModel;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.DropSelectWithButton;
import com.velsalia.mobile.component.FilterSelectBasic;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.PieChart;

public class ActivityCostBindingImpl extends ActivityCostBinding {
   /**
    * Maps view resource ids to slot indexes 7 through 16 of the array that mapBindings returns.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * This scroll view is held only in this subclass, taken from slot 3, because the base class has
    * no field for it.
    */
   public final NestedScrollView scrollView;
   // Bits 0-5 track the observed view model fields, bit 6 the view model itself, bit 7 a full rebind.
   public long mDirtyFlags = -1L;

   public ActivityCostBindingImpl(View root) {
      // mapBindings fills 17 slots, indexes 0 to 16.
      this(root, mapBindings(null, root, 17, null, sViewsWithIds));
   }

   private ActivityCostBindingImpl(View root, Object[] bindings) {
      // The superclass takes slots 5, 11, 16, 2, 4, 1 and 14; emptyText comes from slot 14.
      super(null, root, (FilterSelectBasic)bindings[5], (PieChart)bindings[11], (RecyclerView)bindings[16], (ShimmerFrameLayout)bindings[2], (AppCompatTextView)bindings[4], (DropSelectWithButton)bindings[1], (TextView)bindings[14]);
      this.filterSelect.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      // The nested binding for slot 6 is created when that view is present, but it is not stored
      // anywhere.
      if(bindings[6] != null) {
         ShimmerCostBinding.bind((View)bindings[6]);
      }
      this.scrollView = (NestedScrollView)bindings[3];
      this.scrollView.setTag(null);
      this.shimmerLayout.setTag(null);
      this.titleText.setTag(null);
      this.periodSelect.setTag(null);
      setRootTag(root);
      // Starts the first pass with only bit 7 set, replacing the initial -1.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Taking and clearing the flags under the lock keeps bits that arrive during this pass for
      // the next one.
      synchronized(this){
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      int scrollViewVisibility = 0;
      String viewModelCategory = null;
      String viewModelFilterLabel = null;
      Drawable viewModelIconSelected = null;
      Drawable viewModelVisible = null;
      int shimmerVisibility = 0;
      MediatorLiveData viewModelChart = null;
      CostReportViewModel viewModel = this.viewModel;
      // Each block tests its own bit plus 64 and 128, for example 208 = 16 + 64 + 128 for loading,
      // so a new model or a full rebind refreshes every field.
      if((255L & dirtyFlags) != 0L) {
         if((dirtyFlags & 193L) != 0L) {
            MutableLiveData viewModelIconLive = null;
            if(viewModel != null) {
               viewModelIconLive = viewModel.iconLive;
            }
            // Registering again follows a swapped model and drops the observer when the LiveData
            // is null.
            updateLiveDataRegistration(0, viewModelIconLive);
            if(viewModelIconLive != null) {
               viewModelVisible = (Drawable)viewModelIconLive.getValue();
            }
         }
         if((dirtyFlags & 194L) != 0L) {
            MediatorLiveData viewModelFilterLabelData = null;
            if(viewModel != null) {
               viewModelFilterLabelData = viewModel.filterLabel;
            }
            updateLiveDataRegistration(1, viewModelFilterLabelData);
            if(viewModelFilterLabelData != null) {
               viewModelFilterLabel = (String)viewModelFilterLabelData.getValue();
            }
         }
         if((dirtyFlags & 196L) != 0L) {
            if(viewModel != null) {
               viewModelChart = viewModel.branchTitle;
            }
            updateLiveDataRegistration(2, viewModelChart);
            if(viewModelChart != null) {
               String branchTitleValue = (String)viewModelChart.getValue();
            }
         }
         if((dirtyFlags & 200L) != 0L) {
            MutableLiveData viewModelIconSelectedData = null;
            if(viewModel != null) {
               viewModelIconSelectedData = viewModel.iconSelected;
            }
            updateLiveDataRegistration(3, viewModelIconSelectedData);
            if(viewModelIconSelectedData != null) {
               viewModelIconSelected = (Drawable)viewModelIconSelectedData.getValue();
            }
         }
         if((dirtyFlags & 208L) != 0L) {
            MutableLiveData viewModelLoading;
            if(viewModel != null) {
               viewModelLoading = viewModel.loading;
            } else {
               viewModelLoading = null;
            }
            updateLiveDataRegistration(4, viewModelLoading);
            Boolean viewModelLoadingBoolean = viewModelLoading != null?(Boolean)viewModelLoading.getValue():null;
            // A null model, LiveData or value counts as not loading.
            boolean isLoading = safeUnbox(viewModelLoadingBoolean);
            boolean notLoading = !isLoading;

            if((dirtyFlags & 208L) != 0L) {
               if(notLoading) {
                  dirtyFlags |= 512L;
               } else {
                  dirtyFlags |= 256L;
               }
            }

            if((dirtyFlags & 208L) != 0L) {
               if(isLoading) {
                  dirtyFlags |= 2048L;
               } else {
                  dirtyFlags |= 1024L;
               }
            }

            // While loading, the shimmer gets 0 (View.VISIBLE), otherwise 8 (View.GONE).
            if(isLoading) {
               shimmerVisibility = 0;
            } else {
               shimmerVisibility = 8;
            }

            // notLoading is the inverse of isLoading, so exactly one of the two views is visible.
            // Loading true gives scroll view 8 and shimmer 0.
            if(notLoading) {
               scrollViewVisibility = 0;
            } else {
               scrollViewVisibility = 8;
            }
         }

         if((dirtyFlags & 224L) != 0L) {
            MutableLiveData viewModelCompanyName = null;
            if(viewModel != null) {
               viewModelCompanyName = viewModel.companyName;
            }
            updateLiveDataRegistration(5, viewModelCompanyName);
            if(viewModelCompanyName != null) {
               viewModelCategory = (String)viewModelCompanyName.getValue();
            }
         }
      }

      if((dirtyFlags & 193L) != 0L) {
         // The three filterSelect calls each run only when their own field, the model or a full
         // rebind is dirty, and each may receive null.
         com.bumptech.glide.f_2.f0(this.filterSelect, viewModelVisible);
      }

      if((dirtyFlags & 200L) != 0L) {
         com.bumptech.glide.f_2.i0(this.filterSelect, viewModelIconSelected);
      }

      if((dirtyFlags & 194L) != 0L) {
         com.bumptech.glide.f_2.j0(this.filterSelect, viewModelFilterLabel);
      }

      if((dirtyFlags & 208L) != 0L) {
         this.scrollView.setVisibility(scrollViewVisibility);
         this.shimmerLayout.setVisibility(shimmerVisibility);
      }

      if((dirtyFlags & 224L) != 0L) {
         // titleText receives the companyName string, which is null when the model or the value is
         // missing.
         BindingAdapters.setText(this.titleText, viewModelCategory);
      }

      if((dirtyFlags & 196L) != 0L) {
         // The branchTitle MediatorLiveData object itself is passed, not its value.
         d_2.bindDropSelectLabel(this.periodSelect, viewModelChart);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this){
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this){
         // Assigning 128 is enough because every read mask includes bit 7.
         this.mDirtyFlags = 128L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Case n sets bit 1 << n: 0 is iconLive, 1 filterLabel, 2 branchTitle, 3 iconSelected, 4
      // loading and 5 companyName. Only fieldId 0 counts as a change, and true triggers a rebind.
      switch(localFieldId) {
      case 0: {
         MutableLiveData observable = (MutableLiveData)object;
         return this.onChangeViewModelTitle(fieldId);
      }
      case 1: {
         LiveData observable = (LiveData)object;
         return this.onChangeViewModelTotal(fieldId);
      }
      case 2: {
         LiveData observable = (LiveData)object;
         return this.onChangeViewModelChart(fieldId);
      }
      case 3: {
         MutableLiveData observable = (MutableLiveData)object;
         return this.onChangeViewModelVisible(fieldId);
      }
      case 4: {
         LiveData observable = (LiveData)object;
         return this.onChangeViewModelCategory(fieldId);
      }
      case 5: {
         MutableLiveData observable = (MutableLiveData)object;
         if(fieldId == 0) {
            synchronized(this){
               this.mDirtyFlags |= 32L;
            }

            return true;
         }
         return false;
      }
      default:
         return false;
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled = true;
      // Only variable id 18 is handled, and other ids return false. A value of the wrong type
      // fails the cast.
      if(18 == variableId) {
         this.setViewModel((CostReportViewModel)value);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setViewModel(CostReportViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this){
         // Bit 6 makes every read block run for the new model.
         this.mDirtyFlags |= 64L;
      }

      this.notifyPropertyChanged(18);
      this.requestRebind();
   }

   /**
    * Handles slot 2, branchTitle, by setting bit 2.
    */
   public final boolean onChangeViewModelChart(int fieldId) {
      if(fieldId == 0) {
         synchronized(this){
            this.mDirtyFlags |= 4L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Handles slot 1, filterLabel, by setting bit 1.
    */
   public final boolean onChangeViewModelTotal(int fieldId) {
      if(fieldId == 0) {
         synchronized(this){
            this.mDirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Handles slot 0, iconLive, by setting bit 0.
    */
   public final boolean onChangeViewModelTitle(int fieldId) {
      if(fieldId == 0) {
         synchronized(this){
            this.mDirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Handles slot 4, loading, by setting bit 4.
    */
   public final boolean onChangeViewModelCategory(int fieldId) {
      if(fieldId == 0) {
         synchronized(this){
            this.mDirtyFlags |= 16L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Handles slot 3, iconSelected, by setting bit 3.
    */
   public final boolean onChangeViewModelVisible(int fieldId) {
      if(fieldId == 0) {
         synchronized(this){
            this.mDirtyFlags |= 8L;
         }

         return true;
      } else {
         return false;
      }
   }

   static {
      // Slots 11, 14 and 16 must stay the chart, emptyText and list to match the constructor
      // casts.
      sViewsWithIds.put(2131363444, 7);
      sViewsWithIds.put(2131363436, 8);
      sViewsWithIds.put(2131363445, 9);
      sViewsWithIds.put(2131363437, 10);
      sViewsWithIds.put(2131364495, 11);
      sViewsWithIds.put(2131366076, 12);
      sViewsWithIds.put(2131366010, 13);
      sViewsWithIds.put(2131366012, 14);
      sViewsWithIds.put(2131366077, 15);
      sViewsWithIds.put(2131364643, 16);
   }
}
