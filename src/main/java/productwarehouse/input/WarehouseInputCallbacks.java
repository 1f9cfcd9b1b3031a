/*
 * Carries out the warehouse input view model's requests: fetching warehouses for a given name,
 * posting a branch event, and passing errors to handleError. Case 0 is the only asynchronous one.
 * Its reply goes to a dispatcher built with the view model and the name, and its failure comes
 * back into this class as type 3.
 */
package productwarehouse.input;

import kotlin.Unit;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import app.dispatch11.LambdaDispatcher;

import app.database.ConsumerAdapter;

import belbelor.EmptyPageParamModel;

import com.velsalia.mobile.core.utlis.Event;

import kotlin.jvm.functions.Function1;

// Warehouse input view model callbacks; the type selects which one runs.
public final class WarehouseInputCallbacks implements Function1 {
   public final int type;
   public final QuotationFormViewModel viewModel;

   public WarehouseInputCallbacks(QuotationFormViewModel viewModel, int type) {
      this.type = type;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      int type = this.type;
      QuotationFormViewModel viewModel = this.viewModel;
      switch(type) {
      case 0:
         String name = (String)value;
         EmptyPageParamModel params = new EmptyPageParamModel(null, null, null, 7);
         // Only the first emission of the first page is used; firstOrError makes a stream that
         // ends empty fail instead.
         Single request = viewModel.productRepository.fetchWarehouses(params, 1).firstOrError();
         LambdaDispatcher onResult = new LambdaDispatcher(9, viewModel, name);
         ConsumerAdapter onSuccess = new ConsumerAdapter(10, onResult);
         WarehouseInputCallbacks onFailure = new WarehouseInputCallbacks(viewModel, 3);
         ConsumerAdapter onError = new ConsumerAdapter(11, onFailure);
         ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
         request.subscribe(observer);
         CompositeDisposable disposables = viewModel.disposables;
         disposables.delete(observer);
         // Registering the observer with the view model's disposables ends the request when they
         // are disposed.
         disposables.add(observer);
         return unit;
      case 1:
         viewModel.mutableBranch.setValue(new Event<>(Boolean.TRUE));
         return unit;
      case 2:
         Throwable error = (Throwable)value;
         viewModel.handleError(error);
         return unit;
      // Cases 2 and 3 behave the same; 3 is the one case 0 wires to its request's errors.
      default:
         Throwable failure = (Throwable)value;
         viewModel.handleError(failure);
         return unit;
      }
   }
}
