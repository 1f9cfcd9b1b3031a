/*
 * Handles completion of the Play review-info request for the rating dialog. For index 0, the owner
 * is the dialog fragment and the extra object is the ReviewManager. A successful task launches the
 * review flow on the fragment's activity and attaches ErrorConsumer index 0 for both completion
 * and failure; a failed task calls openPlayStore. Any other index returns without doing anything.
 */
package app.rating;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import app.common.ErrorConsumer;

import android.app.Activity;
import android.content.ComponentCallbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

/**
 * Completion handler: index 0 handles the review-info request (the other kind, an intent callback of
 * another version, is in RatingReviewLibraryCopies).
 */
public final class ReviewFlowListener implements OnCompleteListener {

    // Selects which completion handler this instance runs.
    public final int index;
    /**
     * The owning fragment, which case 0 casts to RatingDialogFragment.
     */
    public final ComponentCallbacks requireParent;
    /**
     * Typed as Object; case 0 casts it to ReviewManager.
     */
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
                final ReviewManager manager = (ReviewManager) target;
                Intrinsics.checkNotNullParameter(ratingDialogFragment2, "this$0");
                Intrinsics.checkNotNullParameter(manager, "$manager");
                Intrinsics.checkNotNullParameter(task, "it");
                if (task.isSuccessful()) {
                    Object result = task.getResult();
                    Intrinsics.checkNotNullExpressionValue(result, "getResult(...)");
                    ReviewInfo reviewInfo = (ReviewInfo) result;
                    Activity requireActivity = ratingDialogFragment2.requireActivity();
                    Task launchTask = manager.launchReviewFlow(requireActivity, reviewInfo);
                    Intrinsics.checkNotNullExpressionValue(launchTask, "launchReviewFlow(...)");
                    // The same kind of handler is added for completion and for failure, so a
                    // failed launch reaches ErrorConsumer twice.
                    launchTask.addOnCompleteListener(new ErrorConsumer(ratingDialogFragment2, 0));
                    launchTask.addOnFailureListener(new ErrorConsumer(ratingDialogFragment2, 0));
                } else {
                    // A failed info request falls back to the store page.
                    ratingDialogFragment2.openPlayStore();
                }
                return;
        }
    }
}
