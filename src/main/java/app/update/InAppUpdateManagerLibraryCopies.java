/*
 * Builds and shows a snackbar hanging off the stored root view, using the activity's strings and
 * colours. A parent is found by walking up from rootView, a content layout is inflated into it,
 * and the message, text colour, action button and action colour are set in that order. When
 * snackbarEnabled is set, rootView also becomes the snackbar's anchor. The finished snackbar is
 * then handed to the shared SnackbarManager, which either updates the record already shown or
 * queued for it, or queues a new one.
 */
package app.update;

import snackbars.Snackbar;
import snackbars.SnackbarCallback;
import snackbars.SnackbarLayoutListener;
import snackbars.SnackbarManager;
import snackbars.SnackbarRecord;
import kotlin.Lazy;
import com.google.android.play.core.appupdate.AppUpdateManager;
import adapters.BindingAdapters;
import app.view.ViewCompat;
import content.ColorResources;
import app.common.ErrorConsumer;
import app.printer.dialog.ActionClickListener;
import app.listener.ClickDispatcher;
import app.purchasereturn.CallbackAdapter;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import kotlin.jvm.functions.Function0;
import logging.Logger2;
import logging.LoggerHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.SnackbarContentLayout;
import app.ui.base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import java.util.WeakHashMap;

/**
 * Material's Snackbar.make / setAction / setActionTextColor / setAnchorView / show, which R8 had
 * inlined into InAppUpdateManager.showSnackbar (the snackbar's private fields and its manager's
 * queue): moved aside; showSnackbar calls the library for them.
 */
final class InAppUpdateManagerLibraryCopies {

    public final void showSnackbar() {
        View view = this.rootView;
        // Without a root view nothing is shown and no exception is raised.
        if (view == null) {
            return;
        }
        String message = this.activity.getString(2132018948);
        int[] styleAttrs = Snackbar.STYLE_ATTRS;
        ViewGroup parent = null;
        // Walk up to a CoordinatorLayout or the content frame, keeping the last FrameLayout as a fallback.
        while (true) {
            if (view instanceof CoordinatorLayout) {
                parent = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == 16908290) {
                    parent = (ViewGroup) view;
                    break;
                }
                // A FrameLayout without the matching id is kept as the fallback but the walk goes
                // on, so the outermost such frame wins unless a CoordinatorLayout or the matching
                // frame is reached first.
                parent = (ViewGroup) view;
            }
            ViewParent viewParent = view.getParent();
            if (viewParent instanceof View) {
                view = (View) viewParent;
            } else {
                view = null;
            }
            if (view == null) {
                break;
            }
        }
        // This is reached only when neither the view nor any ancestor is a CoordinatorLayout or a
        // FrameLayout.
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray array = context.obtainStyledAttributes(Snackbar.STYLE_ATTRS);
        int buttonStyle = array.getResourceId(0, -1);
        int textStyle = array.getResourceId(1, -1);
        array.recycle();
        // The first layout is chosen only when both style attributes resolve; if either returns
        // -1, the second layout is used.
        SnackbarContentLayout layout = (SnackbarContentLayout) inflater.inflate(buttonStyle != -1 && textStyle != -1
                ? 2131559476 : 2131558849, parent, false);
        Snackbar snackbar = new Snackbar(context, parent, layout, layout);
        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText(message);
        // Both the local and the snackbar duration start at -2, so the accessibility adjustment
        // below is skipped and -2 is what reaches the manager.
        int duration = -2;
        snackbar.duration = -2;
        TextView textView = (TextView) snackbar.view.findViewById(2131365031);
        if (textView != null) {
            textView.setTextColor(ColorResources.getColor(this.activity, this.textColor));
        }
        String actionText = this.activity.getString(2132018947);
        ClickDispatcher dispatcher = new ClickDispatcher(this, 17);
        Button actionButton = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
        // With empty action text the button is hidden, its listener is cleared and hasAction
        // becomes false, which later drops the action bit from the timeout flags.
        if (!TextUtils.isEmpty(actionText)) {
            snackbar.hasAction = true;
            actionButton.setVisibility(0);
            actionButton.setText(actionText);
            // The tap goes through ActionClickListener, which receives both the snackbar and a
            // ClickDispatcher of kind 17 on this object.
            actionButton.setOnClickListener(new ActionClickListener(5, snackbar, dispatcher));
        } else {
            actionButton.setVisibility(8);
            actionButton.setOnClickListener(null);
            snackbar.hasAction = false;
        }
        int color = ColorResources.getColor(this.activity, this.actionColor);
        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView().setTextColor(color);
        if (this.snackbarEnabled) {
            View anchorView = this.rootView;
            SnackbarLayoutListener previous = snackbar.anchor;
            // Any earlier anchor is detached first, so at most one anchor listener stays
            // registered for this snackbar.
            if (previous != null) {
                previous.detach();
            }
            SnackbarLayoutListener anchor;
            if (anchorView == null) {
                anchor = null;
            } else {
                anchor = new SnackbarLayoutListener(snackbar, anchorView);
                WeakHashMap registry = ViewCompat.registry;
                // The global layout listener is added only if the anchor is already attached; the
                // attach-state listener is added in every case.
                if (anchorView.isAttachedToWindow()) {
                    anchorView.getViewTreeObserver().addOnGlobalLayoutListener(anchor);
                }
                anchorView.addOnAttachStateChangeListener(anchor);
            }
            snackbar.anchor = anchor;
        }
        Intrinsics.checkNotNullExpressionValue(snackbar.view, "snackbar.view");
        SnackbarManager manager = SnackbarManager.getInstance();
        int requested = snackbar.duration;
        if (requested != -2) {
            int sdk = Build.VERSION.SDK_INT;
            AccessibilityManager accessibilityManager = snackbar.accessibilityManager;
            if (sdk >= 29) {
                // On API 29 and up the flags are 3, or 7 when there is an action, and the
                // accessibility manager may lengthen the timeout. Below 29, an action together
                // with touch exploration keeps the initial -2.
                duration = accessibilityManager.getRecommendedTimeoutMillis(requested, (snackbar.hasAction ? 4 : 0) | 3);
            } else if (!snackbar.hasAction || !accessibilityManager.isTouchExplorationEnabled()) {
                duration = requested;
            }
        }
        SnackbarCallback callback = snackbar.managerCallback;
        // Hand the snackbar to the manager: update the shown or queued record, or queue a new one.
        synchronized (manager.lock) {
            // When this snackbar is already the current record, its duration is updated and its
            // pending timeout messages are removed before the timeout is scheduled again.
            if (manager.isCurrent(callback)) {
                SnackbarRecord current = manager.currentRecord;
                current.duration = duration;
                manager.handler.removeCallbacksAndMessages(current);
                manager.scheduleTimeout(manager.currentRecord);
            } else {
                SnackbarRecord next = manager.nextRecord;
                // When the queued next record already belongs to this callback, only its duration
                // changes, so the same snackbar is never queued twice.
                if (next != null && callback != null && next.callback.get() == callback) {
                    manager.nextRecord.duration = duration;
                } else {
                    manager.nextRecord = new SnackbarRecord(duration, callback);
                }
                SnackbarRecord current = manager.currentRecord;
                // If there is no current record, or it could not be cancelled with reason 4, the
                // current slot is cleared and the next record is shown at once.
                if (current == null || !manager.cancelRecord(current, 4)) {
                    manager.currentRecord = null;
                    manager.showNext();
                }
            }
        }
    }
}
