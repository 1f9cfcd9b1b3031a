/*
 * Keeps the ProviderApi from its constructor in a public final field for both contracts it
 * implements, with no methods.
 */
package app.di.provider;

import app.provider.ProviderApi;
import app.providercontract.SecondProvider;

public final class SecondProviderFactory implements SecondProvider, PurchaseReturnItemsSource {
    public final ProviderApi source;

    public SecondProviderFactory(ProviderApi source) {
        this.source = source;
    }
}
