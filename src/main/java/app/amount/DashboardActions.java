/*
 * Runs one of several dashboard actions against a captured DashboardActivity, chosen by an integer
 * fixed at construction. invoke switches on that integer through 13 numbered cases plus a default
 * that takes every other value. Cases 0 and 1 build and return an object: an update manager and a
 * dialog. Every other case performs a side effect and returns Unit, such as setting the view
 * model's menu switch, opening chat, showing a branch picker, starting another activity, or
 * subscribing to a database-close stream whose callbacks report back to the view model.
 */
package app.amount;

import android.content.Intent;

import com.velsalia.mobile.alpha.branch.presentation.list.BranchActivity;
import com.velsalia.mobile.alpha.project.presentation.list.ProjectListActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.DashboardRepository;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.freshchat.FreshChatHelper;
import com.velsalia.mobile.dashboard.DashboardActivity;
import com.velsalia.mobile.dashboard.R;
import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.Freshchat;

import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import java.util.Objects;

import analytics.events.ItemFormatter;
import app.dashboard.DashboardDomain;
import app.dashboard.newdata.AddNewDataDialog;
import dialog.DialogFactory;
import app.notification.NotificationSheet;
import app.sales.common.ScreenCallback;
import app.ui.callbacks.OneLineBottomSheet;
import app.update.InAppUpdateManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import kotlin.collections.ArraysKt;

/**
 * Each instance serves one callback site: action selects the branch that invoke runs, and activity
 * is the screen that every branch reads from or acts on.
 */
public final class DashboardActions implements Function0 {
    public final /* synthetic */ DashboardActivity activity;
    public final /* synthetic */ int action;

    public /* synthetic */ DashboardActions(DashboardActivity dashboardActivity, int i) {
        this.action = i;
        this.activity = dashboardActivity;
    }

    @Override
    public final Object invoke() {
        // Function0 must return an Object, so this shared Unit is the result of each
        // side-effect-only branch.
        Unit unit = Unit.INSTANCE;
        DashboardActivity dashboardActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = DashboardActivity.stableFlag;
                // Each branch first asserts that the captured activity is non-null, so a null
                // fails here instead of inside the activity calls below.
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                // This branch returns the new update manager itself, built with false as its
                // second argument, rather than Unit.
                return new InAppUpdateManager(dashboardActivity, false);
            case 1:
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                int i3 = NotificationSheet.defaultValue;
                // The three resource strings are each checked non-null and then passed in order
                // after the icon to DialogFactory, whose dialog becomes this branch's result.
                String string = dashboardActivity.getResources().getString(R.string.notification_rationale);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = dashboardActivity.getResources().getString(R.string.notification_rationale_detail);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String string3 = dashboardActivity.getResources().getString(R.string.notification_rationale_btn_text);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                return DialogFactory.createDialog(R.drawable.ic_dialog_sms, string, string2, string3, false, null, 48);
            case 2:
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                // Cases 2 and 10 both set the menu switch to 2, and cases 8 and 9 both set it to
                // 1, so each pair behaves identically.
                dashboardActivity.getViewModel().getUserLatestMenuSwitch().setValue(2);
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter(dashboardActivity, "$owner");
                // The helper's init runs every time before conversations open, and the
                // conversation list is filtered by a one-element tag list under the given title.
                FreshChatHelper.INSTANCE.init();
                ConversationOptions conversationOptions = new ConversationOptions();
                conversationOptions.filterByTags(ArraysKt.asList(new String[]{"alt"}), "Customer Service");
                Freshchat.showConversations(dashboardActivity, conversationOptions);
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                // The sheet starts with the view model's current branch selected and offers the
                // static branch list, then shows itself on the activity's fragment manager under
                // its own tag.
                OneLineBottomSheet<BranchSelectionModel> oneLineBottomSheet = new OneLineBottomSheet<>();
                oneLineBottomSheet.setTextFromResource(R.string.branch_selection, dashboardActivity);
                ItemFormatter callback = new ItemFormatter(14);
                oneLineBottomSheet.setItems(dashboardActivity.getViewModel().getBranchSelected(), StaticData.INSTANCE.getBranchSelectionList(), callback, null);
                oneLineBottomSheet.show(dashboardActivity.getSupportFragmentManager(), oneLineBottomSheet.getTag());
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                DashboardDomain value = dashboardActivity.getDashboardDomain().getValue();
                // While no dashboard domain is loaded, this branch returns without opening the
                // settings screen.
                if (value == null) {
                    return unit;
                }
                Intent intent = new Intent(dashboardActivity, SettingActivityClass.settingsClass);
                // A new domain is built from the seven fields of the current value and attached as
                // the extra, so the settings screen gets a separate object, not the live one.
                intent.putExtra("DASHBOARD_EXTRA_DOMAIN", new DashboardDomain(
                        value.logoUrl, value.statusAndDate, value.textColorId, value.textSortNameColorId,
                        value.textStatusBgColorId, value.bgImage, value.alias));
                dashboardActivity.startActivity(intent);
                return unit;
            case 6:
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                DashboardViewModel viewModel = dashboardActivity.getViewModel();
                // The close-database stream's first emission becomes a Single; a consumer runs on
                // subscribe, and the ScreenCallback action runs once the Single ends by success,
                // error or disposal.
                Single ob = DashboardRepository.INSTANCE.closeDatabase().firstOrError();
                TmpConsumer onError = new TmpConsumer(0, new DashboardCallback(viewModel, 9));
                Objects.requireNonNull(ob);
                SingleDoOnSubscribe observableCostRetry = new SingleDoOnSubscribe(ob, onError);
                ScreenCallback onSubscribe = new ScreenCallback(viewModel, 29);
                Single costRetry = new SingleDoFinally(observableCostRetry, onSubscribe);
                TmpConsumer onError2 = new TmpConsumer(1, new DashboardCallback(viewModel, 10));
                TmpConsumer onNext = new TmpConsumer(2, new DashboardCallback(viewModel, 11));
                // In RxJava's constructor order, the first consumer receives the success value and
                // the second receives the error, whatever the variable names suggest.
                ConsumerSingleObserver observer = new ConsumerSingleObserver(onError2, onNext);
                costRetry.subscribe(observer);
                // Adding the observer to the view model's composite lets it be disposed together
                // with that view model's other subscriptions.
                CompositeDisposable compositeDisposable = viewModel.disposables;
                compositeDisposable.add(observer);
                compositeDisposable.add(observer);
                return unit;
            case 7:
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                DashboardViewModel mViewModel = dashboardActivity.getViewModel();
                // The dialog receives the same view model instance that the activity holds.
                new AddNewDataDialog(dashboardActivity, mViewModel).show();
                return unit;
            case 8:
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                dashboardActivity.getViewModel().getUserLatestMenuSwitch().setValue(1);
                return unit;
            case 9:
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                dashboardActivity.getViewModel().getUserLatestMenuSwitch().setValue(1);
                return unit;
            case 10:
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                dashboardActivity.getViewModel().getUserLatestMenuSwitch().setValue(2);
                return unit;
            case 11:
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                dashboardActivity.checkSurvey();
                return unit;
            case 12:
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                // Case 12 opens the project list, and any value not matched above, negatives
                // included, falls to the default and opens the branch screen.
                dashboardActivity.startActivity(new Intent(dashboardActivity, ProjectListActivity.class));
                return unit;
            default:
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                dashboardActivity.startActivity(new Intent(dashboardActivity, BranchActivity.class));
                return unit;
        }
    }
}
