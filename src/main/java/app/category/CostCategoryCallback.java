/*
 * Reacts to a Boolean on behalf of AddCategoryCostFragment, with $arrayIndex choosing the
 * reaction. Index 0, on true, starts StaticData.init and passes its success value on to the view
 * model's isSuccess; on false it clears the dialogs and shows the view model's stored error. Any
 * other index clears the dialogs and, on true, finds the expense account whose name equals the
 * view model's result, hands it to the host activity and finishes that activity. Each call returns
 * Unit.
 */
package app.category;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.cost.CostCategoryActivityRef;
import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.biaya.inputcost.category.CostCategoryListActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.text.StringsKt;

public final class CostCategoryCallback implements Function1 {
    /**
     * Chooses the branch in invoke: 0 for the reload-or-error reaction, any other value for the
     * host lookup.
     */
    public final int $arrayIndex;
    public final AddCategoryCostFragment $parameter;

    public CostCategoryCallback(AddCategoryCostFragment fragment, int i) {
        this.$arrayIndex = i;
        this.$parameter = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        AddCategoryCostFragment target = this.$parameter;
        // p must be a Boolean; a null value unboxes at the if tests and throws
        // NullPointerException.
        Boolean result = (Boolean) p;
        switch (this.$arrayIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(target, "this$0");
                if (result) {
                    CostCategoryViewModel targetViewModel = target.getViewModel();
                    Context contextObject = target.requireContext();
                    Intrinsics.checkNotNullExpressionValue(contextObject, "requireContext(...)");
                    // The Single's success value goes through ObserverAdapter index 2, which only
                    // forwards it, to LoadStateCallback index 2, which casts it to Boolean and
                    // writes it to isSuccess.
                    Single source = StaticData.INSTANCE.init(contextObject);
                    LoadStateCallback loadStateCallback = new LoadStateCallback(targetViewModel, 2);
                    ObserverAdapter observerAdapter = new ObserverAdapter(2, loadStateCallback);
                    Consumer errorHandler = Functions.ON_ERROR_MISSING;
                    ConsumerSingleObserver resultObserver = new ConsumerSingleObserver(observerAdapter, errorHandler);
                    source.subscribe(resultObserver);
                    // Adding the observer to the view model's CompositeDisposable ties the pending
                    // init to the view model, so clearing that composite disposes it.
                    CompositeDisposable binder = targetViewModel.disposables;
                    binder.add(resultObserver);
                    binder.add(resultObserver);
                } else {
                    // Dialogs are cleared before the error dialog opens; the message comes from
                    // the view model's error, which holds an empty Throwable until a failure is
                    // stored there.
                    target.resetDialogs();
                    ErrorDialogHelper.showThrowableError$default(target.getBaseActivity(), target.getViewModel().error, null, null, null, null, 30);
                }
                return unit;
            default:
                Intrinsics.checkNotNullParameter(target, "this$0");
                // Unlike index 0, this branch clears the dialogs before testing result, so they
                // are reset on false as well.
                target.resetDialogs();
                if (result) {
                    // The host finishes with result code 11 and the model under
                    // EXTRA_CATEGORY_NAME_CREATED only when an expense account name equals the
                    // result text after StringsKt.trim. If nothing matches, the dialog stays open. A
                    // null result becomes the text "null".
                    for (GenericIdAndNameModel resultModel : StaticData.INSTANCE.getGlAccountExpenseList()) {
                        // Example: a result of "  Fuel " trims to "Fuel" and matches only an
                        // account named exactly "Fuel", since areEqual compares with equals and
                        // does not fold case.
                        if (Intrinsics.areEqual(resultModel.getName(), StringsKt.trim(String.valueOf(target.getViewModel().result.getValue())).toString())) {
                            target.getViewModel();
                            target.dismiss();
                            CostCategoryActivityRef host = target.host;
                            Activity hostActivity = host.activity;
                            Intent data = new Intent();
                            data.putExtra("EXTRA_CATEGORY_NAME_CREATED", resultModel);
                            // setResult comes before finish so that code 11 and the extra go out
                            // with the finishing activity.
                            hostActivity.setResult(11, data);
                            hostActivity.finish();
                        }
                    }
                }
                return unit;
        }
    }
}
