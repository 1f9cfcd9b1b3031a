/*
 * Holds the Repository passed to its constructor in the public field source, which cannot be
 * reassigned.
 */
package holder2;

import repository.Repository;

public final class ConfigHolder {
    public final Repository source;

    public ConfigHolder(Repository repository) {
        this.source = repository;
    }
}
