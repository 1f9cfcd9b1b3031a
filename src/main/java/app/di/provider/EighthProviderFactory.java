/*
 * Holds the ProviderApi it was built with in a public final field and adds no methods of its own.
 */
package app.di.provider;

import app.provider.ProviderApi;
import app.providercontract.EighthProvider;

public final class EighthProviderFactory implements EighthProvider {
    public final ProviderApi source;

    public EighthProviderFactory(ProviderApi source) {
        this.source = source;
    }
}
