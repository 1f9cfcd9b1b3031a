/*
 * Loads the latest prices of one product for the selected branch and exposes them as live data,
 * along with loading, error and empty states. Each mutable field is paired with an exposed field
 * that refers to the same object. loadLatestPrice picks one of two repository calls by the
 * useWholesale flag. It then subscribes with LatestPriceCallback instances that raise loading on
 * subscribe, report errors and store the mapped result. productId and useWholesalePrice must be
 * set before calling it.
 */
package app.productprice;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.productdetail.ProductStockResultConsumer;

import app.productstock.category.MultiStepInvoker;

import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.productstock.ProductDetailRepository;
import com.velsalia.mobile.core.repository.productstock.model.LatestPriceFilterModel;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;


import io.reactivex.rxjava3.internal.functions.Functions;
import java.util.ArrayList;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import observers.SubscribeObserver;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.exceptions.Exceptions;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class LatestPriceViewModel extends FilterSelectionViewModel {
   public final MutableLiveData detail;
   /**
    * Starts true, so the view counts as empty until a first result arrives.
    */
   public final MutableLiveData empty = new MutableLiveData(true);
   public final MutableLiveData error;
   public final MutableLiveData loading;
   public final MutableLiveData mutableDetail;
   public final MutableLiveData mutableError;
   public final MutableLiveData mutableLoading;
   public final MutableLiveData mutablePrices;
   /**
    * Zero until a caller sets it; it goes as-is into the request filter.
    */
   public long productId;
   public final MutableLiveData selectedBranch;
   public final MediatorLiveData branchPrices;
   public final MutableLiveData prices;
   /**
    * Read only when results are mapped to UI models. It is separate from useWholesale, which picks
    * the repository call.
    */
   public boolean useWholesalePrice;
   /**
    * Chooses which repository call loadLatestPrice makes: true selects getLatestPrice, false
    * selects getLatestPriceSingle.
    */
   public final MutableLiveData useWholesale = new MutableLiveData(false);

   public LatestPriceViewModel() {
      MutableLiveData liveData = new MutableLiveData("");
      liveData = new MutableLiveData();
      this.mutableLoading = liveData;
      // The same instance backs the mutable and the exposed field, so a write through one is seen
      // through the other.
      this.loading = liveData;
      liveData = new MutableLiveData(new ArrayList());
      this.mutablePrices = liveData;
      this.prices = liveData;
      liveData = new MutableLiveData();
      this.mutableError = liveData;
      this.error = liveData;
      liveData = new MutableLiveData();
      this.mutableDetail = liveData;
      this.detail = liveData;
      // Starts at the first entry of the static branch list, or null when that list is empty.
      liveData = new MutableLiveData(CollectionsKt.firstOrNull(StaticData.INSTANCE.getBranchSelectionAllDefaultListId()));
      this.selectedBranch = liveData;
      this.branchPrices = Kg.a_2.V(liveData, new MultiStepInvoker(18));
   }

   public final void loadLatestPrice() {
      boolean wholesale = RxExtensionKt.getBoolean(this.useWholesale);
      LiveData branch = this.selectedBranch;
      Single latestPrice;
      if (wholesale) {
         ProductDetailRepository repository = ProductDetailRepository.INSTANCE;
         BranchSelectionModel selected = (BranchSelectionModel)branch.getValue();
         Long branchId;
         // When no branch is selected, the filter gets a null branch id.
         if (selected != null) {
            branchId = selected.getId();
         } else {
            branchId = null;
         }

         latestPrice = repository.getLatestPrice(new LatestPriceFilterModel(Long.valueOf(this.productId), branchId));
      } else {
         ProductDetailRepository repository = ProductDetailRepository.INSTANCE;
         BranchSelectionModel selected = (BranchSelectionModel)branch.getValue();
         Long branchId;
         if (selected != null) {
            branchId = selected.getId();
         } else {
            branchId = null;
         }

         latestPrice = repository.getLatestPriceSingle(new LatestPriceFilterModel(Long.valueOf(this.productId), branchId));
      }

      // Error, subscribe and result callbacks are wired into the observer chain by hand.
      LatestPriceCallback onError = new LatestPriceCallback(this, 2);
      // The error callback is attached through doOnError, so it runs before the error reaches the
      // observer.
      ProductStockResultConsumer errorConsumer = new ProductStockResultConsumer(16, onError);
      Action emptyAction = Functions.EMPTY_ACTION;
      Consumer emptyConsumer = Functions.emptyConsumer();
      LatestPriceCallback onSubscribe = new LatestPriceCallback(this, 3);
      ProductStockResultConsumer subscribeConsumer = new ProductStockResultConsumer(17, onSubscribe);
      LatestPriceCallback onResult = new LatestPriceCallback(this, 4);
      ProductStockResultConsumer resultConsumer = new ProductStockResultConsumer(18, onResult);
      Consumer missingErrorHandler = Functions.ON_ERROR_MISSING;
      // The observer's own error handler is RxJava's missing-error handler, which reports to
      // RxJavaPlugins; the loading reset comes only from the doOnError step above.
      ConsumerSingleObserver observer = new ConsumerSingleObserver(resultConsumer, missingErrorHandler);
      try {
         // Wraps the observer so the subscribe callback runs as soon as the subscription starts,
         // raising loading before any result can arrive.
         SubscribeObserver subscribeObserver = new SubscribeObserver(observer, subscribeConsumer, emptyAction);
         try {
            latestPrice.doOnError(errorConsumer).subscribe(subscribeObserver);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
         }
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         throw A.g_2.q(e, e, "Actually not, but can't throw other exceptions due to RS", e);
      }

      // The observer is kept in the inherited disposables container, so it can be disposed
      // together with the view model's other subscriptions.
      CompositeDisposable disposables = this.disposables;
      disposables.add(observer);
      disposables.add(observer);
   }
}
