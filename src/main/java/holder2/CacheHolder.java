/*
 * Wraps one Repository in a public final field that is set once at construction.
 */
package holder2;

import repository.Repository;

public final class CacheHolder {
    public final Repository source;

    public CacheHolder(Repository repository) {
        this.source = repository;
    }
}
