package app.provider;

/**
 * What the purchase-return providers are built with (Koin hands it in); they read nothing from it.
 */
public interface ProviderApi {
}
