package app.datasource;

import app.source.Source;

/**
 * What the warehouse repositories are built with (Koin hands it in): a holder of the module that posts to the data
 * host and the APIUtil that checks its answers. ProductWarehouseRepository (app.warehouse) implements it; the callers cast to it to read those two.
 */
public interface SourceRef extends Source {
}
