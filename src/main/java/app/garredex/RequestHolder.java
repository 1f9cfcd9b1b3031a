/*
 * Wraps one OpnameDataSource in a public final field set once by the constructor.
 */
package app.garredex;

import datasource.OpnameDataSource;

public final class RequestHolder {
    public final OpnameDataSource dataSource;

    public RequestHolder(final OpnameDataSource dataSource) {
        this.dataSource = dataSource;
    }
}
