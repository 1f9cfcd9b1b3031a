/*
 * Fills the warehouse detail screen from two LiveData values of its view model: a detail state
 * object and a Boolean passed on to the primary description. Bits in mDirtyFlags record what
 * changed: 1 state, 2 the Boolean, 4 new view model and 8 full rebind. onFieldChange and
 * setViewModel only set bits and ask for a rebind. executeBindings then takes and clears the bits,
 * reads the state once, derives the icon, the text color and a joined address from it, and writes
 * only the views whose inputs changed.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import kotlin.collections.CollectionsKt;

import adapters.BindingAdapters;

import app.warehouse.detail.WarehouseDetailViewModel;

import warehouse.ui.ProductWarehouseDetailUiModel;

import kotlin.collections.ArraysKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.DetailDescNewUi;
import com.velsalia.mobile.component.detail.DetailDesc;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.velsalia.mobile.uielement.databinding.ItemShimmerDetailOneIconTwoLineBinding;
import com.velsalia.mobile.uielement.databinding.ItemShimmerDetailTwoLineBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.jvm.internal.Intrinsics;

import detailbinding.DetailDescBindings;

import java.util.ArrayList;

public class ActivityProductWarehouseDetailBindingImpl extends ActivityProductWarehouseDetailBinding {
   /**
    * The address view, taken from binding slot 4, which has no field in the base class.
    */
   public final DetailDescNewUi detailDescNewUi;
   public long mDirtyFlags;
   /**
    * Maps the ids of views that take no binding expression to slots 8 to 20 of the bindings array,
    * so the constructor can reach them.
    */
   public static final SparseIntArray sViewsWithIds;

   public ActivityProductWarehouseDetailBindingImpl(View view) {
      // Uses 21 slots: slots 0 to 7 hold the views the constructor casts and clears tags on, and
      // slots 8 to 20 come from sViewsWithIds.
      this(view, ViewDataBinding.mapBindings(null, view, 21, null, sViewsWithIds));
   }

   private ActivityProductWarehouseDetailBindingImpl(View root, Object[] bindings) {
      super(null, root, (ConstraintLayout)bindings[13], (ShimmerFrameLayout)bindings[20], (AppCompatImageView)bindings[1], (DetailDesc)bindings[5], (AppBarWithOneButton)bindings[12], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[3], (DetailDesc)bindings[6]);
      // Slots 8 to 11 are included shimmer rows. Each is bound only when mapBindings found it, and
      // the returned bindings are not kept.
      if (bindings[10] != null) {
         ItemShimmerDetailTwoLineBinding.bind((View)bindings[10]);
      }
      if (bindings[9] != null) {
         ItemShimmerDetailTwoLineBinding.bind((View)bindings[9]);
      }
      if (bindings[11] != null) {
         ItemShimmerDetailTwoLineBinding.bind((View)bindings[11]);
      }
      if (bindings[8] != null) {
         ItemShimmerDetailOneIconTwoLineBinding.bind((View)bindings[8]);
      }
      // Set to all bits until invalidateAll at the end replaces it with the full-rebind bit 8.
      this.mDirtyFlags = -1L;
      this.imageIcon.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.detailDescNewUi = (DetailDescNewUi)bindings[4];
      this.detailDescNewUi.setTag((Object)null);
      ((LinearLayout)bindings[7]).setTag((Object)null);
      this.descriptionPrimary.setTag((Object)null);
      this.textTitle.setTag((Object)null);
      this.textSecondary.setTag((Object)null);
      this.descriptionSecondary.setTag((Object)null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return onChangeViewModelState(fieldId);
      case 1:
         if (fieldId == 0) {
            synchronized(this) {
               mDirtyFlags |= 2L;
            }
            return true;
         }
         return false;
      default:
         return false;
      }
   }

   /**
    * Bit 1 makes the next pass re-read detailStateLive, and any other field id is ignored.
    */
   public final boolean onChangeViewModelState(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Copying and clearing the flags under the lock keeps any change that arrives during the
      // update for the next pass.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      WarehouseDetailViewModel viewModel = this.viewModel;
      String stateSecondaryDescription;
      String stateSuspendedLabel;
      String statePrimaryDescription;
      int textSecondaryTextColor;
      int imageIconImageResource;
      Boolean viewModelDetailMappedGetValue;
      String stateDisplayName;
      String stateAddress;
      // 15 covers bits 1, 2, 4 and 8. With none of them set, nothing below is read or written.
      if ((dirtyFlags & 15L) != 0L) {
         // 13 is 8 + 4 + 1, so the state is re-read on a full rebind, a new view model or a state
         // change. The detailMapped branch uses 14, which is 8 + 4 + 2.
         long stateDirtyFlags = dirtyFlags & 13L;
         if (stateDirtyFlags != 0L) {
            MutableLiveData viewModelState = null;
            if (viewModel != null) {
               viewModelState = viewModel.detailStateLive;
            }

            // Id 0 moves the observer to the current state LiveData, or removes it when there is
            // no view model.
            updateLiveDataRegistration(0, viewModelState);
            ProductWarehouseDetailUiModel state = null;
            if (viewModelState != null) {
               state = (ProductWarehouseDetailUiModel)viewModelState.getValue();
            }

            boolean stateIsSuspended;
            if (state != null) {
               // The two access lists' texts: user roles first, then users.
               stateSecondaryDescription = state.userAccessText;
               stateDisplayName = state.displayName;
               stateSuspendedLabel = state.suspendedLabel;
               statePrimaryDescription = state.userRoleAccessText;
               stateIsSuspended = state.suspended;
               // The icon resource depends only on the suspended flag.
               if (stateIsSuspended) {
                  imageIconImageResource = 2131231945;
               } else {
                  imageIconImageResource = 2131231944;
               }

               // Order of the parts in the joined text: street, city, zip code, province, country.
               // Example: street "A", city empty, other parts null gives "A".
               String[] address = new String[]{state.street, state.city, state.zipCode, state.province, state.country};
               Iterable addressParts = (Iterable)ArraysKt.asList(address);
               ArrayList<Object> data = new ArrayList<>();
               for (Object element : addressParts) {
                  if (FunctionUtilKt.isNotEmptyOrNull((String)element)) {
                     data.add(element);
                  }
               }

               // The non-empty address parts are joined with commas; "-" when none is left.
               if (data.isEmpty()) {
                  stateAddress = "-";
               } else {
                  // A limit of -1 means no part is cut off, so the truncation text is not used.
                  // For example, street "A" and city "B" give "A, B".
                  stateAddress = CollectionsKt.joinToString(data, ", ", "", "", -1, "...", null);
               }
            } else {
               // With no state, every text becomes null, the icon resource becomes 0 and the
               // suspended flag becomes false.
               stateAddress = null;
               statePrimaryDescription = null;
               stateIsSuspended = false;
               stateSuspendedLabel = null;
               stateDisplayName = null;
               stateSecondaryDescription = null;
               imageIconImageResource = 0;
            }

            if (stateDirtyFlags != 0L) {
               if (stateIsSuspended) {
                  dirtyFlags |= 32L;
               } else {
                  dirtyFlags |= 16L;
               }
            }

            // The secondary text color is chosen by the suspended flag, and a null state gets the
            // not-suspended color.
            textSecondaryTextColor = ViewDataBinding.getColorFromResource(this.textSecondary, stateIsSuspended ? 2131100724 : 2131099711);
         } else {
            stateAddress = null;
            textSecondaryTextColor = 0;
            statePrimaryDescription = null;
            stateSuspendedLabel = null;
            stateDisplayName = null;
            stateSecondaryDescription = null;
            imageIconImageResource = 0;
         }

         if ((dirtyFlags & 14L) != 0L) {
            androidx.lifecycle.LiveData viewModelDetailMapped = null;
            if (viewModel != null) {
               viewModelDetailMapped = viewModel.detailMapped;
            }

            // Id 1 follows detailMapped, and its value stays a nullable Boolean without being
            // unboxed.
            updateLiveDataRegistration(1, viewModelDetailMapped);
            if (viewModelDetailMapped != null) {
               viewModelDetailMappedGetValue = (Boolean)viewModelDetailMapped.getValue();
            } else {
               viewModelDetailMappedGetValue = null;
            }
         } else {
            viewModelDetailMappedGetValue = null;
         }
      } else {
         stateDisplayName = null;
         viewModelDetailMappedGetValue = null;
         textSecondaryTextColor = 0;
         imageIconImageResource = 0;
         statePrimaryDescription = null;
         stateSuspendedLabel = null;
         stateAddress = null;
         stateSecondaryDescription = null;
      }

      // All views derived from the state are written together whenever bit 1, 4 or 8 is set.
      if ((dirtyFlags & 13L) != 0L) {
         this.imageIcon.setImageResource(imageIconImageResource);
         DetailDescNewUi addressView = this.detailDescNewUi;
         // Throws if the address view is null.
         Intrinsics.checkNotNullParameter(addressView, "view");
         // The text is only set again when it changed.
         if (!Intrinsics.areEqual(addressView.getTextDescription(), stateAddress)) {
            addressView.setTextDescription(stateAddress);
         }
         DetailDescBindings.setValue(this.descriptionPrimary, statePrimaryDescription);
         BindingAdapters.setTextValue(this.textTitle, stateDisplayName);
         BindingAdapters.setTextValue(this.textSecondary, stateSuspendedLabel);
         this.textSecondary.setTextColor(textSecondaryTextColor);
         DetailDescBindings.setValue(this.descriptionSecondary, stateSecondaryDescription);
      }

      if ((dirtyFlags & 14L) != 0L) {
         // The Boolean is passed as it is, so it is null when there is no view model or no value
         // yet, together with false.
         ViewExtensionKt.viewVisible(this.descriptionPrimary, viewModelDetailMappedGetValue, false);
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
         // Bit 8 alone selects every mask in executeBindings, so the whole screen is rewritten on
         // the next pass.
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Only variable id 357, the id setViewModel notifies with, is accepted. Other ids return
      // false, and a value of another type makes the cast throw.
      if (357 == variableId) {
         this.setViewModel((WarehouseDetailViewModel)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public final void setViewModel(WarehouseDetailViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // Bit 4 makes the next pass read and register both LiveData values of the new view model.
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(357);
      this.requestRebind();
   }

   static {
      // Slots 8 to 11 are the shimmer rows bound in the constructor, and slots 12, 13 and 20 go to
      // the base class as appBar, layoutRoot and shimmerLayout.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131364095, 8);
      sViewsWithIds.put(2131364093, 9);
      sViewsWithIds.put(2131364092, 10);
      sViewsWithIds.put(2131364094, 11);
      sViewsWithIds.put(2131365923, 12);
      sViewsWithIds.put(2131362662, 13);
      sViewsWithIds.put(2131362523, 14);
      sViewsWithIds.put(2131362680, 15);
      sViewsWithIds.put(2131362520, 16);
      sViewsWithIds.put(2131362536, 17);
      sViewsWithIds.put(2131364163, 18);
      sViewsWithIds.put(2131363405, 19);
      sViewsWithIds.put(2131362777, 20);
   }
}
