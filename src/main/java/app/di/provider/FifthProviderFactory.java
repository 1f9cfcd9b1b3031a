/*
 * Carries the ProviderApi given at construction in a public final field while serving two
 * contracts; it defines no methods.
 */
package app.di.provider;

import app.provider.ProviderApi;
import app.providercontract.FifthProvider;

public final class FifthProviderFactory implements FifthProvider, PurchaseReturnStatusSource {
    public final ProviderApi source;

    public FifthProviderFactory(ProviderApi source) {
        this.source = source;
    }
}
