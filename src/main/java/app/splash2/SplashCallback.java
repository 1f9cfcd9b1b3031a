/*
 * Supplies the splash screen's reactive callbacks for NavigationActivity, and each switching_field
 * value selects one handler. Values 0 and 4 handle a subscription by setting the before-open flag.
 * Values 1 and 3 handle errors by clearing that flag and showing a toast or dialog. Value 2
 * handles success by choosing between a PIN route and messaging-token registration, 5 opens
 * database selection, and any other value shows the throwable as an error. Every handler returns
 * Unit.
 */
package app.splash2;

import app.attachment.handlers.FailureListenerAdapter;
import app.startup.ThreeTenInitializer;
import app.success.SuccessCallback;
import app.ui.base.ErrorDialogHelper;

import android.content.Intent;
import android.net.Uri;

import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.appmodule.NucleusModule;
import com.velsalia.mobile.core.utlis.Utils;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SplashCallback implements Function1 {
    public final NavigationActivity activity;
    public final int switching_field;

    public SplashCallback(NavigationActivity navigationActivity, int i) {
        this.switching_field = i;
        this.activity = navigationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        NavigationActivity navigationActivity = this.activity;
        switch (this.switching_field) {
            case 0:
                // The Disposable itself is not used; only the moment of subscription matters.
                Disposable it = (Disposable) obj;
                Intrinsics.checkNotNullParameter(navigationActivity, "this$0");
                navigationActivity.onDashboardBeforeOpen(true);
                break;
            case 1:
                Throwable it2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(navigationActivity, "this$0");
                navigationActivity.onDashboardBeforeOpen(false);
                String message = it2.getMessage();
                if (message == null) {
                    message = "Unknown Error";
                }
                ErrorDialogHelper.showCustomToast$default(navigationActivity, message, "CUSTOM_TOAST_RED_ACCURATE_OVAL", 12);
                break;
            case 2:
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(navigationActivity, "this$0");
                // With a blank PIN the flow goes on to token registration or the dashboard;
                // otherwise it leaves the splash through the fixed URI below.
                if (StringsKt.isBlank(String.valueOf(NucleusModule.INSTANCE.getPin()))) {
                    // When isGoogleServiceAvailable is false, the token request is skipped and the
                    // dashboard opens directly.
                    if (Utils.INSTANCE.isGoogleServiceAvailable(navigationActivity)) {
                        // Any failure while requesting the messaging token falls back to opening the dashboard.
                        try {
                            try {
                                // ThreeTen is initialized with the app context before the token
                                // request, and an exception from it also falls back to the
                                // dashboard.
                                ThreeTenInitializer.initialize(AppModuleKt.app().getContext());
                                // A failed token task goes to FailureListenerAdapter mode 0. A
                                // token goes through SuccessCallback to TokenRegistrationCallback
                                // mode 1, which registers it if it is new and then opens the
                                // dashboard.
                                Task<String> task = FirebaseMessaging.getInstance().getToken().addOnFailureListener(new FailureListenerAdapter(navigationActivity, 0));
                                TokenRegistrationCallback tokenRegistrationCallback = new TokenRegistrationCallback(navigationActivity, 1);
                                task.addOnSuccessListener(new SuccessCallback(0, tokenRegistrationCallback));
                            } catch (Throwable th) {
                                navigationActivity.openDashboard();
                            }
                        } catch (Throwable th2) {
                            navigationActivity.openDashboard();
                        }
                    } else {
                        navigationActivity.openDashboard();
                    }
                } else {
                    // Clears the before-open flag, because the dashboard is not opened on this
                    // path.
                    navigationActivity.onDashboardBeforeOpen(false);
                    navigationActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("accurate-lite://input_pin?is_from_splash=true")));
                    // Finishing removes the splash activity, so back navigation from the next
                    // screen does not return to it.
                    navigationActivity.finish();
                }
                break;
            case 3:
                Throwable it3 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(navigationActivity, "this$0");
                navigationActivity.onDashboardBeforeOpen(false);
                String message2 = it3.getMessage();
                // A null message is checked as an empty string, and operatorAccessDenied decides
                // between the dialog and the toast.
                if (StringExtensionsKt.operatorAccessDenied(message2 == null ? "" : message2)) {
                    String string = navigationActivity.getString(R.string.title_dialog_warning);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String message3 = it3.getMessage();
                    // Both callbacks given to the dialog, SplashFinishCallback modes 3 and 4,
                    // close the dashboard database.
                    ErrorDialogHelper.showDefaultDialog$default(navigationActivity, string, message3 == null ? "" : message3, 0, null, new SplashFinishCallback(navigationActivity, 3), new SplashFinishCallback(navigationActivity, 4), null, null, 204);
                    break;
                } else {
                    // Any other failure shows a fixed message instead of the throwable's own.
                    ErrorDialogHelper.showCustomToast$default(navigationActivity, "Aplikasi sedang tidak tersedia, silahkan coba beberapa saat lagi", "CUSTOM_TOAST_RED_ACCURATE_OVAL", 12);
                    break;
                }
            case 4:
                Disposable it4 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(navigationActivity, "this$0");
                navigationActivity.onDashboardBeforeOpen(true);
                break;
            case 5:
                Boolean it5 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(navigationActivity, "this$0");
                // The Boolean value is ignored; any emission opens database selection.
                navigationActivity.openDatabaseSelection();
                break;
            default:
                Throwable it6 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(navigationActivity, "this$0");
                // A null throwable fails here, before any dialog is built.
                Intrinsics.checkNotNull(it6);
                ErrorDialogHelper.showThrowableError$default(navigationActivity, it6, null, null, null, null, 30);
                break;
        }
        return Unit.INSTANCE;
    }
}
