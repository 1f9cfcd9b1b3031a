package app.cashaccount.history;

import app.attachment.handlers.ModuleLambda;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

import java.math.BigDecimal;

import org.threeten.bp.LocalDate;

import androidx.lifecycle.Transformations;

import app.ui.base.FilterSelectionViewModel;

public final class HistoryTransactionViewModel extends FilterSelectionViewModel {
   public final MutableLiveData isLoading;
   public final MutableLiveData isRefreshing;
   public final MutableLiveData<String> loadingState;
   public final MutableLiveData emptyState;
   public final MutableLiveData transactions;
   public final MutableLiveData selectedCustomer;
   public final MutableLiveData filterLabel;
   public final MutableLiveData selectedCategory;
   public final MutableLiveData selectedDate;
   public final MutableLiveData totalAmount;
   public final MutableLiveData summary;
   public final MutableLiveData<BranchSelectionModel> branchSelected;
   public final LiveData branchName;
   /** Whether a search is running: the history per branch has no search of its own, so it stays false. */
   public final MutableLiveData isSearching = new MutableLiveData(Boolean.FALSE);
   /** Whether a customer is chosen (the empty state hides once one is); follows selectedCustomer. */
   public final MediatorLiveData hasSelectedCustomer = new MediatorLiveData();

   public HistoryTransactionViewModel() {
      this.loadingState = new MutableLiveData();
      this.emptyState = new MutableLiveData();
      Boolean initial = Boolean.FALSE;
      this.isLoading = new MutableLiveData(initial);
      this.isRefreshing = new MutableLiveData(initial);
      this.branchSelected = new MutableLiveData();
      // Derived from branchSelected, so it changes whenever the branch is set.
      this.branchName = Transformations.map(this.branchSelected, (kotlin.jvm.functions.Function1) new ModuleLambda(22));
      this.transactions = new MutableLiveData();
      // Starts with no customer and no category; the label "Filter", today's date and a zero total
      // match the reset action's defaults.
      this.selectedCustomer = new MutableLiveData((Object)null);
      this.hasSelectedCustomer.addSource(this.selectedCustomer, customer -> this.hasSelectedCustomer.setValue(customer != null));
      this.filterLabel = new MutableLiveData("Filter");
      this.selectedCategory = new MutableLiveData((Object)null);
      this.selectedDate = new MutableLiveData(LocalDate.now());
      this.totalAmount = new MutableLiveData(BigDecimal.ZERO);
      this.summary = new MutableLiveData();
      // The shared branch selection is read once here; later changes to it are not picked up here.
      this.branchSelected.setValue(StaticData.INSTANCE.getBranchSelected());
      new Throwable();
   }

   /** Keeps the history's summary state (ValueSetterFunction hands it on). */
   public final void setSummary(Object value) {
      this.summary.setValue(value);
   }

   /** The last row of the pages loaded so far (the page loader keeps it). */
   public final MutableLiveData lastItem = new MutableLiveData();

   /** The balance up to the range's end, as the last-balance request answered it. */
   public final void setLastBalance(com.velsalia.mobile.core.repository.cashaccount.balanceadjustment.model.BalanceAdjustmentModel model) {
      this.totalAmount.setValue(model.getBalance());
   }

   /** Keeps the last row of a loaded page. */
   public final void setLastItem(com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel page) {
      this.lastItem.setValue(page.getData().isEmpty() ? null : page.getData().get(page.getData().size() - 1));
   }
}
