/*
 * Provides two no-argument actions for the rating dialog, picked by index: 0 submits the current
 * rating, and the default case builds the rating adapter. Submitting records the rating id. For id
 * 5 or higher it then marks the view model completed; below that it posts a feedback request whose
 * subscription drives isLoading and error. The adapter's click callback is a RatingDialogObserver
 * with index 8, which is that class's selection branch.
 */
package app.rating;

import android.os.Build;

import androidx.lifecycle.LiveData;

import app.callbacks.CapturingCallback;
import app.sales.common.ScreenCallback;
import app.rating.ui.RatingAdapter;
import observers.ConsumerPair;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoFinally;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.dbsettings.DelegatingCallback;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.repository.feedback.FeedbackSaveParamModel;
import com.velsalia.mobile.core.repository.rating.RatingHelper;
import com.velsalia.mobile.core.utlis.DeviceUtils;
import com.velsalia.mobile.core.utlis.Utils;
import com.velsalia.mobile.core.utlis.extension.ContextExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import rating.RatingModel;

public final class RatingSubmitAction implements Function0 {

    // Selects which action this instance performs.
    public final int index;
    public final RatingDialogFragment requireParent;

    public RatingSubmitAction(RatingDialogFragment ratingDialogFragment, int index) {
        this.index = index;
        this.requireParent = ratingDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = index;
        RatingDialogFragment ratingDialogFragment = requireParent;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(ratingDialogFragment, "this$0");
                RatingViewModel viewModel = ratingDialogFragment.getViewModel();
                LiveData selectedRating = viewModel.selectedRating;
                RatingModel ratingModel = (RatingModel) selectedRating.getValue();
                if (ratingModel == null) {
                    // With no selection, a model with id 0 is used, so 0 is recorded and the
                    // feedback path is taken.
                    ratingModel = new RatingModel(0, "", 2131231930, 2131231930, 2131100741, false);
                }
                RatingModel rating = ratingModel;
                // orZero returns the id unchanged here, because a boxed int is never null.
                int orZero = PrimitiveExtensionsKt.orZero(Integer.valueOf(rating.id));
                RatingHelper.INSTANCE.updateRating(orZero);
                // Ratings below the maximum are sent as feedback; the maximum finishes directly.
                if (orZero < 5) {
                    RatingModel ratingModel2 = (RatingModel) selectedRating.getValue();
                    // selectedRating is read again, and a null value prints as null in the
                    // subject.
                    Integer valueOf = ratingModel2 != null ? Integer.valueOf(ratingModel2.id) : null;
                    List ratings = RatingModel.ratings;
                    int size = ratings.size();
                    // Example subject: id 3 with a five-entry list gives the fixed prefix, then
                    // "3/5 | ", then the composeVersion text.
                    String str = "Accurate Lite (Android) [Rating] - " + valueOf + "/" + size + " | " + ContextExtensionsKt.composeVersion();
                    RatingModel ratingModel3 = (RatingModel) selectedRating.getValue();
                    Integer valueOf2 = ratingModel3 != null ? Integer.valueOf(ratingModel3.id) : null;
                    int size2 = ratings.size();
                    String str2 = (String) viewModel.note.getValue();
                    // A missing note becomes an empty review line in the body.
                    String review = str2 == null ? "" : str2;
                    String email = viewModel.email;
                    String str3 = "From    : " + email + "\nRating  : *" + valueOf2 + "/" + size2 + "*\nReview  : " + review + "\nVersion : " + ContextExtensionsKt.composeVersion() + "\nModel   : " + Build.MODEL + " " + DeviceUtils.INSTANCE.osVersion() + "\n";
                    // The sender is the stored email only when isEmail accepts it, and null
                    // otherwise.
                    String sender = Utils.INSTANCE.isEmail(email) ? email : null;
                    FeedbackSaveParamModel model = new FeedbackSaveParamModel(Long.valueOf(AccurateModule.INSTANCE.getDataId()), "rating", "ALT", str, str3, sender, true);
                    // Results arrive on the main thread, where the callbacks below set LiveData
                    // values.
                    Observable observed = viewModel.repository.api.postFeedbackCreate(model).observeOn(AndroidSchedulers.mainThread());
                    RatingViewModelObserver loadingObserver = new RatingViewModelObserver(viewModel, 0);
                    DelegatingCallback onSubscribe = new DelegatingCallback(7, loadingObserver);
                    // On subscribe, RatingViewModelObserver index 0 sets isLoading to true; the
                    // dispose hook is the empty action.
                    Observable withLoading = new ObservableDoOnLifecycle(observed, onSubscribe, Functions.EMPTY_ACTION);
                    ScreenCallback finishAction = new ScreenCallback(viewModel, 21);
                    // ScreenCallback with code 21 runs once the request ends, whether it
                    // succeeded, failed or was disposed.
                    Observable request = new ObservableDoFinally(withLoading, finishAction);
                    // Success goes to CapturingCallback with the view model and the submitted
                    // rating, and errors go to RatingViewModelObserver index 1, which posts error
                    // as true.
                    CapturingCallback successCallback = new CapturingCallback(10, viewModel, rating);
                    DelegatingCallback onSuccess = new DelegatingCallback(8, successCallback);
                    RatingViewModelObserver errorObserver = new RatingViewModelObserver(viewModel, 1);
                    DelegatingCallback onError = new DelegatingCallback(9, errorObserver);
                    ConsumerPair observer = new ConsumerPair(onSuccess, onError);
                    request.subscribe(observer);
                    // The subscriber is added to viewModel.disposables.
                    DisposableKt.addTo(observer, viewModel.disposables);
                } else {
                    // Id 5 or higher sends no feedback and marks completion directly.
                    viewModel.completed.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(ratingDialogFragment, "this$0");
                return new RatingAdapter(new RatingDialogObserver(ratingDialogFragment, 8));
        }
    }
}
