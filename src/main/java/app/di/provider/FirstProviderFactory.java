/*
 * Stores the ProviderApi passed in as a public final field under two interfaces and declares no
 * methods itself.
 */
package app.di.provider;

import app.provider.ProviderApi;
import app.providercontract.FirstProvider;

public final class FirstProviderFactory implements FirstProvider, PurchaseReturnDetailSource {
    public final ProviderApi source;

    public FirstProviderFactory(ProviderApi source) {
        this.source = source;
    }
}
