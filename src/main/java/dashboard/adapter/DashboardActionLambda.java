/*
 * Bundles many unrelated no-argument callbacks into one Function0. The index chosen at
 * construction picks a switch branch, and owner is cast to the type that branch expects, so a
 * mismatched owner throws ClassCastException. Some branches perform a side effect and return Unit:
 * show a balloon, finish or start activities, write a preference, or start an RxJava request.
 * Others compute a value: a flag, a billing model, a CredentialManager, a paging source or an
 * intent extra. The two request branches build a Single chain, subscribe it at once and add the
 * observer to a CompositeDisposable.
 */
package dashboard.adapter;


import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.credentials.CredentialManager;

import app.amount.SalesChartUiModel;
import app.balloon.BalloonPosition;
import app.chart.render.ChartController;
import app.database.AccountViewModel;
import app.database.ModuleLambda;
import app.dispatch10.BackgroundTask;
import app.itemreceive.api.ItemReceiveDispatcher;
import app.login.FunctionDelegate;
import app.login.GoogleCredentialHelper;
import app.paging.loadstate.PagingFlowFactory;
import app.paging.loadstate.VendorPagingSource;
import app.printing.ReceiptPrinter;
import app.printer5.LoadingResetTask;
import app.printer5.PreferenceValidator;
import app.printer5.PrintSettingsAction;
import app.printer5.PrinterSetupViewModel;
import app.purchase.detail3.CallbackAdapter;
import app.save.dialog.CallbackDispatcher;
import app.chip2.ChipModel;
import settings.adapter.SettingsViewModel;
import app.settings.useraccess.UserDetailBottomSheet;
import app.settings.useraccess.UserDetailDismissAction;
import app.settings.useraccess.UserDetailObserver;
import app.ui.base.BaseActivity;
import useraccess.UserAccessViewModel;
import app.viewmodel.ViewModelFactory;
import app.voucher.ui.FunctionCallback;

import com.velsalia.mobile.core.repository.billing.model.BillingInfoModel;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.PreferenceUtil;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.velsalia.mobile.feedbackoptions.FeedbackOptionsActivity;
import com.velsalia.mobile.informationservice.detailpayment.waitingforpayment.WaitingForPaymentActivity;
import com.velsalia.mobile.login.LoginActivity;
import com.velsalia.mobile.onboarding.OnboardingActivity;
import com.velsalia.mobile.preference.PreferenceActivity;
import com.velsalia.mobile.preference.logoreceipt.LogoReceiptActivity;
import com.velsalia.mobile.selectdatabase.SelectDatabaseActivity;
import com.velsalia.mobile.settings.SettingActivity;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class DashboardActionLambda implements Function0 {
    /**
     * Selects the branch of invoke. Values with no case, negatives included, fall to default.
     */
    public final int index;
    /**
     * Receiver of the callback, stored untyped. A null owner passes the cast, then
     * checkNotNullParameter throws in every branch except default.
     */
    public final Object owner;

    public DashboardActionLambda(Object owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    /**
     * Runs the chosen branch anew on each call with nothing cached, so case 9 creates a new
     * CredentialManager and case 12 a new paging source every time.
     */
    @Override
    public final Object invoke() {
        // defaultList is the empty fallback for case 20. list starts equal to it.
        List defaultList = EmptyList.INSTANCE;
        List list = defaultList;
        final Unit unit = Unit.INSTANCE;
        int i = this.index;
        String categoryLabel = null;
        boolean matches = false;
        String categoryName = null;
        Object result = null;
        Object obj = this.owner;
        // Most branches return Unit. Cases 4, 7, 9, 12, 14, 16 and the default return a value the
        // caller uses.
        switch (i) {
            case 0: {
                View view = (AppCompatImageButton) obj;
                Intrinsics.checkNotNullParameter(view, "$this_apply");
                // getString throws Resources.NotFoundException if the id has no string in the
                // button's resources.
                String string = view.getResources().getString(2132018955);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Shows the text as a balloon anchored above the button.
                ViewExtensionKt.ballonView(view, string, BalloonPosition.TOP);
                return unit;
            }
            case 4: {
                ChartController chartController = (ChartController) obj;
                Intrinsics.checkNotNullParameter(chartController, "this$0");
                // Counts the chart entries whose amount is neither zero nor null. For amounts [0,
                // null, 1200] one entry passes, the size is 1, and the branch returns true; an
                // empty chartList gives false.
                Iterable iterable = (Iterable) chartController.chartList;
                ArrayList arrayList = new ArrayList();
                for (Object obj3 : iterable) {
                    if (FunctionUtilKt.isNotZeroOrNull(((SalesChartUiModel) obj3).amount)) {
                        arrayList.add(obj3);
                    }
                }
                return PrimitiveExtensionsKt.isNotZero(arrayList.size());
            }
            case 5: {
                FeedbackOptionsActivity feedbackOptionsActivity = (FeedbackOptionsActivity) obj;
                Intrinsics.checkNotNullParameter(feedbackOptionsActivity, "this$0");
                feedbackOptionsActivity.finish();
                return unit;
            }
            case 7: {
                WaitingForPaymentActivity waitingForPaymentActivity = (WaitingForPaymentActivity) obj;
                Intrinsics.checkNotNullParameter(waitingForPaymentActivity, "this$0");
                // The extra is kept only when it is a BillingInfoModel. A missing extra, or one of
                // another Parcelable type, gives a new empty BillingInfoModel, so the caller never
                // gets null.
                Parcelable parcelableExtra = waitingForPaymentActivity.getIntent().getParcelableExtra("INTENT_KEY");
                if (parcelableExtra instanceof BillingInfoModel) {
                    result = (BillingInfoModel) parcelableExtra;
                }
                return result == null ? new BillingInfoModel() : result;
            }
            case 9: {
                GoogleCredentialHelper googleCredentialHelper = (GoogleCredentialHelper) obj;
                Intrinsics.checkNotNullParameter(googleCredentialHelper, "this$0");
                // The manager is built from the helper context's application context, not from
                // that context itself.
                Context applicationContext = googleCredentialHelper.context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                return CredentialManager.create(applicationContext);
            }
            case 10: {
                OnboardingActivity onboardingActivity = (OnboardingActivity) obj;
                Intrinsics.checkNotNullParameter(onboardingActivity, "this$0");
                // The flag is written before navigating, so it is stored even though this activity
                // finishes right after starting login.
                PreferenceUtil.INSTANCE.setPreferencesBoolean("HAS_ONBOARDING", true);
                onboardingActivity.startActivity(new Intent(onboardingActivity, LoginActivity.class));
                onboardingActivity.finish();
                return unit;
            }
            case 12: {
                PagingFlowFactory pagingFlowFactory = (PagingFlowFactory) obj;
                Intrinsics.checkNotNullParameter(pagingFlowFactory, "this$0");
                // Each call wraps a new CallbackDispatcher bound to the factory in a new
                // VendorPagingSource.
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(pagingFlowFactory, 16);
                return new VendorPagingSource((kotlin.jvm.functions.Function1) callbackDispatcher);
            }
            case 13: {
                PreferenceActivity preferenceActivity = (PreferenceActivity) obj;
                Intrinsics.checkNotNullParameter(preferenceActivity, "this$0");
                PrinterSetupViewModel viewModel2 = preferenceActivity.getViewModel();
                BackgroundTask source1 = new BackgroundTask(viewModel2, 4);
                // SingleFromCallable defers the BackgroundTask until subscription, so nothing in
                // this chain runs before chained.subscribe below.
                Single source = new SingleFromCallable(source1);
                PreferenceValidator v = new PreferenceValidator(16);
                // The flatMap stages run in order, first the PreferenceValidator step and then the
                // view model's settings action. An error in either skips the rest and goes
                // straight to onError.
                Single validated = source.flatMap(new CallbackAdapter(15, v));
                PrintSettingsAction settingsAction = new PrintSettingsAction(viewModel2, 3);
                Single mapped = validated.flatMap(new CallbackAdapter(16, settingsAction));
                Single ioSource = RxExtensionKt.threadIO(mapped);
                PrintSettingsAction subscribeAction = new PrintSettingsAction(viewModel2, 4);
                FunctionDelegate onSubscribe = new FunctionDelegate(19, subscribeAction);
                ioSource.getClass();
                // The doOnSubscribe hook fires when chained is subscribed. doFinally runs
                // LoadingResetTask after success, after error or on disposal, so the reset happens
                // on every path.
                SingleDoOnSubscribe subscribed = new SingleDoOnSubscribe(ioSource, onSubscribe);
                LoadingResetTask chained4 = new LoadingResetTask(viewModel2, 1);
                Single chained = new SingleDoFinally(subscribed, chained4);
                PrintSettingsAction successAction = new PrintSettingsAction(viewModel2, 5);
                FunctionDelegate onSuccess = new FunctionDelegate(20, successAction);
                PrintSettingsAction errorAction = new PrintSettingsAction(viewModel2, 6);
                FunctionDelegate onError = new FunctionDelegate(18, errorAction);
                // ConsumerSingleObserver sends the value to onSuccess or the failure to onError.
                // It is also a Disposable, which lets it be added to the view model's disposables.
                ConsumerSingleObserver validate = new ConsumerSingleObserver(onSuccess, onError);
                chained.subscribe(validate);
                CompositeDisposable disposables = viewModel2.disposables;
                disposables.add(validate);
                disposables.add(validate);
                return unit;
            }
            case 14: {
                LogoReceiptActivity logoReceiptActivity = (LogoReceiptActivity) obj;
                int i11 = LogoReceiptActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(logoReceiptActivity, "this$0");
                // Returns the INTENT_KEY string extra, or null when the intent has none.
                return logoReceiptActivity.getIntent().getStringExtra("INTENT_KEY");
            }
            case 16: {
                ReceiptPrinter receiptPrinter = (ReceiptPrinter) obj;
                Intrinsics.checkNotNullParameter(receiptPrinter, "this$0");
                // The brand check ignores case. Only when both the device brand and the printer
                // entry's device address equal the fixed values does matches become true;
                // otherwise false is returned.
                if (StringsKt.equals("Sunmi", Build.BRAND, true) && Intrinsics.areEqual(receiptPrinter.printerEntry.getDeviceAddress(), "00:11:22:33:44:55")) {
                    matches = true;
                }
                return matches;
            }
            case 18: {
                AccountViewModel accountViewModel = (AccountViewModel) obj;
                int i13 = SelectDatabaseActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(accountViewModel, "$this_with");
                // Delegates to the view model and returns Unit.
                accountViewModel.loadBillingLogin();
                return unit;
            }
            case 19: {
                SettingsViewModel settingsViewModel = (SettingsViewModel) obj;
                int i14 = SettingActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(settingsViewModel, "$this_with");
                // Delegates to the view model and returns Unit.
                settingsViewModel.loginWithBilling();
                return unit;
            }
            case 20: {
                UserDetailBottomSheet userDetailBottomSheet = (UserDetailBottomSheet) obj;
                int i15 = UserDetailBottomSheet.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(userDetailBottomSheet, "this$0");
                // The activity is fetched first because its disposables, not the sheet's, receive
                // the observer at the end.
                BaseActivity baseActivity = userDetailBottomSheet.getBaseActivity();
                UserAccessViewModel userAccessViewModel = userDetailBottomSheet.getViewModel();
                // the id list stays null when everything is selected
                if (!PrimitiveExtensionsKt.orFalse((Boolean) userAccessViewModel.allSelected.getValue())) {
                    List list2 = (List) userAccessViewModel.checkedBranches.getValue();
                    if (list2 != null) {
                        Iterable<ChipModel> items = (Iterable<ChipModel>) list2;
                        // Presizes the id list with the branch list's size, or 10 if the iterable
                        // reports no size.
                        int i16 = CollectionsKt.collectionSizeOrDefault(items, 10);
                        ArrayList ids = new ArrayList(i16);
                        result = ids;
                        // Each checked chip adds its id boxed as a Long; chips with ids 4 and 9
                        // give [4, 9].
                        for (ChipModel selectableItem : items) {
                            ids.add(Long.valueOf(selectableItem.id));
                        }
                    }
                    // A null checkedBranches value becomes the empty list, so result is null only
                    // when all branches are selected.
                    result = result != null ? result : defaultList;
                }
                // The task receives the view model and the id list or null. SingleFromCallable
                // runs it on the computation scheduler.
                app.dispatch5.BackgroundTask callableTask = new app.dispatch5.BackgroundTask(15, userAccessViewModel, result);
                Single source = new SingleFromCallable(callableTask).subscribeOn(Schedulers.computation());
                // The update answers through the module's Observable: its first answer goes on to
                // the reload of the user data (a Single).
                Single mapped = source.flatMap(model -> ((io.reactivex.rxjava3.core.Observable) new ModuleLambda(15).invoke(model)).firstOrError());
                // The subscribeOn nearest the source wins, so the callable stays on computation
                // and the later subscribeOn(io) does not move it. observeOn delivers success and
                // error on the Android main thread.
                Single observed = mapped.flatMap(updated -> (Single) new ModuleLambda(9).invoke(updated)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                UserDetailObserver userDetailObserver = new UserDetailObserver(userDetailBottomSheet, 5);
                ItemReceiveDispatcher subscribeDispatcher = new ItemReceiveDispatcher(27, userDetailObserver);
                // doOnSubscribe runs a sheet hook as the request starts, and doFinally runs the
                // dismiss action after success, after error or on disposal.
                SingleDoOnSubscribe subscribed = new SingleDoOnSubscribe(observed, subscribeDispatcher);
                UserDetailDismissAction dismissAction = new UserDetailDismissAction(userDetailBottomSheet, 1);
                Single chained = new SingleDoFinally(subscribed, dismissAction);
                UserDetailObserver successObserver = new UserDetailObserver(userDetailBottomSheet, 6);
                ItemReceiveDispatcher onSuccess = new ItemReceiveDispatcher(28, successObserver);
                UserDetailObserver errorObserver = new UserDetailObserver(userDetailBottomSheet, 7);
                ItemReceiveDispatcher onError = new ItemReceiveDispatcher(29, errorObserver);
                ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
                chained.subscribe(observer);
                // The observer is a Disposable, so the activity's CompositeDisposable can cancel
                // the request.
                baseActivity.disposables.add(observer);
                return unit;
            }
            default:
                // Every index without a case, such as 1, 2, 3, 6, 8, 11, 15 and 17, returns owner
                // cast to ViewModelFactory. This branch makes no null check, so a null owner comes
                // back as null.
                return (ViewModelFactory) obj;
        }
    }
}
