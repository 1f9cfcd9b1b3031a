/*
 * Holds the rating dialog's state as LiveData and performs the submission. setSelectedRating
 * rebuilds the rating list with the chosen entry flagged, then sets selectedRating, needsNote and
 * ratingState from the id. setComment writes the note field, which canSubmit and submitRating
 * share. submitRating records the rating, then either completes at once or posts feedback;
 * isSubmitting is held true around the request, and the request ends by setting completed or
 * error.
 */
package app.rating;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import android.os.Build;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.repository.feedback.FeedbackSaveParamModel;
import com.velsalia.mobile.core.repository.rating.RatingHelper;
import com.velsalia.mobile.core.utlis.DeviceUtils;
import com.velsalia.mobile.core.utlis.Utils;
import com.velsalia.mobile.core.utlis.extension.ContextExtensionsKt;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.di5.ModuleDefinitions;
import app.notification.NotificationService;
import app.ui.base.FilterSelectionViewModel;

import rating.RatingModel;

public final class RatingViewModel extends FilterSelectionViewModel {

    /**
     * Supplies the feedback API that submitRating posts to.
     */
    public final NotificationService repository;
    public final MutableLiveData<List<RatingModel>> ratings;
    public final MutableLiveData<Boolean> isSubmitting;
    public final MutableLiveData<Boolean> needsNote;
    public final MutableLiveData<RatingModel> selectedRating;
    public final MutableLiveData<String> note;
    /** The comment typed under the rating (the note's second name). */
    public final MutableLiveData<String> comment;
    /** Whether the rating can be sent: a good rating, or a low one with a note of ten characters. */
    public final CombinedLiveData.fromTwo canSubmit;
    /**
     * Set only by setSelectedRating, and it starts with no value.
     */
    public final MutableLiveData<RatingState> ratingState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<Boolean> error;
    public final MutableLiveData<Boolean> completed;
    public final String email;

    public RatingViewModel(NotificationService repository) {
        this.repository = repository;
        this.ratings = new MutableLiveData<>(new ArrayList<>());
        this.isSubmitting = new MutableLiveData<>(false);
        this.needsNote = new MutableLiveData<>(false);
        // The starting selection has id 0 and its last flag false, so no entry counts as picked
        // yet.
        this.selectedRating = new MutableLiveData<>(new RatingModel(0, "", 2131231930, 2131231930, 2131100741, false));
        // note and comment are the same object, so setComment changes what canSubmit and
        // submitRating read from note.
        this.note = this.comment = new MutableLiveData<>("");
        // Built from selectedRating and note through ModuleDefinitions(8).
        this.canSubmit = new CombinedLiveData.fromTwo(this.selectedRating, this.note, false, new ModuleDefinitions(8), 4, null);
        this.isLoading = new MutableLiveData<>(false);
        this.error = new MutableLiveData<>();
        this.completed = new MutableLiveData<>();
        // The last login's email from preferences; a missing value becomes an empty string.
        String preferences = PreferenceUtil.INSTANCE.getPreferences("LOGIN_LAST_USER", true);
        this.email = preferences == null ? "" : preferences;
        // Replaces the empty starting list with the static rating list.
        this.ratings.setValue((List<RatingModel>) RatingModel.ratings);
    }

    /**
     * Picks the rating with this id: it is marked in a fresh list, a rating below 4 asks for a
     * note, and the top rating leads to the store page.
     */
    public final void setSelectedRating(int id) {
        List<RatingModel> marked = new ArrayList<>();
        RatingModel picked = null;
        for (Object item : RatingModel.ratings) {
            RatingModel rating = (RatingModel) item;
            if (rating.id == id) {
                rating = new RatingModel(rating.id, rating.title, rating.icon, rating.iconActive, rating.color, true);
                picked = rating;
            }
            marked.add(rating);
        }
        // An id that is not in the list leaves every value unchanged.
        if (picked == null) {
            return;
        }
        ratings.setValue(marked);
        selectedRating.setValue(picked);
        needsNote.setValue(id < 4);
        // Example: id 5 gives LOAD_PLAY_STORE with no note, id 4 gives POSITIVE with no note, and
        // id 3 gives NEED_FEEDBACK with needsNote true.
        ratingState.setValue(id >= 5 ? RatingState.LOAD_PLAY_STORE : id >= 4 ? RatingState.POSITIVE : RatingState.NEED_FEEDBACK);
    }

    public final void setComment(String text) {
        comment.setValue(text);
    }

    /**
     * Records the rating; one below the top is also sent as feedback with the note, and the dialog
     * completes when the feedback arrives (or at once for the top rating).
     */
    public final void submitRating() {
        RatingModel rating = selectedRating.getValue();
        // A null selection counts as id 0.
        int id = rating != null ? rating.id : 0;
        RatingHelper.INSTANCE.updateRating(id);
        // Id 5 or higher completes without making any request.
        if (id >= 5) {
            completed.setValue(true);
            return;
        }
        int size = RatingModel.ratings.size();
        String review = note.getValue() == null ? "" : note.getValue();
        String subject = "[Rating] - " + id + "/" + size + " | " + ContextExtensionsKt.composeVersion();
        String body = "From    : " + email + "\nRating  : *" + id + "/" + size + "*\nReview  : " + review
                + "\nVersion : " + ContextExtensionsKt.composeVersion() + "\nModel   : " + Build.MODEL + " "
                + DeviceUtils.INSTANCE.osVersion() + "\n";
        // The sender is the email only when isEmail accepts it, and null otherwise.
        String sender = Utils.INSTANCE.isEmail(email) ? email : null;
        FeedbackSaveParamModel model = new FeedbackSaveParamModel(Long.valueOf(AccurateModule.INSTANCE.getDataId()), "rating", "ALT", subject, body, sender, true);
        // isSubmitting stays true from subscribe until the request ends either way; success sets
        // completed and failure sets error, both on the main thread.
        disposables.add(repository.api.postFeedbackCreate(model)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> isSubmitting.setValue(true))
                .doFinally(() -> isSubmitting.setValue(false))
                .subscribe(result -> completed.setValue(true), e -> error.setValue(true)));
    }
}
