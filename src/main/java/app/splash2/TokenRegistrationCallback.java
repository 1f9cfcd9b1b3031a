/*
 * Handles the messaging token after the splash fetches it, and the outcome of registering that
 * token. Mode 1 checks the token and either registers the device through MessagingRepository or
 * opens the dashboard. Mode 0 ignores its argument and opens the dashboard, and the same mode-0
 * instance serves as both consumers of the registration.
 */
package app.splash2;

import android.os.Build;

import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.repository.messagingtoken.MessagingRepository;
import com.velsalia.mobile.core.repository.messagingtoken.MessagingTokenPreference;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TokenRegistrationCallback implements Function1 {
    public final NavigationActivity activity;
    public final int switching_field;

    public TokenRegistrationCallback(NavigationActivity navigationActivity, int i) {
        this.switching_field = i;
        this.activity = navigationActivity;
    }

    /**
     * Receives null from mode 0 and the raw token from mode 1.
     */
    public final void invoke$handleToken(String str) {
        NavigationActivity navigationActivity = this.activity;
        switch (this.switching_field) {
            case 0:
                navigationActivity.openDashboard();
                return;
            default:
                // Mode 1 requires a token, and a null one fails here.
                Intrinsics.checkNotNull(str);
                // The device is registered only for a new, non-empty token.
                if (str.length() != 0 && !Intrinsics.areEqual(new MessagingTokenPreference(AppModuleKt.app().getContext()).getSavedToken(), str)) {
                    // A token equal to the saved one skips registration and reaches openDashboard
                    // below. areEqual accepts null, so a null saved token never equals a non-empty
                    // token and the device registers.
                    String deviceName = Build.MANUFACTURER + " " + Build.PRODUCT;
                    CompositeDisposable compositeDisposable = navigationActivity.disposables;
                    // threadIO wraps the registration Single before the subscription; mode 0
                    // ignores the value the Single emits.
                    Single threadIO = RxExtensionKt.threadIO(MessagingRepository.INSTANCE.registerDevice(str, deviceName));
                    TokenRegistrationCallback tokenRegistrationCallback = new TokenRegistrationCallback(navigationActivity, 0);
                    // The dashboard opens after the registration, whether it succeeds or fails.
                    ConsumerSingleObserver consumerSingleObserver = new ConsumerSingleObserver(new ConsumerAdapter(tokenRegistrationCallback), new ConsumerAdapter(tokenRegistrationCallback));
                    threadIO.subscribe(consumerSingleObserver);
                    // Adding the observer to the activity's disposables lets it be disposed along
                    // with the activity's other subscriptions.
                    compositeDisposable.add(consumerSingleObserver);
                    return;
                }
                navigationActivity.openDashboard();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                // Mode 0 ignores the emitted value, so it passes null on.
                invoke$handleToken(null);
                break;
            default:
                invoke$handleToken((String) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
