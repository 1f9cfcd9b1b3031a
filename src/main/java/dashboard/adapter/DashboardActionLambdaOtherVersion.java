/*
 * Runs one dashboard-side action chosen by a kind and returns either Unit or an object the case
 * builds. Each case casts the same receiver to the type it acts on: an activity, a bottom sheet, a
 * view model, an adapter or a session manager. The feedback case and the profile case both turn
 * view-model fields into a request and subscribe to its save. Each of those two hands the outcome
 * to numbered callbacks of its view model and keeps the subscription in that view model's
 * CompositeDisposable. Cases 8 and 15 return a new adapter or session in place of Unit.
 */
package dashboard.adapter;

import I0.E2_2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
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
import app.amount.DashboardContext;
import app.amount.DashboardViewModel;
import app.amount.SalesChartUiModel;
import app.balloon.BalloonPosition;
import app.billing2.GracePeriodBottomSheet;
import app.callable.CallableTask;
import app.chart.render.ChartController;
import app.core.FeedbackStateHandler;
import app.core.FeedbackViewModel;
import app.core.SwitchingCallback;
import app.database.AccountViewModel;
import app.database.ModuleLambda;
import app.dbsettings.DelegatingCallback;
import app.dispatch10.BackgroundTask;
import app.history.HistoryDatabaseBottomSheet;
import app.history.HistoryDatabaseViewModel;
import app.history.HistoryLogAdapter;
import app.itemreceive.api.ItemReceiveDispatcher;
import app.login.FunctionDelegate;
import app.login.GoogleCredentialHelper;
import app.paging.ItemOrderListAdapter;
import app.paging.loadstate.PagingFlowFactory;
import app.paging.loadstate.VendorPagingSource;
import app.printing.ReceiptPrinter;
import app.printer5.LoadingResetTask;
import app.printer5.PreferenceValidator;
import app.printer5.PrintSettingsAction;
import app.printer5.PrinterSetupViewModel;
import profileaccount.CallbackForwarder;
import profileaccount.ProfileAccountViewModel;
import profileaccount.ProfileViewModelCallback;
import app.purchase.detail3.CallbackAdapter;
import app.save.dialog.CallbackDispatcher;
import app.selection.SelectableItem;
import app.session.Session;
import app.session.SessionManager;
import settings.adapter.SettingsViewModel;
import app.settings.useraccess.UserDetailBottomSheet;
import app.settings.useraccess.UserDetailDismissAction;
import app.settings.useraccess.UserDetailObserver;
import app.ui.base.BaseActivity;
import app.ui.base.ErrorDialogHelper;
import useraccess.UserAccessViewModel;
import app.viewmodel.ViewModelFactory;
import app.voucher.ui.FunctionCallback;
import com.velsalia.mobile.alpha.approval.presentation.home.ApprovalListActivity;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.billing.historydatabase.model.HistoryDatabaseModel;
import com.velsalia.mobile.core.repository.billing.model.BillingInfoModel;
import com.velsalia.mobile.core.repository.feedback.FeedbackSaveParamModel;
import com.velsalia.mobile.core.repository.profile.ProfileRepository;
import com.velsalia.mobile.core.repository.profile.model.ProfileRequest;
import com.velsalia.mobile.core.utlis.DeviceUtils;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.PreferenceUtil;
import com.velsalia.mobile.core.utlis.extension.ContextExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.velsalia.mobile.dashboard.DashboardActivity;
import com.velsalia.mobile.feedbackoptions.FeedbackOptionsActivity;
import com.velsalia.mobile.feedbackoptions.feedback.FeedbackActivity;
import com.velsalia.mobile.informationservice.detailpayment.waitingforpayment.WaitingForPaymentActivity;
import com.velsalia.mobile.login.LoginActivity;
import com.velsalia.mobile.onboarding.OnboardingActivity;
import com.velsalia.mobile.preference.PreferenceActivity;
import com.velsalia.mobile.preference.logoreceipt.LogoReceiptActivity;
import com.velsalia.mobile.profileaccount.ProfileAccountActivity;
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
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * Kinds of DashboardActionLambda of another version that no file builds: the approval shortcut of
 * another dashboard menu (1), the billing grace-period sheet (2, 3), a feedback view model (6), the
 * database history log adapter (8), a paging list retry (11), a session builder (15) and a profile
 * save (17). They name classes and view-model members that no file holds; the program builds
 * DashboardActionLambda only with kinds it still has.
 */
final class DashboardActionLambdaOtherVersion {
    /**
     * Covers kinds 1, 2, 3, 6, 8, 11 and 15: cases 8 and 15 return what they build, the others
     * return Unit.
     */
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (0) {
            case 1: {
                DialogClickListener2 dialogClickListener2 = (DialogClickListener2) obj;
                int i2 = DialogClickListener2.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(dialogClickListener2, "this$0");
                DashboardContext dashboardContext = dialogClickListener2.listener;
                dashboardContext.getClass();
                int i3 = DashboardActivity.DEFAULT_REQUEST_CODE;
                Context activity = dashboardContext.activity;
                activity.getClass();
                // The intent carries no extras or flags, so the approval list opens in its default
                // state on top of the dashboard.
                activity.startActivity(new Intent(activity, ApprovalListActivity.class));
                return unit;
            }
            case 2: {
                GracePeriodBottomSheet gracePeriodBottomSheet = (GracePeriodBottomSheet) obj;
                int i3 = GracePeriodBottomSheet.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(gracePeriodBottomSheet, "this$0");
                // Only closes the grace-period sheet; nothing else is reloaded here.
                gracePeriodBottomSheet.dismiss();
                return unit;
            }
            case 3: {
                DashboardViewModel dashboardViewModel = (DashboardViewModel) obj;
                int i4 = GracePeriodBottomSheet.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(dashboardViewModel, "$this_apply");
                // Asks the dashboard view model to load the billing login again; what the reload
                // shows is left to that view model's observers.
                dashboardViewModel.loadBillingLogin();
                return unit;
            }
            case 6: {
                FeedbackActivity feedbackActivity = (FeedbackActivity) obj;
                int i6 = FeedbackActivity.NO_LAYOUT_OPTION;
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                FeedbackViewModel viewModel = feedbackActivity.getViewModel();
                String categoryName = null;
                String categoryLabel = null;
                // The picked category names the subject; with nothing picked, StringBuilder
                // appends the text "null" in its place.
                GenericIdAndNameModel genericIdAndNameModel = (GenericIdAndNameModel) viewModel.selectedItem.getValue();
                if (genericIdAndNameModel != null) {
                    categoryName = genericIdAndNameModel.getName();
                }
                String str = " | ";
                // The subject is a fixed prefix, the category name, " | " and the composed
                // version, for example prefix + "Bug | " + version.
                StringBuilder sb = new StringBuilder("Accurate Lite (Android) [Feedback] - ");
                sb.append(categoryName);
                sb.append(str);
                sb.append(ContextExtensionsKt.composeVersion());
                String message = sb.toString();
                String message2 = (String) viewModel.feedbackText.getValue();
                String sender = (String) viewModel.lastUser.getValue();
                // An unknown user becomes an empty string, so the "From" line ends empty rather
                // than holding "null".
                if (sender == null) {
                    sender = "";
                }
                GenericIdAndNameModel value = (GenericIdAndNameModel) viewModel.selectedItem.getValue();
                if (value != null) {
                    categoryLabel = value.getName();
                }
                // The body puts one field on each line: sender, category, feedback text, version,
                // then device model and OS version, followed by a closing newline.
                StringBuilder sb2 = new StringBuilder("From     : ");
                sb2.append(sender);
                sb2.append("\nKategori : ");
                sb2.append(categoryLabel);
                sb2.append("\nFeedback : ");
                sb2.append(message2);
                sb2.append("\nVersion  : ");
                sb2.append(ContextExtensionsKt.composeVersion());
                sb2.append("\nModel    : ");
                sb2.append(Build.MODEL);
                sb2.append(" ");
                sb2.append(DeviceUtils.INSTANCE.osVersion());
                sb2.append('\n');
                String message3 = sb2.toString();
                String item3 = (String) viewModel.lastUser.getValue();
                // The sender is passed again as its own field, empty when unknown.
                String message4 = item3 == null ? "" : item3;
                Long dataId = AccurateModule.INSTANCE.getDataId();
                // The request joins the current data id, the "feedback" and "ALT" codes, the
                // subject, the body and the sender, with the boolean field false.
                FeedbackSaveParamModel feedbackSaveParamModel = new FeedbackSaveParamModel(dataId, "feedback", "ALT", message, message3, message4, false, 64, null);
                // Results are observed on the Android main thread, so the handlers below can set
                // LiveData directly.
                SingleObserveOn observable = viewModel.repository.api.postFeedbackCreate(feedbackSaveParamModel).g(AndroidSchedulers.mainThread());
                FeedbackStateHandler callback = new FeedbackStateHandler(viewModel, 1);
                DelegatingCallback consumer = new DelegatingCallback(1, callback);
                // Handler 1 runs when the request is subscribed, before any answer arrives.
                SingleDoOnSubscribe subscribed = new SingleDoOnSubscribe(observable, consumer);
                SwitchingCallback switchingCallback = new SwitchingCallback(viewModel, 0);
                // SwitchingCallback 0 runs after success, after failure or on disposal, so it runs
                // once the request ends by either path.
                Single chained = new SingleDoFinally(subscribed, switchingCallback);
                FeedbackStateHandler successHandler = new FeedbackStateHandler(viewModel, 2);
                DelegatingCallback onSuccess = new DelegatingCallback(2, successHandler);
                FeedbackStateHandler errorHandler = new FeedbackStateHandler(viewModel, 3);
                DelegatingCallback onError = new DelegatingCallback(3, errorHandler);
                // Success goes to handler 2 and failure to handler 3, each wrapped in a
                // DelegatingCallback with the matching number.
                ConsumerSingleObserver subscription = new ConsumerSingleObserver(onSuccess, onError);
                chained.subscribe(subscription);
                // The subscription is kept in the view model's disposables, so disposing them
                // stops an unfinished post.
                CompositeDisposable compositeDisposable = viewModel.disposables;
                compositeDisposable.add(subscription);
                compositeDisposable.add(subscription);
                return unit;
            }
            case 8: {
                HistoryDatabaseBottomSheet historyDatabaseBottomSheet = (HistoryDatabaseBottomSheet) obj;
                int i8 = HistoryDatabaseBottomSheet.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(historyDatabaseBottomSheet, "this$0");
                HistoryDatabaseViewModel historyViewModel = (HistoryDatabaseViewModel) historyDatabaseBottomSheet.viewModel.getValue();
                // The adapter shows the history's log list: an empty list when no history is
                // loaded yet, or when the loaded history has no log list.
                HistoryDatabaseModel value = (HistoryDatabaseModel) historyViewModel.historyDatabase.getValue();
                List list = EmptyList.INSTANCE;
                List defaultList = EmptyList.INSTANCE;
                if (value != null) {
                    list = value.getLogList();
                    if (list != null) {
                        defaultList = list;
                    }
                    list = defaultList;
                }
                return new HistoryLogAdapter(list);
            }
            case 11: {
                ItemOrderListAdapter itemOrderListAdapter = (ItemOrderListAdapter) obj;
                Intrinsics.checkNotNullParameter(itemOrderListAdapter, "$adapter");
                // The receiver is read through the adapter's fields n, c and b; a() is called on
                // it only when it is not null, and otherwise nothing happens.
                E2_2 receiver = itemOrderListAdapter.n.c.b;
                if (receiver != null) {
                    receiver.a();
                }
                return unit;
            }
            case 15: {
                SessionManager sessionManager = (SessionManager) obj;
                Intrinsics.checkNotNullParameter(sessionManager, "this$0");
                ek.e_2 source = sessionManager.source;
                // The session needs a source; with none set, checkNotNull throws a
                // NullPointerException before any Session is built.
                Intrinsics.checkNotNull(source);
                // Each call builds a new Session from the manager's source, listener and config.
                return new Session(source, sessionManager.listener, sessionManager.config);
            }
        }
        // Kinds without a case here return Unit.
        return unit;
    }

    /**
     * Covers kind 17, the profile save; any other kind returns Unit.
     */
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (0) {
            case 17: {
                ProfileAccountActivity profileAccountActivity = (ProfileAccountActivity) obj;
                Intrinsics.checkNotNullParameter(profileAccountActivity, "this$0");
                // The loading dialog is shown before the request is built, so it is already up
                // while the save runs.
                ErrorDialogHelper.showLoadingDialog(profileAccountActivity, null, 3);
                ProfileAccountViewModel profileAccountViewModel = profileAccountActivity.getViewModel();
                // The full name is the field's text; String.valueOf turns a null value into
                // "null".
                String name = String.valueOf(profileAccountViewModel.nameData.getValue());
                String name1 = (String) profileAccountViewModel.nameData.getValue();
                String result = null;
                if (name1 != null) {
                    // keeps the text up to and including the first space
                    int spaceIndex = StringsKt.indexOf(name1, " ", 0, false);
                    // For "Ab Cd" the space is at index 2, so the range 3..5 is removed and the
                    // result is "Ab ". A name without a space is kept whole, and a null name
                    // leaves the result null.
                    if (spaceIndex != -1) {
                        result = StringsKt.replaceRange(name1, spaceIndex + 1, name1.length(), "").toString();
                    } else {
                        result = name1;
                    }
                }
                String email = String.valueOf(profileAccountViewModel.emailData.getValue());
                String mobile = String.valueOf(profileAccountViewModel.mobileData.getValue());
                // The flag is true only when the current state's text equals the first entry of
                // genderOptions.
                boolean sameAsFirstOption = String.valueOf(profileAccountViewModel.profileUserState.getValue()).equals(CollectionsKt.first(profileAccountViewModel.genderOptions));
                // The request takes, in order: full name, the part up to the first space, email,
                // mobile and that flag.
                ProfileRequest profileRequest = new ProfileRequest(name, (String) result, email, mobile, sameAsFirstOption);
                ProfileRepository profileRepository = ProfileRepository.INSTANCE;
                // The repository is a single shared instance; no scheduler is set on this chain
                // here.
                Single saveSource = profileRepository.saveProfile(profileRequest);
                ProfileViewModelCallback onSuccess = new ProfileViewModelCallback(profileAccountViewModel, 2);
                CallbackForwarder successForwarder = new CallbackForwarder(0, onSuccess);
                ProfileViewModelCallback errorCallback = new ProfileViewModelCallback(profileAccountViewModel, 3);
                CallbackForwarder errorForwarder = new CallbackForwarder(1, errorCallback);
                saveSource.getClass();
                // Success reaches ProfileViewModelCallback 2 through forwarder 0, and failure
                // reaches callback 3 through forwarder 1.
                ConsumerSingleObserver pair = new ConsumerSingleObserver(successForwarder, errorForwarder);
                saveSource.subscribe(pair);
                // The subscription is kept in the profile view model's disposables, so disposing
                // them stops a pending save.
                CompositeDisposable compositeDisposable3 = profileAccountViewModel.disposables;
                compositeDisposable3.add(pair);
                compositeDisposable3.add(pair);
                return unit;
            }
        }
        // Reached by any kind other than 17.
        return unit;
    }
}
