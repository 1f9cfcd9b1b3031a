package app.source;

/**
 * What the project sources are built with (Koin hands it in); they read nothing from it.
 */
public interface SourceApi {
}
