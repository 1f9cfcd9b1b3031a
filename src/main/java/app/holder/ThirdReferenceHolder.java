/*
 * Wraps one Repository in an immutable public field for callers.
 */
package app.holder;

import repository.Repository;

public final class ThirdReferenceHolder {
    public final Repository value;

    public ThirdReferenceHolder(Repository repository) {
        this.value = repository;
    }

}
