package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velsalia.mobile.core.appmodule.NucleusModule;

import io.reactivex.rxjava3.core.Observable;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;


/**
 * Signs in as the program does ({@link SignedIn#logIn}: the login screen's view model submits
 * {@link StandInServer#EMAIL} and its password, the login's own handler keeps the token), then taps
 * and waits as a user does.
 */
public final class SignIn {
    private SignIn() {
    }

    public static void signIn() {
        if (SignedIn.logIn(StandInServer.EMAIL, StandInServer.PASSWORD).token.getValue() == null) throw new AssertionError("login refused");
        if (NucleusModule.INSTANCE.getAccessToken().isEmpty()) throw new AssertionError("no token kept");
    }

    /**
     * A user's tap. The app's click guard (View.clicks) drops a tap within 750 ms of the last one,
     * counted from the clock's start, which Robolectric's clock has barely passed.
     */
    public static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
    }

    /** The first answer of one of the app's requests, which hand it to the main looper. */
    public static <T> T answer(Observable<T> request) {
        AtomicReference<T> answer = new AtomicReference<>();
        request.subscribe(answer::set, error -> { throw new AssertionError(error); });
        await(() -> answer.get() != null, "the answer");
        return answer.get();
    }

    /** The texts a dialog shows, in order, for asserting what it says. */
    public static String texts(Dialog dialog) {
        if (dialog == null) return "";
        StringBuilder texts = new StringBuilder();
        ArrayDeque<View> views = new ArrayDeque<>(List.of(dialog.getWindow().getDecorView()));
        while (!views.isEmpty()) {
            View view = views.poll();
            if (view instanceof TextView) texts.append(((TextView) view).getText()).append('\n');
            if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views.add(((ViewGroup) view).getChildAt(i));
        }
        return texts.toString();
    }

    /** Runs the main looper (where the app's answers land) until done holds, at most 10 s. */
    public static void await(BooleanSupplier done, String what) {
        shadowOf(Looper.getMainLooper()).idle();
        SignedIn.await(() -> done.getAsBoolean() ? Boolean.TRUE : null, 10_000,
                () -> " waiting: " + what + "; last dialog: " + texts(ShadowDialog.getLatestDialog()));
    }
}
