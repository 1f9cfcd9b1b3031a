package app.providercontract;

/**
 * A purchase-return data provider as Koin binds it (the numbered ProviderFactory wraps the ProviderApi as one). It declares no members.
 */
public interface EighthProvider {
}
