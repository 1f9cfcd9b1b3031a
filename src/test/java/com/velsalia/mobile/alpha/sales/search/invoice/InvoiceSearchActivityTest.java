package com.velsalia.mobile.alpha.sales.search.invoice;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.velsalia.mobile.core.appmodule.AccurateConstants;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.NucleusModule;
import com.velsalia.mobile.core.appmodule.Param;
import com.velsalia.mobile.core.repository.database.DatabaseRepository;
import com.velsalia.mobile.core.repository.database.model.DatabaseOpenModel;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceModel;
import com.velsalia.mobile.core.utlis.APIUtil;
import com.velsalia.mobile.domain.models.LoginParam;
import com.velsalia.mobile.domain.models.LoginResult;
import com.velsalia.mobile.domain.models.PreLoginParam;
import com.velsalia.mobile.domain.models.PreLoginResult;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.koin.core.context.GlobalContext;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import belbelor.DataSourceState;
import belbelor.DataSourceStatus;
import io.reactivex.rxjava3.core.Observable;
import testing.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sales invoice search's paged list (belbelor.DataSourceFactory) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceSearchActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    /** Each test's App starts Koin again, and the tests share one JVM. */
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theFirstPageLoadsAndTheNextOnAppend() throws Exception {
        signIn();
        for (int i = 1; i <= 25; i++) {
            server.admin("POST", "/accurate/api/sales-invoice/save.do", "session=" + AccurateModule.INSTANCE.getSession() + "&customerNo=C" + i);
        }
        InvoiceSearchActivity activity = Robolectric.buildActivity(InvoiceSearchActivity.class).setup().get();
        List<DataSourceState> states = states(activity);
        waitFor(() -> activity.getSalesInvoiceAdapter().getItemCount() >= 20 && states.contains(DataSourceState.INITIAL_LOADED));

        activity.getSalesInvoiceAdapter().getCurrentList().loadAround(19);
        waitFor(() -> activity.getSalesInvoiceAdapter().getItemCount() == 25 && states.contains(DataSourceState.LOADED));
        assertTrue(states.indexOf(DataSourceState.INITIAL_LOADED) < states.indexOf(DataSourceState.LOADED));
        Set<Long> ids = new HashSet<>();
        for (Object invoice : activity.getSalesInvoiceAdapter().getCurrentList()) ids.add(((SalesInvoiceModel) invoice).getId());
        assertEquals(25, ids.size());
    }

    @Test
    public void anEmptyAnswerIsNoResultAndAFailedCallAnError() throws Exception {
        signIn();
        InvoiceSearchActivity activity = Robolectric.buildActivity(InvoiceSearchActivity.class).setup().get();
        // The search always filters on outstanding invoices, so an empty page is NO_RESULT, not EMPTY.
        waitFor(() -> status(activity).state == DataSourceState.NO_RESULT);

        AccurateModule.INSTANCE.setSession("expired");
        activity.getActivityInvoiceSearchBinding().appBarSearch.setQuery("Toko", true);
        waitFor(() -> status(activity).state == DataSourceState.ERROR);
        assertTrue(status(activity).throwable.getMessage().contains("Data Session Key tidak tepat"));
    }

    /** Signs in and opens the database through the app's account calls, as the login and database screens do. */
    private static void signIn() throws Exception {
        String base = AccurateConstants.Companion.getBASE_URL();
        PreLoginResult pre = APIUtil.INSTANCE.getResponseObject(NucleusModule.INSTANCE.execute(base + "alpha-pre-login.do",
                Param.Companion.create(new PreLoginParam(StandInServer.EMAIL, StandInServer.PASSWORD, true, "token", "device"))), PreLoginResult.class);
        LoginResult login = APIUtil.INSTANCE.getResponseObject(NucleusModule.INSTANCE.execute(AccurateConstants.Companion.getAUTH(),
                Param.Companion.create(new LoginParam(StandInServer.EMAIL, StandInServer.PASSWORD, pre.getPermit(), null, "device"))), LoginResult.class);
        NucleusModule.INSTANCE.setCredentials(login.getToken());
        long id = DatabaseRepository.INSTANCE.list().blockingFirst().get(0).getId();
        DatabaseOpenModel open = await(DatabaseRepository.INSTANCE.open(id));
        AccurateModule.INSTANCE.setCredentials(open.getSession(), open.getHost(), id, StandInServer.DATABASE);
    }

    private static DataSourceStatus status(InvoiceSearchActivity activity) {
        DataSourceStatus status = (DataSourceStatus) activity.getBinder().bundle.status.getValue();
        return status == null ? DataSourceStatus.NONE : status;
    }

    private static List<DataSourceState> states(InvoiceSearchActivity activity) {
        List<DataSourceState> states = new ArrayList<>();
        ((LiveData<?>) activity.getBinder().bundle.status).observeForever(s -> {
            if (((DataSourceStatus) s).state != DataSourceState.NONE) states.add(((DataSourceStatus) s).state);
        });
        return states;
    }

    private static <T> T await(Observable<T> source) throws InterruptedException {
        AtomicReference<Object> out = new AtomicReference<>();
        source.subscribe(out::set, out::set);
        waitFor(() -> out.get() != null);
        @SuppressWarnings("unchecked") T value = (T) out.get();
        return value;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }
}
