package app.source;

/**
 * A data holder that the feature holders (SourceHolder, RepositoryHolder, ManagerHolder ...) are
 * built with: each of the holder interfaces that Koin hands in (ApiDependencies, SourceRef,
 * Repository) is one.
 */
public interface Source {
}
