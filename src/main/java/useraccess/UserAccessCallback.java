/*
 * A Kotlin Function1 bound to one UserAccessActivity that serves as that screen's callbacks. Kinds
 * 0 and 3 show a thrown error in a dialog, kind 1 toggles the list loading indicator, and kind 2
 * shows or clears the loading dialog. The default kind starts the free-user status request on the
 * activity's view model. Every branch returns Unit.
 */
package useraccess;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.settings.databinding.ActivityUserAccessBinding;
import com.velsalia.mobile.useraccess.list.UserAccessActivity;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;
import logging.LoggerHolder;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoFinally;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import observers.ConsumerPair;

/* Handles the user access screen's observers; kind selects which callback this is. */
public final class UserAccessCallback implements Function1 {
    public final int kind;
    public final UserAccessActivity activity;

    public UserAccessCallback(UserAccessActivity userAccessActivity, int i) {
        this.kind = i;
        this.activity = userAccessActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        UserAccessActivity this$0 = this.activity;
        switch (i) {
            case 0:
                Throwable it = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null throwable throws here, so the dialog helper is never handed null.
                Intrinsics.checkNotNull(it);
                // Kind 0 passes a Process error category; kind 3 passes none and leaves the
                // helper's default in place.
                ErrorDialogHelper.showThrowableError$default(this$0, it, new ErrorActionCategory.Process(), null, null, null, 28);
                return unit;
            case 1:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Logger2 logger = LoggerHolder.logger;
                Object[] objArr = new Object[0];
                logger.getClass();
                Logger2.log(objArr);
                // Only Boolean.TRUE shows the indicator; FALSE and null both hide it.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    ActivityUserAccessBinding activityUserAccessBinding = this$0.binding;
                    if (activityUserAccessBinding != null) {
                        activityUserAccessBinding.loadingList.show();
                    } else {
                        // binding is a late-initialized field, so reaching here before the
                        // activity assigns it throws UninitializedPropertyAccessException. The
                        // throw null after that call is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ActivityUserAccessBinding activityUserAccessBinding2 = this$0.binding;
                    if (activityUserAccessBinding2 != null) {
                        activityUserAccessBinding2.loadingList.hide();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return unit;
            case 2:
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // TRUE shows the loading dialog; FALSE or null calls resetDialogs instead.
                if (Intrinsics.areEqual(bool2, Boolean.TRUE)) {
                    ErrorDialogHelper.showLoadingDialog$default(this$0, null, 3);
                    return unit;
                }
                this$0.resetDialogs();
                return unit;
            case 3:
                Throwable it2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNull(it2);
                ErrorDialogHelper.showThrowableError$default(this$0, it2, null, null, null, null, 30);
                return unit;
            default:
                Unit unit2 = (Unit) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                UserAccessViewModel viewModel = this$0.getViewModel();
                // Builds the chain by hand from the repository observable. An on-subscribe hook
                // (UserAccessObserver kind 1 inside RxFunctionAdapter 2) sets isSaving TRUE, and a
                // finally step (UserAccessRunnable kind 0) sets it FALSE.
                Observable statusUserFree = viewModel.primaryRepository.model.getStatusUserFree();
                UserAccessObserver subscribeAction = new UserAccessObserver(viewModel, 1);
                RxFunctionAdapter onSubscribe = new RxFunctionAdapter(2, subscribeAction);
                statusUserFree.getClass();
                // Works like doOnSubscribe with no dispose action, so isSaving turns TRUE as soon
                // as the chain is subscribed.
                Observable withSubscribe = new ObservableDoOnLifecycle(statusUserFree, onSubscribe, Functions.EMPTY_ACTION);
                UserAccessRunnable finallyAction = new UserAccessRunnable(viewModel, 0);
                // doFinally runs once, after the terminal event has passed downstream or on
                // dispose. isSaving therefore stays TRUE while UserAccessObserver kinds 2 and 3
                // post their results.
                Observable withFinally = new ObservableDoFinally(withSubscribe, finallyAction);
                UserAccessObserver successAction = new UserAccessObserver(viewModel, 2);
                RxFunctionAdapter onSuccess = new RxFunctionAdapter(3, successAction);
                UserAccessObserver errorAction = new UserAccessObserver(viewModel, 3);
                RxFunctionAdapter onError = new RxFunctionAdapter(4, errorAction);
                ConsumerPair consumerPair = new ConsumerPair(onSuccess, onError);
                withFinally.subscribe(consumerPair);
                CompositeDisposable disposables = viewModel.disposables;
                // The request is tracked in the view model's disposables, not the activity's.
                disposables.add(consumerPair);
                return unit;
        }
    }
}
