package testing;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.core.appmodule.NucleusModule;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.BillingStaticData;
import com.velsalia.mobile.core.repository.database.DatabaseRepository;
import com.velsalia.mobile.core.repository.database.model.DatabaseOpenModel;

import org.koin.java.KoinJavaComponent;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import analytics.Analytics;
import app.database.AccountViewModel;
import app.database.DatabaseUiModel;
import app.login.LoginInputs;
import app.di13.DefaultPresets;
import app.login.LoginViewModel;
import config.presets.ConfigFilterPresets;
import io.reactivex.rxjava3.core.Single;

import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Signs in through the app's own parts, as its screens do (each loads its Koin modules first): the
 * login view model's submit (pre-login, then login with the permit), the select-database view model's
 * list, and the database repository's open with the credentials the screen then sets; then taps, types and
 * waits as a user does. Use with a {@link StandInServer} rule.
 */
public final class SignedIn {
    private SignedIn() {
    }

    /** Logs in as the login screen's submit does; returns its view model (token or error posted). */
    public static LoginViewModel logIn(String email, String password) {
        Analytics.register(ConfigFilterPresets.filters);
        LoginViewModel login = KoinJavaComponent.get(LoginViewModel.class);
        login.passwordText.setValue(password);
        new LoginInputs(login).onLoginSubmit(null, email, true);
        await(() -> login.token.getValue() != null || login.error.getValue() != null ? login : null);
        return login;
    }

    /** The select-database screen's list: its view model's loadDatabases. */
    @SuppressWarnings("unchecked")
    public static List<DatabaseUiModel> databases() {
        Analytics.register(DefaultPresets.presets);
        AccountViewModel account = KoinJavaComponent.get(AccountViewModel.class);
        account.loadDatabases();
        return await(() -> account.errorState.getValue() != null ? List.of() : (List<DatabaseUiModel>) account.itemList.getValue());
    }

    /** Logs in, then opens the named database as the select-database screen's openDatabase does. */
    public static DatabaseUiModel open(String email, String password, String alias) {
        if (logIn(email, password).token.getValue() == null) throw new AssertionError("login refused");
        for (DatabaseUiModel item : databases()) {
            if (!item.alias.equals(alias)) continue;
            DatabaseOpenModel opened = result(DatabaseRepository.INSTANCE.open(item.id).firstOrError());
            AccurateModule.INSTANCE.setCredentials(opened.getSession(), opened.getHost(), item.id, item.alias);
            BillingStaticData.INSTANCE.setDatabaseId(item.id);
            return item;
        }
        throw new AssertionError("no database " + alias);
    }

    /** Signs in as the StandInServer's user and opens its database. */
    public static DatabaseUiModel open() {
        return open(StandInServer.EMAIL, StandInServer.PASSWORD, StandInServer.DATABASE);
    }

    /** What a Single emits (its error thrown), letting the main looper run meanwhile. */
    public static <T> T result(Single<T> single) {
        AtomicReference<Object> out = new AtomicReference<>();
        single.subscribe(out::set, out::set);
        Object value = await(out::get);
        if (value instanceof Throwable) throw new AssertionError((Throwable) value);
        @SuppressWarnings("unchecked") T t = (T) value;
        return t;
    }

    /** Runs the main looper until done gives a value (20 s at most). */
    public static <T> T await(Supplier<T> done) {
        return await(done, 20_000, () -> "");
    }

    /** Runs the main looper until done gives a value, at most timeoutMillis; what names it on a timeout. */
    public static <T> T await(Supplier<T> done, long timeoutMillis, Supplier<String> what) {
        long end = System.currentTimeMillis() + timeoutMillis;
        T value;
        while ((value = done.get()) == null) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out" + what.get());
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return value;
    }

    public static void signIn() {
        if (logIn(StandInServer.EMAIL, StandInServer.PASSWORD).token.getValue() == null) throw new AssertionError("login refused");
        if (NucleusModule.INSTANCE.getAccessToken().isEmpty()) throw new AssertionError("no token kept");
    }

    /**
     * A user's tap, on a control that shows and is enabled (performClick fires on hidden ones too). The
     * app's click guard (View.clicks) drops a tap within 750 ms of the last one, counted from the clock's
     * start, which Robolectric's clock has barely passed.
     */
    public static void tap(View view) {
        pass();
        if (!view.isShown()) throw new AssertionError("tapped a control that does not show: " + view);
        if (!view.isEnabled()) throw new AssertionError("tapped a control that is not enabled: " + view);
        OnScreen.audit(view);
        view.performClick();
    }

    /** Lets a second pass on the main looper's clock: the app's buttons drop clicks within 750 ms of the last one. */
    public static void pass() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Types as the user does: the field takes the focus, then the text. */
    public static void type(InputFieldBasicNewUi field, String text) {
        field.getBinding().inputfieldBasicInputBasic.requestFocus();
        field.getBinding().inputfieldBasicInputBasic.setText(text);
    }

    /** The texts a dialog shows, in order, for asserting what it says. */
    public static String texts(Dialog dialog) {
        if (dialog == null) return "";
        StringBuilder texts = new StringBuilder();
        ArrayDeque<View> views = new ArrayDeque<>(List.of(dialog.getWindow().getDecorView()));
        while (!views.isEmpty()) {
            View view = views.poll();
            // What the user sees: a hidden view and what it holds are left out.
            if (view.getVisibility() != View.VISIBLE) continue;
            if (view instanceof TextView) texts.append(((TextView) view).getText()).append('\n');
            if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views.add(((ViewGroup) view).getChildAt(i));
        }
        return texts.toString();
    }

    /** Taps the view under root that shows text, as a finger taps a keypad's key. */
    public static void tapText(View root, String text) {
        ArrayDeque<View> views = new ArrayDeque<>(List.of(root));
        while (!views.isEmpty()) {
            View view = views.poll();
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                tap(view);
                return;
            }
            if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views.add(((ViewGroup) view).getChildAt(i));
        }
        throw new AssertionError("nothing shows " + text);
    }

    /** Runs the main looper (where the app's answers land) until done holds, at most 10 s. */
    public static void await(BooleanSupplier done, String what) {
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> done.getAsBoolean() ? Boolean.TRUE : null, 10_000,
                () -> " waiting: " + what + "; last dialog: " + texts(ShadowDialog.getLatestDialog()));
    }
}
