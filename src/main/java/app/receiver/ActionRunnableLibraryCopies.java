/*
 * Runnable bodies chosen by kind, each casting the single target field to the type that kind works
 * on. They cover drawable and view state refreshes and list auto-scroll steps. They also cover
 * resource release and event flushes, an app indexing session check against a server, session
 * teardown when no activity is active, a data-binding rebind pass, result delivery to listeners, a
 * toolbar menu rebuild, an update offer check on the dashboard, and list height fixes on two
 * invoice screens. The cases share state through target and through static holders such as
 * SessionTracker and SdkState. The caller must set target to the matching type before the run.
 */
package app.receiver;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import analytics.Analytics;
import analytics.EventQueue;
import analytics.EventQueueFlusher;
import app.databinding.internal.WeakObserverReference;
import app.paging.PagingController;
import app.task.StatefulView;
import app.update.InAppUpdateManager;
import attribution.AttributionIds;
import attribution.AttributionSync;
import cache.ActiveResourceTracker;
import cache.TrackedResourceReference;
import common.GeneralHelper;
import drag.DragTracker;
import drawable.AnimatedContainerDrawable;
import events.EventBatcher;
import util.ListUtils;
import menu.PanelMenu;
import refresh.RefreshScheduler;
import scroll.ListAutoScroller;
import scroll.ScrollRamp;
import sdk.ApiRequest;
import sdk.RequestMethod;
import sdk.SdkState;
import tracking.ActivityPauseTask;
import tracking.DeactivationLogger;
import tracking.SessionTracker;
import ui.pager.PagerIndicator;
import com.bumptech.glide.RequestManager;
import com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner.MultipleScannerActivity;
import com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner.MultipleScannerItemActivity;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseOutstandingPaymentBinding;
import com.velsalia.mobile.alpha.sales.databinding.ActivityAlraRioBinding;
import com.velsalia.mobile.alpha.sales.input.productedit.SalesProductEditActivity;
import com.velsalia.mobile.component.currency_edit_text.CurrencyEditText;
import com.velsalia.mobile.component.currency_edit_text.CurrencyEditTextNewUi;
import com.velsalia.mobile.component.switchscanner.ScannerSwitch;
import com.velsalia.mobile.core.repository.appupdate.AppVersionsRepository;
import com.google.zxing.client.android.BeepManager;
import com.velsalia.mobile.core.utlis.barcode.BarcodeHelper;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.velsalia.mobile.dashboard.DashboardActivity;
import com.velsalia.mobile.dashboard.databinding.ActivityDashboardBinding;
import com.velsalia.mobile.informationservice.InformationServiceActivity;
import task.Result;
import task.ResultListener;
import task.ResultTask;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.UUID;
import java.util.WeakHashMap;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Library internals that shared the merged ActionRunnable (kinds 0 to 9, 11, 12 and 23 and up:
 * AppCompat's toolbar and drawables, RecyclerView's drag and auto-scroll, the paging and Glide
 * resource trackers, the data-binding rebind pass, the Facebook SDK's app events and indexing
 * session): moved aside, since the libraries post their own runnables and the program builds
 * ActionRunnable only for its own kinds.
 */
final class ActionRunnableLibraryCopies {
    /**
     * The one object a kind works on. Its type is checked only by the cast in that kind's branch.
     */
    private Object target;
    public final void run() {
        switch (0) {
                case 28: {
                    GeneralHelper.failIfNonNull(this.target);
                    throw null;
                }
                case 27: {
                    AttributionSync.sync((AttributionSync)this.target);
                    return;
                }
                case 26: {
                    Locale locale = Locale.US;
                    // Kind 26 reads target as a String and uses it as the base of the request
                    // path.
                    String path = GeneralHelper.concat2((String)this.target, "/app_indexing_session");
                    ApiRequest request = new ApiRequest(null, path, null, RequestMethod.POST, null);
                    request.body = null;
                    Bundle parameters = request.parameters;
                    // Existing request parameters are reused when present, else a new bundle is
                    // made, and the bundle is set back on the request before it runs.
                    if (parameters == null) {
                        parameters = new Bundle();
                    }
                    Wk.J_2.P();
                    AttributionIds attributionIds = AttributionIds.forContext(SdkState.applicationContext);
                    // extinfo is a JSON array of five strings in fixed order: model, advertiser
                    // id, the literal "0", an emulator flag, and the locale. A missing model or
                    // advertiser id is written as an empty string.
                    JSONArray extInfo = new JSONArray();
                    String model = Build.MODEL;
                    extInfo.put(model != null ? model : "");
                    if (attributionIds != null && attributionIds.advertiserId() != null) {
                        extInfo.put(attributionIds.advertiserId());
                    } else {
                        extInfo.put("");
                    }
                    extInfo.put("0");
                    String fingerprint = Build.FINGERPRINT;
                    String manufacturer = Build.MANUFACTURER;
                    // The flag is "1" when any build-property test matches a generic or emulator
                    // build, for example a fingerprint starting with "generic". Because && binds
                    // tighter than ||, the brand and device tests count only when both hold.
                    extInfo.put((Object)(fingerprint.startsWith("generic") || fingerprint.startsWith("unknown") || model.contains("google_sdk") || model.contains("Emulator") || model.contains("Android SDK built for x86") || manufacturer.contains("Genymotion") || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic") || "google_sdk".equals(Build.PRODUCT) ? "1" : "0"));
                    Locale currentLocale = Analytics.currentLocale();
                    // The locale goes in as language_country; for Locale.US that gives en_US.
                    extInfo.put((Object)(currentLocale.getLanguage() + "_" + currentLocale.getCountry()));
                    String extInfoJson = extInfo.toString();
                    // The device session id is made once and kept in SessionTracker. It is cleared
                    // only when indexing comes back disabled, so the next check then makes a new
                    // one.
                    if (SessionTracker.deviceSessionId == null) {
                        SessionTracker.deviceSessionId = UUID.randomUUID().toString();
                    }
                    parameters.putString("device_session_id", SessionTracker.deviceSessionId);
                    parameters.putString("extinfo", extInfoJson);
                    request.parameters = parameters;
                    JSONObject response = request.execute().json;
                    // A null JSON answer, or one without is_app_indexing_enabled, counts as
                    // disabled.
                    boolean indexingEnabled = response != null && response.optBoolean("is_app_indexing_enabled", false);
                    SessionTracker.appIndexingEnabled = indexingEnabled;
                    if (!indexingEnabled) {
                        SessionTracker.deviceSessionId = null;
                    } else {
                        SessionTracker.indexer.start();
                    }
                    // checkingSession is cleared on both outcomes, so another check can start once
                    // this one has ended normally.
                    SessionTracker.checkingSession = false;
                    return;
                }
                case 25: {
                    // Teardown runs only while no activity is counted active. Otherwise the branch
                    // only clears the pending future below.
                    boolean noActiveActivities = SessionTracker.activeActivityCount.get() <= 0;
                    if (noActiveActivities) {
                        DeactivationLogger.log(((ActivityPauseTask)this.target).activityName, SessionTracker.currentSession, SessionTracker.appId);
                        HashSet enabledBehaviors = SdkState.enabledBehaviors;
                        Wk.J_2.P();
                        // First the session's stored start and end times, interruption count and
                        // id are removed, then the calling package and app-link flag. Each editor
                        // uses apply, which writes without waiting for disk.
                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(SdkState.applicationContext).edit();
                        editor.remove("com.facebook.appevents.SessionInfo.sessionStartTime");
                        editor.remove("com.facebook.appevents.SessionInfo.sessionEndTime");
                        editor.remove("com.facebook.appevents.SessionInfo.interruptionCount");
                        editor.remove("com.facebook.appevents.SessionInfo.sessionId");
                        editor.apply();
                        Wk.J_2.P();
                        SharedPreferences.Editor sourceEditor = PreferenceManager.getDefaultSharedPreferences(SdkState.applicationContext).edit();
                        sourceEditor.remove("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage");
                        sourceEditor.remove("com.facebook.appevents.SourceApplicationInfo.openedByApplink");
                        sourceEditor.apply();
                        SessionTracker.currentSession = null;
                    }
                    // The pending future is cleared under futureLock on both paths, whether or not
                    // teardown ran.
                    synchronized (SessionTracker.futureLock) {
                        SessionTracker.pendingFuture = null;
                        return;
                    }
                }
                case 24: {
                    ((EventBatcher)this.target).flush();
                    return;
                }
                case 23: {
                    EventQueueFlusher.flush((EventQueue)this.target);
                    return;
                }
                case 12: {
                    ActiveResourceTracker tracker = (ActiveResourceTracker)this.target;
                    // This loop returns only when its thread is interrupted. It blocks on the queue and releases each
                    // reference as it arrives, so it holds whatever thread runs it.
                    while (true) {
                        try {
                            tracker.release((TrackedResourceReference)tracker.referenceQueue.remove());
                            continue;
                        }
                        catch (InterruptedException interruptedException) {
                            // Restoring the interrupt flag lets whatever runs this runnable still
                            // see the interruption after the loop returns.
                            Thread.currentThread().interrupt();
                            return;
                        }
                    }
                }
                case 11: {
                    RequestManager manager = (RequestManager)this.target;
                    manager.c.d(manager);
                    return;
                }
                case 9: {
                    RefreshScheduler scheduler = (RefreshScheduler)this.target;
                    // refreshPosted is cleared first, so while performRefresh runs the scheduler
                    // no longer records a post as pending.
                    scheduler.refreshPosted = false;
                    scheduler.performRefresh();
                    return;
                }
                case 8: {
                    PagingController controller = (PagingController)this.target;
                    int defaultState = PagingController.defaultState;
                    controller.refresh(true);
                    return;
                }
                case 7: {
                    GeneralHelper.failIfNonNull(this.target);
                    SystemClock.uptimeMillis();
                    throw null;
                }
                case 6: {
                    this.processBindingUpdates();
                    return;
                }
                case 5: {
                    ((DragTracker)this.target).setState(0);
                    return;
                }
                case 4: {
                    ListAutoScroller scroller = (ListAutoScroller)this.target;
                    // A scroller that has stopped animating ends here without reposting, which
                    // ends the frame loop.
                    if (!scroller.animating) return;
                    // After a reset the ramp restarts at the current animation time, with no stop
                    // time and a stop value of 0.5.
                    if (scroller.needsReset) {
                        scroller.needsReset = false;
                        ScrollRamp startingRamp = scroller.ramp;
                        long startTime = startingRamp.startTime = AnimationUtils.currentAnimationTimeMillis();
                        startingRamp.stopTime = -1L;
                        startingRamp.lastDeltaTime = startTime;
                        startingRamp.stopValue = 0.5f;
                    }
                    ScrollRamp ramp = scroller.ramp;
                    // Scrolling stops once the ramp-down after a set stop time has passed, or when
                    // the list can't scroll further. A stopTime of -1 means no stop is set, so
                    // only the scroll test applies.
                    if (ramp.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > ramp.stopTime + ramp.rampDownDuration || !scroller.canScroll()) {
                        scroller.animating = false;
                        return;
                    }
                    // A pending cancel sends the target view one ACTION_CANCEL event (action 3)
                    // stamped with the current uptime, then recycles the event.
                    if (scroller.needsCancel) {
                        scroller.needsCancel = false;
                        long eventTime = SystemClock.uptimeMillis();
                        MotionEvent motionEvent = MotionEvent.obtain(eventTime, eventTime, 3, 0.0f, 0.0f, 0);
                        scroller.targetView.onTouchEvent(motionEvent);
                        motionEvent.recycle();
                    }
                    // The delta below is measured from lastDeltaTime, so a ramp that was never
                    // started, with the field still at 0, throws instead.
                    if (ramp.lastDeltaTime == 0L) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    long now = AnimationUtils.currentAnimationTimeMillis();
                    float rampValue = ramp.valueAt(now);
                    long elapsed = now - ramp.lastDeltaTime;
                    ramp.lastDeltaTime = now;
                    // The step is the elapsed milliseconds, times the eased value 4v − 4v², times
                    // the target velocity, truncated to an int. Example: 16 ms at v = 0.5 gives a
                    // factor of 1, so a velocity of 0.5 scrolls the list by 8.
                    int scrollDelta = (int)(elapsed * (rampValue * 4.0f + -4.0f * rampValue * rampValue) * ramp.targetVelocity);
                    scroller.listView.scrollListBy(scrollDelta);
                    View targetView = scroller.targetView;
                    // Reading the static field makes sure the view helper class is initialized.
                    WeakHashMap viewMap = P.X_2.a;
                    // Reposting this runnable for the next animation frame keeps the scroll going
                    // until one of the checks above returns first.
                    targetView.postOnAnimation(this);
                    return;
                }
                case 3: {
                    ((Toolbar)this.target).v();
                    return;
                }
                case 2: {
                    StatefulView view = (StatefulView)this.target;
                    view.pendingState = null;
                    view.drawableStateChanged();
                    return;
                }
                case 1: {
                    AnimatedContainerDrawable drawable = (AnimatedContainerDrawable)this.target;
                    // The drawable moves on one frame and then asks to be redrawn.
                    drawable.advanceFrame(true);
                    drawable.invalidateSelf();
                    return;
                }
                case 0: 
        }
    }


    /**
     * Clears the binding's pending flag under the instance lock and unregisters observers whose
     * weak references were queued. Then it rebinds at once if the root view is attached; if not,
     * it waits for attachment through the shared listener.
     */
    private void processBindingUpdates() {
        synchronized (this) {
            ((ViewDataBinding)this.target).c = false;
        }
        Reference reference;
        // Only WeakObserverReference entries are unregistered; other references polled from the
        // queue are dropped.
        while ((reference = ViewDataBinding.q.poll()) != null) {
            if (!(reference instanceof WeakObserverReference)) continue;
            ((WeakObserverReference)reference).unregister();
        }
        // The listener is removed before it is added, so the root holds it at most once however
        // often this pass runs before attachment.
        if (!((ViewDataBinding)this.target).e.isAttachedToWindow()) {
            View root = ((ViewDataBinding)this.target).e;
            root.removeOnAttachStateChangeListener(ViewDataBinding.r);
            ((ViewDataBinding)this.target).e.addOnAttachStateChangeListener(ViewDataBinding.r);
            return;
        } else {
            ((ViewDataBinding)this.target).a0();
            return;
        }
    }

    /*
     * Also moved aside: the animation library's task result delivery (kind 10, posted only by
     * task.ResultTask, itself a library copy), the pager indicator's refresh (the default kind) and
     * the toolbar's menu rebuild that followed the switch.
     */
    private void dispatchResult() {
        // A task with no result yet delivers nothing, and no listener runs.
        if (((ResultTask)this.target).result == null) {
            return;
        }
        Result result = ((ResultTask)this.target).result;
        Object object = result.value;
        // A non-null value goes to the success listeners. A null value is treated as failure and
        // passed on with the result's error.
        if (object != null) {
            ResultTask resultTask;
            resultTask = (ResultTask)this.target;
            synchronized (resultTask) {
                // The listeners are copied under the task's lock before the loop, so a listener
                // that changes the list during onResult does not disturb the iteration.
                Iterator iterator = new ArrayList<ResultListener>(((ResultTask)this.target).successListeners).iterator();
                while (iterator.hasNext()) {
                    ((ResultListener)iterator.next()).onResult(object);
                }
                return;
            }
        }
        ResultTask.notifyFailure((ResultTask)this.target, result.error);
    }

    /**
     * The default kind refreshes the pager indicator and kind 10 delivers a task result. Kind 0
     * breaks out and runs the toolbar menu rebuild after the switch.
     */
    public final void runLibraryKinds() {
        switch (0) {
                default: {
                    PagerIndicator indicator = (PagerIndicator)this.target;
                    int defaultPage = PagerIndicator.defaultPage;
                    indicator.refresh();
                    return;
                }
                case 10: {
                    this.dispatchResult();
                    return;
                }
                case 0: {
                    break;
                }
        }
            ToolbarMenuHost host = (ToolbarMenuHost)this.target;
            Window.Callback callback = host.windowCallback;
            Menu menu = host.getMenu();
            // A PanelMenu's item updates are paused for the rebuild and resumed in finally, even
            // if a callback throws.
            PanelMenu panelMenu = menu instanceof PanelMenu ? (PanelMenu)menu : null;
            if (panelMenu != null) {
                panelMenu.suspendItemUpdates();
            }
            try {
                menu.clear();
                // The menu is cleared, filled by onCreatePanelMenu, and then checked by
                // onPreparePanel. If either call returns false, the menu is left empty.
                if (!callback.onCreatePanelMenu(0, menu)) {
                    menu.clear();
                    return;
                }
                if (!callback.onPreparePanel(0, null, menu)) {
                    menu.clear();
                }
                return;
            }
            finally {
                if (panelMenu != null) {
                    panelMenu.resumeItemUpdates();
                }
            }
            }

    public final void run() {
        switch (0) {
                case 21: {
                    DashboardActivity dashboardActivity = (DashboardActivity)this.target;
                    int requestCode = DashboardActivity.requestCode;
                    PackageInfo packageInfo;
                    try {
                        packageInfo = dashboardActivity.getPackageManager().getPackageInfo(dashboardActivity.getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        // If the package info can't be found, no update check runs.
                        return;
                    }
                    // On API 28 and up the long version code is read; older versions widen the int
                    // versionCode.
                    long versionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : (long)packageInfo.versionCode;
                    // Only when the versions repository says the offer should show is the listener
                    // registered and the dashboard's update anchor handed to the manager.
                    if (!new AppVersionsRepository(dashboardActivity, versionCode, false).shouldShowUpdateOffer()) return;
                    ((InAppUpdateManager)dashboardActivity.updateManager.getValue()).register(dashboardActivity.updateListener);
                    InAppUpdateManager inAppUpdateManager = (InAppUpdateManager)dashboardActivity.updateManager.getValue();
                    ActivityDashboardBinding binding = dashboardActivity.binding;
                    inAppUpdateManager.anchorView = binding.updateAnchor;
                    return;
                }
        }
    }

    public final void run() {
        switch (0) {
                case 16: {
                    // Kinds 16 and 15 do the same thing on two screens' bindings. The invoice
                    // list's height is adjusted from the header height, the toolbar and the footer
                    // height, as those heights stand when the runnable runs.
                    ActivityAlraRioBinding binding = (ActivityAlraRioBinding)this.target;
                    RecyclerView recyclerView = binding.recyclerviewInvoiceAll;
                    int headerHeight = binding.headerLayout.getHeight();
                    Toolbar toolbar = binding.toolbar;
                    ListUtils.adjustListHeight(recyclerView, headerHeight, toolbar, binding.footerLayout.getHeight());
                    return;
                }
                case 15: {
                    ActivityPurchaseOutstandingPaymentBinding binding = (ActivityPurchaseOutstandingPaymentBinding)this.target;
                    RecyclerView recyclerView = binding.recyclerviewInvoiceAll;
                    int headerHeight = binding.headerLayout.getHeight();
                    Toolbar toolbar = binding.toolbar;
                    ListUtils.adjustListHeight(recyclerView, headerHeight, toolbar, binding.footerLayout.getHeight());
                    return;
                }
        }
    }
}
