package app.data.repository;

/**
 * What the repositories of the data host are built with (Koin hands it in): the module that posts
 * to the data host and the APIUtil that checks its answers. ModuleDependencies is the one the
 * program registers; the repositories cast to it to read those two.
 */
public interface ApiClientHolder {
}
