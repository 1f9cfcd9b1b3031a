package app.datasource;

/**
 * The warehouse repositories' source: ProductWarehouseRepository is the one the dependency
 * definitions bind, and the list and save repositories cast to it to reach its module.
 */
public interface SourceRef {
}
