package app.di;

import provider.HttpClientProvider;
import usecase.NotificationUseCase;

/**
 * Holds the HTTP client provider; declares no members of its own.
 */
public final class NotificationUseCaseImpl implements NotificationUseCase {
    public final HttpClientProvider provider;

    public NotificationUseCaseImpl(HttpClientProvider provider) {
        this.provider = provider;
    }

}
