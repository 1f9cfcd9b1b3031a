package app.di;

import app.provider.ProviderApi;

/**
 * What the purchase-return sources are built with (Koin hands it in): a holder of the module that
 * posts to the data host and the APIUtil that checks its answers. AppModuleHolder (app.module)
 * implements it; the sources cast to it to read those two. The purchase-return providers take it
 * as their ProviderApi.
 */
public interface AppModule extends ProviderApi {
}
