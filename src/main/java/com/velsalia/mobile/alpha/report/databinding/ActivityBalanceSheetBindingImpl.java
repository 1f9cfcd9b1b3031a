/*
 * Pushes balance sheet view model LiveData values into the bound views. setViewModel and each
 * LiveData change set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the flags, re-registers observers only for fields whose bits are set, and writes only to
 * the views those bits guard. onFieldChange turns observer callbacks back into bits by local field
 * id, so the ids passed to updateLiveDataRegistration must agree with its cases.
 */
package com.velsalia.mobile.alpha.report.databinding;

import adapters.BindingAdapters;

import app.balancesheet.callbacks.BalanceSheetViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.DropSelectWithButton;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.PieChart;

public class ActivityBalanceSheetBindingImpl extends ActivityBalanceSheetBinding {
   /**
    * Filled in the static block, this maps view resource ids to slot indexes 5 through 12 of the
    * array that mapBindings returns.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   // Bits 0-5 track the observed view model fields, bit 6 the view model itself, bit 7 a full rebind.
   public long mDirtyFlags = -1L;

   /**
    * mapBindings returns a 13-element array, one entry per slot index that the private constructor
    * and sViewsWithIds refer to.
    */
   public ActivityBalanceSheetBindingImpl(View root) {
      this(root, mapBindings(null, root, 13, null, sViewsWithIds));
   }

   private ActivityBalanceSheetBindingImpl(View root, Object[] bindings) {
      // Each slot index picks one view for the superclass. Slot 5 is wrapped in ShimmerCostBinding
      // only when present, otherwise shimmerCost stays null, and slots 7, 9 and 11 are located but
      // not kept.
      super(null, root, (NestedScrollView)bindings[2], (PieChart)bindings[6], (PieChart)bindings[10], (DropSelectWithButton)bindings[1], (RecyclerView)bindings[8], (RecyclerView)bindings[12], bindings[5] != null?ShimmerCostBinding.bind((View)bindings[5]):null, (ShimmerFrameLayout)bindings[4], (AppCompatTextView)bindings[3]);
      // Clearing the tags removes the markers that mapBindings used to find these views.
      this.scrollView.setTag(null);
      this.periodSelect.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.shimmerLayout.setTag(null);
      this.totalText.setTag(null);
      // Storing this binding on the root lets a later lookup on the same view return it.
      setRootTag(root);
      // This replaces the initial -1 with bit 7 alone and schedules the first binding pass.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Reading and clearing the flags under the lock means a change callback that arrives during
      // this pass sets bits for the next pass and is not lost.
      synchronized(this){
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      MutableLiveData viewModelHeader = null;
      int scrollViewVisibility = 0;
      int shimmerVisibility = 0;
      LiveData viewModelPieChartData = null;
      boolean unbox_viewModelIsLoading = false;
      String viewModelCompanyName = null;
      boolean viewModelIsRefreshing = false;
      BalanceSheetViewModel viewModel = this.viewModel;
      // Mask 255 covers bits 0 to 7. Each block below tests its own bit together with bits 6 and
      // 7, for example 193 = 1 + 64 + 128, so a new model or a full rebind re-reads every field.
      if((255L & dirtyFlags) != 0L) {
         if((dirtyFlags & 193L) != 0L) {
            if(viewModel != null) {
               viewModelPieChartData = viewModel.pieChartData;
            }
            // Registering again on every matching pass moves the observer to the current model's
            // LiveData. It drops the observer when the model or the field is null.
            updateLiveDataRegistration(0, viewModelPieChartData);
            if(viewModelPieChartData != null) {
               Object selectedValue = viewModelPieChartData.getValue();
            }
         }
         if((dirtyFlags & 194L) != 0L) {
            MutableLiveData viewModelAssets = null;
            if(viewModel != null) {
               viewModelAssets = viewModel.pieChartSource;
            }
            updateLiveDataRegistration(1, viewModelAssets);
            // The value of pieChartSource is read as a Boolean, and safeUnbox turns a null value
            // or a null source into false.
            boolean viewModelIsLoading = safeUnbox(viewModelAssets != null?(Boolean)viewModelAssets.getValue():null);
            if((dirtyFlags & 194L) != 0L) {
               if(viewModelIsLoading) {
                  dirtyFlags |= 2560L;
               } else {
                  dirtyFlags |= 1280L;
               }
            }
            // 0 and 8 are View.VISIBLE and View.GONE. True shows the shimmer and hides the scroll
            // view, and false or null does the reverse.
            if(viewModelIsLoading) {
               shimmerVisibility = 0;
               scrollViewVisibility = 8;
            } else {
               shimmerVisibility = 8;
               scrollViewVisibility = 0;
            }
         }
         if((dirtyFlags & 196L) != 0L) {
            MutableLiveData viewModelLoading = null;
            if(viewModel != null) {
               viewModelLoading = viewModel.isLoading;
            }
            updateLiveDataRegistration(2, viewModelLoading);
            Boolean isLoadingValue;
            if(viewModelLoading != null) {
               isLoadingValue = (Boolean)viewModelLoading.getValue();
            } else {
               isLoadingValue = null;
            }

            // A null model, LiveData or value all unbox to false before reaching the period
            // selector.
            unbox_viewModelIsLoading = safeUnbox(isLoadingValue);
         }
         if((dirtyFlags & 200L) != 0L) {
            MutableLiveData viewModelCompanyNameData = null;
            if(viewModel != null) {
               viewModelCompanyNameData = viewModel.companyName;
            }
            updateLiveDataRegistration(3, viewModelCompanyNameData);
            if(viewModelCompanyNameData != null) {
               viewModelCompanyName = (String)viewModelCompanyNameData.getValue();
            }
         }
         if((dirtyFlags & 208L) != 0L) {
            if(viewModel != null) {
               viewModelHeader = viewModel.title;
            }
            updateLiveDataRegistration(4, viewModelHeader);
            if(viewModelHeader != null) {
               String titleValue = (String)viewModelHeader.getValue();
            }
         }
         if((dirtyFlags & 224L) != 0L) {
            MutableLiveData viewModelRefreshing = null;
            if(viewModel != null) {
               viewModelRefreshing = viewModel.isRefreshing;
            }
            updateLiveDataRegistration(5, viewModelRefreshing);
            Boolean refreshingValue;
            if(viewModelRefreshing != null) {
               refreshingValue = (Boolean)viewModelRefreshing.getValue();
            } else {
               refreshingValue = null;
            }

            // Null gives false here as well.
            viewModelIsRefreshing = safeUnbox(refreshingValue);
         }
      }

      // Each write is guarded by the same mask as its read above, so a view is touched only when
      // its source, the model or a full rebind changed.
      if((194L & dirtyFlags) != 0L) {
         this.scrollView.setVisibility(scrollViewVisibility);
         this.shimmerLayout.setVisibility(shimmerVisibility);
      }

      if((dirtyFlags & 196L) != 0L) {
         d_2.setFirstButtonEnabled(this.periodSelect, unbox_viewModelIsLoading);
      }

      if((224L & dirtyFlags) != 0L) {
         d_2.setOtherButtonEnabled(this.periodSelect, viewModelIsRefreshing);
      }

      if((dirtyFlags & 208L) != 0L) {
         // The title LiveData object itself is passed on, not its current value, and it is null
         // when there is no model.
         d_2.bindHeadlineText(this.periodSelect, viewModelHeader);
      }

      if((dirtyFlags & 193L) != 0L) {
         // As with the title, the pieChartData LiveData object is passed on rather than its value.
         d_2.bindDropSelectLabel(this.periodSelect, viewModelPieChartData);
      }

      if((dirtyFlags & 200L) != 0L) {
         // totalText receives the companyName string, which is null when the model, the field or
         // its value is missing.
         BindingAdapters.setText(this.totalText, viewModelCompanyName);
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
         // Assigning rather than OR-ing is enough here, because every read mask includes bit 7, so
         // the next pass reloads everything.
         this.mDirtyFlags = 128L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId is the slot given to updateLiveDataRegistration, and case n sets bit 1 << n;
      // case 3, for example, sets 8 for companyName. Only fieldId 0 marks anything dirty, and
      // returning true makes the base class schedule a rebind.
      switch(localFieldId) {
      case 0: {
         LiveData observable = (LiveData)object;
         return this.onChangeViewModelHeader(fieldId);
      }
      case 1: {
         MutableLiveData observable = (MutableLiveData)object;
         return this.onChangeViewModelAssets(fieldId);
      }
      case 2: {
         MutableLiveData observable = (MutableLiveData)object;
         return this.onChangeViewModelLiabilities(fieldId);
      }
      case 3: {
         MutableLiveData observable = (MutableLiveData)object;
         return this.onChangeViewModelEquity(fieldId);
      }
      case 4: {
         MutableLiveData observable = (MutableLiveData)object;
         return this.onChangeViewModelLoading(fieldId);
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
      // Only variable id 184 is recognised, and any other id returns false with the value ignored.
      // A value of another type makes the cast throw.
      if(184 == variableId) {
         this.setViewModel((BalanceSheetViewModel)value);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setViewModel(BalanceSheetViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this){
         // Bit 6 forces every observed field of the new model to be read and re-registered,
         // because each read mask includes 64.
         this.mDirtyFlags |= 64L;
      }

      // Listeners on this binding hear about the new model first, and then executeBindings is
      // scheduled.
      this.notifyPropertyChanged(184);
      this.requestRebind();
   }

   /**
    * Handles slot 3, companyName, by setting bit 3.
    */
   public final boolean onChangeViewModelEquity(int fieldId) {
      if(fieldId == 0) {
         synchronized(this){
            this.mDirtyFlags |= 8L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Handles slot 0, pieChartData, by setting bit 0.
    */
   public final boolean onChangeViewModelHeader(int fieldId) {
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
    * Handles slot 2, isLoading, by setting bit 2.
    */
   public final boolean onChangeViewModelLiabilities(int fieldId) {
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
    * Handles slot 4, title, by setting bit 4.
    */
   public final boolean onChangeViewModelLoading(int fieldId) {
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
    * Handles slot 1, pieChartSource, by setting bit 1.
    */
   public final boolean onChangeViewModelAssets(int fieldId) {
      if(fieldId == 0) {
         synchronized(this){
            this.mDirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   static {
      // These slot numbers must match the casts in the private constructor, or mapBindings will
      // put a view of the wrong type in a slot.
      sViewsWithIds.put(2131364941, 5);
      sViewsWithIds.put(2131362947, 6);
      sViewsWithIds.put(2131362963, 7);
      sViewsWithIds.put(2131364676, 8);
      sViewsWithIds.put(2131362964, 9);
      sViewsWithIds.put(2131362948, 10);
      sViewsWithIds.put(2131362966, 11);
      sViewsWithIds.put(2131364677, 12);
   }
}
