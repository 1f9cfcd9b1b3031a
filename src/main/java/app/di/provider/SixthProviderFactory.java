/*
 * Holds the ProviderApi given at construction in a public final field under two interfaces,
 * declaring no methods.
 */
package app.di.provider;

import app.provider.ProviderApi;
import app.providercontract.SixthProvider;

public final class SixthProviderFactory implements SixthProvider, PurchaseReturnHistorySource {
    public final ProviderApi source;

    public SixthProviderFactory(ProviderApi source) {
        this.source = source;
    }
}
