/*
 * Holds one Repository, fixed at construction and exposed as a final field.
 */
package app.repository.holder;

import repository.Repository;

public final class RepositoryHolder {
    public final Repository repository;

    public RepositoryHolder(Repository repository) {
        this.repository = repository;
    }
}
