package testing;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import server.StubServer;

/**
 * A test's stand-in server (stubs/server) with a user and a database to log in with, and the app
 * pointed at it through the stub.server.url setting: {@code @Rule public StandInServer server = new StandInServer();}
 * Each test's start also sets up the {@link Phone}: a start of a screen the manifest doesn't declare fails.
 */
public final class StandInServer extends ExternalResource {
    public static final String EMAIL = "ana@example.test";
    public static final String PASSWORD = "secret";
    public static final String DATABASE = "Toko Ana";

    public StubServer server;
    /** The id of the rule's database. */
    public long databaseId;
    /** The screens the test opened, for the survey's look at them when it ends (-Dlayout.audit). */
    private final java.util.List<android.app.Activity> opened = new java.util.ArrayList<>();

    @Override
    protected void before() throws IOException {
        server = StubServer.start(0);
        admin("POST", "/admin/user", "email=" + encode(EMAIL) + "&password=" + PASSWORD + "&name=Ana");
        String answer = admin("POST", "/admin/database", "email=" + encode(EMAIL) + "&alias=" + encode(DATABASE));
        databaseId = Long.parseLong(answer.replaceAll("\\D+", ""));
        System.setProperty("stub.server.url", server.base());
        Phone.start();
        if (OnScreen.surveying()) org.robolectric.RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(android.app.Activity activity, android.os.Bundle state) { opened.add(activity); }
            @Override public void onActivityStarted(android.app.Activity activity) { }
            @Override public void onActivityResumed(android.app.Activity activity) { }
            @Override public void onActivityPaused(android.app.Activity activity) { }
            @Override public void onActivityStopped(android.app.Activity activity) { }
            @Override public void onActivitySaveInstanceState(android.app.Activity activity, android.os.Bundle state) { }
            @Override public void onActivityDestroyed(android.app.Activity activity) { }
        });
    }

    @Override
    protected void after() {
        OnScreen.surveyEnd(opened);
        System.clearProperty("stub.server.url");
        server.stop();
        // The session modules keep a signed-in user in memory past the test's App (they read the
        // preferences once): sign out, so the next test's start sees a new user.
        com.velsalia.mobile.core.appmodule.NucleusModule.INSTANCE.clearCredentials();
        com.velsalia.mobile.core.appmodule.AccurateModule.INSTANCE.clearCredentials();
        // Each test's App starts Koin again; Robolectric keeps the static context between tests.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** A test's own admin call (stubs/server/README.md); returns the answer's body. */
    public String admin(String method, String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.base() + path).openConnection();
        c.setRequestMethod(method);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        if (c.getResponseCode() != 200) throw new IllegalStateException(path + " answered " + c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The test's own billing call for the rule's database: status ACTIVE, TRIAL, EXPIRED or OVERDUE, licence ending on licenseEnd. */
    public void billing(String status, LocalDate licenseEnd) throws IOException {
        admin("POST", "/admin/billing", "databaseId=" + databaseId + "&status=" + status + "&licenseEnd=" + encode(licenseEnd.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))));
    }

    public static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
