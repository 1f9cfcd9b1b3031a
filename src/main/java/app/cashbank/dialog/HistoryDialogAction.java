/*
 * Carries out one action of an OptionHistoryTransactionDialog, picked by the id given at
 * construction, each time invoke runs. Ids 0 to 4 open a screen, start a request or show a dialog
 * for the model that the fragment's lazyHelper supplies. Ids 1 to 4 first check a permission in
 * StaticData and show an error dialog instead when it is denied. Id 2 drives an
 * OpenBalanceViewModel through BalanceObserver callbacks to load the account's opening balance.
 * Any other id returns the HistoryModel2 stored in the fragment's arguments rather than Unit.
 */
package app.cashbank.dialog;

import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import kotlin.Unit;

import app.common.ErrorConsumer;

import navigation.IntentNavigator;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.attachment.handlers.FailureListenerAdapter;
import app.cashbank.createbank.RxFunctionAdapter;
import app.cashbank.history.HistoryActivityListener;
import app.cashbank.history.HistoryModel2;
import app.cashbank.history.HistoryViewModel;
import app.cost.detail.IntentFactory;
import app.dialog2.ConfirmDeleteDialog;

import com.velsalia.mobile.alpha.cashbank.balanceadjusment.BalanceAdjustmentActivity;
import com.velsalia.mobile.alpha.cashbank.historytransaction.HistoryTransactionActivity;
import com.velsalia.mobile.alpha.cashbank.historytransaction.historyperbranch.HistoryPerBranchActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.cashaccount.main.MainAccountRepository;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base.BaseActivity;
import app.ui.base.ErrorDialogHelper;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;

public final class HistoryDialogAction implements Function0 {
    public final int id;
    public final OptionHistoryTransactionDialog fragment;
    public HistoryDialogAction(OptionHistoryTransactionDialog fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int action = this.id;
        OptionHistoryTransactionDialog this$0 = this.fragment;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                IntentFactory factory = HistoryPerBranchActivity.Companion;
                Context context = this$0.requireContext();
                // No permission check here, and the model is passed without the null check that id
                // 1 applies; the dialog closes right after the screen starts.
                this$0.startActivity(factory.create(context, (HistoryModel2) this$0.lazyHelper.getValue()));
                this$0.dismiss();
                return unit;
            }
            case 1:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (StaticData.INSTANCE.getCanAccessJournalVoucher()) {
                    IntentFactory factory = BalanceAdjustmentActivity.Companion;
                    Context context = this$0.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    HistoryModel2 value = (HistoryModel2) this$0.lazyHelper.getValue();
                    // Throws NullPointerException when the fragment holds no model, before any
                    // screen is started.
                    Intrinsics.checkNotNull(value);
                    IntentNavigator.startForResult(this$0, factory.create(context, value), 1);
                } else {
                    HistoryActivityListener listener = (HistoryActivityListener) this$0.listener;
                    // getClass() dereferences the listener, so a null listener throws here before
                    // any error dialog is built.
                    listener.getClass();
                    ErrorActionCategory.Enter enter = new ErrorActionCategory.Enter();
                    HistoryTransactionActivity activity = listener.activity;
                    String message = activity.getString(2132017348);
                    ErrorDialogHelper.showEnterDialog(activity, enter, message, null, 12);
                }

                // Reached from both branches, so the dialog closes whether or not access was
                // allowed.
                this$0.dismiss();
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (StaticData.INSTANCE.getCanAccessJournalVoucher()) {
                    ErrorDialogHelper.showLoadingDialog$default(this$0.getBaseActivity(), null, 3);
                    HistoryModel2 value = (HistoryModel2) this$0.lazyHelper.getValue();
                    // With no model, the detail request is made for id -1.
                    long accountId = value != null ? value.id : -1L;
                    OpenBalanceViewModel balanceViewModel = this$0.getViewModel();
                    // firstOrError turns the detail stream into a Single of its first item,
                    // failing if the stream completes empty.
                    Single detail = MainAccountRepository.INSTANCE.getDetail(accountId).firstOrError();
                    RxFunctionAdapter onSubscribe = new RxFunctionAdapter(10, new BalanceObserver(balanceViewModel, 0));
                    // Wrapping order matters: doOnSubscribe sets isLoading to true as soon as
                    // subscribe runs, and the outer doFinally runs onFinish once after success,
                    // error or disposal.
                    SingleDoOnSubscribe withSubscribe = new SingleDoOnSubscribe(detail, onSubscribe);
                    ErrorConsumer onFinish = new ErrorConsumer(balanceViewModel, 5);
                    Single request = new SingleDoFinally(withSubscribe, onFinish);
                    RxFunctionAdapter onSuccess = new RxFunctionAdapter(11, new BalanceObserver(balanceViewModel, 1));
                    RxFunctionAdapter onError = new RxFunctionAdapter(12, new BalanceObserver(balanceViewModel, 2));
                    ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
                    // Success stores the balance in openBalance and an error sets isLoading to
                    // false, both through BalanceObserver.
                    request.subscribe(observer);
                    CompositeDisposable disposables = balanceViewModel.disposables;
                    // The observer joins the view model's disposables, so disposing that composite
                    // cancels a pending request.
                    disposables.add(observer);
                    disposables.add(observer);
                } else {
                    HistoryActivityListener listener = (HistoryActivityListener) this$0.listener;
                    listener.getClass();
                    ErrorActionCategory.Edit edit = new ErrorActionCategory.Edit();
                    HistoryTransactionActivity activity = listener.activity;
                    String message = activity.getString(2132018120);
                    ErrorDialogHelper.showEnterDialog(activity, edit, message, null, 12);
                    // Only the denied branch closes the dialog; when access is allowed it stays
                    // open while the balance loads.
                    this$0.dismiss();
                }

                return unit;
            case 3:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // An allowed delete asks for confirmation first; the message is formatted with the
                // model's name, or with null when there is no model.
                if (StaticData.INSTANCE.getCanDeleteKasBank()) {
                    BaseActivity activity = this$0.getBaseActivity();
                    String title = this$0.getString(2132018028);
                    Object[] args = new Object[1];
                    HistoryModel2 value = (HistoryModel2) this$0.lazyHelper.getValue();
                    args[0] = value != null ? value.name : null;
                    String message = this$0.getString(2132018010, args);
                    ConfirmDeleteDialog dialog = new ConfirmDeleteDialog(activity, title, message, null, null, 24);
                    dialog.show();
                    // In this branch the options dialog stays open; only the denied branch
                    // dismisses it.
                    dialog.listener = new FailureListenerAdapter(this$0, 2);
                } else {
                    HistoryActivityListener listener = (HistoryActivityListener) this$0.listener;
                    listener.getClass();
                    ErrorActionCategory.Delete delete = new ErrorActionCategory.Delete();
                    HistoryTransactionActivity activity = listener.activity;
                    String message = activity.getString(2132017878);
                    ErrorDialogHelper.showEnterDialog(activity, delete, message, null, 12);
                    this$0.dismiss();
                }

                return unit;
            case 4:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // orFalse treats a null permission value as denied.
                if (!PrimitiveExtensionsKt.orFalse(StaticData.INSTANCE.getCanAccessBankCost())) {
                    ErrorActionCategory.Enter enter = new ErrorActionCategory.Enter();
                    String message = this$0.getString(2132018093);
                    // Unlike ids 1 to 3, this error dialog is shown from the fragment itself, not
                    // from the listener's activity.
                    ErrorDialogHelper.showEnterDialog(this$0, enter, message, null, 12);
                } else {
                    FragmentActivity activity = this$0.getActivity();
                    // The target screen is the fragment's activityClass; it receives the activity
                    // view model's glAccount under EXTRA_CASH_BANK_INPUT and is started for result
                    // with request code 200.
                    Intent intent = new Intent(activity, this$0.activityClass);
                    intent.putExtra("EXTRA_CASH_BANK_INPUT", this$0.getActivityViewModel().glAccount);
                    IntentNavigator.startForResult(this$0, intent, 200);
                }

                this$0.dismiss();
                return unit;
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Returns null when the fragment has no arguments or the bundle has no
                // EXTRA_HISTORY_BANK entry.
                Bundle arguments = this$0.getArguments();
                return arguments != null ? (HistoryModel2) arguments.getParcelable("EXTRA_HISTORY_BANK") : null;
        }
    }
}
