package app.contract;

/**
 * A project data source as Koin binds it (the numbered SourceFactory wraps the SourceApi as one). It declares no members.
 */
public interface ThirdSource {
}
