package app.api;

import app.source.Source;

/**
 * What the item-transfer APIs are built with (Koin hands it in): a holder of the module that posts to the data
 * host and the APIUtil that checks its answers. ApiHolder (app.api) implements it; the callers cast to it to read those two.
 */
public interface ApiDependencies extends Source {
}
