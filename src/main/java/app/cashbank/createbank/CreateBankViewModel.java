/*
 * Holds the create-bank form state and decides when save is allowed. The typed name goes into
 * nameValue and reaches bankName through a debounce. checkName asks the repository about a name
 * and writes nameAvailable, and updateSaveEnabled then combines name, availability, mode and the
 * two change flags into isSaveEnabled. Saves run through CreateBankRepository with a param built
 * from the form and report into isLoading, isSuccess and lastError. Every subscription goes into
 * the inherited disposables container.
 */
package app.cashbank.createbank;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;

import adapters.BindingAdapters;
import core.livedata.TwoWayLiveData;

import kotlin.text.StringsKt;

import com.velsalia.mobile.core.repository.cashaccount.createbank.CreateBankRepository;
import com.velsalia.mobile.core.repository.cashaccount.createbank.model.CreateBankParam;
import java.math.BigDecimal;
import org.threeten.bp.LocalDate;

public final class CreateBankViewModel extends FilterSelectionViewModel {
   /**
    * Set true by the selection methods below, and set to any value by CreateBankBindingUpdater
    * kinds 0 and 1. Only the edit-mode path of updateSaveEnabled reads these flags.
    */
   public boolean hasBranchChange;
   public boolean hasUserChange;
   public final MutableLiveData isLoading;
   public final MutableLiveData accountId = new MutableLiveData();
   public final MutableLiveData nameValue = new MutableLiveData();
   /**
    * Follows nameValue through BindingAdapters.debounce with 500L, so updateSaveEnabled and save
    * read the debounced name, not the raw one.
    */
   public final MediatorLiveData bankName = BindingAdapters.debounce(nameValue, 500L);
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
   /** Whether any role or user chip is picked; picking one counts as a change in edit mode. */
   public final MutableLiveData<Boolean> typeChip = new MutableLiveData<>();
   public final MutableLiveData<Boolean> categoryChip = new MutableLiveData<>();
   public final MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();

   public CreateBankViewModel() {
      BigDecimal decimal;
      // Both sides of the two-way balance start at BigDecimal.ZERO.
      this.balanceAmount = new TwoWayLiveData(new MutableLiveData(decimal = BigDecimal.ZERO), new MutableLiveData(decimal));
      this.openingDate = new MutableLiveData();
      this.isLoading = new MutableLiveData();
      // Starts as a bare Throwable, so readers never see null before the first stored failure.
      this.lastError = new Throwable();
      this.nameAvailable = new MutableLiveData();
      this.saveResult = new MutableLiveData();
      // Each View field is the same object as its source, not a copy, so a value written to one is
      // seen through the other.
      this.saveResultView = this.saveResult;
      this.isSaving = new MutableLiveData();
      this.isSavingView = this.isSaving;
      // New mode by default. Save stays off until the first recompute.
      this.isNew = new MutableLiveData(Boolean.TRUE);
      this.isNewView = this.isNew;
      this.isSaveEnabled = new MutableLiveData(Boolean.FALSE);
   }

   /**
    * Worked example: a name of Kas with available true gives true in new mode. In edit mode the
    * same inputs give false until hasBranchChange or hasUserChange is true. A blank name, or an
    * availability that is null or false, gives false in both modes.
    */
   public final void updateSaveEnabled() {
      String value = (String)this.bankName.getValue();
      if (value == null) {
         value = "";
      }

      Boolean value1 = (Boolean)this.nameAvailable.getValue();
      boolean available = false;
      if (value1 != null) {
         available = (boolean)value1;
      }

      // Here a null mode value counts as edit mode.
      Boolean value2 = (Boolean)this.isNewView.getValue();
      boolean booleanValue;
      if (value2 != null) {
         booleanValue = (boolean)value2;
      } else {
         booleanValue = false;
      }

      int branchOrUser;
      if (this.hasUserChange || this.hasBranchChange) {
         branchOrUser = 1;
      } else {
         branchOrUser = 0;
      }

      boolean enabled;
      if (!StringsKt.isBlank(value) && available) {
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

   public final void updateRoleSelection(Boolean hasSelection) {
      // Any call marks a change, even one that clears the selection. isSaveEnabled is not
      // recomputed until updateSaveEnabled next runs.
      this.hasBranchChange = true;
      this.typeChip.setValue(hasSelection);
   }

   public final void updateUserSelection(Boolean hasSelection) {
      this.hasUserChange = true;
      this.categoryChip.setValue(hasSelection);
   }

   /** Asks the server whether the typed name is still free; save stays off until it is. */
   public final void checkName(String name) {
      this.disposables.add(CreateBankRepository.INSTANCE.checkAvailabilityBankName(name).subscribe(
         result -> {
            // Only Boolean.TRUE counts as available, so a null flag gives false.
            this.nameAvailable.setValue(Boolean.TRUE.equals(result.getAvailable()));
            updateSaveEnabled();
         },
         error -> {
            this.lastError = error;
            this.nameAvailable.setValue(Boolean.FALSE);
            updateSaveEnabled();
         }));
   }

   /** Saves the edited account under its id. */
   public final void patchMutation() {
      // A null accountId is passed on as is, which makes the param identical to the one
      // addMutating builds.
      save((Long) this.accountId.getValue());
   }

   /** Saves a new account; the server gives it its id. */
   public final void addMutating() {
      save(null);
   }

   private void save(Long id) {
      String name = (String) this.bankName.getValue();
      // Both chip lists are always null here, and the balance input is sent as read, with no zero
      // default applied.
      CreateBankParam param = new CreateBankParam(id, name != null ? name : "", "CASH_BANK",
         (BigDecimal) this.balanceAmount.input.getValue(), (LocalDate) this.openingDate.getValue(), null, null, true);
      this.disposables.add(CreateBankRepository.INSTANCE.createBank(param)
         .doOnSubscribe(d -> this.isLoading.setValue(Boolean.TRUE))
         .doFinally(() -> this.isLoading.setValue(Boolean.FALSE))
         .subscribe(this.isSuccess::setValue, error -> {
            this.lastError = error;
            this.isSuccess.setValue(Boolean.FALSE);
         }));
   }
}
