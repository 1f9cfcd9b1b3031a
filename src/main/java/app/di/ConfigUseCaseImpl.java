/*
 * Holds an HttpClientProvider for ConfigUseCase; no method in this class calls it.
 */
package app.di;

import provider.HttpClientProvider;
import app.checkin.usecase.ConfigUseCase;

public final class ConfigUseCaseImpl implements ConfigUseCase {
    public final HttpClientProvider provider;

    public ConfigUseCaseImpl(HttpClientProvider provider) {
        this.provider = provider;
    }

}
