package app.cashbank.createbank;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;

import adapters.BindingAdapters;
import core.livedata.TwoWayLiveData;

import kotlin.text.StringUtils;

import java.math.BigDecimal;

public final class CreateBankViewModel extends FilterSelectionViewModel {
   public boolean hasBranchChange;
   public boolean hasUserChange;
   public final MutableLiveData isLoading;
   public final MutableLiveData accountId = new MutableLiveData();
   /**
    * The bank name is read from the MediatorLiveData that BindingAdapters.debounce builds with
    * 500L, not from the inner MutableLiveData.
    */
   public final MediatorLiveData bankName = BindingAdapters.debounce(new MutableLiveData(), 500L);
   public final TwoWayLiveData balanceAmount;
   public final MutableLiveData openingDate;
   public Throwable lastError;
   public final MutableLiveData nameAvailable;
   public final MutableLiveData saveResult;
   public final MutableLiveData saveResultView;
   public final MutableLiveData isSaving;
   public final MutableLiveData isSavingView;
   public final MutableLiveData isNew;
   public final MutableLiveData isNewView;
   public final MutableLiveData isSaveEnabled;

   public CreateBankViewModel() {
      BigDecimal decimal;
      // The input and output of the balance both start at the same BigDecimal.ZERO.
      this.balanceAmount = new TwoWayLiveData(new MutableLiveData(decimal = BigDecimal.ZERO), new MutableLiveData(decimal));
      this.openingDate = new MutableLiveData();
      this.isLoading = new MutableLiveData();
      // Starts non-null so the save error dialog always has a Throwable to show.
      this.lastError = new Throwable();
      this.nameAvailable = new MutableLiveData();
      this.saveResult = new MutableLiveData();
      // The View fields are the same objects as their backing LiveData, not copies.
      this.saveResultView = this.saveResult;
      this.isSaving = new MutableLiveData();
      this.isSavingView = this.isSaving;
      // New-entry mode is the default.
      this.isNew = new MutableLiveData(Boolean.TRUE);
      this.isNewView = this.isNew;
      this.isSaveEnabled = new MutableLiveData(Boolean.FALSE);
   }

   /**
    * Save is enabled only for a non-blank name that is known to be available. In edit mode a
    * branch or user change is also required. Example: name "Cash", available true, edit mode, no
    * chip change gives false. After hasBranchChange becomes true the same state gives true.
    */
   public final void updateSaveEnabled() {
      String value = (String)this.bankName.getValue();
      if (value == null) {
         // A null name becomes "", which is blank, so save stays off.
         value = "";
      }

      Boolean value1 = (Boolean)this.nameAvailable.getValue();
      boolean available = false;
      if (value1 != null) {
         available = (boolean)value1;
      }

      Boolean value2 = (Boolean)this.isNewView.getValue();
      boolean booleanValue;
      if (value2 != null) {
         booleanValue = (boolean)value2;
      } else {
         // A missing isNewView value is treated as edit mode here.
         booleanValue = false;
      }

      int branchOrUser;
      if (this.hasUserChange || this.hasBranchChange) {
         branchOrUser = 1;
      } else {
         branchOrUser = 0;
      }

      boolean enabled;
      if (!StringUtils.isBlank(value) && available) {
         enabled = true;
      } else {
         enabled = false;
      }

      boolean blockB = false;
      MutableLiveData stateLiveData = this.isSaveEnabled;
      if (booleanValue) {
         stateLiveData.setValue(booleanValue ? enabled : false);
      } else if (!booleanValue) {
         if (enabled && branchOrUser != 0) {
            blockB = true;
         }
         stateLiveData.setValue(booleanValue ? enabled : blockB);
      }
   }
}
