package app.api;

/**
 * What the next-bill requests are built with (Koin hands it in): a holder of the module that posts to the data
 * host and the APIUtil that checks its answers. AppDependencies (app.di7) implements it; the callers cast to it to
 * read those two.
 */
public interface NextBillApi {
}
