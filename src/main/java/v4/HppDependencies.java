package v4;

/**
 * What the HPP screens' repository wraps as its source and target (HppDataSource); the screens
 * cast it back to reach the data host.
 */
public interface HppDependencies {
}
