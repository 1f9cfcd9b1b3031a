/*
 * Stores a FeedbackOptionsActivity and an index as a Pair2, and declares nothing beyond its
 * constructor.
 */
package app.feedback;

import com.velsalia.mobile.feedbackoptions.FeedbackOptionsActivity;

import analytics.events.Pair2;

public final class FeedbackOptionsCallback implements Pair2 {
    public final int index;
    public final FeedbackOptionsActivity activity;

    public FeedbackOptionsCallback(FeedbackOptionsActivity feedbackOptionsActivity, int index) {
        this.index = index;
        this.activity = feedbackOptionsActivity;
    }
}
