package app.di;

import provider.HttpClientProvider;
import usecase.AuthUseCase;

/**
 * Holds the HTTP client provider; declares no members of its own.
 */
public final class AuthUseCaseImpl implements AuthUseCase {
    public final HttpClientProvider provider;

    public AuthUseCaseImpl(HttpClientProvider provider) {
        this.provider = provider;
    }

}
