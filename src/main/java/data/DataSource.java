package data;

/**
 * What the customer sources and the price adjustment holders are built with (Koin hands it in): a holder of
 * the module that posts to the data host and the APIUtil that checks its answers. CustomerDataSource
 * (app.customer) and AccurateApiFactory (app.di.factory2) implement it; the callers cast to them to read those two.
 */
public interface DataSource {
}
