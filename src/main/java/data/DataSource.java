package data;

/**
 * The remote data source that the customer use cases and holders are given through Koin; the
 * customer screens' source (CustomerDataSource) is the one the program binds to it.
 */
public interface DataSource {
}
