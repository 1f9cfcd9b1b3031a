/*
 * Two static steps of the in-app review flow, plus an intent dispatch. requestReviewFlow wraps a
 * fresh review service for the context in a manager. If that service has no connection, it returns
 * a task that has already failed. Otherwise it queues a pending source on the connection and posts
 * a bind runnable carrying the request runnable to the connection's handler, then returns the
 * source's task. launchReviewFlow either returns a finished task for a no-op info or starts the
 * dialog wrapper activity, and its returned task completes through a result receiver. onComplete
 * hands an intent to an IntentCallback.
 */
package app.rating;

import app.dispatch6.ReviewResultReceiver;
import app.logging.ReviewLogger;
import app.review.ReviewInfoImpl;
import app.review.ReviewManagerWrapper;
import app.review.ReviewService;
import app.review.internal.ReviewCompleteListener;
import app.review.internal.ReviewRunnable;
import app.review.internal.ReviewServiceConnection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

/**
 * The Play in-app review library's ReviewManagerFactory.create, requestReviewFlow and
 * launchReviewFlow, which R8 had inlined into RatingDialogObserver (kind 6) and ReviewFlowListener
 * (kind 0): moved aside; those two call the library's ReviewManager.
 */
final class RatingReviewLibraryCopies {

    /**
     * Each call builds a new manager and service for the given context; nothing is kept between
     * calls.
     */
    static Task requestReviewFlow(Context reviewContext) {
                    ReviewManagerWrapper create = new ReviewManagerWrapper(new ReviewService(reviewContext));
                    ReviewService reviewService = (ReviewService) create.service;
                    ReviewLogger logger = ReviewService.logger;
                    logger.info("requestInAppReview (%s)", reviewService.packageName);
                    // Requests the review flow; fails right away when no usable Play Store is bound.
                    Task requestReviewFlow;
                    // A null connection gives the caller a task already failed with a
                    // ReviewException of code -1, and nothing is posted to any handler.
                    if (reviewService.connection == null) {
                        logger.error("Play Store app is either not installed or not the official version");
                        requestReviewFlow = Tasks.forException(new com.google.android.play.core.review.ReviewException(-1));
                    } else {
                        TaskCompletionSource source = new TaskCompletionSource<>();
                        ReviewServiceConnection connection = reviewService.connection;
                        // The request runnable is built over the service and the source, then
                        // handed to the bind runnable posted below, so it runs from the handler
                        // and not here.
                        ReviewRunnable requestTask = new ReviewRunnable(reviewService, source, source, 2);
                        // Under the connection's lock, the source joins the connection's pending
                        // tasks and its task gets a completion listener built over the connection.
                        synchronized (connection.lock) {
                            connection.pendingTasks.add(source);
                            source.getTask().addOnCompleteListener(new ReviewCompleteListener(connection, source, 1));
                        }
                        synchronized (connection.lock) {
                            // The bind count goes up on every request; a count already above zero
                            // only adds a debug log line and changes nothing else.
                            if (connection.bindCount.getAndIncrement() > 0) {
                                connection.logger.debug("Already connected to the service.");
                            }
                        }
                        ReviewRunnable bindTask = new ReviewRunnable(connection, source, requestTask, 0);
                        connection.getHandler().post(bindTask);
                        // The returned task belongs to the source and is still pending at this
                        // point; it completes only when the source is set.
                        requestReviewFlow = source.getTask();
                    }
        return requestReviewFlow;
    }

    static Task launchReviewFlow(Activity requireActivity, Object reviewInfo, ReviewManagerWrapper manager) {
                    ReviewInfoImpl reviewInfoImpl = (ReviewInfoImpl) reviewInfo;
                    Task launchTask;
                    // A no-op review info yields a task already completed with a null result, and
                    // no activity is started.
                    if (reviewInfoImpl.noOp) {
                        launchTask = Tasks.forResult(null);
                    } else {
                        Intent intent = new Intent(requireActivity, PlayCoreDialogWrapperActivity.class);
                        intent.putExtra("confirmation_intent", reviewInfoImpl.pendingIntent);
                        // The activity's decor view system UI visibility flags travel with the
                        // intent as window_flags, next to the confirmation pending intent.
                        intent.putExtra("window_flags", requireActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                        TaskCompletionSource taskCompletionSource2 = new TaskCompletionSource<>();
                        // The receiver gets the manager's handler and a new source, and the
                        // returned task stays pending until that source is completed.
                        intent.putExtra("result_receiver", new ReviewResultReceiver((Handler) manager.handler, taskCompletionSource2));
                        requireActivity.startActivity(intent);
                        launchTask = taskCompletionSource2.getTask();
                    }
        return launchTask;
    }

    // ReviewFlowListener's default kind, an intent callback of another version that no file holds
    // (nothing builds the listener with that kind).
    public final void onComplete(Object owner, Object target) {
        switch (0) {
            default:
                // owner must be an IntentCallback and target an Intent, or the casts throw
                // ClassCastException before handle runs.
                IntentCallback intentCallback = (IntentCallback) owner;
                Intent intent = (Intent) target;
                intentCallback.handle(intent);
                return;
        }
    }
}
