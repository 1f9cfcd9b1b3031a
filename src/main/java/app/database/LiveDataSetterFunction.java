/*
 * Turns the index fixed at construction into one update of an AccountViewModel's LiveData. One
 * class can therefore serve as the start, success and error callback of many account flows.
 * Indices mostly come in groups of three: progressEvent set to Event(TRUE), then the flow's own
 * state, then the Throwable in errorState. For login and sync, errors also post a failed pair.
 * Every branch returns Unit.INSTANCE, so the result carries no data.
 */
package app.database;

import app.helpers.UiHelper;

import com.velsalia.mobile.core.repository.billing.model.BillingExtLoginModel;
import com.velsalia.mobile.core.repository.profile.model.ProfileModel;
import com.velsalia.mobile.core.utlis.Event;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LiveDataSetterFunction implements Function1 {
    public final int index;
    public final AccountViewModel owner;

    public LiveDataSetterFunction(AccountViewModel accountViewModel, int i) {
        this.index = i;
        this.owner = accountViewModel;
    }

    // The index picks which of the view model's live data receives the value.
    @Override
    public final Object invoke(Object obj) {
        // Every branch uses LiveData.setValue, which throws IllegalStateException off the main
        // thread, so these callbacks must be delivered on the main thread.
        switch (this.index) {
            case 0:
                // Index 0 sets loadingState as a plain Boolean, not wrapped in an Event.
                // ResetEventRunnable index 0 sets it back to FALSE.
                this.owner.loadingState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                // obj must be a List; any other type fails the cast.
                this.owner.itemList.setValue((List) obj);
                return Unit.INSTANCE;
            case 2:
                this.owner.errorState.setValue((Throwable) obj);
                return Unit.INSTANCE;
            case 3:
                // Indices 3, 6, 9, 12, 15, 16, 19, 24, 27 and default all raise the same progress
                // signal, each time as a new Event instance.
                this.owner.progressEvent.setValue(new Event<>(Boolean.TRUE));
                return Unit.INSTANCE;
            case 4:
                // The four cancel flows post TRUE paired with a fixed tag string rather than a
                // localized message.
                this.owner.cancelEmailVerificationState.setValue(new Event<>(new Pair<>(Boolean.TRUE, "CANCEL_EMAIL_VERIFICATION")));
                return Unit.INSTANCE;
            case 5:
                this.owner.errorState.setValue((Throwable) obj);
                return Unit.INSTANCE;
            case 6:
                this.owner.progressEvent.setValue(new Event<>(Boolean.TRUE));
                return Unit.INSTANCE;
            case 7:
                this.owner.cancelPhoneVerificationState.setValue(new Event<>(new Pair<>(Boolean.TRUE, "CANCEL_PHONE_VERIFICATION")));
                return Unit.INSTANCE;
            case 8:
                this.owner.errorState.setValue((Throwable) obj);
                return Unit.INSTANCE;
            case 9:
                this.owner.progressEvent.setValue(new Event<>(Boolean.TRUE));
                return Unit.INSTANCE;
            case 10:
                // Login success pairs TRUE with a string resolved through
                // UiHelper.getLocalizedString.
                this.owner.loginState.setValue(new Event<>(new Pair<>(Boolean.TRUE, UiHelper.getLocalizedString(2132018833))));
                return Unit.INSTANCE;
            case 11:
                Throwable it = (Throwable) obj;
                this.owner.errorState.setValue(it);
                // The failure message may be null and then falls back to an empty string.
                // errorState is set before loginState, so its observers are notified first.
                String message = it.getMessage();
                this.owner.loginState.setValue(new Event<>(new Pair<>(Boolean.FALSE, message != null ? message : "")));
                return Unit.INSTANCE;
            case 12:
                this.owner.progressEvent.setValue(new Event<>(Boolean.TRUE));
                return Unit.INSTANCE;
            case 13:
                this.owner.syncState.setValue(new Event<>(new Pair<>(Boolean.TRUE, UiHelper.getLocalizedString(2132018836))));
                return Unit.INSTANCE;
            case 14:
                Throwable it2 = (Throwable) obj;
                this.owner.errorState.setValue(it2);
                String message3 = it2.getMessage();
                // Sync failure follows the same order and fallback as login failure: the error
                // first, then FALSE with the message or an empty string.
                this.owner.syncState.setValue(new Event<>(new Pair<>(Boolean.FALSE, message3 != null ? message3 : "")));
                return Unit.INSTANCE;
            case 15:
                this.owner.progressEvent.setValue(new Event<>(Boolean.TRUE));
                return Unit.INSTANCE;
            case 16:
                this.owner.progressEvent.setValue(new Event<>(Boolean.TRUE));
                return Unit.INSTANCE;
            case 17:
                // obj must be a ProfileModel; it is wrapped in an Event on its own, without a
                // Boolean pair.
                this.owner.profileState.setValue(new Event<>((ProfileModel) obj));
                return Unit.INSTANCE;
            case 18:
                this.owner.errorState.setValue((Throwable) obj);
                return Unit.INSTANCE;
            case 19:
                this.owner.progressEvent.setValue(new Event<>(Boolean.TRUE));
                return Unit.INSTANCE;
            case 20:
                this.owner.cancelEmailValidationState.setValue(new Event<>(new Pair<>(Boolean.TRUE, "CANCEL_EMAIL_VALIDATION")));
                return Unit.INSTANCE;
            case 21:
                this.owner.errorState.setValue((Throwable) obj);
                return Unit.INSTANCE;
            case 22:
                this.owner.billingExtLoginState.setValue(new Event<>((BillingExtLoginModel) obj));
                return Unit.INSTANCE;
            case 23:
                // Billing login errors go to UiHelper.handleError with billingExtLoginError
                // instead of being stored in errorState.
                UiHelper.handleError((Throwable) obj, this.owner.billingExtLoginError);
                return Unit.INSTANCE;
            case 24:
                this.owner.progressEvent.setValue(new Event<>(Boolean.TRUE));
                return Unit.INSTANCE;
            case 25:
                this.owner.cancelPhoneValidationState.setValue(new Event<>(new Pair<>(Boolean.TRUE, "CANCEL_PHONE_VALIDATION")));
                return Unit.INSTANCE;
            case 26:
                this.owner.errorState.setValue((Throwable) obj);
                return Unit.INSTANCE;
            case 27:
                this.owner.progressEvent.setValue(new Event<>(Boolean.TRUE));
                return Unit.INSTANCE;
            default:
                // Any index outside 0 to 27 raises progressEvent, the same as index 27.
                this.owner.progressEvent.setValue(new Event<>(Boolean.TRUE));
                return Unit.INSTANCE;
        }
    }
}
