/*
 * Handles two dashboard callbacks for one activity. As an activity-result callback it forwards the
 * result's field to the lazily created update manager; as an RxJava Action it stops the
 * pull-to-refresh spinner and reloads the dashboard.
 */
package app.amount;

import com.velsalia.mobile.dashboard.DashboardActivity;
import com.velsalia.mobile.dashboard.databinding.ActivityDashboardBinding;

import app.update.InAppUpdateManager;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResult;
import io.reactivex.rxjava3.functions.Action;
import androidx.activity.result.ActivityResultCallback;

public final class DashboardRefresher implements ActivityResultCallback, Action {
    public final /* synthetic */ DashboardActivity activity;

    public /* synthetic */ DashboardRefresher(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override
    public void onActivityResult(final Object obj) {
        ActivityResult result = (ActivityResult) obj;
        DashboardActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The lazy value is cast to InAppUpdateManager, so the activity's lazy must produce that
        // type.
        Intrinsics.checkNotNullParameter(result, "it");
        ((InAppUpdateManager) this$0.broadcastHelperLazy.getValue()).onActivityResult(
                result.a);
    }

    @Override
    public void run() {
        DashboardActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ActivityDashboardBinding activityDashboardBinding = this$0.binding;
        // The spinner is cleared before reloading; if the binding was never assigned, the throw
        // below runs instead and nothing reloads.
        if (activityDashboardBinding != null) {
            activityDashboardBinding.swipeRefresh.setRefreshing(false);
            this$0.loadDashboard();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
