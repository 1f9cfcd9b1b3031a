package usecase;

import com.velsalia.mobile.alpha.checkin.data.models.CheckInListModel;
import com.velsalia.mobile.alpha.checkin.domain.models.CheckInFilterModel;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

/**
 * What the check-in home view model is built with; the check-in module binds AuthUseCaseImpl
 * (app.di) to it. The view model's list loader reads the check-in pages through it.
 */
public interface AuthUseCase {
    Single<List<CheckInListModel>> getAllChecks(int page, CheckInFilterModel filter);
}
