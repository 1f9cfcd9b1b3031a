/*
 * Wraps one OpnameDataSource in a public final field set once by the constructor.
 */
package app.garredex;

import datasource.OpnameDataSource;

public final class SessionHolder {
    public final OpnameDataSource dataSource;

    public SessionHolder(final OpnameDataSource dataSource) {
        this.dataSource = dataSource;
    }
}
