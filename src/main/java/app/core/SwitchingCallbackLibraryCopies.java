package app.core;

import io.reactivex.rxjava3.functions.Action;
import tabs.Builder;
import callbacks.Callback;
import callback.Listener;
import store.CleanUpOperation;
import resulthandlers.CostResultHandler;
import store.MetadataEntry;
import store.Observer;
import store.StoreOperation;
import deferred.Completable;
import deferred.Provider;
import callback.ClickCallback;
import crashlytics.CrashLogger;
import crashlytics.NativeComponent;
import crashlytics.NativeComponentProxy;
import crashlytics.RolloutsSubscriber;
import remoteconfig.ConfigComponent;
import app.loader.Loader;
import listeners.SubscriberNotifier;
import config.ConfigSnapshot;
import app.filestore.SnapshotParser;
import cct.BackendRequest;
import cct.BackendResponse;
import cct.TransportBackend;
import model.Payload;
import model.ResponseParser;
import adapters.BindingAdapters;
import encoding.EncodeFailedException;
import sessions.SessionEvent;
import sessions.SessionEvents;
import text.TextCharsets;
import time.UptimeClock;
import scheduling.EventUploader;
import scheduling.WorkRescheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import cursor.CursorHandler;
import metrics.DroppedEventMetrics;
import queries.StoreQuery;
import events.EventContext;
import reports.ReportResult;
import forgotpassword.ForgotPasswordViewModel;
import app.nextbill.NextBillViewModel;
import app.ui.base.BaseDialogFragment;
import resetpassword.ResetPasswordViewModel;
import settings.adapter.SettingsViewModel;
import app.useraccess.CreateUserAccessViewModel;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import com.velsalia.mobile.core.utlis.Event;
import com.google.android.gms.common.internal.D_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * The library callbacks that shared the merged SwitchingCallback: Firebase Crashlytics' native
 * component and Remote Config's rollouts hand-off, the datatransport backend's upload, event store
 * and work scheduling steps, Crashlytics' report and Firebase installations' task continuations,
 * and a tab-title strategy of another version that no file holds (its interface and tab type are
 * named nowhere): moved aside, since the libraries run their own callbacks and the program builds
 * SwitchingCallback only as the Rx finally actions of its view models (run, kinds 0 to 7).
 */
final class SwitchingCallbackLibraryCopies {

    @Override
    public final void handle(Completable provider) {
        // Kind 17 hands a resolved native component to its proxy. Every other kind treats target
        // as a rollouts subscriber.
        switch (this.kind) {
            case 17:
                NativeComponentProxy proxy = (NativeComponentProxy) this.target;
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                }
                // Lookups through the proxy see the component only after this set, once the
                // provider has resolved.
                proxy.componentRef.set((NativeComponent) provider.get());
                break;
            default:
                RolloutsSubscriber subscriber = (RolloutsSubscriber) this.target;
                Loader loader = ((ConfigComponent) provider.get()).getConfig().loader;
                ((Set) loader.subscribers).add(subscriber);
                Task task = ((SnapshotParser) loader.storage).load();
                // The notifier runs on the loader's executor, and only if the storage load
                // succeeds.
                task.addOnSuccessListener((Executor) loader.executor, new SubscriberNotifier(loader, task, subscriber));
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
                }
                break;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Checked exceptions from the connection and encoding are passed on unchanged through
        // rethrow.
        try {
            switch (this.kind) {
                case 8: {
                    TransportBackend backend = (TransportBackend) this.target;
                    BackendRequest request = (BackendRequest) obj;
                    URL url = request.url;
                    String tag = BindingAdapters.getTag("CctTransportBackend");
                    if (Log.isLoggable(tag, 4)) {
                        Log.i(tag, String.format("Making request to: %s", url));
                    }
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30 000 ms, while the read timeout comes from
                    // the backend.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed here. A 301, 302 or 307 response is returned with
                    // its Location URL instead.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
                    // This header matches the gzip stream the body is written through below.
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Resources close in reverse order, so the gzip stream writes its trailer
                    // before the output stream closes. This happens before the response code is
                    // read.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
                        D_2 encoder = backend.encoder;
                        Payload body = request.body;
                        encoder.m(new BufferedWriter(new OutputStreamWriter(gzipStream)), body);
                    } catch (ConnectException | UnknownHostException e) {
                        BindingAdapters.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new BackendResponse(500, null, 0L);
                    } catch (EncodeFailedException | IOException e) {
                        BindingAdapters.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new BackendResponse(400, null, 0L);
                    }
                    // An IOException thrown from here on is not caught in this case and reaches
                    // the caller through rethrow.
                    int responseCode = httpURLConnection.getResponseCode();
                    String statusTag = BindingAdapters.getTag("CctTransportBackend");
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", responseCode));
                    }
                    BindingAdapters.debug(httpURLConnection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
                    BindingAdapters.debug(httpURLConnection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        // Any other status returns without reading the body.
                        if (responseCode != 200) {
                            return new BackendResponse(responseCode, null, 0L);
                        }
                        try (InputStream inputStream = httpURLConnection.getInputStream();
                             InputStream stream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                                     ? new GZIPInputStream(inputStream) : inputStream) {
                            long nextRequestMillis = ResponseParser.parse(new BufferedReader(new InputStreamReader(stream))).nextRequestMillis;
                            return new BackendResponse(responseCode, null, nextRequestMillis);
                        }
                    }
                    return new BackendResponse(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
                }
                // Column 0 is the event id, and columns 1 and 2 form one metadata entry. Entries
                // for the same id collect in one set inside the target map. This case only fills
                // the map and returns null.
                case 15: {
                    Map map = (Map) this.target;
                    Cursor cursor = (Cursor) obj;
                    while (cursor.moveToNext()) {
                        long eventId = cursor.getLong(0);
                        Set setHashSet = (Set) map.get(Long.valueOf(eventId));
                        if (setHashSet == null) {
                            setHashSet = new HashSet();
                            map.put(Long.valueOf(eventId), setHashSet);
                        }
                        setHashSet.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }
                default: {
                    String encoded = SessionEvents.SESSION_EVENT_ENCODER.encode((SessionEvent) obj);
                    Log.d("EventGDTLogger", "Session Event: ".concat(encoded));
                    // The encoded text is returned as UTF-8 bytes.
                    return encoded.getBytes(TextCharsets.UTF_8);
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 9: {
                CostResultHandler store = (CostResultHandler) this.target;
                // For example, a clock time of 90 000 000 and a clean-up age of 86 400 000 give a
                // cutoff of 3 600 000.
                long cutoff = ((UptimeClock) store.clock).getTime() - store.config.cleanUpAge;
                Integer num = (Integer) store.inTransaction(new CleanUpOperation(store, cutoff));
                return num;
            }
            case 10: {
                CostResultHandler eventStore = (CostResultHandler) ((EventUploader) this.target).eventStore;
                eventStore.inTransaction(new StoreOperation(eventStore, 0));
                return null;
            }
            case 11: {
                CostResultHandler store = (CostResultHandler) this.target;
                Loader loader = new Loader(13);
                HashMap map = new HashMap();
                SQLiteDatabase database = store.getDatabase();
                // The transaction is marked successful only if the cursor handler returns without
                // throwing. The finally block ends it on both paths, so a failure rolls it back.
                database.beginTransaction();
                try {
                    // The cursor handler fills map and loader while it reads the dropped-event
                    // rows.
                    DroppedEventMetrics metrics = (DroppedEventMetrics) CostResultHandler.withCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new CursorHandler(5, store, map, loader));
                    database.setTransactionSuccessful();
                    return metrics;
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                WorkRescheduler rescheduler = (WorkRescheduler) this.target;
                CostResultHandler eventStore = (CostResultHandler) rescheduler.eventStore;
                // Every event context returned by the query is scheduled again with attempt number
                // 1.
                for (EventContext eventContext : (Iterable<EventContext>) eventStore.inTransaction(new StoreQuery(19))) {
                    ((WorkScheduler) rescheduler.scheduler).schedule(eventContext, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public final void configureTab(Builder tab, int position) {
        // The target holds tab titles by position, so position must be below its size.
        ArrayList tabTitles = (ArrayList) this.target;
        tab.setText((CharSequence) tabTitles.get(position));
    }

    /**
     * The input is ignored, and the result is always the captured snapshot.
     */
    @Override
    public final Task then(Object obj) {
        ConfigSnapshot snapshot = (ConfigSnapshot) this.target;
        return Tasks.forResult(snapshot);
    }

    @Override
    public final Object then(Task task) {
        try {
            switch (this.kind) {
                case 19: {
                    boolean z;
                    // A failed enqueue yields false. A successful one yields true even when the
                    // report file cannot be deleted.
                    if (!task.isSuccessful()) {
                        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                        z = false;
                    } else {
                        ReportResult result = (ReportResult) task.getResult();
                        CrashLogger logger = CrashLogger.DEFAULT;
                        logger.debug("Crashlytics report successfully enqueued to DataTransport: " + result.sessionId);
                        File file = result.reportFile;
                        if (file.delete()) {
                            logger.debug("Deleted report file: " + file.getPath());
                        } else {
                            logger.warn("Crashlytics could not delete report file: " + file.getPath(), null);
                        }
                        z = true;
                    }
                    return Boolean.valueOf(z);
                }
                case 20: {
                    CountDownLatch countDownLatch = (CountDownLatch) this.target;
                    // The latch is counted down whatever the task's outcome.
                    countDownLatch.countDown();
                    return null;
                }
                default: {
                    // A failed task throws its IOException here. A null bundle counts as the
                    // service being unavailable.
                    Bundle bundle = (Bundle) task.getResult(IOException.class);
                    if (bundle == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    // The order of checks is: registration id, then unregistered, then error. The
                    // error "RST" becomes INSTANCE_ID_RESET, any other error is thrown with its
                    // own text, and a bundle with none of these keys is treated as unavailable.
                    String registrationId = bundle.getString("registration_id");
                    if (registrationId != null) {
                        return registrationId;
                    }
                    String unregistered = bundle.getString("unregistered");
                    if (unregistered != null) {
                        return unregistered;
                    }
                    String error = bundle.getString("error");
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (error != null) {
                        throw new IOException(error);
                    }
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void run() {
        switch (0) {
            case 5:
                ResetPasswordViewModel resetPasswordViewModel = (ResetPasswordViewModel) this.target;
                resetPasswordViewModel.isLoading.setValue(Boolean.FALSE);
                return;
        }
    }

    public final void run() {
        switch (0) {
            case 4:
                BaseDialogFragment dialogFragment = (BaseDialogFragment) this.target;
                dialogFragment.getController().finish();
                return;
            case 6:
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.target;
                // A new Event wrapping false is posted, not a plain Boolean.
                settingsViewModel.loadingEvent.setValue(new Event<>(Boolean.FALSE));
                return;
        }
    }
}
