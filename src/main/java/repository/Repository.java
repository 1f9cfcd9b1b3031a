package repository;

/**
 * What the repositories of the vendor and service screens are built with (Koin hands it in): a holder of the module that posts to the data
 * host and the APIUtil that checks its answers. AppServices (app.actions) and VendorRepository2 (app.vendor.remote) implements it; the callers cast to it to read those two.
 */
public interface Repository {
}
