package session;

/**
 * What the sales-return definitions are built with (Koin hands it in): a holder of the module that posts to the data
 * host and the APIUtil that checks its answers. ModuleDependencies (app.callbacks4) implements it; the callers cast to it to
 * read those two.
 */
public interface SessionStore {
}
