/*
 * Passes the page number and filter to HttpClientProvider unchanged and returns its Single, so
 * paging rules and the threads the list arrives on are set by the provider.
 */
package app.di;

import com.velsalia.mobile.alpha.checkin.data.models.CheckInListModel;
import com.velsalia.mobile.alpha.checkin.domain.models.CheckInFilterModel;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import provider.HttpClientProvider;
import usecase.AuthUseCase;

/**
 * Holds the HTTP client provider and hands the check-in list pages to it.
 */
public final class AuthUseCaseImpl implements AuthUseCase {
    public final HttpClientProvider provider;

    public AuthUseCaseImpl(HttpClientProvider provider) {
        this.provider = provider;
    }

    @Override
    public Single<List<CheckInListModel>> getAllChecks(int page, CheckInFilterModel filter) {
        return provider.getAllChecks(page, filter);
    }
}
