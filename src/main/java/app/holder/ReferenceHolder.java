/*
 * Wraps one Repository in an immutable public field for callers.
 */
package app.holder;

import repository.Repository;

public final class ReferenceHolder {
    public final Repository value;

    public ReferenceHolder(Repository repository) {
        this.value = repository;
    }

}
