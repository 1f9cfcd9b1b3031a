/*
 * Handles the buttons of a profile verification or validation dialog for three host screens. index
 * picks the host: 0 casts target to DashboardActivity, 1 to ProfileAccountActivity, any other
 * value to SettingActivity, and each button then calls that host's own view model. action, one of
 * VERIFICATION_EMAIL, VERIFICATION_PHONE, VALIDATION_EMAIL or VALIDATION_PHONE, picks the request
 * for cancel and the text for neutral; confirm, secondary and dismiss ignore it. Cancel, confirm
 * and secondary show the loading dialog before starting work, and validation requests are RxJava
 * Singles tied to the view model's CompositeDisposable.
 */
package app.amount;

import com.velsalia.mobile.core.repository.profile.ProfileRepository;
import com.velsalia.mobile.core.repository.profile.model.ProfileModel;
import com.velsalia.mobile.dashboard.DashboardActivity;
import com.velsalia.mobile.profileaccount.ProfileAccountActivity;
import com.velsalia.mobile.settings.SettingActivity;

import salesorder.input.FunctionAdapter;
import app.ui.base.BaseActivity;
import app.ui.base.ErrorDialogHelper;
import confirmation.dialog.DialogActionListener;
import dialog.ConfirmationDialog;
import app.printer5.PreferenceValidator;
import profileaccount.CallbackForwarder;
import profileaccount.ProfileAccountViewModel;
import profileaccount.ProfileViewModelCallback;
import settings.adapter.SettingAction;
import settings.adapter.SettingsViewModel;
import app.itemreceive.api.ItemReceiveDispatcher;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileVerificationCallback implements DialogActionListener {
    /**
     * Selects the host type; target must really be that type or each handler fails with
     * ClassCastException on its cast.
     */
    public final int index;
    /**
     * Matched by exact string in onCancel and onNeutral; a value matching none of the four keys
     * starts no request in onCancel and shows no dialog in onNeutral, and a null value throws
     * NullPointerException at the switch.
     */
    public final String action;
    /**
     * Host screen, held as BaseActivity and cast in every branch to the type index names.
     */
    public final BaseActivity target;

    public ProfileVerificationCallback(BaseActivity target, String action, int index) {
        this.index = index;
        this.target = target;
        this.action = action;
    }

    /**
     * Cancel starts the action-specific request rather than just closing: a resend or profile
     * reload for verification keys, and for validation keys an RxJava request whose outcome
     * reaches the view model through separate success and error callbacks.
     */
    @Override
    public final void onCancel() {
        String action = this.action;
        switch (this.index) {
            case 0: {
                DashboardActivity activity = (DashboardActivity) this.target;
                // The loading dialog is shown before action is examined, so it is shown for any
                // action, including one that matches no case below.
                ErrorDialogHelper.showLoadingDialog$default(activity, null, 3);
                switch (action) {
                    case "VERIFICATION_EMAIL": {
                        int defaultRequestCode = DashboardActivity.DEFAULT_REQUEST_CODE;
                        // Email verification resend; onSecondary calls the same method on this
                        // host.
                        activity.getViewModel().resendVerification();
                        break;
                    }
                    case "VERIFICATION_PHONE": {
                        int defaultRequestCode = DashboardActivity.DEFAULT_REQUEST_CODE;
                        // On the dashboard, phone verification only reloads the profile instead of
                        // sending anything.
                        activity.getViewModel().loadProfile();
                        break;
                    }
                    case "VALIDATION_EMAIL": {
                        int defaultRequestCode = DashboardActivity.DEFAULT_REQUEST_CODE;
                        DashboardViewModel viewModel = activity.getViewModel();
                        // firstOrError takes the first profile emitted; if the stream ends without
                        // one, the error path receives a NoSuchElementException.
                        Single profileUser = ProfileRepository.INSTANCE.profileUser().firstOrError();
                        CaseDispatcher caseDispatcher = new CaseDispatcher(7);
                        // The profile is mapped through FunctionAdapter wrapping CaseDispatcher
                        // into an Observable whose first item becomes the Single's result; an
                        // empty Observable again fails with NoSuchElementException.
                        Single mappedProfileUser = profileUser.flatMapObservable(new FunctionAdapter(1, caseDispatcher)).firstOrError();
                        TmpConsumer firstConsumer = new TmpConsumer(5, new DashboardCallback(viewModel, 15));
                        TmpConsumer secondConsumer = new TmpConsumer(6, new DashboardCallback(viewModel, 16));
                        // ConsumerSingleObserver passes a success value to its first consumer and
                        // an error to its second, so each outcome reaches a different
                        // DashboardCallback on the same view model.
                        ConsumerSingleObserver consumerPair = new ConsumerSingleObserver(firstConsumer, secondConsumer);
                        // Subscribing starts the request; registering the observer with the view
                        // model's disposables means disposing that composite also disposes the
                        // observer, so no callback runs afterwards.
                        mappedProfileUser.subscribe(consumerPair);
                        CompositeDisposable compositeDisposable = viewModel.disposables;
                        compositeDisposable.add(consumerPair);
                        compositeDisposable.add(consumerPair);
                        break;
                    }
                    case "VALIDATION_PHONE": {
                        int defaultRequestCode = DashboardActivity.DEFAULT_REQUEST_CODE;
                        DashboardViewModel viewModel = activity.getViewModel();
                        // Phone validation skips the profile lookup and calls the repository's
                        // resend directly, again taking only the first result or an error.
                        Single resendValidationPhoneNumber = ProfileRepository.INSTANCE.resendValidationPhoneNumber().firstOrError();
                        // Same success and error split as the email case, with its own pair of
                        // callbacks.
                        TmpConsumer firstConsumer = new TmpConsumer(11, new DashboardCallback(viewModel, 21));
                        TmpConsumer secondConsumer = new TmpConsumer(12, new DashboardCallback(viewModel, 22));
                        resendValidationPhoneNumber.getClass();
                        ConsumerSingleObserver consumerPair = new ConsumerSingleObserver(firstConsumer, secondConsumer);
                        resendValidationPhoneNumber.subscribe(consumerPair);
                        CompositeDisposable compositeDisposable = viewModel.disposables;
                        compositeDisposable.add(consumerPair);
                        compositeDisposable.add(consumerPair);
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            case 1: {
                // Profile account screen: the same four cases, using that screen's view model
                // methods.
                ProfileAccountActivity activity = (ProfileAccountActivity) this.target;
                ErrorDialogHelper.showLoadingDialog$default(activity, null, 3);
                switch (action) {
                    case "VERIFICATION_EMAIL": {
                        // Also the method onSecondary calls on this host.
                        activity.getViewModel().resendVerificationEmail();
                        break;
                    }
                    case "VERIFICATION_PHONE": {
                        // Here phone verification refreshes the profile, matching the dashboard's
                        // reload.
                        activity.getViewModel().refreshProfile();
                        break;
                    }
                    case "VALIDATION_EMAIL": {
                        ProfileAccountViewModel viewModel = activity.getViewModel();
                        Single profileUser = ProfileRepository.INSTANCE.profileUser().firstOrError();
                        PreferenceValidator preferenceValidator = new PreferenceValidator(27);
                        // Same two-step lookup as the dashboard email case, with
                        // PreferenceValidator as the mapping step and CallbackForwarder wrappers
                        // for the two outcomes.
                        Single mappedProfileUser = profileUser.flatMapObservable(new FunctionAdapter(19, preferenceValidator)).firstOrError();
                        CallbackForwarder firstForwarder = new CallbackForwarder(8, new ProfileViewModelCallback(viewModel, 10));
                        CallbackForwarder secondForwarder = new CallbackForwarder(9, new ProfileViewModelCallback(viewModel, 11));
                        ConsumerSingleObserver consumerPair = new ConsumerSingleObserver(firstForwarder, secondForwarder);
                        mappedProfileUser.subscribe(consumerPair);
                        // Registered in this screen's own view model disposables, so its lifetime
                        // follows that view model rather than the dashboard's.
                        CompositeDisposable compositeDisposable = viewModel.disposables;
                        compositeDisposable.add(consumerPair);
                        compositeDisposable.add(consumerPair);
                        break;
                    }
                    case "VALIDATION_PHONE": {
                        ProfileAccountViewModel viewModel = activity.getViewModel();
                        // Same direct phone resend as the dashboard, with CallbackForwarder
                        // wrappers on this screen's view model.
                        Single resendValidationPhoneNumber = ProfileRepository.INSTANCE.resendValidationPhoneNumber().firstOrError();
                        CallbackForwarder firstForwarder = new CallbackForwarder(10, new ProfileViewModelCallback(viewModel, 12));
                        CallbackForwarder secondForwarder = new CallbackForwarder(11, new ProfileViewModelCallback(viewModel, 13));
                        resendValidationPhoneNumber.getClass();
                        ConsumerSingleObserver consumerPair = new ConsumerSingleObserver(firstForwarder, secondForwarder);
                        resendValidationPhoneNumber.subscribe(consumerPair);
                        CompositeDisposable compositeDisposable = viewModel.disposables;
                        compositeDisposable.add(consumerPair);
                        compositeDisposable.add(consumerPair);
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            default: {
                // Settings screen differs: phone verification resends an OTP rather than reloading
                // the profile.
                SettingActivity activity = (SettingActivity) this.target;
                ErrorDialogHelper.showLoadingDialog$default(activity, null, 3);
                switch (action) {
                    case "VERIFICATION_EMAIL": {
                        int defaultValue = SettingActivity.DEFAULT_VALUE;
                        // Settings email verification resend, also what onSecondary calls on this
                        // screen.
                        activity.getViewModel().resendEmailVerification();
                        break;
                    }
                    case "VERIFICATION_PHONE": {
                        int defaultValue = SettingActivity.DEFAULT_VALUE;
                        activity.getViewModel().resendOtpVerification();
                        break;
                    }
                    case "VALIDATION_EMAIL": {
                        int defaultValue = SettingActivity.DEFAULT_VALUE;
                        SettingsViewModel viewModel = activity.getViewModel();
                        // Unlike the other two hosts, email validation here calls
                        // resendValidationEmail directly with no profile lookup or mapping step.
                        Single resendValidationEmail = ProfileRepository.INSTANCE.resendValidationEmail().firstOrError();
                        ItemReceiveDispatcher firstDispatcher = new ItemReceiveDispatcher(6, new SettingAction(viewModel, 7));
                        ItemReceiveDispatcher secondDispatcher = new ItemReceiveDispatcher(7, new SettingAction(viewModel, 8));
                        resendValidationEmail.getClass();
                        // ItemReceiveDispatcher wrappers receive the success value and the error,
                        // each built around a SettingAction on this view model.
                        ConsumerSingleObserver consumerPair = new ConsumerSingleObserver(firstDispatcher, secondDispatcher);
                        resendValidationEmail.subscribe(consumerPair);
                        CompositeDisposable compositeDisposable = viewModel.disposables;
                        compositeDisposable.add(consumerPair);
                        compositeDisposable.add(consumerPair);
                        break;
                    }
                    case "VALIDATION_PHONE": {
                        int defaultValue = SettingActivity.DEFAULT_VALUE;
                        SettingsViewModel viewModel = activity.getViewModel();
                        // Phone validation follows the same pattern as email validation on this
                        // screen, with its own callback pair.
                        Single resendValidationPhoneNumber = ProfileRepository.INSTANCE.resendValidationPhoneNumber().firstOrError();
                        ItemReceiveDispatcher firstDispatcher = new ItemReceiveDispatcher(4, new SettingAction(viewModel, 5));
                        ItemReceiveDispatcher secondDispatcher = new ItemReceiveDispatcher(5, new SettingAction(viewModel, 6));
                        resendValidationPhoneNumber.getClass();
                        ConsumerSingleObserver consumerPair = new ConsumerSingleObserver(firstDispatcher, secondDispatcher);
                        resendValidationPhoneNumber.subscribe(consumerPair);
                        CompositeDisposable compositeDisposable = viewModel.disposables;
                        compositeDisposable.add(consumerPair);
                        compositeDisposable.add(consumerPair);
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
        }
    }

    /**
     * Confirm ignores action: after the loading dialog it reloads the profile on the dashboard and
     * profile account screens, but resends the OTP on the settings screen.
     */
    @Override
    public final void onConfirm() {
        switch (this.index) {
            case 0: {
                DashboardActivity activity = (DashboardActivity) this.target;
                // The loading dialog goes up first, so it is visible while the request started
                // next runs.
                ErrorDialogHelper.showLoadingDialog$default(activity, null, 3);
                int defaultRequestCode = DashboardActivity.DEFAULT_REQUEST_CODE;
                // Dashboard confirm reloads the profile, as its onCancel does for
                // VERIFICATION_PHONE.
                activity.getViewModel().loadProfile();
                break;
            }
            case 1: {
                ProfileAccountActivity activity = (ProfileAccountActivity) this.target;
                ErrorDialogHelper.showLoadingDialog$default(activity, null, 3);
                // Profile account confirm calls refreshProfile, the same method its onCancel uses
                // for VERIFICATION_PHONE.
                activity.getViewModel().refreshProfile();
                break;
            }
            default: {
                SettingActivity activity = (SettingActivity) this.target;
                ErrorDialogHelper.showLoadingDialog$default(activity, null, 3);
                int defaultValue = SettingActivity.DEFAULT_VALUE;
                // Settings confirm sends a new OTP, the same call its onCancel makes for
                // VERIFICATION_PHONE.
                activity.getViewModel().resendOtpVerification();
                break;
            }
        }
    }

    /**
     * Dismiss does different work per host: the dashboard closes its dialog and notifies its view
     * model, the profile account screen finishes itself, and settings only closes its dialog.
     */
    @Override
    public final void onDismiss() {
        switch (this.index) {
            case 0: {
                DashboardActivity activity = (DashboardActivity) this.target;
                // confirmationDialog is a late-initialised field; if it was never set, dismissing
                // throws UninitializedPropertyAccessException instead of silently doing nothing.
                confirmation.dialog.ConfirmationDialogFragment confirmationDialog = activity.confirmationDialog;
                if (confirmationDialog != null) {
                    confirmationDialog.dismiss();
                    // The view model is told only after the dialog has been dismissed.
                    activity.getViewModel().onConfirmationDismissed();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("confirmationDialog");
                    throw null;
                }
            }
            // Finishing closes the profile account screen entirely, not just the dialog.
            case 1:
                ((ProfileAccountActivity) this.target).finish();
                break;
            default: {
                SettingActivity activity = (SettingActivity) this.target;
                // Same uninitialised-field rule as the dashboard branch, but no view model is
                // notified.
                ConfirmationDialog confirmationDialog = activity.confirmationDialog;
                if (confirmationDialog != null) {
                    confirmationDialog.dismiss();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("confirmationDialog");
                    throw null;
                }
            }
        }
    }

    /**
     * Neutral opens a follow-up dialog about the pending action: each action key has its own title
     * and message resources, and the message is formatted with the matching profile field (email,
     * mobile, updateEmail or updateMobile).
     */
    @Override
    public final void onNeutral() {
        String action = this.action;
        switch (this.index) {
            case 0: {
                DashboardActivity activity;
                String title;
                String message;
                switch (action) {
                    case "VERIFICATION_EMAIL": {
                        activity = (DashboardActivity) this.target;
                        title = activity.getString(2132019820);
                        // checkNotNullExpressionValue throws if getString ever returns null, so
                        // title and message are non-null when the dialog is shown.
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        ProfileModel value = activity.getViewModel().getProfileMutable().getValue();
                        // If the profile is not loaded yet, value is null and String.valueOf
                        // yields the text "null", so the message shows "null" in place of the
                        // address; the same happens when the field itself is null.
                        message = activity.getString(2132019819, String.valueOf(value != null ? value.getEmail() : null));
                        break;
                    }
                    case "VERIFICATION_PHONE": {
                        activity = (DashboardActivity) this.target;
                        title = activity.getString(2132019822);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        ProfileModel value = activity.getViewModel().getProfileMutable().getValue();
                        // Phone verification formats the current mobile number, while the
                        // validation cases below use updateEmail and updateMobile instead.
                        message = activity.getString(2132019821, String.valueOf(value != null ? value.getMobile() : null));
                        break;
                    }
                    case "VALIDATION_EMAIL": {
                        activity = (DashboardActivity) this.target;
                        title = activity.getString(2132019816);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        ProfileModel value = activity.getViewModel().getProfileMutable().getValue();
                        // Validation messages use updateEmail here, not email.
                        message = activity.getString(2132019815, String.valueOf(value != null ? value.getUpdateEmail() : null));
                        break;
                    }
                    case "VALIDATION_PHONE": {
                        activity = (DashboardActivity) this.target;
                        title = activity.getString(2132019818);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        ProfileModel value = activity.getViewModel().getProfileMutable().getValue();
                        message = activity.getString(2132019817, String.valueOf(value != null ? value.getUpdateMobile() : null));
                        break;
                    }
                    default:
                        // An unknown action returns before any dialog is built, so neutral shows
                        // nothing.
                        return;
                }
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                // The dashboard shows the text through its static showInfoDialog, passing action
                // along with it.
                DashboardActivity.showInfoDialog(activity, action, title, message);
                return;
            }
            case 1: {
                ProfileAccountActivity activity;
                String title;
                String message;
                switch (action) {
                    case "VERIFICATION_EMAIL": {
                        activity = (ProfileAccountActivity) this.target;
                        title = activity.getString(2132019820);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        // This screen reads its profile from the view model's profileData value
                        // rather than a getter.
                        ProfileModel value = activity.getViewModel().profileData.getValue();
                        message = activity.getString(2132019819, String.valueOf(value != null ? value.getEmail() : null));
                        break;
                    }
                    case "VERIFICATION_PHONE": {
                        activity = (ProfileAccountActivity) this.target;
                        title = activity.getString(2132019822);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        ProfileModel value = activity.getViewModel().profileData.getValue();
                        message = activity.getString(2132019821, String.valueOf(value != null ? value.getMobile() : null));
                        break;
                    }
                    case "VALIDATION_EMAIL": {
                        activity = (ProfileAccountActivity) this.target;
                        title = activity.getString(2132019816);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        ProfileModel value = activity.getViewModel().profileData.getValue();
                        message = activity.getString(2132019815, String.valueOf(value != null ? value.getUpdateEmail() : null));
                        break;
                    }
                    case "VALIDATION_PHONE": {
                        activity = (ProfileAccountActivity) this.target;
                        title = activity.getString(2132019818);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        ProfileModel value = activity.getViewModel().profileData.getValue();
                        message = activity.getString(2132019817, String.valueOf(value != null ? value.getUpdateMobile() : null));
                        break;
                    }
                    default:
                        return;
                }
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                // Profile account shows the text in a confirm dialog, again carrying action.
                activity.showConfirmDialog(action, title, message);
                return;
            }
            default: {
                SettingActivity activity;
                String title;
                String message;
                switch (action) {
                    case "VERIFICATION_EMAIL": {
                        activity = (SettingActivity) this.target;
                        title = activity.getString(2132019820);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        // Settings reads the profile from getProfile; a null return gives the same
                        // "null" text as above.
                        ProfileModel value = activity.getViewModel().getProfile();
                        message = activity.getString(2132019819, String.valueOf(value != null ? value.getEmail() : null));
                        break;
                    }
                    case "VERIFICATION_PHONE": {
                        activity = (SettingActivity) this.target;
                        title = activity.getString(2132019822);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        ProfileModel value = activity.getViewModel().getProfile();
                        message = activity.getString(2132019821, String.valueOf(value != null ? value.getMobile() : null));
                        break;
                    }
                    case "VALIDATION_EMAIL": {
                        activity = (SettingActivity) this.target;
                        title = activity.getString(2132019816);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        ProfileModel value = activity.getViewModel().getProfile();
                        message = activity.getString(2132019815, String.valueOf(value != null ? value.getUpdateEmail() : null));
                        break;
                    }
                    case "VALIDATION_PHONE": {
                        activity = (SettingActivity) this.target;
                        title = activity.getString(2132019818);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        ProfileModel value = activity.getViewModel().getProfile();
                        message = activity.getString(2132019817, String.valueOf(value != null ? value.getUpdateMobile() : null));
                        break;
                    }
                    default:
                        return;
                }
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                // Settings uses its static showMessageDialog for the same title, message and
                // action.
                SettingActivity.showMessageDialog(activity, action, title, message);
                return;
            }
        }
    }

    /**
     * Secondary ignores action and, after the loading dialog, calls on each host the same method
     * that onCancel uses for VERIFICATION_EMAIL there.
     */
    @Override
    public final void onSecondary() {
        switch (this.index) {
            case 0: {
                DashboardActivity activity = (DashboardActivity) this.target;
                ErrorDialogHelper.showLoadingDialog$default(activity, null, 3);
                int defaultRequestCode = DashboardActivity.DEFAULT_REQUEST_CODE;
                activity.getViewModel().resendVerification();
                break;
            }
            case 1: {
                ProfileAccountActivity activity = (ProfileAccountActivity) this.target;
                ErrorDialogHelper.showLoadingDialog$default(activity, null, 3);
                activity.getViewModel().resendVerificationEmail();
                break;
            }
            default: {
                SettingActivity activity = (SettingActivity) this.target;
                ErrorDialogHelper.showLoadingDialog$default(activity, null, 3);
                int defaultValue = SettingActivity.DEFAULT_VALUE;
                activity.getViewModel().resendEmailVerification();
                break;
            }
        }
    }
}
