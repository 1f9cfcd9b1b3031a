package usecase;

import com.velsalia.mobile.alpha.checkin.domain.models.CheckinResultSaveModel;
import com.velsalia.mobile.alpha.checkin.domain.models.CheckinSaveModel;

import io.reactivex.rxjava3.core.Single;

/**
 * What the check-in input view model is built with; the check-in module binds NotificationUseCaseImpl (app.di) to it.
 * The view model saves the check-in through it.
 */
public interface NotificationUseCase {
    Single<CheckinResultSaveModel> saveCheckIn(CheckinSaveModel model);
}
