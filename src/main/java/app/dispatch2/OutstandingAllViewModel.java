/*
 * Keeps the state of the all-outstanding list screen in LiveData and loads that list from
 * SalesRepository. loadOutstandingAll builds a filter from the search text, the selected branch
 * and two static flags on OutstandingAllActivity. It then chains OutstandingAllCallback instances
 * onto the request: subscribing starts loading, the result replaces outstandingItems, success ends
 * loading and posts the empty-state triple, and errors go to errorMessage. Each public LiveData is
 * the same object as its Mutable field, so writes to one show through the other.
 */
package app.dispatch2;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import common.HashCombiner;

import app.cashbank.createbank.RxFunctionAdapter;
import app.sales.common.SalesResultMapper;
import app.sales.savedsuccess.FunctionConsumerAdapter;
import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.alpha.sales.list.outstandingall.OutstandingAllActivity;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.sales.SalesRepository;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceFilterModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.Unit;

import java.util.ArrayList;

import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class OutstandingAllViewModel extends FilterSelectionViewModel {
   /**
    * Starts true so the screen shows loading before the first request subscribes.
    */
   public final MutableLiveData isLoading = new MutableLiveData(true);
   /**
    * Filled only by callback index 2 and read for the empty check in index 4; each load replaces
    * its contents.
    */
   public final ArrayList outstandingItems = new ArrayList();
   public final MutableLiveData searchQuery = new MutableLiveData("");
   public final MutableLiveData title;
   public final MutableLiveData isSelectionEnabled;
   public final MutableLiveData isSelectionEnabledDefault;
   public final MutableLiveData<Event<Unit>> itemsMutable;
   public final MutableLiveData<Event<Unit>> items;
   public final MutableLiveData errorMessageMutable;
   public final MutableLiveData errorMessage;
   public final MutableLiveData toastMutable;
   public final MutableLiveData toast;
   public final MutableLiveData uiStateMutable;
   public final MutableLiveData uiState;
   public final MutableLiveData<BranchSelectionModel> selectedBranch;
   public final MediatorLiveData selectedBranchName;

   public OutstandingAllViewModel() {
      new MutableLiveData();
      this.title = new MutableLiveData("Semua Piutang");
      this.isSelectionEnabled = new MutableLiveData(false);
      this.isSelectionEnabledDefault = new MutableLiveData(false);
      new MutableLiveData("");
      this.itemsMutable = new MutableLiveData();
      this.items = this.itemsMutable;
      this.errorMessageMutable = new MutableLiveData();
      this.errorMessage = this.errorMessageMutable;
      this.toastMutable = new MutableLiveData();
      this.toast = this.toastMutable;
      this.uiStateMutable = new MutableLiveData();
      this.uiState = this.uiStateMutable;
      // Starts with a default BranchSelectionModel, which the non-null check in loadOutstandingAll
      // relies on.
      this.selectedBranch = new MutableLiveData(new BranchSelectionModel());
      this.selectedBranchName = Kg.a_2.V(this.selectedBranch, new SalesResultMapper(21));
   }

   public final void loadOutstandingAll() {
      SalesRepository repository = SalesRepository.INSTANCE;
      String query = (String)this.searchQuery.getValue();
      boolean overdue = OutstandingAllActivity.overdue;
      Object branch = this.selectedBranch.getValue();
      // Throws if the branch value was ever set to null.
      Intrinsics.checkNotNull(branch);
      Long branchId = ((BranchSelectionModel)branch).getId();
      boolean sevenOverdue = OutstandingAllActivity.sevenOverdue;
      // Only the search text, branch id and the two activity flags vary; the other flags are fixed
      // to false and the remaining fields left null.
      Single outstanding = repository.getOutstandingAll(new SalesInvoiceFilterModel(null, query, branchId, Boolean.FALSE, null, Boolean.valueOf(overdue), Boolean.FALSE, null, null, Boolean.valueOf(sevenOverdue), null, Boolean.FALSE, null)).observeOn(AndroidSchedulers.mainThread());
      OutstandingAllCallback onItems = new OutstandingAllCallback(this, 2);
      RxFunctionAdapter itemsMapper = new RxFunctionAdapter(12, onItems);
      // The map comes after observeOn, so the copy into outstandingItems runs on the Android main
      // thread, before threadIO wraps the chain.
      Single request = RxExtensionKt.threadIO(new SingleMap(outstanding, itemsMapper));
      OutstandingAllCallback onSubscribe = new OutstandingAllCallback(this, 3);
      FunctionConsumerAdapter subscribeConsumer = new FunctionConsumerAdapter(16, onSubscribe);
      request.getClass();
      Action emptyAction = Functions.EMPTY_ACTION;
      OutstandingAllCallback onSuccess = new OutstandingAllCallback(this, 4);
      FunctionConsumerAdapter successConsumer = new FunctionConsumerAdapter(17, onSuccess);
      OutstandingAllCallback onError = new OutstandingAllCallback(this, 5);
      FunctionConsumerAdapter errorConsumer = new FunctionConsumerAdapter(18, onError);
      ConsumerSingleObserver observer = new ConsumerSingleObserver(successConsumer, errorConsumer);
      try {
         // doOnLifecycle runs callback 3 at subscription, before any result arrives; a
         // NullPointerException passes through unchanged and any other throwable is wrapped in
         // one, as RxJava's subscribe does.
         request.doOnLifecycle(subscribeConsumer, emptyAction).subscribe(observer);
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         throw HashCombiner.nullPointerWithCause(e, e, "Actually not, but can't throw other exceptions due to RS", e);
      }

      // Keep the subscription so it is disposed together with the view model
      CompositeDisposable disposables = this.disposables;
      disposables.add(observer);
      disposables.add(observer);
   }

   /** Loads the receivables again (the retry of the empty view). */
   public final void reload() {
      loadOutstandingAll();
   }
}
