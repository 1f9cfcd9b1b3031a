package contract;

/**
 * A dependency built on a DataSource (SecondDependencyProvider). It declares no members.
 */
public interface SecondDependency {
}
