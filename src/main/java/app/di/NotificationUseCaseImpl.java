/*
 * Passes the check-in save model to HttpClientProvider unchanged and returns its Single of the
 * save result, so when the request runs and how errors surface are set by the provider.
 */
package app.di;

import com.velsalia.mobile.alpha.checkin.domain.models.CheckinResultSaveModel;
import com.velsalia.mobile.alpha.checkin.domain.models.CheckinSaveModel;

import io.reactivex.rxjava3.core.Single;
import provider.HttpClientProvider;
import usecase.NotificationUseCase;

/**
 * Holds the HTTP client provider and hands the check-in save to it.
 */
public final class NotificationUseCaseImpl implements NotificationUseCase {
    public final HttpClientProvider provider;

    public NotificationUseCaseImpl(HttpClientProvider provider) {
        this.provider = provider;
    }


    @Override
    public Single<CheckinResultSaveModel> saveCheckIn(CheckinSaveModel model) {
        return provider.saveCheckIn(model);
    }
}
