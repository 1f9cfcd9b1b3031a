/*
 * Holds one DataSource, set once at construction, with no behaviour of its own.
 */
package holder;

import data.DataSource;

public final class RepositoryHolder {
    public final DataSource source;

    public RepositoryHolder(DataSource source) {
        this.source = source;
    }
}
