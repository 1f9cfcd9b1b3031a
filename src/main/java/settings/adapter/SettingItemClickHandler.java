/*
 * Serves taps on two separate lists of setting rows, chosen by an integer fixed at construction,
 * by switching on the tapped row's id. In the first list, rows 0 and 1 open user access or start
 * the billing login for company admins only and show an action error otherwise, and row 2 opens
 * preferences. In the second list, row 0 fetches the user profile once through RxJava and routes
 * success and failure to view-model actions, row 1 opens the code PIN screen and row 2 opens
 * feedback options. Ids outside 0 to 2 do nothing in either list.
 */
package settings.adapter;

import android.content.Intent;

import app.ui.base.ErrorDialogHelper;

import app.ui.callbacks.ItemSettingListener;

import com.velsalia.mobile.codepin.CodePinActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.profile.ProfileRepository;
import com.velsalia.mobile.feedbackoptions.FeedbackOptionsActivity;
import com.velsalia.mobile.preference.PreferenceActivity;
import com.velsalia.mobile.settings.SettingActivity;
import com.velsalia.mobile.useraccess.list.UserAccessActivity;

import app.helpers.UiHelper;

import io.reactivex.rxjava3.core.Single;

import app.itemreceive.api.ItemReceiveDispatcher;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

// Handles taps on setting items; type selects which list of items is served.
public final class SettingItemClickHandler implements ItemSettingListener {
    public final int type;
    public final SettingActivity activity;

    public SettingItemClickHandler(SettingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onSettingClicked(SettingModel item) {
        // The id is read once. Each list gives ids 0, 1 and 2 their own meaning.
        long id = item.id;
        switch (type) {
            case 0: {
                if (id == 0) {
                    // The admin check is repeated for each restricted row, so a non-admin gets the
                    // same action error from either row.
                    if (UiHelper.isCompanyAdmin(StaticData.INSTANCE)) {
                        Intent intent = new Intent(activity, UserAccessActivity.class);
                        activity.startActivity(intent);
                    } else {
                        ErrorDialogHelper.showActionError(activity, null, null, null, 15);
                    }
                } else if (id == 1) {
                    if (UiHelper.isCompanyAdmin(StaticData.INSTANCE)) {
                        int i = SettingActivity.DEFAULT_VALUE;
                        activity.getViewModel().loginWithBilling();
                    } else {
                        ErrorDialogHelper.showActionError(activity, null, null, null, 15);
                    }
                } else if (id == 2) {
                    activity.openActivity(PreferenceActivity.class);
                }
                break;
            }
            default: {
                if (id == 0) {
                    // The loading dialog is shown before the request starts, so it is up while the
                    // profile is fetched.
                    ErrorDialogHelper.showLoading(activity, null, 3);
                    SettingActivity s = activity;
                    int i = SettingActivity.DEFAULT_VALUE;
                    SettingsViewModel vm = s.getViewModel();
                    // firstOrError takes only the first profile emitted and turns a stream that
                    // completes empty into an error.
                    Single profileUser = ProfileRepository.INSTANCE.profileUser().firstOrError();
                    // Success goes to the first consumer, which wraps view-model action 1, and
                    // failure goes to the second, which wraps action 2.
                    ConsumerSingleObserver observer = new ConsumerSingleObserver(
                        new ItemReceiveDispatcher(0, new SettingAction(vm, 1)),
                        new ItemReceiveDispatcher(1, new SettingAction(vm, 2)));
                    profileUser.subscribe(observer);
                    // Keep the subscription with the view model's disposables.
                    CompositeDisposable disposables = vm.disposables;
                    disposables.add(observer);
                    disposables.add(observer);
                } else if (id == 1) {
                    Intent intent = new Intent(activity, CodePinActivity.class);
                    activity.startActivity(intent);
                } else if (id == 2) {
                    activity.openActivity(FeedbackOptionsActivity.class);
                }
                break;
            }
        }
    }
}
