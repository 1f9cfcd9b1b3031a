package datasource;

/**
 * Where the opname order screens read from. OpnameRemoteSource is the one the dependency
 * definitions bind; the holders and repositories cast to it to reach its module.
 */
public interface OpnameDataSource {
}
