/*
 * Listener for a ConfirmationDialogFragment, tied to one action key and a ProfileModel. Cancel
 * starts follow-up work for that key: it calls resendVerificationEmail or refreshSession on the
 * view model, or builds a request chain and subscribes to it. Neutral asks the activity for a new
 * dialog under the same key, with a message that includes an email or mobile value from the
 * profile. Confirm calls refreshSession, secondary calls resendVerificationEmail, and dismiss
 * closes the fragment. Keys other than the four known ones make cancel and neutral do nothing.
 */
package app.database;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.appmodule.Param;
import com.velsalia.mobile.core.repository.profile.model.ProfileModel;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.selectdatabase.R;
import com.velsalia.mobile.selectdatabase.SelectDatabaseActivity;

import app.account.ApiDataSource;
import app.account.ResponseParser;
import app.purchase.detail3.CallbackAdapter;
import app.voucher.ui.FunctionCallback;
import confirmation.dialog.ConfirmationDialogFragment;
import confirmation.dialog.DialogActionListener;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;

public final class VerificationDialogListener implements DialogActionListener {
    public final String action;
    public final SelectDatabaseActivity activity;
    public final ConfirmationDialogFragment dialog;
    public final ProfileModel profile;

    /**
     * The action must not be null, since cancel and neutral call hashCode on it; only neutral
     * reads the profile.
     */
    public VerificationDialogListener(SelectDatabaseActivity selectDatabaseActivity, ConfirmationDialogFragment confirmationDialogFragment, String str, ProfileModel profileModel) {
        this.activity = selectDatabaseActivity;
        this.dialog = confirmationDialogFragment;
        this.action = str;
        this.profile = profileModel;
    }

    @Override
    public final void onCancel() {
        String str = this.action;
        int hashCode = str.hashCode();
        SelectDatabaseActivity selectDatabaseActivity = this.activity;
        // Switches on the key's hash and then checks equals, so a different string with the same
        // hash returns without doing anything.
        switch (hashCode) {
            case -2131545000:
                if (str.equals("VERIFICATION_EMAIL")) {
                    int i = SelectDatabaseActivity.NO_FLAG;
                    // For the VERIFICATION_EMAIL key, cancel calls the view model's
                    // resendVerificationEmail.
                    selectDatabaseActivity.getViewModel().resendVerificationEmail();
                    return;
                }
                return;
            case -2121521622:
                if (str.equals("VERIFICATION_PHONE")) {
                    int i2 = SelectDatabaseActivity.NO_FLAG;
                    // For the VERIFICATION_PHONE key, cancel calls refreshSession instead of
                    // starting a request here.
                    selectDatabaseActivity.getViewModel().refreshSession();
                    return;
                }
                return;
            case -998708170:
                if (str.equals("VALIDATION_EMAIL")) {
                    int i3 = SelectDatabaseActivity.NO_FLAG;
                    AccountViewModel viewModel = selectDatabaseActivity.getViewModel();
                    viewModel.getClass();
                    // One new MutableLiveData is shared by all three ResendOtpHandler instances of this
                    // request. The error handler takes its two arguments in the opposite order.
                    MutableLiveData apiCalling = new MutableLiveData();
                    // The profile is fetched first, and its first emission feeds the next step
                    // through flatMap.
                    Single userRequest = viewModel.userProfileLoader.fetchUserProfile().firstOrError();
                    ResendOtpHandler resendOtpHandler = new ResendOtpHandler(apiCalling, viewModel, 0);
                    // The first ResendOtpHandler, built with the shared MutableLiveData, maps the
                    // profile to the next request.
                    Single resendRequest = userRequest.flatMap(new CallbackAdapter(23, resendOtpHandler));
                    LiveDataSetterFunction liveDataSetterFunction = new LiveDataSetterFunction(viewModel, 15);
                    ConsumerAdapter consumerAdapter = new ConsumerAdapter(6, liveDataSetterFunction);
                    SingleDoOnSubscribe subscribed = new SingleDoOnSubscribe(resendRequest, consumerAdapter);
                    ResetEventRunnable resetEventRunnable = new ResetEventRunnable(viewModel, 5);
                    // The view model callback runs when the request is subscribed, and the reset
                    // runnable runs once it succeeds, fails or is disposed.
                    Single withFinally = new SingleDoFinally(subscribed, resetEventRunnable);
                    ResendOtpHandler successHandler = new ResendOtpHandler(apiCalling, viewModel, 1);
                    ConsumerAdapter consumerAdapter2 = new ConsumerAdapter(7, successHandler);
                    ResendOtpHandler errorHandler = new ResendOtpHandler(viewModel, apiCalling, 2);
                    ConsumerAdapter consumerAdapter3 = new ConsumerAdapter(8, errorHandler);
                    ConsumerSingleObserver observer = new ConsumerSingleObserver(consumerAdapter2, consumerAdapter3);
                    // Subscribing starts the request; the observer then joins the view model's
                    // CompositeDisposable, so clearing it cancels the request.
                    withFinally.subscribe(observer);
                    CompositeDisposable disposables = viewModel.disposables;
                    disposables.add(observer);
                    disposables.add(observer);
                    return;
                }
                return;
            case -988684792:
                if (str.equals("VALIDATION_PHONE")) {
                    int i4 = SelectDatabaseActivity.NO_FLAG;
                    AccountViewModel viewModel2 = selectDatabaseActivity.getViewModel();
                    // The profile API's data source is cast to ApiDataSource; a different
                    // implementation would throw ClassCastException here.
                    ApiDataSource apiDataSource = (ApiDataSource) viewModel2.userProfileApi.api;
                    Param param = new Param();
                    // Posts an empty parameter set and keeps only the first response;
                    // ResponseParser then maps that response.
                    Single request = apiDataSource.nucleus.postRequest("/api/user-profile-resend-change-mobile-validation-email.do", param).firstOrError();
                    ResponseParser responseParser = new ResponseParser(apiDataSource, 2);
                    FunctionCallback functionCallback = new FunctionCallback(4, responseParser);
                    // The mapped request passes through RxExtensionKt.threadIO before the
                    // callbacks are attached.
                    Single mapped = RxExtensionKt.threadIO(new SingleMap(request, functionCallback));
                    LiveDataSetterFunction liveDataSetterFunction2 = new LiveDataSetterFunction(viewModel2, 12);
                    ConsumerAdapter consumerAdapter4 = new ConsumerAdapter(3, liveDataSetterFunction2);
                    SingleDoOnSubscribe subscribed2 = new SingleDoOnSubscribe(mapped, consumerAdapter4);
                    ResetEventRunnable resetEventRunnable2 = new ResetEventRunnable(viewModel2, 4);
                    // Same subscribe, success, error and finally wiring as the email branch, with
                    // its own view model callbacks.
                    Single withFinally2 = new SingleDoFinally(subscribed2, resetEventRunnable2);
                    LiveDataSetterFunction liveDataSetterFunction3 = new LiveDataSetterFunction(viewModel2, 13);
                    ConsumerAdapter consumerAdapter5 = new ConsumerAdapter(4, liveDataSetterFunction3);
                    LiveDataSetterFunction liveDataSetterFunction4 = new LiveDataSetterFunction(viewModel2, 14);
                    ConsumerAdapter consumerAdapter6 = new ConsumerAdapter(5, liveDataSetterFunction4);
                    ConsumerSingleObserver observer2 = new ConsumerSingleObserver(consumerAdapter5, consumerAdapter6);
                    withFinally2.subscribe(observer2);
                    CompositeDisposable disposables2 = viewModel2.disposables;
                    disposables2.add(observer2);
                    disposables2.add(observer2);
                    return;
                }
                return;
            default:
                // An unknown key leaves cancel with no effect.
                return;
        }
    }

    @Override
    public final void onConfirm() {
        int i = SelectDatabaseActivity.NO_FLAG;
        // Confirm calls refreshSession whatever the action key is.
        this.activity.getViewModel().refreshSession();
    }

    @Override
    public final void onDismiss() {
        // Only closes the fragment; no request is made.
        this.dialog.dismiss();
    }

    @Override
    public final void onNeutral() {
        String str = this.action;
        int hashCode = str.hashCode();
        // Neutral reads its message values from the profile given at construction, not from the
        // view model.
        ProfileModel profileModel = this.profile;
        SelectDatabaseActivity selectDatabaseActivity = this.activity;
        ConfirmationDialogFragment fragment = this.dialog;
        switch (hashCode) {
            case -2131545000:
                if (str.equals("VERIFICATION_EMAIL")) {
                    // Title and message come from the fragment's resources; String.valueOf writes
                    // a null email as the text null.
                    String string = fragment.getString(R.string.label_email_not_yet_verified);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = fragment.getString(R.string.message_email_not_yet_verified, String.valueOf(profileModel.getEmail()));
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    // Passes the same key string on to the activity along with the new title and
                    // message.
                    SelectDatabaseActivity.showDatabaseDialog(selectDatabaseActivity, "VERIFICATION_EMAIL", string, string2);
                    return;
                }
                return;
            case -2121521622:
                if (str.equals("VERIFICATION_PHONE")) {
                    String string3 = fragment.getString(R.string.label_phone_not_yet_verified);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    // Uses the profile's mobile value in the message, where the email branches use
                    // the email values.
                    String string4 = fragment.getString(R.string.message_phone_not_yet_verified, String.valueOf(profileModel.getMobile()));
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    SelectDatabaseActivity.showDatabaseDialog(selectDatabaseActivity, "VERIFICATION_PHONE", string3, string4);
                    return;
                }
                return;
            case -998708170:
                if (str.equals("VALIDATION_EMAIL")) {
                    String string5 = fragment.getString(R.string.label_email_not_yet_validated);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    // Validation keys use the pending update values, getUpdateEmail and
                    // getUpdateMobile, rather than the current ones.
                    String string6 = fragment.getString(R.string.message_email_not_yet_validated, String.valueOf(profileModel.getUpdateEmail()));
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                    SelectDatabaseActivity.showDatabaseDialog(selectDatabaseActivity, "VALIDATION_EMAIL", string5, string6);
                    return;
                }
                return;
            case -988684792:
                if (str.equals("VALIDATION_PHONE")) {
                    String string7 = fragment.getString(R.string.label_phone_not_yet_validated);
                    Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                    String string8 = fragment.getString(R.string.message_phone_not_yet_validated, String.valueOf(profileModel.getUpdateMobile()));
                    Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                    SelectDatabaseActivity.showDatabaseDialog(selectDatabaseActivity, "VALIDATION_PHONE", string7, string8);
                    return;
                }
                return;
            default:
                // An unknown key makes neutral do nothing.
                return;
        }
    }

    @Override
    public final void onSecondary() {
        int i = SelectDatabaseActivity.NO_FLAG;
        // Secondary always calls resendVerificationEmail, even for phone or validation keys.
        this.activity.getViewModel().resendVerificationEmail();
    }
}
