/*
 * Binds the scanner screen's views to thirteen LiveData values of a RalraRenViewModel2 through one
 * word of dirty bits. Each LiveData sits in a local field slot n from 0 to 12, and when it reports
 * a change, onFieldChange sets bit 1 shifted left by n. setViewModel sets 8192 and invalidateAll
 * sets 16384. executeBindings takes a snapshot of the bits and re-reads and re-registers each
 * value whose own bit, the view-model bit or the full-rebind bit is set. It then writes only the
 * views tied to those bits. The constructor maps the layout's views into 35 slots, hands them to
 * the base class and calls invalidateAll, so the first pass writes every view.
 */
package com.velsalia.mobile.alpha.ralraren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.f_2;
import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.InputFieldPriceNewUi;
import com.velsalia.mobile.component.InputFieldQuantityNoLabel;
import com.velsalia.mobile.component.databinding.ShimmerScannerCorrectionBinding;
import com.velsalia.mobile.component.switchscanner.ScannerSwitch;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.facebook.shimmer.ShimmerFrameLayout;

import dropselect.DropSelectBindingAdapters;

import app.quotation.input.BindingLiveDataSync;

import navigation.IntentNavigator;

import helpers.BindingHelper;

import ralraren.RalraRenViewModel2;

import adapters.BindingAdapters;

public class ActivityRalraRenScannerBindingImpl extends ActivityRalraRenScannerBinding {
   /**
    * Maps view ids to array slots 16 to 34 for views found by id rather than by binding tag; the
    * static block fills it before any instance maps its views.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * Passed by method reference along with the outline input during the full-rebind setup in
    * executeBindings.
    */
   public final BindingLiveDataSync clickCallback = new BindingLiveDataSync(this, 18);
   // Bit n marks observed field n as changed; 8192 marks the view model, 16384 a full rebind.
   public long dirtyFlags = -1L;

   /**
    * 35 slots is the highest index in sViewsWithIds, 34, plus one.
    */
   public ActivityRalraRenScannerBindingImpl(View view) {
      // mapBindings fills the results array with every view it finds before the private
      // constructor reads the slots by index.
      this(view, ViewDataBinding.mapBindings(null, view, 35, null, sViewsWithIds));
   }

   /**
    * Slot 0 holds the root ConstraintLayout and slot 15 the included shimmer layout. The other
    * slots are cast to the types the base constructor expects, so a view of another type at a slot
    * throws ClassCastException here.
    */
   private ActivityRalraRenScannerBindingImpl(View view, Object[] results) {
      super(null, view, (AppCompatTextView)results[23], (AppCompatButton)results[12], (ShimmerFrameLayout)results[1], (InputFieldPriceNewUi)results[8], (DropSelectBasicNewUi)results[10], (InputFieldQuantityNoLabel)results[6], (InputFieldOutline)results[11], (InputFieldPriceNewUi)results[9], (DropSelectBasicNewUi)results[7], (Group)results[2], (ScannerSwitch)results[17], (AppCompatTextView)results[25], (AppCompatTextView)results[24], (AppCompatTextView)results[14], (AppBarBasic)results[16], (AppCompatTextView)results[13], (AppCompatTextView)results[3], (AppCompatTextView)results[4], (AppCompatTextView)results[5], (AppCompatTextView)results[31], (AppCompatTextView)results[32], (AppCompatTextView)results[33], (AppCompatTextView)results[34]);
      // Clears the tags mapBindings used to locate these views, now that the views are held in
      // fields.
      this.confirmButton.setTag(null);
      this.shimmerLoading.setTag(null);
      this.priceInput.setTag(null);
      this.dropSelect.setTag(null);
      this.quantityInput.setTag(null);
      this.outlineInput.setTag(null);
      this.secondPriceInput.setTag(null);
      this.secondDropSelect.setTag(null);
      ((ConstraintLayout)results[0]).setTag(null);
      // Binds the include only when slot 15 holds a view, so a layout without it skips this step.
      Object shimmerInclude = results[15];
      if (shimmerInclude != null) {
         ShimmerScannerCorrectionBinding.bind((View)shimmerInclude);
      }

      this.contentGroup.setTag(null);
      this.flagText.setTag(null);
      this.headerText.setTag(null);
      this.nameText.setTag(null);
      this.codeText.setTag(null);
      this.numberText.setTag(null);
      // Stores this binding on the root view so a later lookup from that view finds this instance.
      this.setRootTag(view);
      // Sets the full-rebind bit, so the first executeBindings pass writes every view and runs the
      // one-time setup.
      this.invalidateAll();
   }

   /**
    * Slot 0 (headerVisible) maps to bit 1. Only fieldId 0 counts; any other id returns false and
    * leaves the flags untouched. The other onFieldChangedN methods follow the same rule with bit 1
    * shifted left by N.
    */
   public final boolean onFieldChanged0(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   public final boolean onFieldChanged1(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   public final boolean onFieldChanged10(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1024L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 11 feeds both price inputs' visibility: bit 2048 gives the mask 26624.
    */
   public final boolean onFieldChanged11(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2048L;
            return true;
         }
      }
      return false;
   }

   public final boolean onFieldChanged2(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   public final boolean onFieldChanged3(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      }
      return false;
   }

   public final boolean onFieldChanged4(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 16L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 5 is confirmEnabled: its bit 32 is part of the mask 24608 (16384 + 8192 + 32), which
    * re-reads the value and sets the confirm button's enabled state.
    */
   public final boolean onFieldChanged5(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 32L;
            return true;
         }
      }
      return false;
   }

   public final boolean onFieldChanged6(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 64L;
            return true;
         }
      }
      return false;
   }

   public final boolean onFieldChanged7(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 128L;
            return true;
         }
      }
      return false;
   }

   public final boolean onFieldChanged8(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 256L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 9 is secondPriceFlag: bit 512 gives the mask 25088 (16384 + 8192 + 512), which sets the
    * second price input's enabled state.
    */
   public final boolean onFieldChanged9(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 512L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void executeBindings() {
      // The bits are copied and cleared inside the lock, so a change reported while this pass runs
      // sets fresh bits for the next pass instead of being wiped.
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // A null view model makes every read below yield null or false and passes null to each
      // registration, so the views show empty or default states.
      RalraRenViewModel2 viewModel = this.viewModel;
      int contentVisibility;
      String productName;
      String secondSelectionText;
      String outlineText;
      String priceText;
      Boolean secondPriceFlag;
      boolean confirmEnabled;
      int shimmerVisibility;
      String branchName;
      Boolean priceVisible;
      Boolean headerVisible;
      Boolean flagVisible;
      String productCode;
      String productNumber;
      // 32767 covers bits 0 to 14: the thirteen field bits, the view-model bit and the full-rebind
      // bit. With none of them set, every value keeps its default.
      if ((32767L & dirtyFlags) != 0L) {
         // Each mask is the full-rebind bit (16384) plus the view-model bit (8192) plus the
         // field's own bit; here 24577 = 16384 + 8192 + 1 for slot 0.
         if ((dirtyFlags & 24577L) != 0L) {
            CombinedLiveData.fromThree headerVisibleData;
            if (viewModel != null) {
               headerVisibleData = viewModel.headerVisible;
            } else {
               headerVisibleData = null;
            }

            // Points slot 0's observer at the current LiveData and drops any earlier one, so after
            // a view model change the old model's values no longer trigger rebinds.
            updateLiveDataRegistration(0, headerVisibleData);
            if (headerVisibleData != null) {
               headerVisible = (Boolean)headerVisibleData.getValue();
            } else {
               headerVisible = null;
            }
         } else {
            headerVisible = null;
         }

         long contentFlag = dirtyFlags & 24578L;
         if (contentFlag != 0L) {
            CombinedLiveData.fromThree contentVisibleData;
            if (viewModel != null) {
               contentVisibleData = viewModel.contentVisible;
            } else {
               contentVisibleData = null;
            }

            updateLiveDataRegistration(1, contentVisibleData);
            // safeUnbox turns a null value into false, so a missing value hides the content group:
            // null gives false, which gives 8, View.GONE.
            boolean contentVisible = ViewDataBinding.safeUnbox(contentVisibleData != null ? (Boolean)contentVisibleData.getValue() : null);
            if (contentFlag != 0L) {
               dirtyFlags |= contentVisible ? 262144L : 131072L;
            }

            if (!contentVisible) {
               contentVisibility = 8;
            } else {
               contentVisibility = 0;
            }
         } else {
            contentVisibility = 0;
         }

         if ((dirtyFlags & 24580L) != 0L) {
            CombinedLiveData.fromTwo productCodeData;
            if (viewModel != null) {
               productCodeData = viewModel.productCode;
            } else {
               productCodeData = null;
            }

            updateLiveDataRegistration(2, productCodeData);
            if (productCodeData != null) {
               productCode = (String)productCodeData.getValue();
            } else {
               productCode = null;
            }
         } else {
            productCode = null;
         }

         // One LiveData feeds two texts; a null product clears both the name and the number.
         if ((dirtyFlags & 24584L) != 0L) {
            MutableLiveData productData;
            if (viewModel != null) {
               productData = viewModel.selectedProduct;
            } else {
               productData = null;
            }

            updateLiveDataRegistration(3, productData);
            SalesProductListModel product;
            if (productData != null) {
               product = (SalesProductListModel)productData.getValue();
            } else {
               product = null;
            }

            if (product != null) {
               productNumber = product.getNumberViewNew();
               productName = product.getName();
            } else {
               productName = null;
               productNumber = null;
            }
         } else {
            productName = null;
            productNumber = null;
         }

         if ((dirtyFlags & 24592L) != 0L) {
            MediatorLiveData secondSelectionData;
            if (viewModel != null) {
               secondSelectionData = (MediatorLiveData) viewModel.selectedUnitLabel;
            } else {
               secondSelectionData = null;
            }

            updateLiveDataRegistration(4, secondSelectionData);
            if (secondSelectionData != null) {
               secondSelectionText = (String)secondSelectionData.getValue();
            } else {
               secondSelectionText = null;
            }
         } else {
            secondSelectionText = null;
         }

         if ((dirtyFlags & 24608L) != 0L) {
            LiveData confirmEnabledData;
            if (viewModel != null) {
               confirmEnabledData = viewModel.confirmEnabled;
            } else {
               confirmEnabledData = null;
            }

            updateLiveDataRegistration(5, confirmEnabledData);
            // A null value unboxes to false, so the confirm button stays disabled until the view
            // model provides true.
            confirmEnabled = ViewDataBinding.safeUnbox(confirmEnabledData != null ? (Boolean)confirmEnabledData.getValue() : null);
         } else {
            confirmEnabled = false;
         }

         if ((dirtyFlags & 24640L) != 0L) {
            MutableLiveData outlineTextData;
            if (viewModel != null) {
               outlineTextData = viewModel.outlineText;
            } else {
               outlineTextData = null;
            }

            updateLiveDataRegistration(6, outlineTextData);
            if (outlineTextData != null) {
               outlineText = (String)outlineTextData.getValue();
            } else {
               outlineText = null;
            }
         } else {
            outlineText = null;
         }

         if ((dirtyFlags & 24704L) != 0L) {
            MutableLiveData flagVisibleData;
            if (viewModel != null) {
               flagVisibleData = viewModel.flagVisible;
            } else {
               flagVisibleData = null;
            }

            updateLiveDataRegistration(7, flagVisibleData);
            if (flagVisibleData != null) {
               flagVisible = (Boolean)flagVisibleData.getValue();
            } else {
               flagVisible = null;
            }
         } else {
            flagVisible = null;
         }

         if ((dirtyFlags & 24832L) != 0L) {
            MutableLiveData priceTextData;
            if (viewModel != null) {
               priceTextData = viewModel.priceText;
            } else {
               priceTextData = null;
            }

            updateLiveDataRegistration(8, priceTextData);
            if (priceTextData != null) {
               priceText = (String)priceTextData.getValue();
            } else {
               priceText = null;
            }
         } else {
            priceText = null;
         }

         if ((dirtyFlags & 25088L) != 0L) {
            MutableLiveData secondPriceFlagData;
            if (viewModel != null) {
               secondPriceFlagData = viewModel.secondPriceFlag;
            } else {
               secondPriceFlagData = null;
            }

            updateLiveDataRegistration(9, secondPriceFlagData);
            if (secondPriceFlagData != null) {
               secondPriceFlag = (Boolean)secondPriceFlagData.getValue();
            } else {
               secondPriceFlag = null;
            }
         } else {
            secondPriceFlag = null;
         }

         if ((dirtyFlags & 25600L) != 0L) {
            MutableLiveData branchData;
            if (viewModel != null) {
               branchData = viewModel.selectedBranch;
            } else {
               branchData = null;
            }

            updateLiveDataRegistration(10, branchData);
            BranchSelectionModel branch;
            if (branchData != null) {
               branch = (BranchSelectionModel)branchData.getValue();
            } else {
               branch = null;
            }

            if (branch != null) {
               branchName = branch.getName();
            } else {
               branchName = null;
            }
         } else {
            branchName = null;
         }

         if ((dirtyFlags & 26624L) != 0L) {
            MediatorLiveData priceVisibleData;
            if (viewModel != null) {
               priceVisibleData = (MediatorLiveData) viewModel.selectedTypeLabel;
            } else {
               priceVisibleData = null;
            }

            updateLiveDataRegistration(11, priceVisibleData);
            // The value of selectedTypeLabel is read as a Boolean; a value of any other type
            // throws ClassCastException at this cast.
            if (priceVisibleData != null) {
               priceVisible = (Boolean)priceVisibleData.getValue();
            } else {
               priceVisible = null;
            }
         } else {
            priceVisible = null;
         }

         // 28672 = 16384 + 8192 + 4096 for slot 12. The shimmer shows (0) only while loading is
         // true; false or null give 8 and hide it.
         long loadingFlag = dirtyFlags & 28672L;
         if (loadingFlag != 0L) {
            MutableLiveData loadingData;
            if (viewModel != null) {
               loadingData = viewModel.loading;
            } else {
               loadingData = null;
            }

            updateLiveDataRegistration(12, loadingData);
            boolean loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean)loadingData.getValue() : null);
            if (loadingFlag != 0L) {
               dirtyFlags |= loading ? 65536L : 32768L;
            }

            shimmerVisibility = loading ? 0 : 8;
         } else {
            shimmerVisibility = 0;
         }
      } else {
         // Reached when no bit from 0 to 14 is set. No view write below fires in that case,
         // because each of their masks lies within those bits.
         priceVisible = null;
         branchName = null;
         priceText = null;
         flagVisible = null;
         headerVisible = null;
         outlineText = null;
         productName = null;
         productNumber = null;
         secondSelectionText = null;
         secondPriceFlag = null;
         productCode = null;
         contentVisibility = 0;
         shimmerVisibility = 0;
         confirmEnabled = false;
      }

      // Each write uses the same mask as the read that produced its value, so a view is touched
      // only when its source changed, the view model changed or a full rebind was requested.
      if ((dirtyFlags & 24608L) != 0L) {
         this.confirmButton.setEnabled(confirmEnabled);
      }

      if ((dirtyFlags & 28672L) != 0L) {
         this.shimmerLoading.setVisibility(shimmerVisibility);
      }

      if ((dirtyFlags & 24832L) != 0L) {
         // Both price inputs show the same priceText from slot 8.
         BindingHelper.setTextIfChanged(this.priceInput, priceText);
         BindingHelper.setTextIfChanged(this.secondPriceInput, priceText);
      }

      if ((dirtyFlags & 26624L) != 0L) {
         // The value from slot 11 sets the visibility of both price inputs together.
         ViewExtensionKt.viewVisible(this.priceInput, priceVisible, false);
         ViewExtensionKt.viewVisible(this.secondPriceInput, priceVisible, false);
      }

      if ((dirtyFlags & 25600L) != 0L) {
         DropSelectBindingAdapters.setSelectedText(this.dropSelect, branchName);
      }

      // Runs only for the full-rebind bit, which invalidateAll sets and setViewModel does not, so
      // this setup happens once per invalidateAll rather than on every value change.
      if ((dirtyFlags & 16384L) != 0L) {
         InputFieldQuantityNoLabel quantityInput = this.quantityInput;
         Intrinsics.checkNotNullExpressionValue(quantityInput, "inputFieldQuantityNoLabel");
         quantityInput.setZeroQuantityAble(true);
         f_2.h0(this.outlineInput, this.clickCallback::onChange);
      }

      if ((dirtyFlags & 24640L) != 0L) {
         f_2.k0(this.outlineInput, outlineText);
      }

      if ((dirtyFlags & 25088L) != 0L) {
         // Boolean.TRUE.equals maps both null and false to false, so a missing flag passes false.
         InputFieldPriceNewUi.Companion.applyEnabledNoStrike(this.secondPriceInput, Boolean.TRUE.equals(secondPriceFlag));
      }

      if ((dirtyFlags & 24592L) != 0L) {
         DropSelectBindingAdapters.setSelectedText(this.secondDropSelect, secondSelectionText);
      }

      if ((dirtyFlags & 24578L) != 0L) {
         // Applies the 8 or 0 from the slot-1 read; the Group passes it on to the views it
         // references.
         this.contentGroup.setVisibility(contentVisibility);
      }

      if ((dirtyFlags & 24704L) != 0L) {
         ViewExtensionKt.viewVisible(this.flagText, flagVisible, false);
      }

      if ((dirtyFlags & 24577L) != 0L) {
         ViewExtensionKt.viewVisible(this.headerText, headerVisible, false);
      }

      if ((dirtyFlags & 24584L) != 0L) {
         BindingAdapters.setTextIfChanged(this.nameText, productName);
         BindingAdapters.setTextIfChanged(this.numberText, productNumber);
      }

      if ((dirtyFlags & 24580L) != 0L) {
         BindingAdapters.setTextIfChanged(this.codeText, productCode);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 16384L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      switch (localFieldId) {
         case 0 -> {
            LiveData liveData = (LiveData)object;
            changed = this.onFieldChanged0(fieldId);
         }
         case 1 -> {
            LiveData liveData = (LiveData)object;
            changed = this.onFieldChanged1(fieldId);
         }
         case 2 -> {
            LiveData liveData = (LiveData)object;
            changed = this.onFieldChanged2(fieldId);
         }
         case 3 -> {
            LiveData liveData = (LiveData)object;
            changed = this.onFieldChanged3(fieldId);
         }
         case 4 -> {
            LiveData liveData = (LiveData)object;
            changed = this.onFieldChanged4(fieldId);
         }
         case 5 -> {
            LiveData liveData = (LiveData)object;
            changed = this.onFieldChanged5(fieldId);
         }
         case 6 -> {
            MutableLiveData liveData = (MutableLiveData)object;
            changed = this.onFieldChanged6(fieldId);
         }
         case 7 -> {
            LiveData liveData = (LiveData)object;
            changed = this.onFieldChanged7(fieldId);
         }
         case 8 -> {
            MutableLiveData liveData = (MutableLiveData)object;
            changed = this.onFieldChanged8(fieldId);
         }
         case 9 -> {
            LiveData liveData = (LiveData)object;
            changed = this.onFieldChanged9(fieldId);
         }
         case 10 -> {
            MutableLiveData liveData = (MutableLiveData)object;
            changed = this.onFieldChanged10(fieldId);
         }
         case 11 -> {
            LiveData liveData = (LiveData)object;
            changed = this.onFieldChanged11(fieldId);
         }
         case 12 -> {
            LiveData liveData = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 4096L;
                  changed = true;
               }
            }
         }
         default -> changed = false;
      }

      return changed;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean variableSet = true;
      if (357 == variableId) {
         this.setViewModel((RalraRenViewModel2)value);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public final void setViewModel(RalraRenViewModel2 viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 8192L;
      }

      this.notifyPropertyChanged(357);
      this.requestRebind();
   }

   static {
      SparseIntArray viewIds = new SparseIntArray();
      // A second put with the same id would replace the first slot, so each id here maps to
      // exactly one slot.
      viewIds.put(2131365827, 16);
      viewIds.put(2131364839, 17);
      viewIds.put(2131364875, 18);
      viewIds.put(2131365968, 19);
      viewIds.put(2131362962, 20);
      viewIds.put(2131364553, 21);
      viewIds.put(2131362622, 22);
      viewIds.put(2131361881, 23);
      viewIds.put(2131365079, 24);
      viewIds.put(2131365062, 25);
      viewIds.put(2131363879, 26);
      viewIds.put(2131362658, 27);
      viewIds.put(2131362653, 28);
      viewIds.put(2131365951, 29);
      viewIds.put(2131362988, 30);
      // These four named ids feed slots 31 to 34, which the constructor passes as labelTotalAmount
      // and the addition, subtraction and set type texts.
      viewIds.put(com.velsalia.mobile.alpha.ralraren.R.id.stock_correction_total_amount, 31);
      viewIds.put(com.velsalia.mobile.alpha.ralraren.R.id.stock_correction_type_addition, 32);
      viewIds.put(com.velsalia.mobile.alpha.ralraren.R.id.stock_correction_type_subtraction, 33);
      viewIds.put(com.velsalia.mobile.alpha.ralraren.R.id.stock_correction_type_set, 34);
      sViewsWithIds = viewIds;
   }
}
