/*
 * Wraps one Repository in an immutable public field for callers.
 */
package app.holder;

import repository.Repository;

public final class SecondReferenceHolder {
    public final Repository value;

    public SecondReferenceHolder(Repository repository) {
        this.value = repository;
    }

}
