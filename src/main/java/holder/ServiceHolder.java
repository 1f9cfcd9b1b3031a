/*
 * Wraps a single DataSource in a final field set by the constructor.
 */
package holder;

import data.DataSource;

public final class ServiceHolder {
    public final DataSource source;

    public ServiceHolder(DataSource source) {
        this.source = source;
    }
}
