/*
 * Declares one call that sends a FeedbackSaveParamModel and returns an untyped Observable.
 */
package feedback;

import com.velsalia.mobile.core.repository.feedback.FeedbackSaveParamModel;

import io.reactivex.rxjava3.core.Observable;

public interface FeedbackApi {
   Observable postFeedbackCreate(FeedbackSaveParamModel paramModel);
}
