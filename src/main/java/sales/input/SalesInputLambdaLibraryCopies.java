/*
 * Two cases on invoke. Case 2 builds the sales input request from the view model, sends it and
 * runs the view model's action kind 7 with its answer. Case 5 returns a product adapter whose
 * events go to ScreenEventHandler with the activity and kind 28. The request is observed on the
 * Android main thread, and its observer is held in the view model's disposables.
 */
package sales.input;

import android.content.Intent;
import androidx.lifecycle.MutableLiveData;
import app.approval.ui2.ScreenEventHandler;
import app.sales.savedsuccess.FunctionConsumerAdapter;
import app.save.dialog.AdditionToSave;
import com.bumptech.glide.d_2;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesInputBinding;
import com.velsalia.mobile.alpha.sales.input.SalesInputActivity;
import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.component.scanner.presentation.ScannerActivityComponent;
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectIntent;
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModelKt;
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel;
import com.velsalia.mobile.core.utlis.PreferenceUtil;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kinds 2 and 5 of SalesInputLambda, moved aside: a sales input's request-then-view-model-action
 * chain and its product adapter, of another version of the sales input, which name classes no
 * file holds (SalesInputViewModelAction, SalesInputProductAdapter); the program builds no
 * SalesInputLambda at all. Stays out of the build (README, What stays out).
 */
final class SalesInputLambdaLibraryCopies {
    public final Object invoke() {
        switch (0) {
            case 2: {
                SalesInputViewModel viewModel = activity.getViewModel();
                // orFalse turns an unset checked state into false; the second flag is passed as
                // false.
                Single single = SalesInputViewModel.buildRequest(viewModel,
                        PrimitiveExtensionsKt.orFalse((Boolean) viewModel.checkedState.getValue()), false)
                        .observeOn(AndroidSchedulers.mainThread());
                SalesInputViewModelAction action = new SalesInputViewModelAction(viewModel, 7);
                // Action kind 7 goes through FunctionConsumerAdapter 20 into the observer's
                // success slot.
                FunctionConsumerAdapter onSuccess = new FunctionConsumerAdapter(20, action);
                // RxJava's default for an absent error handler: a failed request reaches
                // RxJavaPlugins.onError wrapped in OnErrorNotImplementedException.
                Consumer onError = Functions.ON_ERROR_MISSING;
                ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
                single.subscribe(observer);
                CompositeDisposable disposables = viewModel.disposables;
                // The observer is itself the Disposable, so the view model's disposables can hold
                // it.
                disposables.add(observer);
                disposables.delete(observer);
                return Unit.INSTANCE;
            }
            case 5: {
                return new SalesInputProductAdapter(new ScreenEventHandler(activity, 28));
            }
        }
    }
}
