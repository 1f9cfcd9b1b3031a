/*
 * Wraps one OpnameDataSource in a public final field set once by the constructor.
 */
package app.garredex;

import datasource.OpnameDataSource;

public final class TokenHolder {
    public final OpnameDataSource dataSource;

    public TokenHolder(final OpnameDataSource dataSource) {
        this.dataSource = dataSource;
    }
}
