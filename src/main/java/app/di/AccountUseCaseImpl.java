/*
 * Adapts HttpClientProvider to AccountUseCase by returning the provider's Single unchanged, so
 * subscription, threading and errors are whatever that Single defines.
 */
package app.di;

import provider.HttpClientProvider;
import app.checkin.usecase.AccountUseCase;

import com.velsalia.mobile.alpha.checkin.data.models.CheckInDetailModel;

import io.reactivex.rxjava3.core.Single;

/**
 * Hands the check-in detail load on to the HTTP client provider.
 */
public final class AccountUseCaseImpl implements AccountUseCase {
    public final HttpClientProvider provider;

    public AccountUseCaseImpl(HttpClientProvider provider) {
        this.provider = provider;
    }

    @Override
    public Single<CheckInDetailModel> checkInDetail(long id) {
        return provider.checkInDetail(id);
    }

}
