package app.rating;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.PreferenceUtil;

import java.util.ArrayList;

import app.di5.ModuleDefinitions;
import app.notification.NotificationService;
import app.ui.base.FilterSelectionViewModel;

import rating.RatingModel;

public final class RatingViewModel extends FilterSelectionViewModel {

    public final NotificationService repository;
    public final MutableLiveData ratings;
    public final MutableLiveData isSubmitting;
    public final MutableLiveData needsNote;
    public final MutableLiveData selectedRating;
    public final MutableLiveData note;
    public final CombinedLiveData.fromTwo ratingState;
    public final MutableLiveData isLoading;
    public final MutableLiveData error;
    public final MutableLiveData completed;
    public final String email;

    public RatingViewModel(NotificationService repository) {
        this.repository = repository;
        this.ratings = new MutableLiveData(new ArrayList());
        this.isSubmitting = new MutableLiveData(false);
        this.needsNote = new MutableLiveData(false);
        // Starts with an unselected id-0 rating, the same fallback that RatingSubmitAction uses.
        this.selectedRating = new MutableLiveData(new RatingModel(0, "", 2131231930, 2131231930, 2131100741, false));
        this.note = new MutableLiveData("");
        this.ratingState = new CombinedLiveData.fromTwo(this.selectedRating, this.note, false, new ModuleDefinitions(8), 4, null);
        this.isLoading = new MutableLiveData(false);
        this.error = new MutableLiveData();
        this.completed = new MutableLiveData();
        // The last login user, or empty if absent; it is sent as the feedback sender only when it
        // is a valid email.
        String preferences = PreferenceUtil.INSTANCE.getPreferences("LOGIN_LAST_USER", true);
        this.email = preferences == null ? "" : preferences;
        // Replaces the empty placeholder list with the full list from getRatings.
        this.ratings.setValue(RatingModel.ratings);
    }
}
