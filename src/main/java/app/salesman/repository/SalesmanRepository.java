package app.salesman.repository;

/**
 * The salesman screens' remote source as Koin hands it to their repositories; SalesmanDataSource
 * is the one the program binds to it.
 */
public interface SalesmanRepository {
}
