/*
 * Runs one of many small jobs, chosen by kind, on two untyped fields, target and argument, which
 * each case casts to the types it expects; a caller must set both to matching objects before run,
 * or the cast fails with a ClassCastException. The first run holds library background work:
 * finishing a measurement start-up with its consent defaults, trigger and interceptor set-up, IPC
 * binding and request timeouts, app-events indexing, persistence and flushing, token refresh
 * results, install publishing, thread set-up, list-differ commits, loader completion and a
 * reflective activity stop. A second run extends an access token, a dismiss step hands a list
 * handler back to a popup's owner, and a third run applies a scanned serial number to a scanner
 * screen's view model. No state is kept here beyond the two fields.
 */
package app.task;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;
import appevents.DeviceSession;
import appevents.InstallEventBuilder;
import appevents.InstallEventType;
import attribution.AttributionHelper;
import attribution.FeatureStore;
import app.ui.base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import collect.AbstractExceptions;
import kotlin.collections.CollectionsKt;
import compat.RecreationHelper;
import compat.SnapshotHolderSetter;
import analytics.Analytics;
import eventlog.AppEvent;
import eventlog.EventBatch;
import eventlog.EventFlushScheduler;
import eventlog.FlushReason;
import eventlog.InitEventLogger;
import eventlog.LoggedEvent;
import eventlog.PersistedEvents;
import eventstore.EventCollection;
import com.google.android.gms.common.internal.Preconditions;
import indexing.IndexingCallback;
import indexing.ViewTreeIndexer;
import input.QuantityInput;
import ipc.IpcException;
import util.ListUtils;
import loader.LoadTask;
import measurement.AppMeasurementEvent;
import measurement.AppMeasurementHolder;
import analytics.events.ComponentHost;
import measurement.ConfigLoader;
import measurement.ConsentFlags;
import measurement.ConsentRecord;
import measurement.ConsentSettings;
import measurement.ConsentType;
import measurement.DeepLinkState;
import measurement.DelayedTask;
import measurement.DiagnosticLogger;
import measurement.EventInterceptor;
import analytics.events.EventType;
import measurement.FeatureFlags;
import measurement.FirstRunTask;
import measurement.LongPreference;
import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager;
import measurement.MeasurementService;
import analytics.events.MeasurementSettings;
import measurement.MeasurementWorker;
import measurement.MessageLogger;
import measurement.PreferenceStore;
import measurement.ReceiverHelper;
import measurement.SecureHelper;
import measurement.ServiceState;
import measurement.StorageSettings;
import measurement.StoreHelper;
import measurement.TcfPreferenceListener;
import measurement.TimestampStore;
import measurement.UploadScheduler;
import measurement.UserProperty;
import measurement.WorkerScheduler;
import menu.MenuCallback;
import menu.PopupMenuHolder;
import messaging.MessengerClient;
import messaging.PendingRequest;
import messaging.RequestRunnable;
import paging.DiffRecording;
import paging.DiffResult;
import paging.ListSnapshot;
import paging.ListUpdateReceiver;
import androidx.paging.AsyncPagedListDiffer.PagedListListener;
import paging.PagingDefaults;
import paging.PagingStore;
import paging.SnapshotHolder;
import paging.SnapshotList;
import platform.AppInfo;
import prefs.StringPreference;
import ranges.StepRange;
import app.receiver.MultiPurposeReceiver;
import app.reflect.PropertyRefs;
import reflect.RuntimeSupport;
import refresh.RefreshResult;
import remote.RemoteProxy;
import runnables.AppMeasurementRunnable;
import sdk.ApiRequest;
import sdk.ApiResponse;
import sdk.RefreshBatch;
import app.ui.callbacks.RefreshCallback;
import sdk.RefreshRequest;
import sdk.RequestMethod;
import sdk.SdkException;
import sdk.SdkState;
import sdk.SessionToken;
import sdk.TokenManager;
import sdk.TokenRefreshRequest;
import sdk.TokenSource;
import app.serialnumber3.SerialNumberViewModel;
import android.os.Looper;
import threads.ThreadPolicyHolder;
import com.velsalia.mobile.alpha.cashbank.create.CreateBankActivity;
import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.component.databinding.FragmentSerialNumberScannerBinding;
import com.velsalia.mobile.component.serialnumber.SerialNumberDomain;
import com.velsalia.mobile.component.serialnumber.models.SerialNumberModel;
import com.velsalia.mobile.component.serialnumber.scanner.SerialNumberScannerFragment;
import com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel;
import com.velsalia.mobile.core.repository.profile.model.ProfileModel;
import com.google.zxing.client.android.BeepManager;
import com.velsalia.mobile.core.utlis.barcode.BarcodeHelper;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.login.LoginActivity;
import com.velsalia.mobile.login.databinding.ActivityLoginBinding;
import com.velsalia.mobile.settings.databinding.ActivityProfileAccountBinding;
import com.google.android.gms.internal.measurement.zzdo;
import com.google.android.gms.internal.measurement.zzne;
import com.google.android.gms.internal.measurement.zzpg;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONException;
import org.json.JSONObject;
import org.threeten.bp.LocalDate;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

/**
 * Library internals that shared the merged DispatchRunnable (kinds 1 to 8 and 14 and up: the
 * recycler and paging list differs, a loader's completion, AppCompat's recreation, the Facebook app
 * events' and the measurement SDK's background work): moved aside, since the libraries post their own
 * runnables and the program builds DispatchRunnable only for its own kinds. Kind 10 (second run
 * below) is the serial number scanner's scan handling of another version (its view model's
 * quantityMode, serialInput, containsSerial, refreshSummary ... that no file holds); only
 * app.serialnumber3.ScannerCallback, which nothing builds, posts it.
 */
final class DispatchRunnableLibraryCopies {
    /**
     * First operand of the selected job, cast per case: for example the trigger-owning
     * MeasurementManager in 28, the MessengerClient in 23 and 24, the Context in 14 and 19, the
     * Runnable to wrap in 7 and 8.
     */
    private Object target;
    /**
     * Second operand, also cast per case: the trigger list in 28, the PendingRequest in 24, the
     * binder in 23, the LoadTask in 4; it may be null only where the case checks for it.
     */
    private Object argument;

    /**
     * Each case ends in its own return, so no body falls through into the next one.
     */
    public final void run() {
        switch (0) {
            default: {
                // The manager is reached through the service held in argument; ensureInitialized,
                // checkThread and checkInitialized throw before anything changes if the manager is
                // not ready or this is the wrong thread.
                MeasurementManager manager = ((AppMeasurementDynamiteService) this.argument).a.measurementManager;
                ComponentHost.ensureInitialized(manager);
                RemoteProxy interceptor = (RemoteProxy) this.target;
                manager.checkThread();
                manager.checkInitialized();
                if (interceptor != null) {
                    EventInterceptor current = manager.eventInterceptor;
                    if (interceptor != current) {
                        // Setting a different interceptor is refused while one is already set;
                        // setting the same proxy again, or passing null, goes through without the
                        // check.
                        Preconditions.checkState(current == null, "EventInterceptor already set.");
                    }
                }
                // A null target also reaches this store, which clears the interceptor.
                manager.eventInterceptor = interceptor;
                return;
            }
            case 28: {
                // Queues measurement triggers that storage has not seen yet and then processes the
                // queue; below API level 30 nothing is queued or processed at all.
                MeasurementManager manager = (MeasurementManager) this.target;
                List triggers = (List) this.argument;
                manager.checkThread();
                if (Build.VERSION.SDK_INT >= 30) {
                    // Last stored timestamp per trigger id, looked up by the trigger's int id.
                    SparseArray timestamps = manager.getStorage().getTriggerTimestamps();
                    for (UserProperty trigger : (List<UserProperty>) triggers) {
                        // Skip triggers that are not newer than the stored timestamp.
                        if (timestamps.contains(trigger.id) && (Long) timestamps.get(trigger.id) >= trigger.timestamp) {
                            // Equal timestamps count as already seen: with a stored 500, a trigger
                            // stamped 500 is skipped and one stamped 501 is queued.
                            continue;
                        }
                        manager.getPendingTriggers().add(trigger);
                    }
                    // Processing runs once after the whole list, even when every trigger was
                    // skipped.
                    manager.processTriggers();
                }
                return;
            }
            case 27: {
                // Stores or clears one user property for the event's app id: a null property value
                // clears it, any other value stores it.
                AppMeasurementHolder holder = (AppMeasurementHolder) this.argument;
                // Throws before any work if the worker is not ready.
                holder.worker.checkReady();
                AppMeasurementEvent event = (AppMeasurementEvent) this.target;
                if (event.property.getValue() == null) {
                    MeasurementWorker worker = holder.worker;
                    String appId = event.appId;
                    // A null or empty app id throws here, before the state lookup.
                    Preconditions.checkNotEmpty(appId);
                    ServiceState state = worker.findState(appId);
                    // With no service state known for the app id, the event is dropped without
                    // error.
                    if (state != null) {
                        worker.clearProperty(event, state);
                    }
                } else {
                    MeasurementWorker worker = holder.worker;
                    String appId = event.appId;
                    Preconditions.checkNotEmpty(appId);
                    ServiceState state = worker.findState(appId);
                    if (state != null) {
                        worker.storeProperty(event, state);
                    }
                }
                return;
            }
            case 26: {
                // Completes start-up of the measurement host: builds and starts its helpers,
                // initializes the one-shot components, logs start-up hints, applies consent and
                // DMA consent defaults, wires the TCF listener, records the first open time and,
                // when measurement is enabled, reconciles stored app ids and queues the first
                // upload work.
                ComponentHost host = (ComponentHost) this.argument;
                MeasurementSettings measurementSettings = (MeasurementSettings) this.target;
                WorkerScheduler scheduler = host.scheduler;
                ComponentHost.ensureStarted(scheduler);
                scheduler.checkThread();
                // Each helper below is built with the host, started or initialized, and only then
                // stored on the host, so later steps reading these host fields get ready objects.
                ConfigLoader configLoader = new ConfigLoader(host);
                configLoader.initialize();
                host.configLoader = configLoader;
                long initTime = measurementSettings.initTime;
                TimestampStore timestampStore = new TimestampStore(host);
                // The new store begins with no last fetch time and no cached value; only its init
                // time comes from the settings.
                timestampStore.lastFetch = 0L;
                timestampStore.cachedValue = null;
                timestampStore.initTime = initTime;
                timestampStore.start();
                host.timestampStore = timestampStore;
                StoreHelper storeHelper = new StoreHelper(host);
                storeHelper.start();
                host.storeHelper = storeHelper;
                UploadScheduler uploadScheduler = new UploadScheduler(host);
                uploadScheduler.start();
                host.uploadScheduler = uploadScheduler;
                ReceiverHelper receiverHelper = host.receiverHelper;
                // Each of the three components below may be initialized once; a second pass over
                // the same host throws with this message.
                if (receiverHelper.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                receiverHelper.onInitialize();
                ((ComponentHost) receiverHelper.host).initializedComponents.incrementAndGet();
                receiverHelper.initialized = true;
                PreferenceStore preferenceStore = host.preferenceStore;
                if (preferenceStore.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                preferenceStore.onInitialize();
                ((ComponentHost) preferenceStore.host).initializedComponents.incrementAndGet();
                preferenceStore.initialized = true;
                TimestampStore currentStore = host.timestampStore;
                if (currentStore.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                currentStore.onInitialize();
                ((ComponentHost) currentStore.host).initializedComponents.incrementAndGet();
                currentStore.initialized = true;
                DiagnosticLogger logger = host.logger;
                ComponentHost.ensureStarted(logger);
                // Passed only to the info log line below.
                Long version = 97001L;
                MessageLogger info = logger.info;
                info.logValue("App measurement initialized, version", version);
                ComponentHost.ensureStarted(logger);
                info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String packageName = timestampStore.getPackageName();
                // The debug-mode hint is logged only with no custom app id; which text is used
                // depends on whether the package is already the debug app.
                if (TextUtils.isEmpty(host.customAppId)) {
                    String message;
                    if (receiverHelper.isDebugApp(packageName, host.featureFlags.debugAppId)) {
                        ComponentHost.ensureStarted(logger);
                        message = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
                    } else {
                        ComponentHost.ensureStarted(logger);
                        message = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                                + packageName;
                    }
                    info.log(message);
                }
                ComponentHost.ensureStarted(logger);
                logger.debug.log("Debug-level message logging enabled");
                int expectedComponents = host.expectedComponents;
                AtomicInteger initializedComponents = host.initializedComponents;
                // Each component initialized above raised initializedComponents by one; a
                // shortfall is only logged, start-up goes on and host.initialized is set
                // regardless.
                if (expectedComponents != initializedComponents.get()) {
                    ComponentHost.ensureStarted(logger);
                    Integer expectedCount = host.expectedComponents;
                    Integer initializedCount = initializedComponents.get();
                    logger.error.logValues("Not all components initialized", expectedCount, initializedCount);
                }
                host.initialized = true;
                zzdo initParams = measurementSettings.initParams;
                WorkerScheduler workerScheduler = host.scheduler;
                ComponentHost.ensureStarted(workerScheduler);
                workerScheduler.checkThread();
                boolean triggersSupported = zzpg.zza();
                ReceiverHelper helper = host.receiverHelper;
                FeatureFlags flags = host.featureFlags;
                // The triggers-available receiver is registered only when zzpg.zza(), the
                // TRIGGER_URIS flag and a trigger mode of 1 all hold.
                if (triggersSupported && flags.isEnabled(null, ConsentFlags.TRIGGER_URIS)) {
                    ComponentHost.ensureReady(helper);
                    helper.checkThread();
                    if (helper.getTriggerMode() == 1L) {
                        helper.checkThread();
                        IntentFilter filter = new IntentFilter();
                        filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        ComponentHost helperHost = (ComponentHost) helper.host;
                        MultiPurposeReceiver receiver = new MultiPurposeReceiver(helperHost, 9, 0);
                        BaseActivity.registerReceiver(helper.zza(), receiver, filter, 2);
                        helper.zzj().debug.log("Registered app receiver");
                    }
                }
                PreferenceStore preferences = host.preferenceStore;
                ComponentHost.ensureReady(preferences);
                // Stored consent; it is what the manager receives unless an override below
                // replaces it.
                ConsentSettings consent = preferences.getConsent();
                boolean manifestDefaults = zzne.zza();
                ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
                EventType uninitialized = EventType.UNINITIALIZED;
                long startTimestamp = host.startTimestamp;
                MeasurementManager manager = host.measurementManager;
                // Source recorded with the stored consent; the branches below compare it with
                // fixed values to decide whether it may be reset.
                int source = consent.source;
                ConsentSettings override;
                // Two parallel branches compute the override: this one, taken when zzne.zza() and
                // MANIFEST_DEFAULTS hold, reads manifest defaults as EventType values; the else
                // branch reads them as nullable Booleans.
                if (manifestDefaults && flags.isEnabled(null, ConsentFlags.MANIFEST_DEFAULTS)) {
                    EventType adStorage = flags.getConsentDefault("google_analytics_default_allow_ad_storage", false);
                    EventType analytics = flags.getConsentDefault("google_analytics_default_allow_analytics_storage", false);
                    // Manifest defaults win when either one is set and priority -10 may override
                    // what is stored; for example ad storage set and analytics UNINITIALIZED still
                    // builds a map with both entries at source -10.
                    if ((adStorage != uninitialized || analytics != uninitialized) && preferences.canOverride(-10)) {
                        EnumMap defaults = new EnumMap<>(ConsentType.class);
                        defaults.put(ConsentType.AD_STORAGE, adStorage);
                        defaults.put(analyticsStorage, analytics);
                        override = new ConsentSettings(defaults, -10);
                    } else if (TextUtils.isEmpty(host.getTimestampStore().getAppId())
                            || source != 0 && source != 30 && source != 10 && source != 30 && source != 30 && source != 40) {
                        // The bundle consent at source 30 becomes the override only with no app
                        // id, a present init bundle, permission to override at 30 and at least one
                        // value in it; in every other case override ends null.
                        if (!TextUtils.isEmpty(host.getTimestampStore().getAppId()) || initParams == null
                                || initParams.zzg == null || !preferences.canOverride(30)
                                || !(override = ConsentSettings.fromBundle(30, initParams.zzg)).hasValues()) {
                            override = null;
                        }
                    } else {
                        // Reached with an app id set and a stored source among the listed values:
                        // consent is reset to unset at -10, and no override is applied afterwards.
                        ComponentHost.ensureInitialized(manager);
                        ConsentSettings cleared = new ConsentSettings((Boolean) null, (Boolean) null, -10);
                        manager.applyConsent(cleared, startTimestamp, false);
                        override = null;
                    }
                } else {
                    Boolean adStorage = flags.getBoolean("google_analytics_default_allow_ad_storage");
                    Boolean analytics = flags.getBoolean("google_analytics_default_allow_analytics_storage");
                    // Same rule as the branch above, with a null Boolean meaning the manifest
                    // leaves that consent unset.
                    if ((adStorage != null || analytics != null) && preferences.canOverride(-10)) {
                        override = new ConsentSettings(adStorage, analytics, -10);
                    } else if (TextUtils.isEmpty(host.getTimestampStore().getAppId())
                            || source != 0 && source != 30 && source != 10 && source != 30 && source != 30 && source != 40) {
                        if (!TextUtils.isEmpty(host.getTimestampStore().getAppId()) || initParams == null
                                || initParams.zzg == null || !preferences.canOverride(30)
                                || !(override = ConsentSettings.fromBundle(30, initParams.zzg)).hasValues()) {
                            override = null;
                        }
                    } else {
                        ComponentHost.ensureInitialized(manager);
                        ConsentSettings cleared = new ConsentSettings((Boolean) null, (Boolean) null, -10);
                        manager.applyConsent(cleared, startTimestamp, false);
                        override = null;
                    }
                }
                // An applied override also becomes the consent handed to setConsent below; whether
                // it is forced follows the OVERRIDE_CONSENT flag.
                if (override != null) {
                    ComponentHost.ensureInitialized(manager);
                    manager.applyConsent(override, startTimestamp, flags.isEnabled(null, ConsentFlags.OVERRIDE_CONSENT));
                    consent = override;
                }
                ComponentHost.ensureInitialized(manager);
                manager.setConsent(consent);
                preferences.checkThread();
                // Source of the stored DMA consent, read from the dma_consent_settings preference;
                // it gates every DMA update below.
                int dmaSource = ConsentRecord.parse(preferences.getPreferences().getString("dma_consent_settings", null)).source;
                boolean dmaManifestDefaults = zzne.zza();
                DiagnosticLogger log = host.logger;
                // The labelled block lets either manifest branch leave as soon as it has applied
                // ad-user-data consent, skipping the app-id and bundle fallbacks that follow.
                dmaConsent: {
                    if (dmaManifestDefaults && flags.isEnabled(null, ConsentFlags.MANIFEST_DEFAULTS)) {
                        EventType personalization = flags.getConsentDefault("google_analytics_default_allow_ad_personalization_signals", true);
                        // Ad personalization from the manifest is only logged here; it is not
                        // applied.
                        if (personalization != uninitialized) {
                            ComponentHost.ensureStarted(log);
                            log.verbose.logValue("Default ad personalization consent from Manifest", personalization);
                        }
                        EventType adUserData = flags.getConsentDefault("google_analytics_default_allow_ad_user_data", true);
                        // Applied only when priority -10 may override the stored DMA source.
                        if (adUserData != uninitialized && ConsentSettings.canOverride(-10, dmaSource)) {
                            ComponentHost.ensureInitialized(manager);
                            EnumMap userData = new EnumMap<>(ConsentType.class);
                            userData.put(ConsentType.AD_USER_DATA, adUserData);
                            ConsentRecord record = new ConsentRecord(userData, -10, null, null);
                            manager.applyDmaConsent(record, flags.isEnabled(null, ConsentFlags.OVERRIDE_CONSENT));
                            break dmaConsent;
                        }
                    } else {
                        Boolean adUserData = flags.getBoolean("google_analytics_default_allow_ad_user_data");
                        if (adUserData != null && ConsentSettings.canOverride(-10, dmaSource)) {
                            ComponentHost.ensureInitialized(manager);
                            ConsentRecord record = new ConsentRecord(adUserData, -10, null, null);
                            manager.applyDmaConsent(record, flags.isEnabled(null, ConsentFlags.OVERRIDE_CONSENT));
                            break dmaConsent;
                        }
                    }
                    // With an app id set and a stored DMA source of 0 or 30, DMA consent is reset
                    // to unset values at -10.
                    if (!TextUtils.isEmpty(host.getTimestampStore().getAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                        ComponentHost.ensureInitialized(manager);
                        manager.applyDmaConsent(new ConsentRecord((Boolean) null, -10, (Boolean) null, (String) null),
                                flags.isEnabled(null, ConsentFlags.OVERRIDE_CONSENT));
                    } else {
                        bundleConsent: {
                            // Bundle DMA consent at source 30 is considered only with no app id, a
                            // present init bundle and permission to override the stored source.
                            if (TextUtils.isEmpty(host.getTimestampStore().getAppId()) && initParams != null
                                    && initParams.zzg != null && ConsentSettings.canOverride(30, dmaSource)) {
                                ConsentRecord fromBundle = ConsentRecord.fromBundle(30, initParams.zzg);
                                Iterator iterator = fromBundle.values.values().iterator();
                                // Apply only when the bundle sets at least one consent value.
                                do {
                                    // The loop stops at the first value that is not UNINITIALIZED
                                    // and falls through to apply it; reaching the end first leaves
                                    // the block without applying anything.
                                    if (!iterator.hasNext()) {
                                        break bundleConsent;
                                    }
                                } while ((EventType) iterator.next() == EventType.UNINITIALIZED);
                                ComponentHost.ensureInitialized(manager);
                                manager.applyDmaConsent(fromBundle, flags.isEnabled(null, ConsentFlags.OVERRIDE_CONSENT));
                            }
                        }
                        // The bundle's ad personalization becomes the allow_personalized_ads user
                        // property only while preferences hold no value for it.
                        if (TextUtils.isEmpty(host.getTimestampStore().getAppId()) && initParams != null
                                && initParams.zzg != null && preferences.adPersonalization.get() == null) {
                            Boolean allowAds = ConsentRecord.personalizationFromBundle(initParams.zzg);
                            if (allowAds != null) {
                                ComponentHost.ensureInitialized(manager);
                                manager.setUserProperty(initParams.zze, "allow_personalized_ads", allowAds.toString(), false);
                            }
                        }
                    }
                }
                Boolean tcfEnabled = flags.getBoolean("google_analytics_tcf_data_enabled");
                // A missing flag counts as enabled; only an explicit false skips the TCF set-up.
                if (tcfEnabled == null || tcfEnabled) {
                    ComponentHost.ensureStarted(log);
                    log.debug.log("TCF client enabled.");
                    ComponentHost.ensureInitialized(manager);
                    manager.checkThread();
                    manager.zzj().debug.log("Register tcfPrefChangeListener.");
                    // Monitor and listener are created once per manager and reused later, while
                    // the registration below runs on every pass through here.
                    if (manager.tcfListener == null) {
                        ComponentHost managerHost = (ComponentHost) manager.host;
                        manager.tcfMonitor = new StorageSettings(manager, managerHost, 1);
                        TcfPreferenceListener listener = new TcfPreferenceListener();
                        listener.manager = manager;
                        manager.tcfListener = listener;
                    }
                    manager.getStorage().getSharedPreferences().registerOnSharedPreferenceChangeListener(manager.tcfListener);
                    ComponentHost.ensureInitialized(manager);
                    manager.updateTcfData();
                }
                LongPreference firstOpen = preferences.firstOpenTime;
                // A stored 0 means no first open is recorded yet, so the start timestamp becomes
                // it; any earlier value is kept.
                if (firstOpen.get() == 0L) {
                    ComponentHost.ensureStarted(log);
                    Long firstOpenTime = startTimestamp;
                    log.verbose.logValue("Persisting first open", firstOpenTime);
                    firstOpen.set(startTimestamp);
                }
                ComponentHost.ensureInitialized(manager);
                DeepLinkState deepLinkState = manager.deepLinkState;
                // An available deferred deep link has its cached copy cleared.
                if (deepLinkState.hasDeferred() && deepLinkState.isAvailable()) {
                    PreferenceStore linkPreferences = deepLinkState.host.preferenceStore;
                    ComponentHost.ensureReady(linkPreferences);
                    linkPreferences.deepLinkCache.set(null);
                }
                // The labelled block lets the enabled path stop early when neither a GMP nor an
                // AdMob app id is known.
                startup: {
                    if (!host.isEnabled()) {
                        // Measurement off but collection on: missing permissions and components
                        // are logged as errors and uploading is reported impossible; nothing else
                        // is started.
                        if (host.isCollectionEnabled()) {
                            ComponentHost.ensureReady(helper);
                            if (!helper.hasPermission("android.permission.INTERNET")) {
                                ComponentHost.ensureStarted(log);
                                log.error.log("App is missing INTERNET permission");
                            }
                            if (!helper.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                                ComponentHost.ensureStarted(log);
                                log.error.log("App is missing ACCESS_NETWORK_STATE permission");
                            }
                            Context context = host.context;
                            // Receiver and service checks are skipped for instant apps and in
                            // local test mode.
                            if (!AppInfo.of(context).isInstantApp() && !flags.isLocalTestMode()) {
                                if (!ReceiverHelper.isReceiverEnabled(context)) {
                                    ComponentHost.ensureStarted(log);
                                    log.error.log("AppMeasurementReceiver not registered/enabled");
                                }
                                if (!ReceiverHelper.isServiceEnabled(context)) {
                                    ComponentHost.ensureStarted(log);
                                    log.error.log("AppMeasurementService not registered/enabled");
                                }
                            }
                            ComponentHost.ensureStarted(log);
                            log.error.log("Uploading is not possible. App measurement disabled");
                        }
                    } else {
                        boolean noAppId = TextUtils.isEmpty(host.getTimestampStore().getAppId());
                        StringPreference storedVersion = preferences.storedVersion;
                        appIdCheck: {
                            // The app-id comparison is skipped only when both ids are missing; an
                            // AdMob id alone still lets it run.
                            if (noAppId) {
                                TimestampStore current = host.getTimestampStore();
                                current.checkInitialized();
                                if (TextUtils.isEmpty(current.adMobAppId)) {
                                    break appIdCheck;
                                }
                            }
                            host.refreshConfig();
                            String appId = host.getTimestampStore().getAppId();
                            preferences.checkThread();
                            String storedAppId = preferences.getPreferences().getString("gmp_app_id", null);
                            TimestampStore current = host.getTimestampStore();
                            current.checkInitialized();
                            String adMobAppId = current.adMobAppId;
                            preferences.checkThread();
                            // The GMP and AdMob ids are compared with those stored on the last
                            // run; any change resets all stored measurement data.
                            if (ReceiverHelper.appIdChanged(appId, storedAppId, adMobAppId,
                                    preferences.getPreferences().getString("admob_app_id", null))) {
                                ComponentHost.ensureStarted(log);
                                log.info.log("Rechecking which service to use due to a GMP App Id change");
                                preferences.checkThread();
                                preferences.checkThread();
                                // Keep the measurement_enabled flag across the reset.
                                Boolean measurementEnabled;
                                if (preferences.getPreferences().contains("measurement_enabled")) {
                                    measurementEnabled = preferences.getPreferences().getBoolean("measurement_enabled", true);
                                } else {
                                    measurementEnabled = null;
                                }
                                // The clear and the restore use separate editors applied in this
                                // order, so measurement_enabled is written again after everything
                                // else is wiped.
                                SharedPreferences.Editor editor = preferences.getPreferences().edit();
                                editor.clear();
                                editor.apply();
                                if (measurementEnabled != null) {
                                    preferences.checkThread();
                                    SharedPreferences.Editor restoreEditor = preferences.getPreferences().edit();
                                    restoreEditor.putBoolean("measurement_enabled", measurementEnabled);
                                    restoreEditor.apply();
                                }
                                // After the wipe, stored data and upload caches are dropped, first
                                // open restarts at the start timestamp and the stored version is
                                // forgotten.
                                ComponentHost.ensureInitialized(host.storeHelper);
                                host.storeHelper.resetData();
                                host.uploadScheduler.clearCache();
                                host.uploadScheduler.reset();
                                firstOpen.set(startTimestamp);
                                storedVersion.set(null);
                            }
                            // The current ids are written on every enabled start, so the next
                            // start compares against them.
                            String newAppId = host.getTimestampStore().getAppId();
                            preferences.checkThread();
                            SharedPreferences.Editor appIdEditor = preferences.getPreferences().edit();
                            appIdEditor.putString("gmp_app_id", newAppId);
                            appIdEditor.apply();
                            TimestampStore latest = host.getTimestampStore();
                            latest.checkInitialized();
                            String newAdMobAppId = latest.adMobAppId;
                            preferences.checkThread();
                            SharedPreferences.Editor adMobEditor = preferences.getPreferences().edit();
                            adMobEditor.putString("admob_app_id", newAdMobAppId);
                            adMobEditor.apply();
                        }
                        // Without analytics storage consent the stored version is cleared before
                        // it is handed on as the previous version.
                        if (!preferences.getConsent().isGranted(analyticsStorage)) {
                            storedVersion.set(null);
                        }
                        ComponentHost.ensureInitialized(manager);
                        manager.setPreviousVersion(storedVersion.get());
                        ComponentHost.ensureReady(helper);
                        try {
                            // Loading the class tells whether the remote-config library is
                            // present; if it is missing, stored feature rollouts are cleared with
                            // a warning.
                            helper.zza().getClassLoader()
                                    .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        } catch (ClassNotFoundException classNotFoundException) {
                            StringPreference rollouts = preferences.featureRollouts;
                            if (!TextUtils.isEmpty(rollouts.get())) {
                                ComponentHost.ensureStarted(log);
                                log.warn.log("Remote config removed with active feature rollouts");
                                rollouts.set(null);
                            }
                        }
                        // Nothing further starts when no app id of either kind exists.
                        if (TextUtils.isEmpty(host.getTimestampStore().getAppId())) {
                            TimestampStore current = host.getTimestampStore();
                            current.checkInitialized();
                            if (TextUtils.isEmpty(current.adMobAppId)) {
                                break startup;
                            }
                        }
                        boolean collectionEnabled = host.isCollectionEnabled();
                        SharedPreferences deferredPreferences = preferences.deferredPreferences;
                        // The deferred-collection flag is written only once, only when collection
                        // is not deactivated in the manifest, and it stores the opposite of
                        // whether collection is enabled now.
                        if (deferredPreferences == null || !deferredPreferences.contains("deferred_analytics_collection")) {
                            Boolean deactivated = flags.getBoolean("firebase_analytics_collection_deactivated");
                            if (deactivated == null || !deactivated) {
                                preferences.setDeferredCollection(!collectionEnabled);
                            }
                        }
                        if (collectionEnabled) {
                            ComponentHost.ensureInitialized(manager);
                            manager.enableCollection();
                        }
                        SecureHelper secureHelper = host.secureHelper;
                        ComponentHost.ensureInitialized(secureHelper);
                        secureHelper.session.reset();
                        // A fresh AtomicReference is passed, so this caller never reads the app
                        // instance id result.
                        host.getUploadScheduler().requestAppInstanceId(new AtomicReference<>());
                        UploadScheduler activeScheduler = host.getUploadScheduler();
                        Bundle defaultParams = preferences.defaultParams.toBundle();
                        activeScheduler.checkThread();
                        activeScheduler.checkInitialized();
                        // Service parameters are built before the runnable is queued, and the
                        // stored default event parameters are copied into a Bundle to go with
                        // them.
                        ServiceState serviceState = activeScheduler.buildParams(false);
                        activeScheduler.enqueue(new AppMeasurementRunnable(16, activeScheduler, serviceState, defaultParams));
                    }
                }
                // Same trigger check as above; when it holds, the first-run task runs on a new
                // thread of its own.
                if (zzpg.zza() && flags.isEnabled(null, ConsentFlags.TRIGGER_URIS)) {
                    ComponentHost.ensureReady(helper);
                    helper.checkThread();
                    if (helper.getTriggerMode() == 1L) {
                        ComponentHost.ensureInitialized(manager);
                        FirstRunTask firstRunTask = new FirstRunTask(manager, 0);
                        new Thread(firstRunTask).start();
                    }
                }
                // Set last, after every step above, including passes that left the startup block
                // early.
                preferences.initState.set(true);
                return;
            }
            case 25: {
                ((MeasurementService) this.target).zzd();
                // Entered on the main looper, the job only posts itself again through zzl() and
                // returns; the flush is reached only when it runs on another looper.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    ((MeasurementService) this.target).zzl().post(this);
                } else {
                    // A scheduledTime of 0 means nothing is pending; the time is reset before the
                    // flush, so a second run right after finds nothing to do.
                    boolean pending = ((DelayedTask) this.argument).scheduledTime != 0L;
                    ((DelayedTask) this.argument).scheduledTime = 0L;
                    if (pending) {
                        ((DelayedTask) this.argument).flushPending();
                    }
                }
                return;
            }
            case 24: {
                // Times out one IPC request: if its id is still pending, the request is removed,
                // failed with an IpcException and the client may unbind; an id already removed
                // leaves nothing to do.
                MessengerClient client = (MessengerClient) this.target;
                int requestId = ((PendingRequest) this.argument).id;
                // Lookup, removal and failure all happen while holding the client's lock, so other
                // code that locks the client never sees the request half removed.
                synchronized (client) {
                    PendingRequest request = (PendingRequest) client.pendingRequests.get(requestId);
                    if (request != null) {
                        Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                        client.pendingRequests.remove(requestId);
                        request.fail(new IpcException("Timed out waiting for response", null));
                        client.maybeUnbind();
                    }
                }
                return;
            }
            case 23: {
                // Handles a service connection: a non-null binder is wrapped as the messenger, the
                // state becomes 2 and a RequestRunnable is handed to the connection's executor; a
                // null binder or a wrapping failure fails the client with code 0 and a message
                // instead.
                MessengerClient client = (MessengerClient) this.target;
                IBinder binder = (IBinder) this.argument;
                synchronized (client) {
                    if (binder != null) {
                        try {
                            client.messenger = new RemoteProxy(binder);
                        } catch (RemoteException remoteException) {
                            client.fail(0, remoteException.getMessage());
                            // Returning here skips the state change, so a failed wrap never marks
                            // the client connected.
                            return;
                        }
                        client.state = 2;
                        ((ScheduledExecutorService) client.connection.executor).execute(new RequestRunnable(client, 0));
                        return;
                    }
                    client.fail(0, "Null service connection");
                }
                return;
            }
            case 22: {
                java.util.Objects.requireNonNull(this.target);
                throw null;
            }
            case 21: {
                // Sends the serialized view tree in target for app indexing only when its MD5
                // digest differs from the last accepted one; the digest is stored only after the
                // server reports success, so a failed send is tried again with the same tree.
                String treeHash = Analytics.digest("MD5", ((String) this.target).getBytes());
                SessionToken token = SessionToken.current();
                if (treeHash == null || !treeHash.equals(((ViewTreeIndexer) this.argument).lastTreeHash)) {
                    String tree = (String) this.target;
                    HashSet behaviors = SdkState.behaviors;
                    RuntimeSupport.ensureInitialized();
                    String applicationId = SdkState.applicationId;
                    ApiRequest request;
                    if (tree == null) {
                        request = null;
                    } else {
                        Locale locale = Locale.US;
                        // Posted to the application id followed by /app_indexing, using the
                        // current session token.
                        String path = Intrinsics.stringPlus(applicationId, "/app_indexing");
                        Object sharedState = ApiRequest.SHARED_STATE;
                        RequestMethod method = RequestMethod.POST;
                        request = new ApiRequest(token, path, null, method, null);
                        request.body = null;
                        Bundle parameters = request.parameters;
                        if (parameters == null) {
                            parameters = new Bundle();
                        }
                        parameters.putString("tree", tree);
                        RuntimeSupport.ensureInitialized();
                        Context context = SdkState.applicationContext;
                        String appVersion = "";
                        // If the package lookup throws, app_version keeps its initial value and
                        // the request still goes out.
                        try {
                            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                        }
                        parameters.putString("app_version", appVersion);
                        parameters.putString("platform", "android");
                        parameters.putString("request_type", "app_indexing");
                        // One device session id is made on first need and reused by every later
                        // request in the process.
                        if (DeviceSession.sessionId == null) {
                            DeviceSession.sessionId = UUID.randomUUID().toString();
                        }
                        parameters.putString("device_session_id", DeviceSession.sessionId);
                        request.parameters = parameters;
                        request.setCallback(new IndexingCallback());
                    }
                    if (request != null) {
                        ApiResponse response = request.execute();
                        try {
                            JSONObject json = response.json;
                            if (json != null) {
                                // success is read with optString, so a JSON boolean true and the
                                // string true both count.
                                if ("true".equals(json.optString("success"))) {
                                    HashMap featureValues = FeatureStore.values;
                                    SdkState.sync();
                                    ((ViewTreeIndexer) this.argument).lastTreeHash = treeHash;
                                }
                                // The indexing switch is updated from any response that carries
                                // it, whether or not the send succeeded.
                                if (json.has("is_app_indexing_enabled")) {
                                    DeviceSession.indexingEnabled = json.getBoolean("is_app_indexing_enabled");
                                }
                            } else {
                                Log.e("Rf.h", "Error sending UI component tree to Facebook: " + response.error);
                            }
                        } catch (JSONException jsonException) {
                            Log.e("Rf.h", "Error decoding server response.", jsonException);
                        }
                    }
                }
                return;
            }
            case 20: {
                Object indexer = this.argument;
                // Restarts indexing: an old timer is cancelled, the last hash cleared so the next
                // tree is sent even if unchanged, and the task in target runs at once and then
                // every 1000 ms.
                try {
                    if (((ViewTreeIndexer) indexer).timer != null) {
                        ((ViewTreeIndexer) indexer).timer.cancel();
                    }
                    ((ViewTreeIndexer) indexer).lastTreeHash = null;
                    ((ViewTreeIndexer) indexer).timer = new Timer();
                    ((ViewTreeIndexer) indexer).timer.scheduleAtFixedRate((TimerTask) this.target, 0L, 1000L);
                } catch (Exception exception) {
                    // A failure here is only logged, leaving indexing without a running timer.
                    Log.e("Rf.h", "Error scheduling indexing job", exception);
                }
                return;
            }
            case 19: {
                // Records which SDK kits and billing libraries are present: each class found sets
                // the bit for its index, so finding only the first and third gives 1 | 4 = 5.
                Bundle bundle = new Bundle();
                String[] classNames = new String[]{"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService"};
                String[] keys = new String[]{"core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included"};
                int bitmask = 0;
                // The bound matches the ten entries of both arrays, which must stay aligned by
                // index.
                for (int index = 0; index < 10; index++) {
                    String className = classNames[index];
                    String key = keys[index];
                    try {
                        Class.forName(className);
                        bundle.putInt(key, 1);
                        bitmask |= 1 << index;
                    } catch (ClassNotFoundException classNotFoundException) {
                        // Library not bundled; its bit stays clear.
                    }
                }
                SharedPreferences sharedPreferences = ((Context) this.target)
                        .getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                // The init event is logged only when the mask differs from the stored one; a
                // missing stored mask reads 0, so finding no kits at all never logs it.
                if (sharedPreferences.getInt("kitsBitmask", 0) != bitmask) {
                    sharedPreferences.edit().putInt("kitsBitmask", bitmask).apply();
                    InitEventLogger eventLogger = (InitEventLogger) this.argument;
                    eventLogger.logEvent("fb_sdk_initialize", null, bundle, true, DeviceSession.currentSession());
                }
                return;
            }
            case 18: {
                // Merges a batch of events into the persisted set under their key, then writes the
                // whole set back; holding the Analytics class lock keeps two such read-and-write
                // passes from losing each other's events.
                AppEvent key = (AppEvent) this.target;
                EventBatch batch = (EventBatch) this.argument;
                synchronized (Analytics.class) {
                    PersistedEvents persisted = Analytics.readPersisted();
                    // A key already present gets the batch appended to its list; a new key takes
                    // the batch's list itself as its entry.
                    if (persisted.eventsByKey.containsKey(key)) {
                        ((List) persisted.eventsByKey.get(key)).addAll(batch.getEvents());
                    } else {
                        List events = batch.getEvents();
                        HashMap eventsByKey = persisted.eventsByKey;
                        if (!eventsByKey.containsKey(key)) {
                            eventsByKey.put(key, events);
                        } else {
                            ((List) eventsByKey.get(key)).addAll(events);
                        }
                    }
                    Analytics.persist(persisted);
                }
                return;
            }
            case 17: {
                // Adds one event under its key, then flushes at once above 100 pending events, or
                // schedules a flush 15 seconds away if none is scheduled; for example the 101st
                // pending event flushes with EVENT_THRESHOLD.
                EventCollection pendingEvents = EventFlushScheduler.pendingEvents;
                AppEvent key = (AppEvent) this.target;
                LoggedEvent event = (LoggedEvent) this.argument;
                synchronized (pendingEvents) {
                    pendingEvents.stateFor(key).addEvent(event);
                }
                com.bumptech.glide.e_2.u();
                if (EventFlushScheduler.pendingEvents.eventCount() > 100) {
                    EventFlushScheduler.flush(FlushReason.EVENT_THRESHOLD);
                } else if (EventFlushScheduler.scheduledFlush == null) {
                    EventFlushScheduler.scheduledFlush = EventFlushScheduler.executor.schedule(EventFlushScheduler.flushRunnable, 15L, TimeUnit.SECONDS);
                }
                return;
            }
            case 15: {
                // Each response goes to its callback before any token refresh in the batch is
                // applied.
                for (Pair pair : (ArrayList<Pair>) this.target) {
                    ((RefreshCallback) pair.first).onCompleted((ApiResponse) pair.second);
                }
                for (RefreshRequest request : (ArrayList<RefreshRequest>) ((RefreshBatch) this.argument).requests) {
                    TokenRefreshRequest refresh = (TokenRefreshRequest) request;
                    TokenManager manager = refresh.manager;
                    AtomicBoolean permissionsUpdated = refresh.permissionsUpdated;
                    SessionToken token = refresh.token;
                    // The manager's refreshing flag is set to false in the finally, whatever
                    // happens in this try.
                    try {
                        // A refreshed token is built only while the current token belongs to the
                        // same user and something changed: permissions were updated, a new token
                        // string came back, or a new expiry.
                        if ((SessionToken) TokenManager.getInstance().currentToken != null
                                && java.util.Objects.equals(((SessionToken) TokenManager.getInstance().currentToken).userId, token.userId)) {
                            boolean updated = permissionsUpdated.get();
                            RefreshResult result = refresh.result;
                            if (updated || (String) result.token != null || result.expiresAt != 0) {
                                Object defaults = SessionToken.DEFAULTS;
                                String tokenString = (String) result.token != null ? (String) result.token : token.token;
                                String applicationId = token.applicationId;
                                String userId = token.userId;
                                // Permission sets come from the refresh only when permissions were
                                // updated; otherwise the old token's sets carry over.
                                Set permissions = permissionsUpdated.get() ? refresh.grantedPermissions : token.permissions;
                                Set declinedPermissions = permissionsUpdated.get() ? refresh.declinedPermissions : token.declinedPermissions;
                                Set expiredPermissions = permissionsUpdated.get() ? refresh.expiredPermissions : token.expiredPermissions;
                                TokenSource tokenSource = token.source;
                                Date expires;
                                if (result.expiresAt != 0) {
                                    // Expiry arrives in seconds, so 3600 becomes 3600000 ms; a 0
                                    // keeps the old token's expiry.
                                    long expiresMillis = result.expiresAt * 1000L;
                                    expires = new Date(expiresMillis);
                                } else {
                                    expires = token.expires;
                                }
                                Date lastRefresh = new Date();
                                Date dataAccessExpiration;
                                // Data-access expiry is also in seconds and falls back to the old
                                // value when missing.
                                if ((Long) result.dataAccessExpiresAt != null) {
                                    long dataAccessSeconds = (Long) result.dataAccessExpiresAt;
                                    dataAccessExpiration = new Date(dataAccessSeconds * 1000L);
                                } else {
                                    dataAccessExpiration = token.dataAccessExpiration;
                                }
                                SessionToken refreshed = new SessionToken(tokenString, applicationId, userId, permissions, declinedPermissions, expiredPermissions, tokenSource, expires, lastRefresh, dataAccessExpiration);
                                // The new token replaces the current one through the manager's
                                // shared instance.
                                TokenManager.getInstance().setCurrentToken(refreshed, true);
                            }
                        }
                    } finally {
                        ((AtomicBoolean) manager.refreshing).set(false);
                    }
                }
                return;
            }
            case 14: {
                // Publishes the install event for an application id once: the stored ping time for
                // that id, 0 until a publish, gates the POST, and the current time is stored after
                // it.
                Context context = (Context) this.target;
                String applicationId = (String) this.argument;
                HashSet behaviors = SdkState.behaviors;
                try {
                    if (context == null || applicationId == null) {
                        // Null inputs throw into the outer catch, so this job then does nothing.
                        throw new IllegalArgumentException("Both context and applicationId must be non-null");
                    }
                    AttributionHelper attribution = AttributionHelper.fromContext(context);
                    SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
                    String pingKey = applicationId.concat("ping");
                    long lastPing = sharedPreferences.getLong(pingKey, 0L);
                    JSONObject installEvent;
                    try {
                        InstallEventType eventType = InstallEventType.MOBILE_INSTALL_EVENT;
                        String clientId = com.bumptech.glide.e_2.q(context);
                        RuntimeSupport.ensureInitialized();
                        installEvent = InstallEventBuilder.build(eventType, attribution, clientId,
                                context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                                .getBoolean("limitEventUsage", false), context);
                    } catch (JSONException jsonException) {
                        // A JSON failure while building the event is rethrown as an SdkException,
                        // which the outer catch also takes.
                        throw new SdkException("An error occurred while publishing install.", jsonException);
                    }
                    String path = applicationId.concat("/activities");
                    ApiRequest request = new ApiRequest(null, path, null, RequestMethod.POST, null);
                    request.body = installEvent;
                    // The install is published only once per application id.
                    if (lastPing == 0L) {
                        request.execute();
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putLong(pingKey, System.currentTimeMillis());
                        editor.apply();
                    }
                } catch (Exception exception) {
                    // Publishing failures are ignored.
                }
                return;
            }
            case 8: {
                // Runs target under a thread policy that ends the process on network use when the
                // holder asks for it; a throwable from target goes to the error tracker instead of
                // propagating.
                ThreadPolicyHolder holder = (ThreadPolicyHolder) this.argument;
                if (holder.penalizeNetwork) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.target).run();
                }
                catch (Throwable throwable) {
                    holder.errorTracker.track(throwable);
                }
                return;
            }
            case 7: {
                // Lowers this thread to background priority 10 before running target; the priority
                // is not restored afterwards.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.target).run();
                return;
            }
            case 6: {
                Object pending = this.argument;
                // Returns without touching any list when the differ's g no longer equals the
                // pending b, so only a result whose b still matches is applied.
                if (((androidx.recyclerview.widget.i_2) ((androidx.recyclerview.widget.f_2) pending).f).g
                        != ((androidx.recyclerview.widget.f_2) pending).b) {
                    return;
                }
                androidx.recyclerview.widget.i_2 differ = (androidx.recyclerview.widget.i_2) ((androidx.recyclerview.widget.f_2) pending).f;
                List newList = (List) ((androidx.recyclerview.widget.f_2) pending).d;
                DiffUtil.DiffResult diffResult = (DiffUtil.DiffResult) this.target;
                Runnable commitCallback = (Runnable) ((androidx.recyclerview.widget.f_2) pending).e;
                List previousList = differ.f;
                differ.e = newList;
                // The new list is kept as is in e and as an unmodifiable view in f; the old f is
                // read first so it can be passed on with the commit callback.
                differ.f = Collections.unmodifiableList(newList);
                diffResult.b(differ.a);
                differ.a(previousList, commitCallback);
                return;
            }
            case 5: {
                // Applies a paging diff: does nothing when a newer generation started, requires
                // snapshot state, swaps in the new list, dispatches item changes, replays recorded
                // changes and loads around the last accessed position carried into the new list.
                SnapshotHolder holder = (SnapshotHolder) this.target;
                PagingStore store = holder.store;
                // A different maxGeneration means a later submit replaced this one, and applying
                // now would overwrite newer data.
                if (store.maxGeneration != holder.generation) return;
                SnapshotList newList = holder.newList;
                SnapshotList diffSnapshot = holder.diffSnapshot;
                DiffResult diffResult = (DiffResult) this.argument;
                DiffRecording recordingCallback = holder.recordingCallback;
                ListSnapshot previous = holder.previousList.snapshot;
                // The last access counts leading placeholders: 20 placeholders and a load-around
                // index of 5 give 25.
                int lastAccessIndex = previous.placeholdersBefore + previous.lastLoadAroundIndex;
                Runnable commitCallback = holder.commitCallback;
                SnapshotList snapshotList = store.snapshotList;
                // The store must hold a snapshot and no current list; anything else throws before
                // any field changes.
                if (snapshotList == null || store.currentList != null) throw new IllegalStateException("must be in snapshot state to apply diff");
                store.currentList = newList;
                PagedListListener listener = store.listener;
                ArrayList listeners = newList.loadStateListeners;
                // Cleared weak references are removed before the listener is added, so the
                // listener list does not fill with dead entries.
                AbstractExceptions.removeAll(listeners, PagingDefaults.CLEARED_REFERENCE);
                listeners.add(new WeakReference(listener));
                newList.dispatchCurrentState(listener);
                // Snapshot state ends before the item updates go out.
                store.snapshotList = null;
                ListUpdateCallback updateCallback = store.updateCallback;
                if (updateCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("updateCallback");
                    throw null;
                }
                ListSnapshot oldSnapshot = snapshotList.snapshot;
                ListSnapshot newSnapshot = diffSnapshot.snapshot;
                com.bumptech.glide.c_2.E(diffResult, oldSnapshot, newSnapshot, updateCallback);
                ListUpdateReceiver callback = store.pagedListCallback;
                ArrayList recordings = recordingCallback.recordings;
                // Recordings are stored as (operation, position, count) triples.
                StepRange range = com.bumptech.glide.f_2.n0(com.bumptech.glide.f_2.s0(0, recordings.size()), 3);
                int i = range.first;
                int last = range.last;
                int step = range.step;
                // The loop runs only for a non-empty range and stops once i reaches last, moving
                // by step each time.
                if (step >= 0 ? i <= last : i >= last) {
                    while (true) {
                        // Operation 0 is a change, 1 an insert and 2 a removal, each taking
                        // position and count from the next two entries; recordings [1, 4, 2] give
                        // onInserted(4, 2), and any other operation throws.
                        int operation = ((Number) recordings.get(i)).intValue();
                        if (operation != 0) {
                            if (operation != 1) {
                                if (operation != 2) {
                                    throw new IllegalStateException("Unexpected recording value");
                                }
                                callback.onRemoved(((Number) recordings.get(i + 1)).intValue(), ((Number) recordings.get(i + 2)).intValue());
                            } else {
                                callback.onInserted(((Number) recordings.get(i + 1)).intValue(), ((Number) recordings.get(i + 2)).intValue());
                            }
                        } else {
                            callback.onChanged(((Number) recordings.get(i + 1)).intValue(), ((Number) recordings.get(i + 2)).intValue());
                        }
                        if (i == last) {
                            break;
                        }
                        i += step;
                    }
                }
                // Cleared after replay so a later apply does not send the same changes again.
                recordings.clear();
                newList.addCallback(callback);
                // An empty new list gets no load; otherwise the old access position, mapped
                // through the diff, is passed with the new list's last index, size minus 1.
                if (!newList.isEmpty()) {
                    newList.loadAround(com.bumptech.glide.f_2.r(com.bumptech.glide.c_2.k0(oldSnapshot, diffResult, newSnapshot, lastAccessIndex), newList.snapshot.size() - 1));
                }
                store.onCurrentListChanged(snapshotList, store.currentList, commitCallback);
                return;
            }
            case 4: {
                // Delivers a loader result: a cancelled task reports its data as cancelled, any
                // other as loaded, and state is set to 3 in both cases.
                LoadTask task = (LoadTask) this.argument;
                Object data = this.target;
                if (task.cancelled.get()) {
                    task.owner.dispatchOnCancelled(task, data);
                } else {
                    task.owner.dispatchOnLoadComplete(task, data);
                }
                task.state = 3;
                return;
            }
            case 3: {
                try {
                    Method performStopWithReason = RecreationHelper.performStopWithReason;
                    // The stop method that takes a reason string is used when available; the older
                    // one gets the same arguments without it.
                    if (performStopWithReason != null) {
                        performStopWithReason.invoke(this.target, this.argument, Boolean.FALSE, "AppCompat recreation");
                        return;
                    }
                    RecreationHelper.performStop.invoke(this.target, this.argument, Boolean.FALSE);
                } catch (RuntimeException runtimeException) {
                    // Only the platform's own "Unable to stop" failure is rethrown.
                    if (runtimeException.getClass() == RuntimeException.class && runtimeException.getMessage() != null
                            && runtimeException.getMessage().startsWith("Unable to stop")) {
                        // Only a plain RuntimeException whose message starts with Unable to stop
                        // is rethrown; subclasses and other messages are swallowed here.
                        throw runtimeException;
                    }
                } catch (Throwable throwable) {
                    // Any other failure is only logged, so a failed stop does not reach the
                    // caller.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", throwable);
                }
                return;
            }
            case 2: {
                ((Application) this.target).unregisterActivityLifecycleCallbacks((SnapshotHolderSetter) this.argument);
                return;
            }
            case 1: {
                ((SnapshotHolderSetter) this.target).value = this.argument;
                return;
            }
        }
    }

    public final void run() {
        switch (0) {
            case 13: {
                TokenManager manager = (TokenManager) this.argument;
                // A null target throws here, before the token extension is started.
                java.util.Objects.requireNonNull(this.target);
                manager.extendAccessToken();
                return;
            }
        }
    }

    /* The popup menu's dismiss step (kind 0), which followed the switch in run. */
    public final void runPopupDismiss() {
        // Notifies the menu callback of the dismiss when both holder and callback exist.
        MultiHorizontalDifferentElements owner = (MultiHorizontalDifferentElements) this.argument;
        PopupMenuHolder popupHolder = owner.popupHolder;
        if (popupHolder != null) {
            MenuCallback menuCallback = popupHolder.menuCallback;
            if (menuCallback != null) {
                menuCallback.onDismissed(popupHolder);
            }
        }
        View anchorView = (View) owner.anchorView;
        // The handler is taken over only while the anchor is still attached to a window: a
        // restored one as is, a pending one after restoring it at 0, 0; a handler that is neither
        // is not kept.
        if (anchorView != null && anchorView.getWindowToken() != null) {
            ListHandler handler = (ListHandler) this.target;
            if (handler.isRestored()) {
                owner.handler = handler;
            } else if (handler.pending != null) {
                handler.restore(0, 0, false, false);
                owner.handler = handler;
            }
        }
        // The pending task is cleared on every path, so the owner no longer holds this finished
        // step.
        owner.pendingTask = null;
    }

    public final void run() {
        switch (0) {
            case 10: {
                // Applies a scanned code to the serial-number list. In quantity mode a serial
                // already listed gets its quantity raised by one, and a new one is added with the
                // entered quantity; outside it the serial is always appended. Afterwards the
                // scanned code is recorded and scan mode 1 resumes scanning with a beep.
                SerialNumberScannerFragment fragment = (SerialNumberScannerFragment) this.target;
                String code = (String) this.argument;
                SerialNumberViewModel viewModel = fragment.getViewModel();
                boolean quantityMode = RxExtensionKt.getBoolean(viewModel.quantityMode);
                MutableLiveData totalCount = viewModel.totalCount;
                MutableLiveData serialNumbers = viewModel.serialNumbers;
                MutableLiveData serialInput = viewModel.serialInput;
                QuantityInput quantityInput = viewModel.quantityInput;
                Integer count = null;
                Object match = null;
                if (quantityMode) {
                    // The typed serial, not the scanned code, is checked against the list; a null
                    // answer counts as not found.
                    boolean exists = PrimitiveExtensionsKt.orFalse(viewModel.containsSerial(RxExtensionKt.getString(serialInput)));
                    MutableLiveData expiredDate = viewModel.expiredDate;
                    if (exists) {
                        List current = (List) serialNumbers.getValue();
                        ArrayList updated;
                        // Only selected models survive into the new list; a selected model
                        // matching the input with quantity 2 goes to 3, changed in place.
                        if (current != null) {
                            ArrayList selected = new ArrayList<>();
                            for (Object item : (Iterable) current) {
                                if (SerialNumberViewModel.isSelected((SerialNumberModel) item)) {
                                    selected.add(item);
                                }
                            }
                            // Sized to the selection, since every selected model is added whether
                            // or not it matched.
                            updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
                            for (SerialNumberModel model : (ArrayList<SerialNumberModel>) selected) {
                                if (viewModel.matchesInput(model)) {
                                    BigDecimal serialQty = model.getSerialQty();
                                    BigDecimal increased = serialQty.add(BigDecimal.ONE);
                                    model.setSerialQty(increased);
                                }
                                updated.add(model);
                            }
                        } else {
                            updated = null;
                        }
                        // A fresh ArrayList is set, so observers get a new list instance even
                        // though the models changed in place.
                        serialNumbers.setValue(updated == null ? null : new ArrayList<>(updated));
                        List refreshed = (List) serialNumbers.getValue();
                        BigDecimal serialQty;
                        // The first selected match's quantity goes to the quantity input; with no
                        // match or no list the input is set to null.
                        if (refreshed != null) {
                            SerialNumberModel found = null;
                            for (Object item : (Iterable) refreshed) {
                                SerialNumberModel model = (SerialNumberModel) item;
                                if (SerialNumberViewModel.isSelected(model) && viewModel.matchesInput(model)) {
                                    found = model;
                                    break;
                                }
                            }
                            if (found != null) {
                                serialQty = found.getSerialQty();
                            } else {
                                serialQty = null;
                            }
                        } else {
                            serialQty = null;
                        }
                        quantityInput.setQuantity(serialQty);
                        SerialNumberDomain domain = (SerialNumberDomain) viewModel.domain.getValue();
                        // Expiry is shown only when the domain manages expiry; a missing list,
                        // match or expiry falls back to today.
                        if (PrimitiveExtensionsKt.orFalse(domain != null ? domain.getManageExpired() : null)) {
                            try {
                                List values = (List) serialNumbers.getValue();
                                LocalDate serialExpired;
                                if (values != null) {
                                    for (Object item : values) {
                                        SerialNumberModel model = (SerialNumberModel) item;
                                        if (SerialNumberViewModel.isSelected(model) && viewModel.matchesInput(model)) {
                                            match = item;
                                            break;
                                        }
                                    }
                                    SerialNumberModel model = (SerialNumberModel) match;
                                    if (model != null) {
                                        serialExpired = model.getSerialExpired();
                                        if (serialExpired == null) {
                                            serialExpired = LocalDate.now();
                                        }
                                    } else {
                                        serialExpired = LocalDate.now();
                                    }
                                } else {
                                    serialExpired = LocalDate.now();
                                }
                                expiredDate.setValue(serialExpired);
                            } catch (Throwable throwable) {
                                // A failure while reading the expiry is caught and wrapped, and
                                // the scan goes on without updating the date.
                                kotlin.ResultKt.createFailure(throwable);
                            }
                        }
                    } else {
                        SerialNumberDomain domain;
                        // New model takes the typed serial and the entered quantity, 0 when empty,
                        // and carries an expiry only when the domain manages expiry.
                        SerialNumberModel model = new SerialNumberModel(null, RxExtensionKt.getString(serialInput),
                                PrimitiveExtensionsKt.orZero((BigDecimal) quantityInput.value.getValue()), 0, null,
                                PrimitiveExtensionsKt.orFalse((domain = (SerialNumberDomain) viewModel.domain.getValue()) != null
                                ? domain.getManageExpired() : null) ? RxExtensionKt.getLocalDate(expiredDate) : null, null, null, 217,
                                null);
                        RxExtensionKt.add(serialNumbers, model);
                        List current = (List) serialNumbers.getValue();
                        if (current != null) {
                            ArrayList selected = new ArrayList<>();
                            for (Object item : (Iterable) current) {
                                if (SerialNumberViewModel.isSelected((SerialNumberModel) item)) {
                                    selected.add(item);
                                }
                            }
                            // Total is the count of selected models after the add; with no list it
                            // is 0.
                            count = selected.size();
                        }
                        int total = PrimitiveExtensionsKt.orZero(count);
                        totalCount.setValue(new BigDecimal(total));
                        // Inputs reset for the next scan: quantity 1 and today's date.
                        quantityInput.setQuantity(BigDecimal.ONE);
                        expiredDate.setValue(LocalDate.now());
                    }
                    // The summary is refreshed only in quantity mode, after either branch above.
                    viewModel.refreshSummary();
                } else {
                    // Outside quantity mode every scan appends a new model, without an expiry, and
                    // no existing entry is looked up.
                    RxExtensionKt.add(serialNumbers,
                            new SerialNumberModel(null, RxExtensionKt.getString(serialInput),
                            PrimitiveExtensionsKt.orZero((BigDecimal) quantityInput.value.getValue()), 0, null, null, null, null, 249, null));
                    List current = (List) serialNumbers.getValue();
                    if (current != null) {
                        ArrayList selected = new ArrayList<>();
                        for (Object item : (Iterable) current) {
                            if (SerialNumberViewModel.isSelected((SerialNumberModel) item)) {
                                selected.add(item);
                            }
                        }
                        count = selected.size();
                    }
                    // With no list the count stays null and the total set is 0.
                    int total = PrimitiveExtensionsKt.orZero(count);
                    totalCount.setValue(new BigDecimal(total));
                    FragmentSerialNumberScannerBinding binding = fragment.getBinding();
                    BigDecimal one = BigDecimal.ONE;
                    // Here the quantity is reset through the screen binding rather than the view
                    // model's quantity input.
                    binding.quantityInput.setValue(one);
                }
                // Recorded in both modes, after the list update.
                viewModel.lastScannedCode.setValue(code);
                // Scan mode 1 resumes the barcode helper and plays the beep; other modes do
                // neither, and a missing helper or beep manager is skipped.
                if (fragment.scanMode == 1) {
                    BarcodeHelper barcodeHelper = fragment.barcodeHelper;
                    if (barcodeHelper != null) {
                        barcodeHelper.resume();
                    }
                    BeepManager beepManager = fragment.beepManager;
                    if (beepManager != null) {
                        beepManager.playBeepSoundAndVibrate();
                    }
                }
                return;
            }
        }
    }
}
