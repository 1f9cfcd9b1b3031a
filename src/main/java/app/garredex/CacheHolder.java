/*
 * Wraps one OpnameDataSource in a public final field set once by the constructor.
 */
package app.garredex;

import datasource.OpnameDataSource;

public final class CacheHolder {
    public final OpnameDataSource dataSource;

    public CacheHolder(final OpnameDataSource dataSource) {
        this.dataSource = dataSource;
    }
}
