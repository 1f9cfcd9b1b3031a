package contract;

/**
 * A dependency built on a DataSource (FirstDependencyProvider), as the shipment module binds it
 * (Koin). It declares no members.
 */
public interface FirstDependency {
}
