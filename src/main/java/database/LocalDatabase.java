package database;

/**
 * What the delivery-order repositories and service adapters are built with (Koin hands it in): a
 * holder of the module that posts to the data host and the APIUtil that checks its answers.
 * ApiHolder (app.core.config) implements it; the repositories cast to it to read those two.
 */
public interface LocalDatabase {
}
