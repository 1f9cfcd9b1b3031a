/*
 * Runs one of fifteen unrelated deferred actions, chosen by the integer kind fixed at
 * construction, against a payload object that the chosen branch casts to the type it expects.
 * Kinds 0 through 13 each have a case, and every other value falls to the default branch, which
 * attaches a ShowCaseView overlay to its activity. Caller and task must agree on the
 * kind-to-payload pairing, because a mismatch only fails, with ClassCastException, when run
 * executes and not at construction. Both fields are final, so a task can be posted to a handler or
 * executor and run later with no further setup.
 */
package app.dispatch4;

import analytics.events.AnalyticsService;
import analytics.events.ApprovalHistoryFragment;
import analytics.events.ComponentHost;
import analytics.events.Config;
import analytics.events.EventLogger;
import analytics.events.Pair2;
import analytics.events.SessionState;
import analytics.events.TriggerRunnable;

import app.state.BindingMarker;

import resulthandlers.CostResultHandler;
import refresh.DialogClickListener;

import version.VersionChecker;

import app.balloon.ItemState;
import app.balloon.TooltipAnimator;
import app.balloon.TooltipHelper;

import app.database.KeyEventCallbackHolder;

import app.task.ShowCaseTouchListener;

import app.text.SheetSettleController;

import tasks.TaskSource;

import callbacks.TaskCallback;

import animation.AnimationCallback;

import app.ui.callbacks.CheckInInputViewModel;

import wakelock.WakeLockGuard;

import common.GeneralHelper;

import kotlin.jvm.internal.Intrinsics;
import app.pool.EnumOrdinals;

import resources.ResourceCloser;

import views.ViewLookup;

import dialog.DialogDismissAction;

import showcase.ShapeType;
import showcase.ShowCaseView;
import showcase.TutorialStep;

import focus.AnimationPresenter;
import focus.EmptyStateConfig;
import focus.FancyShowCaseView;
import focus.FancyShowCasePresenter;
import measurement.PreferenceStore;
import focus.ShowCaseAnimation;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import kotlin.NoWhenBranchMatchedException;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;

import androidx.customview.widget.ViewDragHelper;

import java.io.IOException;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.ScheduledExecutorService;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run: 0 to 13 map to explicit cases, and any other value, negatives
     * included, goes to the default branch.
     */
    public final int kind;
    /**
     * Receiver of the action; its runtime type must be the one the branch for kind casts it to.
     */
    public final Object payload;

    /**
     * Arguments are taken payload first and kind second, the reverse of the field order.
     */
    public DispatchTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Case 0 dismisses the dialog held by a CodePinActivityHolder.
            case 0:
                ((CodePinActivityHolder) this.payload).dialog.dismiss();
                return;
            case 1:
                // Case 1 is a timeout for a pending call.
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.payload;
                // trySetException succeeds only if the source was not already completed, so the
                // warning is logged only when the timeout wins; if a result arrived first, nothing
                // changes and nothing is logged.
                if (taskCompletionSource.trySetException(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            case 2:
                // Case 2 moves the analytics service into its background state: it logs, sets the
                // background flag and inBackground, ends the session unless the service is
                // disabled, and finally logs the timestamp.
                Config config = (Config) this.payload;
                VersionChecker versionChecker = config.checker;
                ((AnalyticsService) versionChecker.service).ensureInitialized();
                ((AnalyticsService) versionChecker.service).logger().info.log("Application going to the background");
                ((AnalyticsService) versionChecker.service).settings().backgroundFlag.set(true);
                AnalyticsService analyticsService = (AnalyticsService) versionChecker.service;
                // ensureInitialized is called before each group of accesses to the service.
                analyticsService.ensureInitialized();
                analyticsService.inBackground = true;
                if (!((AnalyticsService) versionChecker.service).flags().isDisabled()) {
                    // Both branches end the session with the same arguments and cancel the idle
                    // timer; the flag only decides which of the two happens first.
                    if (((AnalyticsService) versionChecker.service).flags().getBoolean(null, ApprovalHistoryFragment.FLAG_ENABLED)) {
                        ((AnalyticsService) versionChecker.service).sessionManager.endSession(false, false, config.elapsedMillis);
                        ((AnalyticsService) versionChecker.service).sessionManager.idleTimer.cancel();
                    } else {
                        ((AnalyticsService) versionChecker.service).sessionManager.idleTimer.cancel();
                        ((AnalyticsService) versionChecker.service).sessionManager.endSession(false, false, config.elapsedMillis);
                    }
                }
                EventLogger logger = ((AnalyticsService) versionChecker.service).logger();
                // The timestamp is passed to the debug logger as a boxed Long, so a null value
                // reaches logValue unchanged.
                Long timestamp = config.timestamp;
                logger.debug.logValue("Application backgrounded at: timestamp_millis", timestamp);
                return;
            case 3:
                // Case 3 registers a trigger only when the session reports eligibility 1; any
                // other value logs a warning and does nothing else.
                ComponentHost componentHost = (ComponentHost) this.payload;
                SessionState sessionState = componentHost.session;
                // Each field is passed through its ComponentHost require check before it is used.
                ComponentHost.requireSession(sessionState);
                sessionState.ensureInitialized();
                if (sessionState.eligibility() == 1) {
                    Pair2 trigger = componentHost.trigger;
                    ComponentHost.requireTrigger(trigger);
                    // A fresh thread is started on every eligible run, so repeated runs create
                    // repeated threads.
                    new Thread(new TriggerRunnable(trigger, 3)).start();
                    return;
                } else {
                    EventLogger eventLogger = componentHost.logger;
                    ComponentHost.requireLogger(eventLogger);
                    eventLogger.warning.log("registerTrigger called but app not eligible");
                    return;
                }
            case 4:
                // Case 4 force-releases a wake lock that is still held when its timeout fires.
                WakeLockGuard wakeLockGuard = (WakeLockGuard) this.payload;
                // Holding the guard's lock keeps the held check and both releases from
                // interleaving with other code that synchronizes on the same lock.
                synchronized (wakeLockGuard.lock) {
                    if (wakeLockGuard.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLockGuard.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLockGuard.forceRelease();
                        // If forceRelease leaves the lock held, state is set to 1 and release is
                        // called once more.
                        if (wakeLockGuard.isHeld()) {
                            wakeLockGuard.state = 1;
                            wakeLockGuard.release();
                        }
                    }
                }
                return;
            case 5:
                // Case 5 finishes a scheduled bottom-sheet settle step for SheetSettleController.
                SheetSettleController sheetSettleController = (SheetSettleController) this.payload;
                // The settling flag is cleared first, on every path, including the one where
                // neither branch below acts.
                sheetSettleController.settling = false;
                ViewDragHelper settleHelper = ((BottomSheetBehavior) sheetSettleController.behavior).M;
                // When the helper exists and its f check returns true, the same slideOffset is
                // dispatched again; otherwise J is called only when the behavior's L field equals
                // 2.
                if (settleHelper != null && settleHelper.f()) {
                    sheetSettleController.dispatchOffset(sheetSettleController.slideOffset);
                    return;
                }
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) sheetSettleController.behavior;
                if (bottomSheetBehavior.L == 2) {
                    bottomSheetBehavior.J(sheetSettleController.slideOffset);
                    return;
                }
                return;
            case 6:
                // Case 6 clicks the view held inside the TextInputLayout.
                View view = ((TextInputLayout) this.payload).c.g;
                view.performClick();
                // jumpDrawablesToCurrentState makes the view's drawables skip their state-change
                // transitions and show the end state at once.
                view.jumpDrawablesToCurrentState();
                return;
            case 7:
                Iterator iterator = ((FirebaseAuth) this.payload).d.iterator();
                // An empty collection returns without doing anything.
                if (iterator.hasNext()) {
                    GeneralHelper.failIfNonNull(iterator.next());
                    throw null;
                }
                return;
            case 8:
                ((ThreadLocal) ((BindingMarker) this.payload).guard).set(Boolean.TRUE);
                return;
            case 9:
                // Case 9 refreshes data only when shouldRefresh returns true.
                DialogClickListener dialogClickListener = (DialogClickListener) this.payload;
                if (dialogClickListener.shouldRefresh()) {
                    CostResultHandler result = dialogClickListener.repository.load();
                    dialogClickListener.clock.getClass();
                    // Date.before is strict: with expiry at 1000 ms, a current time of 999 calls
                    // fetch, while 1000 or later takes the two-task refresh path below.
                    if (new Date(System.currentTimeMillis()).before(result.expiry)) {
                        dialogClickListener.fetch();
                        return;
                    }
                    TaskSource taskSource = (TaskSource) dialogClickListener.source;
                    Task primaryTask = taskSource.primaryTask();
                    Task secondaryTask = taskSource.secondaryTask();
                    ScheduledExecutorService scheduledExecutorService = dialogClickListener.executor;
                    // whenAllComplete finishes once both tasks end, whether they succeed or fail,
                    // so the continuation on the executor always sees both results.
                    Task continueWithTask = Tasks.whenAllComplete(primaryTask, secondaryTask).continueWithTask(scheduledExecutorService, new CheckInInputViewModel(7, dialogClickListener, primaryTask, secondaryTask));
                    // Wrapping the continuation in whenAllComplete again makes the final callback
                    // run on the executor even when that continuation fails.
                    Tasks.whenAllComplete(continueWithTask).continueWith(scheduledExecutorService, new TaskCallback(11, dialogClickListener, continueWithTask));
                    return;
                }
                return;
            case 10:
                // Case 10 starts a tooltip's animation on the holder's view.
                TooltipAnimator tooltipAnimator = (TooltipAnimator) this.payload;
                TooltipHelper tooltipHelper = tooltipAnimator.helper;
                ItemState itemState = tooltipHelper.itemState;
                int animationRes = itemState.animationResId;
                Animation animation = null;
                // Integer.MIN_VALUE means no explicit animation resource was set
                if (animationRes == Integer.MIN_VALUE) {
                    // With no explicit resource, an animation is chosen only when the animation
                    // kind's ordinal is 1; for any other kind, animation stays null and nothing
                    // starts.
                    if (EnumOrdinals.ordinal(itemState.animationKind) == 1) {
                        if (itemState.directional) {
                            // Directional animations choose among four resources by direction
                            // ordinal 0 to 3; any other ordinal throws
                            // NoWhenBranchMatchedException.
                            int ordinal = itemState.direction.ordinal();
                            if (ordinal == 0) {
                                animationRes = 2130772011;
                            } else if (ordinal == 1) {
                                animationRes = 2130772007;
                            } else if (ordinal == 2) {
                                animationRes = 2130772010;
                            } else if (ordinal == 3) {
                                animationRes = 2130772009;
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            // A non-directional tooltip uses a single fixed resource.
                            animationRes = 2130772008;
                        }
                        animation = AnimationUtils.loadAnimation(tooltipHelper.context, animationRes);
                    }
                } else {
                    animation = AnimationUtils.loadAnimation(tooltipHelper.context, animationRes);
                }
                if (animation != null) {
                    tooltipAnimator.helper.holder.view.startAnimation(animation);
                    return;
                }
                return;
            case 11:
                // Case 11 throws a NullPointerException whose message is the payload's built text,
                // on whichever thread runs this task.
                throw new NullPointerException(((StringBuilder) this.payload).toString());
            case 12:
                ((ResourceCloser) this.payload).close();
                return;
            case 13:
                DialogDismissAction dialogDismissAction = (DialogDismissAction) this.payload;
                try {
                    // Case 13 runs the action and releases the cleanup in finally, so release
                    // happens even if execute throws, and the exception still propagates
                    // afterwards.
                    dialogDismissAction.action.execute();
                    return;
                } finally {
                    dialogDismissAction.cleanup.release();
                }
            default:
                // Default branch: shows a ShowCaseView, unless its activity is finishing or
                // another view tagged ShowCaseViewTag is already present in the root view.
                final ShowCaseView showCaseView = (ShowCaseView) this.payload;
                Activity activity = showCaseView.activity;
                if (activity != null) {
                    // A finishing activity returns quietly, while a null activity throws an
                    // uninitialized-property error.
                    if (!activity.isFinishing()) {
                        Activity currentActivity = showCaseView.activity;
                        if (currentActivity != null) {
                            View existingView = ViewLookup.rootView(currentActivity).findViewWithTag("ShowCaseViewTag");
                            // Clickability is updated even when an existing showcase makes this
                            // call return without adding the view.
                            showCaseView.setClickable(!showCaseView.props.blockTouches);
                            if (existingView == null) {
                                showCaseView.setTag("ShowCaseViewTag");
                                showCaseView.setId(2131363401);
                                // Both dimensions are -1, which is MATCH_PARENT, so the overlay
                                // fills its container.
                                showCaseView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                                ViewGroup viewGroup = showCaseView.container;
                                // With no container, setup still continues, but the view is never
                                // added to a parent.
                                if (viewGroup != null) {
                                    viewGroup.addView(showCaseView);
                                }
                                showCaseView.setOnTouchListener(new ShowCaseTouchListener(showCaseView, 5));
                                FancyShowCasePresenter fancyShowCasePresenter = showCaseView.presenter;
                                if (fancyShowCasePresenter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                                    throw null;
                                }
                                // The presenter's current focus is saved before the props below
                                // can replace it.
                                if (fancyShowCasePresenter.hasShape) {
                                    showCaseView.savedFocusX = fancyShowCasePresenter.focusX;
                                    showCaseView.savedFocusY = fancyShowCasePresenter.focusY;
                                }
                                EmptyStateConfig emptyStateConfig = fancyShowCasePresenter.props;
                                int focusWidth = emptyStateConfig.focusWidth;
                                int centerY = emptyStateConfig.focusCenterY;
                                int centerX = emptyStateConfig.focusCenterX;
                                // A rectangle override needs both width and height above 0; a zero
                                // or negative value in either leaves the earlier focus in place.
                                if (focusWidth > 0 && emptyStateConfig.focusHeight > 0) {
                                    fancyShowCasePresenter.focusX = centerX;
                                    fancyShowCasePresenter.focusY = centerY;
                                    fancyShowCasePresenter.focusWidth = focusWidth;
                                    fancyShowCasePresenter.focusHeight = emptyStateConfig.focusHeight;
                                    fancyShowCasePresenter.shapeType = ShapeType.ROUNDED_RECTANGLE;
                                    fancyShowCasePresenter.hasShape = true;
                                }
                                int circleRadius = emptyStateConfig.circleRadius;
                                // The circle check runs after the rectangle one, so it wins when
                                // both apply: with width 100, height 50 and radius 30, shapeType
                                // ends as CIRCLE with radius 30 at centerX and centerY, and the
                                // rectangle's width and height stay stored.
                                if (circleRadius > 0) {
                                    fancyShowCasePresenter.focusX = centerX;
                                    fancyShowCasePresenter.focusRadius = circleRadius;
                                    fancyShowCasePresenter.focusY = centerY;
                                    fancyShowCasePresenter.shapeType = ShapeType.CIRCLE;
                                    fancyShowCasePresenter.hasShape = true;
                                }
                                Activity hostActivity = showCaseView.activity;
                                if (hostActivity != null) {
                                    EmptyStateConfig props = showCaseView.props;
                                    if (fancyShowCasePresenter != null) {
                                        Intrinsics.checkNotNullParameter(props, "props");
                                        // The presenter is handed to a new full-screen
                                        // FancyShowCaseView, which draws the dimmed background and
                                        // the focus cut-out.
                                        FancyShowCaseView fancyShowCaseView = new FancyShowCaseView(hostActivity, null);
                                        fancyShowCaseView.focusShape = 1;
                                        fancyShowCaseView.animationRatio = 1.0d;
                                        fancyShowCaseView.focusRadius = 20;
                                        fancyShowCaseView.useFocusShadow = true;
                                        // Layer type 2 is View.LAYER_TYPE_HARDWARE, giving the
                                        // view its own layer for the paints below to draw into.
                                        fancyShowCaseView.setLayerType(2, null);
                                        fancyShowCaseView.setWillNotDraw(false);
                                        fancyShowCaseView.setBackgroundColor(0);
                                        Paint paint = new Paint();
                                        paint.setAntiAlias(true);
                                        paint.setColor(fancyShowCaseView.bgColor);
                                        paint.setAlpha(255);
                                        fancyShowCaseView.bgPaint = paint;
                                        Paint clearPaint = new Paint();
                                        // Drawing with the CLEAR transfer mode sets the pixels it
                                        // covers to transparent, which is how a hole can be cut
                                        // out of the background fill.
                                        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                                        clearPaint.setAlpha(255);
                                        clearPaint.setAntiAlias(true);
                                        fancyShowCaseView.clearPaint = clearPaint;
                                        fancyShowCaseView.focusPath = new Path();
                                        Paint borderPaint = new Paint();
                                        borderPaint.setAntiAlias(true);
                                        borderPaint.setColor(fancyShowCaseView.borderColor);
                                        borderPaint.setStrokeWidth(fancyShowCaseView.borderSize);
                                        borderPaint.setStyle(Paint.Style.STROKE);
                                        fancyShowCaseView.borderPaint = borderPaint;
                                        fancyShowCaseView.focusRect = new RectF();
                                        fancyShowCaseView.setPresenter$fancyshowcaseview_release(fancyShowCasePresenter);
                                        // These prop setters run after the fixed defaults above,
                                        // so the props take the final values for the fields they
                                        // set.
                                        fancyShowCaseView.setBgColor(props.backgroundColor);
                                        fancyShowCaseView.setFocusAnimationMaxValue(props.focusAnimationMaxValue);
                                        fancyShowCaseView.setFocusAnimationStep(props.focusAnimationStep);
                                        fancyShowCaseView.setFocusAnimationEnabled(props.focusAnimationEnabled);
                                        fancyShowCaseView.setFocusBorderColor(props.focusBorderColor);
                                        fancyShowCaseView.setFocusBorderSize(props.focusBorderSize);
                                        fancyShowCaseView.setRoundRectRadius(props.roundRectRadius);
                                        fancyShowCaseView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                                        showCaseView.addView(fancyShowCaseView);
                                        EmptyStateConfig layoutProps = showCaseView.props;
                                        int layoutResId = layoutProps.layoutResId;
                                        // A layoutResId of 0 selects the built-in layout with its
                                        // own callback; any other id is used together with the
                                        // caller's layoutCallback.
                                        if (layoutResId == 0) {
                                            showCaseView.setLayout(2131558879, new KeyEventCallbackHolder(showCaseView, 1));
                                        } else {
                                            showCaseView.setLayout(layoutResId, layoutProps.layoutCallback);
                                        }
                                        AnimationPresenter animationPresenter = showCaseView.animationPresenter;
                                        if (animationPresenter == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("animationPresenter");
                                            throw null;
                                        }
                                        TutorialStep tutorialStep = new TutorialStep(showCaseView, 4);
                                        AnimationCallback animationCallback = new AnimationCallback(showCaseView, 8);
                                        Animation enterAnimation = animationPresenter.animationHolder.animation;
                                        // With no enter animation, neither callback runs; a
                                        // ShowCaseAnimation runs the tutorial step, and any other
                                        // animation is passed to the animation callback.
                                        if (enterAnimation != null) {
                                            if (enterAnimation instanceof ShowCaseAnimation) {
                                                animationPresenter.focusView.getClass();
                                                tutorialStep.invoke();
                                            } else {
                                                animationCallback.invoke(enterAnimation);
                                            }
                                        }
                                        FancyShowCasePresenter storePresenter = showCaseView.presenter;
                                        if (storePresenter != null) {
                                            String preferenceKey = showCaseView.props.preferenceKey;
                                            // Only when a preference key is set, true is stored
                                            // under it; apply writes in the background and does
                                            // not report failure.
                                            if (preferenceKey != null) {
                                                PreferenceStore preferenceStore = storePresenter.preferenceStore;
                                                preferenceStore.getClass();
                                                SharedPreferences sharedPreferences = preferenceStore.prefs;
                                                SharedPreferences.Editor editor;
                                                // A missing SharedPreferences instance or editor
                                                // skips the write without error.
                                                if (sharedPreferences != null && (editor = sharedPreferences.edit()) != null) {
                                                    editor.putBoolean(preferenceKey, true);
                                                    editor.apply();
                                                    return;
                                                }
                                                return;
                                            }
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                throw null;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
        }
    }
}
