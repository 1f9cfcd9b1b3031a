package app.checkin.usecase;

import com.velsalia.mobile.alpha.checkin.data.models.CheckInDetailModel;

import io.reactivex.rxjava3.core.Single;

/**
 * What the check-in detail view model is built with; the check-in module binds AccountUseCaseImpl (app.di) to it.
 * The detail view model loads one check-in through it.
 */
public interface AccountUseCase {
    Single<CheckInDetailModel> checkInDetail(long id);
}
