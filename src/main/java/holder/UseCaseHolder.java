/*
 * Carries one DataSource, assigned once in the constructor and never changed.
 */
package holder;

import data.DataSource;

public final class UseCaseHolder {
    public final DataSource source;

    public UseCaseHolder(DataSource source) {
        this.source = source;
    }
}
