package testing;

import android.os.Looper;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.BillingStaticData;
import com.velsalia.mobile.core.repository.database.DatabaseRepository;
import com.velsalia.mobile.core.repository.database.model.DatabaseOpenModel;

import org.koin.java.KoinJavaComponent;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import analytics.Analytics;
import app.database.AccountViewModel;
import app.database.DatabaseUiModel;
import app.login.LoginInputs;
import app.di13.DefaultPresets;
import app.login.LoginViewModel;
import config.presets.ConfigFilterPresets;
import io.reactivex.rxjava3.core.Single;

import static org.robolectric.Shadows.shadowOf;

/**
 * Signs in through the app's own parts, as its screens do (each loads its Koin modules first): the
 * login view model's submit (pre-login, then login with the permit), the select-database view model's
 * list, and the database repository's open with the credentials the screen then sets. Use with a {@link StandInServer} rule.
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
}
