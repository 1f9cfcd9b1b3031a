/*
 * Runs Google Play in-app updates for one BaseActivity, in either immediate or flexible mode.
 * register stores the result launcher. In flexible mode it also attaches an InAppUpdateListener,
 * which calls showSnackbar once a download has finished. register then calls checkForUpdate, which
 * asks the AppUpdateManager for update info and hands a success to a SyncTrigger and a failure to
 * an ErrorConsumer. The AppUpdateManager is built lazily on first use. onActivityResult acts only
 * in immediate mode, and showSnackbar needs rootView to be set first.
 */
package app.update;

import content.ColorResources;

import app.listener.ClickDispatcher;

import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;


import kotlin.Lazy;

import com.google.android.play.core.appupdate.AppUpdateManager;

import adapters.BindingAdapters;



import app.common.ErrorConsumer;



import app.purchasereturn.CallbackAdapter;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import kotlin.jvm.functions.Function0;

import logging.Logger2;
import logging.LoggerHolder;

import android.view.View;
import android.widget.Toast;


import com.google.android.gms.tasks.Task;

import app.ui.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;


public final class InAppUpdateManager {
    public final BaseActivity activity;
    public final int actionColor;
    public final Lazy appUpdateManagerLazy;
    public final boolean debug;
    public final Lazy installStateLazy;
    public final InAppUpdateListener installStateListener;
    public final boolean snackbarEnabled;
    public final int textColor;
    public final boolean immediate;
    public Integer requestCode;
    public ActivityResultLauncher<IntentSenderRequest> launcher;
    public View rootView;
    /**
     * Starts true so that only the first recheck is skipped; checkForUpdate clears it.
     */
    public boolean firstCheck = true;
    public Function0 resultCallback;

    public InAppUpdateManager(BaseActivity activity, boolean immediate) {
        this.activity = activity;
        this.immediate = immediate;
        this.debug = false;
        // Both clients are built lazily through ClientFactory, so nothing is created until
        // getValue is first called.
        this.appUpdateManagerLazy = BindingAdapters.lazy(new ClientFactory(this, 1));
        this.installStateLazy = BindingAdapters.lazy(new ClientFactory(this, 0));
        this.installStateListener = new InAppUpdateListener(this);
        this.textColor = 2131099763;
        this.actionColor = 2131099676;
        this.snackbarEnabled = true;
    }

    /**
     * A call with recheck false always runs. With recheck true, the first call only clears
     * firstCheck and returns, and later calls run. For example, after register runs
     * checkForUpdate(false), the first checkForUpdate(true) does nothing and the second one
     * queries Play.
     */
    public final void checkForUpdate(boolean recheck) {
        if (recheck) {
            boolean first = this.firstCheck;
            if (first) {
                this.firstCheck = false;
            }
            if (first) {
                return;
            }
        }
        logDebugInfo();
        // Without a connection to the update service the task fails (error -9).
        Task task = getAppUpdateManager().getAppUpdateInfo();
        // The recheck flag is passed on so the success handler knows which kind of check produced
        // the result.
        SyncTrigger handler = new SyncTrigger(this, recheck);
        task.addOnSuccessListener(new CallbackAdapter(10, handler));
        task.addOnFailureListener(new ErrorConsumer(this, 2));
    }

    public final AppUpdateManager getAppUpdateManager() {
        return (AppUpdateManager) this.appUpdateManagerLazy.getValue();
    }

    /**
     * Must be called before any update flow needs the launcher, because checkForUpdate and the
     * handlers read it from this object.
     */
    public final void register(ActivityResultLauncher<IntentSenderRequest> launcher) {
        Intrinsics.checkNotNullParameter(launcher, "launcher");
        logDebugInfo();
        this.requestCode = 1;
        // Only flexible updates download in the background and report install states, so the
        // listener is registered only when immediate is false.
        if (!this.immediate) {
            AppUpdateManager appUpdateManager = getAppUpdateManager();
            InAppUpdateListener listener = this.installStateListener;
            synchronized (appUpdateManager) {
                appUpdateManager.registerListener(listener);
            }
        }
        this.launcher = launcher;
        checkForUpdate(false);
    }

    /**
     * The codes are the standard Activity results: -1 is RESULT_OK and 0 is RESULT_CANCELED. Code
     * 1 shows a short toast and then closes the activity. Any other code is ignored.
     */
    public final void onActivityResult(int resultCode) {
        if (!this.immediate) {
            return;
        }
        if (resultCode == -1) {
            getAppUpdateManager().completeUpdate();
        } else if (resultCode == 0) {
            // In immediate mode a cancelled update closes the activity rather than letting the
            // user continue.
            this.activity.finish();
        } else if (resultCode == 1) {
            Toast.makeText(this.activity, this.activity.getString(2132018946), 0).show();
            this.activity.finish();
        }
    }

    /**
     * Does nothing until rootView is set. Otherwise it shows an indefinite snackbar with an action
     * button that completes the downloaded update.
     */
    public final void showSnackbar() {
        View view = this.rootView;
        if (view == null) {
            return;
        }
        // The duration -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays on screen until the user
        // acts on it.
        Snackbar snackbar = Snackbar.make(view, this.activity.getString(2132018948), -2);
        TextView textView = (TextView) snackbar.getView().findViewById(2131365031);
        if (textView != null) {
            textView.setTextColor(ColorResources.getColor(this.activity, this.textColor));
        }
        // The action text and its click dispatcher together let the user trigger the restart.
        snackbar.setAction(this.activity.getString(2132018947), new ClickDispatcher(this, 17));
        snackbar.setActionTextColor(ColorResources.getColor(this.activity, this.actionColor));
        // snackbarEnabled is set true in the constructor, so the bar is always anchored to
        // rootView.
        if (this.snackbarEnabled) {
            snackbar.setAnchorView(this.rootView);
        }
        snackbar.show();
    }

    public final void logDebugInfo() {
        if (this.debug) {
            LoggerHolder.logger.tag("InAppUpdate");
            Logger2.log();
        }
    }
}
