package app.rating;

import app.common.ErrorConsumer;
import app.dispatch6.ReviewResultReceiver;
import app.review.ReviewManagerWrapper;
import app.review.ReviewInfo;
import app.review.ReviewInfoImpl;
import app.push.IntentCallback;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.Intent;
import android.os.Handler;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Completion handler: index 0 handles the review-info request, and any other index hands the
 * target Intent to an IntentCallback.
 */
public final class ReviewFlowListener implements OnCompleteListener {

    // Selects which completion handler this instance runs.
    public final int index;
    public final ComponentCallbacks requireParent;
    public final Object requireFragment;

    public ReviewFlowListener(ComponentCallbacks componentCallbacks, Object obj, int index) {
        this.index = index;
        this.requireParent = componentCallbacks;
        this.requireFragment = obj;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        int i = index;
        Object target = requireFragment;
        ComponentCallbacks owner = requireParent;
        switch (i) {
            case 0:
                final RatingDialogFragment ratingDialogFragment2 = (RatingDialogFragment) owner;
                final ReviewManagerWrapper manager = (ReviewManagerWrapper) target;
                Intrinsics.checkNotNullParameter(ratingDialogFragment2, "this$0");
                Intrinsics.checkNotNullParameter(manager, "$manager");
                Intrinsics.checkNotNullParameter(task, "it");
                // A failed review request falls back to openPlayStore instead of showing an error.
                if (task.isSuccessful()) {
                    Object result = task.getResult();
                    Intrinsics.checkNotNullExpressionValue(result, "getResult(...)");
                    ReviewInfo reviewInfo = (ReviewInfo) result;
                    Activity requireActivity = ratingDialogFragment2.requireActivity();
                    ReviewInfoImpl reviewInfoImpl = (ReviewInfoImpl) reviewInfo;
                    Task launchTask;
                    // A no-op review info completes at once with a null result and starts no
                    // activity.
                    if (reviewInfoImpl.noOp) {
                        launchTask = Tasks.forResult(null);
                    } else {
                        Intent intent = new Intent(requireActivity, PlayCoreDialogWrapperActivity.class);
                        intent.putExtra("confirmation_intent", reviewInfoImpl.pendingIntent);
                        // Passes the caller's current system UI visibility flags to the wrapper
                        // activity.
                        intent.putExtra("window_flags", requireActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                        TaskCompletionSource taskCompletionSource2 = new TaskCompletionSource<>();
                        // The launch task completes only when this receiver is called back on the
                        // manager's handler.
                        intent.putExtra("result_receiver", new ReviewResultReceiver((Handler) manager.handler, taskCompletionSource2));
                        requireActivity.startActivity(intent);
                        launchTask = taskCompletionSource2.getTask();
                    }
                    Intrinsics.checkNotNullExpressionValue(launchTask, "launchReviewFlow(...)");
                    // The same ErrorConsumer handler is registered for completion and for failure.
                    launchTask.addOnCompleteListener(new ErrorConsumer(ratingDialogFragment2, 0));
                    launchTask.addOnFailureListener(new ErrorConsumer(ratingDialogFragment2, 0));
                } else {
                    ratingDialogFragment2.openPlayStore();
                }
                return;
            default:
                IntentCallback intentCallback = (IntentCallback) owner;
                Intent intent = (Intent) target;
                intentCallback.handle(intent);
                return;
        }
    }
}
