/*
 * Routes many unrelated broadcasts through one BroadcastReceiver. The kind fixed at construction
 * picks a branch in onReceive, and target holds the object that branch casts and drives. The
 * branches handle custom-tab redirects, event logging, measurement triggers, Play install-state
 * updates, connectivity sync, battery state, a Bluetooth printer search sheet, and network or
 * airplane-mode changes for a dispatcher. Lifecycle is per kind: register() subscribes the
 * connectivity-sync kind, which later unregisters itself and drops its target. The finalizer
 * unregisters the event-logging kind from local broadcasts. Several branches hand their work to an
 * executor, a scheduler or a Handler instead of finishing it in onReceive.
 */
package app.receiver;

import app.ui.tasks.DeferredActionRunnable;
import analytics.events.EventLogger;
import adapters.BindingAdapters;
import app.dispatch5.BluetoothPickerSheet;
import app.dispatch5.BluetoothSelectViewModel;
import broadcast.LocalBroadcast;
import callbacks.DispatchRunnable;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import dispatch.DispatchUtils;
import app.dispatch.Dispatcher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import jobs.HostTask;
import kotlin.Unit;
import listener.ListenerRegistry;
import logging.PlayLogger;
import analytics.events.ComponentHost;
import measurement.MeasurementFlags;
import measurement.TaskScheduler;
import messaging.MessagingSyncTask;
import app.printer3.PrinterUiModel;
import power.BatteryMonitor;
import app.printer2.BottomSheetCompanion;
import app.printer2.PrintBroker;
import app.printer2.VeltaRexFactory;
import refresh.RefreshController;
import refresh.RefreshTask;
import sdk.SdkFeatures;
import sdk.SdkSettings;
import app.printer6.ListConstants;
import app.printer6.PrinterSearchViewModel;
import app.lifecycle.TaskRunnable;
import kotlin.text.StringsKt;
import tracking.SessionTracker;
import app.ui.base.BaseActivity;
import app.ui.base.ErrorDialogHelper;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.velsalia.mobile.alpha.printsharelite.databinding.BottomSheetSelectBluetoothBinding;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.velsalia.mobile.veltarex.attributes.PrinterEntry;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;
import com.velsalia.mobile.veltarex.attributes.PrinterSystem;
import com.velsalia.mobile.settings.databinding.BottomSheetSearchPrinterBinding;
import com.facebook.CustomTabActivity;
import com.facebook.CustomTabMainActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.measurement.zzpg;
import com.google.android.play.core.install.zza;
import com.google.firebase.messaging.FirebaseMessaging;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import androidx.lifecycle.MutableLiveData;

/**
 * Library receivers that shared the merged MultiPurposeReceiver (kinds 0, 1 and 6 and up: the
 * Facebook SDK's custom-tab redirects, token refresh and local broadcasts, the measurement SDK's
 * install-referrer work, Play's install-state listener, Firebase Messaging's connectivity sync, a
 * battery-state monitor), with their constructors and registration, and kind 5, a printer search
 * sheet of another version that no file holds: moved aside, since the libraries register their own
 * receivers and the program builds MultiPurposeReceiver only for its print and Bluetooth screens
 * (kinds 2, 3 and 4).
 */
final class MultiPurposeReceiverLibraryCopies extends BroadcastReceiver {
    /**
     * Chooses the onReceive branch; it is set once by a constructor, and any value without its own
     * case falls to the dispatcher branch.
     */
    private final int kind;
    /**
     * Owner object that the selected branch casts to its expected type, so kind and target must
     * match or the cast throws. It is not final because the connectivity-sync branch clears it
     * after unregistering.
     */
    private Object target;

    /**
     * Runs on the thread that delivers the broadcast. Each case casts target and returns, so
     * exactly one branch runs per broadcast.
     */
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                ((BroadcastTarget) this.target).onBroadcast();
                return;
            case 1:
                RefreshController refreshController = (RefreshController) this.target;
                refreshController.getClass();
                // The refresh work runs as a RefreshTask (mode 2) on the shared executor, so
                // onReceive returns without waiting for it.
                RefreshTask runnable = new RefreshTask(refreshController, 2);
                RefreshController.EXECUTOR.execute(runnable);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                String action4 = intent.getAction();
                // For a found device, the sheet lists it only when it is not already bonded and
                // its address is in neither the paired list nor the device list. Each new
                // discovery result is therefore appended at most once.
                if (Intrinsics.areEqual("android.bluetooth.device.action.FOUND", action4)) {
                    ListConstants listConstants = (ListConstants) this.target;
                    int i3 = ListConstants.DEFAULT_MODE;
                    listConstants.getClass();
                    BluetoothDevice bluetoothDevice5 = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                    // Broadcasts without a device extra, and devices the view model reports as
                    // bonded, are ignored.
                    if (bluetoothDevice5 != null && !listConstants.getViewModel().isBonded(bluetoothDevice5)) {
                        PrinterSearchViewModel viewModel4 = listConstants.getViewModel();
                        String address4 = bluetoothDevice5.getAddress();
                        Intrinsics.checkNotNullExpressionValue(address4, "getAddress(...)");
                        // An unset LiveData value counts as an empty list, so the first discovery
                        // has nothing to match against and is always added.
                        List list2 = (List) viewModel4.pairedListState.getValue();
                        if (list2 == null) {
                            list2 = new ArrayList();
                        }
                        List list3 = (List) viewModel4.deviceListState.getValue();
                        if (list3 == null) {
                            list3 = new ArrayList();
                        }
                        // Reduces both lists to their address strings so the duplicate test
                        // compares addresses, not model objects.
                        ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                        Iterator it3 = list2.iterator();
                        while (it3.hasNext()) {
                            arrayList5.add(((PrinterUiModel) it3.next()).deviceAddress);
                        }
                        // Example: if address AA:BB is already in deviceListState, the second
                        // check fails and nothing changes, even though pairedListState lacks it.
                        if (!arrayList5.contains(address4)) {
                            Iterable<PrinterUiModel> iterable2 = list3;
                            ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                            Iterator<PrinterUiModel> it4 = iterable2.iterator();
                            while (it4.hasNext()) {
                                arrayList6.add(it4.next().deviceAddress);
                            }
                            if (!arrayList6.contains(address4)) {
                                // The updated list is a mutable copy of the current value with one
                                // entry appended. setValue then publishes it, which requires the
                                // main thread.
                                MutableLiveData pairedState = listConstants.getViewModel().pairedListState;
                                List list4 = (List) pairedState.getValue();
                                if (list4 == null) {
                                    list4 = EmptyList.INSTANCE;
                                }
                                ArrayList updatedList = CollectionsKt.toMutableList((Collection) list4);
                                String address5 = bluetoothDevice5.getAddress();
                                // An address that is null here is stored as the empty string in
                                // the new entry.
                                if (address5 == null) {
                                    address5 = "";
                                }
                                String name2 = bluetoothDevice5.getName();
                                String address6 = bluetoothDevice5.getAddress();
                                Intrinsics.checkNotNullExpressionValue(address6, "getAddress(...)");
                                String displayName2 = BindingAdapters.formatDeviceName(name2, address6);
                                // The entry starts from the factory's default printer, with the
                                // formatted name as both name fields, the address, and 58 mm
                                // paper.
                                updatedList.add(PrinterUiModel.copy$default(VeltaRexFactory.createDefaultPrinter(), displayName2, displayName2, address5, PrinterPaperType.SIZE_58, 195));
                                pairedState.setValue(updatedList);
                                // After adding, the found-devices container is shown, while the
                                // divider and the paired shimmer are hidden. Each binding access
                                // throws if the binding has not been initialised.
                                BottomSheetSearchPrinterBinding bottomSheetSearchPrinterBinding = listConstants.binding;
                                if (bottomSheetSearchPrinterBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ConstraintLayout constraintLayout3 = bottomSheetSearchPrinterBinding.containerBluetoothFound;
                                Intrinsics.checkNotNullExpressionValue(constraintLayout3, "containerBluetoothFound");
                                ViewExtensionKt.visible(constraintLayout3);
                                BottomSheetSearchPrinterBinding bottomSheetSearchPrinterBinding2 = listConstants.binding;
                                if (bottomSheetSearchPrinterBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                View view = bottomSheetSearchPrinterBinding2.divider1;
                                Intrinsics.checkNotNullExpressionValue(view, "divider1");
                                ViewExtensionKt.gone(view);
                                BottomSheetSearchPrinterBinding bottomSheetSearchPrinterBinding3 = listConstants.binding;
                                if (bottomSheetSearchPrinterBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ShimmerFrameLayout shimmerFrameLayout3 = bottomSheetSearchPrinterBinding3.containerShimmerPaired;
                                Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout3, "containerShimmerPaired");
                                ViewExtensionKt.gone(shimmerFrameLayout3);
                                BottomSheetSearchPrinterBinding bottomSheetSearchPrinterBinding4 = listConstants.binding;
                                if (bottomSheetSearchPrinterBinding4 != null) {
                                    bottomSheetSearchPrinterBinding4.containerShimmerPaired.d();
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        }
                    }
                } else if (Intrinsics.areEqual("android.bluetooth.device.action.BOND_STATE_CHANGED", action4)) {
                    ListConstants listConstants2 = (ListConstants) this.target;
                    int i4 = ListConstants.DEFAULT_MODE;
                    listConstants2.getClass();
                    BluetoothDevice bluetoothDevice6 = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                    if (bluetoothDevice6 != null) {
                        PrinterSearchViewModel viewModel5 = listConstants2.getViewModel();
                        // Acts only on the device whose address equals the view model's
                        // selectedPrinterName. It ignores state 11 (BOND_BONDING), so it waits for
                        // pairing to settle before clearing the selection and dismissing the
                        // loading dialog.
                        if (Intrinsics.areEqual(bluetoothDevice6.getAddress(), viewModel5.selectedPrinterName) && bluetoothDevice6.getBondState() != 11) {
                            listConstants2.getViewModel().selectedPrinterName = null;
                            listConstants2.getLoadingDialog().dismissDialog();
                            // A bonded result continues with pairDevice. A result of state 10
                            // (BOND_NONE) posts a DeferredActionRunnable (mode 1) to the main
                            // looper after 1000 ms. Any other unbonded state does nothing further.
                            if (listConstants2.getViewModel().isBonded(bluetoothDevice6)) {
                                listConstants2.pairDevice(bluetoothDevice6);
                            } else {
                                listConstants2.getViewModel();
                                if (bluetoothDevice6.getBondState() == 10) {
                                    new Handler(Looper.getMainLooper()).postDelayed(new DeferredActionRunnable(listConstants2, 1), 1000L);
                                }
                            }
                        }
                    }
                } else {
                    MutableLiveData scanStateData = null;
                    // When discovery finishes, scanState always becomes false. The view changes
                    // before that happen only when the shimmer check passes.
                    if (Intrinsics.areEqual("android.bluetooth.adapter.action.DISCOVERY_FINISHED", action4)) {
                        BottomSheetSearchPrinterBinding bottomSheetSearchPrinterBinding5 = ((ListConstants) this.target).binding;
                        if (bottomSheetSearchPrinterBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ShimmerFrameLayout shimmerFrameLayout4 = bottomSheetSearchPrinterBinding5.containerShimmerPaired;
                        // Under that check, the divider, shimmer and found-devices container are
                        // hidden and the binding is set to loading.
                        if (shimmerFrameLayout4.b.a()) {
                            View view2 = bottomSheetSearchPrinterBinding5.divider1;
                            Intrinsics.checkNotNullExpressionValue(view2, "divider1");
                            ViewExtensionKt.gone(view2);
                            ViewExtensionKt.gone(shimmerFrameLayout4);
                            shimmerFrameLayout4.d();
                            ConstraintLayout constraintLayout4 = bottomSheetSearchPrinterBinding5.containerBluetoothFound;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout4, "containerBluetoothFound");
                            ViewExtensionKt.gone(constraintLayout4);
                            bottomSheetSearchPrinterBinding5.setLoading(Boolean.TRUE);
                        }
                        scanStateData = ((ListConstants) this.target).getViewModel().scanState;
                        Boolean bool3 = Boolean.FALSE;
                        scanStateData.setValue(bool3);
                        return;
                    } else if (Intrinsics.areEqual("android.bluetooth.adapter.action.DISCOVERY_STARTED", action4)) {
                        ListConstants listConstants3 = (ListConstants) this.target;
                        int i5 = ListConstants.DEFAULT_MODE;
                        // Discovery start only flips scanState to true. Actions other than the
                        // four Bluetooth actions fall through and are ignored.
                        scanStateData = listConstants3.getViewModel().scanState;
                        Boolean bool4 = Boolean.TRUE;
                        scanStateData.setValue(bool4);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 6:
                ((CustomTabActivity) this.target).finish();
                return;
            case 7:
                // Re-targets CustomTabMainActivity with a refresh action, carrying over the URL
                // extra from the received broadcast.
                Intent intent3 = new Intent((CustomTabMainActivity) this.target, CustomTabMainActivity.class);
                int companionValue = CustomTabMainActivity.c;
                intent3.setAction("CustomTabMainActivity.action_refresh");
                intent3.putExtra("CustomTabMainActivity.extra_url", intent.getStringExtra("CustomTabMainActivity.extra_url"));
                // 603979776 is FLAG_ACTIVITY_CLEAR_TOP combined with FLAG_ACTIVITY_SINGLE_TOP, so
                // an existing instance of the activity receives the refresh instead of a new one
                // being stacked.
                intent3.addFlags(603979776);
                ((CustomTabMainActivity) this.target).startActivity(intent3);
                return;
            case 8:
                EventLogger eventLogger = new EventLogger(context, null);
                String stringExtra = intent.getStringExtra("event_name");
                // Event names gain a "bf_" prefix; for example, "purchase" is logged as
                // "bf_purchase".
                String str2 = "bf_" + stringExtra;
                BaseBundle bundleExtra = intent.getBundleExtra("event_args");
                Bundle bundle = new Bundle();
                // Event parameter keys are reduced to letters, digits, spaces, '_' and '-', with leading/trailing spaces and dashes stripped.
                for (String str3 : bundleExtra.keySet()) {
                    // Example: the key "my.key!" becomes "my-key-" after replacement, and
                    // trailing-dash removal then leaves "my-key". Keys that collapse to the same
                    // text overwrite each other in the bundle. The code expects event_args to be
                    // present and every value to be a String, otherwise it throws.
                    bundle.putString(str3.replaceAll("[^0-9a-zA-Z _-]", "-").replaceAll("^[ -]*", "").replaceAll("[ -]*$", ""), (String) bundleExtra.get(str3));
                }
                HashSet loggingBehaviors = SdkSettings.loggingBehaviors;
                // The event is logged only when SdkFeatures.isEnabled() is true, and it is tagged
                // with the current session id.
                if (SdkFeatures.isEnabled()) {
                    eventLogger.logEvent(str2, null, bundle, false, SessionTracker.getCurrentSessionId());
                }
                return;
            case 9:
                String str;
                // A null intent, a null action or an unrecognised action each produce a warning
                // naming the case. The logger is initialised through ensureInitialized before each
                // use.
                if (intent == null) {
                    ComponentHost.ensureInitialized(((ComponentHost) this.target).logger);
                    str = "App receiver called with null intent";
                } else {
                    String action5 = intent.getAction();
                    if (action5 == null) {
                        ComponentHost.ensureInitialized(((ComponentHost) this.target).logger);
                        str = "App receiver called with null action";
                    } else if (action5.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                        ComponentHost componentHost = (ComponentHost) this.target;
                        // Trigger broadcasts return silently unless both zzpg.zza() and
                        // TRIGGERS_FLAG are enabled. When they are, the work is an info log plus a
                        // HostTask (mode 3) handed to the scheduler.
                        if (!zzpg.zza() || !componentHost.config.isEnabled(null, MeasurementFlags.TRIGGERS_FLAG)) {
                            return;
                        }
                        ComponentHost.ensureInitialized(componentHost.logger);
                        componentHost.logger.infoLog.log("App receiver notified triggers are available");
                        TaskScheduler scheduler = componentHost.scheduler;
                        ComponentHost.ensureInitialized(scheduler);
                        scheduler.schedule(new HostTask(componentHost, 3));
                        return;
                    } else {
                        ComponentHost.ensureInitialized(((ComponentHost) this.target).logger);
                        str = "App receiver called with unknown action";
                    }
                }
                ((ComponentHost) this.target).logger.warnLog.log(str);
                return;
            case 10:
                ListenerRegistry listenerRegistry = (ListenerRegistry) this.target;
                listenerRegistry.getClass();
                // Install-state broadcasts for another package are only logged, so listeners see
                // updates for this app's package alone.
                if (!context.getPackageName().equals(intent.getStringExtra("package.name"))) {
                    PlayLogger playLogger = listenerRegistry.logger;
                    playLogger.log("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s", intent.getStringExtra("package.name"));
                    return;
                }
                PlayLogger playLogger2 = listenerRegistry.logger;
                playLogger2.log("List of extras in received intent:");
                // Every extra is logged before parsing; this assumes getExtras() is non-null once
                // the package name has matched.
                Iterator it5 = intent.getExtras().keySet().iterator();
                while (it5.hasNext()) {
                    String key = (String) it5.next();
                    playLogger2.log("Key: %s; value: %s", key, intent.getExtras().get(key));
                }
                playLogger2.log("List of extras in received intent needed by fromUpdateIntent:");
                // Missing status, error code and byte counts default to 0 in both the log lines
                // and the state object built below.
                playLogger2.log("Key: %s; value: %s", new Object[]{"install.status", Integer.valueOf(intent.getIntExtra("install.status", 0))});
                playLogger2.log("Key: %s; value: %s", new Object[]{"error.code", Integer.valueOf(intent.getIntExtra("error.code", 0))});
                zza installState = new zza(intent.getIntExtra("install.status", 0), intent.getLongExtra("bytes.downloaded", 0), intent.getLongExtra("total.bytes.to.download", 0), intent.getIntExtra("error.code", 0), intent.getStringExtra("package.name"));
                playLogger2.log("ListenerRegistryBroadcastReceiver.onReceive: %s", installState);
                // Listeners receive the state object built from status, downloaded bytes, total
                // bytes, error code and package name.
                listenerRegistry.notifyListeners(installState);
                return;
            case 11:
                MessagingSyncTask syncTask = (MessagingSyncTask) this.target;
                // Reacts only while target is set and the device reports a connection. Otherwise
                // the broadcast is ignored and the receiver stays registered for the next change.
                if (syncTask != null && syncTask.isDeviceConnected()) {
                    if (Log.isLoggable("FirebaseMessaging", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3))) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                    }
                    MessagingSyncTask syncTask2 = (MessagingSyncTask) this.target;
                    syncTask2.messaging.getClass();
                    FirebaseMessaging.b(syncTask2, 0L);
                    ((MessagingSyncTask) this.target).messaging.b.unregisterReceiver(this);
                    // After starting the sync and unregistering, target is cleared, so any
                    // broadcast that still arrives falls into the null check above. This makes the
                    // receiver one-shot per register() call.
                    this.target = null;
                    return;
                }
                return;
            case 12:
                // The plugged extra defaults to -1, so the posted flag is true when the device
                // runs on battery or the extra is missing. The runnable runs on the monitor's
                // handler thread rather than in onReceive.
                if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                    ((BatteryMonitor) this.target).handler.post(new DispatchRunnable(2, this, intent.getIntExtra("plugged", -1) <= 0));
                    return;
                }
                return;
            default:
                // Fallback for every kind without a case: target must be a Dispatcher. A null
                // intent, or any action other than airplane mode or connectivity change, is
                // ignored.
                if (intent != null) {
                    String action6 = intent.getAction();
                    if (!"android.intent.action.AIRPLANE_MODE".equals(action6)) {
                        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action6)) {
                            StringBuilder builder = DispatchUtils.BUILDER;
                            ConnectivityManager connectivityManager2 = (ConnectivityManager) context.getSystemService("connectivity");
                            Dispatcher dispatcher = (Dispatcher) this.target;
                            NetworkInfo activeNetworkInfo = connectivityManager2.getActiveNetworkInfo();
                            Handler handler = dispatcher.handler;
                            // Message 9 carries the active NetworkInfo, which may be null when no
                            // network is active; the dispatcher's handler does the work.
                            handler.sendMessage(handler.obtainMessage(9, activeNetworkInfo));
                            return;
                        }
                        return;
                    } else if (intent.hasExtra("state")) {
                        Dispatcher dispatcher2 = (Dispatcher) this.target;
                        // Message 10 carries airplane mode as arg1 (1 for on, 0 for off).
                        // Broadcasts lacking the state extra send nothing.
                        int airplaneModeOn = intent.getBooleanExtra("state", false) ? 1 : 0;
                        Handler handler2 = dispatcher2.handler;
                        handler2.sendMessage(handler2.obtainMessage(10, airplaneModeOn, 0));
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    /**
     * Only the event-logging kind unregisters here, from the LocalBroadcast instance of the stored
     * application context. super.finalize runs in the finally block whether or not unregistering
     * throws.
     */
    public final void finalize() throws Throwable {
        switch (this.kind) {
            case 8:
                try {
                    LocalBroadcast.getInstance((Context) this.target).unregisterReceiver(this);
                    return;
                } finally {
                    super.finalize();
                }
        }
    }

    /**
     * Battery-state kind; target is the monitor whose handler receives the plugged-state runnable.
     */
    public MultiPurposeReceiverLibraryCopies(BatteryMonitor monitor) {
        this.kind = 12;
        this.target = monitor;
    }

    /**
     * Event-logging kind. It stores the application context instead of the given one, and finalize
     * later uses that stored context to unregister.
     */
    public MultiPurposeReceiverLibraryCopies(Context context) {
        this.kind = 8;
        this.target = context.getApplicationContext();
    }

    /**
     * Install-state kind; target is the registry whose logger and listeners the branch uses.
     */
    public MultiPurposeReceiverLibraryCopies(ListenerRegistry listener) {
        this.kind = 10;
        this.target = listener;
    }

    /**
     * Subscribes the connectivity-sync kind to CONNECTIVITY_CHANGE; target must already be a
     * MessagingSyncTask. The matching unregister happens inside onReceive after the first
     * connected broadcast. The debug line is written only when the FirebaseMessaging tag is
     * loggable at DEBUG (level 3).
     */
    public final void register() {
        if (Log.isLoggable("FirebaseMessaging", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3))) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        ((MessagingSyncTask) this.target).messaging.b.registerReceiver(this, intentFilter);
    }
}
