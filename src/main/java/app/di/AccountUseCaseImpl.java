package app.di;

import provider.HttpClientProvider;
import app.checkin.usecase.AccountUseCase;

/**
 * Holds the HTTP client provider; declares no members of its own.
 */
public final class AccountUseCaseImpl implements AccountUseCase {
    public final HttpClientProvider provider;

    public AccountUseCaseImpl(HttpClientProvider provider) {
        this.provider = provider;
    }

}
