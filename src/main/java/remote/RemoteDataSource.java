package remote;

/**
 * What the project and factory sources are built with (Koin hands it in): a holder of the module that posts to the data
 * host and the APIUtil that checks its answers. ProjectRemoteSource (app.project.data) and AccurateApiFactory (app.di.factory2) implements it; the callers cast to it to
 * read those two.
 */
public interface RemoteDataSource {
}
